/*
 * The start: the host's part of running the game. Starts the stand-in servers on loopback, builds
 * com.elteria.main.OGWorld with Robolectric, lets it run for -Dlaunch.seconds of game time (30 by
 * default) and writes a picture of the window to target/screens/ at the start, every
 * -Dlaunch.every seconds (3), whenever the screen changes and at the end, named by the game time
 * and the screen shown (GameHost.screenName).
 * Run: mvn -q test -Dtest=Launch
 */
import android.os.SystemClock;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.GameHost;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class Launch {

	@Test
	public void run() throws Exception {
		long total = Long.getLong("launch.seconds", 30) * 1000;
		long every = Long.getLong("launch.every", 3) * 1000;
		File dir = new File("target/screens");
		File[] old = dir.listFiles();
		for (int i = 0; old != null && i < old.length; i++)
			old[i].delete();
		GameHost host = GameHost.start();
		try {
			long start = SystemClock.uptimeMillis(), next = 0;
			String last = null;
			while (true) {
				long t = SystemClock.uptimeMillis() - start;
				final String name = host.screenName();
				if (t >= next || t >= total || !name.equals(last)) {
					System.out.println("[Launch] " + host.screenshot(dir, String.format("t%05.1fs-%s", t / 1000f, name)));
					while (next <= t)
						next += every;
				}
				last = name;
				if (t >= total)
					break;
				// one step, or up to the first task that changes the screen
				host.pump(GameHost.STEP_MS, () -> !host.screenName().equals(name));
			}
		} finally {
			host.stop();
		}
	}
}
