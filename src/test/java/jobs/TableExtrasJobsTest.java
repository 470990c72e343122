package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import com.elteria.main.R;

import standin.GameHost;
import unnamed.*;

/**
 * At the table: in-game props, the card counter, faces, a seated player's
 * card, free coins.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class TableExtrasJobsTest {
	private GameHost host;
	private String me;

	@After
	public void stop() {
		if (host != null)
			host.stop();
	}

	/** Up to the hall, its automatic check-in prompt closed as a user does. */
	private void startInHall() throws Exception {
		host = GameHost.start();
		StartJobsTest.closeCheckInInHall(host);
		me = UserData.getAccountName();
	}

	private String text() {
		return host.shownText();
	}

	private static GamePlayer atPosition(int position) {
		GameData gd = GameData.getInstance();
		return (GamePlayer) gd.getPlayers().get(gd.indexOfPlayerByPosition(position));
	}

	/** A tap on a seat's avatar shows that player's card (name, coins, labelled figures), its rows apart. */
	@Test
	public void seatedPlayersCard() throws Exception {
		startInHall();
		StartJobsTest.quickStartToTable(host);
		GamePlayer right = atPosition(2);
		assertTrue(host.find(R.id.chat_info_imageview_right).performClick());
		assertTrue("card", host.pump(2000, () -> host.find(R.id.res_child_playerinfo) != null));
		assertTrue(text(), text().contains(right.getPlayerName()) && text().contains(GameUtils.formatCoinCount(right.getCoins())));
		// the figures' labels: the win rate, the score that picks the level, the rounds played
		assertEquals(host.world.getString(R.string.l2_win_rate), host.text(R.id.res_child_playerinfo_value07));
		assertEquals(host.world.getString(R.string.l2_score), host.text(R.id.res_child_playerinfo_value08));
		assertEquals(host.world.getString(R.string.l2_rounds), host.text(R.id.res_child_playerinfo_value10));
		// the card's rows, scaled with the window or not, cover one another nowhere
		android.view.ViewGroup card = (android.view.ViewGroup) host.find(R.id.res_child_playerinfo_level1);
		assertTrue(host.pump(1000, () -> card.getChildAt(0).getWidth() > 0)); // laid out
		for (int i = 0; i < card.getChildCount(); i++)
			for (int j = 0; j < i; j++) {
				android.graphics.Rect a = new android.graphics.Rect(), b = new android.graphics.Rect();
				card.getChildAt(i).getHitRect(a);
				card.getChildAt(j).getHitRect(b);
				boolean shown = card.getChildAt(i).isShown() && card.getChildAt(j).isShown() && card.getChildAt(i).getId() != View.NO_ID;
				assertTrue(a + " over " + b, !shown || !android.graphics.Rect.intersects(a, b));
			}
		assertTrue(host.click(R.id.res_child_playerinfo_closebtn));
		assertTrue(host.pump(2000, () -> host.find(R.id.res_child_playerinfo) == null));
	}

	/**
	 * The quick-money button offers a member the coins up to twice the room's minimum; its
	 * button tops the seat up (the server's balance and the HUD). The round, every call and lead
	 * passed, settles its loss on the topped-up coins, shown at the own seat.
	 */
	@Test
	public void quickMoney() throws Exception {
		startInHall();
		host.socketServer.setCoins(me, 1500); // room 11000: minimum 1000, the line 2000
		host.socketServer.giveMembership(me, 30);
		StartJobsTest.quickStartToTable(host);
		assertEquals(1500, GameData.getInstance().getSelfPlayer().getCoins());
		assertTrue(host.click(R.id.chat_info_relativelayout_self_coin));
		String offer = host.world.getString(R.string.coin_gap_1) + "500" + host.world.getString(R.string.coin_gap_2);
		assertTrue("offer", host.pump(3000, () -> host.find(R.id.msgMiddleBtn) != null && text().contains(offer)));
		host.pump(1000, null); // the box has flipped in
		assertTrue(host.click(R.id.msgMiddleBtn));
		assertTrue("topped up", host.pump(3000, () -> GameData.getInstance().getSelfPlayer().getCoins() == 2000));
		assertEquals(2000, host.socketServer.coinsOf(me));
		passUntil(() -> host.find(R.id.game_result_layout) != null);
		GamePlayer self = GameData.getInstance().getSelfPlayer();
		assertEquals(2000 + self.getExperience(), host.socketServer.coinsOf(me));
		assertEquals(host.socketServer.coinsOf(me), self.getCoins());
		String settled = String.valueOf(self.getCoins()); // shown at the own seat with the settle, not at a next turn
		assertTrue(host.pump(2000, () -> settled.equals(host.text(R.id.chat_info_textview_coin_num))));
	}

	/**
	 * The card counter (its owner: the account holds counters): the icon opens the panel of
	 * the cards still out, 4 of a rank (1 of a joker) less the own hand; a second tap closes it.
	 */
	@Test
	public void cardCounter() throws Exception {
		startInHall();
		StartJobsTest.quickStartToTable(host);
		assertTrue(host.click(R.id.chat_info_imageview_card));
		assertTrue("counter", host.pump(2000, () -> host.find(R.id.chatinfo_flipper_cardmem) != null));
		int[] out = { 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 1, 1 };
		for (GameCard c : GameData.getInstance().selfHandCards)
			if (c != null && c.state == 0 && c.sprite != null)
				out[GameCard.rankOf(c.value)]--;
		StringBuilder want = new StringBuilder(), shown = new StringBuilder();
		for (int r = 0; r < out.length; r++) {
			want.append(out[r]).append(' ');
			shown.append(((TextView) host.find(host.world.getResources().getIdentifier("card_mem_" + r, "id", host.world.getPackageName()))).getText()).append(' ');
		}
		assertEquals(want.toString(), shown.toString());
		// every rank in view: the strip clear of the prop row (drawn after it)
		android.graphics.Rect strip = new android.graphics.Rect(), props = new android.graphics.Rect();
		assertTrue(host.pump(1000, () -> host.find(R.id.chatinfo_flipper_cardmem).getGlobalVisibleRect(strip)));
		assertTrue(host.find(R.id.id_0564).getGlobalVisibleRect(props));
		assertFalse(strip + " under " + props, android.graphics.Rect.intersects(strip, props));
		assertTrue(host.click(R.id.chat_info_imageview_card));
		assertTrue(host.pump(2000, () -> host.find(R.id.chatinfo_flipper_cardmem) == null));
	}

	/**
	 * Through the calling (the props are for the play): the own turn calls 3 points or robs, so the
	 * user is the landlord and leads first (the show-cards button still up).
	 */
	private void toPlay() throws Exception {
		BattleBoard board = GameController.getInstance().getGameView();
		for (int i = 0; i < 300 && GameData.getInstance().serverStatus < GameServerConn.STATUS_DOUBLE; i++) {
			for (int b = 3; b <= 4; b++)
				if (board.buttons != null && board.buttons[b].isVisible())
					host.tapTable(board.buttons[b].getX() + 50, board.buttons[b].getY() + 20);
			host.pump(100, null);
		}
		assertTrue("landlord", GameData.getInstance().serverStatus >= GameServerConn.STATUS_DOUBLE);
		host.pump(1000, null);
	}

	/** The table's prop bar: opened by its tab, then the prop's button. */
	private void useProp(int button) throws Exception {
		assertTrue(host.world.findViewById(R.id.id_057e).performClick());
		host.pump(1500, null);
		assertTrue(host.click(button));
		host.pump(500, null);
	}

	/**
	 * The prop that shortens a player's clock: with two owned, it marks the targets, a tap on
	 * a player (confirmed for a partner) uses it: the server takes one from the bag and the bar
	 * shows the count left. Not owned, the prop offers to buy it: the order (beans paid by money)
	 * is cancelled and nothing changes.
	 */
	@Test
	public void shortenClockProp() throws Exception {
		startInHall();
		String prop = "ms_item_skill_005";
		host.socketServer.giveItem(me, prop, 1);
		assertTrue(host.pump(3000, () -> GameUtils.getPropCount(prop) == 1));
		StartJobsTest.quickStartToTable(host);
		toPlay();
		useProp(R.id.id_056b);
		assertTrue("targets", host.pump(2000, () -> host.find(R.id.chat_info_imageview_bg_right_light) != null));
		assertTrue(host.find(R.id.chat_info_imageview_right).performClick());
		if (host.pump(1500, () -> host.find(R.id.msgLeftBtn) != null)) { // a partner (no landlord yet): confirmed
			host.pump(1000, null);
			assertTrue(host.click(R.id.msgLeftBtn));
		}
		assertTrue("used", host.pump(3000, () -> host.socketServer.itemsOf(me, prop) == 0 && GameUtils.getPropCount(prop) == 0));
		host.pump(1500, null);
		useProp(R.id.id_056b);
		assertTrue("order", host.pump(3000, () -> host.find(R.id.propbuy_root_layout) != null));
		host.pump(1000, null);
		java.util.List<android.widget.Button> buttons = new java.util.ArrayList<android.widget.Button>();
		collectButtons(host.find(R.id.propbuy_root_layout), buttons);
		buttons.get(1).performClick(); // cancel
		assertTrue(host.pump(3000, () -> host.find(R.id.propbuy_root_layout) == null));
		assertEquals(0, host.socketServer.itemsOf(me, prop));
	}

	/**
	 * The props used in one round, from the own lead on (the turn's clock runs 15 s): the
	 * prohibit stamps a lock on the right player's seat, a second one on that player is over the
	 * round's limit (the server gets nothing); the force discard throws a chosen card out of the
	 * own hand; the see-through prop shows the left player's hand (the server's SHOW of that
	 * seat). The server takes each from the bag. An opponent's prohibit on the user brings up the
	 * release prompt; the own unban card releases the user.
	 */
	@Test
	public void propsInOneRound() throws Exception {
		startInHall();
		String look = "ms_item_skill_002", ban = "ms_item_skill_008", drop = "ms_item_skill_010", free = "ms_item_skill_009"; // the account holds one 008
		host.socketServer.giveItem(me, look, 1);
		host.socketServer.giveItem(me, ban, 1);
		host.socketServer.giveItem(me, drop, 1);
		host.socketServer.giveItem(me, free, 1);
		assertTrue(host.pump(3000, () -> GameUtils.getPropCount(look) == 1 && GameUtils.getPropCount(ban) == 2 && GameUtils.getPropCount(drop) == 1
				&& GameUtils.getPropCount(free) == 1));
		StartJobsTest.quickStartToTable(host);
		toPlay();
		BattleBoard board = GameController.getInstance().getGameView();
		assertTrue("own lead", host.pump(5000, () -> board.buttons[8].isVisible()));
		float[] right = { BattleBoard.positions[2][0] + 30, BattleBoard.positions[2][1] + 30 };
		useProp(R.id.id_0575);
		host.tapTable(right[0], right[1]);
		assertTrue("prohibited", host.pump(3000, () -> host.socketServer.itemsOf(me, ban) == 1
				&& host.find(R.id.chat_info_imageview_east_icon_d) != null && host.find(R.id.chat_info_imageview_east_icon_d).isShown()));
		useProp(R.id.id_0575);
		host.tapTable(right[0], right[1]);
		assertTrue("limit", host.pump(1000, () -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("\u4e0a\u9650")));
		// The force discard: a card of the own hand chosen, the button over it throws it out.
		GameCard card = null;
		for (GameCard c : GameData.getInstance().selfHandCards)
			if (c != null && c.state == 0 && c.sprite != null && (card == null || c.sprite.getX() < card.sprite.getX()))
				card = c;
		final GameCard thrown = card;
		useProp(R.id.id_057a);
		host.tapTable(thrown.sprite.getX() + 5, thrown.sprite.getY() + 60);
		assertTrue("discard button", host.pump(1000, () -> host.find(R.id.chatinfo_discard_btn) != null && host.find(R.id.chatinfo_discard_btn).isShown()));
		assertTrue(host.click(R.id.chatinfo_discard_btn));
		assertTrue("thrown", host.pump(2000, () -> host.socketServer.itemsOf(me, drop) == 0 && thrown.state == 1));
		assertEquals(1, host.socketServer.itemsOf(me, ban));
		// The see-through prop on the left player.
		GamePlayer left = atPosition(0);
		useProp(R.id.id_0570);
		host.tapTable(BattleBoard.positions[0][0] + 30, BattleBoard.positions[0][1] + 30);
		assertTrue("seen", host.pump(3000, () -> host.socketServer.itemsOf(me, look) == 0 && left.isActive()
				&& board.takeoutLayer.getChildCount() >= left.getTurnOrder()));
		// The right player prohibits the user: the release prompt counts down its 6 s and offers the
		// own unban card; released, the server takes it.
		assertTrue(host.socketServer.tableProp(me, ban));
		assertTrue("release prompt", host.pump(4000, () -> host.find(R.id.unlock_view) != null));
		assertEquals("1", ((TextView) host.find(R.id.unlock_count)).getText().toString());
		assertTrue("countdown", host.pump(2500, () -> ((TextView) host.find(R.id.unlock_cancel)).getText().toString().startsWith("\u53d6\u6d88(")));
		assertTrue(host.click(R.id.unlock_release));
		assertTrue("released", host.pump(3000, () -> host.socketServer.itemsOf(me, free) == 0 && host.find(R.id.unlock_view) == null));
	}

	/**
	 * Bankruptcy relief. In the rob room (quick start's; minimum 1000, base 100) with 1100
	 * coins, the call declined and each lead passed, the landlord (an opponent) wins: 200 lost, 900
	 * left. The result's "again" finds the coins below the room's minimum: the gap's coins are
	 * offered to buy; declined, the relief (2000) comes with the coin popup. The popup's close
	 * starts a new table; at 1100 again and with today's reliefs used up, the next such round ends
	 * in the box that none is left.
	 */
	@Test
	public void bankruptcyReliefAfterALostRound() throws Exception {
		startInHall();
		host.socketServer.setCoins(me, 1100);
		assertTrue(host.click(R.id.hall_msg_btn));
		loseAndDeclineTheGap();
		assertTrue("relief", host.pump(5000, () -> host.find(R.id.sv_buy_coin) != null));
		assertEquals(2900, host.socketServer.coinsOf(me));
		assertEquals(2900, UserData.getLastBet());
		host.socketServer.setCoins(me, 1100);
		host.socketServer.setReliefsTaken(me, 3);
		assertTrue(host.click(R.id.btn_get_coin_close));
		loseAndDeclineTheGap();
		assertTrue("none left", host.pump(5000, () -> text().contains("\u4eca\u5929\u9886\u53d6\u514d\u5145\u7684\u6b21\u6570\u5df2\u7ecf\u7528\u5b8c\u3002")));
		assertEquals(900, host.socketServer.coinsOf(me));
	}

	/** Seated: no call, no rob, every lead passed to the landlord's win; "again", the gap's offer cancelled. */
	private void loseAndDeclineTheGap() throws Exception {
		GameData gd = GameData.getInstance();
		assertTrue("seated", host.pump(15000, () -> StateMachine.getCurrentState() == 16711680 && host.find(R.id.game_result_layout) == null
				&& (gd.serverStatus == GameServerConn.STATUS_CALL || gd.serverStatus == GameServerConn.STATUS_ROB)));
		passUntil(() -> host.find(R.id.game_result_btn_3) != null);
		assertEquals(900, gd.getSelfPlayer().getCoins());
		assertTrue(host.click(R.id.game_result_btn_3)); // again
		assertTrue("offer", host.pump(3000, () -> host.find(R.id.propbuy_root_layout) != null));
		java.util.List<android.widget.Button> buttons = new java.util.ArrayList<android.widget.Button>();
		collectButtons(host.find(R.id.propbuy_root_layout), buttons);
		buttons.get(1).performClick(); // cancel
	}

	/** No call, no rob, every lead passed (the opponent that calls is the landlord), until done. */
	private void passUntil(java.util.function.BooleanSupplier done) throws Exception {
		BattleBoard board = GameController.getInstance().getGameView();
		for (int i = 0; i < 400 && !done.getAsBoolean(); i++)
			for (int b : new int[] { 0, 5, 6 }) // 不叫, 不抢, 不出
				if (board.buttons[b].isVisible())
					host.tapTable(board.buttons[b].getX() + 50, board.buttons[b].getY() + 20);
				else
					host.pump(50, null);
		assertTrue(host.pump(3000, done));
	}

	private static void collectButtons(View v, java.util.List<android.widget.Button> out) {
		if (v instanceof android.widget.Button)
			out.add((android.widget.Button) v);
		if (v instanceof android.view.ViewGroup)
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
				collectButtons(((android.view.ViewGroup) v).getChildAt(i), out);
	}

	/**
	 * The table's face button opens the grid of faces; a face sent plays over the own seat,
	 * and one an opponent sends (the table relays it) over that opponent's seat until played out;
	 * the opponent's phrase shows in a bubble beside its head until that seat acts.
	 */
	@Test
	public void facesAtTheTable() throws Exception {
		startInHall();
		StartJobsTest.quickStartToTable(host);
		BattleBoard board = GameController.getInstance().getGameView();
		assertTrue(board.faceButton.isVisible());
		host.tapTable(board.faceButton.getX() + 20, board.faceButton.getY() + 20);
		assertTrue("faces", host.pump(2000, () -> host.find(R.id.chatnew_gridview_face) != null
				&& ((android.widget.GridView) host.find(R.id.chatnew_gridview_face)).getChildCount() == 12));
		android.widget.GridView grid = (android.widget.GridView) host.find(R.id.chatnew_gridview_face);
		assertTrue(grid.performItemClick(grid.getChildAt(2), 2, 0));
		assertTrue("own face", host.pump(3000, () -> host.find(R.id.chatnew_layout) == null && host.find(R.id.animation_center) != null));
		assertTrue(host.socketServer.tableComment(me, 15, ""));
		assertTrue("relayed face", host.pump(3000, () -> host.find(R.id.animation_right) != null));
		assertTrue("face played out", host.pump(3000, () -> host.find(R.id.animation_right) == null));
		// a phrase the opponent sends: its bubble beside that opponent's head
		String phrase = "\u5feb\u70b9\u5427";
		assertTrue(host.socketServer.tableComment(me, 0, phrase));
		assertTrue("bubble", host.pump(3000, () -> phrase.equals(host.text(R.id.chat_info_textview_right))
				&& host.find(R.id.chat_info_layer_right).getLeft() > 0));
		android.graphics.Rect bubble = new android.graphics.Rect(), head = new android.graphics.Rect();
		host.find(R.id.chat_info_layer_right).getGlobalVisibleRect(bubble);
		host.find(R.id.chat_info_imageview_right).getGlobalVisibleRect(head);
		assertTrue(bubble + " beside " + head, bubble.right <= head.left && head.left - bubble.right < 120
				&& bubble.top < head.bottom && bubble.bottom > head.top);
		// the phrase stays through the calling and goes when that seat next plays or passes
		passUntil(() -> host.find(R.id.chat_info_layer_right) == null);
		assertEquals(GameServerConn.STATUS_PLAY, GameData.getInstance().serverStatus);
	}
}
