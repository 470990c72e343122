// Stand-in for Tencent Bugly's CrashReport (com.tencent.bugly.crashreport): records crashes locally only.
// initCrashReport installs a handler that appends each uncaught exception to bugly_crash.log in the app's
// files directory (with the channel a UserStrategy gives) and then hands it on to the previous handler.
// No network.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

public class CrashReport {
	private static String appId;
	private static String appChannel;
	/** The application the handler was installed for (once per application). */
	private static Context installedFor;

	public static synchronized void initCrashReport(Context context, String id, boolean debug, UserStrategy strategy) {
		appChannel = strategy.appChannel;
		initCrashReport(context, id, debug);
	}

	public static synchronized void initCrashReport(Context context, String id, boolean debug) {
		appId = id;
		if (installedFor == context.getApplicationContext()) {
			return;
		}
		installedFor = context.getApplicationContext();
		final File log = new File(context.getApplicationContext().getFilesDir(), "bugly_crash.log");
		final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			public void uncaughtException(Thread thread, Throwable throwable) {
				PrintWriter out = null;
				try {
					out = new PrintWriter(new FileWriter(log, true));
					out.println(System.currentTimeMillis() + " app=" + appId + " channel=" + appChannel + " thread=" + thread.getName());
					throwable.printStackTrace(out);
				} catch (Exception e) {
					Log.w("CrashReport", "cannot record crash: " + e);
				} finally {
					if (out != null) {
						out.close();
					}
				}
				if (previous != null) {
					previous.uncaughtException(thread, throwable);
				}
			}
		});
		if (debug) {
			Log.d("CrashReport", "crash recording to " + log);
		}
	}

	public static class UserStrategy {
		private String appChannel;

		public UserStrategy(Context context) {
		}

		public UserStrategy setAppChannel(String channel) {
			this.appChannel = channel;
			return this;
		}
	}
}
