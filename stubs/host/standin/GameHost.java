/*
 * Host side for runs of the whole game: starts the stand-in servers on loopback, builds OGWorld
 * with Robolectric (create, start, resume, window focus), lets the main looper and the engine's
 * update thread run, and draws the window into PNG pictures. Used by Launch and the job tests.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;

import com.elteria.main.OGWorld;
import com.elteria.view.OGLoadingLogin;

import unnamed.StateMachine;

public final class GameHost {
	/** Game time (main looper clock) and real time (engine thread, sockets) advance together in steps of this size. */
	public static final long STEP_MS = 50;

	/**
	 * Free ports, so that runs in parallel (Maven's forks, two checkouts) never meet; start() points
	 * the game's two settings at them: ServerConfig.httpHost and the SDK stand-in's server-info
	 * answer (system property game.common.port).
	 */
	public final StandInGameServer socketServer = new StandInGameServer(0);
	public final StandInHttpServer httpServer = new StandInHttpServer(0);
	private static GameHost running;
	public ActivityController<OGWorld> controller;
	public OGWorld world;

	/**
	 * Every host this process's client sockets and URL connections asked for since the first
	 * start: the default ProxySelector is asked for each of them, so the one start() installs
	 * records them (for the check that a run touches loopback only).
	 */
	public static final java.util.Set<String> contacted = java.util.concurrent.ConcurrentHashMap.newKeySet();

	private static final class Recorder extends java.net.ProxySelector {
		private final java.net.ProxySelector next;

		Recorder(java.net.ProxySelector next) {
			this.next = next;
		}

		public java.util.List<java.net.Proxy> select(java.net.URI uri) {
			contacted.add(String.valueOf(uri.getHost()));
			return next.select(uri);
		}

		public void connectFailed(java.net.URI uri, java.net.SocketAddress sa, IOException e) {
			next.connectFailed(uri, sa, e);
		}
	}

	/** Starts both servers and OGWorld's lifecycle up to window focus. */
	public static GameHost start() throws IOException {
		return start(null);
	}

	/** As start(), with before run once the servers are up and before OGWorld is built (server state, settings). */
	public static GameHost start(java.util.function.Consumer<GameHost> before) throws IOException {
		synchronized (contacted) {
			if (!(java.net.ProxySelector.getDefault() instanceof Recorder))
				java.net.ProxySelector.setDefault(new Recorder(java.net.ProxySelector.getDefault()));
		}
		if (running != null)
			running.stop(); // a test that failed before its stop() leaves no screens or servers behind
		GameHost h = new GameHost();
		h.socketServer.start();
		try {
			h.httpServer.start();
		} catch (IOException e) {
			h.socketServer.stop(); // a port in use: leave none open, so that the next start can bind
			throw e;
		}
		System.setProperty("game.common.port", String.valueOf(h.socketServer.port()));
		unnamed.UserData.tipsByAccount.clear(); // a start is a new process: no account has had the hall's check-in list yet
		unnamed.ServerConfig.httpHost = "127.0.0.1:" + h.httpServer.port();
		running = h;
		if (before != null)
			before.accept(h);
		h.httpServer.shop.settler = h.socketServer::settle; // paid orders credit the game server's account
		h.socketServer.prizes = h.httpServer::addPrize; // a real good exchanged becomes a prize record
		h.httpServer.credits = h.socketServer::credit; // check-in and upgrade awards credit the game server's account
		h.httpServer.heads = h.socketServer::headUploaded; // an uploaded head picture becomes the profile's
		// The host's media player plays every sound asset (the music: effects go through SoundPool)
		// as a one-day clip: each turn of a short looping clip left twice as many player messages in
		// the main queue as the turn before (8000 after 13 s of a 1 s clip), and the game's players
		// are static, so their play time adds up over all the tests of a run.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(24 * 3600 * 1000, 0));
		// While the activity is built, a posted frame doesn't move the clock on (unpaused, each one
		// does, and the start's idling could run the loading screen's ticks and frames on for seconds
		// of game time before the first pump, as the race with the engine thread fell); one frame then
		// lays the window out, and from there frames run as Robolectric's default has them.
		ShadowChoreographer.setPaused(true);
		h.controller = Robolectric.buildActivity(OGWorld.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
		ShadowChoreographer.setPaused(false);
		h.controller.windowFocusChanged(true);
		h.world = h.controller.get();
		return h;
	}

	/**
	 * Runs the looper and the engine for up to ms of game time, or until the condition holds; true
	 * if it held. The main looper's clock and real time (engine thread, sockets) advance together in
	 * steps; the looper's due tasks run one by one, each between two engine ticks, and the condition
	 * is checked after each. The socket poller's next pass (ConnectionPoller, which handles the game
	 * server's answers on its own thread) waits while the looper's tasks run, as the main thread of
	 * a phone runs the work that one answer posts long before the poller's next pass: a busy
	 * machine's slow main thread would otherwise see the next answer first. Work posted since the
	 * last step runs at once, and the step's sleep comes after it, so the poller never waits on a
	 * sleep (each answer's round trip would take a step longer).
	 */
	public boolean pump(long ms, BooleanSupplier until) throws InterruptedException {
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		for (long t = 0; t < ms; t += STEP_MS) {
			long end = SystemClock.uptimeMillis() + STEP_MS;
			long due = looper.getNextScheduledTaskTime().toMillis();
			boolean posted = due != 0 && due <= SystemClock.uptimeMillis(); // work posted since the last step
			if (!posted)
				Thread.sleep(STEP_MS); // the poller's pass may come now
			synchronized (pollerLock()) {
				while (true) {
					if (until != null && until.getAsBoolean())
						return true;
					long next = looper.getNextScheduledTaskTime().toMillis();
					if (next == 0 || next > end)
						break;
					// The engine's update thread (GameEngine.onUpdate holds the engine while it ticks)
					// and the looper's tasks take turns, so the game's view changes from the update
					// thread never meet a layout in the middle.
					synchronized (world.getEngine()) {
						looper.runOneTask(); // moves the clock on to the task's time
					}
				}
			}
			if (posted)
				Thread.sleep(STEP_MS); // that work done, the poller's pass may come now
			if (SystemClock.uptimeMillis() < end)
				ShadowSystemClock.advanceBy(Duration.ofMillis(end - SystemClock.uptimeMillis()));
		}
		return until != null && until.getAsBoolean();
	}

	/** The lock that each pass of the sockets' shared poller holds (a new object before the first socket). */
	public static Object pollerLock() {
		try {
			java.lang.reflect.Field f = unnamed.SocketConnection.class.getDeclaredField("pumpThread");
			f.setAccessible(true);
			unnamed.ConnectionPoller poller = (unnamed.ConnectionPoller) f.get(null);
			return poller == null ? new Object() : poller.lock;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** pump(ms, until), failing with the screen's name and texts if the condition doesn't hold by then. */
	public void await(String what, long ms, BooleanSupplier until) throws InterruptedException {
		if (!pump(ms, until))
			throw new AssertionError(what + " not reached; screen " + screenName() + ":\n" + shownText());
	}

	/** The controller state, "loading" while the loading screen shows, and the id of the topmost view. */
	public String screenName() {
		String name = StateMachine.stateName(StateMachine.getCurrentState()).replaceAll("\\W", "");
		if (OGLoadingLogin.getInstance().hasLoadingShow())
			name += "-loading";
		ViewGroup[] layers = { world.topLayout, world.foregroundLayout, world.buttonLayout, world.backgroundLayout };
		for (ViewGroup layer : layers) {
			for (int i = layer.getChildCount() - 1; i >= 0; i--) {
				View v = layer.getChildAt(i);
				if (v.getVisibility() == View.VISIBLE && v.getId() > 0x7f000000)
					return name + "-" + world.getResources().getResourceEntryName(v.getId());
			}
		}
		return name;
	}

	/** The texts of all shown TextViews of the window (buttons included), one a line, top layer last. */
	public String shownText() {
		StringBuilder b = new StringBuilder();
		collectText(world.getWindow().getDecorView(), b);
		return b.toString();
	}

	private static void collectText(View v, StringBuilder b) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof android.widget.TextView)
			b.append(((android.widget.TextView) v).getText()).append('\n');
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collectText(((ViewGroup) v).getChildAt(i), b);
	}

	/** The shown view with this id that comes last in the window (the topmost box or page), or null. */
	public View find(int id) {
		return lastShown(world.getWindow().getDecorView(), id);
	}

	/** The text of find(id) (a TextView), or "" if no such view is shown. */
	public String text(int id) {
		View v = find(id);
		return v == null ? "" : String.valueOf(((android.widget.TextView) v).getText());
	}

	/** performClick on find(id); false if no such view is shown. */
	public boolean click(int id) {
		View v = find(id);
		return v != null && v.performClick();
	}

	private static View lastShown(View v, int id) {
		if (v.getVisibility() != View.VISIBLE)
			return null;
		View found = v.getId() == id ? v : null;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View f = lastShown(((ViewGroup) v).getChildAt(i), id);
				if (f != null)
					found = f;
			}
		return found;
	}

	/** A tap (down, then up, or the actions given) on the table surface at a point of the table scene (camera coordinates). */
	public void tapTable(float x, float y, int... actions) throws InterruptedException {
		View g = world.G;
		float vx = x * g.getWidth() / world.getEngine().getCamera().getWidth();
		float vy = y * g.getHeight() / world.getEngine().getCamera().getHeight();
		for (int action : actions.length > 0 ? actions : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			long t = SystemClock.uptimeMillis();
			MotionEvent e = MotionEvent.obtain(t, t, action, vx, vy, 0);
			g.dispatchTouchEvent(e);
			e.recycle();
			pump(2 * STEP_MS, null); // the engine takes the touch on its next tick
		}
	}

	/** Draws the whole window (views and the table surface) into dir/label.png. */
	public File screenshot(File dir, String label) throws IOException {
		View decor = world.getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(shot));
		dir.mkdirs();
		File f = new File(dir, label + ".png");
		OutputStream out = new FileOutputStream(f);
		try {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		} finally {
			out.close();
		}
		return f;
	}

	public void stop() {
		if (running == this)
			running = null;
		if (controller != null)
			controller.pause().stop().destroy();
		socketServer.stop();
		httpServer.stop();
	}
}
