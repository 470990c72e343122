/*
 * Drives GameInterface billing. init stores sendUrl from the config JSON into SdkConfig and
 * initializes the SDK with the activity. orderDetails reads payCode and statement and calls pay.
 * pay trims payCode to its last three characters and starts doBilling with a callback that maps
 * result 1 to onPayResult(0), 3 to 24, and 2 or any other value to 3.
 */
package solrator;

import cn.cmgame.billing.api.GameInterface;

import com.og.sdk.util.log.OGSdkLogUtil;

import evvato.JsonBuilder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 *         移动支付回调处理类
 * 
 */
public class MobileBillingHandler extends BaseSdkHandler
{
	private static MobileBillingHandler instance = null;

	public static MobileBillingHandler getInstance()
	{
		if (null == instance)
		{
			instance = new MobileBillingHandler();
		}

		return instance;
	}

	@Override
	public void init(String param)
	{
		OGSdkLogUtil.i("YDBASE_SDK_DJ ---> init --> json : " + param);
		try
		{
			JSONObject object = new JSONObject(param);
			SdkConfig.sendUrl = object.getString("sendUrl");
		} catch (JSONException e)
		{
			OGSdkLogUtil
					.w("YDBASE_SDK_DJ ---> init --> Exception : Json parse error ");
			e.printStackTrace();
		}
		// Placed after the try, so GameInterface is initialized even when the JSON is malformed.
		GameInterface.initializeApp(activity);
	}

	public void pay(String payCode, String statement)
	{
		// Keeps only the last three characters, so "30000881001" becomes "001". A payCode shorter
		// than three characters throws StringIndexOutOfBoundsException, which orderDetails catches
		// and reports as 3.
		String pcode = payCode.substring(payCode.length() - 3,
				payCode.length());
		OGSdkLogUtil.d("YDBASE_SDK_DJ ---> pay -->  Call to pay....");
		// This callback is the only place a billing started here reports its result.
		GameInterface.doBilling(activity, true, true, pcode, statement,
				new GameInterface.IPayCallback()
				{
					@Override
					public void onResult(int arg0, String arg1, Object arg2)
					{
						OGSdkLogUtil.d("YDBASE_SDK_DJ ---> pay --> onResult : params  = "+new JsonBuilder(null).put("arg0", arg0).put("arg1", arg1).put("arg2", arg2));
						switch (arg0)
						{

							case 1:
								onPayResult(0);
								OGSdkLogUtil.d("YDBASE_SDK_DJ ---> pay --> success");
								break;
							case 2:
								onPayResult(3);
								OGSdkLogUtil.w("YDBASE_SDK_DJ ---> pay --> fail : param = "+new JsonBuilder(null).put("arg0", arg0).put("arg1", arg1).put("arg2", arg2));
								
								break;
							case 3:
								onPayResult(24);
								OGSdkLogUtil.w("YDBASE_SDK_DJ ---> pay --> cancel ");
								break;
							default:
								onPayResult(3);
								OGSdkLogUtil.w("YDBASE_SDK_DJ ---> pay --> default fail :  param = "+new JsonBuilder(null).put("arg0", arg0).put("arg1", arg1).put("arg2", arg2));
								break;
						}
					}
				});
	}

	//{"payCode":"1","statement":"1"}
	@Override
	public void orderDetails(String order)
	{
		super.orderDetails(order);
		OGSdkLogUtil.v("YDBASE_SDK_DJ ---> orderDetails --> order : " + order);
		try
		{
			JSONObject object = new JSONObject(order);
			statement = object.getString("statement");
			String payCode = object.getString("payCode");
			if (null != statement && null != payCode)
			{
				pay(payCode, statement);

			} else
			{
				OGSdkLogUtil
						.w("YDBASE_SDK_DJ ---> orderDetails --> Params error ");
				onPayResult(3);
			}

		} catch (Exception e)
		{
			OGSdkLogUtil
					.w("YDBASE_SDK_DJ ---> orderDetails --> Exception : Json parse error ");
			onPayResult(3);
			e.printStackTrace();
		}
	}
}
