/*
 * Runs the bag and shop screen as one shared controller. Bus events reach onResponse, which routes
 * each event id to one of three places: the BagView (setup, list acks, item commands, adding
 * items), BagRequestSender or CommonRequestSender for outgoing requests, or the HUD. getBagState
 * makes the BagView on demand and onDeactivated throws it away, so each activation starts with a
 * new view. getBuyAction turns the view's last tab and a product into an action string, and
 * findActiveItem scans the shared pending goods list.
 */
package unnamed;

import android.os.Bundle;

import com.elteria.main.OGWorld;

/**
 * Controller for the bag and shop screen: a single lazily created instance that passes bus events
 * to its BagView state.
 */
public class BagShopModule extends AbstractGameState {

	private static BagShopModule instance;
	/**
	 * Null before first use and after onDeactivated. Go through getBagState, which recreates it
	 * when it is null.
	 */
	private BagView bagState;
	/**
	 * Set to true in onPause and never reset anywhere in this class.
	 */
	public static boolean started = false;
	private int moduleId;

	/**
	 * Creates the instance on the first call and returns that same one after that.
	 */
	public static BagShopModule getInstance() {
		if (instance == null) {
			instance = new BagShopModule();
		}
		return instance;
	}

	/**
	 * Goes through getBagState, so asking for an item creates the view if it is absent.
	 */
	public Product findItem(String name) {
		return getBagState().findCheapestItem(name);
	}

	/**
	 * Any tab outside 0 to 3 keeps the "nop" result. Example: on tab 0 an item named "7" gives
	 * "buy_bluemember" and one named "9" gives "buy_item"; on tab 1 a featured item gives
	 * "use_head".
	 */
	public String getBuyAction(Product item) {
		String action = "nop";

		switch (getBagState().getLastTab()) {
		case 0:
			String itemHeadShotBuy = (item.getName().equals("5")) ? "buy_member"
					: (item.getName().equals("7")) ? "buy_bluemember" : "buy_item";
			action = itemHeadShotBuy;
			break;
		case 1:
			String headshopselect = (item.isFeatured()) ? "use_head"
					: "buy_head";
			action = headshopselect;
			break;
		case 2:
			action = "buy_item";
			break;
		case 3:
			action = "buy_head";
			break;
		default:
			break;
		}

		return action;
	}

	@Override
	public void update(float dt) {
		EventBus.getInstance().tick(dt, this);
	}

	@Override
	public void onResponse(GameEvent msg) {
		// Event ids that are not listed fall through the switch and are ignored.
		switch (msg.eventId) {
		case 3145729:
			getInstance().getBagState().setup();
			break;
		case 3145730:
			OGWorld.instance.hud.refresh();
			break;
		case 3145731:
			EventBus.getInstance().sendMessage(65540);
			EventBus.getInstance().sendMessage(1114215);
			stop();
			break;
		case 3145732:
			getInstance().getBagState().manageItemListAck(msg.getStringValue());
			break;
		case 3145734:
			getInstance().getBagState().onItemCommand(msg.getBundle());
			break;
		case 3145735:
			getInstance().getBagState().manageUseItemAck(msg.getStringValue());
			break;
		case 3145736:
			getInstance().getBagState().manageBuyItemAck(msg.getStringValue());
			break;
		case 3145737:
			Logger.debug("--==EVENT_ID_ST_BAG_REQ_BUY_ITEM==--");
			// The three request events pass the message string to BagRequestSender, with 0, 1 or 2
			// as the second argument.
			BagRequestSender.getInstance().request(msg.getStringValue(), 0);
			break;
		case 3145738:
			Logger.debug("--==EVENT_ID_ST_BAG_REQ_USE_ITEM==--");
			BagRequestSender.getInstance().request(msg.getStringValue(), 1);
			break;
		case 3145739:
			Logger.debug("--==EVENT_ID_ST_BAG_REQ_UPDATE_CURR_LISTVIEW==--");
			getInstance().getBagState().updateCurrItemList();
			break;
		case 3145740:
			Logger.debug("--==EVENT_ID_ST_BAG_REQSHOPLIST==--");
			BagRequestSender.getInstance().request(msg.getStringValue(), 2);
			break;
		case 3145741:
			Logger.debug("--==EVENT_ID_ST_BAG_ACKSHOPLIST==--");
			getInstance().getBagState().manageShopListAck(msg.getStringValue());
			break;
		case 3145742:
			CommonRequestSender.getInstance().requestProductInfo();
			break;
		case 3145743:
			CommonRequestSender.getInstance().requestProductInfo();
			break;
		case 3145746:
			Bundle bundle = msg.getBundle();
			String imgurl = bundle.getString("imgurl");
			String itemname = bundle.getString("itemname");
			String itemid = bundle.getString("itemid");
			int itemprice = bundle.getInt("itemprice");
			String itemdesp = bundle.getString("itemdesp");
			int itemorder = bundle.getInt("itemorder");
			int itemcount = bundle.getInt("itemcount");
			String position = bundle.getString("position");
			String itemtype = bundle.getString("itemtype");
			int pos;
			// "shop" maps to 2, "txshop" maps to 3, and any other position maps to -1 before the
			// item is added.
			if (position.compareTo("shop") == 0) {
				pos = 2;
			} else if (position.compareTo("txshop") == 0) {
				pos = 3;
			} else {
				pos = -1;
			}
			getBagState().addItem(imgurl, itemname, itemid, itemprice,
					itemcount, itemdesp, itemorder, itemtype, pos);
			break;
		case 3145747:
			getBagState().showShopList();
			break;
		case 3145748:
			Bundle newitembundle = msg.getBundle();
			String goodCode = newitembundle.getString("goodCode");
			int goodType = newitembundle.getInt("goodType");
			String operCode = newitembundle.getString("operCode");
			CommonRequestSender.getInstance().sendNewItemOperateReq(goodCode, goodType,
					operCode);
			break;
		case 3145749:
			getBagState().updateUserHeadNew(true, getBagState()
					.getSelectedItem());
		}
	}

	@Override
	public void onActivated() {
		// The state to return to, handed back by getStateId (as the sibling controllers keep it).
		this.moduleId = StateMachine.getPreviousState();
		// If onDeactivated dropped the view, this call builds a new one before it requests item
		// status.
		getBagState().reqItemStatus();
	}

	@Override
	public void onDeactivated() {
		// After teardown the field is cleared, so the next getBagState builds a fresh BagView
		// instead of reusing this one.
		if (this.bagState != null) {
			this.bagState.teardown();
			this.bagState = null;
		}
		GameUtils.removeChildInD(2131297229);
	}

	@Override
	public int getLayerId() {
		return 3145728;
	}

	@Override
	public int getStateId() {
		return this.moduleId;
	}

	@Override
	public void onPause() {
		started = true;
		getBagState().updateCurrItemList();
		getBagState().updateScoreText();
		getBagState().updateCoinView();
	}

	@Override
	public void onResumeGame() {
		SoundManager.playButtonSound();
		getBagState().reqItemRefresh();
	}

	public BagView getBagState() {
		if (this.bagState == null) {
			this.bagState = new BagView();
		}
		return this.bagState;
	}

	public Product findActiveItem() {
		// Walks the pending goods in list order and returns the first sponsored one. Returns null
		// when the list is null or holds no sponsored product.
		if (UserData.pendingGoods != null) {
			for (int i = 0; i < UserData.pendingGoods.size(); i++) {
				Product item = (Product) UserData.pendingGoods.get(i);
				if (item.isSponsored()) {
					return item;
				}
			}
		}
		return null;
	}
}
