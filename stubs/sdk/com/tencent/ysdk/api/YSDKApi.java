// Stand-in for Tencent YSDK's YSDKApi (com.tencent.ysdk.api). Guest sign-in answers this device's guest
// open id (kept in the stand-in's own preferences) to the user listener; buyGoods answers "cancelled"
// (ret 0, payState 1). Nothing goes over the network.
package com.tencent.ysdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.pay.PayItem;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

import java.util.UUID;

public class YSDKApi {
	private static Activity activity;
	private static UserListener userListener;

	public static void onCreate(Activity act) {
		activity = act;
	}

	public static void handleIntent(Intent intent) {
	}

	public static void setUserListener(UserListener listener) {
		userListener = listener;
	}

	public static void login(ePlatform platform) {
		if (userListener == null) {
			return;
		}
		UserLoginRet ret = new UserLoginRet();
		if (platform == ePlatform.Guest && activity != null) {
			SharedPreferences prefs = activity.getSharedPreferences("ysdk_guest", Context.MODE_PRIVATE);
			String openId = prefs.getString("open_id", null);
			if (openId == null) {
				openId = UUID.randomUUID().toString().replace("-", "");
				prefs.edit().putString("open_id", openId).commit();
			}
			ret.ret = 0;
			ret.open_id = openId;
		} else {
			ret.ret = 1;
			ret.open_id = "";
		}
		userListener.OnLoginNotify(ret);
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public static void buyGoods(String zoneId, PayItem item, String appKey, byte[] appResData, String midasExt,
			String extra, PayListener listener) {
		PayRet ret = new PayRet();
		ret.ret = 0;
		ret.payState = PayRet.PAYSTATE_PAYCANCEL;
		listener.OnPayNotify(ret);
	}
}
