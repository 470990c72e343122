/*
 * Drives the SMSPaycode billing library through the BaseSdkHandler flow, as a singleton created
 * lazily by getInstance. init reads appid and appkey, and on the UI thread registers them with
 * SMSPaycode and calls smsInit with this object as its listener. payOrder does not bill directly:
 * it packs the statement and pay code into a Message whose what is 30000 and sends it to the
 * inherited handler. handleMessage then calls sendPayCode, which places the SMS order. SMSPaycode
 * answers through onBillingFinish, which reports 0 for code 1001 and 3 for any other code.
 */
package solrator;

import android.os.Message;

import com.og.sdk.util.log.OGSdkLogUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import sms.purchasesdk.cartoon.OnSMSPaycodeListener;
import sms.purchasesdk.cartoon.SMSPaycode;

public class CartoonSmsSdk extends BaseSdkHandler implements OnSMSPaycodeListener {

    private static CartoonSmsSdk instance;
    /**
     * Set by initSdk; sendPayCode needs initSdk to have run first, otherwise its call fails inside
     * the catch and nothing is billed.
     */
    public SMSPaycode smsClient = null;
    /**
     * Passed as the extra argument of every smsOrder call; nothing here assigns it, so it stays
     * "".
     */
    private String smsExtra = "";

    public static CartoonSmsSdk getInstance() {
        if (instance == null)
            instance = new CartoonSmsSdk();
        return instance;
    }

    /**
     * Each SDK call sits in its own try block, so a failure in setAppInfo still lets smsInit run.
     */
    final void initSdk(String appId, String appKey) {
        smsClient = SMSPaycode.getInstance();
        try {
            smsClient.setAppInfo(appId, appKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            smsClient.smsInit(activity, this);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    protected void handleMessage(final Message message) {
        super.handleMessage(message);
        OGSdkLogUtil.d("CARTOON --->handleMessage -->  msg.what = " + message.what);
        switch (message.what) {
            // 30000 equals the 0x7530 that payOrder writes, so this case completes payOrder on the
            // handler's thread.
            case 30000: {
                sendPayCode(message.getData().getString("mPayCode"), message.getData().getString("mStatement"));
                OGSdkLogUtil.d("CARTOON --> initializeApp");
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void init(String json) {
        OGSdkLogUtil.i("CARTOON ---> init");
        try {
            JSONObject orderObj = new JSONObject(json);
            // getString throws on a missing key, so a config without appid or appkey skips SDK
            // setup and only logs the error.
            final String appId = orderObj.getString("appid");
            final String appKey = orderObj.getString("appkey");
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    initSdk(appId, appKey);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            OGSdkLogUtil.w("CARTOON ---> init --> Exception : Json parse error");
        }
    }

    public void sendPayCode(String mPayCode, String mStatement) {
        OGSdkLogUtil.w("CARTOON ---> pay -->  Call to pay.... ");
        try {
            OGSdkLogUtil.d("CARTOON --> pay --> " + " payCode == " + mPayCode + "//" + "statement == " + mStatement);
            // The last string is passed as given; any exception, including one from a null
            // smsClient, is only printed, and no result is reported.
            smsClient.smsOrder(activity, mPayCode, smsExtra, this, "0123456789abcdef");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void payOrder(String order) {
        super.payOrder(order);
        OGSdkLogUtil.v("CARTOON ---> orderDetails --> order : " + order);
        try {
            JSONObject orderObj = new JSONObject(order);
            // Stored in the inherited statement field before the hand-off; both keys are required,
            // and a missing one reports 3 through the catch.
            statement = orderObj.getString("statement");
            String mPayCode = orderObj.getString("payCode");
            if (mPayCode != null) {
                Message msg = new Message();
                msg.what = 0x7530;
                msg.getData().putString("mPayCode", mPayCode);
                msg.getData().putString("mStatement", statement);
                // Billing is handed to handleMessage instead of running here, so it happens on the
                // thread the inherited handler serves.
                handler.sendMessage(msg);
                OGSdkLogUtil.d("CARTOON ---> orderDetails --> Params : mStatement =null =" + (statement == null) + "//mPayCode = " + mPayCode);
            } else {
                OGSdkLogUtil.w("CARTOON ---> orderDetails --> Params error ");
            }
        } catch (JSONException e) {
            onPayResult(3);
            OGSdkLogUtil.w("CARTOON ---> orderDetails --> Exception  :  Json parse error  ");
            e.printStackTrace();
        }
    }

    @Override
    public void onBillingFinish(int code, HashMap arg1) {
        String paycode;
        String tradeID;
        String result = "订购结果：订购成功";
        OGSdkLogUtil.d("CARTOON ---> onBillingFinish --> code = " + code + " arg1 = " + arg1);
        if (code == 1001) {
            // A 1001 code that arrives with a null map reports nothing.
            if (arg1 != null) {
                paycode = (String) arg1.get("Paycode");
                if (paycode == null || paycode.trim().length() == 0) {
                    result = "订购结果：订购成功";
                } else {
                    // With Paycode "P1" and TradeID "T2", the text becomes the success text
                    // followed by ",Paycode:P1,tradeid:T2"; a blank or missing value is left out.
                    result = "订购结果：订购成功,Paycode:" + paycode;
                }
                tradeID = (String) arg1.get("TradeID");
                if (tradeID != null && tradeID.trim().length() != 0) {
                    result = result + ",tradeid:" + tradeID;
                }
                onPayResult(0);
            }
        } else {
            // Any code other than 1001 counts as failure; SMSPaycode.getReason supplies the logged
            // text, and then 3 is reported.
            result = "pay result:" + SMSPaycode.getReason(code);
            OGSdkLogUtil.w("CARTOON ---> onBillingFinish --> ORDER_no-ok result == " + result);
            onPayResult(3);
        }
    }
}
