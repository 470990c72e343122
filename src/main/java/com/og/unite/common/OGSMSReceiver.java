/*
 * Forwards SMS send results to a Handler. Only intents whose action equals SMS_SEND_ACTIOIN and
 * that carry a non-null "taskId" extra are forwarded; each becomes a Message with the broadcast's
 * result code in arg1 and the task id in obj. The handler comes from setHandler, or on first need
 * from SdkCore, and is then kept. Every other action, SMS_DELIVERED_ACTION included, is only
 * logged.
 */
package com.og.unite.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.og.sdk.util.log.OGSdkLogUtil;

import solrator.SdkCore;

public class OGSMSReceiver extends BroadcastReceiver {

	public static String SMS_SEND_ACTIOIN = "SMS_SEND_ACTIOIN";
	public static String SMS_DELIVERED_ACTION = "SMS_DELIVERED_ACTION";
	private static OGSMSReceiver mInstance;

	public static OGSMSReceiver getInstance() {
		if (mInstance == null) {
			mInstance = new OGSMSReceiver();
		}
		return mInstance;
	}

	private Handler mhandler = null;

	@Override
	public void onReceive(Context context, Intent intent) {
		if (null == intent || null == intent.getAction()) {
			OGSdkLogUtil.d("OGSMSReceiver-->onReceive intent or action is null ");
			return;
		}
		if (!intent.getAction().equals(SMS_SEND_ACTIOIN)) {
			OGSdkLogUtil.d("OGSMSReceiver-->onReceive intent.getAction() = "
					+ intent.getAction() + " and is not SMS_SEND_ACTIOIN");
		} else {

			Bundle extras = intent.getExtras();
			if (extras != null) {
				String taskId = extras.getString("taskId");
				boolean isGroup = false;
				if (taskId != null) {
					// The match is a plain substring test, so both "group_7" and "subgroup" route
					// to the group message code.
					isGroup = taskId.contains("group");
				}

				// getResultCode is read while onReceive runs because the result code belongs to
				// the broadcast being handled right now.
				final int resultCode = getResultCode();
				OGSdkLogUtil
						.d("OGSMSReceiver-->onReceive resultCode  = "
								+ resultCode + " taskId = " + taskId);
				OGSdkLogUtil
						.d("OGSMSReceiver-->onReceive intent.getAction() = "
								+ intent.getAction());
				if (taskId != null) {
					// The handler is cached once found. If SdkCore returns null, the lookup is
					// tried again on the next broadcast, and meanwhile results are dropped.
					if (mhandler == null) {
						mhandler = SdkCore.getInstance().getHandler();
					}
					OGSdkLogUtil.d("OGSMSReceiver-->onReceive mhandler = "
							+ mhandler);
					if (mhandler != null) {
						Message msg = new Message();
						// 任务ID含 "group" 时使用单独的消息类型
						if (isGroup) {
							msg.what = 510008;
						} else {
							msg.what = 510007;
						}
						msg.arg1 = resultCode;
						msg.obj = taskId;
						mhandler.sendMessage(msg);
					}
				}
			}
		}
	}

	public void setHandler(Handler handler) {
		this.mhandler = handler;
	}

}
