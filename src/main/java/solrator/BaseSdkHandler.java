package solrator;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.og.sdk.util.log.OGSdkLogUtil;
import com.og.unite.charge.OGSdkIPayCenter;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the channel pay handlers. A handler is attached to the activity and the pay callback,
 * initialised with its channel config (init), then given orders (payOrder, or orderDetails for the
 * older handlers). It reports each outcome through onPayResult: 0 paid, 3 failed, 24 cancelled.
 * Messages sent to handler arrive in handleMessage on the main thread.
 */
public abstract class BaseSdkHandler {
	protected Activity activity;
	protected OGSdkIPayCenter payCenter;
	protected String appId = "";
	protected String appKey = "";
	protected String statement = "";
	protected OrderInfo orderInfo;

	protected final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			BaseSdkHandler.this.handleMessage(msg);
		}
	};

	/** Sets the activity the channel SDK runs in and the callback that gets the pay results. */
	public void attach(Activity activity, OGSdkIPayCenter payCenter) {
		this.activity = activity;
		this.payCenter = payCenter;
		SdkCore.getInstance().setCurrentHandler(this);
	}

	public abstract void init(String param);

	/**
	 * Handles the SMS send results that OGSMSReceiver forwards through SdkCore (510007, 510008 for a
	 * group task; arg1 the send's result code): an SMS that was not sent fails the order (3); a sent
	 * one waits for the billing's answer.
	 */
	protected void handleMessage(Message msg) {
		if ((msg.what == 510007 || msg.what == 510008) && msg.arg1 != Activity.RESULT_OK) {
			OGSdkLogUtil.w("BaseSdkHandler ---> SMS " + msg.obj + " not sent: " + msg.arg1);
			onPayResult(3);
		}
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/** Reads the order fields into orderInfo and statement. */
	public void orderDetails(String order) {
		try {
			JSONObject obj = new JSONObject(order);
			orderInfo = new OrderInfo(obj);
			statement = orderInfo.getStatement();
		} catch (JSONException e) {
			OGSdkLogUtil.w("BaseSdkHandler ---> orderDetails --> Json parse error");
		}
	}

	/** Starts paying an order; handlers that work on orderDetails get it from here. */
	public void payOrder(String order) {
		orderDetails(order);
	}

	public void exitGame(Activity activity) {
		OGSdkLogUtil.d("BaseSdkHandler ---> exitGame");
	}

	public void reportOrder(String url) {
		OGSdkLogUtil.d("BaseSdkHandler ---> reportOrder --> url : " + url);
	}

	public void sendNotify(String url) {
		OGSdkLogUtil.d("BaseSdkHandler ---> sendNotify --> url : " + url);
	}

	/** Tells the pay server at url that the order is paid, signed with sign. Blocking. */
	protected String sendPayNotify(String url, String statement, String signKey, String sign) {
		HashMap params = new HashMap();
		params.put("statement", statement);
		params.put("sign", sign);
		return HttpUtil.request(url, params, "post");
	}

	protected void onPayResult(int result) {
		OGSdkLogUtil.d("BaseSdkHandler ---> onPayResult --> result = " + result);
		if (payCenter == null) {
			return;
		}
		JSONObject msg = new JSONObject();
		try {
			msg.put("result", result);
			msg.put("statement", statement);
		} catch (JSONException e) {
			// plain values, cannot throw
		}
		payCenter.onPayResult(result, msg.toString());
	}
}
