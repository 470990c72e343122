package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.elteria.main.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.GameHost;

/**
 * From the start against the stand-in servers: the room list's three game-type tabs,
 * a chosen room entered through the position and room servers, quick start, the entry answers the
 * servers give from the account's state, and sitting down at the table with its three seats.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class RoomJobsTest {

	private GameHost h;

	@After
	public void stop() {
		if (h != null)
			h.stop();
	}

	/**
	 * The tabs show each game type's rooms (stake and coin range as the room list gave them); the
	 * rob room is entered, the table shows the three seats, and the bidding there is a rob.
	 */
	@Test
	public void tabsListTheRoomsAndARoomSeatsThePlayer() throws Exception {
		h = GameHost.start();
		TableSteps.toHall(h);
		assertTrue(h.click(R.id.hall_long));
		assertTrue(h.pump(3000, () -> h.find(R.id.hall_page) != null));
		int[] tabs = { R.id.id_09cc, R.id.id_09cf, R.id.id_09d2 };
		String[][] rooms = { { "底注 100" }, { "底注 50", "底注 500" }, { "底注 100" } }; // rob, classic, laizi
		for (int t = 0; t < 3; t++) {
			assertTrue(h.click(tabs[t]));
			h.pump(600, null);
			assertEquals(t, ((ViewPager) h.find(R.id.hall_page)).getCurrentItem());
			assertEquals(java.util.Arrays.asList(rooms[t]), stakes((View) RoomPageController.getRoomView().pageViews.get(t)));
		}

		// the rob room (20001): position server, room server, StartGameNotify, game server
		TableSteps.enterRoom(h, R.id.id_09cc, "底注 100");
		GameData gd = GameData.getInstance();
		BattleBoard bb = GameController.getInstance().getGameView();
		assertEquals(2, GameState2.defaultRoomType); // the rob game
		assertEquals(1, gd.deskIndex); // the server's first table
		assertEquals(17, TableSteps.hand().size());
		// three seats: the own one in the middle, the others left and right, their names on the HUD
		assertEquals(3, gd.getPlayers().size());
		for (int side = 0; side < 3; side++) {
			GamePlayer p = (GamePlayer) gd.getPlayers().get(gd.indexOfPlayerByPosition(side));
			assertTrue(p.getPlayerName(), h.pump(2000, () -> h.shownText().contains(p.getPlayerName()))); // the HUD's messages
			assertTrue(bb.headSprites[side].isVisible());
		}
		assertEquals(UserData.getAccountName(), gd.getSelfPlayer().getPlayerName());
		assertEquals("100", ((TextView) h.world.findViewById(R.id.chat_info_textview_base)).getText().toString()); // the stake

		// a call comes round to the own seat as a rob (the first opponent to bid calls); robbing
		// makes this seat the landlord at twice the multiple
		assertTrue(h.pump(5000, () -> TableSteps.shown(bb, BattleBoard.BTN_CALL1) || TableSteps.shown(bb, BattleBoard.BTN_ROB)));
		if (TableSteps.shown(bb, BattleBoard.BTN_CALL1))
			TableSteps.tap(h, bb, BattleBoard.BTN_NO_CALL); // the own seat opens: no call
		assertTrue(h.pump(5000, () -> TableSteps.shown(bb, BattleBoard.BTN_ROB)));
		TableSteps.tap(h, bb, BattleBoard.BTN_ROB);
		assertTrue(h.pump(5000, () -> gd.landlordSeat == gd.getSelfSeatId()));
		assertEquals(2, gd.getGameTimes());
	}

	/** Quick start from the hall's button: a room of the type picked by the account's coins. */
	@Test
	public void quickStartSeatsThePlayer() throws Exception {
		h = GameHost.start();
		TableSteps.toHall(h);
		assertTrue(h.click(R.id.hall_msg_btn));
		TableSteps.seated(h);
		assertEquals(GameState2.defaultRoomLevel, GameState2.roomLevelId / 10000); // the type asked for
	}

	/**
	 * The servers answer entries from the account: too few coins (position server, result 1: the
	 * free coins are asked for), too many (room server, result 5: the upgrade box), a round left
	 * running (position server, result 4: the box to go back to it, which reseats the player with
	 * the same hand); that round then runs to its end and its result.
	 */
	@Test
	public void entryAnswersFollowTheAccount() throws Exception {
		h = GameHost.start();
		TableSteps.toHall(h);
		String me = UserData.getAccountName();
		GameData gd = GameData.getInstance();

		h.socketServer.setCoins(me, 500);
		TableSteps.openRoom(h, R.id.id_09cf, "底注 50");
		assertTrue(h.pump(5000, () -> h.shownText().contains("元购买"))); // the quick charge for the coins missing
		assertEquals(1114112, StateMachine.getCurrentState());

		h.socketServer.setCoins(me, 3000000);
		TableSteps.openRoom(h, R.id.id_09cf, "底注 50");
		assertTrue(h.pump(5000, () -> h.shownText().contains("50000金币即可升级"))); // the room's upper bound
		assertEquals(1114112, StateMachine.getCurrentState());
		h.pump(1000, null); // the box slides in
		assertTrue(h.click(R.id.msgRightBtn)); // cancel
		assertTrue(h.pump(3000, () -> !h.shownText().contains("50000金币即可升级")));

		// a round left while it runs: entering again offers to go back to it
		h.socketServer.setCoins(me, 5000);
		TableSteps.enterRoom(h, R.id.id_09cf, "底注 50");
		List<Integer> dealt = TableSteps.values(TableSteps.hand());
		assertTrue(h.world.findViewById(R.id.chatinfo_setting_layout_quit).performClick());
		assertTrue(h.pump(2000, () -> h.find(R.id.msgLeftBtn) != null));
		h.pump(1000, null);
		assertTrue(h.click(R.id.msgLeftBtn));
		// back in the room list; its quick start asks the position server again
		assertTrue(h.pump(10000, () -> StateMachine.getCurrentState() == 1114112 && h.find(R.id.hall_page) != null));
		assertTrue(h.click(R.id.newroom_imageview_quickstart));
		assertTrue(h.pump(5000, () -> h.shownText().contains(h.world.getString(R.string.JumpRoom))));
		h.pump(1000, null);
		assertTrue(h.click(R.id.msgMiddleBtn)); // go back: 1114185
		assertTrue(h.pump(10000, () -> StateMachine.getCurrentState() == 16711680 && TableSteps.hand().size() == 17));
		assertEquals(sorted(dealt), sorted(TableSteps.values(TableSteps.hand())));
		// the round it went back to runs to its end (the server plays the seat in trusteeship) and
		// the result panel shows: login, room list, a room, quick start, a round and its result
		assertTrue(h.world.findViewById(R.id.chatinfo_setting_layout_trust).performClick());
		assertTrue(h.pump(30000, () -> gd.serverStatus == GameServerConn.STATUS_OVER && h.find(R.id.game_result_layout) != null));
		assertEquals(gd.getSelfPlayer().isWinner(), gd.getSelfPlayer().getExperience() > 0); // the coins settled
	}

	/**
	 * The servers' notices at the table, from the account: the table's connection broken and the
	 * round taken up again (断线续玩); a round won past the room's upper bound
	 * (the room server's leave notice 25236, reason 2: the box to a higher room); a login of the
	 * account on another device (the kick 25241: its box, back out of the table); then an entry
	 * (the position server's result 7, log in again: its box).
	 */
	@Test
	public void noticesAtTheTableFollowTheAccount() throws Exception {
		h = GameHost.start();
		TableSteps.toHall(h);
		String me = UserData.getAccountName();
		GameData gd = GameData.getInstance();
		h.socketServer.setCoins(me, 49900);
		TableSteps.enterRoom(h, R.id.id_09cf, "底注 50"); // classic, coins up to 50000
		BattleBoard bb = GameController.getInstance().getGameView();

		// the table's connection breaks: noticed at the next sends (the network box), back to the
		// room list; its quick start offers the round still running, which reseats the player
		List<Integer> dealt = sorted(TableSteps.values(TableSteps.hand()));
		assertTrue(h.socketServer.dropGame(me));
		String broken = h.world.getString(R.string.string_00b0);
		for (int i = 0; i < 3 && !h.shownText().contains(broken); i++) {
			assertTrue(h.world.findViewById(R.id.chatinfo_setting_layout_trust).performClick());
			h.pump(1500, () -> h.shownText().contains(broken));
		}
		assertTrue(h.shownText().contains(broken));
		assertTrue(h.pump(10000, () -> StateMachine.getCurrentState() == 1114112
				&& (h.find(R.id.hall_page) != null || h.find(R.id.hall_long) != null)));
		if (h.find(R.id.hall_page) == null)
			assertTrue(h.click(R.id.hall_long));
		assertTrue(h.pump(3000, () -> h.find(R.id.newroom_imageview_quickstart) != null));
		assertTrue(h.click(R.id.newroom_imageview_quickstart));
		assertTrue(h.pump(5000, () -> h.shownText().contains(h.world.getString(R.string.JumpRoom))));
		h.pump(1000, null);
		assertTrue(h.click(R.id.msgMiddleBtn));
		assertTrue(h.pump(10000, () -> StateMachine.getCurrentState() == 16711680 && TableSteps.hand().size() == 17));
		assertEquals(dealt, sorted(TableSteps.values(TableSteps.hand())));

		assertTrue(h.pump(10000, () -> TableSteps.shown(bb, BattleBoard.BTN_CALL3)));
		TableSteps.tap(h, bb, BattleBoard.BTN_CALL3);
		assertTrue(h.pump(5000, () -> gd.landlordSeat == gd.getSelfSeatId()));
		assertTrue(h.world.findViewById(R.id.chatinfo_setting_layout_trust).performClick()); // the server plays the hand out
		assertTrue(h.pump(30000, () -> gd.serverStatus == GameServerConn.STATUS_OVER));
		assertTrue(h.socketServer.coinsOf(me) > 50000);
		assertTrue(h.pump(5000, () -> h.shownText().contains("50000金币即可升级")));
		assertEquals(16711680, StateMachine.getCurrentState());

		h.socketServer.loginElsewhere(me);
		assertTrue(h.pump(5000, () -> h.shownText().contains(h.world.getString(R.string.multiple_logged))));
		assertTrue(h.pump(10000, () -> StateMachine.getCurrentState() == 1114112
				&& (h.find(R.id.hall_page) != null || h.find(R.id.hall_long) != null))); // out of the table

		TableSteps.openRoom(h, R.id.id_09cf, "底注 50");
		assertTrue(h.pump(5000, () -> h.shownText().contains(h.world.getString(R.string.enterAckError))));
		assertEquals(1114112, StateMachine.getCurrentState());
	}

	private static List<Integer> sorted(List<Integer> v) {
		List<Integer> s = new ArrayList<Integer>(v);
		java.util.Collections.sort(s);
		return s;
	}

	/** The stakes of the rooms on a page of the room pager, as its cells show them. */
	private static List<String> stakes(View page) {
		List<String> list = new ArrayList<String>();
		GridView grid = (GridView) page.findViewById(R.id.hall_page_grid);
		for (int i = 0; i < grid.getChildCount(); i++)
			list.add(((TextView) grid.getChildAt(i).findViewById(R.id.newhall_cell_pricetext)).getText().toString());
		return list;
	}
}
