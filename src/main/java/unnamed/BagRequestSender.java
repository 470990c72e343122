package unnamed;

import com.elteria.main.OGWorld;

/**
 * The bag's HTTP requests (BagShopModule 3145737 buy, 3145738 use, 3145740 shop list). data is the
 * request URL. The answer goes back to the bag as the string of the event its ack handler takes
 * (buy 3145736, use 3145735, shop list 3145741), or "FAIL" / "TIMEOUT" when the transport fails.
 */
class BagRequestSender implements ResultListener {
	private static BagRequestSender instance;

	public static BagRequestSender getInstance() {
		if (instance == null) {
			instance = new BagRequestSender();
		}
		return instance;
	}

	/** kind: 0 buy, 1 use, 2 shop list. */
	public void request(String data, int kind) {
		Logger.log("BagRequestSender request kind=" + kind + " url=" + data);
		new HttpRequester(this, kind).get(OGWorld.instance, data, 8000, 8000);
	}

	@Override
	public void onError2(int kind, String response) {
		deliver(kind, response);
	}

	@Override
	public void onProgress(int kind, int code) {
		deliver(kind, "FAIL");
	}

	@Override
	public void onStatus(int kind) {
		deliver(kind, "TIMEOUT");
	}

	private void deliver(int kind, String response) {
		BagView bag = BagShopModule.getInstance().getBagState();
		switch (kind) {
		case 0:
			bag.reqShopBuy(response);
			break;
		case 1:
			bag.reqItemDetail(response);
			break;
		case 2:
			bag.reqSetShopItem(response);
			break;
		default:
			break;
		}
	}
}
