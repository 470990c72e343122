package evvato;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.og.unite.datareport.ReportAgentBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Entry and settings of the report agent. init opens a session, installs the crash handler and
 * starts the agent on HandlerHolder's thread; events and error reports go into ReportDatabase and
 * HandlerHolder sends them. Stored values live in the preferences file "thran_report".
 */
public final class ReportConfig {
	/** Verbose agent log (ReportLogger); set through ReportAgentBuilder.setShowLog. */
	public static boolean showLog = false;
	/** Print the stack traces of database errors. */
	static boolean debugEnabled = false;
	/** Log each package before it is sent. */
	static boolean logPackages = false;

	private static Context context;
	private static String appId = "";
	private static String channel = "";
	private static String roleName = "";
	private static String sessionId;
	private static boolean exceptionReportEnabled;
	/** Page name -> its open thran_activity row. */
	private static final Map<String, Long> pageRows = new HashMap<String, Long>();

	public static void init(Context ctx) {
		init(ctx, null, null);
	}

	/**
	 * Starts the agent once per application; later calls only update the app id and channel when
	 * given. Starting opens a session, installs the crash handler, registers the page tracking on
	 * the application and sends the stored data every ReportAgentBuilder interval (30 s unless
	 * setTime changes it).
	 */
	public static synchronized void init(Context ctx, String id, String chan) {
		if (id != null) {
			appId = id;
		}
		if (chan != null) {
			channel = chan;
		}
		if (context == ctx.getApplicationContext()) {
			return;
		}
		context = ctx.getApplicationContext();
		exceptionReportEnabled = true;
		Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler());
		if (context instanceof Application) {
			((Application) context).registerActivityLifecycleCallbacks(new miraVia.ActivityPageTracker());
		}
		sessionId = UUID.randomUUID().toString();
		final String session = sessionId;
		final long start = System.currentTimeMillis();
		Handler handler = HandlerHolder.getHandler();
		handler.post(new Runnable() {
			public void run() {
				ReportDatabase.openDatabase(context);
				try {
					ReportDatabase.insertSession(session, start, 0, NetworkUtil.isWifiConnected(context) ? 1 : 0);
				} finally {
					ReportDatabase.closeDatabase();
				}
			}
		});
		handler.post(new AgentStartRunnable(context));
		setTimeInterval(8, ReportAgentBuilder.getBuilder().getTime());
	}

	/** A page (activity) shown: kept as an activity of the current session (AMAgent.onPageStart). */
	public static void onPageStart(final String page) {
		if (context == null) {
			return;
		}
		final String session = sessionId;
		final long time = System.currentTimeMillis();
		HandlerHolder.getHandler().post(new Runnable() {
			public void run() {
				ReportDatabase.openDatabase(context);
				try {
					synchronized (pageRows) {
						pageRows.put(page, ReportDatabase.insertActivity(session, page, time, 0, "", 0));
					}
				} finally {
					ReportDatabase.closeDatabase();
				}
			}
		});
	}

	/** The page left: its activity gets its duration (AMAgent.onPageEnd). */
	public static void onPageEnd(final String page) {
		if (context == null) {
			return;
		}
		final long time = System.currentTimeMillis();
		HandlerHolder.getHandler().post(new Runnable() {
			public void run() {
				Long row;
				synchronized (pageRows) {
					row = pageRows.remove(page);
				}
				if (row == null || row < 0) {
					return;
				}
				ReportDatabase.openDatabase(context);
				try {
					ReportDatabase.updateActivityDuration(row, time);
				} finally {
					ReportDatabase.closeDatabase();
				}
			}
		});
	}

	public static void onEvent(Context ctx, String eventId, String eventValue) {
		onEvent(ctx, eventId, eventValue, null);
	}

	/** Stores the event in the current session; it is sent with the next package. */
	public static void onEvent(Context ctx, final String eventId, final String eventValue, final Map eventParam) {
		if (context == null) {
			init(ctx);
		}
		final String session = sessionId;
		final long time = System.currentTimeMillis();
		HandlerHolder.getHandler().post(new Runnable() {
			public void run() {
				ReportDatabase.insertAppEvent(session, eventId, eventValue, time, eventParam);
			}
		});
	}

	public static void setRoleName(String name) {
		roleName = name == null ? "" : name;
	}

	/** Sends message what (8: send a package) every intervalMillis; 0 stops it. */
	public static void setTimeInterval(int what, long intervalMillis) {
		HandlerHolder.setInterval(what, intervalMillis);
	}

	static boolean isExceptionReportEnabled() {
		return exceptionReportEnabled;
	}

	/**
	 * Stores the throwable as an error report (its lines joined with CRLF, so reports with the same
	 * first three lines merge). With sendNow the stored data is sent right away.
	 */
	static void reportException(Throwable throwable, boolean sendNow) {
		if (context == null || throwable == null) {
			return;
		}
		StringBuilder sb = new StringBuilder(throwable.toString());
		for (StackTraceElement element : throwable.getStackTrace()) {
			sb.append("\r\n\tat ").append(element);
		}
		ReportDatabase.openDatabase(context);
		try {
			ReportDatabase.saveErrorReport(System.currentTimeMillis(), sb.toString());
		} finally {
			ReportDatabase.closeDatabase();
		}
		if (sendNow) {
			HandlerHolder.getHandler().sendEmptyMessage(8);
		}
	}

	static Context getContext() {
		return context;
	}

	static String getAppId() {
		return appId;
	}

	static String getChannel() {
		return channel;
	}

	static String getSessionId() {
		return sessionId;
	}

	static String getRoleName() {
		return roleName;
	}

	private static SharedPreferences prefs() {
		return context.getSharedPreferences("thran_report", Context.MODE_PRIVATE);
	}

	static String getSavedServerIp() {
		return prefs().getString("Thran.server_ip.key", null);
	}

	static void saveServerIp(String ip) {
		prefs().edit().putString("Thran.server_ip.key", ip).commit();
	}

	static long getFirstLaunchTime() {
		return prefs().getLong("Thran.first_launch_time.key", 0L);
	}

	static void setFirstLaunchTime(long time) {
		prefs().edit().putLong("Thran.first_launch_time.key", time).commit();
	}

	/** How stored data is scheduled for sending; 0 when never set. */
	static int getScheduleType() {
		return prefs().getInt("Thran.schedule_type.key", 0);
	}

	/** -1 when the key was never set. */
	static int getIntPreference(String key) {
		return prefs().getInt(key, -1);
	}
}
