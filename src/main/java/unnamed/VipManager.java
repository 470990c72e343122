/*
 * Game state that picks the membership offer type, opens the VIP panel and dispatches the panel's
 * EventBus events. startVip sets vipType from a forced type or from the user's state, and calls
 * start2 only when a quick-pay string is ready. onActivated queues the panel's load event, and
 * onResponse then routes each event id to building the view, showing the offer, starting SDK
 * payment or closing with gameReturn. vipType and waitingForPay are static and are also read by
 * VipPanel and VipBuyListener.
 */
package unnamed;

import com.elteria.main.R;
import android.os.Bundle;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;
import com.og.base.log.ValvaNix;

public class VipManager extends AbstractGameState {
	private static VipManager instance;
	private static Updatable pendingDialog;
	public static boolean waitingForPay = false;
	protected static int vipType = 1;
	public static String vipSource = "";
	private VipPanel panel;
	private int viewId;

	public static void startVip(int forcetype) {
		pendingDialog = null;
		boolean shouldOpenDirectly = false;
		Logger.debug("startVipModule forcetype=" + forcetype);

		// Forced 3 gives type 2 and forced 2 gives type 1; otherwise the user's state decides. For
		// example, offline with the room closed, tipCount 5 and qchargeDefault 3 gives type 2.
		if (forcetype == 3) {
			vipType = 2;
		} else if (forcetype == 2) {
			vipType = 1;
		} else if (UserData.isOnline()) {
			vipType = 2;
		} else if (UserData.isRoomOpen()) {
			vipType = 2;
		} else {
			Logger.debug("startVipModule OGDataManager.mFreeCoinTimes="
					+ UserData.tipCount);
			Logger.debug("startVipModule OGDataManager.mShowBlueTimes="
					+ UserData.qchargeDefault);
			if (UserData.tipCount > UserData.qchargeDefault) {
				vipType = 2;
			} else {
				vipType = 1;
			}
		}

		Logger.debug("startVipModule mVIPType=" + vipType + "/" + waitingForPay);
		String json = ShopProductHelper.getVipQuickPayString(100, 0L, 0, 1,
				vipType == 2 ? "mashang.bluemember." : "mashang.member.");
		// Ready means the string is neither the empty array "[]" nor the "loading" marker.
		if (!json.equals("[]") && !json.equals("loading")) {
			shouldOpenDirectly = true;
		}

		if (shouldOpenDirectly) {
			getInstance().start2();
		} else if (!waitingForPay) {
			OGMSGBox.getInstance().showMsg("提示",
					OGWorld.instance.getString(R.string.loaderror));
		} else if (UserData.sortMode == 3 && vipType == 1) {
			vipSource = "vipblue_game";
			startVip(3);
		} else {
			gameReturn(false);
		}
	}

	private static void gameReturn(boolean shouldTriggerFreeCoin) {
		ValvaNix.writeLog1("[会员界面.游戏破产流程的会员购买返回].gameReturn("
				+ shouldTriggerFreeCoin + ")/" + waitingForPay, false);
		Logger.debug("[gameReturn].reqFreeCoin=" + shouldTriggerFreeCoin + "/"
				+ waitingForPay);

		// Clearing waitingForPay first makes this fire once per pay flow.
		if (waitingForPay) {
			waitingForPay = false;
			GameEvent evt = new GameEvent(16711707);
			Bundle bundle = new Bundle();

			// Step 2 follows a back press on the panel; result view 1 is also opened when no child
			// with the charge title bar back-button id is found.
			if (shouldTriggerFreeCoin) {
				bundle.putInt("step", 2);
				if (GameUtils
						.indexOfChildById(R.id.shop_charge_titlebar_btnBck) == -1) {
					ResultController.getInstance().openView(1);
				}
			} else {
				bundle.putInt("step", 1);
			}

			evt.setBundle(bundle);
			EventBus.getInstance().addEvent(evt);
		}
	}

	public static VipManager getInstance() {
		if (instance == null) {
			instance = new VipManager();
		}

		return instance;
	}

	public static void startDefaultVip() {
		startVip(1);
	}

	@Override
	public void update(float delta) {
		EventBus.getInstance().tick(delta, this);
	}

	@Override
	public void onResponse(GameEvent evt) {

		switch (evt.eventId) {
		case 2424833:
			VipManager.getInstance().getPanel().setup();
			break;
		case 2424834:
			OGWorld.instance.hud.refresh();
			break;
		case 2424835:
			stop();
			gameReturn(true);
			break;
		case 2424836: {
			String prefix = "mashang.member.";
			if (vipType == 2) {
				prefix = "mashang.bluemember.";
			}
			Logger.debug("EVENT_ID_VIP_REQPAYMENT mVIPType = " + vipType
					+ " prefix=" + prefix);
			String json = ShopProductHelper.getVipQuickPayString(100, 0L, 0, 1,
					prefix);
			// An item pop is reported only when the ack was parsed and shown.
			boolean pop = getInstance().getPanel().handlePaymentAck(json);
			if (pop) {
				GameUtils.reportItemPop("itempop", getInstance().getPanel()
						.getProductId(), vipSource, 0, "vip");
			}
		}
			break;
		case 2424837: {
			getInstance().getPanel().handlePaymentAck(evt.getStringValue());
		}
			break;
		case 2424838:
			Logger.debug("--**eventacksdk**--");
			stop();
			getInstance().getPanel().paySdk(evt.getStringValue());
			break;
		}
	}

	@Override
	public void onActivated() {
		viewId = StateMachine.getPreviousState();

		getPanel().requestLoadView();
	}

	@Override
	public void onDeactivated() {
		ValvaNix.writeLog1("[会员界面].shutDownFunction()", false);
		// Dropping the panel makes the next getPanel build a fresh one.
		if (panel != null) {
			panel.teardown();
			panel = null;
		}
		GameUtils.removeChildInD(R.id.member_activity_layout);
	}

	@Override
	public int getLayerId() {
		return 2424832;
	}

	@Override
	public void onPause() {

	}

	@Override
	public void onResumeGame() {

	}

	@Override
	public int getStateId() {
		return viewId;
	}

	public VipPanel getPanel() {
		if (panel == null) {
			panel = new VipPanel();
		}
		return panel;
	}

}
