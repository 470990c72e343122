/*
 * Builds the membership offer view, fills it from the server's offer and starts payment, passing
 * each step through EventBus events that VipManager handles. requestLoadView leads to setup, which
 * inflates the layout once, caches its text views, labels the buy button by vipType and calls
 * requestMemberInfo. The resulting string comes back to handlePaymentAck, which parses it, stores
 * productId and sdkPackageKey and fills the views. The buy button then calls requestSdkPay, whose
 * event returns to paySdk. Back presses and failed acks both end in the close event sent by
 * onKeyBack.
 */
package unnamed;

import com.elteria.main.R;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;
import com.og.base.log.ValvaNix;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class VipPanel extends BaseLayer {
	public static int normalTextColor;
	public static int highlightTextColor;

	static {
		normalTextColor = -9397255;
		highlightTextColor = -1676997;
	}

	private String productUrl;
	private TextView validDataView;
	private TextView priceView;
	private TextView line1View;
	private TextView line2View;
	private TextView line3View;
	private TextView line4View;
	private TextView titleView;
	private RelativeLayout rootLayout;
	/**
	 * Set by each successful ack and read by VipBuyListener; both fields stay empty until one
	 * arrives.
	 */
	String productId;
	String sdkPackageKey;
	private ImageView iconView;
	/**
	 * Filled by setup before it calls requestMemberInfo, which uses it as the dialog text.
	 */
	private static String loadingText;

	static {
		loadingText = null;
	}

	/**
	 * The initial productUrl is replaced whenever buildQueryUrl runs.
	 */
	public VipPanel() {
		productUrl = "http://203.0.113.10:8888/api/ProductManager/msddzProduct.ashx?channelId=sample&version=5.2.2&imsi=000000000000000&appId=YOUR_APP_ID&chargeType=3";
		validDataView = null;
		priceView = null;
		line1View = null;
		line2View = null;
		line3View = null;
		line4View = null;
		titleView = null;
		rootLayout = null;
		productId = "";
		sdkPackageKey = "";
		iconView = null;
	}

	/**
	 * Shows an 8-second loading dialog, then queues itemId|payCode|tracking text for paySdk.
	 * paySdk splits at the first two '|', so itemId and payCode must not contain '|'.
	 */
	final void requestSdkPay(String strItermid, String paycode) {
		Logger.debug("--**reqSdk**--itemId" + strItermid + "payTypeCode:" + paycode);
		GameUtils.showTimeLoading(OGWorld.instance, true, "正在请求中，请稍后",
				8000L, new PayTimeOutListener2(this));
		GameEvent evt = new GameEvent(2424838);
		evt.setString(strItermid
				+ "|"
				+ paycode
				+ "|"
				+ GameUtils.buildMobclickString(strItermid, VipManager.vipSource, 0, "vip"));
		EventBus.getInstance().addEvent(evt);
	}

	/**
	 * Parameters are appended without encoding, and the first one has no separator, so
	 * quickChargeUrl must already end in '?' or '&'; the result is also kept in productUrl.
	 */
	private String buildQueryUrl() {
		productUrl = ServerConfig.quickChargeUrl;
		productUrl = productUrl + "appId=" + GameUtils.getAppId();
		productUrl = productUrl + "&userId=" + UserData.getAccountName();
		productUrl = productUrl + "&channelId=" + GameUtils.getChannelId();
		productUrl = productUrl + "&verId=" + GameUtils.getAppVersionName();
		productUrl = productUrl + "&chargeType=100";
		productUrl += "&balance=0";
		productUrl = productUrl + "&packageId=" + GameUtils.getPackageNameSafe();
		productUrl = productUrl + "&iccid=" + GameUtils.getSimSerial();
		productUrl = productUrl + "&imei=" + GameUtils.getDeviceId();
		productUrl = productUrl + "&imsi=" + GameUtils.getSubscriberId();
		productUrl = productUrl + "&phoneNum=" + GameUtils.getPhoneNumber();
		productUrl = productUrl + "&mac=" + GameUtils.getMacAddress2();
		Logger.debug(productUrl);
		return productUrl;
	}

	/**
	 * Stops this layer's loading action and queues the close event before showing the error box.
	 */
	private void showLoadError() {
		GameUtils.sendLoadingAction(2424832, false);
		this.onKeyBack();
		OGMSGBox.getInstance().showMsg("提示",
				OGWorld.instance.getString(R.string.loaderror));
	}

	@Override
	public void setup() {

		Logger.debug("load view begin VipControler.mVIPType = " + VipManager.vipType);

		// Runs only when the layout is not attached yet, so a repeated load event does nothing,
		// not even a new member-info request.
		if (GameUtils.indexOfChildById(R.id.member_activity_layout) == -1) {
			LayoutInflater.from(OGWorld.instance.appContext).inflate(R.layout.member_dialog,
					OGWorld.instance.buttonLayout);
			loadingText = OGWorld.instance.getString(R.string.dialogwaiting);

			rootLayout = (RelativeLayout) OGWorld.instance
					.findViewById(R.id.member_activity_layout);

			// Each view looked up here is passed to resetLayout when the world is scaled; any new
			// view needs the same step.
			if (OGWorld.isScaled) {
				GameUtils.resetLayout(rootLayout);
			}

			RelativeLayout memberDialogLayout = (RelativeLayout) OGWorld.instance
					.findViewById(R.id.member_dialog_layout);
			if (OGWorld.isScaled) {
				GameUtils.resetLayout(memberDialogLayout);
			}

			ImageButton btnBack = (ImageButton) OGWorld.instance
					.findViewById(R.id.member_btnBack);
			btnBack.setOnClickListener(new VipBackListener(this));
			if (OGWorld.isScaled) {
				GameUtils.resetLayout(btnBack);
			}

			RelativeLayout mainLayout = (RelativeLayout) OGWorld.instance
					.findViewById(R.id.member_left_content);
			if (OGWorld.isScaled) {
				GameUtils.resetLayout(mainLayout);
			}

			RelativeLayout ttlayout = (RelativeLayout) OGWorld.instance
					.findViewById(R.id.member_text_layout);
			if (OGWorld.isScaled) {
				GameUtils.resetLayout(ttlayout);
			}

			titleView = (TextView) OGWorld.instance
					.findViewById(R.id.member_title);
			if (OGWorld.isScaled) {
				GameUtils.resetLayout(titleView);
			}

			RelativeLayout ttlayoutCost = (RelativeLayout) OGWorld.instance
					.findViewById(2131299325);
			if (OGWorld.isScaled) {
				GameUtils.resetLayout(ttlayoutCost);
			}

			RelativeLayout ttcostLayout = (RelativeLayout) OGWorld.instance
					.findViewById(R.id.member_text_cost_layout);
			if (OGWorld.isScaled) {
				GameUtils.resetLayout(ttcostLayout);
			}

			validDataView = (TextView) OGWorld.instance
					.findViewById(R.id.member_validdata);
			if (OGWorld.isScaled) {
				GameUtils.resetLayout(validDataView);
			}

			priceView = (TextView) OGWorld.instance
					.findViewById(R.id.member_cost);
			if (OGWorld.isScaled) {
				GameUtils.resetLayout(priceView);
			}

			RelativeLayout textItemPower = (RelativeLayout) OGWorld.instance
					.findViewById(R.id.member_text_item_power);
			if (OGWorld.isScaled) {
				GameUtils.resetLayout(textItemPower);
			}

			TextView itemPower = (TextView) OGWorld.instance
					.findViewById(R.id.member_text_item_one);
			if (OGWorld.isScaled) {
				GameUtils.resetLayout(itemPower);
			}

			line1View = (TextView) OGWorld.instance
					.findViewById(R.id.member_text_item_power_one);
			if (OGWorld.isScaled) {
				GameUtils.resetLayout(line1View);
			}

			line2View = (TextView) OGWorld.instance
					.findViewById(R.id.member_text_item_power_two);
			if (OGWorld.isScaled) {
				GameUtils.resetLayout(line2View);
			}

			line3View = (TextView) OGWorld.instance
					.findViewById(R.id.member_text_item_power_three);
			if (OGWorld.isScaled) {
				GameUtils.resetLayout(line3View);
			}

			line4View = (TextView) OGWorld.instance
					.findViewById(R.id.member_text_item_power_four);
			if (OGWorld.isScaled) {
				GameUtils.resetLayout(line4View);
			}

			iconView = (ImageView) OGWorld.instance
					.findViewById(R.id.member_icon);
			if (OGWorld.isScaled) {
				GameUtils.resetLayout(iconView);
			}

			ImageView headFrameView = (ImageView) OGWorld.instance
					.findViewById(R.id.member_icon_frame);
			// 8 is View.GONE; the frame is shown again only for type 2.
			headFrameView.setVisibility(8);

			// Types 1 and 2 each get their own privilege label; any other type hides the label.
			if (VipManager.vipType == 1) {
				itemPower.setText("蓝钻特权：");
			} else {
				if (VipManager.vipType == 2) {
					itemPower.setText("红钻特权：");
				} else {
					itemPower.setVisibility(8);
				}
			}

			Button renewButton = (Button) OGWorld.instance
					.findViewById(R.id.member_reg_btn);
			// The button reads as a renewal when isOnline holds for type 2, or isRoomOpen for
			// other types. Otherwise it shows savedSessionKey, or the on_line string when that key
			// is empty.
			if (VipManager.vipType == 2) {
				iconView.setImageResource(R.drawable.shop_charge_toupic_bule);
				headFrameView.setVisibility(View.VISIBLE);

				if (UserData.isOnline()) {
					renewButton.setText("续订会员");
				} else {
					if (TextUtils.isEmpty(UserData.savedSessionKey)) {
						renewButton.setText(OGWorld.instance
								.getString(R.string.on_line));
					} else {
						renewButton.setText(UserData.savedSessionKey);
					}
				}
			} else {
				iconView.setImageResource(R.drawable.shop_charge_toupic_red);

				if (UserData.isRoomOpen()) {
					renewButton.setText("续订会员");
				} else {
					if (TextUtils.isEmpty(UserData.savedSessionKey)) {
						renewButton.setText(OGWorld.instance
								.getString(R.string.on_line));
					} else {
						renewButton.setText(UserData.savedSessionKey);
					}
				}
			}

			renewButton.setOnClickListener(new VipBuyListener(this));
			if (OGWorld.isScaled) {
				GameUtils.resetLayout(renewButton);
			}

			// Started last so that every cached view is assigned when the ack arrives.
			requestMemberInfo();

			Logger.debug("load view end");
		}
	}

	/**
	 * Always hides the loading dialog, and returns true only when Status is 1 and the views were
	 * filled. null, "[]", the text "null", "loading", any other Status and any exception from
	 * parsing or from the views all call showLoadError instead.
	 */
	public boolean handlePaymentAck(String acks) {
		int iTatus = -1;

		boolean shouldPop = false;

		Logger.debug("VIP --managePaymentAck--msg =" + acks);
		Logger.debug("managePaymentAck VipControler.mVIPType = " + VipManager.vipType);
		GameUtils.hideTimeLoading();
		if (acks != null && !acks.equals("[]") && !acks.equals("null")) {
			if (acks.equals("loading")) {
				showLoadError();
			} else {
				try {
					// A top-level value that is not an object fails the cast and is handled by the
					// outer catch.
					JSONObject loadObj = (JSONObject) new JSONTokener(acks)
							.nextValue();
					Logger.debug(loadObj.toString());
					iTatus = loadObj.getInt("Status");

					if (iTatus == 1) {
						String strInfo = loadObj.getString("Info");
						JSONObject prjObj = loadObj
								.getJSONObject("QuickProductInfo");
						productId = prjObj.getString("ProductId");
						String strPrice = prjObj.getString("ProductQuick");
						String strDetails = prjObj
								.getString("ProductDetails");
						// Stored before the remaining fields are read, so a missing field further
						// down rejects the ack but leaves these two updated.
						sdkPackageKey = prjObj.getString("SdkPackageKey");
						String strDesc = prjObj.getString("ProductDesc");
						String extendStr = prjObj.getString("ProductCustom");
						Logger.debug("extendStr is :" + extendStr);
						String line1 = "";
						String line2 = "";
						String line3 = "";
						String line4 = "";
						String validData = "";
						String json = "";
						// Only the text from the first '{' onward is parsed: x{"line1":"a"} gives
						// line1 "a". Without a '{', all four lines and validData stay empty.
						if (extendStr != null && extendStr.contains("{")) {
							json = extendStr.substring(extendStr.indexOf("{"));
						}
						Logger.debug("json = " + json);
						if (json != null && !json.equals("")) {
							try {
								JSONObject object = (JSONObject) new JSONTokener(
										json).nextValue();
								if (object.has("line1")) {
									line1 = object.getString("line1");
								}
								if (object.has("line2")) {
									line2 = object.getString("line2");
								}
								if (object.has("line3")) {
									line3 = object.getString("line3");
								}
								if (object.has("line4")) {
									line4 = object.getString("line4");
								}
								if (object.has("validData")) {
									validData = object.getString("validData");
								}else {
									validData = "";
								}
							} catch (JSONException e) {
								// A syntax error in the custom block keeps whatever was read
								// before the error and still shows the offer.
								e.printStackTrace();
							}
						}
						CharSequence validDataCS = GameUtils
								.convertMetaToHtml(validData);
						String validDataTemp = validDataCS.toString();
						// Keep the part after the last colon, drop the trailing unit and pad to three characters
						if (validDataTemp.length() > 1) {

							// Example: "valid:30d" splits to "30d", loses its last character to
							// become "30", and is padded to " 30"; a value of one character or
							// less is shown unchanged.
							String[] dTemp = validDataTemp.split("：|:");
							if (dTemp.length > 0) {
								validDataTemp = dTemp[dTemp.length - 1];
							}
							validDataTemp = validDataTemp.substring(0,
									validDataTemp.length() - 1);
							if (validDataTemp.length() == 1) {
								validDataTemp = "  " + validDataTemp;
							} else if (validDataTemp.length() == 2) {
								validDataTemp = " " + validDataTemp;
							}

						}
						Logger.debug("validData = " + validDataTemp);
						validDataView.setText(validDataTemp);
						// Same trimming without the colon split: "5Y" becomes "5" and then "  5".
						if (strPrice.length() > 1) {
							strPrice = strPrice.substring(0,
									strPrice.length() - 1);
							if (strPrice.length() == 1) {
								strPrice = "  " + strPrice;
							} else if (strPrice.length() == 2) {
								strPrice = " " + strPrice;
							}
						}
						Logger.debug("strPrice = " + strPrice);
						priceView.setText(strPrice);
						// INVISIBLE rather than GONE keeps each line's space, so the other lines
						// do not move.
						if (line1 == null || line1.equals("")) {
							line1View.setVisibility(View.INVISIBLE);
							line1View.setText("");
						} else {
							line1View.setVisibility(View.VISIBLE);
							line1View.setText(GameUtils.convertMetaToHtml(line1));
						}
						if (line2 == null || line2.equals("")) {
							line2View.setVisibility(View.INVISIBLE);
							line2View.setText("");
						} else {
							line2View.setVisibility(View.VISIBLE);
							line2View.setText(GameUtils.convertMetaToHtml(line2));
						}
						if (line3 == null || line3.equals("")) {
							line3View.setVisibility(View.INVISIBLE);
							line3View.setText("");
						} else {
							line3View.setVisibility(View.VISIBLE);
							line3View.setText(GameUtils.convertMetaToHtml(line3));
						}
						if (line4 == null || line4.equals("")) {
							line4View.setVisibility(View.INVISIBLE);
							line4View.setText("");
						} else {
							line4View.setVisibility(View.VISIBLE);
							line4View.setText(GameUtils.convertMetaToHtml(line4));
						}
						shouldPop = true;
					} else {
						showLoadError();
					}
				} catch (Exception e) {
					showLoadError();
					e.printStackTrace();
				}
			}
		} else {
			showLoadError();
		}

		return shouldPop;
	}

	@Override
	public void teardown() {
		// Only hides the root; the layout stays attached, so setup skips inflating until
		// VipManager's onDeactivated removes it.
		rootLayout.setVisibility(8);
	}

	/**
	 * "A|B|rest" gives item id A, pay code B and tracking text rest, which may contain further
	 * '|'. A string with fewer than two '|' makes substring throw.
	 */
	public void paySdk(String strInfo) {
		Logger.debug("--**managePaySdk**--" + strInfo);
		GameUtils.hideTimeLoading();
		String strItermid = strInfo.substring(0, strInfo.indexOf("|"));
		String subStr = strInfo.substring(strInfo.indexOf("|") + 1);
		String apyCode = subStr.substring(0, subStr.indexOf("|"));
		String subStrPop = subStr.substring(subStr.indexOf("|") + 1);
		GameUtils.bulemberTag = "";
		Logger.debug("[SampleReport].ITEM_POP10=" + subStrPop);
		PayCenter.getInstance().pay(apyCode, UserData.getAccountName(),
				strItermid, subStrPop);
		ValvaNix.writeLog2("调用SDK购买会员.payTypeCode=" + apyCode + "，" + "itemId="
				+ strItermid + "，" + UserData.getAccountName() + "," + strInfo,
				false);
	}

	/**
	 * VipManager answers this event by calling setup.
	 */
	public void requestLoadView() {
		GameEvent event = new GameEvent(
				2424833);
		EventBus.getInstance().addEvent(event);
	}

	/**
	 * Shows an 8-second loading dialog that handlePaymentAck later hides. It also queues the fetch
	 * event, which VipManager answers by passing a quick-pay string to handlePaymentAck.
	 */
	public void requestMemberInfo() {
		ValvaNix.writeLog1("读取会员信息", false);
		GameUtils.showTimeLoading(OGWorld.instance, true, loadingText, 8000L,
				new MemberTimeOutListener(this));
		GameEvent event = new GameEvent(
				2424836);
		event.setString(buildQueryUrl());
		EventBus.getInstance().addEvent(event);
	}

	/**
	 * VipManager answers this event by stopping the state and calling gameReturn(true).
	 */
	public void onKeyBack() {
		ValvaNix.writeLog1("[会员界面点返回].doKeyBack()", false);
		GameEvent event = new GameEvent(
				2424835);
		EventBus.getInstance().addEvent(event);
	}

	public String getProductId() {
		return productId;
	}
}
