// Stand-in for the Downjoy SDK's OnPayResultListener (com.downjoy).
package com.downjoy;

import android.app.Activity;

import com.downjoy.data.to.PayTo;

public interface OnPayResultListener {
	void paySuccess(PayTo payTo);

	void payFailed(PayTo payTo, String errorMsg);

	void onPaySms(Activity activity, PayTo payTo, String content, int type);
}
