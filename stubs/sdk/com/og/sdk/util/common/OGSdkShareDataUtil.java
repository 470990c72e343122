// Stand-in for the publisher SDK's shared-preferences helper OGSdkShareDataUtil (com.og.sdk.util.common):
// strings kept in the SDK's own SharedPreferences file.
package com.og.sdk.util.common;

import android.content.Context;
import android.content.SharedPreferences;

public class OGSdkShareDataUtil {
	private static final String PREFS = "og_sdk_share_data";

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public static String getString(Context context, String key, String defValue) {
		return prefs(context).getString(key, defValue);
	}

	public static void removeString(Context context, String key) {
		prefs(context).edit().remove(key).commit();
	}
}
