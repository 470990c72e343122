package evvato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

import com.elteria.main.R;

import standin.GameHost;
import unnamed.StateMachine;

/** Usage reports and crash reports of the report agent, from OGWorld's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class UsageReportJobsTest {
	private GameHost host;
	private Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();

	@After
	public void stop() {
		if (host != null)
			host.stop();
		Thread.setDefaultUncaughtExceptionHandler(before);
	}

	private void startInHall() throws Exception {
		host = GameHost.start();
		assertTrue(host.pump(20000, () -> StateMachine.getCurrentState() == 1114112
				&& host.find(R.id.hall_challenge) != null));
	}

	/** The agent's send interval (30 s by default) passes; true once the stand-in saw the send. */
	private boolean nextInterval(BooleanSupplier sent) throws Exception {
		ShadowSystemClock.advanceBy(Duration.ofSeconds(31));
		boolean seen = host.pump(3000, sent);
		host.pump(500, null); // the agent takes the answer and sets its next interval
		return seen;
	}

	private static int queued(String eventId) {
		ReportDatabase.openDatabase(ReportConfig.getContext());
		try {
			int n = 0;
			for (Object e : ReportDatabase.queryAppEvents())
				if (eventId.equals(((AppEventEntry) e).mEventId))
					n++;
			return n;
		} finally {
			ReportDatabase.closeDatabase();
		}
	}

	/**
	 * A hall click's event and the page time (the user left and came back) are queued; the
	 * stand-in refuses the package and they stay; it accepts the next one (gzip'd, to the address
	 * setting) and the queue empties, so the interval after sends nothing.
	 */
	@Test
	public void usageReportIsQueuedUntilAccepted() throws Exception {
		startInHall();
		host.controller.pause();
		host.controller.resume(); // the page tracking starts with the report agent: this visit counts
		host.pump(1500, null);
		host.controller.pause();
		host.controller.resume();
		host.httpServer.refuseReports(true);
		assertTrue(host.click(R.id.hall_challenge));
		host.pump(500, null);
		assertEquals(1, queued("CHALLENGE_CLICK"));

		assertTrue("refused", nextInterval(() -> host.httpServer.refusedCount() > 0));
		assertEquals(0, host.httpServer.reportCount());
		assertEquals("kept after the refusal", 1, queued("CHALLENGE_CLICK"));

		host.httpServer.refuseReports(false);
		assertTrue("accepted", nextInterval(() -> host.httpServer.reportCount() == 1));
		String report = host.httpServer.lastReport();
		assertTrue(report.contains("CHALLENGE_CLICK"));
		assertTrue("page time of OGWorld", report.contains("OGWorld"));
		assertTrue("device profile", report.contains(android.os.Build.MODEL));
		assertEquals(0, queued("CHALLENGE_CLICK"));
		// through the address setting: no fixed address of Constant or ReportSender was dialled
		assertEquals(java.util.Collections.singleton("127.0.0.1"), new java.util.HashSet<String>(GameHost.contacted));

		nextInterval(() -> host.httpServer.reportCount() > 1);
		assertEquals("nothing left to send", 1, host.httpServer.reportCount());
	}

	/**
	 * An uncaught exception on a game thread is queued as an error report, recorded by the
	 * Bugly stand-in and handed on to the handler installed before the game; the next package
	 * carries it.
	 */
	@Test
	public void crashIsReportedAndHandedOn() throws Exception {
		final List<Throwable> handedOn = new ArrayList<Throwable>();
		final Thread worker = new Thread(() -> {
			throw new IllegalStateException("table lost its cards");
		});
		// only the worker's: a thread an earlier test class left in this JVM may fail meanwhile
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
			if (t == worker)
				handedOn.add(e);
		});
		startInHall();
		worker.start();
		worker.join();

		assertEquals(1, handedOn.size());
		assertSame(IllegalStateException.class, handedOn.get(0).getClass());
		String bugly = new String(Files.readAllBytes(new File(host.world.getFilesDir(), "bugly_crash.log").toPath()), "UTF-8");
		assertTrue(bugly.contains("table lost its cards"));
		assertTrue(nextInterval(() -> host.httpServer.reportCount() > 0));
		assertTrue(host.httpServer.lastReport().contains("IllegalStateException: table lost its cards"));
	}
}
