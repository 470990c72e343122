/*
 * Plain record of four public ints, returned in arrays by LaiziAI's native methods.
 */
package com.elteria.module.game;

public class LaiziCardsInfoData {
	public int islaizi;
	public int lastIdx;
	public int originallaizi;
	public int replacelaizi;
}
