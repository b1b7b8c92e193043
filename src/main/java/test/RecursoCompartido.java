/*
 * Holds the counter that the threads read and increment in turn order.
 */
package test;

public class RecursoCompartido 
{
	static Integer mNumeroCorrelativo = 1; 
}
