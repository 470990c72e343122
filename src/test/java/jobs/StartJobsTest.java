package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import com.elteria.main.OGWorld;
import com.elteria.main.R;
import com.elteria.view.OGLoadingLogin;
import com.og.unite.main.OGSdkPlatform;

import standin.GameHost;
import unnamed.DatabaseUtil;
import unnamed.EventBus;
import unnamed.GameData;
import unnamed.GameEvent;
import unnamed.GameServerConn;
import unnamed.GameState2;
import unnamed.GameUtils;
import unnamed.HallController;
import unnamed.LoadingHelper;
import unnamed.StateMachine;
import unnamed.UserData;

/** Start and loading screen, remote config and game parameters, startup checks, entry page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class StartJobsTest {
	// Each test names its own (empty) package to instrument: Robolectric then gives it a sandbox of its
	// own, so the game's static singletons start anew, as in a new process.

	private GameHost host;

	@After
	public void stop() {
		if (host != null)
			host.stop();
	}

	/** Sets the saved auto-login switch (setting_table) the next start reads, as a former session left it. */
	static void saveAutoLogin(boolean on) {
		DatabaseUtil.setContext(RuntimeEnvironment.getApplication());
		DatabaseUtil.init();
		DatabaseUtil.ensureSettingTable();
		DatabaseUtil.updateTableData("setting_table", new String[] { "autologin_enabled" },
				new String[] { String.valueOf(on) }, new String[] { "id" }, new String[] { "1" });
	}

	static boolean hallShown(GameHost h) {
		return StateMachine.getCurrentState() == 1114112 && h.find(R.id.hall_box_icon) != null
				&& !OGLoadingLogin.getInstance().hasLoadingShow();
	}

	/** Waits for the hall with its menu button and no loading over it, then 2 s for its own refreshes. */
	static void awaitHallMenu(GameHost h) throws InterruptedException {
		assertTrue("hall shown", h.pump(30000, () -> StateMachine.getCurrentState() == 1114112
				&& !OGLoadingLogin.getInstance().hasLoadingShow() && h.find(R.id.normal_shop) != null));
		h.pump(2000, null);
	}

	/** The hall's menu (the shop button), then one of its buttons. */
	static void menu(GameHost h, int button) throws InterruptedException {
		assertTrue(h.click(R.id.normal_shop));
		h.pump(1500, null);
		assertTrue(h.click(button));
		h.pump(3000, null);
	}

	/** Waits for the hall with its room list and the check-in month, then closes the month once it has flipped in. */
	static void closeCheckInInHall(GameHost h) throws InterruptedException {
		assertTrue("hall", h.pump(30000, () -> StateMachine.getCurrentState() == 1114112 && h.find(R.id.hall_msg_btn) != null
				&& UserData.getAccountName().length() > 0 && GameState2.roomList != null && !GameState2.roomList.isEmpty()
				&& h.find(R.id.checkin_panel_root) != null));
		h.pump(4000, null); // the prompt has flipped in (a close tapped before is lost)
		assertTrue(h.click(R.id.bottom_close));
		assertTrue(h.pump(8000, () -> h.world.findViewById(R.id.checkin_panel_root) == null));
	}

	/** Quick start from the hall, then seated with the cards dealt. */
	static void quickStartToTable(GameHost h) throws InterruptedException {
		assertTrue(h.click(R.id.hall_msg_btn));
		assertTrue("seated", h.pump(20000, () -> StateMachine.getCurrentState() == 16711680
				&& GameData.getInstance().serverStatus >= GameServerConn.STATUS_CALL
				&& GameData.getInstance().serverStatus <= GameServerConn.STATUS_PLAY && h.find(R.id.chat_info_imageview_right) != null));
		h.pump(1000, null);
	}

	static int count(String logged) {
		int n = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
			if (item.msg.startsWith(logged))
				n++;
		return n;
	}

	/** The loading bar runs through its stages (maintenance check, notices, login, rooms) into the hall, once. */
	@Test
	@Config(instrumentedPackages = "fresh.start.loadingScreenLeadsToHall")
	public void loadingScreenLeadsToHall() throws Exception {
		saveAutoLogin(true);
		host = GameHost.start();
		final int[] maxPercent = { -1 };
		final Pattern percent = Pattern.compile("(\\d+)%");
		assertTrue("hall after loading", host.pump(20000, () -> {
			if (OGLoadingLogin.getInstance().hasLoadingShow()) {
				Matcher m = percent.matcher(host.shownText());
				if (m.find())
					maxPercent[0] = Math.max(maxPercent[0], Integer.parseInt(m.group(1)));
			}
			return hallShown(host);
		}));
		assertTrue("bar reached the room-info stage: " + maxPercent[0], maxPercent[0] >= 80);
		host.pump(2000, null);
		assertEquals("one maintenance check", 1, count("\u7ef4\u62a4\u68c0\u67e5\u5f00\u59cb"));
		assertEquals("one SDK login", 1, count("SDK\u767b\u5f55\u5f00\u59cb"));
		// notice count (id 4): the stand-in's two board notices are unread; version info (id 8): this version is the latest
		assertEquals(2, UserData.getPlayerLevel());
		assertEquals(GameUtils.getAppVersionName(), UserData.latestVersion);
		assertTrue("numeric user id", UserData.getUserId().matches("\\d+"));
	}

	/** Offline: the network-error box; its Settings button opens the system settings and the entry page. */
	@Test
	@Config(instrumentedPackages = "fresh.start.noNetworkBoxOpensSettings")
	public void noNetworkBoxOpensSettings() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		host = GameHost.start();
		assertTrue(host.pump(5000, () -> host.shownText().contains("\u7f51\u7edc\u8fde\u63a5\u5931\u8d25")));
		assertTrue(host.shownText().contains(OGWorld.instance.getString(R.string.networkerror)));
		assertEquals(0, count("SDK\u767b\u5f55\u5f00\u59cb"));
		host.pump(4000, null); // the box flies in
		// its right button (1114177) exits: GameUtils.exitApp ends the process (System.exit), so it is only looked at here
		assertEquals("\u53d6\u6d88", ((TextView) host.find(R.id.rightBtnText)).getText().toString());
		assertTrue(host.click(R.id.msgLeftBtn));
		assertTrue("entry page", host.pump(10000, () -> host.find(R.id.humi_module_task_layout) != null));
		assertEquals("android.settings.SETTINGS", shadowOf(host.world).getNextStartedActivity().getAction());
	}

	/** A maintenance notice from the HTTP server stops the start with its box; no login follows. */
	@Test
	@Config(instrumentedPackages = "fresh.start.maintenanceNoticeStopsStart")
	public void maintenanceNoticeStopsStart() throws Exception {
		saveAutoLogin(true);
		host = GameHost.start(h -> h.httpServer.setMaintenance("\u505c\u670d\u7ef4\u62a4", "\u4eca\u665a\u5341\u70b9\u524d\u7ef4\u62a4"));
		assertTrue(host.pump(10000, () -> host.shownText().contains("\u4eca\u665a\u5341\u70b9\u524d\u7ef4\u62a4")));
		assertTrue(host.shownText().contains("\u505c\u670d\u7ef4\u62a4"));
		host.pump(3000, null);
		assertEquals(0, count("SDK\u767b\u5f55\u5f00\u59cb"));
		assertFalse(hallShown(host));
	}

	/**
	 * An upgrade award the server holds for the account and this version: the hall's request
	 * for it shows the game's message and credits the coins, once; asked again, nothing shows.
	 */
	@Test
	@Config(instrumentedPackages = "fresh.start.upgradeAwardOnce")
	public void upgradeAwardOnce() throws Exception {
		saveAutoLogin(true);
		host = GameHost.start();
		assertTrue(host.pump(20000, () -> hallShown(host)));
		String me = UserData.getAccountName(), given = host.world.getString(R.string.string_011c);
		long coins = host.socketServer.coinsOf(me);
		host.httpServer.giveUpdateAward(me, GameUtils.getAppVersionName(), 1000);
		// the hall's request (NewHallView.requestUpgradeAwardIfNeeded) waits, beside a new login's
		// firstAction, on the pref OWN_UPDATE_AWARD that nothing in the code writes: the test posts its event
		EventBus.getInstance().addEvent(new GameEvent(1114212));
		host.await("award message", 5000, () -> host.shownText().contains(given));
		assertEquals(coins + 1000, host.socketServer.coinsOf(me));
		host.pump(4000, null); // the box flies in
		assertTrue(host.click(R.id.msgTitleCloseBtn));
		host.await("closed", 5000, () -> !host.shownText().contains(given));
		int answers = count("[UPDATEAWARD MSG]");
		EventBus.getInstance().addEvent(new GameEvent(1114212));
		host.await("second answer", 5000, () -> count("[UPDATEAWARD MSG]") > answers);
		host.pump(2000, null);
		assertFalse(host.shownText().contains(given));
		assertEquals(coins + 1000, host.socketServer.coinsOf(me));
	}

	/** The SDK's server info and game parameters come from the stand-ins and set the code's switches. */
	@Test
	@Config(instrumentedPackages = "fresh.start.gameParamsFromServer")
	public void gameParamsFromServer() throws Exception {
		saveAutoLogin(true);
		host = GameHost.start(h -> {
			h.httpServer.setGameParam("upgrade",
					"{\"upgrade\":\"1\",\"upgrade_switch\":\"1\",\"upgrade_mode\":\"2\",\"upgrade_channel\":\"store\"}");
			h.httpServer.setGameParam("gameinit", "{\"room_init\":{\"1\":\"\u65b0\u624b\u573a\"}}");
		});
		assertTrue(host.pump(20000, () -> hallShown(host)));
		host.pump(2000, null);
		assertEquals("store", LoadingHelper.upgradeChannel);
		assertEquals(2, OGWorld.frameCount);
		assertEquals("\u65b0\u624b\u573a", HallController.getInstance().roomInitMap.get("1"));
	}

	/** With auto-login off the entry page shows; its tabs, feedback, QQ group, account and start buttons. */
	@Test
	@Config(instrumentedPackages = "fresh.start.entryPage")
	public void entryPage() throws Exception {
		saveAutoLogin(false);
		host = GameHost.start();
		assertTrue(host.pump(10000, () -> host.find(R.id.humi_module_task_layout) != null));
		// tabs: last session (daoju), event text (mijing), feedback with the SDK version (anwei)
		assertTrue(host.click(R.id.humi_module_entry_task_event_tab_daoju));
		assertNotNull(host.find(R.id.humi_module_entry_task_event_daoju_txtview));
		assertTrue(host.click(R.id.humi_module_entry_task_event_tab_mijing));
		assertNotNull(host.find(R.id.humi_module_entry_task_event_mijing_ctt_txtview));
		assertEquals(null, host.find(R.id.humi_module_entry_task_event_daoju_txtview));
		assertTrue(host.click(R.id.humi_module_entry_task_event_tab_anwei));
		assertTrue(((TextView) host.find(R.id.humi_module_entry_task_event_anwei_ctt_txtview)).getText().toString()
				.endsWith(OGSdkPlatform.getSdkVersion()));
		// the VIVO row shows only in the VIVO build
		assertEquals(View.GONE, host.world.findViewById(R.id.humi_module_entry_task_vip_lay).getVisibility());
		// QQ group: the third tap adds the channel id
		for (int i = 0; i < 3; i++)
			host.click(R.id.humi_module_entry_task_qq_group_lay);
		assertTrue(((TextView) host.find(R.id.newhall_textview_qqgroup)).getText().toString()
				.endsWith("(" + GameUtils.getChannelId() + ")"));
		// account, and a tap on the event panel: the login page
		assertTrue(host.click(R.id.humi_module_entry_task_event));
		assertTrue(host.pump(3000, () -> host.find(R.id.login_edittext_account_right) != null));
		host.pump(4000, null); // the page flies in (flipper interval and animation)
		assertTrue(host.click(R.id.login_btn_close));
		assertTrue(host.pump(8000, () -> host.find(R.id.login_edittext_account_right) == null));
		assertTrue(host.click(R.id.humi_module_entry_task_event_lay));
		assertTrue(host.pump(3000, () -> host.find(R.id.login_edittext_account_right) != null));
		host.pump(4000, null); // the page flies in (flipper interval and animation)
		assertTrue(host.click(R.id.login_btn_close));
		assertTrue(host.pump(8000, () -> host.find(R.id.login_edittext_account_right) == null));
		// feedback: a thank-you box whose button starts the game
		assertTrue(host.click(R.id.humi_module_entry_task_event_anwei_ctt_btn_reset));
		assertTrue(host.pump(3000, () -> host.shownText().contains("\u60a8\u7684\u53cd\u9988\u5df2\u63d0\u4ea4")));
		host.pump(4000, null); // the box flies in
		assertTrue(host.click(R.id.msgMiddleBtn));
		assertTrue(host.pump(20000, () -> hallShown(host)));
	}
}
