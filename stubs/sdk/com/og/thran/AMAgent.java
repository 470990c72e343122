// Stand-in for the publisher SDK's page analytics agent AMAgent (com.og.thran):
// records page start, end and destroy locally (android.util.Log and the time spent per page) and hands
// start and end to the report agent it belongs to (evvato.ReportConfig: activities of the current session).
package com.og.thran;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class AMAgent {
	public static boolean DEBUG = false;

	private static final String TAG = "AMAgent";
	private static final Map<String, Long> pageStarts = new HashMap<String, Long>();

	public static synchronized void onPageStart(Activity activity, String page) {
		pageStarts.put(page, System.currentTimeMillis());
		evvato.ReportConfig.onPageStart(page);
		if (DEBUG) {
			Log.d(TAG, "page start " + page);
		}
	}

	public static synchronized void onPageEnd(Activity activity, String page) {
		Long start = pageStarts.remove(page);
		long spent = start == null ? 0 : System.currentTimeMillis() - start;
		evvato.ReportConfig.onPageEnd(page);
		if (DEBUG) {
			Log.d(TAG, "page end " + page + " after " + spent + " ms");
		}
	}

	public static synchronized void onPageDestroy(Activity activity, String page) {
		pageStarts.remove(page);
		if (DEBUG) {
			Log.d(TAG, "page destroy " + page);
		}
	}
}
