// Stand-in for the Efida SDK's EfidaFee (com.efida.impl). pay answers efidaFeeCancel.
package com.efida.impl;

import android.app.Activity;

import com.efida.inface.EfidaFeeResultListener;

public class EfidaFee {
	private static EfidaFee instance;

	public static synchronized EfidaFee getInstance() {
		if (instance == null) {
			instance = new EfidaFee();
		}
		return instance;
	}

	public void appInit(Activity activity) {
	}

	public void pay(Activity activity, int money, String goodsName, int count, String orderId, String payCode,
			String userId, EfidaFeeResultListener listener) {
		listener.efidaFeeCancel(orderId, "cancelled", 0);
	}
}
