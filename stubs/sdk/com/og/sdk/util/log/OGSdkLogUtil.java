// Stand-in for the publisher SDK's log helper OGSdkLogUtil (com.og.sdk.util.log): writes to android.util.Log.
package com.og.sdk.util.log;

import android.util.Log;

public class OGSdkLogUtil {
	private static final String TAG = "OGSDK";

	public static void d(String msg) {
		Log.d(TAG, String.valueOf(msg));
	}

	public static void d(String tag, String msg) {
		Log.d(tag, String.valueOf(msg));
	}

	public static void i(String msg) {
		Log.i(TAG, String.valueOf(msg));
	}

	public static void v(String msg) {
		Log.v(TAG, String.valueOf(msg));
	}

	public static void w(String msg) {
		Log.w(TAG, String.valueOf(msg));
	}
}
