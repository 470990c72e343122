// Stand-in for the Downjoy SDK's Downjoy (com.downjoy). pay answers payFailed with "cancelled".
package com.downjoy;

import android.app.Activity;

import com.downjoy.data.to.PayTo;

public class Downjoy {
	private static Downjoy instance;

	public static synchronized Downjoy getInstance() {
		if (instance == null) {
			instance = new Downjoy();
		}
		return instance;
	}

	public void pay(Activity activity, PayTo payTo, OnPayResultListener listener) {
		listener.payFailed(payTo, "cancelled");
	}
}
