/*
 * Routes payments through the Youku game SDK. init runs YKInit on the UI thread and only logs the
 * outcome. orderDetails builds a YKPayBean from the nested thirdStatement JSON and passes it to
 * doPay. doPay's callback reports 0 on success, 24 when the failure text equals the fixed cancel
 * message, and 3 otherwise.
 */
package solrator;

import com.og.sdk.util.log.OGSdkLogUtil;
import com.youku.gamesdk.act.YKCallBack;
import com.youku.gamesdk.act.YKInit;
import com.youku.gamesdk.act.YKPlatform;
import com.youku.gamesdk.data.Bean;
import com.youku.gamesdk.data.YKPayBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 *         优酷支付回调处理类
 */
public class YoukuHandler extends BaseSdkHandler
{
	private static YoukuHandler instance = null;

	public static YoukuHandler getInstance()
	{
		if (null == instance)
		{
			instance = new YoukuHandler();
		}

		return instance;
	}

	@Override
	public void init(String param)
	{
		OGSdkLogUtil.v("YOUKU_DJ ---> init --> json = " + param);
		activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				YKInit ykinit = new YKInit(activity);
				ykinit.init(new YKCallBack()
				{

					@Override
					public void onSuccess(Bean arg0)
					{
						OGSdkLogUtil.d("YOUKU_DJ ---> init --> success ! arg = "+ arg0);
					}

					@Override
					public void onFailed(String arg0)
					{
						OGSdkLogUtil.d("YOUKU_DJ ---> init --> failed ! arg = "+ arg0);
					}
				});

			}
		});
	}

	private void doPay(YKPayBean bean)
	{
		YKPlatform.doPay(activity, bean, new YKCallBack()
		{
			@Override
			public void onSuccess(Bean arg0)
			{
				OGSdkLogUtil.d("YOUKU_DJ ---> doPay --> success!");
				onPayResult(0);
			}

			@Override
			public void onFailed(String arg0)
			{

				// Cancellation is detected only by an exact match with this text. Any other
				// failure message is reported as 3.
				if (arg0.equals("操作取消"))
				{
					onPayResult(24);
					OGSdkLogUtil.w("YOUKU_DJ ---> doPay --> cancel!  arg = "+ arg0);
				} else
				{
					OGSdkLogUtil.w("YOUKU_DJ ---> doPay --> failed!  arg = "+ arg0);
					onPayResult(3);
				}

			}
		});
	}

	@Override
	public void orderDetails(String order)
	{
		super.orderDetails(order);
		OGSdkLogUtil.v("YOUKU_DJ ---> orderDetails --> order = " + order);
		try
		{
			JSONObject object = new JSONObject(order);
			// optString returns an empty string instead of throwing. A missing or malformed
			// thirdStatement therefore makes the new JSONObject below throw, and the catch block
			// reports 3.
			statement = object.optString("statement");
			JSONObject thirdStatement = new JSONObject(object.optString("thirdStatement"));
			YKPayBean bean = new YKPayBean();
			// optInt yields 0 when price is absent, so the amount becomes "0".
			bean.setAmount(thirdStatement.optInt("price") + "");
			bean.setNotifyUri(thirdStatement.optString("NotifyUri"));
			bean.setProductId("0");
			bean.setProductName(thirdStatement.optString("ProductName"));
			// The order statement is carried along to the SDK in AppExt1.
			bean.setAppExt1(statement);
			doPay(bean);
		} catch (JSONException e)
		{
			e.printStackTrace();
			onPayResult(3);
		}
	}
}
