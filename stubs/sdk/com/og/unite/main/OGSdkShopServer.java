// Part of the OGSdkPlatform stand-in: its client of the publisher's shop server (shop list, orders,
// paid-order notify) and its hand-over of an order to the channel pay handler named by the pay type
// (solrator: "YDBASE" MobileBillingHandler, "CARTOON" CartoonSmsSdk). The server's address is the
// "og_sdk" entry of the game's settings (the ini resource). The channel billing stand-ins answer
// "cancelled" unless a test set another result (OGSdkPlatform.setPayResultForTest).
package com.og.unite.main;

import android.app.Activity;

import com.og.sdk.util.log.OGSdkLogUtil;
import com.og.unite.charge.OGSdkIPayCenter;
import com.og.unite.shop.OGSdkIShopCenter;
import com.og.unite.shop.bean.OGSDKShopData;

import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import solrator.BaseSdkHandler;
import solrator.CartoonSmsSdk;
import solrator.HttpUtil;
import solrator.MobileBillingHandler;

final class OGSdkShopServer {
	static final String SERVER_KEY = "og_sdk";

	private OGSdkShopServer() {
	}

	/** The channel pay handler of a pay type, or null when the type names none. */
	static BaseSdkHandler channel(String payType) {
		if ("YDBASE".equals(payType)) {
			return MobileBillingHandler.getInstance();
		}
		if ("CARTOON".equals(payType)) {
			return CartoonSmsSdk.getInstance();
		}
		return null;
	}

	static String url(Activity activity, String path) {
		String base = OGSdkPlatform.setting(activity, SERVER_KEY);
		return base == null ? null : base + path;
	}

	private static String enc(String s) {
		try {
			return URLEncoder.encode(s == null ? "" : s, "UTF-8");
		} catch (Exception e) {
			return "";
		}
	}

	/** Asks the shop server for the account's product list; status 1 with its JSON, else 0. */
	static void shopList(final Activity activity, String account, final OGSdkIShopCenter center) {
		final String url = url(activity, "shop_list?account=" + enc(account));
		new Thread("og-sdk-shop") {
			public void run() {
				String json = url == null ? "" : HttpUtil.httpGet(url);
				final OGSDKShopData data = json != null && json.startsWith("{") ? new OGSDKShopData(1, json)
						: new OGSDKShopData(0, null);
				activity.runOnUiThread(new Runnable() {
					public void run() {
						center.onGetShopListResult(data);
					}
				});
			}
		}.start();
	}

	/**
	 * Opens an order at the shop server for pid and hands it to the channel handler: attach, init
	 * with the channel's config, payOrder. The handler's answer reaches center through an
	 * OrderCenter. An order the server refuses answers failed (3).
	 */
	static void pay(final Activity activity, final BaseSdkHandler handler, final String payType, final String roleName,
			final String pid, final String extendData, final String payJson, final OGSdkIPayCenter center) {
		final String url = url(activity, "order");
		new Thread("og-sdk-order") {
			public void run() {
				HashMap params = new HashMap();
				params.put("payType", payType);
				params.put("roleName", roleName);
				params.put("pid", pid);
				params.put("extendData", extendData == null ? "" : extendData);
				params.put("payJson", payJson == null ? "" : payJson);
				final String answer = url == null ? "" : HttpUtil.request(url, params, "post");
				activity.runOnUiThread(new Runnable() {
					public void run() {
						OrderCenter order = new OrderCenter(activity, payType, roleName, pid, extendData, center);
						try {
							JSONObject obj = new JSONObject(answer);
							order.statement = obj.getJSONObject("order").getString("statement");
							order.cost = obj.getJSONObject("order").optString("cost");
							order.clientExData = obj.optJSONObject("clientExData");
							handler.attach(activity, order);
							handler.init(obj.getJSONObject("init").toString());
							handler.payOrder(obj.getJSONObject("order").toString());
						} catch (JSONException e) {
							OGSdkLogUtil.w("OGSdkPlatform-->payUI no order for " + pid + ": " + answer);
							order.onPayResult(3, "{}");
						}
					}
				});
			}
		}.start();
	}

	/**
	 * The SDK's side of a channel's answer: a paid order is confirmed to the shop server (which
	 * settles it), then the game's callback gets the answer with the order fields.
	 */
	static final class OrderCenter implements OGSdkIPayCenter {
		private final Activity activity;
		private final String payType, roleName, pid, extendData;
		private final OGSdkIPayCenter center;
		String statement = "", cost = "";
		JSONObject clientExData;
		private boolean answered;

		OrderCenter(Activity activity, String payType, String roleName, String pid, String extendData,
				OGSdkIPayCenter center) {
			this.activity = activity;
			this.payType = payType;
			this.roleName = roleName;
			this.pid = pid;
			this.extendData = extendData;
			this.center = center;
		}

		public void onPayResult(final int result, String channelMsg) {
			if (answered) {
				return; // one answer per order
			}
			answered = true;
			JSONObject msg = new JSONObject();
			try {
				msg.put("result", result);
				msg.put("payType", payType);
				msg.put("roleName", roleName);
				msg.put("pid", pid);
				msg.put("extendData", extendData == null ? "" : extendData);
				msg.put("statement", statement);
				if (result == 0) {
					msg.put("cost", cost);
					if (clientExData != null) {
						msg.put("clientExData", clientExData.toString());
					}
				}
			} catch (JSONException e) {
				// plain values, cannot throw
			}
			final String text = msg.toString();
			final String notify = result == 0 ? url(activity, "notify") : null;
			new Thread("og-sdk-notify") {
				public void run() {
					if (notify != null) {
						HashMap params = new HashMap();
						params.put("statement", statement);
						HttpUtil.request(notify, params, "post");
					}
					activity.runOnUiThread(new Runnable() {
						public void run() {
							center.onPayResult(result, text);
						}
					});
				}
			}.start();
		}
	}
}
