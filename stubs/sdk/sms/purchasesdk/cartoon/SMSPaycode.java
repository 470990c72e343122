// Stand-in for the carrier SMS billing SDK's SMSPaycode (sms.purchasesdk.cartoon). smsOrder sends the
// order SMS (pay code and extra) through SmsManager to the billing number with a sent-result
// broadcast on the OG SDK's SMS action ("SMS_SEND_ACTIOIN", extra "taskId"), which the game's
// OGSMSReceiver also gets. Once the SMS is reported sent, the billing answers "cancelled by the user"
// (401), or paid (1001) only when a test set OGSdkPlatform.setPayResultForTest(0). An SMS that could
// not be sent gets no billing answer here (the OG SDK reports that failure).
package sms.purchasesdk.cartoon;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;

import com.og.unite.main.OGSdkPlatform;

import java.util.HashMap;

public class SMSPaycode {
	public static final int BILL_OK = 1001;
	public static final int BILL_CANCEL = 401;
	static final String SENT_ACTION = "SMS_SEND_ACTIOIN";
	static final String BILLING_NUMBER = "10658000";

	private static SMSPaycode instance;
	private String appId;
	private String appKey;
	private int orders;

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

	public void smsOrder(Activity activity, final String payCode, String extra, final OnSMSPaycodeListener listener,
			String key) {
		final String taskId = "cartoon_" + appId + "_" + (++orders);
		activity.getApplicationContext().registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (!taskId.equals(intent.getStringExtra("taskId"))) {
					return;
				}
				context.unregisterReceiver(this);
				if (getResultCode() == Activity.RESULT_OK) {
					boolean paid = OGSdkPlatform.payResultSetByTest() == 0;
					HashMap result = new HashMap();
					if (paid) {
						result.put("Paycode", payCode);
						result.put("TradeID", taskId);
					}
					listener.onBillingFinish(paid ? BILL_OK : BILL_CANCEL, result);
				}
			}
		}, new IntentFilter(SENT_ACTION), Context.RECEIVER_NOT_EXPORTED);
		Intent sent = new Intent(SENT_ACTION).setPackage(activity.getPackageName()).putExtra("taskId", taskId);
		PendingIntent sentIntent = PendingIntent.getBroadcast(activity, orders, sent,
				PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
		SmsManager.getDefault().sendTextMessage(BILLING_NUMBER, null, payCode + (extra == null ? "" : extra),
				sentIntent, null);
	}
}
