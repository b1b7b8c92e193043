/*
 * Starts the program and checks that its threads take the counter strictly in turn, and that a
 * thread interrupted while it sleeps says it has ended.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class MainTest 
{
	@Test
	public void losThreadsTomanElCorrelativoPorTurnoYTerminanAlInterrumpirlos() throws Exception
	{
		ByteArrayOutputStream salida = new ByteArrayOutputStream();
		PrintStream original = System.out;
		// Autoflush is on, so each line the program's threads print reaches the buffer at once and
		// can be polled.
		System.setOut(new PrintStream(salida, true));
		try 
		{
			// Main runs on its own daemon thread, so the test can go on, and a program that never
			// ends cannot keep the JVM alive.
			Thread programa = new Thread(() -> Main.main(new String[0]));
			programa.setDaemon(true);
			programa.start();
			List<String> esperadas = new ArrayList<String>();
			List<String> adquiridas = new ArrayList<String>();
			for(int i = 1; i <= 6; i++)
			{
				// Threads 1 to 5 take turns, then thread 1 again; for i = 6, (6 - 1) % 5 + 1 = 1.
				esperadas.add("Thread(" + ((i - 1) % 5 + 1) + ") Correlativo adquirido " + i);
			}
			for(String linea : esperar(salida, "Correlativo adquirido 6").split("\\R"))
			{
				// Only the first six acquisitions are kept, because threads may print more while
				// the buffer is read.
				if(linea.contains("Correlativo adquirido") && adquiridas.size() < 6)
				{
					adquiridas.add(linea);
				}
			}
			assertEquals(esperadas, adquiridas);
			for(Thread hilo : Thread.getAllStackTraces().keySet())
			{
				if(hilo instanceof Dekker1)
				{
					hilo.interrupt();
				}
			}
			// (?s) lets .* span line breaks, and \R makes the end message fill a whole line.
			assertTrue(esperar(salida, "ha terminado").matches("(?s).*\\REl Thread Con Turno: [1-5] ha terminado\\R.*"));
		}
		finally 
		{
			System.setOut(original);
		}
	}

	private static String esperar(ByteArrayOutputStream pSalida, String pTexto) throws InterruptedException
	{
		// Polls every 200 ms, at most 300 times (about 60 seconds), then returns what was captured
		// either way, so a missing line fails the assertion.
		for(int i = 0; i < 300 && !pSalida.toString().contains(pTexto); i++)
		{
			Thread.sleep(200);
		}
		return pSalida.toString();
	}
}
