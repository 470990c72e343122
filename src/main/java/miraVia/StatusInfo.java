/*
 * Holds a label with an index and a total, which default to empty and zero.
 */
package miraVia;

public final class StatusInfo
{
	public String label = "";

	public int index = 0;

	public int total = 0;
}
