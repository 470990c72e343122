// Stand-in for the carrier SMS order SDK's SmsCreator (cn.cloud.sms): the order text is the given fields
// joined with '#', in the order they are passed (the real SDK's encoding can't be had).
package cn.cloud.sms;

import android.app.Activity;

public class SmsCreator {
	public static String getSmsStringVersion3(Activity activity, String imsi, String appId, String appKey,
			String channelId, String payCode, String programId, String sig1, String sig2, String sig3,
			String statement) {
		String[] parts = { imsi, appId, appKey, channelId, payCode, programId, sig1, sig2, sig3, statement };
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < parts.length; i++) {
			if (i > 0) {
				sb.append('#');
			}
			sb.append(parts[i] == null ? "" : parts[i]);
		}
		return sb.toString();
	}
}
