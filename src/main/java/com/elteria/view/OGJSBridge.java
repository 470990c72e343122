/*
 * Static methods that a web page can call through a JavaScript bridge. Most return values from
 * GameUtils or UserData: app and channel identifiers, device and SIM identifiers, the network
 * kind, the user's names, and coin and bean balances. matchRefresh and reqShopList trigger
 * refreshes. The two quick-pay methods work out an amount from the current balance and ask
 * ShopProductHelper for a payment string for the page.
 */
package com.elteria.view;

import android.webkit.JavascriptInterface;

import com.elteria.main.OGWorld;

import unnamed.EventBus;
import unnamed.UserData;
import unnamed.GameUtils;
import unnamed.Logger;
import unnamed.ShopProductHelper;

/** The pages' JSBridge (OGWebView): the methods a page may call carry @JavascriptInterface (targetSdk 17 and later). */
public class OGJSBridge {
	@JavascriptInterface
	public static String getMFInfo(String subURL) {
		return GameUtils.getMetaData(OGWorld.instance, subURL);
	}

	// 获取每个手机唯一的标识
	@JavascriptInterface
	public static String getMac() {
		return GameUtils.getMacAddress2();
	}

	// 获取游戏版本号
	@JavascriptInterface
	public static String getAppVersion() {
		return GameUtils.getAppVersion();
	}

	// 获取渠道ID
	@JavascriptInterface
	public static String getChannelID() {
		return GameUtils.getChannelId();
	}

	// 获取应用ID
	@JavascriptInterface
	public static String getAppID() {
		return GameUtils.getAppId();
	}

	// 获取友盟渠道号
	@JavascriptInterface
	public static String getUmengChannelID() {
		return GameUtils.getUmengChannel();
	}

	// 获取手机号码
	@JavascriptInterface
	public static String getMobileNum() {
		return GameUtils.getPhoneNumber();
	}

	// 获取手机SIM卡序列号
	@JavascriptInterface
	public static String getMobileICCID() {
		return GameUtils.getSimSerial();
	}

	// 获取手机IMEI号码
	@JavascriptInterface
	public static String getMobileIMEI() {
		return GameUtils.getDeviceId();
	}

	// 获取手机IMSI号码
	@JavascriptInterface
	public static String getMobileIMSI() {
		return GameUtils.getSubscriberId();
	}

	// 获取手机ICCIB号码
	@JavascriptInterface
	public static String getMobileICCIB() {
		return GameUtils.getSimSerialOrEmpty();
	}

	// 获取当前金币数量
	@JavascriptInterface
	public static long getCurrentCoin() {
		return UserData.getCurrentCoin();
	}

	// 获取当前Bean数量
	@JavascriptInterface
	public static long getCurrentBean() {
		return UserData.getCurrentBean();
	}

	// 获取网络状态
	@JavascriptInterface
	public static int getNetworkStatus() {
		return GameUtils.getNetworkKind(OGWorld.instance);
	}

	// 刷新自主匹配房间缓存
	@JavascriptInterface
	public static void matchRefresh() {
		EventBus.getInstance().sendMessage(65540);
	}

	// 刷新商店缓存
	@JavascriptInterface
	public static void reqShopList() {
		GameUtils.sendLoadingAction(0, false);
	}

	// 用户呢称
	@JavascriptInterface
	public static String getNickName() {
		return UserData.getNickName();
	}

	@JavascriptInterface
	public static String getUN() {
		return UserData.getUserName();
	}

	// 快速充值
	@JavascriptInterface
	public static String getQuickPayAllString(long monoy, int flag,
			int roomConfigId, int isQuickSelect, String roomType) {
		// flag 1 compares against coins and flag 2 against beans. When the balance is short, only
		// the shortfall is charged: a price of 1000 with 300 coins gives 700. If the balance
		// covers the price, or the flag is any other value, the full price is kept, so 1500 coins
		// still gives 1000.
		long monoy1 = monoy;
		if (flag == 1) {
			if (UserData.getCurrentCoin() < monoy)
				monoy1 = monoy - UserData.getCurrentCoin();
		} else if (flag == 2) {
			if (UserData.getCurrentBean() < monoy)
				monoy1 = monoy - UserData.getCurrentBean();
		}
		Logger.debug("getQuickPay price=" + monoy + " balance=" + monoy1
				+ " coinType=" + flag + " roomid=" + roomConfigId + " isQuick="
				+ isQuickSelect + " prefix=" + roomType);

		return ShopProductHelper.getQuickPayWebString(flag, monoy1, roomConfigId,
				isQuickSelect, roomType);
	}

	// 快速充值
	@JavascriptInterface
	public static String getQuickPayString(long monoy, int flag) {
		long monoy1 = monoy;
		if (flag == 1) {
			if (UserData.getCurrentCoin() < monoy)
				monoy1 = monoy - UserData.getCurrentCoin();
		} else if (flag == 2) {
			if (UserData.getCurrentBean() < monoy)
				monoy1 = monoy - UserData.getCurrentBean();
		}
		Logger.debug("getQuickPay price=" + monoy + " balance=" + monoy1
				+ " coinType=" + flag);
		// Same shortfall rule as getQuickPayAllString, with room config 0, quick-select 1 and an
		// empty room type passed as fixed defaults.
		return ShopProductHelper.getQuickPayWebString(flag, monoy1, 0, 1, "");
	}

	@JavascriptInterface
	public static String getThranChannelID() {
		return GameUtils.getOgChannel();
	}
}
