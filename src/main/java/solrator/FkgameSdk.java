/*
 * Bills through FkgameAgent and GameInterface, as a singleton created lazily by getInstance. init
 * calls FkgameAgent.payInit on the UI thread. payOrder keeps the last three characters of the pay
 * code and passes them to doPay. FkgameAgent.CPayStart then returns a code that goes to
 * GameInterface.doBilling. payCallback passes the result code to CPayEnd and reports 0, 3 or 24.
 */
package solrator;

import cn.cmgame.billing.api.GameInterface;

import com.feeker.FkgameAgent;
import com.feeker.fksdkI.IFkgameOnePennyListener;
import com.og.sdk.util.log.OGSdkLogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * @Description Feeker payment
 */
public class FkgameSdk extends BaseSdkHandler {

    private static FkgameSdk instance;

    public static FkgameSdk getInstance() {
        if (instance == null)
            instance = new FkgameSdk();
        return instance;
    }

    /**
     * paytype is only logged; a null or empty code skips billing and reports no result.
     */
    private void doPay(final String peno, final int paytype) {
        OGSdkLogUtil.v("FKGAME ---> doPay --> Call to Pay......" + peno + "===" + paytype);
        if (peno != null && !peno.equals(""))
            FkgameAgent.CPayStart(peno, 1, new IFkgameOnePennyListener() {
                @Override
                public void onResult(String arg0) {
                    OGSdkLogUtil.v("FKGAME ---> doPay --> arg0 :" + arg0);
                    // arg0 from CPayStart becomes the billing code for doBilling; the two true
                    // flags and fkgameAgentPa() are passed as given.
                    GameInterface.doBilling(activity, true, true, arg0, FkgameAgent.fkgameAgentPa(), payCallback);
                }
            });

    }

    /**
     * One shared callback serves every doBilling call; CPayEnd gets the raw code before the
     * mapping 1 to 0, 2 to 3, 3 to 24, and anything else to 3.
     */
    GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
        @Override
        public void onResult(int resultCode, String billingId, Object arg2) {
            FkgameAgent.CPayEnd(resultCode);
            OGSdkLogUtil.d("FKGAME ---> doPay -->" + resultCode + " --" + billingId + "=========" + arg2.toString());
            switch (resultCode) {
                case 1:
                    OGSdkLogUtil.d("FKGAME ---> doPay --> success!");
                    onPayResult(0);
                    break;
                case 2:
                    OGSdkLogUtil.w("FKGAME ---> doPay --> fail!");
                    onPayResult(3);
                    break;
                case 3:
                    OGSdkLogUtil.w("FKGAME ---> doPay --> cancel!");
                    onPayResult(24);
                    break;
                default:
                    OGSdkLogUtil.w("FKGAME ---> doPay --> default!");
                    onPayResult(3);
                    break;
            }
        }
    };

    @Override
    public void init(String json) {
        OGSdkLogUtil.v("FKGAME ---> init --> json : " + json);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FkgameAgent.payInit(activity);
            }
        });
    }

    @Override
    public void payOrder(String order) {
        super.payOrder(order);
        OGSdkLogUtil.v("FKGAME ---> orderDetails --> order : " + order);
        try {
            JSONObject oderObj = new JSONObject(order);
            statement = oderObj.optString("statement");
            String payCode = oderObj.optString("payCode");
            // Keeps the last three characters, so "A00123" gives "123"; payCode needs at least
            // three characters, and the literal 1 is the paytype.
            doPay(payCode.substring(payCode.length() - 3, payCode.length()), 1);
        } catch (JSONException e) {
            // A parse failure is only printed, and no pay result is reported.
            e.printStackTrace();
        }
    }

}
