package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elteria.main.OGWorld;
import com.elteria.main.R;

/**
 * The order-confirm view (loadHandler message 45 from ShopOrderManager.sendOrderFull). It shows the
 * product, its tip and description under the root id propbuy_root_layout, which ShopOrderManager
 * .clearOrder and the back key look for. Confirm places the order:
 * - enough balance: in a room 1114292 (room socket buy with operType/operReason), with a venus id
 *   1114313 (common buy item), else 65554 (common buy product);
 * - not enough: a shop order with its pay type pays at once through PayCenter, any other posts
 *   65555 (quick pay for the shortfall with the order JSON).
 * Cancel tells the listener set by setListener that the view closed without an order.
 */
public class PropPurchaseView {
	/** operType that buys without using (HallRoomSocketConn.sendNewItemBuyProduct: 0). */
	public static final int MODE_NORMAL = 0;

	private static Updatable listener;

	public static void setListener(Updatable updatable) {
		listener = updatable;
	}

	public void showOrderTips(final boolean isEnough, final String pid, double price, String name, String desc,
			final String json, String tips, final long balance, final boolean inRoom, final boolean isShop,
			final String payType, final int venus, final String extend, final int operType, final int operReason) {
		Logger.debug("[showOrderTips]" + isEnough + "/" + pid + "/" + price + "/" + balance + "/" + inRoom + "/" + isShop);
		GameUtils.removeChildInD(R.id.propbuy_root_layout);

		RelativeLayout root = new RelativeLayout(OGWorld.instance);
		root.setId(R.id.propbuy_root_layout);
		LinearLayout body = new LinearLayout(OGWorld.instance);
		body.setOrientation(LinearLayout.VERTICAL);
		body.setGravity(Gravity.CENTER_HORIZONTAL);
		body.setBackgroundColor(Color.rgb(0xf6, 0xe7, 0xc1));
		body.setPadding(24, 16, 24, 16);
		root.addView(body);

		TextView title = new TextView(OGWorld.instance);
		title.setText(name);
		title.setTextColor(Color.rgb(0x61, 0x3e, 0x00));
		body.addView(title);
		TextView tipView = new TextView(OGWorld.instance);
		tipView.setText(GameUtils.convertMetaToHtml(tips == null ? "" : tips));
		tipView.setTextColor(Color.rgb(0x61, 0x3e, 0x00));
		body.addView(tipView);
		if (desc != null && desc.length() > 0) {
			TextView descView = new TextView(OGWorld.instance);
			descView.setText(desc);
			descView.setTextColor(Color.GRAY);
			body.addView(descView);
		}

		LinearLayout buttons = new LinearLayout(OGWorld.instance);
		buttons.setOrientation(LinearLayout.HORIZONTAL);
		body.addView(buttons);
		Button ok = new Button(OGWorld.instance);
		ok.setText(R.string.comm_confirm);
		buttons.addView(ok);
		Button cancel = new Button(OGWorld.instance);
		cancel.setText("取消");
		buttons.addView(cancel);

		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SoundManager.playButtonSound();
				ShopOrderManager.getInstance().clearOrder();
				if (isEnough) {
					buyWithBalance(pid, inRoom, venus, operType, operReason);
				} else if (isShop && payType != null && payType.length() > 0) {
					PayCenter.getInstance().payWithJson(payType, UserData.getAccountName(), pid, extend, json);
				} else {
					GameEvent event = new GameEvent(65555);
					Bundle bundle = new Bundle();
					bundle.putLong("balance", balance);
					bundle.putString("json", json);
					event.setBundle(bundle);
					EventBus.getInstance().addEvent(event);
				}
			}
		});
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SoundManager.playButtonSound();
				ShopOrderManager.getInstance().clearOrder();
				if (listener != null) {
					listener.update();
				}
			}
		});

		RelativeLayout.LayoutParams centred = new RelativeLayout.LayoutParams(-2, -2);
		centred.addRule(RelativeLayout.CENTER_IN_PARENT); // over the middle of the screen, as the other boxes
		OGWorld.instance.buttonLayout.addView(root, centred);
	}

	private static void buyWithBalance(String pid, boolean inRoom, int venus, int operType, int operReason) {
		GameEvent event;
		Bundle bundle = new Bundle();
		if (inRoom) {
			event = new GameEvent(1114292);
			bundle.putString("goodCode", pid);
			bundle.putInt("operType", operType);
			bundle.putInt("operReason", operReason);
			bundle.putString("name1", "");
			bundle.putString("name2", "");
		} else if (venus != 0) {
			// The same request GameUtils.useProp sends for a prop it holds (buy and use: 1, 0).
			event = new GameEvent(1114313);
			bundle.putString("pid", pid);
			bundle.putInt("venus", venus);
			bundle.putInt("opertype", -1 == operType ? 1 : operType);
			bundle.putInt("operreason", -1 == operReason ? 0 : operReason);
		} else {
			event = new GameEvent(65554);
			bundle.putString("pid", pid);
		}
		event.setBundle(bundle);
		EventBus.getInstance().addEvent(event);
	}
}
