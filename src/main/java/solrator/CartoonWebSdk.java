/*
 * Runs per-order web billing. payOrder builds a signed order URL and opens it through
 * DelegatePayActivity, and onActivityResult reads the outcome from the activity's JSON result.
 * init has to run first, because it sets the inherited appId and appKey that are used in both the
 * signature and the URL.
 */
package solrator;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.og.sdk.util.common.OGSdkSecretUtil;
import com.og.sdk.util.log.OGSdkLogUtil;
import com.og.unite.charge.third.activity.DelegatePayActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * @Description Cartoon web payment
 */
public class CartoonWebSdk extends BaseSdkHandler {

    private static CartoonWebSdk instance;

    public static CartoonWebSdk getInstance() {
        if (instance == null)
            instance = new CartoonWebSdk();
        return instance;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only result code 100 carries an outcome: "success" reports 0, "fail" reports 3, "30"
        // reports 24, and any other resultMsg reports nothing; the super call below runs in every
        // case.
        if (resultCode == 100) {
            final String result = data.getStringExtra("result");
            try {
                final String resultMsg = new JSONObject(result).getString("resultMsg");
                if (resultMsg.equals("success")) {
                    onPayResult(0);
                } else if (resultMsg.equals("fail")) {
                    onPayResult(3);
                } else if (resultMsg.equals("30") && !resultMsg.equals("")) {
                    onPayResult(24);
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void init(String json) {
        OGSdkLogUtil.v("CARTOON_WEB --->init");
        try {
            final JSONObject configObj = new JSONObject(json);
            appId = configObj.optString("appid");
            appKey = configObj.optString("appkey");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void payOrder(String str) {
        super.payOrder(str);
        OGSdkLogUtil.v("CARTOON_WEB ---> orderDetails --> order : " + str);
        try {
            final JSONObject orderObj = new JSONObject(str);
            // getString makes statement and thirdStatement required, and a missing one reports 3
            // through the catch; payCode uses optString and may be "".
            statement = orderObj.getString("statement");
            final JSONObject tstJSO = new JSONObject(orderObj.getString("thirdStatement"));
            final String payCode = orderObj.optString("payCode");
            // Seconds part of the current time
            final String timeStamp = String.valueOf(System.currentTimeMillis()).toString().substring(0, 10);
            // channelId inside the nested thirdStatement JSON is required as well.
            final String channelId = tstJSO.getString("channelId");
            // The fields are joined with "&": statement "S1", appId "A", appKey "K", payCode "P",
            // time "1234567890" and channel "C" hash "S1&A&K&P&1234567890&C"; the upper-cased hex
            // is then Base64-encoded.
            final String md5 = OGSdkSecretUtil.getMD5String(statement + "&" + appId + "&" + appKey + "&" + payCode + "&" + timeStamp + "&" + channelId);
            final String sign = md5.toUpperCase();
            // Base64.DEFAULT ends its output with a line break, and the Signature parameter
            // carries that output as is.
            final String base64Str = new String(Base64.encode(sign.getBytes(), Base64.DEFAULT));
            final String urlStr = "http://wap.dm.10086.cn/apay/orderHandle.jsp?RequestID=" + statement + "&AppID=" + appId + "&PayCode=" + payCode + "&TimeStamp=" + timeStamp + "&ChannelID=" + channelId + "&Signature=" + base64Str;
            Bundle extras = new Bundle();
            extras.putString("payUrl", urlStr);
            final Intent intent = new Intent(activity, DelegatePayActivity.class);
            // The extra holds 0 while the activity is started with request code 1;
            // onActivityResult does not look at requestCode.
            intent.putExtra("request_code", 0);
            intent.putExtra("payment_params", extras);
            intent.putExtra("PayTag", "cartoon_web");
            activity.startActivityForResult(intent, 1);
        } catch (Exception ex) {
            // Any exception while building the URL or launching the activity reports failure 3.
            ex.printStackTrace();
            onPayResult(3);
        }
    }

}
