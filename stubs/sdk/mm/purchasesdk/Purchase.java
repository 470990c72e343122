// Stand-in for China Mobile MM's Purchase (mm.purchasesdk). init answers "init done"; order answers the
// stand-in's "cancelled by the user" code (never a paid code).
package mm.purchasesdk;

import android.app.Activity;

public class Purchase {
	public static final String INIT_OK = "100";
	public static final String BILL_CANCEL = "401";

	private static Purchase instance;
	private String appId;
	private String appKey;

	public static synchronized Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	public static String getReason(String code) {
		if (INIT_OK.equals(code)) {
			return "init done";
		}
		if (BILL_CANCEL.equals(code)) {
			return "cancelled by the user";
		}
		return "code " + code;
	}

	public void setAppInfo(String appId, String appKey) {
		this.appId = appId;
		this.appKey = appKey;
	}

	public void init(Activity activity, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Activity activity, String payCode, int count, String extra, boolean nextStep,
			OnPurchaseListener listener) {
		listener.onBillingFinish(BILL_CANCEL, null);
	}
}
