// Stand-in for China Mobile game billing's GameInterface (cn.cmgame.billing.api). doBilling answers
// result 3 (cancelled) to the pay callback; only a test's OGSdkPlatform.setPayResultForTest(0) makes it
// answer 1 (paid), any other code set there answers 2 (failed).
package cn.cmgame.billing.api;

import android.app.Activity;

public class GameInterface {
	public static final int BILLING_RESULT_SUCCESS = 1;
	public static final int BILLING_RESULT_FAILED = 2;
	public static final int BILLING_RESULT_CANCELLED = 3;

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public static void initializeApp(Activity activity) {
	}

	public static void doBilling(Activity activity, boolean isRepeated, boolean useSms, String billingIndex,
			String cpParam, IPayCallback callback) {
		int set = com.og.unite.main.OGSdkPlatform.payResultSetByTest();
		int result = set == 0 ? BILLING_RESULT_SUCCESS
				: set == com.og.unite.main.OGSdkPlatform.PAY_CANCELLED ? BILLING_RESULT_CANCELLED : BILLING_RESULT_FAILED;
		callback.onResult(result, billingIndex, result == BILLING_RESULT_SUCCESS ? "paid" : "cancelled");
	}
}
