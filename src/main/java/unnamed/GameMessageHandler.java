/*
 * Routes messages posted to this Android Handler to the game's view controllers, one switch branch
 * per message code. Each branch reads its arguments from message.arg1, message.obj or named keys
 * of the message's data Bundle, then calls a singleton controller or one of its views. Handler
 * runs handleMessage on the thread of its Looper, so every view call made here happens on that one
 * thread, while any thread can ask for a change by sending a Message with the matching code. Codes
 * with no branch reach the default case and nothing happens.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.elteria.main.OGWorld;
import com.elteria.view.GiftFixed;
import com.elteria.view.OGLoadingLogin;

public class GameMessageHandler extends Handler {

	/**
	 * Game world given by the creator; being final, it stays the same object for the handler's
	 * whole lifetime.
	 */
	final OGWorld world;

	/**
	 * Calls the no-argument Handler constructor implicitly, so the handler binds to the Looper of
	 * the thread that constructs it; constructing it on a thread that has no Looper makes Handler
	 * throw.
	 */
	public GameMessageHandler(OGWorld world) {
		this.world = world;
	}

	/**
	 * 消息在这里进行分发
	 */
	@Override
	public void handleMessage(Message message) {

		// 消息码的高位（未使用）
		int tempVar = 0xffff0000;
		tempVar = tempVar & message.what;
		// The switch tests the whole what value, so a code with any of its high 16 bits set
		// matches no case and falls to default.
		switch (message.what) {

		// Codes 1, 2 and 40 pass the message's Bundle on untouched: 1 and 40 go to the room
		// receiver's two callbacks, and 2 goes to the dispatcher's dispatch method.
		case 1:
			RoomDispatcher.getInstance().getReceiver().onRoomData(message.getData());
			break;
		case 2:
			RoomDispatcher.getInstance().dispatch(message.getData());
			break;
		case 3:
			//显示用户信息
			PlayerInfoManager.getInstance().getView().show();
			break;
		case 4:
			//显示用户信息
			PlayerInfoManager.getInstance().getView().refreshFromData();
			break;
		case 5:
			//关闭用户信息view
			PlayerInfoManager.getInstance().dismiss();
			break;
		// Codes 6, 7 and 134 all pass message.arg1 to the prop mapper as the item value: 6 shows
		// the item, 7 updates its view and 134 calls showItemOnly. Code 8 dismisses the whole prop
		// manager instead.
		case 6:
			PropManager.getInstance().getMapper().showItem(message.arg1);
			break;

		case 7:
			PropManager.getInstance().getMapper().updateItemView(message.arg1);
			break;

		case 8:
			PropManager.getInstance().dismiss();
			break;

		case 9:
			//显示游戏局数信息
			ResultController.getInstance().getSubView().loadResultView(message.arg1);
			break;
		case 10:
			//关闭游戏结束界面
			ResultController.getInstance().closeView();
			break;
		case 11:
			//将游戏结束界面放置在最上层
			ResultController.getInstance().bringViewToFront();
			break;
		case 12:
			Bundle data12 = message.getData();//"seatId","posX","posY","chatContent"
			// Bundle.getInt gives 0 for a missing key and getString gives null, so a Bundle that
			// lacks one of these keys still reaches showSideTextBubble, with 0 or null in that
			// place.
			int seatId = data12.getInt("seatId");
			int posX = data12.getInt("posX");
			int posY = data12.getInt("posY");
			String chatStr = data12.getString("chatContent");
			ChatInfoController.getInstance().getPanel().showSideTextBubble(seatId, posX, posY, chatStr);
			break;
		// Code 13 has no case here, so it goes to default and nothing happens.
		case 14:
			ChatInfoController.getInstance().dismissOnUiThread();
			break;
		case 15:
			Bundle data15 = message.getData();//"seatId"
			// seatId, posX and posY were declared in case 12. All cases of a switch share one
			// scope, so later cases assign these locals instead of declaring them again.
			seatId = data15.getInt("seatId");
			ChatInfoController.getInstance().getPanel().hideSideTextBubble(seatId);
			break;
		case 16:
			Bundle data16 = message.getData();//"type","userName","posY"
			// The "userName" string and the "posY" int are passed on as the second and third
			// arguments of showChatBubble, in that order.
			int type = data16.getInt("type");
			String chatInfoStr = data16.getString("userName");
			int sendData = data16.getInt("posY");
			ChatInfoController.getInstance().getPanel().showChatBubble(type, chatInfoStr, sendData);
			break;
		case 17:
			ChatInfoController.getInstance().getPanel().hideChatBubble();
			break;
		case 18:
			Bundle data18 = message.getData();//"seatId","posX","posY","nickName"
			seatId = data18.getInt("seatId");
			posX = data18.getInt("posX");
			posY = data18.getInt("posY");
			// The argument order differs from case 12: showNickName takes the name second, before
			// posX and posY, while showSideTextBubble takes the positions first and the text last.
			String chatContent18 = data18.getString("nickName");
			ChatInfoController.getInstance().getPanel().showNickName(seatId, chatContent18, posX, posY);
			break;
		case 19:
			// Code 19 hides the nick name of the seat given in "seatId"; code 20 below replaces
			// that name without changing its position.
			Bundle data29 = message.getData();//"seatId"
			seatId = data29.getInt("seatId");
			ChatInfoController.getInstance().getPanel().hideNickName(seatId);
			break;
		case 20:
			Bundle data20 = message.getData();//"seatId","nickName"
			seatId = data20.getInt("seatId");
			String chatContent20 = data20.getString("nickName");
			ChatInfoController.getInstance().getPanel().updateNickName(seatId, chatContent20);
			break;
		case 21:
			// Codes 21, 23, 24 and 25 each read one string from a single key and pass it straight
			// to one panel method.
			Bundle data21 = message.getData();//"boxInfo"
			String chatContent21 = data21.getString("boxInfo");
			ChatInfoController.getInstance().getPanel().updateBoxInfo(chatContent21);
			break;
		case 22:
			Bundle data22 = message.getData();//"rateInfo","anim"
			int rate = data22.getInt("rateInfo");
			boolean bool22 = data22.getBoolean("anim");
			ChatInfoController.getInstance().getPanel().updateRateInfo(rate, bool22);
			break;
		case 23:
			Bundle data23 = message.getData();//"baseInfo"
			String chatContent23 = data23.getString("baseInfo");
			ChatInfoController.getInstance().getPanel().updateBaseInfo(chatContent23);
			break;
		case 24:
			Bundle data24 = message.getData();//"coinInfo"
			String chatContent24 = data24.getString("coinInfo");
			ChatInfoController.getInstance().getPanel().updateCoinText(chatContent24);
			break;
		case 25:
			Bundle data25 = message.getData();//"timeInfo"
			String chatContent25 = data25.getString("timeInfo");
			// The "timeInfo" string is passed to hideText, not to a show method.
			ChatInfoController.getInstance().getPanel().hideText(chatContent25);
			break;
		// Codes 26 to 28 work on a per-seat status text keyed by "seatId" and "cardNum": 26 shows
		// it at a position, 27 hides it and 28 replaces its text. The call takes the text second,
		// before x and y.
		case 26:
			Bundle data26 = message.getData();
			int side_ = data26.getInt("seatId");
			int x_ = data26.getInt("posX");
			int y_ = data26.getInt("posY");
			String str_ = data26.getString("cardNum");
			ChatInfoController.getInstance().getPanel().showStatusText(side_, str_, x_, y_);
			break;

		case 27:
			Bundle data27 = message.getData();
			int side27 = data27.getInt("seatId");
			ChatInfoController.getInstance().getPanel().hideStatusText(side27);
			break;

		case 28:
			Bundle data28 = message.getData();
			int side28 = data28.getInt("seatId");
			String str_28 = data28.getString("cardNum");
			ChatInfoController.getInstance().getPanel().updateStatusText(side28, str_28);
			break;

		// Code 29 first calls initChatInfoView with true and then refreshes the game data view;
		// code 41 runs only the refresh.
		case 29:
			ChatInfoController.getInstance().getPanel().initChatInfoView(true);
			ChatInfoController.getInstance().getPanel().refreshGameDataView();
			break;

		case 30:
			Bundle data30 = message.getData();
			boolean b30 = data30.getBoolean("visible");
			ChatInfoController.getInstance().getPanel().setPanelShown(b30);
			break;

		case 31:
			ChatInfoController.getInstance().getPanel().hideResultImage();
			break;

		case 32:
			ChatInfoController.getInstance().getPanel().closeTreasureBox();
			break;

		case 33:
			ChatInfoController.getInstance().getPanel().cancelTickTimer();
			break;

		// Codes 34 and 35 both set the result view's countdown: 34 reads the seconds from
		// "timeSecond", and 35 sets 0 and needs no Bundle.
		case 34:
			Bundle data34 = message.getData();
			int val34 = data34.getInt("timeSecond");
			ResultController.getInstance().getSubView().updateCountDown(val34);
			break;
		case 35: //显示游戏开始时间刷新信息

			//刷新显示游戏结束页面上的时间
			ResultController.getInstance().getSubView().updateCountDown(0);
			break;

		case 36:
			Bundle data36 = message.getData();
			// The three colour channels are read as floats; getFloat gives 0.0 for a missing key,
			// so a channel that was not put in the Bundle becomes zero.
			ChatInfoController.getInstance().getPanel().setNickColor(data36.getInt("seat"), data36.getFloat("red"), data36.getFloat("green"), data36.getFloat("blue"));
			break;
		case 37:
			Bundle data37 = message.getData();
			int side37 = data37.getInt("seatId");
			int x37 = data37.getInt("posX");
			int y37 = data37.getInt("posY");
			ChatInfoController.getInstance().getPanel().showPiggyBody(side37, x37, y37);
			break;

		case 38:
			Bundle data38 = message.getData();
			int side38 = data38.getInt("seatId");
			ChatInfoController.getInstance().getPanel().hidePiggyBody(side38);
			break;

		case 40:
			RoomDispatcher.getInstance().getReceiver().onRoomExtraData(message.getData());
			break;
		case 41:
			ChatInfoController.getInstance().getPanel().refreshGameDataView();
			break;
		case 42:
			ChatInfoController.getInstance().getPanel().showAlarmBubble();
			break;
		case 43:
			ChatInfoController.getInstance().getPanel().clearAlarmBubble();
			break;

		case 44:
			Bundle data44 = message.getData();
			int mode = data44.getInt("mode");
			ChatInfoController.getInstance().getPanel().changeMode(mode);
			break;

		// Fifteen values are read here and passed to showOrderTips in a different order from the
		// reads: nick and groupName come before onlyId, and balance comes after tips. Keys and
		// local names also differ ("json" becomes onlyId, "desc" groupName, "name" nick,
		// "operReason" VIPDays), so match the arguments by key when changing either side.
		case 45:
			Bundle data45 = message.getData();
			boolean isenough = data45.getBoolean("isenough");
			String pid = data45.getString("pid");
			double vmoney = data45.getDouble("price");
			long balance = data45.getLong("balance");
			String onlyId = data45.getString("json");
			String tips = data45.getString("tips");
			String groupName = data45.getString("desc");
			String nick = data45.getString("name");
			boolean isInGame = data45.getBoolean("inRoom");
			boolean isInShopUI = data45.getBoolean("isShop");
			String bt = data45.getString("payType");
			int addvenus = data45.getInt("venus");
			String userInfo = data45.getString("extend");
			int tuchtypes = data45.getInt("operType");

			int VIPDays = data45.getInt("operReason");

			ShopOrderManager.getInstance().getOrderHelper().showOrderTips(isenough, pid, vmoney, nick, groupName, onlyId,
					tips, balance, isInGame, isInShopUI, bt, addvenus, userInfo, tuchtypes, VIPDays);
			break;
		case 46:
			//清除缓存的订单信息
			ShopOrderManager.getInstance().clearOrder();
			break;

		// Codes 47 and 48 set the discard button to true and to false.
		case 47:
			Bundle data47 = message.getData();
			int multi = data47.getInt("id");
			ChatInfoController.getInstance().getPanel().setDiscardBtn(true);
			break;
		case 48:
			ChatInfoController.getInstance().getPanel().setDiscardBtn(false);
			break;

		case 49:
			HallController.getInstance().getCheckInView().updateMakeupButton();
			break;
		case 51://返回登录界面
			// Shows a hall message whose title is the fixed string literal and whose text comes
			// from GameTexts.getReloginMessage; the final int is passed to showMessage unchanged.
			HallController.getInstance().showMessage("\u63d0\u793a", GameTexts.getReloginMessage(), 1114119);
			break;
		case 52:
			Bundle data52 = message.getData();
			int side52 = data52.getInt("side");
			String s52 = data52.getString("coinInfo");
			String s52_ = data52.getString("title");
			long l52 = data52.getLong("score");
			ChatInfoController.getInstance().getPanel().updateSeatInfo(side52, s52, s52_, l52);
			break;

		case 53:
			// message.obj is read only in this branch and is cast to String, so a sender that puts
			// any other object type there makes the cast throw ClassCastException.
			HallController.getInstance().getNewHallView().refreshWearHead((String) message.obj);
			break;
		case 54:
			Bundle data54 = message.getData();
			boolean b54 = data54.getBoolean("visible");
			ChatInfoController.getInstance().getPanel().setGiftIconVisible(b54);
			break;

		case 56:
			Bundle data56 = message.getData();
			boolean b56 = data56.getBoolean("all");
			// The "all" flag is the only argument of open; code 57 closes the same chat view.
			ChatController2.getInstance().getChatView().open(b56);
			break;

		case 57:
			ChatController2.getInstance().getChatView().close();
			break;

		case 60:
			Bundle data60 = message.getData();
			boolean b60 = data60.getBoolean("visible");
			ChatInfoController.getInstance().getPanel().showGameDataView(b60);
			break;

		case 61:
			Bundle data61 = message.getData();
			int side61 = data61.getInt("side");
			boolean b61 = data61.getBoolean("visible");
			ChatInfoController.getInstance().getPanel().showTurnIndicator(side61, b61);
			break;

		//********************************* spread ***************************/
		case 62:
			// The banner codes reach the view through the static bannerView field, not through
			// getInstance. Code 64 refreshes the slides before hiding the banner, code 63 only
			// hides it, and code 74 scrolls to the next slide.
			SpreadController.bannerView.updateSlideItem(message.arg1);
			break;
		case 63:
			SpreadController.bannerView.setBannerVisible(false);
			break;
		case 64:
			SpreadController.bannerView.refreshSlides();
			SpreadController.bannerView.setBannerVisible(false);
			break;
		//********************************* spread ***************************/

		case 65:
			// Codes 65 and 66 are a pair: 65 shows the tip view and 66 releases the manager.
			TipViewManager.getInstance().getTipView().show();
			break;
		case 66:
			TipViewManager.getInstance().release();
			break;

		//********************************* award ***************************/
		case 67:
			// The award code comes from the "code" key; if that key is missing, show receives
			// null.
			AwardManager.getInstance().getAwardView().show(message.getData().getString("code"));
			break;
		case 68:
			AwardManager.getInstance().release();
			break;
		//********************************* award ***************************/
		case 70:
			SetupController.getInstance().dismissView();
			break;

		//********************************* coin ***************************/
		case 71:
			// The amount is read with getLong, so a missing "coin" key shows 0.
			CoinPopupManager.getInstance().getPopup().showPopup(message.getData().getLong("coin"));
			break;
		case 72:
			CoinPopupManager.getInstance().clearPopup();
			break;
		//********************************* coin ***************************/

		//********************************* lobby ***************************/
		case 73:
			// box countdown tick (PlayTimeTask)
			HallController.getInstance().getNewHallView().onBoxTimerTick(message.arg1);
			break;
		case 74:
			SpreadController.bannerView.scrollNext();
			break;
		//********************************* lobby ***************************/

		case 75:
			// Code 75 starts the box open animation on the panel; no data is read.
			ChatInfoController.getInstance().getPanel().startBoxOpenAnimation();
			break;

		case 76:
			// wear-head loader done (NewHallView.onTick)
			HallController.getInstance().getNewHallView().refreshHallHeadView(UserData.getHeadUrl());
			break;

		case 77:
			Bundle data77 = message.getData();
			String sss = data77.getString("tip");
			int upOrDown = data77.getInt("id");
			// The tip text is read from "tip" and the up or down value from "id", and they are
			// passed in that order.
			ChatInfoController.getInstance().getPanel().showItemToast(sss, upOrDown);
			break;

		case 78:
			ChatInfoController.getInstance().getPanel().hideItemToast();
			break;

		case 79:
			Bundle datacall = message.getData();
			boolean v = datacall.getBoolean("visible");
			int s = datacall.getInt("side");
			// The call takes the visible flag first and the side second, the reverse of case 61's
			// showTurnIndicator.
			ChatInfoController.getInstance().getPanel().setActionButtonsVisible(v, s);
			break;

		//***********************strong guide*************************/
		case 80:
			// Codes 80 and 81 start and stop the chips flash on the panel.
			ChatInfoController.getInstance().getPanel().playChipsFlash();
			break;
		case 81:
			ChatInfoController.getInstance().getPanel().stopChipsFlash();
			break;
		//***********************strong guide*************************/

		//***********************guide*************************/
		case 82:
			// getData returns the same Bundle on each call for this Message, so all four reads
			// come from one set of values.
			ChatInfoController.getInstance().getPanel().showTaskInfo(message.getData().getLong("curr"),
					message.getData().getLong("max"),
					message.getData().getString("info"),
					message.getData().getString("award"));
			break;

		case 83:
			ChatInfoController.getInstance().getPanel().hideTaskInfo();
			break;
		//***********************guide*************************/

		//***********************stage*************************/
		case 84:
			int i = message.getData().getInt("id");
			// The level id is first turned into level info by LevelStore.getLevelInfo, and only
			// that result goes to the stage view; a missing "id" key looks up level 0.
			StageManager.getInstance().getStageView().showLevel(LevelStore.getLevelInfo(i));
			break;
		case 85:
			StageManager.getInstance().clearStageView();
			break;
		//***********************stage*************************/

		case 86:
			int level = message.getData().getInt("level");
			// Unlike case 84, the level number goes straight to showLevel without a LevelStore
			// lookup.
			LevelViewManager.getInstance().getLevelView().showLevel(level);
			break;
		case 87:
			LevelViewManager.getInstance().closeLevelView();
			break;
		case 88:
			ChallengeManager.getInstance().getAniView().show(message.getData().getString("desc"));
			break;
		case 89:
			ChallengeManager.getInstance().dismissView();
			break;
		case 90://更新点数详情
			Bundle data90 = message.getData();
			String detailss[] = data90.getStringArray("detail");
			int muliti[] = data90.getIntArray("mul");
			// The detail strings and the multipliers are passed together as two parallel arrays;
			// getStringArray and getIntArray give null for a missing key.
			ChatInfoController.getInstance().getPanel().showRateTip(detailss, muliti);
			break;
		case 91: //打开小猪界面
			PiggyViewManager.getInstance().getMainPanel().openView();
			break;
		case 92: //关闭小猪界面
			PiggyViewManager.getInstance().releaseView();
			break;
		case 93: //小猪排行榜
			// Codes 93 and 94 show the same rank panel and differ only in the index passed to
			// show, 0 or 1; code 95 hides it and code 96 releases it.
			PiggyViewManager.getInstance().getRankPanel().show(0);
			break;
		case 94: //活动奖励界面
			PiggyViewManager.getInstance().getRankPanel().show(1);
			break;
		case 95: //领奖成功后关闭排行榜
			PiggyViewManager.getInstance().getRankPanel().hide();
			break;
		case 96: //释放排行榜内存
			PiggyViewManager.getInstance().releaseRankPanel();
			break;
		case 97: //砸金蛋界面
			// Codes 97 to 99 show, hide and release the bonus panel, in the same pattern as the
			// rank panel codes.
			PiggyViewManager.getInstance().getBonusPanel().show();
			break;
		case 98: //砸金蛋关闭成功
			PiggyViewManager.getInstance().getBonusPanel().hide();
			break;
		case 99: //释放金蛋界面内存
			PiggyViewManager.getInstance().releaseBonusPanel();
			break;
		case 100:
			// Code 100 plays the piggy icon and then refreshes the piggy data. Code 101 only
			// refreshes the piggy data.
			ChatInfoController.getInstance().getPanel().animPiggyIcon();
			PiggyViewManager.getInstance().updateData();
			break;
		case 101:
			PiggyViewManager.getInstance().updateData();
			break;
		case 102:
			// Only a result of 0 releases the bonus panel and then updates the main piggy panel. A
			// Bundle without "result" also reads as 0 and takes this path; any other value does
			// nothing.
			int result = message.getData().getInt("result");
			if (result == 0) {
				PiggyViewManager.getInstance().releaseBonusPanel();
				PiggyViewManager.getInstance().getMainPanel().updateView();
			}
			break;
		case 103:
			ChatInfoController.getInstance().getPanel().hideView();
			break;
		case 104:
			// Sent one second after "closing the map" starts: the level views close; removing the
			// map's surface then clears closingMap and the loading dialog (MapView).
			LevelModeController.getInstance().closeRewardView();
			LevelModeController.getInstance().closeResultView();
			LevelModeController.getInstance().closeMapPanel();
			// The hall's level progress is refreshed only after the reward, result and map views
			// have been closed.
			HallController.getInstance().getNewHallView().refreshLevelProgress();
			break;
		case 105://活动礼包 （锦标赛）
			// Both gift codes, 105 and 106, tick the gift popup (GiftPopupView timer tasks).
			GiftModule.getInstance();
			// The value returned by getInstance is not kept; the panel is then reached through the
			// static getGiftPanel.
			GiftModule.getGiftPanel().tickCountdown();
			break;
		case 106: //休闲礼包（关卡模式）
			GiftModule.getInstance();
			// Code 106 calls tickRemain, while code 105 calls tickCountdown on the same gift
			// panel.
			GiftModule.getGiftPanel().tickRemain();
			break;

		/***************************************************
		 *******************礼物*****************************
		 ***************************************************/
		case 110: //开始显示打开礼包的动画页面
			GiftFixed.getInstance().startAnimation();
			break;
		case 111: //关闭礼包页面
			GiftFixed.getInstance().closeAnimation();
			break;
		case 112://显示礼包页面
		{
			Bundle b = message.getData();
			boolean visible = b.getBoolean("visible");
			// Code 112 passes its "visible" flag to showView for the whole gift page, and code 113
			// passes the same key to setGiftViewVisible for the gift content only.
			GiftFixed.getInstance().showView(visible);
		}
		break;
		case 113://控制礼包内容的显示
		{
			Bundle b1 = message.getData();
			boolean visible1 = b1.getBoolean("visible");
			GiftFixed.getInstance().setGiftViewVisible(visible1);
		}

		break;
		/***************************************************
		 *******************礼物*****************************
		 ***************************************************/

		case 114: //更新声音状态
			OGLoadingLogin.getInstance().updateSound();
			break;

		case 115:
			// Codes 115 and 116 both open the chat dialog on the game view: 115 passes true and 0,
			// 116 passes false and message.arg1. Code 117 removes it.
			ChatInfoController.getInstance().getDialog().show(GameController.getInstance().getGameView(), true, 0);
			break;

		case 116:
			ChatInfoController.getInstance().getDialog().show(GameController.getInstance().getGameView(), false, message.arg1);
			break;

		case 117:
			ChatInfoController.getInstance().getDialog().removeView();
			break;

		case 118:
			// Codes 118 to 125 show and hide tip texts; each call needs no data.
			ChatInfoController.getInstance().getPanel().showSecondTip();
			break;

		case 119:
			ChatInfoController.getInstance().getPanel().hideSecondTip();
			break;

		case 120:
			ChatInfoController.getInstance().getPanel().showWaitTip();
			break;

		case 121:
			ChatInfoController.getInstance().getPanel().hideTipText();
			break;

		case 122:
			ChatInfoController.getInstance().getPanel().showPrepareTip();
			break;

		case 123:
			ChatInfoController.getInstance().getPanel().hideTopTip();
			break;

		case 125:
			// Codes 123 and 125 make the same hideTopTip call; code 124, placed after them, shows
			// the call tip.
			ChatInfoController.getInstance().getPanel().hideTopTip();
			break;

		case 124:
			ChatInfoController.getInstance().getPanel().showCallTip();
			break;

		/***************************************************
		 *******************DRAW_BOX until END***************
		 ***************************************************/
		case 126: // DrawBox.setStyle: open the wheel
			DrawBox.getInstance().getState().openView();
			break;
		case 127: // DrawBox.sendRefresh: progress of the selected group
			// Codes 127 and 130 make the same updateSelectButton call on the draw box state.
			DrawBox.getInstance().getState().updateSelectButton();
			break;
		case 128: // award received (HallRoomSocketConn): spin
			DrawBox.getInstance().getState().startCloseAnimation();
			break;
		case 129: // spin ticks done (DrawBoxStopAnimTask): show the award
			DrawBox.getInstance().getState().showNextAward();
			break;
		case 130: // award shown (DrawBoxView.showNextAward)
			DrawBox.getInstance().getState().updateSelectButton();
			break;
		case 131: // DrawBoxBlinkTask
			DrawBox.getInstance().getState().toggleSlotImages();
			break;
		case 132: //设置大厅购买金币的比例条

			Bundle d132 = message.getData();
			int pro = d132.getInt("progress");
			// The "progress" int is passed unchanged to setWaveProgress; a missing key gives 0.
			ChatInfoController.getInstance().getPanel().setWaveProgress(pro);
			break;

		case 133: //更新奖品
			DrawBoxDataManager.getInstance().refreshAwardImages();
			break;
		/***************************************************
		 *******************DRAW_BOX until END***************
		 ***************************************************/
		case 134: //更新当前点数
			PropManager.getInstance().getMapper().showItemOnly(message.arg1);
			break;

		case 135: //头像刷新
			Bundle d135 = message.getData();
			int res = d135.getInt("id");
			// The "id" int is the only argument of restoreDrawable.
			ChatInfoController.getInstance().getPanel().restoreDrawable(res);
			break;
		case 136: //msg: leave room
			Logger.debug("___[HANDLER_ANIM_HEADER_LEAVE]------");
			Bundle bd136 = message.getData();
			int seat = bd136.getInt("side");
			// The leaving seat comes from the "side" key, not from "seatId".
			ChatInfoController.getInstance().getPanel().playerLeave(seat);
			break;

		//打开红包结束显示
		case 137:
			RedPackManager.getInstance().showCloseMessage();
			break;
		//是否使用红包功能
		case 138:
			Bundle b138 = message.getData();
			boolean isUseRP = b138.getBoolean("visible");
			// The "visible" flag turns the red pack click controller open or closed.
			RedPackManager.getInstance().getClickController().setOpen(isUseRP);
			break;
		//抢红包
		case 139:
			// Codes 139 to 143 stand for fixed flag pairs: 139 and 140 pass true and false to
			// handleResult; 141, 142 and 143 pass (true, false), (false, false) and (true, true)
			// to handleOpenResult.
			RedPackManager.getInstance().handleResult(true);
			break;
		case 140:
			RedPackManager.getInstance().handleResult(false);
			break;
		case 141:
			RedPackManager.getInstance().handleOpenResult(true, false);
			break;
		case 142:
			RedPackManager.getInstance().handleOpenResult(false, false);
			break;
		case 143:
			RedPackManager.getInstance().handleOpenResult(true, true);
			break;
		case 144:
			//尝试再次打开抢红包
			RedPackManager.getInstance().openIfNotVisible();
			break;
		case 145:
			//红包倒计时
			RedPackManager.getInstance().getFlyController().setCountdownText(RedPackManager.getInstance().getLeaveTime());
			break;
		/***************************************************
		 ****************************DATACENTER*************
		 ***************************************************/
		case 146://设置点数值
			Bundle hanseat = message.getData();
			int hanRate = hanseat.getInt("rate");
			boolean hanScale = hanseat.getBoolean("scale");
			// The "rate" int and the "scale" flag are passed to animRate in that order.
			ChatInfoController.getInstance().getPanel().animRate(hanRate, hanScale);

			break;
		case 147:
			Bundle posHan = message.getData();//"x","y"
			int xPos = posHan.getInt("x");
			int yPos = posHan.getInt("y");
			// The "x" and "y" ints become the chat info offset.
			ChatInfoController.getInstance().getPanel().setChatInfoOffset(xPos, yPos);
			break;
		case 148:
			//设置面板可视
			Bundle showSeat = message.getData();//"left","right","visible"
			boolean left = showSeat.getBoolean("left");
			boolean right = showSeat.getBoolean("right");
			boolean seatVisible = showSeat.getBoolean("visible");
			// The three flags are passed in the order left, right, visible.
			ChatInfoController.getInstance().getPanel().setTargetSelectVisible(left, right, seatVisible);
			break;
		case 149:
			//刷新数据中心面板

			Bundle rank_ = message.getData();//"side","visible","src","dst"
			int side = rank_.getInt("side");
			boolean rankVisible = rank_.getBoolean("visible");
			int rankA = rank_.getInt("src");
			int rankB = rank_.getInt("dst");
			// "src" and "dst" go to animConfuseIcon as its third and fourth arguments, after the
			// side and the visible flag.
			ChatInfoController.getInstance().getPanel().animConfuseIcon(side, rankVisible, rankA, rankB);

			break;
		case 150: //胡牌设置
			int hntype = message.getData().getInt("side");
			// Codes 150, 151 and 152 each read one "side" int and pass it to a different panel
			// animation.
			ChatInfoController.getInstance().getPanel().animConfuseCloudy(hntype);
			break;
		case 151:
			//放炮设置
			int playerside = message.getData().getInt("side");
			ChatInfoController.getInstance().getPanel().drawConfuseIcon(playerside);
			break;
		case 152:
			//设置杠 暗杠
			int playeranGangside = message.getData().getInt("side");
			ChatInfoController.getInstance().getPanel().startMagicLight(playeranGangside);
			break;
		case 153://更新点数值

			Bundle dd = message.getData();
			int sss1 = dd.getInt("src");
			int sss2 = dd.getInt("dest");
			// Here the second key is "dest", while cases 149 and 160 use "dst"; a sender must use
			// this exact spelling or the value reads as 0.
			ChatInfoController.getInstance().getPanel().animLightStart(sss1, sss2);
			break;
		case 154://清除所有数据中心信息
			ChatInfoController.getInstance().getPanel().hideCardBuffer();
			break;
		case 155://设置杠
			int playerGangside = message.getData().getInt("side");
			// Codes 155 to 157 also read only "side", each for a different panel call.
			ChatInfoController.getInstance().getPanel().updateCardBuffer(playerGangside);
			break;
		case 156: //设置碰
			int playerPengside = message.getData().getInt("side");
			ChatInfoController.getInstance().getPanel().animLightClock(playerPengside);
			break;
		case 157: //设置暗杠
			int playeranPengside = message.getData().getInt("side");
			ChatInfoController.getInstance().getPanel().stopLightClock(playeranPengside);
			break;
		case 158: //设置头像旁边的点数
			Bundle hsidea = message.getData();
			boolean hVisible = hsidea.getBoolean("visible");
			// The "visible" flag sets the trust layout's visibility.
			ChatInfoController.getInstance().getPanel().setTrustLayoutVisible(hVisible);
			break;

		case 159:
			Bundle value = message.getData();
			int lefts = value.getInt("left");
			int rights = value.getInt("right");
			// The "left" and "right" ints are passed to animSelectLookHands in that order.
			ChatInfoController.getInstance().getPanel().animSelectLookHands(lefts, rights);
			break;
		case 160://断线重连点数值显示

			Bundle showsb = message.getData();
			int side_l = showsb.getInt("side");
			boolean visible = showsb.getBoolean("visible");
			int val1 = showsb.getInt("src");
			int val2 = showsb.getInt("dst");
			// Same keys as case 149 ("side", "visible", "src", "dst"), but they go to
			// animLookHandsCardIcon.
			ChatInfoController.getInstance().getPanel().animLookHandsCardIcon(side_l, visible, val1, val2);
			break;
		case 161:
			// Codes 161 and 163 show and hide the flipper; code 162 updates the card memory
			// between them.
			ChatInfoController.getInstance().getPanel().showFlipper(true);
			break;
		case 162:
			ChatInfoController.getInstance().getPanel().updateCardMemory();
			break;
		case 163:
			ChatInfoController.getInstance().getPanel().showFlipper(false);
			break;
		case 164:
			// Codes 164 and 165 set the bottom panel to visible and to hidden; codes 166 and 167
			// do the same for the side panel.
			ChatInfoController.getInstance().getPanel().setBottomPanelVisible(true);
			break;
		case 165:
			ChatInfoController.getInstance().getPanel().setBottomPanelVisible(false);
			break;
		case 166://曲线赢勉点数显示
			ChatInfoController.getInstance().getPanel().showSidePanel();
			break;
		case 167: //隐藏曲线赢勉点数显示

			ChatInfoController.getInstance().getPanel().hideSidePanel();
			break;

		/***************************************************
		 ****************************DATACENTER*************
		 ***************************************************/

		case 168:
			//广告布局切换
			boolean unv = message.getData().getBoolean("visible");
			boolean ulv = message.getData().getBoolean("layout");
			// Both flags are read from one Bundle and passed as visible, then layout.
			ChatInfoController.getInstance().getPanel().setSideLayoutsVisible(unv, ulv);
			break;
		case 169:
			int uitem = message.getData().getInt("item");
			int utype = message.getData().getInt("type");
			int ucount = message.getData().getInt("count");
			// Item, type and count are read as ints and passed in that order.
			ChatInfoController.getInstance().getPanel().updateSidebarProp(uitem, utype, ucount);
			break;
		/*****************ADS********************/
		case 170: //加载广告失败
			// Code 170 calls openSetting and code 171 calls closeSetting; neither reads data.
			ChatInfoController.getInstance().getPanel().openSetting();
			break;

		case 171: //加载广告成功
			ChatInfoController.getInstance().getPanel().closeSetting();
			break;
		/*****************ADS********************/
		case 172:
			int left172 = message.getData().getInt("left");
			int right172 = message.getData().getInt("right");
			// Codes 172 to 175 each read two values and pass them to one panel animation; 172 uses
			// "left" and "right", and the others use "src" or "dest" keys.
			ChatInfoController.getInstance().getPanel().animSelProhibit(left172, right172);
			break;
		case 173:
			//设置新增用户
			int addSeatA = message.getData().getInt("src");
			int addSeatB = message.getData().getInt("dest");
			ChatInfoController.getInstance().getPanel().animProhibit(addSeatA, addSeatB);
			break;
		case 174:
			//显示，隐藏托管
			int userSeat = message.getData().getInt("dest");
			// Here "dest" is the released seat and "tip" the shadow flag.
			boolean tVisible = message.getData().getBoolean("tip");
			ChatInfoController.getInstance().getPanel().animReleaseSuccess(userSeat, tVisible);
			break;
		case 175: //设置分数
			int l175 = message.getData().getInt("src");
			int r175 = message.getData().getInt("dest");
			// The "src" and "dest" ints are passed to animReleaseFail in that order.
			ChatInfoController.getInstance().getPanel().animReleaseFail(l175, r175);

			break;
		/***************************************************
		 ****************************UNLOCK*************
		 ***************************************************/
		case 177:
			Bundle bundle = message.getData();
			int seatId_ = bundle.getInt("src");
			int msgLimit = bundle.getInt("dest");
			// In the unlock view call, "src" becomes the seat id and "dest" becomes the limit.
			UnlockController.getInstance().getUnlockView().open(seatId_, msgLimit);
			break;
		case 178:
			//解锁结束，移除自身
			UnlockController.getInstance().removeView();
			break;
		case 179:
			//还剩余时间
			Bundle btime = message.getData();
			int time = btime.getInt("second");
			// The remaining seconds come from the "second" key; code 178 removes the unlock view.
			UnlockController.getInstance().getUnlockView().updateCancelLabel(time);
			break;
		/***************************************************/
		case 180:
			boolean liandapao = message.getData().getBoolean("visible");
			// The "visible" flag sets whether the panel's hint icon is shown.
			ChatInfoController.getInstance().getPanel().setHintIconVisible(liandapao);
			break;
		default:
			// Codes without a case, such as 13, 39, 50, 55, 69 and 176, end here and nothing
			// happens.
			break;
		}

	}

}
