/*
 * Lazily created single instance that gives access to three native card-analysis methods; their
 * LaiziAI library loads once, when the class initializes.
 */
package com.elteria.module.game;

public class LaiziAI {
	private static LaiziAI instance;
	public static LaiziCardsInfoData[] cardsInfoArray;
	public static int status = 0;

	static {
		// If the library can't be loaded, class initialization fails and every later use of
		// LaiziAI throws.
		System.loadLibrary("LaiziAI");
	}

	public static LaiziAI getInstance() {
		if (instance == null) {
			instance = new LaiziAI();
		}
		return instance;
	}

	public native int getCardTypeLaizi(int[] cards);

	// 提示 参数为所有手牌和上张牌
	public native LaiziCardsInfoData[] findTip(int[] allcards, int[] lastcards,
			int size, int laizi);

	// 提出的牌是否符合规则
	public native LaiziCardsInfoData[] checkTakeoutCard(int[] allcards,
			int[] lastcards, int size, int laizi);
}
