/*
 * Stands in for the room server's free-coin and lucky-turntable parts, which can't be had. Part of
 * StandInGameServer (ids and answers as unnamed.HallRoomSocketConn reads them; answers are request
 * id | 0x08000000).
 * Free coins, from the account's coins:
 *  - 25249 DrawFreeCoinInfo (the in-game quick-money button): how many coins the account lacks to
 *    TOP_UP_ROUNDS rounds' worth of the room's minimum (twice the minimum), and how many top-ups
 *    are left today; the top-up itself needs a membership (red or blue days).
 *  - 25248 NotifyPurchaseRefresh (the offer box's button, and after purchases): a member with a gap
 *    and top-ups left gets the gap (answered at 134242978 as the draw itself), else result 1.
 *  - 25238 ClientGetFreeCoins (bankruptcy relief): below the lowest room's minimum, RELIEF coins,
 *    RELIEFS_PER_DAY times a day.
 * Turntable (four groups, five awards each): coins put into a group's pool (25252, the win the
 * client puts in after each won round, or the wheel's buttons; each input once) fill its meter;
 * a full meter buys one spin (25254): an award drawn at random goes to the account and the meter
 * starts again. 25253 (and a push after entering a room) tells the groups, their targets and the
 * account's progress.
 */
package standin;

import java.util.Random;

import unnamed.*;

final class StandInLuck {
	static final int TOP_UP_PER_DAY = 3, RELIEFS_PER_DAY = 3;
	static final long RELIEF = 2000;
	/** The coins each group's meter holds before a spin. */
	static final long[] TARGETS = { 1000, 5000, 20000, 100000 };
	/** Per group: the awards' item codes and counts (the wheel's five slots). */
	static final String[][] AWARDS = {
			{ BagViewCodes.COIN, BagViewCodes.COIN, BagViewCodes.RECORD, BagViewCodes.SPEAKER, BagViewCodes.BEAN },
			{ BagViewCodes.COIN, BagViewCodes.COIN, BagViewCodes.RECORD, BagViewCodes.SPEAKER, BagViewCodes.BEAN },
			{ BagViewCodes.COIN, BagViewCodes.COIN, BagViewCodes.RECORD, BagViewCodes.SPEAKER, BagViewCodes.BEAN },
			{ BagViewCodes.COIN, BagViewCodes.COIN, BagViewCodes.RECORD, BagViewCodes.SPEAKER, BagViewCodes.BEAN } };
	static final int[][] COUNTS = { { 500, 1500, 1, 1, 5 }, { 2500, 8000, 2, 2, 20 }, { 10000, 30000, 5, 5, 80 },
			{ 50000, 150000, 10, 10, 400 } };

	/** The item codes the client knows (unnamed.BagView): coins, beans, the card counter, the loudspeaker. */
	static final class BagViewCodes {
		static final String COIN = "ms_coin_jinbi_1", BEAN = "ms_coin_jindou_1", RECORD = "ms_item_jpq_1",
				SPEAKER = "ms_item_lb_1";
	}

	/** One account's state here: today's top-ups and reliefs, the offered gap, the meters. */
	static final class State {
		int topUps, reliefs;
		long gap;
		final long[] progress = new long[4];
	}

	/** The coins the account should hold at its room: twice the room's minimum. */
	private static long line(StandInGameServer.Room room) {
		return 2 * room.min;
	}

	/** 25249: result 0, the member top-ups left today, the gap (0 = none), type 1 = a top-up offer. */
	static ShopItemDetail freeCoinInfo(StandInGameServer.Account a, StandInGameServer.Room room) {
		if (a == null || room == null) {
			return ShopItemDetail.newBuilder().setFirst(1).setSecond(0).setThird(0).setFourth(0).build();
		}
		a.luck.gap = Math.max(0, line(room) - a.coins);
		return ShopItemDetail.newBuilder().setFirst(0).setSecond(TOP_UP_PER_DAY - a.luck.topUps).setThird((int) a.luck.gap)
				.setFourth(a.luck.gap > 0 ? 1 : 0).build();
	}

	/** 25248 answered at 134242978: the offered gap for a member with top-ups left (first = result, second = coins, third = left). */
	static ShopItemInfo topUp(StandInGameServer.Account a) {
		if (a == null || a.luck.gap <= 0 || a.luck.topUps >= TOP_UP_PER_DAY || (a.redDays <= 0 && a.blueDays <= 0)) {
			return ShopItemInfo.newBuilder().setFirst(1).setSecond(0).setThird(a == null ? 0 : TOP_UP_PER_DAY - a.luck.topUps)
					.setFourth(1).build();
		}
		long gap = a.luck.gap;
		a.coins += gap;
		a.luck.gap = 0;
		a.luck.topUps++;
		return ShopItemInfo.newBuilder().setFirst(0).setSecond((int) gap).setThird(TOP_UP_PER_DAY - a.luck.topUps).setFourth(1)
				.build();
	}

	/** 25238: relief below the lowest room's minimum; remainCount = reliefs left today. */
	static ClientGetFreeCoinsAck relief(StandInGameServer.Account a, long lowestMin) {
		if (a == null || a.coins >= lowestMin || a.luck.reliefs >= RELIEFS_PER_DAY) {
			return ClientGetFreeCoinsAck.newBuilder().setResult(1).setRemainCount(a == null ? 0 : RELIEFS_PER_DAY - a.luck.reliefs)
					.setCoinAmount(0).setBalance(a == null ? 0 : a.coins).setTypeCode(0).build();
		}
		a.coins += RELIEF;
		a.luck.reliefs++;
		return ClientGetFreeCoinsAck.newBuilder().setResult(0).setRemainCount(RELIEFS_PER_DAY - a.luck.reliefs)
				.setCoinAmount(RELIEF).setBalance(a.coins).setTypeCode(a.luck.reliefs).build();
	}

	/** 25253: the four groups' awards, targets and the account's progress. */
	static GetTurnInfoAck turnInfo(StandInGameServer.Account a) {
		GetTurnInfoAckBuilder b = GetTurnInfoAck.newBuilder().setResult(a == null ? 1 : 0);
		for (int g = 0; g < 4; g++) {
			LabelBuilder l = LabelMessage.newBuilder();
			for (int i = 0; i < AWARDS[g].length; i++) {
				l.addString(AWARDS[g][i]);
				l.addInt(COUNTS[g][i]);
			}
			b.addLabel(l.buildPartial());
			b.addAmount(TARGETS[g]);
			b.addProgressValue(a == null ? 0 : a.luck.progress[g]);
		}
		return b.build();
	}

	/**
	 * 25252: put coins of the account into group size's pool (timestamp = coins), once; the auto
	 * mode (count) is the client's, whose result buttons ask for each won round's input. Level 0 =
	 * nothing put in.
	 */
	static InputTurntableAck input(StandInGameServer.Account a, int group, long coins) {
		if (a == null || group < 1 || group > 4 || coins <= 0 || coins > a.coins) {
			return InputTurntableAck.newBuilder().setResult(1).setLevel(a == null || group < 1 || group > 4 ? 0 : group)
					.setEnterCoins(0).build();
		}
		a.coins -= coins;
		a.luck.progress[group - 1] += coins;
		return InputTurntableAck.newBuilder().setResult(0).setLevel(group).setEnterCoins(coins).build();
	}

	/** 25254: a spin of group level when its meter is full: one award drawn, credited, the meter emptied by the target. */
	static GetTurnGiftAck spin(StandInGameServer.Account a, int group, Random rnd) {
		if (a == null || group < 1 || group > 4 || a.luck.progress[group - 1] < TARGETS[group - 1]) {
			return GetTurnGiftAck.newBuilder().setResult(1).build();
		}
		a.luck.progress[group - 1] -= TARGETS[group - 1];
		int i = rnd.nextInt(AWARDS[group - 1].length);
		String code = AWARDS[group - 1][i];
		int count = COUNTS[group - 1][i];
		if (code.equals(BagViewCodes.COIN)) {
			a.coins += count;
		} else if (code.equals(BagViewCodes.BEAN)) {
			a.beans += count;
		} else {
			Integer n = a.items.get(code);
			a.items.put(code, (n == null ? 0 : n) + count);
		}
		return GetTurnGiftAck.newBuilder().setResult(0).addCode(code).addAmount(count).build();
	}
}
