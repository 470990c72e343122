/*
 * Reads a link from the web page by its action query parameter and turns it into a game operation:
 * a quick or normal room start, a coin top-up, or a payment. The two room actions and the top-up
 * close the web view through the listener first, then read their integer parameters, with each
 * missing one defaulting to 0. Pay closes the view only when close=1. Any parsing error is caught
 * and printed, so a bad number ends processing after the view may already have been closed.
 */
package com.elteria.view;

import android.net.Uri;
import android.os.Bundle;

import unnamed.GameEvent;
import unnamed.EventBus;
import unnamed.UserData;
import unnamed.GameState2;
import unnamed.GameUtils;
import unnamed.LevelStore;
import unnamed.Logger;
import unnamed.PayCenter;

public class OGWebViewAction{
	public static String prefixOG = "link://OGWorld"; // 前缀

	private static String ACTION_QUICK_ENTER_ROOM = "QuickStart"; // 快速开始
	private static String ACTION_NORMAL_ENTER_ROOM = "NormalStart"; // normal开始
	private static String ACTION_QUICK_CHARGE = "QuickCharge"; //充值
	private static String ACTION_PAY = "Pay";
	
	/**
	 * A null url returns at once, an unrecognised action does nothing, and a missing action only
	 * logs. Matching ignores case, so action=quickstart works the same as QuickStart.
	 */
	public static void runOGWebAction(String url, IOGWebViewActionListener listener){
		if(url == null) return;
		try{
			Uri uri = Uri.parse(url);
			String action = uri.getQueryParameter("action");
			if(action != null){
				if(action.equalsIgnoreCase(ACTION_QUICK_ENTER_ROOM)){
					listener.closeWebViewUI();
					
					String gametype_string = uri.getQueryParameter("gametype");
					int gametype = 0;
					if(gametype_string != null){
						gametype = Integer.parseInt(gametype_string);
					}
					
					// The event carries the requested gametype plus the current level id and start
					// mode from LevelStore. It is queued on the shared EventBus rather than
					// handled here.
					GameEvent event = new GameEvent(1114126);
					Bundle bundle = new Bundle();
					bundle.putInt("gametype", gametype);
					bundle.putInt("levelID", LevelStore.getCurrentLevelId());
					bundle.putInt("levelType", LevelStore.getStartMode());
					event.setBundle(bundle);
					EventBus.getInstance().addEvent(event);
					
				}else if(action.equalsIgnoreCase(ACTION_NORMAL_ENTER_ROOM)){
					listener.closeWebViewUI();
					
					String sGameType = uri.getQueryParameter("gametype");
					String sRoomLevel = uri.getQueryParameter("roomlevel");
					String sCallType = uri.getQueryParameter("calltype");
					String sRoomType = uri.getQueryParameter("roomtype");
					
					// Example: gametype=2&roomlevel=3, with no calltype or roomtype, yields 2, 3,
					// 0 and 0.
					int gametype = sGameType != null ? Integer.parseInt(sGameType) : 0;
					int roomlevel = sRoomLevel != null ? Integer.parseInt(sRoomLevel) : 0;
					int calltype = sCallType != null ? Integer.parseInt(sCallType) : 0;
					int roomType = sRoomType != null ? Integer.parseInt(sRoomType) : 0;
					
					
					GameState2.callTypeId = roomlevel;
					
					GameEvent event = new GameEvent(1114125);
					Bundle bundle = new Bundle();
					bundle.putInt("roomlevel", roomlevel);
					bundle.putInt("roomtype", roomType);
					bundle.putInt("gametype", gametype);
					bundle.putInt("calltype", calltype);
					event.setBundle(bundle);
					EventBus.getInstance().addEvent(event);
				
				}else if(action.equalsIgnoreCase(ACTION_QUICK_CHARGE)){
					listener.closeWebViewUI();
					
					String sCoin = uri.getQueryParameter("coin");
					String sTip = uri.getQueryParameter("tip");
					
					int coin = sCoin != null ? Integer.parseInt(sCoin) : 0;
					
					// The amount to buy is the requested coin total minus the last bet, truncated
					// to int. For example, coin=5000 with a last bet of 1200 asks findCoinPropId
					// for a prop matching 3800.
					int c = (int) (coin - UserData.getLastBet());
					String coinPropId = GameUtils.findCoinPropId(c);
					GameUtils.buyCoin(coinPropId);
					
				}else if(action.equalsIgnoreCase(ACTION_PAY)){
					// 我要充值界面逻辑
					String close = uri.getQueryParameter("close");
					
					String sPayType = uri.getQueryParameter("paytype");
					String itemName = uri.getQueryParameter("pid");
					
					// Without a pid, the fixed default item name is used for both the purchase and
					// the tracking string.
					if(itemName == null) itemName = "进入本房间";
					
					//是否关闭WebView窗口。1：关闭，非1：不关闭
					if( close != null && close.equalsIgnoreCase("1")){
						listener.closeWebViewUI();
					}
					
					GameUtils.bulemberTag = "";
					// The tracking string is built twice with the same arguments: once for the
					// log, and once for PayCenter.pay along with the paytype and the account name.
					Logger.log("[ThranReport].ITEM_POP13="+GameUtils.buildMobclickString(itemName, "bean_web", 0, "bean"));
					PayCenter.getInstance().pay(sPayType, UserData.getAccountName(), itemName, GameUtils.buildMobclickString(itemName, "bean_web", 0, "bean"));
					
				}
			}else{
				Logger.log("host null");
			}
		}catch(Exception e){
			e.printStackTrace();
		}	
	}
}
