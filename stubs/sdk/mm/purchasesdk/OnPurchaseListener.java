// Stand-in for China Mobile MM's OnPurchaseListener (mm.purchasesdk).
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onAfterApply();

	void onAfterDownload();

	void onBeforeApply();

	void onBeforeDownload();

	void onBillingFinish(String code, HashMap result);

	void onInitFinish(String code);

	void onQueryFinish(String code, HashMap result);

	void onUnsubscribeFinish(String code);
}
