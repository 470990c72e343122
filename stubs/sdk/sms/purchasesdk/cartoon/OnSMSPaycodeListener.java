// Stand-in for the carrier SMS billing SDK's OnSMSPaycodeListener (sms.purchasesdk.cartoon).
package sms.purchasesdk.cartoon;

import java.util.HashMap;

public interface OnSMSPaycodeListener {
	void onBillingFinish(int code, HashMap result);
}
