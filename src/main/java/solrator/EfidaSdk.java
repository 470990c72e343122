/*
 * Sends orders to EfidaFee, as a singleton created lazily by getInstance. init calls
 * EfidaFee.appInit on the UI thread. payOrder reads the order JSON, including a product name
 * nested in the thirdStatement string, and starts EfidaFee.pay. Its listener reports 0 on success,
 * 3 on failure and 24 on cancel.
 */
package solrator;

import com.efida.impl.EfidaFee;
import com.efida.inface.EfidaFeeResultListener;
import com.og.sdk.util.log.OGSdkLogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * @Description Efida payment
 */
public class EfidaSdk extends BaseSdkHandler {

    private static EfidaSdk instance;

    public static EfidaSdk getInstance() {
        if (instance == null)
            instance = new EfidaSdk();
        return instance;
    }

    @Override
    public void init(String json) {
        OGSdkLogUtil.i("EFIDA ---> init --> json : " + json);
        // The json argument is only logged; initialization itself is posted to the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EfidaFee.getInstance().appInit(activity);
            }
        });
    }

    @Override
    public void payOrder(String order) {
        super.payOrder(order);
        OGSdkLogUtil.v("EFIDA ---> orderDetails --> order : " + order);
        try {
            JSONObject oderObj = new JSONObject(order);
            // statement, coins, count, payCode and thirdStatement.productName are all required:
            // getString and getInt throw on a missing key, and that reports 3.
            statement = oderObj.getString("statement");
            int countMoney = oderObj.getInt("coins");
            // count is read only to require the key; its value is not passed on.
            oderObj.getInt("count");
            String paycode = oderObj.getString("payCode");
            // thirdStatement is itself a JSON string, so it is parsed a second time to get
            // productName.
            String goodsName = new JSONObject(oderObj.getString("thirdStatement")).
                    getString("productName");
            if (statement != null) {
                OGSdkLogUtil.d("EFIDA ---> pay -->  Call to pay.... ");
                // The arguments are passed in this order: the coins value, the product name, the
                // literal 1, the statement, the pay code and the literal "OGUSerId".
                EfidaFee.getInstance().pay(activity, countMoney, goodsName, 1, statement, paycode,
                        "OGUSerId", new EfidaFeeResultListener() {
                            @Override
                            public void efidaFeeSucceed(int agr0, int agr1, String agr2, String agr3,
                                                        int agr4, String agr5) {
                                OGSdkLogUtil.d("EFIDA ---> pay --> success : arg0 = " + agr0 + "  arg1 = " + agr1 +
                                        "  arg2 = " + agr2 + "  arg3 = " + agr3 + "  arg4 = " + agr4 + "" +
                                        "  arg5 = " + agr5);
                                onPayResult(0);
                            }

                            @Override
                            public void efidaFeeFailed(String agr0, String agr1, int agr2) {
                                OGSdkLogUtil.w("EFIDA ---> pay --> fail : arg0 = " + agr0 + "  arg1 = " + agr1 + "  arg2 = " + agr2);
                                onPayResult(3);
                            }

                            @Override
                            public void efidaFeeCancel(String agr0, String agr1, int agr2) {
                                OGSdkLogUtil.w("EFIDA ---> pay --> cancel : arg0 = " + agr0 + "  arg1 = " + agr1 + "  arg2 = " + agr2);
                                onPayResult(24);
                            }
                        });
            } else {
                OGSdkLogUtil.d("EFIDA ---> orderDetail -->  mStatement = " + statement);
            }
        } catch (JSONException e) {
            // Only JSONException is caught here, so an exception thrown by EfidaFee.pay is not
            // turned into a result.
            onPayResult(3);
            OGSdkLogUtil.w("EFIDA ---> orderDetails --> Exception : Json parse error ");
        }
    }

}
