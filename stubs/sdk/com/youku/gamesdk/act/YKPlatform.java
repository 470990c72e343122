// Stand-in for the Youku game SDK's YKPlatform (com.youku.gamesdk.act): doPay answers the SDK's
// "operation cancelled" failure text.
package com.youku.gamesdk.act;

import android.app.Activity;

import com.youku.gamesdk.data.YKPayBean;

public class YKPlatform {
	public static final String CANCELLED = "操作取消";

	public static void doPay(Activity activity, YKPayBean bean, YKCallBack callBack) {
		callBack.onFailed(CANCELLED);
	}
}
