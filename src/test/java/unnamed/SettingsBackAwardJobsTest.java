package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Process;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowProcess;

import com.elteria.main.OGWorld;
import com.elteria.main.R;

import standin.GameHost;

/** Settings, the back key, pause and exit, award popups; run from OGWorld. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class SettingsBackAwardJobsTest {
	private GameHost host;

	@After
	public void stop() {
		if (host != null)
			host.stop();
		UserData.isTutorialDone = false; // set by an exit: the next start would quit at once
	}


	private void startInHall() throws Exception {
		// a new process: no back press yet (the host's clock starts again with each test) and no
		// check-in view left over from an earlier test's game
		OGWorld.lastBackPressTime = 0;
		if (OGWorld.instance != null)
			HallController.getInstance().closeCheckInView();
		host = GameHost.start();
		host.await("hall", 20000, () -> StateMachine.getCurrentState() == 1114112 && host.find(R.id.hall_box_icon) != null);
	}

	private static boolean hallMusicPlaying() throws Exception {
		Field f = SoundManager.class.getDeclaredField("hallMusic");
		f.setAccessible(true);
		MediaPlayerSound music = (MediaPlayerSound) f.get(null);
		return music != null && music.isPlaying();
	}

	private void touch(View v, int action, float x) throws InterruptedException {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x, v.getHeight() / 2f, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
		host.pump(GameHost.STEP_MS, null);
	}

	private void tap(int id) throws InterruptedException {
		View v = host.find(id);
		touch(v, MotionEvent.ACTION_DOWN, v.getWidth() / 2f);
		touch(v, MotionEvent.ACTION_UP, v.getWidth() / 2f);
	}

	private void back() throws InterruptedException {
		host.world.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		host.world.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		host.pump(600, null); // presses closer than 500 ms count once
	}

	private static String[] savedSettings() {
		List rows = DatabaseUtil.queryTableData("setting_table", new String[] { "id", "sound_enabled", "autologin_enabled",
				"animate_enabled", "shake_enabled", "sound_volume", "music_volume" }, null, null);
		return (String[]) rows.get(0);
	}

	/**
	 * Menu, settings; the music bar sets the music volume and starts the music again, the
	 * animation and auto-login switches turn; sound off stops the hall music, the effect volume bar
	 * and the shake switch change the settings; closing saves them to setting_table. After a restart (memory
	 * lost) the game reads them back: muted, it plays no music; without auto-login it waits at the
	 * entry page.
	 */
	@Test
	public void settingsAreSavedAndApplied() throws Exception {
		startInHall();
		assertTrue(hallMusicPlaying());
		assertTrue(host.click(R.id.normal_shop));
		host.await("menu", 3000, () -> host.find(R.id.menu_btn_setup) != null);
		assertTrue(host.click(R.id.menu_btn_setup));
		host.await("settings", 3000, () -> StateMachine.getCurrentState() == 1572864 && host.find(R.id.setup_sound_volume_bar) != null);

		// the music bar (sound on): the new volume and the hall music started again
		SeekBar music = (SeekBar) host.find(R.id.setup_music_volume_bar);
		touch(music, MotionEvent.ACTION_DOWN, music.getWidth() / 2f);
		touch(music, MotionEvent.ACTION_MOVE, music.getWidth() * 4 / 5f);
		touch(music, MotionEvent.ACTION_UP, music.getWidth() * 4 / 5f);
		short musicVolume = UserData.rightsManager.getMusicVolume();
		assertEquals(music.getProgress() * 100 / music.getMax(), musicVolume);
		assertTrue("higher than the default 25: " + musicVolume, musicVolume > 40);
		host.pump(500, null);
		assertTrue("music restarted", hallMusicPlaying());
		boolean animate = UserData.rightsManager.isAnimateEnabled(), auto = UserData.rightsManager.isAutologinEnabled();
		assertTrue("auto-login on (the default)", auto);
		tap(R.id.setup_animation_switcher);
		assertEquals(!animate, UserData.rightsManager.isAnimateEnabled());
		host.pump(500, null); // the switch has slid over before the next is touched
		tap(R.id.setup_autologin_switcher);
		// the switch shows the saved account's flag (none saved here: off), the setting follows the switch
		if (UserData.rightsManager.isAutologinEnabled() == auto) {
			host.pump(500, null);
			tap(R.id.setup_autologin_switcher);
		}
		assertEquals(!auto, UserData.rightsManager.isAutologinEnabled());

		tap(R.id.setup_sound_switcher);
		assertFalse(UserData.rightsManager.isSoundEnabled());
		assertFalse("music stopped", hallMusicPlaying());
		tap(R.id.setup_shake_switcher);
		assertFalse(UserData.rightsManager.isShakeEnabled());
		SeekBar bar = (SeekBar) host.find(R.id.setup_sound_volume_bar);
		touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f);
		touch(bar, MotionEvent.ACTION_MOVE, bar.getWidth() / 5f);
		touch(bar, MotionEvent.ACTION_UP, bar.getWidth() / 5f);
		short volume = UserData.rightsManager.getSoundVolume();
		assertEquals(bar.getProgress() * 100 / bar.getMax(), volume);
		assertTrue("lower than the default 65: " + volume, volume < 40);

		assertTrue(host.click(R.id.setup_close_button));
		host.await("settings closed", 5000, () -> host.find(R.id.setup_view) == null);
		String[] row = savedSettings();
		assertEquals("false", row[1]);
		assertEquals("false", row[4]);
		assertEquals(String.valueOf(volume), row[5]);
		assertEquals(String.valueOf(musicVolume), row[6]);
		assertEquals(String.valueOf(!animate), row[3]);
		assertEquals(String.valueOf(!auto), row[2]);

		host.stop();
		UserData.rightsManager.setSoundEnabled(true); // a new process knows nothing of them
		UserData.rightsManager.setShakeEnabled(true);
		UserData.rightsManager.setSoundVolume((short) 65);
		UserData.rightsManager.setMusicVolume((short) 25);
		UserData.rightsManager.setAnimateEnabled(animate);
		UserData.rightsManager.setAutologinEnabled(auto);
		OGWorld.lastBackPressTime = 0;
		host = GameHost.start();
		// auto-login off: the game stops at the entry page instead of logging in to the hall
		host.await("entry page", 20000, () -> host.find(R.id.humi_module_task_layout) != null);
		host.pump(3000, null);
		assertNull("not logged in", host.find(R.id.hall_box_icon));
		assertFalse(UserData.rightsManager.isSoundEnabled());
		assertFalse(UserData.rightsManager.isShakeEnabled());
		assertEquals(volume, UserData.rightsManager.getSoundVolume());
		assertEquals(musicVolume, UserData.rightsManager.getMusicVolume());
		assertEquals(!animate, UserData.rightsManager.isAnimateEnabled());
		assertEquals(!auto, UserData.rightsManager.isAutologinEnabled());
		assertFalse("a muted game plays no music", hallMusicPlaying());
		// the later tests of this process (one database) start with auto-login and animations again
		UserData.rightsManager.setAutologinEnabled(auto);
		UserData.rightsManager.setAnimateEnabled(animate);
		UserData.rightsManager.save();
	}

	/** The loading screen: its sound icon turns the sound off and on and saves it at once. */
	@Test
	public void loadingScreenSoundIconSaves() throws Exception {
		host = GameHost.start(h -> h.socketServer.stop()); // no game server yet: the loading screen stays
		assertNotNull("loading screen", host.find(R.id.loading_sound));
		boolean before = UserData.rightsManager.isSoundEnabled();
		tap(R.id.loading_sound);
		assertEquals(!before, UserData.rightsManager.isSoundEnabled());
		assertEquals(String.valueOf(!before), savedSettings()[1]);
		tap(R.id.loading_sound);
		assertEquals(String.valueOf(before), savedSettings()[1]);
	}

	/**
	 * Leaving the app pauses the music and coming back resumes it. The back key closes the
	 * top panel (check-in), then leaves the hall for the entry page, then asks to exit; while the box
	 * shows, back adds no second one. Exit ends the process.
	 */
	@Test
	public void backKeyPauseAndExit() throws Exception {
		startInHall();
		assertTrue(hallMusicPlaying());
		host.controller.pause();
		assertFalse(hallMusicPlaying());
		host.controller.resume();
		assertTrue(hallMusicPlaying());

		host.await("check-in on top", 10000, () -> host.find(R.id.viewFlipper) != null
				&& !((android.widget.ViewFlipper) host.find(R.id.viewFlipper)).isFlipping()
				&& Integer.valueOf(1).equals(HallController.pendingPanelStack.get(HallController.pendingPanelStack.size() - 1)));
		back();
		host.await("check-in closed", 12000, () -> host.find(R.id.checkin_panel_root) == null);
		assertEquals(1114112, StateMachine.getCurrentState());
		back();
		host.await("entry page", 5000, () -> host.find(R.id.humi_module_task_layout) != null);
		back();
		host.await("exit box", 3000, () -> host.find(R.id.msgRightBtn) != null);
		back();
		host.pump(500, null);
		assertEquals("one exit box", 1, count(host.shownText(), "\u9000\u51fa"));
		assertEquals("\u9000\u51fa", ((TextView) host.find(R.id.rightBtnText)).getText().toString());

		final List<Integer> exits = new ArrayList<Integer>();
		SecurityManager sm = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() { // the test JVM stays: System.exit is refused
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkPermission(Permission perm, Object context) {
			}

			@Override
			public void checkExit(int status) {
				exits.add(status);
				throw new SecurityException("exit " + status);
			}
		});
		try {
			assertTrue(host.click(R.id.msgRightBtn));
			host.pump(1000, () -> !exits.isEmpty());
		} finally {
			System.setSecurityManager(sm);
		}
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertEquals("[0]", exits.toString());
	}

	private static int count(String text, String word) {
		int n = 0;
		for (int i = text.indexOf(word); i >= 0; i = text.indexOf(word, i + 1))
			n++;
		return n;
	}

	/** A check-in claim shows the award popup with its text; its close button removes it. */
	@Test
	public void awardPopupShowsAndCloses() throws Exception {
		host = GameHost.start();
		host.await("check-in grid", 20000, () -> host.find(R.id.gridView1) != null
				&& ((GridView) host.find(R.id.gridView1)).getCount() > 0);
		int today = -1;
		for (int i = 0; i < HallController.checkinList.size(); i++)
			if (((RowItem) HallController.checkinList.get(i)).index == 1)
				today = i;
		((GridView) host.find(R.id.gridView1)).performItemClick(null, today, today);
		host.await("award popup", 10000, () -> host.find(R.id.layout_task_award_group) != null);
		assertTrue(((TextView) host.find(R.id.layout_task_award_value)).getText().toString()
				.startsWith("\u7b7e\u5230\u6210\u529f"));
		assertTrue(host.click(R.id.layout_task_award_close));
		host.await("award closed", 5000, () -> host.world.findViewById(R.id.layout_task_award_group) == null);
		assertNull(host.find(R.id.layout_task_award_value));
	}
}
