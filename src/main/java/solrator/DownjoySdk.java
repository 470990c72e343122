/*
 * Routes payments to the Downjoy library, as a singleton created lazily by getInstance. init only
 * logs the config. payOrder copies the order's statement and pay code into a PayTo, and doPay
 * starts the Downjoy payment with a listener that reports 0 on success and 3 on failure.
 */
package solrator;

import android.app.Activity;

import com.downjoy.Downjoy;
import com.downjoy.OnPayResultListener;
import com.downjoy.data.to.PayTo;
import com.og.sdk.util.log.OGSdkLogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * @Description Downjoy payment
 */
public class DownjoySdk extends BaseSdkHandler {

    private static DownjoySdk instance;

    public static DownjoySdk getInstance() {
        if (instance == null) {
            instance = new DownjoySdk();
        }
        return instance;
    }

    /**
     * Uses the inherited activity; the listener's onPaySms hook is empty, so only paySuccess and
     * payFailed report a result.
     */
    private void doPay(PayTo payTo) {
        OGSdkLogUtil.v("DOWNJOY_DJ ---> doPay --> Call to pay ......");
        Downjoy.getInstance().pay(activity, payTo, new OnPayResultListener() {
            @Override
            public void paySuccess(PayTo payTo) {
                OGSdkLogUtil.d("DOWNJOY_DJ ---> doPay --> Success!" + payTo.toString());
                onPayResult(0);
            }

            @Override
            public void payFailed(PayTo payTo, String errorMsg) {
                OGSdkLogUtil.d("DOWNJOY_DJ ---> doPay --> fail!" + payTo.toString() + ",,,," + errorMsg);
                onPayResult(3);
            }

            @Override
            public void onPaySms(Activity paramActivity, PayTo paramPayTo, String paramString,
                                 int paramInt) {
            }
        });
    }

    @Override
    public void init(String json) {
        OGSdkLogUtil.v("DOWNJOY_DJ ---> init --> json : " + json);
    }

    @Override
    public void payOrder(String order) {
        super.payOrder(order);
        OGSdkLogUtil.v("DOWNJOY_DJ ---> orderDetails --> order : " + order);
        try {
            JSONObject orderObj = new JSONObject(order);
            // optString lets statement and payCode be "" when absent; only malformed JSON reports
            // 3.
            statement = orderObj.optString("statement");
            PayTo payTo = new PayTo();
            payTo.setTransNo(statement);
            payTo.setDcnPayCode(orderObj.optString("payCode"));
            doPay(payTo);
        } catch (JSONException e) {
            e.printStackTrace();
            onPayResult(3);
        }
    }

}
