/*
 * Runnable that looks up item "mslb" and, when it is found, asks the bag view to dispatch a
 * buy_item action for it.
 */
package unnamed;

class BuyItemTask implements Runnable {

	final BagView view;

	BuyItemTask(BagView view) {
		this.view = view;
	}

	@Override
	public void run() {
		Product itemData = BagShopModule.getInstance().findItem("mslb");
		if (itemData != null) {
			this.view.dispatchItemAction(itemData, "buy_item");
		}
	}
}
