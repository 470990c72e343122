package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.elteria.main.R;
import com.elteria.view.MapView;

import standin.GameHost;
import standin.ShadowHostSurfaceView;
import unnamed.*;

/** The lucky turntable, the level (challenge) map mode, the tournament traces. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi", shadows = ShadowHostSurfaceView.class)
public class LuckLevelMatchJobsTest {
	private GameHost host;

	@After
	public void stop() {
		if (host != null)
			host.stop();
	}

	/**
	 * Up to the hall, closing its automatic check-in prompt as a user does (left open, its
	 * ViewFlipper, which has the level detail's id, would take the detail's animations).
	 */
	private void startInHall() throws Exception {
		host = GameHost.start();
		StartJobsTest.closeCheckInInHall(host);
	}

	private static boolean atTable() {
		int status = GameData.getInstance().serverStatus;
		return StateMachine.stateName(StateMachine.getCurrentState()).startsWith("ST_INGAME")
				&& status >= GameServerConn.STATUS_CALL && status <= GameServerConn.STATUS_PLAY;
	}

	private String text() {
		return host.shownText();
	}

	/** The wave meter opens the wheel; coins put in fill a group's meter; a full meter spins for an award. */
	@Test
	@Config(instrumentedPackages = "fresh.sandbox.LuckLevelMatchJobsTest.luckyTurntable") // a sandbox of its own: no statics from the tests before
	public void luckyTurntable() throws Exception {
		startInHall();
		assertTrue(host.click(R.id.hall_msg_btn));
		assertTrue("seated", host.pump(20000, LuckLevelMatchJobsTest::atTable));
		// the room server told the groups on entry: room 11000 spins group 1 (target 1000)
		assertTrue(host.pump(3000, () -> DrawBoxDataManager.getInstance().getTarget(1) == 1000));
		assertTrue(host.click(R.id.chat_info_drawboy));
		assertTrue("wheel", host.pump(3000, () -> host.find(R.id.drawbox) != null));
		assertTrue(text().contains("金币x500") && text().contains("0/1000"));
		assertEquals(View.GONE, host.find(R.id.draw_btn_start) == null ? View.GONE : host.find(R.id.draw_btn_start).getVisibility());
		// another group's tab shows that group's awards and meter
		assertTrue(host.click(R.id.drawbox_group2));
		assertTrue(host.pump(1000, () -> text().contains("金币x8000") && text().contains("0/5000")));
		assertTrue(host.click(R.id.drawbox_group1));
		host.pump(500, null);

		// manual: 1500 coins go into group 1 now (the HUD's coins drop with them)
		String me = UserData.getAccountName();
		long before = host.socketServer.coinsOf(me);
		assertTrue(host.click(R.id.drawbox_btn_manual));
		assertTrue(host.pump(3000, () -> DrawBoxDataManager.getInstance().getProgress(1) == 1500));
		assertEquals(before - 1500, host.socketServer.coinsOf(me));
		// auto: the same now, and again after each won round
		assertTrue(host.click(R.id.drawbox_btn_auto));
		assertTrue(host.pump(3000, () -> DrawBoxDataManager.getInstance().getProgress(1) == 3000));

		// a full meter: start spins, the wheel stops on the award and shows it
		DrawBox.getInstance().sendRefresh();
		assertTrue(host.pump(2000, () -> host.find(R.id.draw_btn_start) != null));
		long coins = host.socketServer.coinsOf(me);
		assertTrue(host.click(R.id.draw_btn_start));
		assertTrue("award", host.pump(8000, () -> host.find(R.id.draw_award) != null));
		String shown = String.valueOf(((TextView) host.find(R.id.message_text)).getText());
		assertTrue(shown, shown.matches("恭喜获得(金币500|金币1500|记牌器1|喇叭1|金豆5)"));
		assertTrue(host.pump(3000, () -> DrawBoxDataManager.getInstance().getProgress(1) == 2000));
		assertTrue("the award went to the account", host.socketServer.coinsOf(me) > coins
				|| host.socketServer.itemsOf(me, "ms_item_jpq_1") > 3 || host.socketServer.itemsOf(me, "ms_item_lb_1") > 2
				|| host.socketServer.beansOf(me) > 0);
	}

	private static void tap(View v, float x, float y) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** A tap on a level's island where the map drew it. */
	private void tapIsland(int level) {
		CellPosition at = LevelStore.getLevelInfo(level).extra;
		tap(host.find(R.id.point_map_view), at.left + at.width / 2f, at.top + at.height / 2f);
	}

	private void openMap() throws Exception {
		assertTrue(host.click(R.id.hall_challenge));
		assertTrue("map", host.pump(10000, () -> host.find(R.id.level_map_main) != null && LevelStore.getLevelInfo(2) != null
				&& LevelStore.getLevelInfo(2).extra != null && LevelStore.getLevelInfo(2).extra.width > 0));
		host.pump(1000, null); // the map's intro (zoom, fog; its own thread's time) ends before it takes taps
		MapView map = (MapView) host.find(R.id.point_map_view);
		assertTrue("intro", host.pump(10000, () -> org.robolectric.util.ReflectionHelpers.<Boolean>getField(map, "scaleAnimEnd")
				&& org.robolectric.util.ReflectionHelpers.<Boolean>getField(map, "fogAnimEnd")));
	}

	private static String mode(java.nio.file.Path file) {
		try {
			return java.nio.file.attribute.PosixFilePermissions.toString(java.nio.file.Files.getPosixFilePermissions(file));
		} catch (java.io.IOException e) {
			return e.toString();
		}
	}

	/**
	 * The challenge button opens the island map (level 1 open, the rest locked); a locked
	 * island offers to open it for beans: too few opens the bean shop, enough opens it.
	 */
	@Test
	@Config(instrumentedPackages = "fresh.sandbox.LuckLevelMatchJobsTest.levelMapAndUnlock") // a sandbox of its own: no statics from the tests before
	public void levelMapAndUnlock() throws Exception {
		startInHall();
		openMap();
		MapView map = (MapView) host.find(R.id.point_map_view);
		assertNotNull("the islands are drawn", ShadowHostSurfaceView.frame(map));
		assertTrue(LevelStore.getLevelInfo(1).locked); // "locked" = open to play
		assertFalse(LevelStore.getLevelInfo(2).locked);
		assertTrue(text().contains("0/36")); // stars of the 12 levels
		// the level list is saved where only the game may read or change it
		java.nio.file.Path saved = new java.io.File(com.elteria.main.OGWorld.instance.getDir("", 0), "levelInfo").toPath();
		assertTrue("levelInfo private", host.pump(5000, () -> "rw-------".equals(mode(saved))));

		tapIsland(2);
		assertTrue("unlock box", host.pump(3000, () -> host.find(R.id.main_alert_level_unlock_msg) != null));
		assertTrue(text(), text().contains("10")); // level 1's price in beans
		assertTrue(host.click(R.id.main_alert_level_unlock_ok));
		host.pump(2000, null);
		assertEquals("no beans: nothing opened", 2, LevelStore.finishedLevelId);

		host.socketServer.giveBeans(UserData.getAccountName(), 25); // (as bought: the balance notify tells the client)
		assertTrue(host.pump(3000, () -> UserData.getLuckScore() == 25));
		tapIsland(2);
		assertTrue(host.pump(3000, () -> host.find(R.id.main_alert_level_unlock_ok) != null));
		assertTrue(host.click(R.id.main_alert_level_unlock_ok));
		assertTrue("level 2 open", host.pump(5000, () -> LevelStore.finishedLevelId == 3 && LevelStore.getLevelInfo(2).locked));
		assertEquals(15, host.socketServer.beansOf(UserData.getAccountName()));
	}

	/**
	 * An open island's detail (tasks, rewards), entering the level: the game shows the
	 * level's banner; the round, won as the landlord (played by the server in trusteeship), ends in
	 * the result panel with the level's first task done (the level passed); 下一关 deals level 2;
	 * its round won (not yet passed), 下一关 deals level 2 again.
	 */
	@Test
	@Config(instrumentedPackages = "fresh.sandbox.LuckLevelMatchJobsTest.levelChallengeRound") // a sandbox of its own: no statics from the tests before
	public void levelChallengeRound() throws Exception {
		startInHall();
		openMap();
		tapIsland(1);
		// the detail window, once it has flown in; a tap beside it closes it, the island opens it again
		assertTrue("detail", host.pump(15000, () -> host.find(R.id.main_alert_level_enter) != null
				&& !((android.widget.ViewFlipper) host.find(R.id.viewFlipper)).isFlipping()));
		assertTrue(host.click(R.id.main_alert_level));
		assertTrue("detail closed", host.pump(5000, () -> host.find(R.id.main_alert_level) == null));
		host.pump(1200, null); // the same answer again within a second counts once
		tapIsland(1);
		assertTrue("detail again", host.pump(15000, () -> host.find(R.id.main_alert_level_enter) != null
				&& !((android.widget.ViewFlipper) host.find(R.id.viewFlipper)).isFlipping()));
		assertTrue(text().contains("第1关") && text().contains("在3局内赢1局"));
		assertTrue(host.click(R.id.main_alert_level_enter));
		assertTrue("seated in level 1", host.pump(20000, () -> atTable() && GameData.getInstance().challengeActive));
		assertEquals(1, LevelStore.getCurrentLevelId());
		assertTrue("banner", host.pump(5000, () -> host.find(R.id.challenge_desc) != null
				&& "赢1局".contentEquals(((TextView) host.find(R.id.challenge_desc)).getText())));

		winInTrusteeship();
		assertTrue(LevelStore.getLevelInfo(1).completed[0]);
		ImageView star = (ImageView) host.find(R.id.img_chal_first);
		assertEquals(R.drawable.youxi_pingjia_2, org.robolectric.Shadows.shadowOf(star.getDrawable()).getCreatedFromResId());

		// 下一关: level 2 is dealt, with its banner
		assertTrue(host.click(R.id.game_result_btn_3));
		assertTrue("seated in level 2", host.pump(20000, () -> atTable() && LevelStore.getCurrentLevelId() == 2
				&& GameData.getInstance().challengeActive && host.find(R.id.challenge_desc) != null
				&& "赢2局".contentEquals(((TextView) host.find(R.id.challenge_desc)).getText())));

		// won once more (level 2 wants 2 wins): 下一关 again deals the level the answer names, level 2
		winInTrusteeship();
		assertFalse(LevelStore.getLevelInfo(2).completed[0]);
		assertTrue(host.click(R.id.game_result_btn_3));
		assertTrue("level 2 dealt again", host.pump(20000, () -> atTable() && LevelStore.getCurrentLevelId() == 2
				&& host.find(R.id.task_container) == null));
	}

	/**
	 * 3分 (the opponents call no score): the landlord; trusteeship (托管, then the HUD's trust
	 * button): the server plays the seat, and the landlord's leads win the round.
	 */
	private void winInTrusteeship() throws Exception {
		BattleBoard board = GameController.getInstance().getGameView();
		assertTrue(host.pump(10000, () -> board.buttons[3].isVisible()));
		host.tapTable(board.buttons[3].getX() + 50, board.buttons[3].getY() + 20);
		host.tapTable(board.buttons[10].getX() + 50, board.buttons[10].getY() + 20);
		assertTrue(host.pump(3000, () -> host.find(R.id.chatinfo_setting_layout_trust) != null));
		assertTrue(host.click(R.id.chatinfo_setting_layout_trust));
		assertTrue("result", host.pump(30000, () -> host.find(R.id.task_container) != null));
		host.pump(2000, null);
		assertTrue(GameData.getInstance().getSelfPlayer().isWinner());
	}

	/** A match entry (position server flag 2): waiting for the match, which never comes, ends in a timeout box. */
	@Test
	@Config(instrumentedPackages = "fresh.sandbox.LuckLevelMatchJobsTest.tournamentFlag") // a sandbox of its own: no statics from the tests before
	public void tournamentFlag() throws Exception {
		startInHall();
		GameEvent e = new GameEvent(1114266);
		android.os.Bundle b = new android.os.Bundle();
		b.putInt("roomlevel", 11000);
		b.putInt("roomtype", 1);
		b.putInt("gametype", 1);
		b.putInt("calltype", 1);
		e.setBundle(b);
		EventBus.getInstance().addEvent(e);
		assertTrue(host.pump(5000, () -> text().contains("获取比赛信息中，请稍等")));
		assertTrue(host.pump(32000, () -> text().contains("获取比赛信息超时")));
	}
}
