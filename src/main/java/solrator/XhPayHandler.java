/*
 * Runs payments through PPAgent. init calls the SDK's two create hooks on the UI thread.
 * orderDetails converts cost to an integer price and calls startPay, and PPAgent reports back by
 * sending a message to the inherited handler. handleMessage reads the bundle's code: 0 reports
 * success and, when SdkConfig.sendUrl is set, sends a server notification on a background thread;
 * any other code reports 3.
 */
package solrator;

import android.os.Bundle;
import android.os.Message;

import com.og.sdk.util.log.OGSdkLogUtil;
import com.og.unite.common.OGSdkStringUtil;
import com.spe.jidi.listener.PPAgent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 *         XHSDK 支付处理
 */
public class XhPayHandler extends BaseSdkHandler
{
	private static XhPayHandler instance = null;

	public static XhPayHandler getInstance()
	{
		if (null == instance)
		{
			instance = new XhPayHandler();
		}

		return instance;
	}

	/**
	 * 调用XHSDK支付
	 * 
	 * @param channel
	 *            : 计费代码
	 * @param price
	 *            : 价格 分为单位
	 * @param goodsDesc
	 *            : 订单信息
	 */
	private void startPay(String channel, int price, String goodsDesc,
			boolean isSendApp)
	{
		OGSdkLogUtil.d("XHSDK ---> pay -->  Call to pay....");
		try
		{
			// Passes the inherited handler, so results come back as messages to handleMessage.
			PPAgent.pay(activity, handler, channel, price, goodsDesc, isSendApp);
		} catch (Exception e)
		{
			// An exception thrown synchronously by PPAgent is reported as failure 3 at once.
			onPayResult(3);
			OGSdkLogUtil.w("XHSDK ---> pay --> Exception");
			e.printStackTrace();
		}
	}

	@Override
	protected void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		Bundle bundle = msg.getData();
		OGSdkLogUtil.d("XHSDK ---> handleMessage --> result " + bundle);
		// Every message reaching this handler is treated as a pay result. A bundle without a code
		// key reads as 0 from Bundle.getInt and so counts as success.
		if (null != bundle)
		{
			int reusltCode = bundle.getInt("code");
			if (0 == reusltCode)
			{
				OGSdkLogUtil.d("XHSDK ---> pay --> success");
				onPayResult(0);
				if (!OGSdkStringUtil.isEmpty(SdkConfig.sendUrl))
				{
					// 通知服务器支付成功
					sendNotify(SdkConfig.sendUrl);
				}

			} else
			{
				OGSdkLogUtil
						.w("XHSDK ---> pay --> fail : reusltCode = " + reusltCode);
				onPayResult(3);
			}
		}
	}

	@Override
	public void init(String param)
	{
		OGSdkLogUtil.i("XHSDK ---> init --> json : " + param);
		try
		{
			activity.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					PPAgent.onCreateBefore(activity);
					// Passes this handler object to the SDK during creation.
					PPAgent.onSDKCreate(activity, XhPayHandler.this);
				}
			});
		} catch (Exception e)
		{
			e.printStackTrace();
			OGSdkLogUtil.w("XHSDK ---> init --> Exception : init error ");

		}
	}

	// {"payCode":"1","statement":"1","cost":"1"}
	@Override
	public void orderDetails(String order)
	{
		super.orderDetails(order);
		OGSdkLogUtil.v("XHSDK ---> orderDetails --> order : " + order);
		try
		{
			JSONObject object = new JSONObject(order);
			statement = object.getString("statement");
			String payCode = object.getString("payCode");
			double cost = object.getDouble("cost");

			// Scales cost by 100 and truncates toward zero. For example, 6.0 gives 600, but 0.29 *
			// 100.0 evaluates to 28.999… and becomes 28.
			int price = (int) (cost * 100.0);
			if (null != statement)
			{
				startPay(payCode, price, statement, true);
			} else
			{
				OGSdkLogUtil.w("XHSDK ---> orderDetails --> Params error ");
				onPayResult(3);
			}

		} catch (JSONException e)
		{
			e.printStackTrace();
			onPayResult(3);
			OGSdkLogUtil.w("XHSDK ---> orderDetails --> Exception : Json parse error ");
		}
	}

	@Override
	public void sendNotify(final String url)
	{
		super.sendNotify(url);
		// The notification runs on a new thread so handleMessage does not wait for it. The thread
		// reads the statement field at the time it runs.
		new Thread()
		{
			public void run()
			{
				if (!OGSdkStringUtil.isEmpty(statement))
				{
					// The signature is the MD5 of signKey concatenated with the MD5 of statement.
					sendPayNotify(url, statement, SdkConfig.signKey, MD5HelperYdbase.getMD5(SdkConfig.signKey
							+MD5HelperYdbase.getMD5(statement)));
				} else
				{
					OGSdkLogUtil
							.w("XHSDK ---> sendNotify --> cpParam is null ");
				}

			};
		}.start();
	}
}
