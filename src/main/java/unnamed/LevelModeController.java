/*
 * Runs the level-mode game state. One shared instance hands itself to the EventBus each update and
 * routes event ids in onResponse to the level detail popup, the unlock reward popup and the map
 * panel. Each of these is created lazily by its getter and torn down by its close method. The
 * popups live in static fields, so closing one nulls it and the next getter builds a fresh view.
 * onActivated picks the first event from resetLevelId, and onDeactivated picks how the map is
 * closed.
 */
package unnamed;

import com.elteria.main.R;
import android.os.Message;
import android.text.TextUtils;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;
import com.og.base.log.ValvaNix;

public class LevelModeController extends AbstractGameState {
	/**
	 * Compared in onDeactivated against MODE_CLOSING to choose the close path; set through
	 * setState.
	 */
	public static int currentState;
	public static int STATE_NORMAL = 1;
	public static int STATE_RANK = 2;
	public static int STATE_SPECIAL = 3;

	public static int MODE_IDLE = 1;
	public static int MODE_CLOSING = 2;
	public static int MODE_OPENING = 3;
	public static boolean closingMap = false;
	
	/**
	 * Read in onActivated: STATE_NORMAL opens the result popup, STATE_SPECIAL the reward popup,
	 * and any other value, STATE_RANK included, loads the map.
	 */
	private static int resetLevelId;
	private static LevelModeController instance;

	private static LevelDetailView resultController;
	private static LevelModeUnlockView rewardController;
	/**
	 * Previous state id captured on activation and returned by getStateId.
	 */
	private int menuType;
	
	private MapPanel mapPanel;

	public static void setResetLevelId(int type){
		resetLevelId = type;
	}
	
	public static void setState(int type){
		currentState = type;
	}

	/**
	 * Lazily creates the one shared controller on first use.
	 */
	public static LevelModeController getInstance() {

		if (instance == null)
			instance = new LevelModeController();
		return instance;

	}

	public static LevelDetailView getResultController() {
		if (resultController == null) {
			resultController = new LevelDetailView();
		}

		return resultController;
	}

	public static LevelModeUnlockView getRewardController() {
		if (rewardController == null) {
			rewardController = new LevelModeUnlockView();
		}
		return rewardController;
	}

	@Override
	public void update(float delta) {
		// Each frame passes delta and this controller to the event bus tick.
		EventBus.getInstance().tick(delta, this);
	}

	@Override
	public void onResponse(GameEvent event) {

		Logger.debug("LevelModeController.onEvent [id] " + event.eventId);
		switch (event.eventId) {
		case 4390913:
			// 显示结算界面
			getResultController().setup();
			break;
		case 4390914:
			// 加载关卡详情
			boolean popNow = event.getBundle().getBoolean("result");
			if (popNow) {
				getResultController().buildView();
			} else {
				GameUtils.hideTimeLoading();
				OGMSGBox.getInstance().showToast(OGWorld.instance.getString(R.string.level_get_goal_data_timeout));
				closeResultView();
			}

			break;
		case 4390915:
			// 关闭结算界面
			closeResultView();
			break;
		case 4390916:
			// 关闭关卡挑战
			closeResultView();
			// Set true so that the next MapPanel.setup shows a loading dialog and requests the
			// level config again.
			NewHallView.announceFlag = true;
			// 关闭结算界面，进入关卡
			LevelStore.setCurrentLevelId(LevelDetailView.levelId);
			// Mode 0 marks a challenge start, as opposed to the normal mode 1.
			LevelStore.setStartMode(0);
			LevelInfo info = LevelStore
					.getLevelInfo(LevelDetailView.levelId);
			// Without cached info no room level can be chosen, so the retry only logs the level
			// id.
			if (info != null) {
				GameState2.defaultRoomLevel = info.targetId;
				NewHallView.onQuickStartClick(false);
			} else {
				ValvaNix.writeLog2("重新挑战时获得关卡信息失败："
						+ LevelDetailView.levelId, false);
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
						"重新挑战时获得关卡信息失败：" + LevelDetailView.levelId);
			}
			break;
		case 4390917:
			// 取消对话框
			OGMSGBox.getInstance().hideAllMsgBox();
			break;
		case 4390918:
			// 加载关卡奖励
			getRewardController().setup();

			break;
		case 4390919:
			// 关闭奖励窗口
			closeRewardView();
			break;
		case 4390920:
			// Stores 4390921 as the exchange target and sends the unlock request.
			LevelStore.setExchangeTarget(4390921);
			break;
		case 4390921:
			// Applies the unlock. Each non-empty id in reward row 0 adds its parsed count to gold
			// (101), luck score (102) or coupons, and then unlockCost is taken from the luck
			// score. Example: ids 101 and 102 with counts 500 and 20 and a cost of 30 give gold
			// +500 and luck score -10. A count that is not a number makes Long.parseLong throw
			// NumberFormatException.
			LevelInfo levelInfo = LevelStore
					.getLevelInfo(LevelModeUnlockView.levelIndex);
			if (levelInfo != null) {
				if (!TextUtils.isEmpty(levelInfo.rewardIds[0][0])) {
					for (int i = 0; i < levelInfo.rewardIds[0].length; i++) {
						if (!TextUtils.isEmpty(levelInfo.rewardIds[0][i])) {
							if (levelInfo.rewardIds[0][i].equals("101")) {
								UserData.setLastBet(UserData.getLastBet()
										+ Long.parseLong(levelInfo.rewardCounts[0][i]));
							} else if (levelInfo.rewardIds[0][i].equals("102")) {
								UserData.setLuckScore(UserData.getLuckScore()
										+ Long.parseLong(levelInfo.rewardCounts[0][i]));
							} else if (levelInfo.rewardIds[0][i].equals(BagView.exchangeCouponItem)) {
								ExchangeData.getInstance().setCoupon(
										ExchangeData.getInstance().getCoupon()
												+ Long.parseLong(levelInfo.rewardCounts[0][i]));
							}
						}
					}
					UserData.setLuckScore(UserData.getLuckScore()
							- LevelModeUnlockView.unlockCost);

					EventBus.getInstance().sendMessage(65538);

				} else {
					// No reward data yet: request the level detail and break early, so the map is
					// not refreshed.
					LevelDetailView.levelId = LevelModeUnlockView.levelIndex;
					getResultController().requestLevelDetail(4390921);
					break;
				}
			} else {
				// Unknown level: request its detail, but still fall through to the map refresh
				// below.
				getResultController().requestLevelDetail(4390921);
			}
			// 刷新地图
			getMapPanel().refresh();
			break;
		case 4390922:
			// 加载地图
			getMapPanel().setup();
			break;
		case 4390924:
			// MapPanel.setup passes this id to LevelStore.setCurrentFloor while its loading dialog
			// is up; here the dialog is hidden and the map redrawn.
			GameUtils.hideTimeLoading();
			getMapPanel().refresh();
			break;
		case 4390925:
			// 返回大厅
			stop();
			break;
		case 4390926:
			// Shows the drag area and hides the fly panel; MapHideAnimationListener queues this
			// when the hide animation ends.
			getMapPanel().switchLayout(false);
			break;
		case 4390927:
			getMapPanel().showWithAnimation();
			break;
		case 4390928:
			getMapPanel().hideWithAnimation();
			break;
		case 4390929:
			getMapPanel().refreshExchange();
			break;
		}

	}

	@Override
	protected void onActivated() {
		menuType = StateMachine.getPreviousState();
		if(resetLevelId == STATE_NORMAL){
			GameEvent event = new GameEvent(4390913);
			EventBus.getInstance().addEvent(event);
		}
		else if(resetLevelId == STATE_SPECIAL){
			GameEvent event = new GameEvent(4390918);
			EventBus.getInstance().addEvent(event);
		}
		else{
			GameEvent event = new GameEvent(4390922);
			EventBus.getInstance().addEvent(event);
		}
	}

	@Override
	protected void onDeactivated() {
		// Both paths bring a layout to front, show a 10-second loading dialog whose timeout just
		// hides it, set closingMap and post message 104 to loadHandler one second later. They
		// differ only in which layout must be attached.
		if(currentState == MODE_CLOSING){
			if(GameUtils.indexOfChildById(R.id.game_main_layout) != -1){
				OGWorld.instance.buttonLayout.bringChildToFront(OGWorld.instance.buttonLayout.findViewById(R.id.game_main_layout));
				GameUtils.showTimeLoading(OGWorld.instance,true,"正在关闭地图，请稍候",10000,new CloseMapTimeOutListener(this));
				closingMap = true;
				Message msg = new Message();
				msg.what = 104;
				OGWorld.instance.loadHandler.sendMessageDelayed(msg, 1000l); // 1s后启动
			}
		}
		else{
			// Cleared so that a later MapPanel.setup fills the counters from cached data instead
			// of requesting level data.
			NewHallView.announceFlag = false;
			if(GameUtils.indexOfChildById(R.id.room_list_view_main) != -1 || GameUtils.indexOfChildById(R.id.kong_room_layout) != -1){
				if(GameUtils.indexOfChildById(R.id.room_list_view_main) != -1){
					OGWorld.instance.buttonLayout.bringChildToFront(OGWorld.instance.buttonLayout.findViewById(R.id.room_list_view_main));
				}
				GameUtils.showTimeLoading(OGWorld.instance,true,"正在关闭地图，请稍候",10000,new CloseLevelTimeOutListener(this));
				closingMap = true;
				Message msg = new Message();
				msg.what = 104;
				OGWorld.instance.loadHandler.sendMessageDelayed(msg, 1000l); // 1s后启动
			}
			else{
				// Neither room layout is attached, so the hall is started directly without a
				// loading dialog.
				HallController.getInstance().startUpHallViewLevel(GameState2.defaultRoomType);
			}
		}
	}

	@Override
	public int getLayerId() {

		return 4390912;
	}

	@Override
	public int getStateId() {

		return menuType;
	}

	@Override
	public void onPause() {
		// 刷新界面
		Logger.debug("[map][refreshUserInfo]");
		// Refreshes only when the map layout is attached; mapPanel may still be null before setup.
		if(GameUtils.indexOfChildById(R.id.level_map_main) != -1){
			if(mapPanel != null)mapPanel.refreshPublicUI();
		}
		
	}

	@Override
	public void onResumeGame() {
		// Closes the topmost overlay first: the result popup, then the unlock popup. Only when
		// neither is attached does it leave the state.
		SoundManager.playButtonSound();
		if (GameUtils.indexOfChildById(R.id.main_alert_level) != -1) {
			closeResultView();
		} else if (GameUtils.indexOfChildById(R.id.level_unlock_display_layout) != -1) {
			closeRewardView();
		} else {
			stop();
		}
	}


	public void closeResultView() {
		// Tears down and drops the cached popup so getResultController builds a new one; with no
		// cached popup only the layout removal runs.
		if (resultController != null) {
			resultController.teardown();
			resultController = null;
		}
		GameUtils.removeChildInD(R.id.main_alert_level);
	}

	public void closeRewardView() {
		if (rewardController != null) {
			rewardController.teardown();
			rewardController = null;
		}
		GameUtils.removeChildInD(R.id.level_unlock_display_layout);
	}
	
	public MapPanel getMapPanel(){
		if(mapPanel == null)mapPanel = new MapPanel();
		return mapPanel;
	}
	/**
	 * Reverts the MapView z-order via teardown, drops the panel instance and removes the map
	 * layout.
	 */
	public void closeMapPanel(){
		if(mapPanel != null){
			mapPanel.teardown();
			mapPanel = null;
		}
		GameUtils.removeChildInD(R.id.level_map_main);
		Logger.debug("close mapView");
	}
}
