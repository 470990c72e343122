/*
 * Drives a quick-charge panel. Callers store balances, charge type and room through
 * setPaymentInfo; setup then inflates and scales the panel, wires its buttons and calls
 * sendPaymentReq. That call posts the request URL as an event and starts an 8000 ms loading timer.
 * The reply comes in through onPaymentAck, which parses the product JSON, keeps productId and
 * sdkPackageKey, and writes the tip text. Confirming calls requestSdk, and onPaySdk takes a string
 * in the same "itemId,payTypeCode" form to start payment. The fields are static and shared, so
 * each opening uses whatever setPaymentInfo stored last.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;
import com.og.base.log.ValvaNix;
import com.og.unite.data.OGSdkUser;

import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;
import org.json.JSONTokener;

public class QuickChargeView extends BaseLayer{
    /**
     * Set from a string resource in setup; sendPaymentReq shows it, so setup has to run first for
     * it to be set.
     */
    private static String loadingText = null;
    private static QuickChargeView instance = null;
	
    public static long currentBalance = 0L;
    /**
     * requiredBalance 0 means no shortfall is known; otherwise the shortfall is requiredBalance
     * minus currentBalance, and the URL, log parameters and tip all use this rule.
     */
    public static long requiredBalance = 0L;
    public static int chargeType = 1;
    public static int roomNum = 0;
    public static int quickFlag = 1;
    public static String enterRoomText = "进入本房间";
	
    private String requestUrl = "http://203.0.113.10:8888/api/ProductManager/msddzProduct.ashx?channelId=thran&version=5.2.2&imsi=000000000000000&appId=YOUR_APP_ID&chargeType=3";

    private int status = 0; // the cancel request is only sent while this is 0
    /**
     * This and productId stay empty until a reply with Status 1 reaches onPaymentAck; the confirm
     * listener reads both.
     */
    String sdkPackageKey = "";
    private TextView tipView = null;
    String productId = "";
    private RelativeLayout rootLayout = null;

    /**
     * Call this before setup, because setup builds the request from these fields at once.
     */
    public static void setPaymentInfo(long curMoney, long lessMoney,
            int type, int room, int flag, String leaveMsg) {
        currentBalance = curMoney;
        requiredBalance = lessMoney;
        chargeType = type;
        roomNum = room;
        quickFlag = flag;
        enterRoomText = leaveMsg;
    }
    
    /**
     * Starts an 8000 ms loading indicator whose timeout only hides it, then posts the event
     * carrying "itemId,payTypeCode". onPaySdk splits a string of that same form.
     */
    final void requestSdk(String itemId, String payTypeCode) {
        Logger.log("--reqSdk--itemId" + itemId + "payTypeCode:" + payTypeCode);
        ValvaNix.writeLog2("发送快充请求", false);
        GameUtils.showTimeLoading(OGWorld.instance, true, "正在请求中，请稍后", 8000L, new PayTimeOutListener(this));

        GameEvent event = new GameEvent(2490374);
        event.setString(itemId + "," + payTypeCode);
        EventBus.getInstance().addEvent(event);
    }

    /**
     * Types 1, 2, 7 and 100 each have their own name, 11 through 35 share one name, and every
     * other type gives an empty string, which leaves a blank wherever the tip uses the name.
     */
    public static final String getChargeTypeName(int chargeType) {
    	String moneyTypeName = "";
    	switch (chargeType) {
    	case 1:
    		moneyTypeName = "金币";
    		break;
    	case 2:
    		moneyTypeName = "金豆";
    		break;
    	case 100:
    		moneyTypeName = "会员";
    		break;
    	case 7:
    		moneyTypeName = "福袋";
    		break;
    	case 11:
    	case 12:
    	case 13:
    	case 14:
    	case 15:
    	case 16:
    	case 17:
    	case 18:
    	case 19:
    	case 20:
    	case 21:
    	case 22:
    	case 23:
    	case 24:
    	case 25:
    	case 26:
    	case 27:
    	case 28:
    	case 29:
    	case 30:
    	case 31:
    	case 32:
    	case 33:
    	case 34:
    	case 35:
    		moneyTypeName = "礼包";
    		break;
    	default:
    		break;
    	}
    	return moneyTypeName;
    }

    /**
     * Starts again from ServerConfig.quickChargeUrl on every call and appends "appId=" with no
     * separator, so that base has to end ready for a query parameter.
     */
    private String buildRequestUrl() {
        requestUrl = ServerConfig.quickChargeUrl;
        requestUrl = requestUrl + "appId=" + GameUtils.getAppId();
        String playerTag = UserData.getAccountName();
        requestUrl = requestUrl + "&userId=" + playerTag;
        requestUrl = requestUrl + "&channelId=" + GameUtils.getChannelId();
        requestUrl = requestUrl + "&verId=" + GameUtils.getAppVersionName();
        requestUrl = requestUrl + "&chargeType=" + chargeType;
        // A roomNum of 0 leaves the parameter out entirely.
        if (roomNum != 0) {
            requestUrl = requestUrl + "&roomNum=" + roomNum;
        }
        // balance is the shortfall. For example, required 5000 and current 1200 sends 3800, while
        // required 0 sends 0 whatever the current balance is.
        if (requiredBalance == 0L) {
            requestUrl = requestUrl + "&balance=" + 0;
        } else {
            requestUrl = requestUrl + "&balance=" + (requiredBalance - currentBalance);
        }
        Logger.log("makePaymentReq mLeast" + requiredBalance + "mCurrent=" + currentBalance);
        requestUrl = requestUrl + "&packageId=" + GameUtils.getPackageNameSafe();
        requestUrl = requestUrl + "&iccid=" + GameUtils.getSimSerial();
        requestUrl = requestUrl + "&imei=" + GameUtils.getDeviceId();
        requestUrl = requestUrl + "&imsi=" + GameUtils.getSubscriberId();
        requestUrl = requestUrl + "&phoneNum=" + GameUtils.getPhoneNumber();
        requestUrl = requestUrl + "&mac=" + GameUtils.getMacAddress2();
        // If encoding the package keys throws, that parameter is left off and the URL built so far
        // is still returned.
        try {
			requestUrl = requestUrl + "&sdkPackageKey=" + URLEncoder.encode(OGSdkUser.getInstance().getSdkPackageKeys(),"utf-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
        Logger.log(requestUrl);
        return requestUrl;
    }
    
    //显示服务器错误
    private void showServerError() {
        // Clears the loading state through an event, sends the cancel request, which only posts
        // while status is 0, then shows the error box.
        GameUtils.sendLoadingAction(2490368, false);
        sendCancelReq();
        OGMSGBox.getInstance().showMsg("提示", "当前服务器异常，无法获取请求数据，请过一段时间后关闭重新尝试！");
    }
    
    /**
     * Returns the shortfall, the room and the charge type as strings, for the maps passed to the
     * analytics events.
     */
    final HashMap buildLogParams() {
        HashMap hashmap = new HashMap();
        if (requiredBalance == 0L) {
            hashmap.put("mBalance", String.valueOf(0));
        } else {
            hashmap.put("mBalance", String.valueOf(requiredBalance - currentBalance));
        }
        hashmap.put("mRoomLevel", String.valueOf(roomNum));
        hashmap.put("mMoneyType", String.valueOf(chargeType));
        return hashmap;
    }

    @Override
	public void setup() {
		Logger.log("open view begin");
		// Inflates the panel into OGWorld.instance.buttonLayout; each view looked up below goes
		// through GameUtils.resetLayout only when OGWorld.isScaled is set.
		View.inflate(OGWorld.instance.appContext, 2130903130, OGWorld.instance.buttonLayout);
		loadingText = OGWorld.instance.getString(2131099811);
		rootLayout = (RelativeLayout) OGWorld.instance.findViewById(2131299069);
		if (OGWorld.isScaled)
		{
		    GameUtils.resetLayout(rootLayout);
		}
		RelativeLayout r01 = (RelativeLayout) OGWorld.instance.findViewById(2131299070);
		if (OGWorld.isScaled)
		{
		    GameUtils.resetLayout(r01);
		}
		RelativeLayout r02 = (RelativeLayout) OGWorld.instance.findViewById(2131299071);
		if (OGWorld.isScaled)
		{
		    GameUtils.resetLayout(r02);
		}
		RelativeLayout r03 = (RelativeLayout) OGWorld.instance.findViewById(2131299072);
		if (OGWorld.isScaled)
		{
		    GameUtils.resetLayout(r03);
		}
		RelativeLayout r04 = (RelativeLayout) OGWorld.instance.findViewById(2131299073);
		if (OGWorld.isScaled)
		{
		    GameUtils.resetLayout(r04);
		}
		RelativeLayout r05 = (RelativeLayout) OGWorld.instance.findViewById(2131299074);
		if (OGWorld.isScaled)
		{
		    GameUtils.resetLayout(r05);
		}
		TextView textview = (TextView) OGWorld.instance.findViewById(2131299075);
		if (OGWorld.isScaled)
		{
		    GameUtils.resetLayout(textview);
		}
		RelativeLayout r06 = (RelativeLayout) OGWorld.instance.findViewById(2131299077);
		if (OGWorld.isScaled)
		{
		    GameUtils.resetLayout(r06);
		}
		RelativeLayout r07 = (RelativeLayout) OGWorld.instance.findViewById(2131299078);
		if (OGWorld.isScaled)
		{
		    GameUtils.resetLayout(r07);
		}
		RelativeLayout r08 = (RelativeLayout) OGWorld.instance.findViewById(2131299080);
		if (OGWorld.isScaled)
		{
		    GameUtils.resetLayout(r08);
		}
		tipView = (TextView) OGWorld.instance.findViewById(2131299081);
		// Cleared so a reopened panel shows no tip until onPaymentAck fills it.
		tipView.setText("");
		if (OGWorld.isScaled)
		{
		    GameUtils.resetLayout(tipView);
		}
		Button button = (Button) OGWorld.instance.findViewById(2131299079);
		button.setOnClickListener(new QuickChargeOkListener(this));
		if (OGWorld.isScaled)
		{
		    GameUtils.resetLayout(button);
		}
		ImageButton imagebutton = (ImageButton) OGWorld.instance.findViewById(2131299076);
		imagebutton.setOnClickListener(new QuickChargeCancelListener(this));
		if (OGWorld.isScaled)
		{
		    GameUtils.resetLayout(imagebutton);
		}
		// The request is sent only after tipView and both buttons are bound, because onPaymentAck
		// writes to tipView.
		this.sendPaymentReq();
		Logger.log("open view end");
    }
    
    public void onPaymentAck(String msg) {
        Logger.log("--managePaymentAck-- msg=" + msg);
        GameUtils.hideTimeLoading();
        // null, "[]", "null" and "loading" all count as no data. Anything else must parse as a
        // JSON object, and a parse failure or a missing key reaches the catch below and also shows
        // the server error.
        if (msg == null || msg.equals("[]") || msg.equals("null") || msg.equals("loading")) {
            showServerError();
        } else {
                try {
                    JSONObject jsonObj = (JSONObject)(new JSONTokener(msg)).nextValue();
                    Logger.log(jsonObj.toString());
                    String quickProductInfo = "";
                    int isQuick = jsonObj.getInt("Status");
                    String info;
                    // Status 1 is the only success; any other value shows the server error.
                    if (isQuick == 1) {
                        info = jsonObj.getString("Info");
                        JSONObject object = jsonObj.getJSONObject("QuickProductInfo");
                        quickProductInfo = object.getString("ProductQuick");
                        if (quickProductInfo == null) {
                            quickProductInfo = "";
                        }
                        String productDesc = object.getString("ProductDesc");
                        productId = object.getString("ProductId");
                        sdkPackageKey = object.getString("SdkPackageKey");
                        int productChargeType = object.getInt("ChargeType");
                        String moneyTypeName = getChargeTypeName(productChargeType);
                        String showName = object.getString("SdkPackageTitle");
                        // Drops a trailing ".0" from the price, so 6.0 shows as "6" while 6.5
                        // stays "6.5".
                        double price = object.getDouble("Price");
                        long priceLong = (long)price;
                        long chargeNum = object.getLong("ChargeNum");
                        // isQuick now holds the product's IsQuick flag instead of the reply
                        // Status; only this flag gates the custom tip below.
                        isQuick = object.getInt("IsQuick");
                        String fPrice = price + "";
                        if (fPrice.endsWith(".0")) {
                            fPrice = priceLong + "";
                        }
                        String productCustom = object.getString("ProductCustom");
                        Logger.log("extendStr is :" + productCustom);
                        String json = "";
                        // The custom JSON starts at the first "{" in ProductCustom, so
                        // "abc{"quickcharge_tip":"x"}" yields {"quickcharge_tip":"x"}. With no
                        // "{", json stays empty and the default tip is used.
                        if (productCustom != null && productCustom.contains("{")) {
                            json = productCustom.substring(productCustom.indexOf("{"));
                        }
                        Logger.log("json = " + json);

                        // a non-empty "quickcharge_tip" in the custom JSON replaces the default tip text
                        boolean isCustom = false;
                        String customTip = "";
                        if (json != null && !json.equals("")) {
                            try {
                                JSONTokener jTokenJson = new JSONTokener(json);
                                JSONObject sonObject = (JSONObject)jTokenJson.nextValue();
                                if (isQuick == 1 && sonObject.has("quickcharge_tip")) {
                                    customTip = sonObject.getString("quickcharge_tip");
                                    if (customTip != null && !customTip.equals("")) {
                                        isCustom = true;
                                    } else {
                                        isCustom = false;
                                    }
                                } else {
                                    isCustom = false;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        String tipStr = "";
                        // Each placeholder is a plain replacement applied to every occurrence.
                        // #BALANCE# follows the same shortfall rule as the URL, and a server tip
                        // must use the exact token #MOENYNUM# for the amount to be filled in.
                        if (isCustom) {
                            tipStr = customTip;
                            tipStr = tipStr.replace("#MONEYTYPE#", moneyTypeName);
                            tipStr = tipStr.replace("#CURRENT#", String.valueOf(currentBalance));
                            tipStr = tipStr.replace("#BALANCE#", String.valueOf(requiredBalance == 0L ? 0L : requiredBalance - currentBalance));
                            tipStr = tipStr.replace("#PAYTYPE#", showName);
                            tipStr = tipStr.replace("#PRICE#", fPrice);
                            tipStr = tipStr.replace("#MOENYNUM#", GameUtils.formatCoinCount(chargeNum));
                            tipStr = tipStr.replace("#CUSTOM#", productDesc);
                            tipStr = tipStr.replace("#ROLENAME#", UserData.getPlayerTag());
                            tipStr = tipStr.replace("#USERNAME#", UserData.getAccountName());
                        } else {
                            // With no known shortfall, the default tip starts with ProductQuick
                            // and a fixed phrase. With a shortfall, charge types 1 and 2 add a
                            // balance-and-shortfall sentence, and other types use ProductQuick
                            // alone. The [meta fontColor] tags mark the highlighted numbers for
                            // convertMetaToHtml.
                            if (requiredBalance != 0L) {
                                if (productChargeType == 1) {
                                    tipStr = quickProductInfo + "您的" + moneyTypeName + "余额为" + "[meta fontColor=\"0xff005c\" /]" + currentBalance + "[meta fontColor=\"0x613e00\" /]" + "，进入本房间至少还需要" + "[meta fontColor=\"0xff005c\" /]" + (requiredBalance - currentBalance) + "[meta fontColor=\"0x613e00\" /]" + moneyTypeName + "，";
                                } else if (productChargeType == 2) {
                                    tipStr = quickProductInfo + "您的" + moneyTypeName + "余额为" + "[meta fontColor=\"0xff005c\" /]" + currentBalance + "[meta fontColor=\"0x613e00\" /]" + "，购买本物品至少需要" + "[meta fontColor=\"0xff005c\" /]" + (requiredBalance - currentBalance) + "[meta fontColor=\"0x613e00\" /]" + moneyTypeName + "，";
                                } else {
                                    tipStr = quickProductInfo;
                                }
                            } else {
                                tipStr = quickProductInfo + "亲爱的玩家，";
                            }
                            // Every default tip ends with the payment name, price, amount gained
                            // and ProductDesc.
                            tipStr = tipStr + "您将通过" + showName + "方式支付" + "[meta fontColor=\"0xff005c\" /]" + fPrice + "[meta fontColor=\"0x613e00\" /]" + "元进行" + moneyTypeName + "充值，" + "充值成功后会获得" + "[meta fontColor=\"0xff005c\" /]" + GameUtils.formatCoinCount(chargeNum) + "[meta fontColor=\"0x613e00\" /]" + moneyTypeName + "！" + productDesc;
                        }
                        tipView.setText(GameUtils.convertMetaToHtml(tipStr));
                    } else {
                        showServerError();
                    }
                } catch (Exception e) {
                    showServerError();
                    e.printStackTrace();
                }
            }
    }

    @Override
    public void teardown() {
        // Only hides the root layout; no views are removed or reset.
        rootLayout.setVisibility(View.GONE);
    }

    /**
     * Splits at the first comma, so "P100,7" gives itemId "P100" and payTypeCode "7". Without a
     * comma, indexOf returns -1 and the first substring throws. The module is hidden before
     * payment starts.
     */
    public void onPaySdk(final String info) {
        Logger.log("--managePaySdk--" + info);
        QuickChargeModule.getInstance().hide();
        String itemId = info.substring(0, info.indexOf(","));
        String payTypeCode = info.substring(info.indexOf(",") + 1);
        GameUtils.bulemberTag = "";
        Logger.log("[ThranReport].ITEM_POP9=");
        PayCenter.getInstance().pay(payTypeCode, UserData.getAccountName(), itemId, "");
        ValvaNix.writeLog2("发送快充。payTypeCode=" + payTypeCode + "/itemId=" + itemId, false);
    }
    
    /**
     * Only posts the close event; it changes neither status nor the panel.
     */
    public void sendCloseReq() {
    	GameEvent event = new GameEvent(2490369);
    	EventBus.getInstance().addEvent(event);
    }
    
    public void setStatus(int statusValue)
    {
        status = statusValue;
    }
    
    /**
     * Sets status back to 0 after posting, so each new request enables the cancel request again.
     */
    public void sendPaymentReq() {
        ValvaNix.writeLog2("发送快充请求...", false);
        GameUtils.showTimeLoading(OGWorld.instance, true, loadingText, 8000L, new RequestTimeOutListener(this));
        GameEvent event = new GameEvent(2490372);
        event.setString(buildRequestUrl());
        EventBus.getInstance().addEvent(event);
        setStatus(0);
    }
    
    /**
     * Any status other than 0 set through setStatus makes this a no-op, including when it is
     * called from showServerError.
     */
    public void sendCancelReq() {
    	switch (status) {
	    	case 0:
	    		{
	    			GameEvent event = new GameEvent(2490371);
	    			EventBus.getInstance().addEvent(event);
	    		}
	    		break;
	    	default:
	    		break;
    	}
    }
}
