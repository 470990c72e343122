// Stand-in for the XH pay SDK's PPAgent (com.spe.jidi.listener). pay answers through the given Handler
// with a message whose data holds "code" = CODE_CANCELLED (0 would be paid).
package com.spe.jidi.listener;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

public class PPAgent {
	public static final int CODE_CANCELLED = 2;

	public static void onCreateBefore(Activity activity) {
	}

	public static void onSDKCreate(Activity activity, Object listener) {
	}

	public static void pay(Activity activity, Handler handler, String channel, int price, String goodsDesc,
			boolean isSendApp) {
		Message msg = handler.obtainMessage();
		msg.getData().putInt("code", CODE_CANCELLED);
		handler.sendMessage(msg);
	}
}
