/*
 * Wraps the SDK pay UI calls and handles their shared result callback. pay and payWithJson mark
 * UserData as syncing before opening the pay UI. onPayResult clears that flag, hides the loading
 * indicators, and turns the result code into an alert, a recorded purchase or a timed loading
 * dialog. It then reports the order parameters found in the result's extendData, sends a refresh
 * action when the code calls for one, and clears the purchase tag.
 */
package unnamed;

import com.elteria.main.OGWorld;
import com.elteria.view.OGLoading;
import com.elteria.view.OGMSGBox;
import com.og.base.log.ValvaNix;
import com.og.unite.charge.OGSdkIPayCenter;
import com.og.unite.main.OGSdkPlatform;

import org.json.JSONException;
import org.json.JSONObject;

public class PayCenter implements OGSdkIPayCenter
{

	private static PayCenter	instance	= null;

	/**
	 * Lazily created shared instance, which is also the callback passed to every payUI call.
	 */
	public static PayCenter getInstance()
	{
		if (instance == null)
		{
			instance = new PayCenter();
		}
		return instance;
	}

	/**
	 * Shows a toast when ProjectModule is enabled, otherwise a message box.
	 */
	private void showAlert(String message)
	{
		if (ProjectModule.isEnabled())
		{
			GameUtils.showToast(message);
		}
		else
		{
			OGMSGBox.getInstance().showMsg("提示", message);
		}
	}
	
	public void pay(String payType, String serverId, String productId,
			String payCode)
	{
		Logger.debug("sdk params:");
		Logger.debug("payType:" + payType);
		Logger.debug("roleName:" + serverId);
		Logger.debug("pid:" + productId);
		Logger.debug("extendData:" + payCode);
		// The flag stays set until onPayResult clears it.
		UserData.isSyncing = true;
		OGSdkPlatform.payUI(OGWorld.instance, payType, serverId, productId, "", payCode, "",
				this);
	}

	public void payWithJson(String payType, String roleName, String pid,
			String extendData, String payJson)
	{
		Logger.debug("sdk params:");
		Logger.debug("payType:" + payType);
		Logger.debug("roleName:" + roleName);
		Logger.debug("pid:" + pid);
		Logger.debug("extendData:" + extendData);
		Logger.debug("payJson:" + payJson);
		UserData.isSyncing = true;
		OGSdkPlatform.payUI(OGWorld.instance, payType, roleName, pid, "",
				extendData, payJson, this);
	}

	public void payUI(String payType, String roleName, String pid,
			String extendData, String payJson)
	{
		Logger.debug("[payUI]");
		Logger.debug("sdk params:");
		Logger.debug("payType:" + payType);
		Logger.debug("roleName:" + roleName);
		Logger.debug("pid:" + pid);
		Logger.debug("extendData:" + extendData);
		OGSdkPlatform.payUI(OGWorld.instance, payType, roleName, pid, "",
				extendData, "", this);
	}

	@Override
	public void onPayResult(int result, String msg)
	{
		boolean needRefresh=true;
		
		ValvaNix.writeLog2("SDK支付结果.result=" + result + "/msg=" + msg, false);
		Logger.debug("sdk callback:" + msg + "/"
				+ GameData.getInstance().isGameHalted);
		GameUtils.hideTimeLoading();
		UserData.isSyncing = false;

		// Loading indicators are hidden only while the game is not halted; while it is halted, any
		// non-zero result posts EventBus message 16711719 instead.
		if (!GameData.getInstance().isGameHalted)
		{
			OGLoading.getInstance().hideLoading();
			GameUtils.dismissLoading();
		}
		else
		{
			if (result != 0)
			{
				EventBus.getInstance().sendMessage(16711719);
			}
		}
		
		// needRefresh starts true, so only codes 20, 21, 26 and 1004, plus unlisted codes that
		// fall to default, reach the refresh action at the end.
		switch (result)
		{
		case 40:
		case 41:
		case 42:
		case 43:
			needRefresh=false;
			showAlert("充值失败！");
			break;
		case 20:
		case 21:
		case 26:
		case 1004:
			needRefresh=true;
			break;
		case 24:
			needRefresh=false;
			break;
		// Success: the cost from the result JSON is added to the stored total charge, and an alert
		// is shown if the client extra info asks for one. The finally block runs even if the JSON
		// cannot be parsed.
		case 0:
			try
			{
				float chargeRmb = 0;
				try
				{
					JSONObject objResult = new JSONObject(msg);
					JSONObject clientExtInfo = new JSONObject(
							objResult.getString("clientExData"));

					int isShow = clientExtInfo.getInt("isShowPayAlertMsg");

					String chargeRmbString = objResult.getString("cost");

					if (chargeRmbString != null
							&& chargeRmbString.trim().length() != 0)
					{
						chargeRmb = Float.parseFloat(chargeRmbString);
						ValvaNix.writeLog2("chargeRmb = " + chargeRmb, false);
					}
					// For example, a cost of "6" and a stored total of "12" save 18.0.
					float totalCharge = chargeRmb
							+ Float.parseFloat(GiftManager.getTotalCharge());
					GiftManager.saveTotalCharge(totalCharge);

					if (isShow == 1)
					{
						String showContent = clientExtInfo
								.getString("payAlertMsg");
						String showAlertMsg2 = clientExtInfo
								.getString("payAlertMsgKefu");

						// Both alert lines are joined with an HTML line break.
						showAlert(showContent + "<br/>" + showAlertMsg2);
					}
				}
				catch (JSONException e)
				{
					e.printStackTrace();
				}
			}
			finally
			{
				DatabaseUtil.initPayMark();
				// A recorded purchase happens only when a purchase tag is set, meaning it is
				// non-empty.
				if (GameUtils.bulemberTag.compareTo("") != 0)
				{
					GiftManager.getInstance().recordBuy(GameUtils.bulemberTag);
				}
			}
			needRefresh=false;
			break;
		case -5:
			// Shows a 5000 ms loading dialog whose timeout listener hides it again.
			GameUtils.showTimeLoading(OGWorld.instance, false, "急速加载中，马上就好...", 5000L,
					new PayTimeOutListener3(this));
			GameUtils.sendLoadingAction(4194304,false);
			needRefresh=false;
			break;
		default:
			break;
		}

		try
		{
			// Runs for every result code. If msg is not JSON or has no extendData, only the error
			// is logged.
			String extendData = new JSONObject(msg)
					.getString("extendData");
			String[] params = GameUtils.parseMobclickArgs(extendData);
			if (params != null)
			{
				// The parsed arguments give four values, and the third is read as an integer.
				GameUtils.reportItemPop("itemorder", params[0],
						params[1], Integer.parseInt(params[2]), params[3]);
			}
		}
		catch (JSONException e) 
		{
			e.printStackTrace();
			ValvaNix.writeLog3("onPayResult ThranReport error msg=" + msg, false);
			Logger.debug("onPayResult ThranReport error msg=" + msg);
		}

		if(needRefresh)  GameUtils.sendLoadingAction(0,false);
		// The tag is cleared after every result, so it applies to one purchase only.
		GameUtils.bulemberTag = "";
	}

}
