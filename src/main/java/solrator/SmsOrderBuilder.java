/*
 * Builds an SMS order payload. buildOrderString reads the signature, app and channel fields from
 * the thirdStat JSON and takes the subscriber ID from TelephonyManager. SmsCreator turns these
 * into a request string, which is wrapped together with sendCode in a small JSON text. A
 * JSONException from any missing key yields the initial empty result.
 */
package solrator;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import cn.cloud.sms.SmsCreator;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsOrderBuilder {
	public static String buildOrderString(Activity activity, String thirdStat,
			String statement) {
		// Returned unchanged when any required key is missing.
		String res = "";
		try {
			JSONObject orderObj = new JSONObject(thirdStat);

			String sig1 = orderObj.getString("sig1");
			String sig2 = orderObj.getString("sig2");
			String sig3 = orderObj.getString("sig3");
			String mAppId = orderObj.getString("appId");
			String mAppKey = orderObj.getString("appKey");
			String mPayCode = orderObj.getString("payCode");
			String mSendCode = orderObj.getString("sendCode");
			String mChannelId = orderObj.getString("channelId");
			String mProgramId = orderObj.getString("programId");

			TelephonyManager telManager = (TelephonyManager) activity
					.getSystemService(Context.TELEPHONY_SERVICE);
			// getSubscriberId can return null, and that value is passed on to SmsCreator as is.
			String mImsi = telManager.getSubscriberId();

			String reqString = SmsCreator.getSmsStringVersion3(activity,
					mImsi, mAppId, mAppKey, mChannelId, mPayCode, mProgramId,
					sig1, sig2, sig3, statement);

			res = formatOrderJson(mSendCode, reqString);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return res;
	}

	private static String formatOrderJson(String mSendCode, String reqString) {
		// Produces text of the form {"sendCode":...,"payCode":...}; for example, sendCode 106 and
		// request AB give {"sendCode":"106","payCode":"AB"}.
		String res = "{";

		res += "\"sendCode\":\""+mSendCode+"\",";
		res += "\"payCode\":\""+reqString+"\"}";

		return res;
	}
}
