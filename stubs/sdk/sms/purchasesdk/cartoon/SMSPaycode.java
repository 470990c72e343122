// Stand-in for the carrier SMS billing SDK's SMSPaycode (sms.purchasesdk.cartoon). No SMS is sent:
// smsOrder answers the stand-in's "cancelled by the user" code (never the paid code 1001).
package sms.purchasesdk.cartoon;

import android.app.Activity;

public class SMSPaycode {
	public static final int BILL_CANCEL = 401;

	private static SMSPaycode instance;
	private String appId;
	private String appKey;

	public static synchronized SMSPaycode getInstance() {
		if (instance == null) {
			instance = new SMSPaycode();
		}
		return instance;
	}

	public static String getReason(int code) {
		return code == BILL_CANCEL ? "cancelled by the user" : "code " + code;
	}

	public void setAppInfo(String appId, String appKey) {
		this.appId = appId;
		this.appKey = appKey;
	}

	public void smsInit(Activity activity, OnSMSPaycodeListener listener) {
	}

	public void smsOrder(Activity activity, String payCode, String extra, OnSMSPaycodeListener listener,
			String key) {
		listener.onBillingFinish(BILL_CANCEL, null);
	}
}
