/*
 * Bridges order requests to the Purchase SDK. init parses the appid and appkey JSON, configures
 * the shared static Purchase instance and registers this object as its listener. orderDetails
 * parses an order JSON and posts a message with what 30000 to the inherited handler; handleMessage
 * then unpacks the bundle and calls order. The SDK reports back through onBillingFinish, which
 * maps three status codes to onPayResult(0) and every other code to onPayResult(3). init must run
 * before any order, because order uses the static purchase field.
 */
package solrator;

import android.os.Message;

import com.og.sdk.util.log.OGSdkLogUtil;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 *         移动MM支付回调处理
 */
public class MmPurchaseHandler extends BaseSdkHandler implements OnPurchaseListener
{
	/**
	 * Created lazily on the first getInstance call and reused afterwards.
	 */
	private static MmPurchaseHandler instance = null;

	public static MmPurchaseHandler getInstance()
	{
		if (null == instance)
		{
			instance = new MmPurchaseHandler();
		}

		return instance;
	}

	/**
	 * Public and static, so it is shared. It stays null until init reaches Purchase.getInstance;
	 * an order placed before that throws inside order's try and is only logged.
	 */
	public static Purchase purchase = null;
	/**
	 * Holds the last status code passed to onInitFinish; it is only used there to build the log
	 * text.
	 */
	private String initCode;

	@Override
	protected void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		OGSdkLogUtil.d("YDMM_U ---> handleMessage --> msg.what = " + msg.what);
		switch (msg.what)
		{
			// 30000 is the code orderDetails posts, and the bundle keys count, mPayCode and
			// mStatement must match the keys it writes.
			case 30000:
				final int count = msg.getData().getInt("count");
				order(msg.getData().getString("mPayCode"), count, msg.getData()
						.getString("mStatement"));
				break;
			default:
				break;
		}

	}


	@Override
	public void init(String param)
	{
		OGSdkLogUtil.i("YDMM_U ---> init");
		try
		{
			// Expects the keys appid and appkey. If either is missing, getString throws and the
			// catch below runs, leaving purchase assigned but without app info and not
			// initialized.
			JSONObject object = new JSONObject(param);
			purchase = Purchase.getInstance();
			String appId = object.getString("appid");
			String ch = object.getString("appkey");
			purchase.setAppInfo(appId, ch);
			OGSdkLogUtil.d("YDMM_U-->init appid ="+ appId);
			// Registers this object as the OnPurchaseListener, so onInitFinish and onBillingFinish
			// are called back here.
			purchase.init(activity, this);
		} catch (Exception e)
		{
			e.printStackTrace();
			OGSdkLogUtil
					.w("YDMM_U ---> init --> Exception : Json parse error ");
		}

	}


	public void order(String payCodemm, int count, String cinfo)
	{
		try
		{
		OGSdkLogUtil.d("YDMM_U ---> pay -->  Call to pay....");
		// Passes this object as the listener again, so the outcome of the order arrives in
		// onBillingFinish.
		purchase.order(activity, payCodemm, count, cinfo, true, this);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	//{"payCode":"1","statement":"1","count":1}
	@Override
	public void orderDetails(String order)
	{
		super.orderDetails(order);
		OGSdkLogUtil.v("YDMM_U ---> orderDetails --> order : " + order);
		try
		{
			JSONObject object = new JSONObject(order);
			// Stores the value in the inherited statement field as well as passing it on in the
			// message.
			statement = object.getString("statement");
			int count = object.getInt("count");
			String payCode = object.getString("payCode");
			// getString throws for a missing key rather than returning null, so a missing
			// statement ends in the catch block with result 3.
			if (null != statement)
			{
				Message msg = new Message();
				msg.what = 30000;
				msg.getData().putInt("count", count);
				msg.getData().putString("mPayCode", payCode);
				msg.getData().putString("mStatement", statement);
				// Defers the purchase to handleMessage through the inherited handler instead of
				// calling order directly.
				handler.sendMessage(msg);
				OGSdkLogUtil.d("YDMM_U ---> orderDetails -- >Params : mStatement =" + statement + " count = " + count
						+ " mPayCode = " + payCode);
			} else
			{
				OGSdkLogUtil
						.w("YDMM_U ---> orderDetails --> Params error ");
				onPayResult(3);
			}

		} catch (JSONException e)
		{
			OGSdkLogUtil
					.w("YDMM_U ---> orderDetails --> Exception : Json parse error ");
			onPayResult(3);
			e.printStackTrace();
		}
	}

	 @Override
	    public void onAfterApply() {

	    }

	    @Override
	    public void onAfterDownload() {

	    }

	    @Override
	    public void onBeforeApply() {

	    }

	    @Override
	    public void onBeforeDownload() {

	    }

	    public void onBillingFinish(String arg0, HashMap arg1) {
	    	String info = "订购结果：订购成功";
	    	// Only these three status codes count as success. Any other code reports 3 and logs
	    	// the text from Purchase.getReason.
	    	if ("1030000".equalsIgnoreCase(arg0) || "1020000".equalsIgnoreCase(arg0) || "1090003".equalsIgnoreCase(arg0)) {	    	

	    		// When a success code arrives with a null map, the method returns before
	    		// onPayResult, so no result is reported.
	    		if (arg1 == null)
	    			return;
	    		
	    		// Each detail is appended only when it is non-blank; for example, an OrderId of 12
	    		// appends the OrderID label followed by 12. The info string is only logged.
	    		String val = (String) arg1.get("LeftDay");
	    		if (val != null && val.trim().length() != 0)
	    			info += ",剩余时间 ： " + val;
	    		
	    		val = (String) arg1.get("OrderId");
	    		if (val != null && val.trim().length() != 0)
	    			info += ",OrderID ： " + val;

	    		val = (String) arg1.get("Paycode");
	    		if (val != null && val.trim().length() != 0)
	    			info += ",Paycode:" + val;
	    		
	    		val = (String) arg1.get("TradeID");
	    		if (val != null && val.trim().length() != 0)
	    			info += ",tradeID:" + val;
	    		
	    		val = (String) arg1.get("OrderType");
	    		if (val != null && val.trim().length() != 0)
	    			info += ",ORDERTYPE:" + val;

	    		onPayResult(0);
	    		OGSdkLogUtil.d("YDMM_U ---> pay --> success : ORDER_OK result == " + info + "//result == " + info);
	    	} else {
	    		info = "订购结果：" + Purchase.getReason(arg0);
	    		onPayResult(3);
	    		OGSdkLogUtil.w("YDMM_U ---> pay --> fail : ORDER_no-ok result == " + info);
	    	}
	    }

	    public void onInitFinish(String arg0) 
	    {
			// The code is saved, but nothing here makes ordering depend on it.
			initCode = arg0;// 初始化返回结果
			String msg = "ydmm_u init result:" + Purchase.getReason(initCode);
			OGSdkLogUtil.d("YDMM_U ---> onInitFinish --> code = "+arg0+" result = "+msg);
		}

	    public void onQueryFinish(String arg0, HashMap arg1) 
	    {
			OGSdkLogUtil.d("YDMM_U ---> onQueryFinish license finish, status code = " + arg0);
			String info = "查询成功,该商品已购买";
			// Only 1050000 is treated as a found purchase. This callback only logs and never calls
			// onPayResult.
			if (!"1050000".equals(arg0)) {
				info = "查询结果："+ Purchase.getReason(arg0);
			} else {
				if (arg1 == null)
					return;

				String val = (String) arg1.get("LeftDay");
				if (val != null && val.trim().length() != 0)
					info += ",剩余时间 ： " + val;

				val = (String) arg1.get("OrderId");
				if (val != null && val.trim().length() != 0)
					info += ",OrderID ： " + val;

				val = (String) arg1.get("Paycode");
				if (val != null && val.trim().length() != 0)
					info += ",Paycode:" + val;
			}
			OGSdkLogUtil.d("YDMM_U ---> onQueryFinish license finish, status result = " + info);
	    }

	    public void onUnsubscribeFinish(String arg0) {
	    }
}
