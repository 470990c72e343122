/*
 * Static wrappers around MobclickAgent from the analytics library. The lifecycle methods onResume,
 * onPause and onKillProcess pass the activity through. The event methods send an event name alone
 * or with a label or a parameter map, and the label and map versions also write a debug line. The
 * online config can be updated and read by key.
 */
package unnamed;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class UmengAnalyticsHelper {
	public static String getConfigParams(final Activity activity, String key) {
		return MobclickAgent.getConfigParams(activity, key);
	}
	public static void setSessionContinueMillis(final long timeInMillis) {
		MobclickAgent.setSessionContinueMillis(180000L);
	}
	public static void updateOnlineConfig(final Activity activity) {
		MobclickAgent.updateOnlineConfig(activity);
	}
	public static void onEventWithLabel(final Activity activity, final String eventName, final String label) {
		MobclickAgent.onEvent(activity, eventName, label);
		Logger.debug("[Umeng]event=" + eventName + " label=" + label);
	}
	public static void onEventWithMap(final Activity activity, final String eventName, final HashMap hashMap) {
		MobclickAgent.onEvent(activity, eventName, hashMap);
		Logger.debug("[Umeng]event=" + eventName);
	}
	public static void onResume(final Activity activity) {
		MobclickAgent.onResume(activity);
	}
	public static void onEvent(final Activity activity, final String eventName) {
		MobclickAgent.onEvent(activity, eventName);
	}
	public static void onPause(final Activity activity) {
		MobclickAgent.onPause(activity);
	}
	public static void onKillProcess(final Activity activity) {
		MobclickAgent.onKillProcess(activity);
	}
}
