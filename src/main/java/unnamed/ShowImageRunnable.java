/*
 * When run on the UI thread, makes the purchase callback's image visible (0 is View.VISIBLE).
 */
package unnamed;

class ShowImageRunnable implements Runnable {
	final ProhibitPurchaseCallback parent;

	ShowImageRunnable(ProhibitPurchaseCallback purchaseCallback) {
		parent = purchaseCallback;
	}

	@Override
	public void run() {
		parent.image.setVisibility(0);
	}
}
