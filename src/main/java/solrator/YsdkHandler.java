/*
 * Handles YSDK sign-in and payment. init reads appkey, then on the UI thread creates the SDK,
 * passes it the launching intent, installs a YsdkUserListener and schedules a guest login three
 * seconds later. orderDetails builds a PayItem from the order and its thirdStatement, adds the
 * launcher icon as PNG bytes, and calls pay. pay's listener maps the outcome to onPayResult 0, 24
 * or 3. onActivityResult forwards to YSDKApi before the base class.
 */
package solrator;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.og.sdk.util.common.OGSdkShareDataUtil;
import com.og.sdk.util.log.OGSdkLogUtil;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.pay.PayItem;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;

import java.io.ByteArrayOutputStream;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import valvanix.ResourceLookup;

/**
 * 
 *         应用宝支付回调处理类
 */
public class YsdkHandler extends BaseSdkHandler
{
	private static YsdkHandler instance = null;

	public static YsdkHandler getInstance()
	{
		if (null == instance)
		{
			instance = new YsdkHandler();
		}

		return instance;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// YSDK receives the activity result first, then the base handler does.
		YSDKApi.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void init(String param)
	{
		OGSdkLogUtil.d("YSDK --> init");
		try
		{
			JSONObject object = new JSONObject(param);
			// optString leaves appKey empty when the key is absent. A JSON parse error leaves
			// appKey unchanged, and initialization still continues below.
			appKey = object.optString("appkey");
		} catch (JSONException e)
		{
			e.printStackTrace();
		}

		activity.runOnUiThread(new Runnable()
		{
			// 游客登录
			@Override
			public void run()
			{
				YSDKApi.onCreate(activity);
				YSDKApi.handleIntent(activity.getIntent());
				 YSDKApi.setUserListener(new YsdkUserListener(YsdkHandler.this,
				 activity));
				final TimerTask task = new TimerTask()
				{
					@Override
					public void run()
					{
						YSDKApi.login(ePlatform.Guest);
					}
				};
				// Fires once after 3000 ms on the Timer's own thread, so the guest login is
				// requested after onCreate and the listener setup have run.
				new Timer().schedule(task, 3000);
			}
		});
	}

	public void pay(String iapId, PayItem payItem, byte[] pf, String extraInfo)
	{
		OGSdkLogUtil.d("YSDK ---> pay --> Call to pay....");
		// extraInfo fills both trailing string arguments.
		YSDKApi.buyGoods(iapId, payItem, appKey, pf, extraInfo, extraInfo,
				new PayListener()
				{

					@Override
					public void OnPayNotify(PayRet arg0)
					{
						// When ret is 0, payState decides the outcome. Otherwise flag decides,
						// with 3100 and 4001 treated as cancel and every other flag as failure.
						if (arg0.ret == 0)
						{
							switch (arg0.payState)
							{
								case 0:
									OGSdkLogUtil
											.d("YSDK ---> pay --> onPayNotify -> Success!");
									onPayResult(0);

									// The stored pid is cleared only after a successful payment.
									OGSdkShareDataUtil.removeString(activity, "pid");
									break;
								case 1:
									OGSdkLogUtil
											.w("YSDK ---> pay --> onPayNotify -> Cancel!");
									onPayResult(24);
									break;
								case 2:
									OGSdkLogUtil
											.w("YSDK ---> pay --> onPayNotify -> Error!");
									onPayResult(3);

									break;
								case -1:
									OGSdkLogUtil
											.w("YSDK ---> pay --> onPayNotify -> Unkown!");
									onPayResult(3);
									break;
								default:
									OGSdkLogUtil
											.w("YSDK ---> pay --> onPayNotify -> Error!");
									onPayResult(3);

									break;
							}
						} else
						{
							switch (arg0.flag)
							{
								case 3100:
									OGSdkLogUtil
											.w("YSDK ---> pay -->  cancel!");
									onPayResult(24);
									break;
								case 4001:
									OGSdkLogUtil
											.w("YSDK ---> pay -->  cancel!");
									onPayResult(24);
									break;
								case 4002:
									OGSdkLogUtil.w("YSDK ---> pay -->  Error!");
									onPayResult(3);
									break;
								default:
									OGSdkLogUtil.w("YSDK ---> pay -->  Error!");
									onPayResult(3);
									break;
							}
						}

					}
				});
	}

	@Override
	public void orderDetails(String order)
	{
		super.orderDetails(order);
		OGSdkLogUtil.v("YSDK ---> orderDetails --> order : " + order);
		try
		{
			JSONObject object = new JSONObject(order);
			statement = object.getString("statement");
			JSONObject thirdStatement = new JSONObject(object.getString("thirdStatement"));
			// Falls back to the literal "pid" when no value is stored.
			String pid = OGSdkShareDataUtil.getString(activity, "pid", "pid");
			PayItem goods = new PayItem();
			// goodsmeta is split on '*', and only the first part is used, as both name and
			// description; for example, "Gold*100" gives "Gold".
			String[] strs = thirdStatement.getString("goodsmeta").split("\\*");
			goods.id = pid;
			goods.desc = strs[0];
			goods.name = strs[0];
			// Integer division drops the last digit, so a price of 65 becomes 6.
			goods.price = object.getInt("price") / 10;
			goods.num = 1;
			// Decodes the launcher drawable and re-encodes it as PNG bytes at quality 100 for
			// buyGoods.
			Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(),
					ResourceLookup.getInstance(activity).getDrawableId("ql_ic_launcher"));
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
			byte[] pf = os.toByteArray();
			pay("1", goods, pf, statement);

		} catch (JSONException e)
		{
			OGSdkLogUtil
					.w("YSDK ---> orderDetails --> Exception : Json parse error ");
			e.printStackTrace();
			onPayResult(3);
		}
	}
}
