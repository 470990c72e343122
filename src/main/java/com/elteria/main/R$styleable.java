/*
 * Holds a one-element attribute array and the index of its only entry.
 */
package com.elteria.main;

public final class R$styleable {
	public static final int[] RotateTextView = { 2130771968 };
	public static final int RotateTextView_degree = 0;
}
