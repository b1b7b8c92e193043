/*
 * Starts five threads numbered 1 to 5, each waiting a random 1 to 6 seconds between uses, then
 * prints a status line every five seconds.
 */
package test;

import java.util.LinkedList;

public class Main 
{
	public static void main(String[] args) 
	{
		System.out.println("Dekker 1");
		LinkedList<Dekker1> usuarios = new LinkedList<Dekker1>();
		for(int i = 0; i < 5; i++)
		{
			Dekker1 temp = new Dekker1();
			temp.setMiTurno(i+1);
			temp.setTiempoEntreUsos(1000 + (int)(Math.random()*5000));
			usuarios.add(temp);
			temp.start();
		}
		try 
		{
			for(;;)
			{
				System.out.println("app running...");
				Thread.sleep(5000);
			}
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
}
