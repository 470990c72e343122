/*
 * Adapts the MiguSdk payment library to the BaseSdkHandler flow, as a singleton created lazily by
 * getInstance. init stores appid and channelId from a JSON config and initializes MiguSdk on the
 * UI thread. payOrder needs those two values plus the order's pay code: it asks MiguPlugHandler
 * for a third-party order id, then starts MiguSdk.pay. The pay callback turns MiguSdk result codes
 * into onPayResult values and, after a success, calls reportOrder when SdkConfig.reportUrl is set.
 * reportOrder posts a signed copy of the order statement from a background thread.
 */
package solrator;

import android.app.Activity;

import com.migu.sdk.api.MiguSdk;
import com.migu.sdk.api.PayCallBack;
import com.migusdk.miguplug.MiguPlugHandler;
import com.og.sdk.util.common.OGSdkSecretUtil;
import com.og.sdk.util.log.OGSdkLogUtil;
import com.og.unite.common.OGSdkStringUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * @Description Migu SDK payment
 */
public class CartoonEcSdk extends BaseSdkHandler {

    private static CartoonEcSdk instance;
    private String unusedText = "";
    /**
     * Set from the "appid" key by init; optString stores "" when the key is absent, so a bad
     * config only shows up at payOrder's check.
     */
    private String appId = "";
    /**
     * Set from the "channelId" key by init; it is used both in payOrder's precondition check and
     * in the order-id lookup.
     */
    private String channelId = "";

    /**
     * Uses a fresh MiguPlugHandler on each call; payOrder passes the pay code, appId and channelId
     * in that order and pays only when the returned id is not empty.
     */
    private String fetchThirdOrderId(final String str, final String str2, final String str3) {
        return new MiguPlugHandler().getOrderId(str, str2, str3);
    }

    public static CartoonEcSdk getInstance() {
        if (instance == null)
            instance = new CartoonEcSdk();
        return instance;
    }

    @Override
    public void exitGame(Activity activity) {
        super.exitGame(activity);
        MiguSdk.exitApp(activity);
    }

    @Override
    public void init(String json) {
        OGSdkLogUtil.i("CARTOON_EC ---> init --> json : " + json);
        try {
            JSONObject orderObj = new JSONObject(json);
            appId = orderObj.optString("appid");
            channelId = orderObj.optString("channelId");
        } catch (final JSONException e) {
            e.printStackTrace();
        }
        // The UI-thread initialization is posted even when the JSON fails to parse; in that case
        // appId and channelId keep their previous values.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                MiguSdk.initializeApp(activity, null);
            }
        });
    }

    @Override
    public void payOrder(String order) {
        super.payOrder(order);
        OGSdkLogUtil.v("CARTOON_EC ---> orderDetails --> order : " + order);
        try {
            // Precondition for paying: pay code, appId and channelId are checked together, and a
            // failing check reports 3 without calling MiguSdk.
            if (OGSdkStringUtil.isEmpty(orderInfo.getPayCode(), appId, channelId)) {
                OGSdkLogUtil.w("CARTOON_EC ---> pay --> check faile	:payCode、appId、channelId maybe is null");
                onPayResult(3);
                return;
            }
            // MiguSdk.pay needs this order id; when it comes back empty, the if below skips
            // payment and this method reports no result.
            final String thridOrderString = fetchThirdOrderId(orderInfo.getPayCode(), appId, channelId);
            OGSdkLogUtil.v("CARTOON_EC ---> orderDetails --> thridOrderString : " + thridOrderString);
            if (!OGSdkStringUtil.isEmpty(thridOrderString)) {
                final String paymentCode = orderInfo.getPayCode();
                // Concatenating with "" turns the numeric price into a string argument, so a price
                // of 600 becomes "600".
                final String price = "" + orderInfo.getPrice();
                OGSdkLogUtil.d("CARTOON_EC ---> pay --> Call to pay....");
                // The callback maps MiguSdk codes as follows: 1 reports 0, 2 reports 3, 3 reports
                // 24, and any other code reports 3.
                MiguSdk.pay(activity, thridOrderString, paymentCode, price, statement, null, new PayCallBack.IPayCallback() {
                    @Override
                    public void onResult(int resultCode, String statusCode, String message) {
                        switch (resultCode) {
                            case 1: {
                                OGSdkLogUtil.d("CARTOON_EC ---> pay --> success ");
                                // Success is reported to the caller first; the report runs on its
                                // own thread, so it cannot delay or change this result.
                                onPayResult(0);
                                if (!OGSdkStringUtil.isEmpty(SdkConfig.reportUrl)) {
                                    reportOrder(SdkConfig.reportUrl);
                                }
                                break;
                            }
                            case 2: {
                                OGSdkLogUtil.w("CARTOON_EC ---> pay --> faile ->statusCode : " + statusCode + "--message:" + message);
                                onPayResult(3);
                                break;
                            }
                            case 3: {
                                OGSdkLogUtil.w("CARTOON_EC ---> pay --> cancel ");
                                onPayResult(24);
                                break;
                            }
                            default: {
                                OGSdkLogUtil.w("CARTOON_EC ---> pay --> Default FAILED-->statusCode:" + statusCode + "--message:" + message);
                                onPayResult(3);
                                break;
                            }
                        }
                    }
                });
            }
        } catch (Exception e2) {
            // Any exception from the check, the lookup or the pay call is reported as failure 3.
            e2.printStackTrace();
            onPayResult(3);
            OGSdkLogUtil.w("CARTOON_EC ---> orderDetails --> Exception : pay error ");
        }
    }

    @Override
    public void reportOrder(final String url) {
        // The base class handles the url first, before the background post starts.
        super.reportOrder(url);
        // Posts the signed order statement to the given url on a background thread
        new Thread() {
            @Override
            public void run() {
                try {
                    HashMap params = new HashMap();
                    String sdkAppId = AppInfoManager.getInstance().getAppId();
                    // The signature is the MD5 of the SDK app id wrapped around the statement: app
                    // id "A1" and statement "S9" hash the UTF-8 bytes of "A1S9A1".
                    String sign = OGSdkSecretUtil.getMD5((sdkAppId + orderInfo.getStatement() + sdkAppId).getBytes("UTF-8"));
                    JSONObject orderObj = new JSONObject();
                    orderObj.put("appId", sdkAppId);
                    orderObj.put("statement", orderInfo.getStatement());
                    // Every report from this handler carries a type value of 2.
                    orderObj.put("type", 2);
                    params.put("sign", sign);
                    params.put("order", orderObj.toString());
                    // The form fields are "sign" and "order", where "order" holds the JSON text;
                    // any failure, including a failed request, is only logged, because no pay
                    // result is owed here.
                    HttpUtil.request(url, params, "post");
                } catch (Exception e) {
                    e.printStackTrace();
                    OGSdkLogUtil.w("CARTOON_EC ---> XXruo --> Exception");
                }
            }
        }.start();
    }

}
