/*
 * Runs a thread that takes a numbered turn at a shared counter. It spins until the static turn
 * equals its own number, prints and increments the counter, sleeps, then passes the turn on. Its
 * turn must be set before start.
 */
package test;

public class Dekker1 extends Thread 
{
	private static volatile Integer mTurno = 1;
	/**
	 * Counts constructed instances, and so marks the highest turn before wrapping back to 1.
	 */
	private static Integer mNumeroTotalDeThreads = 0; 
	private Integer mTiempoEntreUsos = 1000;
	private Integer mTiempoDeUso = 500;
	private Integer mMiTurno = 0;
	
	public Dekker1() 
	{
		mNumeroTotalDeThreads++;
	}
	public void run()
	{
		try 
		{
			for(;;)
			{
				// Espera activa hasta que sea el turno de este hilo
				for(;;)
				{
					if(mTurno == mMiTurno)
					{
						break;
					}
				}
				/*
				 * Esta es la seccion critica
				 */
				System.out.println("Thread("+mMiTurno+") Correlativo adquirido "+RecursoCompartido.mNumeroCorrelativo);
				RecursoCompartido.mNumeroCorrelativo++;
				// Simula el tiempo de uso
				Thread.sleep(mTiempoDeUso);
				// Fin de la seccion critica
				// Verifica si el turno del hilo esta dentro del turneo
				if(mTurno.intValue() < mNumeroTotalDeThreads.intValue())
				{
					// Le cede el turno al turno siguiente
					mTurno++;
				}
				else
				{
					// reinica el turneo
					mTurno = 1;
				}
				// Simula el tiempo entre usos
				Thread.sleep(mTiempoEntreUsos);
			}
		}
		catch (Exception e)
		{
			System.out.println("El Thread Con Turno: "+mMiTurno+" ha terminado");
		}
	}
	/*
	 * Getras & Setters
	 */
	public void setTiempoEntreUsos(Integer pTiempoEntreUsos) 
	{
		mTiempoEntreUsos = pTiempoEntreUsos;
	}
	public Integer getTiempoEntreUsos() 
	{
		return mTiempoEntreUsos;
	}
	public void setTiempoDeUso(Integer pTiempoDeUso) 
	{
		mTiempoDeUso = pTiempoDeUso;
	}
	public Integer getTiempoDeUso() 
	{
		return mTiempoDeUso;
	}
	public void setMiTurno(Integer pMiTurno) 
	{
		mMiTurno = pMiTurno;
	}
	public Integer getMiTurno() 
	{
		return mMiTurno;
	}

}
