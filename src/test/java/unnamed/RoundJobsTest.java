package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.widget.TextView;

import com.elteria.main.R;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import standin.GameHost;

/**
 * From the start, against the stand-in servers: the login, the room list, a room,
 * then whole rounds played on the table by touching its cards and buttons (BattleBoard), up to the
 * result panel, its buttons, and the session summary back in the hall.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class RoundJobsTest {

	private GameHost h;

	@After
	public void stop() {
		if (h != null)
			h.stop();
	}

	/**
	 * Classic room: a round won as the landlord (call 3, show the hand, an invalid pick refused
	 * with the warning, single cards led by touch, trusteeship taken back within the round, then
	 * given to the round's end), its result, "restart" for the next deal at the table; then a round
	 * lost as a farmer (the call left to its clock, hints that cycle, trusteeship to the round's
	 * end, passes), its result, "exit" and the summary.
	 */
	@Test
	public void classicRoundsWonAndLostFromTheHall() throws Exception {
		h = GameHost.start();
		TableSteps.toHall(h);
		GameData gd = GameData.getInstance();
		int won = gd.winRounds, lost = gd.loseRounds; // the session's rounds so far (this process)
		TableSteps.enterRoom(h, R.id.id_09cf, "底注 50"); // classic tab, room 11000
		BattleBoard bb = GameController.getInstance().getGameView();

		// deal and call: 17 cards, the own call buttons once the calling comes round
		assertTrue(h.pump(10000, () -> TableSteps.shown(bb, BattleBoard.BTN_CALL3)));
		assertEquals(17, TableSteps.hand().size());
		// held, the button shows its pressed frame (and the others don't); let go, it calls
		float x = bb.buttons[BattleBoard.BTN_CALL3].getX() + 50, y = bb.buttons[BattleBoard.BTN_CALL3].getY() + 20;
		h.tapTable(x, y, MotionEvent.ACTION_DOWN);
		assertEquals(1, bb.buttons[BattleBoard.BTN_CALL3].getTextureRegion().getFrame());
		assertEquals(0, bb.buttons[BattleBoard.BTN_CALL2].getTextureRegion().getFrame());
		h.tapTable(x, y, MotionEvent.ACTION_UP);
		assertEquals(0, bb.buttons[BattleBoard.BTN_CALL3].getTextureRegion().getFrame());
		assertTrue(h.pump(5000, () -> gd.serverStatus == GameServerConn.STATUS_PLAY && TableSteps.shown(bb, BattleBoard.BTN_PLAY)));
		assertEquals(gd.getSelfSeatId(), gd.landlordSeat);
		assertEquals(20, TableSteps.hand().size());
		for (GameCard reserved : gd.hiddenCards)
			assertTrue(TableSteps.values(TableSteps.hand()).contains(reserved.value));
		assertEquals(3, gd.getGameTimes());
		assertFalse(TableSteps.shown(bb, BattleBoard.BTN_PASS)); // a lead: nothing to pass on

		// show the hand (明牌): the multiple doubles
		assertTrue(h.pump(3000, () -> TableSteps.shown(bb, BattleBoard.BTN_SEEN)));
		TableSteps.tap(h, bb, BattleBoard.BTN_SEEN);
		assertTrue(h.pump(3000, () -> gd.getGameTimes() == 6));
		assertTrue(gd.getSelfPlayer().isActive());

		// two cards of different ranks: refused with the warning, nothing leaves the hand
		List<GameCard> cards = TableSteps.hand();
		GameCard a = cards.get(cards.size() - 1), b = null;
		for (GameCard c : cards)
			if (c.rank != a.rank)
				b = c;
		TableSteps.touch(h, a);
		TableSteps.touch(h, b);
		assertTrue(a.popped && b.popped);
		TableSteps.tap(h, bb, BattleBoard.BTN_PLAY);
		assertEquals(h.world.getString(R.string.warning_invalid_cards), ShadowToast.getTextOfLatestToast());
		assertEquals(20, TableSteps.hand().size());
		TableSteps.touch(h, b); // b back into the row
		assertFalse(b.popped);

		// three leads of one card at a time, by touch
		for (int lead = 0; lead < 3; lead++) {
			assertTrue(h.pump(5000, () -> TableSteps.shown(bb, BattleBoard.BTN_PLAY)));
			List<GameCard> left = TableSteps.hand();
			GameCard low = left.get(left.size() - 1);
			if (!low.popped)
				TableSteps.touch(h, low);
			final int n = left.size();
			TableSteps.tap(h, bb, BattleBoard.BTN_PLAY);
			// out of the hand, onto the own table row
			assertTrue(h.pump(3000, () -> TableSteps.hand().size() == n - 1 && gd.handGrid[gd.getSelfSeatId()][0].value == low.value));
		}
		// trusteeship: the server plays the seat, a turn after each think time; 取消托管 within the
		// round gives the rest back to the user (the next own turn waits at the play buttons)
		trustOn();
		int held = TableSteps.hand().size();
		assertTrue(h.pump(5000, () -> TableSteps.hand().size() < held));
		assertTrue(h.click(R.id.chat_info_trust_cancel));
		assertTrue(h.pump(3000, () -> h.find(R.id.chat_info_trust) == null));
		assertFalse(gd.getSelfPlayer().isAutoPlay());
		assertTrue(h.pump(5000, () -> TableSteps.shown(bb, BattleBoard.BTN_PLAY)));
		int kept = TableSteps.hand().size();
		h.pump(1500, null);
		assertTrue(TableSteps.shown(bb, BattleBoard.BTN_PLAY) && TableSteps.hand().size() == kept);
		// trusteeship again: the server plays the rest of the hand, the trust bar shows until the round ends
		trustOn();
		assertTrue(h.pump(20000, () -> gd.serverStatus == GameServerConn.STATUS_OVER));
		assertEquals(0, TableSteps.hand().size());
		resultShows(true, 50);
		trustEndedWithTheRound();

		// "restart": the next deal at this table, whose calling waits for the user (no trusteeship left)
		assertTrue(h.click(R.id.game_result_btn_1));
		assertTrue(h.pump(5000, () -> gd.serverStatus == GameServerConn.STATUS_CALL && TableSteps.hand().size() == 17));
		assertTrue(h.find(R.id.game_result_layout) == null);
		assertTrue(h.pump(10000, () -> TableSteps.shown(bb, BattleBoard.BTN_CALL3)));
		h.pump(1500, null);
		assertTrue(TableSteps.shown(bb, BattleBoard.BTN_CALL3) && gd.landlordSeat == -1);

		// the next rounds are played as a farmer: the own call is left to its clock (不叫)
		int wins = 1;
		for (int round = 0; gd.landlordSeat == -1 || gd.landlordSeat == gd.getSelfSeatId(); round++) {
			assertTrue("never a farmer", round < 8); // nobody calls: the seat that opened the calling (random) holds the cards
			assertTrue(h.pump(10000, () -> TableSteps.shown(bb, BattleBoard.BTN_CALL3) || gd.landlordSeat != -1));
			if (gd.landlordSeat == -1)
				assertTrue(h.pump(BattleBoard.TURN_MS + 3000, () -> gd.landlordSeat != -1));
			assertEquals(0, gd.getSelfPlayer().getBidValue());
			if (gd.landlordSeat == gd.getSelfSeatId()) {
				// nobody called: the seat that opened the calling (this one) holds the cards; the
				// server plays them in trusteeship and the result's "restart" deals again
				trustOn();
				assertTrue(h.pump(20000, () -> h.find(R.id.game_result_btn_1) != null));
				trustEndedWithTheRound();
				wins++;
				assertTrue(h.click(R.id.game_result_btn_1));
				assertTrue(h.pump(5000, () -> gd.serverStatus == GameServerConn.STATUS_CALL && TableSteps.hand().size() == 17));
			}
		}

		// following the landlord's lead: the hints beat the card on the table and cycle; a pass
		assertTrue(h.pump(10000, () -> TableSteps.shown(bb, BattleBoard.BTN_PASS)));
		int seat = gd.currentSeat;
		TableSteps.tap(h, bb, BattleBoard.BTN_HINT);
		List<Integer> first = TableSteps.popped();
		TableSteps.tap(h, bb, BattleBoard.BTN_HINT);
		List<Integer> second = TableSteps.popped();
		String last = "last " + LaiziSearcher.getInstance().m_nLastCardsNum + ":" + LaiziSearcher.getInstance().m_LastCards[0].value + " hints " + first + " " + second;
		assertTrue(last, LaiziSearcher.getInstance().canPlayHand(TableSteps.ints(first), first.size(), false));
		assertTrue(last, LaiziSearcher.getInstance().canPlayHand(TableSteps.ints(second), second.size(), false));
		assertNotEquals(first, second);
		TableSteps.tap(h, bb, BattleBoard.BTN_PASS);
		assertTrue(h.pump(3000, () -> gd.currentSeat != seat));
		// the next follows in trusteeship (the server passes for the seat) to the landlord's win
		assertTrue(h.pump(10000, () -> TableSteps.shown(bb, BattleBoard.BTN_PASS)));
		trustOn();
		assertTrue(h.pump(20000, () -> gd.serverStatus == GameServerConn.STATUS_OVER));
		resultShows(false, 50);
		trustEndedWithTheRound();

		// "exit", confirmed: back to the hall with the session's summary
		assertTrue(h.click(R.id.game_result_btn_1));
		assertTrue(h.pump(2000, () -> h.find(R.id.msgLeftBtn) != null));
		h.pump(1000, null); // the box slides in
		assertTrue(h.click(R.id.msgLeftBtn));
		String summary = "胜" + (won + wins) + "局，负" + (lost + 1) + "局";
		assertTrue(h.pump(10000, () -> StateMachine.getCurrentState() == 1114112 && h.shownText().contains(summary)));
		// the whole way (login, lists, rooms, table, shop and web requests) went to loopback only
		assertEquals(java.util.Collections.singleton("127.0.0.1"), new java.util.HashSet<String>(GameHost.contacted));
	}

	/**
	 * Laizi room: after the bidding the laizi rank is known; a touched pick is checked through
	 * LaiziAI (an invalid one refused), a valid one played; the rest in trusteeship to the result,
	 * whose "next" closes it and puts the win into the turntable; a second won round, "next" again.
	 */
	@Test
	public void laiziRoundPlayedToItsEnd() throws Exception {
		h = GameHost.start();
		TableSteps.toHall(h);
		TableSteps.enterRoom(h, R.id.id_09d2, "底注 100"); // laizi tab, room 31000
		GameData gd = GameData.getInstance();
		BattleBoard bb = GameController.getInstance().getGameView();
		assertTrue(h.pump(10000, () -> TableSteps.shown(bb, BattleBoard.BTN_CALL3)));
		long before = h.socketServer.coinsOf(UserData.getAccountName()), meter = DrawBoxDataManager.getInstance().getProgress(1);
		TableSteps.tap(h, bb, BattleBoard.BTN_CALL3);
		assertTrue(h.pump(5000, () -> gd.serverStatus == GameServerConn.STATUS_PLAY && TableSteps.shown(bb, BattleBoard.BTN_PLAY)));
		assertTrue(GameData.isLaiziMode());
		assertTrue(gd.laiziValue >= 0 && gd.laiziValue < 13);

		// a pick of two plain cards of different ranks is no type, even with a laizi in the game
		List<GameCard> cards = TableSteps.hand();
		GameCard a = null, b = null;
		for (GameCard c : cards)
			if (c.value < 52 && c.rank != gd.laiziValue)
				if (a == null)
					a = c;
				else if (b == null && c.rank != a.rank && c.rank != gd.laiziValue)
					b = c;
		TableSteps.touch(h, a);
		TableSteps.touch(h, b);
		TableSteps.tap(h, bb, BattleBoard.BTN_PLAY);
		assertEquals(h.world.getString(R.string.warning_invalid_cards), ShadowToast.getTextOfLatestToast());
		assertEquals(20, TableSteps.hand().size());
		TableSteps.touch(h, b);
		final GameCard single = a;
		TableSteps.tap(h, bb, BattleBoard.BTN_PLAY);
		assertTrue(h.pump(3000, () -> TableSteps.hand().size() == 19 && single.state == 1));

		trustOn();
		assertTrue(h.pump(20000, () -> gd.serverStatus == GameServerConn.STATUS_OVER));
		assertEquals(0, TableSteps.hand().size());
		resultShows(true, 100);

		// "next" (下一关): the panel goes, the table stays
		assertEquals(h.world.getString(R.string.game_result_next), ((TextView) h.find(R.id.game_result_btn_3_txt)).getText().toString());
		nextAfterAWin(before, meter);
		assertFalse(bb.isResultShowing());
		assertEquals(16711680, StateMachine.getCurrentState());

		// the next deal, won in trusteeship and left by "next" too
		assertTrue(h.pump(10000, () -> TableSteps.shown(bb, BattleBoard.BTN_CALL3)));
		long before2 = h.socketServer.coinsOf(UserData.getAccountName()), meter2 = DrawBoxDataManager.getInstance().getProgress(1);
		TableSteps.tap(h, bb, BattleBoard.BTN_CALL3);
		assertTrue(h.pump(5000, () -> TableSteps.shown(bb, BattleBoard.BTN_PLAY)));
		trustOn();
		assertTrue(h.pump(20000, () -> gd.serverStatus == GameServerConn.STATUS_OVER));
		resultShows(true, 100);
		nextAfterAWin(before2, meter2);
	}

	/**
	 * "next" after a won round: the result button puts the round's win into the room's turntable
	 * group (room 31000: group 1) once, so the account holds its coins from before the round, shown
	 * at the own seat, and the meter has grown by the win alone.
	 */
	private void nextAfterAWin(long before, long meter) throws InterruptedException {
		long win = GameData.getInstance().getSelfPlayer().getExperience();
		assertTrue(h.click(R.id.game_result_btn_3));
		assertTrue(h.pump(3000, () -> h.find(R.id.game_result_layout) == null));
		assertTrue(h.pump(3000, () -> h.socketServer.coinsOf(UserData.getAccountName()) == before));
		h.pump(1000, null);
		assertEquals(meter + win, DrawBoxDataManager.getInstance().getProgress(1));
		assertEquals(before, h.socketServer.coinsOf(UserData.getAccountName()));
		assertEquals(before, GameData.getInstance().getSelfPlayer().getCoins());
		assertEquals(String.valueOf(before), h.text(R.id.chat_info_textview_coin_num));
	}

	/**
	 * Rob room, the player holding a double card (加倍卡) and a low hand (ranks 3-8, no bomb, no 2,
	 * no joker): the bidding leaves an opponent the landlord; the doubling stage shows the double
	 * card, whose use the server counts (the multiple doubles); then, following the landlord's
	 * leads, the hint passes by itself once nothing in the hand beats the card led.
	 */
	@Test
	public void doubleCardThenAutoPassWhenNothingBeats() throws Exception {
		h = GameHost.start();
		TableSteps.toHall(h);
		String me = UserData.getAccountName(), card = BagView.doubleCard;
		h.socketServer.giveItem(me, card, 1);
		assertTrue(h.pump(3000, () -> GameUtils.getPropCount(card) == 1));
		List<Integer> low = new java.util.ArrayList<Integer>();
		for (int suit = 0; suit < 3; suit++)
			for (int rank = 0; rank < 5; rank++)
				low.add(rank + 13 * suit);
		low.add(5);
		low.add(18);
		h.socketServer.setNextHand(me, low);
		TableSteps.enterRoom(h, R.id.id_09cc, "底注 100"); // the rob room
		GameData gd = GameData.getInstance();
		BattleBoard bb = GameController.getInstance().getGameView();
		// no call, no rob: the opponent that called is the landlord
		while (gd.landlordSeat == -1) {
			h.pump(5000, () -> TableSteps.shown(bb, BattleBoard.BTN_NO_CALL) || TableSteps.shown(bb, BattleBoard.BTN_NO_ROB) || gd.landlordSeat != -1);
			if (TableSteps.shown(bb, BattleBoard.BTN_NO_CALL))
				TableSteps.tap(h, bb, BattleBoard.BTN_NO_CALL);
			else if (TableSteps.shown(bb, BattleBoard.BTN_NO_ROB))
				TableSteps.tap(h, bb, BattleBoard.BTN_NO_ROB);
		}
		assertNotEquals(gd.getSelfSeatId(), gd.landlordSeat);

		// the doubling stage: the double card; used, the server doubles the multiple and play starts
		assertTrue(h.pump(3000, () -> gd.serverStatus == GameServerConn.STATUS_DOUBLE && bb.doubleClickHelper.isVisible()));
		assertEquals(1, gd.getGameTimes());
		h.tapTable(bb.doubleClickHelper.getX() + 20, bb.doubleClickHelper.getY() + 20);
		assertTrue(h.pump(5000, () -> gd.serverStatus == GameServerConn.STATUS_PLAY && gd.getGameTimes() == 2));
		assertEquals(0, h.socketServer.itemsOf(me, card));
		assertFalse(bb.doubleClickHelper.isVisible());

		// the landlord leads its lowest cards; each one the hint can beat is passed on, until the
		// hint finds nothing: then it passes by itself, the hand untouched
		for (int turn = 0;; turn++) {
			assertTrue("never unbeatable", turn < 20);
			assertTrue(h.pump(10000, () -> TableSteps.shown(bb, BattleBoard.BTN_PASS)));
			int seat = gd.currentSeat;
			TableSteps.tap(h, bb, BattleBoard.BTN_HINT);
			if (TableSteps.popped().isEmpty()) {
				assertTrue(h.pump(3000, () -> gd.currentSeat != seat));
				break;
			}
			TableSteps.tap(h, bb, BattleBoard.BTN_PASS);
			assertTrue(h.pump(3000, () -> gd.currentSeat != seat));
		}
		assertEquals(17, TableSteps.hand().size());
		assertTrue(GameCard.rankOf(LaiziSearcher.getInstance().m_LastCards[0].value) >= 5); // the led card: an 8 or higher
	}

	/**
	 * Rob room, the own seat asked first: a call of any score offered (2分) calls the landlord, and
	 * when nobody robs the caller takes the reserved cards. While an opponent opens the calling, its
	 * call is robbed, the round played in trusteeship and "restart" deals again.
	 */
	@Test
	public void robRoomFirstCallerIsLandlordWhenNobodyRobs() throws Exception {
		h = GameHost.start();
		TableSteps.toHall(h);
		TableSteps.enterRoom(h, R.id.id_09cc, "底注 100"); // the rob room
		GameData gd = GameData.getInstance();
		BattleBoard bb = GameController.getInstance().getGameView();
		for (int round = 0; !TableSteps.shown(bb, BattleBoard.BTN_CALL2); round++) {
			assertTrue("never asked first", round < 20); // the seat that opens the calling is random
			assertTrue(h.pump(10000, () -> TableSteps.shown(bb, BattleBoard.BTN_CALL2) || TableSteps.shown(bb, BattleBoard.BTN_ROB)));
			if (TableSteps.shown(bb, BattleBoard.BTN_ROB)) {
				TableSteps.tap(h, bb, BattleBoard.BTN_ROB);
				assertTrue(h.pump(5000, () -> gd.landlordSeat == gd.getSelfSeatId()));
				trustOn();
				assertTrue(h.pump(20000, () -> h.find(R.id.game_result_btn_1) != null));
				trustEndedWithTheRound();
				assertTrue(h.click(R.id.game_result_btn_1));
				assertTrue(h.pump(5000, () -> gd.serverStatus == GameServerConn.STATUS_CALL && TableSteps.hand().size() == 17));
			}
		}
		TableSteps.tap(h, bb, BattleBoard.BTN_CALL2);
		assertTrue(h.pump(5000, () -> gd.serverStatus == GameServerConn.STATUS_PLAY && TableSteps.shown(bb, BattleBoard.BTN_PLAY)));
		assertEquals(gd.getSelfSeatId(), gd.landlordSeat);
		assertEquals(20, TableSteps.hand().size());
	}

	/** Trusteeship through the table's 托管 button: it opens the HUD's setting panel, whose trust button turns it on. */
	private void trustOn() throws InterruptedException {
		BattleBoard bb = GameController.getInstance().getGameView();
		assertTrue(TableSteps.shown(bb, BattleBoard.BTN_TRUST));
		TableSteps.tap(h, bb, BattleBoard.BTN_TRUST);
		assertTrue(h.pump(3000, () -> h.find(R.id.chatinfo_setting_layout_trust) != null));
		assertTrue(h.click(R.id.chatinfo_setting_layout_trust));
		assertTrue(h.pump(10000, () -> h.find(R.id.chat_info_trust) != null));
		assertTrue(GameData.getInstance().getSelfPlayer().isAutoPlay());
	}

	/** The server ends trusteeship at the settle: the trust bar goes by itself. */
	private void trustEndedWithTheRound() throws InterruptedException {
		assertTrue(h.pump(15000, () -> h.find(R.id.chat_info_trust) == null)); // the answers come one a poll
		assertFalse(GameData.getInstance().getSelfPlayer().isAutoPlay());
	}

	/** The result panel: the own win or loss, the coins settled, the multiple the server counted. */
	private void resultShows(boolean win, int base) throws InterruptedException {
		GameData gd = GameData.getInstance();
		assertTrue(h.pump(5000, () -> h.find(R.id.game_result_layout) != null));
		GamePlayer me = gd.getSelfPlayer();
		assertEquals(win, me.isWinner());
		// the server's settlement: each farmer pays the landlord the room's base x the round's multiple
		boolean lord = me.getSeatId() == gd.landlordSeat;
		assertEquals((win ? 1 : -1) * (lord ? 2 : 1) * base * gd.dealCounter, me.getExperience());
		assertEquals(gd.dealCounter + "倍=", ((TextView) h.find(R.id.game_result_times)).getText().toString());
		assertEquals(h.world.getString(win ? R.string.game_result_restart : R.string.game_result_exit),
				((TextView) h.find(R.id.game_result_btn_1_txt)).getText().toString().split("\\(")[0]);
		int won = 0;
		for (Object p : gd.getPlayers())
			won += ((GamePlayer) p).isWinner() ? 1 : 0;
		assertEquals(lord == win ? 1 : 2, won); // the landlord alone, or the two farmers
	}

}
