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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import com.elteria.main.OGWorld;
import com.elteria.view.OGLoadingLogin;

import unnamed.StateMachine;

public final class GameHost {
	/** Game time (main looper clock) and real time (engine thread, sockets) advance together in steps of this size. */
	public static final long STEP_MS = 50;

	public final StandInGameServer socketServer = new StandInGameServer();
	public final StandInHttpServer httpServer = new StandInHttpServer();
	public ActivityController<OGWorld> controller;
	public OGWorld world;

	/** Starts both servers and OGWorld's lifecycle up to window focus. */
	public static GameHost start() throws IOException {
		GameHost h = new GameHost();
		h.socketServer.start();
		h.httpServer.start();
		h.controller = Robolectric.buildActivity(OGWorld.class).setup();
		h.controller.windowFocusChanged(true);
		h.world = h.controller.get();
		return h;
	}

	/**
	 * Runs the looper and the engine for up to ms of game time, or until the condition holds; true
	 * if it held. The main looper's clock and real time (engine thread, sockets) advance together in
	 * steps; the looper's due tasks run one by one and the condition is checked after each.
	 */
	public boolean pump(long ms, BooleanSupplier until) throws InterruptedException {
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		for (long t = 0; t < ms; t += STEP_MS) {
			long end = SystemClock.uptimeMillis() + STEP_MS;
			Thread.sleep(STEP_MS);
			while (true) {
				if (until != null && until.getAsBoolean())
					return true;
				long next = looper.getNextScheduledTaskTime().toMillis();
				if (next == 0 || next > end)
					break;
				looper.runOneTask(); // moves the clock on to the task's time
			}
			if (SystemClock.uptimeMillis() < end)
				ShadowSystemClock.advanceBy(Duration.ofMillis(end - SystemClock.uptimeMillis()));
		}
		return until != null && until.getAsBoolean();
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
		controller.pause().stop().destroy();
		socketServer.stop();
		httpServer.stop();
	}
}
