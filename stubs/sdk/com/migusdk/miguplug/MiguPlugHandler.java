// Stand-in for the Migu plug-in's MiguPlugHandler (com.migusdk.miguplug): makes the third-party order id
// locally from the pay code, app id, channel id and the current time.
package com.migusdk.miguplug;

public class MiguPlugHandler {
	public String getOrderId(String payCode, String appId, String channelId) {
		if (payCode == null || appId == null || channelId == null) {
			return "";
		}
		return appId + channelId + payCode + System.currentTimeMillis();
	}
}
