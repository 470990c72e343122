// Stand-in for the Migu SDK's MiguSdk (com.migu.sdk.api). pay answers result 3 (cancelled).
package com.migu.sdk.api;

import android.app.Activity;

public class MiguSdk {
	public static final int PAY_CANCELLED = 3;

	public static void initializeApp(Activity activity, Object listener) {
	}

	public static void exitApp(Activity activity) {
	}

	public static void pay(Activity activity, String orderId, String payCode, String price, String cpParam,
			Object extra, PayCallBack.IPayCallback callback) {
		callback.onResult(PAY_CANCELLED, "", "cancelled");
	}
}
