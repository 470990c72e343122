// Stand-in for Umeng's MobclickAgent (com.umeng.analytics): records sessions and events locally
// (android.util.Log plus counters in the stand-in's own preferences), no network. Online config params are
// read from the stand-in's preferences file "umeng_online_config"; updateOnlineConfig has no server to ask,
// so the stored values stay as they are. A missing param answers "".
package com.umeng.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashMap;

public class MobclickAgent {
	private static final String TAG = "MobclickAgent";
	private static long sessionContinueMillis = 30000L;
	private static long pausedAt;
	private static long sessionStart;

	private static SharedPreferences events(Context context) {
		return context.getSharedPreferences("umeng_events", Context.MODE_PRIVATE);
	}

	private static void record(Activity activity, String eventId, String detail) {
		Log.d(TAG, "event " + eventId + (detail == null ? "" : " " + detail));
		if (activity != null && eventId != null) {
			SharedPreferences prefs = events(activity);
			prefs.edit().putInt(eventId, prefs.getInt(eventId, 0) + 1).commit();
		}
	}

	public static String getConfigParams(Activity activity, String key) {
		return activity.getSharedPreferences("umeng_online_config", Context.MODE_PRIVATE).getString(key, "");
	}

	public static void updateOnlineConfig(Activity activity) {
		Log.d(TAG, "online config kept as stored");
	}

	public static void setSessionContinueMillis(long millis) {
		sessionContinueMillis = millis;
	}

	public static void onEvent(Activity activity, String eventId) {
		record(activity, eventId, null);
	}

	public static void onEvent(Activity activity, String eventId, String label) {
		record(activity, eventId, "label=" + label);
	}

	public static void onEvent(Activity activity, String eventId, HashMap map) {
		record(activity, eventId, String.valueOf(map));
	}

	public static synchronized void onResume(Activity activity) {
		long now = System.currentTimeMillis();
		if (sessionStart == 0 || now - pausedAt > sessionContinueMillis) {
			sessionStart = now;
			Log.d(TAG, "session start");
		}
	}

	public static synchronized void onPause(Activity activity) {
		pausedAt = System.currentTimeMillis();
		Log.d(TAG, "session paused after " + (pausedAt - sessionStart) + " ms");
	}

	public static void onKillProcess(Activity activity) {
		Log.d(TAG, "session end");
		sessionStart = 0;
	}
}
