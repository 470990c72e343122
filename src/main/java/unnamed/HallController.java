package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import com.elteria.main.OGWorld;
import com.elteria.view.OGIProgressDlgTimeOutListener;
import com.elteria.view.OGLoading;
import com.elteria.view.OGLoadingLogin;
import com.elteria.view.OGMSGBox;
import com.og.base.log.ValvaNix;
import com.og.unite.data.OGSdkUser;
import com.og.unite.login.OGSdkIUCenter;
import com.og.unite.main.OGSdkPlatform;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * The three interfaces are what `this` serves as elsewhere in the class: the ResultListener for
 * HttpRequester answers, the progress-dialog timeout listener passed to GameUtils.showTimeLoading
 * (answered by onTimeOut), and the SDK user-center callback passed to OGSdkPlatform login calls
 * (answered by onSuccess and onError).
 */
public class HallController extends AbstractGameState implements ResultListener,
		OGIProgressDlgTimeOutListener, OGSdkIUCenter {

	/**
	 * Created on the first getInstance call; nothing in this class sets it back to null, so every
	 * later call returns the same controller and its panel fields.
	 */
	private static HallController instance;

	public static long lastRequestTime; // when a gift popup last closed (GiftPopupView.closeGiftPop)
	/**
	 * onLoginResult compares the "loginType" field of the SDK's login message with this value; a
	 * match sends the message to loginVivo, and any other value sends it to loginSdkAccount.
	 */
	public static int vivoLoginType = 344;

	/**
	 * Of these flags, updateTaskFlags recomputes flagFour, flagSix and flagSeven from the task
	 * lists and only clears flagFive.
	 */
	public static boolean flagOne = false;
	public static boolean flagTwo = false;
	public static boolean flagThree = false;
	public static boolean flagFour = false;
	public static boolean flagFive = false;
	public static boolean flagSix = false;
	public static boolean flagSeven = false;
	/**
	 * Set by the id-7 response in onError2, and only when the body is exactly "True" or "False";
	 * any other body leaves the previous value in place.
	 */
	public static boolean checkinAwarded = false;
	public static boolean flagNine = false;
	/**
	 * Both maps are cleared at the start of each parseRoomConfig call and then refilled from
	 * "room_init" and "room_tips" under the string keys "1"-"4", "11"-"14" and "21"-"24"; a config
	 * that lacks the section leaves its map empty.
	 */
	public static HashMap roomInitMap = new HashMap();
	public static HashMap roomTipsMap = new HashMap();
	/**
	 * autoLogin and rememberPass hold 1 or 0. loginWithAccount reads them from columns 5 and 6 of
	 * the stored row, and both login handlers write them back as strings into login_user_table.
	 */
	public static int autoLogin = 1;
	public static int rememberPass = 1;
	public static int defaultFlag = 1;
	public static String roomAnimationKey = "roomanimation";
	/**
	 * loginWithAccount sets these from its account and password arguments, so loginToken holds the
	 * password argument, or null on a remembered login. loginSdkAccount resets the cached gold,
	 * score and level only when both are non-blank.
	 */
	public static String loginAccount = "";
	public static String loginToken = "";
	/**
	 * A list of Integer panel codes. onResumeGame acts on its last element, popPanelStack closes
	 * the panels for codes 1, 2, 4, 8 and 10, and the 1114159 and 1114275 cases drop a trailing 4.
	 */
	public static List pendingPanelStack = new ArrayList();
	/**
	 * Copied from the check-in list's "IsCheck" field by parseCheckinList. It decides which row
	 * states are assigned there and whether the 1114173 case refreshes the check-in view or only
	 * the hall's gift state.
	 */
	public static boolean isCheckedToday = false;
	/**
	 * Null until the first parseCheckinList call, which then reuses the same list and clears it on
	 * every call. The 1114173 case treats null or empty as a failed fetch.
	 */
	public static List<RowItem> checkinList = null;
	/** Free-play (service cost) switch: set from the "btnservicecost_switch" config, read by MainMenuPage. */
	public static boolean serviceCostEnabled;

	// hall view
	private NewHallView newHallView;
	private LobbyPanel lobbyPanel;
	private MenuPanel menuPanel;
	private MainMenuPage mainMenuPage;
	private ItemDetailPanel itemDetailPanel;
	private TaskPage taskPage;
	private LoginPage loginPage;
	private FlipperPanel flipperPanel;
	private CheckInView checkInView;
	private CheckInPanel checkInPanel;
	// user panel
	private PhoneBindPage phoneBindPage;
	private PhoneVerifyPage phoneVerifyPage;
	private AnnounceView announceView;

	/**
	 * requestCallback and checkInCallback are only cancelled and nulled in this class, by
	 * stopRequestCallback and stopCheckInCallback (events 1114176 and 1114175).
	 */
	private RequestCallback requestCallback;
	private CheckInCallback checkInCallback;
	/**
	 * Created by whichever of startGameRoom or startGameNormal runs first, and that call fixes its
	 * callback (QuickStartTimeoutCallback or StartGameCallback). The other method reuses the
	 * existing thread until stopTimedCallback resets it and clears the field.
	 */
	private TimedCallbackThread timedCallbackThread;

	/**
	 * Rows of login_user_table loaded by loginWithAccount. The column set depends on
	 * GameUtils.hasVivoField: loginUserColumnsAll has a tenth column that loginUserColumns lacks.
	 * loginSdkAccount uses the list's size to choose row ids.
	 */
	public List accountList;
	/**
	 * The login_user_table rows whose "account" equals the explicitly entered account. When the
	 * list is empty, loginWithAccount sets isChangePas and isNoAccount so that loginSdkAccount
	 * inserts a new row.
	 */
	public List matchedUsers;

	private int stateId;
	/**
	 * Set by event 1114196 just before an automatic login; the next 1114113 (show hall) hides the
	 * timed loading once and clears it.
	 */
	private boolean autoLoginPending = false;
	/**
	 * When true, the next 1114205 skips the hall music and its loading dialog; that case then
	 * clears the flag, so the skip happens only once. setStateLog and startUpHallViewLevel set it,
	 * and restartHall clears it.
	 */
	private boolean skipLoading = false;
	/**
	 * isNoAccount, isChangePas and isNewLogin are decided by loginWithAccount before the SDK call
	 * and read by the success handlers. isNoAccount selects insert versus update or id swap,
	 * isChangePas selects "YES" or "NO" in column 3 of a new row, and isNewLogin is passed to
	 * UserData.setNewLogin.
	 */
	private boolean isNoAccount = true;
	private boolean isChangePas = false;
	private boolean isNewLogin = true;
	private boolean pendingStartUp = false;
	/**
	 * handleBackResult fills these from the gift product's JSON. The 1114281 case pays with
	 * curSdkPackageKey, curProductId and curProductPos, so they must be set before that dialog
	 * button can fire.
	 */
	private String curSdkPackageKey = "";
	/**
	 * curPrice stays 0 and curChargeNum stays -1 until a gift string is parsed; parsePrice and
	 * parseChargeNum return those same values when the JSON has a status other than 1.
	 */
	private double curPrice = 0;
	private int curChargeNum = -1;
	private String curProductId = "";
	private String curProductPos = "";

	// replaces the item with the same key; returns false when one was replaced
	private boolean replaceItemByKey(List itemList, Product targetItem) {
		// true means "no match, the caller may add the item"; a null list or item also returns
		// true without looking at anything.
		boolean flag = true;
		String tmpKey = "";
		String strKey = "";

		if (targetItem == null || itemList == null) {
			return flag;
		}
		for (int i = 0; i < itemList.size(); i++) {
			Product tmpItem = (Product) itemList.get(i);
			// Two products count as the same item when description, name, unit and badge
			// concatenate to the same key; price and count play no part, and only the first match
			// is replaced before the loop stops.
			tmpKey = "key" + tmpItem.getDescription() + tmpItem.getName() + tmpItem.getUnit()
					+ tmpItem.getBadge();
			strKey = "key" + targetItem.getDescription() + targetItem.getName() + targetItem.getUnit()
					+ targetItem.getBadge();
			Logger.debug("tmpKey=" + tmpKey + " strKey=" + strKey);

			if (strKey.equals(tmpKey)) {
				itemList.set(i, targetItem);
				flag = false;
				break;
			}
		}
		return flag;
	}

	/**
	 * Posts 1114126 with the default room level and the stored level id and start mode; that case
	 * in onResponse shows a loading dialog and passes the three values to startGameRoom.
	 * checkRoomEntryFlag builds the same payload.
	 */
	public static void postStartGameEvent() {
		GameEvent event = new GameEvent(1114126);
		Bundle bundle = new Bundle();
		bundle.putInt("gametype", GameState2.defaultRoomLevel);
		bundle.putInt("levelID", LevelStore.getCurrentLevelId());
		bundle.putInt("levelType", LevelStore.getStartMode());
		event.setBundle(bundle);
		EventBus.getInstance().addEvent(event);
	}

	/**
	 * The 1114211 case builds the version-info URL and sends it as request id 8, whose answer
	 * fills the latest version and gift fields in UserData.
	 */
	private void postVersionInfoEvent() {
		GameEvent event = new GameEvent(1114211);
		EventBus.getInstance().addEvent(event);
	}

	/**
	 * The 1114218 case requests the bag-name URL as id 10; the answer decides whether the hall
	 * shows its bag bubble.
	 */
	private void postBagNameRequest() {
		Logger.debug("bagNameRequest");
		GameEvent event = new GameEvent(1114218);
		EventBus.getInstance().addEvent(event);
	}

	// continues the action that was pending before the hall was shown
	private void resumePendingAction() {
		// Dispatches on GiftManager.fixedBuyMode: 2 starts a quick game, 21 requests the notice
		// board, and 13 to 17 enter the default room type. Modes 1, 3 and 8, and every other
		// value, do nothing.
		if (GiftManager.fixedBuyMode != 1) {
			if (GiftManager.fixedBuyMode == 2) {
				postStartGameEvent();
			} else if (GiftManager.fixedBuyMode != 8) {
				if (GiftManager.fixedBuyMode == 21) {
					// The notice request is skipped when the top of pendingPanelStack is 2, the
					// code that popPanelStack maps to the announce page. Otherwise 1114151 shows a
					// loading dialog and fetches the URL as id 3, whose answer is shown in the
					// announce panel.
					if (pendingPanelStack.size() == 0
							|| pendingPanelStack.get(pendingPanelStack.size() - 1) == null
							|| ((Integer) pendingPanelStack.get(pendingPanelStack.size() - 1)).intValue() != 2) {
						GameEvent event = new GameEvent(1114151);
						event.setString(ServerConfig.noticeUrl + GameUtils.getChannelId() + "&verId="
								+ GameUtils.getAppVersionName() + "&noticeType=0");
						EventBus.getInstance().addEvent(event);
					}
				} else if (GiftManager.fixedBuyMode != 1 && GiftManager.fixedBuyMode != 3) {
					if (GiftManager.fixedBuyMode == 14) {
						enterRoomByType(LobbyPanel.DEFAULT_ROOM_TYPE);
					} else if (GiftManager.fixedBuyMode == 15) {
						enterRoomByType(LobbyPanel.DEFAULT_ROOM_TYPE);
					} else if (GiftManager.fixedBuyMode == 16) {
						enterRoomByType(LobbyPanel.DEFAULT_ROOM_TYPE);
					} else if (GiftManager.fixedBuyMode == 17) {
						enterRoomByType(LobbyPanel.DEFAULT_ROOM_TYPE);
					} else if (GiftManager.fixedBuyMode == 13) {
						enterRoomByType(LobbyPanel.DEFAULT_ROOM_TYPE);
					} else if (GiftManager.fixedBuyMode != 0 && GiftManager.fixedBuyMode == -1) {
					}
				}
			}
		}
	}

	/**
	 * Takes the first entry of GameState2.roomList whose roomType equals defaultRoomLevel and
	 * whose level equals the argument, then stops scanning. If no room matches, nothing happens.
	 */
	private void enterRoomByType(int roomType) {
		int index = 0;
		while (index < GameState2.roomList.size()) {
			RoomInfo room = (RoomInfo) GameState2.roomList.get(index);
			// The argument is compared with room.level, and GameState2.defaultRoomLevel with
			// room.roomType.
			if (GameState2.defaultRoomLevel != room.roomType || roomType != room.level) {
				index++;
				continue;
			}
			// A room with zero players gets a toast and no join. Otherwise callTypeId is set and
			// 1114125 carries the room's id, level, roomType and callType under the keys
			// roomlevel, roomtype, gametype and calltype, which is the bundle startGameNormal
			// later adopts.
			if (room.playerCount == 0) {
				Toast.makeText(OGWorld.instance, "\u8be5\u623f\u95f4\u5c1a\u672a\u5f00\u653e", 1000).show();
			} else {
				GameState2.callTypeId = ((RoomInfo) GameState2.roomList.get(index)).id;
				GameEvent event = new GameEvent(1114125);
				Bundle bundle = new Bundle();
				bundle.putInt("roomlevel", ((RoomInfo) GameState2.roomList.get(index)).id);
				bundle.putInt("roomtype", ((RoomInfo) GameState2.roomList.get(index)).level);
				bundle.putInt("gametype", ((RoomInfo) GameState2.roomList.get(index)).roomType);
				bundle.putInt("calltype", ((RoomInfo) GameState2.roomList.get(index)).callType);
				event.setBundle(bundle);
				EventBus.getInstance().addEvent(event);
			}
			break;
		}
	}

	/**
	 * Lazily creates the single controller on first use.
	 */
	public static HallController getInstance() {
		if (instance == null) {
			instance = new HallController();
		}
		return instance;
	}

	public LoginPage getLoginPage() {
		if (loginPage == null) {
			loginPage = new LoginPage();
		}
		return loginPage;
	}

	/**
	 * Closes whatever panels are listed in pendingPanelStack before reactivating; the list itself
	 * is left as it was. The task page is shown and the halted flag cleared after activate().
	 */
	public void restartHall() {
		popPanelStack();
		pendingStartUp = true;
		skipLoading = false;
		activate();
		getTaskPage().show();
		GameData.getInstance().isGameHalted = false;
	}

	/**
	 * Always posts 1114193 first (the notice-count request, id 4), whether or not a network is
	 * present.
	 */
	public void checkAutoLogin() {
		GameEvent noticeEvent = new GameEvent(1114193);
		EventBus.getInstance().addEvent(noticeEvent);
		// With a network, nothing further happens unless GameState2.isSoundOn is true. With
		// auto-login on, 1114196 starts a remembered login; otherwise an open login loading screen
		// is replaced by the task page's second tab.
		if (isNetworkConnected(OGWorld.instance)) {
			if (GameState2.isSoundOn) {
				if (UserData.rightsManager.getAutoLogin()) {
					GameEvent event = new GameEvent(1114196);
					EventBus.getInstance().addEvent(event);
				} else if (OGLoadingLogin.getInstance().hasLoadingShow()) {
					OGLoadingLogin.getInstance().hideLoading();
					GameEvent event = new GameEvent(1114116);
					Bundle bundle = new Bundle();
					bundle.putInt("state", TaskPage.TAB_SECOND);
					event.setBundle(bundle);
					EventBus.getInstance().addEvent(event);
				}
			}
		} else {
			// Without a network, a box is shown carrying events 1114143, which opens system
			// settings, and 1114177, which exits the app.
			OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099882),
					OGWorld.instance.getString(2131099883), 1114143, 1114177);
		}
	}

	/**
	 * Each close method destroys the panel, if any, and nulls its field so the matching get call
	 * builds a new one; removeChildById runs even when the field was already null.
	 */
	public void closeNewHall() {
		if (newHallView != null) {
			newHallView.destroy();
			newHallView = null;
		}
		GameUtils.removeChildById(2131298646);
	}

	public void closeLobbyPanel() {
		if (lobbyPanel != null) {
			lobbyPanel.destroy();
			lobbyPanel = null;
		}
		GameUtils.removeChildById(2131298725);
	}

	public void closeItemDetailPanel() {
		if (itemDetailPanel != null) {
			itemDetailPanel.destroy();
			itemDetailPanel = null;
		}
		GameUtils.removeChildById(2131298901);
	}

	public void closeCheckInView() {
		if (checkInView != null) {
			checkInView.destroy();
			checkInView = null;
		}
		GameUtils.removeChildById(com.elteria.main.R.id.checkin_panel_root);
	}

	public void closeCheckInPanel() {
		if (checkInPanel != null) {
			checkInPanel.destroy();
			checkInPanel = null;
		}
		GameUtils.removeChildById(2131297317);
	}

	public void closeLoginPage() {
		if (loginPage != null) {
			loginPage.destroy();
			loginPage = null;
		}
		GameUtils.removeChildById(2131296514);
	}

	public void closeTaskPage() {
		if (taskPage != null) {
			taskPage.destroy();
			taskPage = null;
		}
		GameUtils.removeChildById(2131298809);
	}

	public void closeAnnouncePage() {
		if (announceView != null) {
			announceView.destroy();
			announceView = null;
		}
		GameUtils.removeChildById(com.elteria.main.R.id.announceViewId); // the board's root (AnnounceView)
	}

	/**
	 * When the phone is not bound and binding is enabled, the box gets an extra button whose event
	 * 1114230 opens the phone-bind page. Otherwise the box has a single button that posts no event
	 * (-1).
	 */
	public void showExitDialog() {
		String title = OGWorld.instance.getString(2131099882);
		if (!UserData.isPhoneBound() && UserData.bindEnabled) {
			String msg = "\n" + OGWorld.instance.getString(2131099938);
			OGMSGBox.getInstance().showMsg(title, msg, 0, 0, "none", -1, "\u53bb\u7785\u7785", 1114230,
					"none", -1, true, -1);
		} else {
			OGMSGBox.getInstance().showMsg(title, "", 0, 0, "none", -1,
					OGWorld.instance.getString(2131099736), -1, "none", -1, true, -1);
		}
	}

	/**
	 * The message depends on whether the gift level is at least 1. The left button posts 1114159
	 * (open the task page's first tab and close the hall) and the right one posts 1114180 (close
	 * any running table and quick-start).
	 */
	public void showGiftPopup() {
		String msg = UserData.getGiftLevel() >= 1 ? OGWorld.instance.getString(2131099896)
				: OGWorld.instance.getString(2131099895);
		String title = OGWorld.instance.getString(2131099882);
		String strLeft = OGWorld.instance.getString(2131099885);
		String strRight = OGWorld.instance.getString(2131099886);
		OGMSGBox.getInstance().showMsg(title, msg, 400, 240, strLeft, 1114159, 2, "none", -1, 1,
				strRight, 1114180, 1, true, -1, null);
	}

	public void showLoadingTip() {
		LoadingHelper.showLoading();
	}

	public void hideLoadingTip() {
		LoadingHelper.hideLoading();
	}

	/**
	 * After GameUtils.addByte(6), the hall view is asked to request its hall info again, which
	 * builds the hall view if it does not exist.
	 */
	public void exitToLogin() {
		GameUtils.addByte((byte) 6);
		getNewHallView().requestHallInfo();
	}

	/**
	 * The timed loading is hidden only while the game is not halted; a halted game keeps it on
	 * screen.
	 */
	public void resumeAfterPause() {
		if (!GameData.getInstance().isGameHalted) {
			GameUtils.hideTimeLoading();
		}
	}

	/**
	 * StopServicesTask runs on its own thread, given this controller.
	 */
	public void startServiceThread() {
		new Thread(new StopServicesTask(this)).start();
	}

	/**
	 * The timed callback is always stopped first, so its pending callback cannot fire after this.
	 */
	public void reconnectPosService() {
		stopTimedCallback();
		// Without a quick-start bundle, the method falls back to startServiceThread.
		if (GameState2.quickBundle != null) {
			ValvaNix.writeLog1("[connPosition]" + GameState2.quickBundle.getBoolean("posFlag"), false);
			// posFlag is set to true before the thread starts, so a second call for the same
			// bundle launches no second QuickStartRunnable; startGameRoom sets the flag back to
			// false for each new attempt.
			if (!GameState2.quickBundle.getBoolean("posFlag")) {
				GameState2.quickBundle.putBoolean("posFlag", true);
				ValvaNix.writeLog1("[\u8fde\u63a5pos\u670d\u52a1]" + GameState2.quickBundle.getInt("quickType")
						+ "/" + GameState2.quickBundle.getBoolean("posFlag"), false);
				QuickStartRunnable thread = new QuickStartRunnable(this);
				new Thread(thread).start();
			}
		} else {
			startServiceThread();
		}
	}

	public void hideLoadingDialog() {
		GameUtils.dismissLoading();
	}

	/**
	 * Reached through event 1114128, the event several OGLoading.showLoading calls in onResponse
	 * are given. It hides both loading dialogs and cancels the quick start on a worker thread.
	 */
	public void startField() {
		Logger.debug("[HallControler.startField]");
		GameUtils.dismissLoading();
		if (OGLoading.getInstance().hasLoadingShow()) {
			OGLoading.getInstance().hideLoading();
		}
		new Thread(new CancelQuickStartTask(this)).start();
	}

	/**
	 * GameData.turnSeat == 1 picks the on-turn failure display; any other seat value uses the
	 * plain one.
	 */
	public void onGameStartFailed() {
		GameUtils.dismissLoading();
		if (OGLoading.getInstance().hasLoadingShow()) {
			OGLoading.getInstance().hideLoading();
		}
		if (GameData.getInstance().turnSeat == 1) {
			GameController.getInstance().getGameView().showFailureOnTurn(true);
		} else {
			GameController.getInstance().getGameView().showFailure(true);
		}
	}

	/**
	 * Closes only panel codes 1, 2, 4, 8 and 10. Codes 5, 13, 14 and 15, which onResumeGame
	 * handles, are not closed here, and the list is not emptied.
	 */
	public void popPanelStack() {
		for (int i = 0; i < pendingPanelStack.size(); i++) {
			int currentPanel = (Integer) pendingPanelStack.get(i);
			if (currentPanel == 1) {
				closeCheckInView();
			} else if (currentPanel == 2) {
				closeAnnouncePage();
			} else if (currentPanel == 4) {
				closeNewHall();
			} else if (currentPanel == 8) {
				closeLoginPage();
			} else if (currentPanel == 10) {
				closeFlipper();
			}
		}
	}

	public void checkRoomEntryFlag() {
		if (UserData.pendingStartGame) {
			// The flag is cleared before posting, so repeated calls start at most one game per
			// setting of UserData.pendingStartGame.
			UserData.pendingStartGame = false;
			GameEvent event = new GameEvent(1114126);
			Bundle bundle = new Bundle();
			bundle.putInt("gametype", GameState2.defaultRoomLevel);
			bundle.putInt("levelID", LevelStore.getCurrentLevelId());
			bundle.putInt("levelType", LevelStore.getStartMode());
			event.setBundle(bundle);
			EventBus.getInstance().addEvent(event);
		}
	}

	public PhoneBindPage getPhoneBindPage() {
		if (phoneBindPage == null) {
			phoneBindPage = new PhoneBindPage();
		}
		return phoneBindPage;
	}

	public void closePhoneBindPage() {
		if (phoneBindPage != null) {
			phoneBindPage.destroy();
			phoneBindPage = null;
		}
		GameUtils.removeChildById(2131298218);
	}

	/**
	 * Expects a JSON object with a "position" array of strings. For example
	 * {"position":["shop","exchange"]} gives ["shop","exchange"]. On a parse error the list is
	 * returned with whatever was added before the error, possibly empty.
	 */
	public List parsePropPosition(String response) {
		List list = new ArrayList();
		list.clear();
		Logger.debug("[getPropPosition]=" + response);
		try {
			JSONObject mJsonObject = new JSONObject(response);

			JSONArray mJSONArray = mJsonObject.getJSONArray("position");
			int len = mJSONArray.length();

			for (int i = 0; i < len; i++) {
				list.add(mJSONArray.getString(i));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	@Override
	public void update(float delta) {
		EventBus.getInstance().tick(delta, this);
	}

	@Override
	public void onStatus(int id) {
		Logger.debug("HallControler onHttpTimeOut id=" + id);
		if (id == 3) {
			OGMSGBox.getInstance().showMsg("\u63d0\u793a", "\u52a0\u8f7d\u6570\u636e\u8d85\u65f6");
			GameUtils.hideTimeLoading();
		} else if (id == 2) {
			ValvaNix.writeLog1("\u7b7e\u5230\u8d85\u65f6", false);
			OGMSGBox.getInstance().showLongToast("\u52a0\u8f7d\u6570\u636e\u8d85\u65f6");
			GameUtils.hideTimeLoading();
		} else if (id == 1) {
			GameEvent event = new GameEvent(1114161);
			EventBus.getInstance().addEvent(event);
		} else if (id == 5) {
			ValvaNix.writeLog1("\u7ef4\u62a4\u68c0\u67e5\u8d85\u65f6", true);
			Logger.debug("_\t__OGDataManager.mSetUp.getAutoLogin()=" + UserData.rightsManager.getAutoLogin());
			if (!UserData.rightsManager.getAutoLogin()) {
				GameUtils.hideTimeLoading();
			}
			OGLoadingLogin.getInstance().updateLoading(2);
			checkAutoLogin();
		} else if (id == 6) {
			GameUtils.hideTimeLoading();
		} else if (id == 7) {
			ValvaNix.writeLog1("\u83b7\u53d6\u5956\u52b1\u6570\u636e\u8d85\u65f6", true);
			GameUtils.hideTimeLoading();
		} else if (8 == id) {
			Logger.debug("[VERSIONINFO TIMEOUT]====");
			ValvaNix.writeLog1("[VERSIONINFO FAILED]", false);
		} else if (9 == id) {
			Logger.debug("[UPDATEAWARD TIMEOUT]====");
			ValvaNix.writeLog1("[UPDATEAWARD FAILED]", false);
			GameUtils.hideTimeLoading();
		} else if (13 == id) {
			GameUtils.hideTimeLoading();
			OGMSGBox.getInstance().showLongToast("\u83b7\u53d6\u7b7e\u5230\u5956\u52b1\u8d85\u65f6");
		}
	}

	@Override
	public void onProgress(int id, int errCode) {
		Logger.debug("HallControler onHttpFailed id=" + id + " errCode=" + errCode);
		if (id == 3) {
			OGMSGBox.getInstance().showMsg("\u63d0\u793a", "\u52a0\u8f7d\u6570\u636e\u5931\u8d25");
			GameUtils.hideTimeLoading();
		} else if (id == 2) {
			ValvaNix.writeLog1("\u7b7e\u5230\u5931\u8d25", false);
			OGMSGBox.getInstance().showMsg("\u63d0\u793a", "\u52a0\u8f7d\u6570\u636e\u5931\u8d25");
			GameUtils.hideTimeLoading();
		} else if (id == 1) {
			GameEvent event = new GameEvent(1114161);
			EventBus.getInstance().addEvent(event);
		} else if (id == 5) {
			ValvaNix.writeLog1("\u7ef4\u62a4\u68c0\u67e5\u9519\u8bef", true);
			Logger.debug("___OGDataManager.mSetUp.getAutoLogin()=" + UserData.rightsManager.getAutoLogin());
			if (!UserData.rightsManager.getAutoLogin()) {
				GameUtils.hideTimeLoading();
			}
			OGLoadingLogin.getInstance().updateLoading(2);
			checkAutoLogin();
		} else if (id == 6) {
			GameUtils.hideTimeLoading();
		} else if (id == 7) {
			ValvaNix.writeLog1("\u83b7\u53d6\u5956\u52b1\u6570\u636e\u5931\u8d25", true);
			GameUtils.hideTimeLoading();
		} else if (8 == id) {
			ValvaNix.writeLog1("[VERSIONINFO FAILED]", false);
		} else if (9 == id) {
			ValvaNix.writeLog1("[UPDATEAWARD FAILED]", false);
			Logger.debug("[UPDATEAWARD FAILED]====");
			GameUtils.hideTimeLoading();
		} else if (13 == id) {
			GameUtils.hideTimeLoading();
			OGMSGBox.getInstance().showLongToast("\u83b7\u53d6\u7b7e\u5230\u5956\u52b1\u5931\u8d25");
		}
	}

	/**
	 * Starts a quick game of type 1. The shared quick bundle is created if missing and posFlag is
	 * reset to false, so the next reconnectPosService launches one QuickStartRunnable.
	 */
	public void startGameRoom(int gameType, int levelID, int levelType) {
		if (GameState2.quickBundle == null) {
			GameState2.quickBundle = new Bundle();
		}
		GameState2.quickBundle.putBoolean("posFlag", false);
		GameState2.quickBundle.putInt("gametype", gameType);
		GameState2.quickBundle.putInt("quickType", 1);
		LevelStore.clearCurrentLevel();
		LevelStore.setStartMode(1);
		// The current level record is cleared and start mode 1 is set before the level is started,
		// so LevelStore.getStartMode() then reads back 1.
		LevelStore.startLevel(levelID, 65563, levelType);
		ValvaNix.writeLog1("[startGameQuick]" + GameState2.quickBundle.getBoolean("posFlag"), false);
		// The timed callback is started only when not already active, so repeated quick-start
		// events do not start it twice.
		if (timedCallbackThread == null) {
			timedCallbackThread = new TimedCallbackThread(new QuickStartTimeoutCallback(this), 0, 10000);
		}
		if (!timedCallbackThread.isActive()) {
			timedCallbackThread.start();
		}
	}

	/**
	 * The join runs on a worker thread through QuickRoomJoinTask; `from` is passed through
	 * unchanged, and the 1114266 case passes 2.
	 */
	public void startRoomGame(int roomLevel, int roomType, int gameType, int callType, int from) {
		ValvaNix.writeLog1("\u70b9\u51fb\u6bd4\u8d5b\u5f00\u59cb\u6e38\u620f.roomLevel=" + roomLevel + "/roomType="
				+ roomType + "/gameType=" + gameType + "/callType=" + callType, false);
		QuickRoomJoinTask joinThread = new QuickRoomJoinTask(this, roomLevel, roomType, gameType, callType, from);
		new Thread(joinThread).start();
	}

	/**
	 * Handles the response text for each request id: 2 check-in list, 3 notice board, 4 notice
	 * count, 5 noticeType=2 notices, 6 activity, 7 activity award, 8 version info, 9 update award,
	 * 10 bag name, 11 city, 12 popup data, 13 check-in award. Ids 1 and 14 have no branch and are
	 * only logged.
	 */
	@Override
	public void onError2(int id, String msg) {
		int maxNoticeCount = 4;
		int unreadCount = 0;
		Logger.debug("HallControler onHttpSucced id=" + id + " msg=" + msg);
		if (id == 2) {
			// The body must be at least two characters long. All backslashes are removed, then the
			// first and last characters. For example "{\"CheckDays\":3}" wrapped in quotes becomes
			// {"CheckDays":3}, which 1114173 parses as the check-in list.
			String unescaped = msg.replaceAll("\\\\", "");
			String content = unescaped.substring(1, unescaped.length() - 1);
			GameEvent event = new GameEvent(1114173);
			event.setString(content);
			EventBus.getInstance().addEvent(event);
			GameUtils.hideTimeLoading();
		} else if (id != 1) {
			if (id == 3) {
				GameUtils.hideTimeLoading();
				Logger.debug("tester" + msg);
				// the answer comes on the request's pool thread; the notice board (a WebView)
				// is built on the UI thread
				final String notices = msg;
				OGWorld.instance.runOnUiThread(new Runnable() {
					public void run() {
						getAnnouncePanel().showNotices(notices);
					}
				});
			} else if (id == 4) {
				// Counts unread notices among at most the first four entries. An Id whose pref
				// reads back empty is stored as "0" and counted, an Id already stored as "0" is
				// counted, and any other stored value is not.
				try {
					JSONObject mJsonObject = new JSONObject(msg);
					ValvaNix.writeLog1("\u6700\u65b0\u58f0\u660e\u5b8c\u6210\u3002\u7ed3\u679c="
							+ mJsonObject.getInt("Result") + "|", true);
					if (mJsonObject.getInt("Result") == 1) {
						JSONArray noticeList = mJsonObject.getJSONArray("NoticeList");
						int len = noticeList.length() >= 4 ? 4 : noticeList.length();
						for (int i = 0; i < len; i++) {
							String noticeId = String.valueOf(noticeList.getJSONObject(i).getInt("Id"));
							// For example, with Ids 11 to 14 where 11 and 12 have no pref, 13 is
							// "0" and 14 is "1", the count is 3; 11 and 12 are then stored as "0".
							// A Result other than 1 leaves the count at 0.
							if (GameUtils.getPrefString(noticeId).equalsIgnoreCase("")) {
								GameUtils.saveStringPref(noticeId, "0");
								unreadCount++;
							} else if (GameUtils.getPrefString(noticeId).equalsIgnoreCase("0")) {
								unreadCount++;
							}
						}
					}
					// The count is stored through UserData.setPlayerLevel, and 1114186 then
					// refreshes the hall's exchange number.
					UserData.setPlayerLevel(unreadCount < 4 ? unreadCount : maxNoticeCount);
					GameEvent event = new GameEvent(1114186);
					EventBus.getInstance().addEvent(event);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else if (5 == id) {
				try {
					Logger.debug("_\t_\t_OGDataManager.mSetUp.getAutoLogin()="
							+ UserData.rightsManager.getAutoLogin());
					// The timed loading is hidden before parsing unless auto-login is on. A parse
					// error then ends the login flow here with only a stack trace, because
					// checkAutoLogin is not reached.
					if (!UserData.rightsManager.getAutoLogin()) {
						GameUtils.hideTimeLoading();
					}
					JSONObject mJsonObject = new JSONObject(msg);
					int result = mJsonObject.getInt("Result");
					ValvaNix.writeLog1("\u7ef4\u62a4\u68c0\u67e5\u5b8c\u6210\u3002\u7ed3\u679c=" + result + ".", true);
					if (1 == result) {
						JSONArray noticeList = mJsonObject.getJSONArray("NoticeList");
						int len = noticeList.length();
						// An empty list, or a Result other than 1, lets the login continue: the
						// loading moves to step 2 and checkAutoLogin runs.
						if (len == 0) {
							OGLoadingLogin.getInstance().updateLoading(2);
							checkAutoLogin();
						} else if (len > 0) {
							String noticeTitle = noticeList.getJSONObject(0).getString("Title");
							String noticeContent = noticeList.getJSONObject(0).getString("Content");
							String title = OGWorld.instance.getString(2131099882);
							String content = OGWorld.instance.getString(2131099927);
							// Notice text replaces the default strings field by field. Title ""
							// with Content "X" keeps the default title and shows "X"; a notice
							// with both fields empty keeps both defaults.
							if (noticeTitle.compareTo("") != 0 || noticeContent.compareTo("") != 0) {
								if (noticeTitle.compareTo("") != 0 && noticeContent.compareTo("") == 0) {
									title = noticeTitle;
								} else if (noticeTitle.compareTo("") == 0 && noticeContent.compareTo("") != 0) {
									content = noticeContent;
								} else if (noticeTitle.compareTo("") != 0 && noticeContent.compareTo("") != 0) {
									content = noticeContent;
									title = noticeTitle;
								} else {
									content = "";
									title = "";
								}
							}
							// The box's only button posts 1114200, which exits the app, so a
							// listed notice stops the login instead of continuing it.
							OGMSGBox.getInstance().showMsg(title, content, 0, 0, "none", -1,
									OGWorld.instance.getString(2131099736), 1114200, "none", -1, false, -1);
						}
					} else {
						OGLoadingLogin.getInstance().updateLoading(2);
						checkAutoLogin();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else if (id == 6) {
				GameUtils.hideTimeLoading();
				Logger.debug("[ACTIVITY MSG]====" + msg);
				try {
					// A null, empty or "[]" body, or an empty ActUrl, falls back to
					// checkRoomEntryFlag. Otherwise the first entry's ActUrl gets "&uid=" and
					// "&token=" appended and is opened through ProjectModule.
					if (msg != null && !msg.equals("") && !msg.equals("[]")) {
						String actUrl = new JSONArray(msg).getJSONObject(0).getString("ActUrl");
						if (actUrl.compareTo("") != 0 && actUrl != null) {
							String url = actUrl + "&uid=" + UserData.getUserId() + "&token=" + UserData.getToken();
							ProjectModule.getInstance().getData().setUrl(url);
							ProjectModule.getInstance().start2();
						} else {
							checkRoomEntryFlag();
						}
					} else {
						checkRoomEntryFlag();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else if (id == 7) {
				UserData.awardDataPending = false;
				ValvaNix.writeLog1("\u83b7\u53d6\u5956\u52b1\u6570\u636e\u6210\u529f" + msg, true);
				GameUtils.hideTimeLoading();
				Logger.debug("AWARD HTTP" + msg);
				// Only the exact bodies "True" and "False" update checkinAwarded and post 1114317
				// (refresh the notice icon). awardDataPending is cleared and the loading hidden
				// for any body.
				if (msg.compareTo("True") == 0) {
					HallController.checkinAwarded = true;
					GameEvent event = new GameEvent(1114317);
					EventBus.getInstance().addEvent(event);
				} else if (msg.compareTo("False") == 0) {
					HallController.checkinAwarded = false;
					GameEvent event = new GameEvent(1114317);
					EventBus.getInstance().addEvent(event);
				}
			} else if (8 == id) {
				ValvaNix.writeLog1("[VERSIONINFO MSG]====" + msg, false);
				Logger.debug("[VERSIONINFO MSG]====" + msg);
				try {
					JSONObject versionJsonObject = new JSONObject(msg);
					// These values are discarded, but each get call throws JSONException when its
					// key is missing, which skips every UserData update below.
					versionJsonObject.getInt("Status");
					versionJsonObject.getString("Info");
					versionJsonObject.getBoolean("IsPass");
					JSONObject mInfoJsonObject = versionJsonObject.getJSONObject("Result");
					if (mInfoJsonObject != null) {
						String mNewVersionName = mInfoJsonObject.getString("LatestVersion");
						int mIsLast = mInfoJsonObject.getInt("IsLatestVersion");
						int mIsGetGift = mInfoJsonObject.getInt("IsGetGift");
						int mPrize = mInfoJsonObject.getInt("Quantity");
						String mGiftDesp = mInfoJsonObject.getString("GiftDesc");
						mInfoJsonObject.getInt("IsForceUpdate");
						mInfoJsonObject.getInt("IsDisplayButton");
						Logger.debug("VERSIONINFO SUCCESS isLatest = " + mIsLast + "isGetGift = " + mIsGetGift
								+ "giftDesc = " + mGiftDesp);
						ValvaNix.writeLog1("VERSIONINFO SUCCESS isLatest = " + mIsLast + "isGetGift = " + mIsGetGift
								+ "giftDesc = " + mGiftDesp, false);
						UserData.setLatestVersion(mNewVersionName);
						UserData.setGiftDesc(mGiftDesp);
						UserData.setGiftQuantity(mPrize);
						UserData.setIsLatest(mIsLast);
						UserData.setGiftState(mIsGetGift);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else if (9 == id) {
				Logger.debug("[UPDATEAWARD MSG]====" + msg);
				ValvaNix.writeLog1("[UPDATEAWARD MSG]====" + msg, false);
				try {
					JSONObject updateawardJSONObject = new JSONObject(msg);
					// Only IsPass true marks the gift as taken (state 1) and shows the
					// confirmation box; a false or missing IsPass shows nothing.
					if (updateawardJSONObject != null && updateawardJSONObject.getBoolean("IsPass")) {
						UserData.setGiftState(1);
						String showmsg = OGWorld.instance.getString(2131099932);
						OGMSGBox.getInstance().showMsg("\u63d0\u793a", showmsg, 0, 0, "none", -1, "none", -1,
								"none", -1, true, -1);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else if (10 == id) {
				try {
					Logger.debug("[UPDATEAWARD MSG]====" + msg);
					String title = new JSONObject(msg).getString("Bubbledesc");
					// An empty Bubbledesc hides the bubble; other text is stored and shown. Any
					// exception, including a missing key, hides it and posts no 1114221 event.
					if (title.equals("")) {
						UserData.showBagBubble = false;
					} else {
						UserData.showBagBubble = true;
						UserData.bagBubbleText = title;
					}
					GameEvent event = new GameEvent(1114221);
					Bundle bundle = new Bundle();
					bundle.putBoolean("showbag", UserData.showBagBubble);
					event.setBundle(bundle);
					EventBus.getInstance().addEvent(event);
				} catch (Exception e) {
					UserData.showBagBubble = false;
					e.printStackTrace();
				}
			} else if (11 == id) {
				try {
					Logger.debug("[CITYNAME MSG]====" + msg);
					String cityName = new JSONObject(msg).getString("city");
					Logger.debug("city=" + cityName);
					if (cityName != null) {
						UserData.cityName = cityName;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (12 == id) {
				GameUtils.hideTimeLoading();
				GameEvent event = new GameEvent(1114284);
				Bundle bundle = new Bundle();
				bundle.putString("msg", msg);
				event.setBundle(bundle);
				EventBus.getInstance().addEvent(event);
			} else if (13 == id) {
				Logger.debug("msg=" + msg);
				GameEvent event = new GameEvent(1114149);
				event.setString(msg);
				EventBus.getInstance().addEvent(event);
				if (GameUtils.getUserPrefOrDefault("fish_task_state_checkin").compareTo("1") != 0) {
					GameUtils.savePrefWithUser("fish_task_state_checkin", 1);
					// Marks the normal task at index ACTION_ONE - 1 with ID_KIND_INT only when the
					// list is longer than ACTION_ONE. 1114314 then recomputes flagFour through
					// updateTaskFlags.
					if (TaskPanel.normalTasks != null && TaskPanel.normalTasks.size() > TaskPanel.ACTION_ONE) {
						((TaskItem) TaskPanel.normalTasks.get(TaskPanel.ACTION_ONE - 1)).actionType = TaskPanel.ID_KIND_INT;
					}
					GameEvent taskEvent = new GameEvent(1114314);
					Bundle bundle = new Bundle();
					bundle.putInt("tasktype", TaskPanel.TYPE_NORMAL);
					taskEvent.setBundle(bundle);
					EventBus.getInstance().addEvent(taskEvent);
				}
			}
		}
	}

	/**
	 * The caller's bundle becomes the shared quick bundle itself, so the quickType 2 written here
	 * also lands in the caller's bundle. posFlag comes from the bundle; the 1114125 case sets it
	 * to false first.
	 */
	public void startGameNormal(Bundle bundle) {
		ValvaNix.writeLog1("\u70b9\u51fb\u623f\u95f4\u5f00\u59cb\u6e38\u620f.roomLevel=" + bundle.getInt("roomlevel")
				+ "/roomType=" + bundle.getInt("roomtype") + "/gameType=" + bundle.getInt("gametype")
				+ "/callType=" + bundle.getInt("calltype"), false);
		GameState2.quickBundle = bundle;
		GameState2.quickBundle.putInt("quickType", 2);
		LevelStore.clearCurrentLevel();
		LevelStore.setStartMode(1);
		LevelStore.startLevel(bundle.getInt("levelID"), 65563, bundle.getInt("levelType"));
		ValvaNix.writeLog1("[startGameNormal]" + GameState2.quickBundle.getBoolean("posFlag"), false);
		// The timer is created with StartGameCallback only when no timer exists; an existing one
		// from startGameRoom keeps its own callback.
		if (timedCallbackThread == null) {
			timedCallbackThread = new TimedCallbackThread(new StartGameCallback(this), 0, 10000);
		}
		if (!timedCallbackThread.isActive()) {
			timedCallbackThread.start();
		}
	}

	/**
	 * Handles a login whose message carries the login type vivoLoginType. It stores the SDK's role
	 * name, password, token and phone, then records the account in login_user_table.
	 */
	public void loginVivo(OGSdkUser user) {
		ValvaNix.writeLog1("VIVO SDK\u767b\u5f55\u6210\u529f", true);
		GameUtils.vivoLoggedIn = true;
		// The check-in result is reset to "" so the first check-in list after this login takes the
		// first-time branch of the 1114173 case.
		UserData.setCheckinResult("");
		UserData.setNewLogin(isNewLogin);
		String password = null;
		String account = null;
		String token = null;
		try {
			JSONObject person = new JSONObject(user.getMsg());
			Logger.debug("vivo xixi arg0.getMsg() received");
			String tempRoleName = person.getString("roleName");
			if (tempRoleName != null && 0 != 0 && tempRoleName.compareTo(null) != 0) {
				UserData.cachedGold = 0;
				UserData.cachedScore = 0;
				UserData.cachedLevel = 0;
				UserData.cachedTimestamp = 0L;
				NewHallView.stopBoxTimer();
			}
			account = person.getString("roleName");
			password = person.getString("password");
			token = person.getString("token");
			String phone = person.getString("phone");
			if (phone != null && !phone.equals("")) {
				UserData.setPhoneBound(true);
				UserData.setPhone(phone);
			} else {
				UserData.setPhoneBound(false);
			}
			boolean isNewUser;
			// A missing or JSON-null "newCreate" counts as not new.
			if (!person.isNull("newCreate")) {
				isNewUser = person.getBoolean("newCreate");
			} else {
				isNewUser = false;
			}
			UserData.setNewUser(isNewUser);
			Logger.debug("m_isSDKNewUserr = " + isNewUser);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// If the message failed to parse, token and account are still null here, and those nulls
		// are stored and used for the database lookup.
		UserData.setToken(token);
		UserData.setAccountName(account);
		ThranReportHelper.setRoleName2(account);
		postVersionInfoEvent();
		postBagNameRequest();
		// save to db
		List tempBinder = DatabaseUtil.queryTableData("login_user_table", GameUtils.loginUserColumnsAll, null, null);
		if (tempBinder != null && tempBinder.size() != 0) {
			List accountBinder = DatabaseUtil.queryTableData("login_user_table", GameUtils.loginUserColumnsAll,
					new String[] { "account" }, new String[] { account });
			if (accountBinder != null && accountBinder.size() != 0) {
				DatabaseUtil.updateTableData("login_user_table",
						new String[] { "account", "password", "autologin", "remeberpas" },
						new String[] { account, password, String.valueOf(autoLogin), String.valueOf(rememberPass) },
						new String[] { "account" }, new String[] { account });
			} else {
				// The new id is the row count plus one, capped at 3: with 1 row the id is "2",
				// with 2 or more rows it is "3".
				String tempID = tempBinder.size() + 1 > 3 ? String.valueOf(3) : String.valueOf(tempBinder.size() + 1);
				DatabaseUtil.insertTableData("login_user_table", GameUtils.loginUserColumnsAll,
						new String[] { tempID, account, password, "YES", "0", String.valueOf(autoLogin),
								String.valueOf(rememberPass), "1", "0", "1" }, true);
			}
		} else {
			DatabaseUtil.createTable("login_user_table", GameUtils.loginUserColumnsAll);
			DatabaseUtil.insertTableData("login_user_table", GameUtils.loginUserColumnsAll,
					new String[] { "1", account, password, "YES", "0", String.valueOf(autoLogin),
							String.valueOf(rememberPass), "1", "0", "1" }, true);
		}
		loadGiftsAndInit();
	}

	/**
	 * Each request gets its own HttpRequester with this controller as listener, so the id given
	 * here selects the branch taken in onError2, onProgress or onStatus.
	 */
	public void startConnect(String url, int id) {
		HttpRequester request = new HttpRequester(this, id);
		Logger.debug("sendHttpConn ______url=" + url + " id = " + id);
		request.get(OGWorld.instance, url, 10000, 10000);
	}

	/**
	 * Both short overloads delegate to the full form: this one uses the fixed title and event -1,
	 * and the other uses size 0 by 0 and withBack true.
	 */
	public void showMessage(String msg, int width, int height, boolean withBack) {
		showMessage("\u63d0\u793a", msg, -1, width, height, withBack);
	}

	public void showMessage(String title, String msg, int eventId) {
		showMessage(title, msg, eventId, 0, 0, true);
	}

	public void showMessage(String title, String msg, int eventId, int width, int height, boolean withBack) {
		// With UserData.secondCharge on, the box gets a second button whose event 1114260 opens a
		// random gift charge, or the recharge page when no gift id is found.
		if (UserData.secondCharge) {
			OGMSGBox.getInstance().showMsg(title, msg, width, height, OGWorld.instance.getString(2131099736),
					eventId, 1, "none", -1, 1, "\u66f4\u591a", 1114260, 2, withBack, -1, null);
		} else {
			OGMSGBox.getInstance().showMsg(title, msg, width, height, "none", -1,
					OGWorld.instance.getString(2131099736), eventId, "none", -1, withBack, -1);
		}
	}

	/**
	 * category indexes GameUtils.slots; the slot and its item list are created on first use.
	 */
	public void addItemToBag(String imgUrl, String itemName, String itemId, int itemPrice, int itemCount,
			String itemDesp, int itemOrder, String itemType, int category) {
		Product item = new Product(imgUrl, itemName, itemId, itemId, itemType, itemPrice, itemType, -1, null,
				false, false, false, itemDesp, itemOrder, itemCount);
		if (GameUtils.slots[category] == null) {
			GameUtils.slots[category] = new ViewState();
		}
		if (GameUtils.slots[category].items == null) {
			GameUtils.slots[category].items = new ArrayList();
		}
		// The item is appended only when no item with the same key existed and its description
		// lacks GoodsIds.freeItemMark. A matching item has already been replaced inside
		// replaceItemByKey, so the same product is never listed twice.
		if (replaceItemByKey(GameUtils.slots[category].items, item)
				&& !item.getDescription().contains(GoodsIds.freeItemMark)) {
			GameUtils.slots[category].items.add(item);
		}
	}

	/**
	 * Logs in through the SDK with either explicit credentials or the last stored account. The
	 * credentials are kept statically, a 20-second loading dialog is shown, and the flags that
	 * loginSdkAccount later reads are set.
	 */
	public void loginWithAccount(String account, String password, boolean manualLogin) {
		String tempPassword = null;
		HallController.loginAccount = account;
		HallController.loginToken = password;
		GameUtils.addByte((byte) 3);
		// While the login loading screen is up, the shorter timeout variant with
		// LoginLoadingTimeOutHandler is used; otherwise the timed loading with text and
		// ReturnTimeOutHandler is used.
		if (OGLoadingLogin.getInstance().hasLoadingShow()) {
			GameUtils.showTimeoutLoading(OGWorld.instance, false, "", 20000L, new LoginLoadingTimeOutHandler(this));
		} else {
			GameUtils.showTimeLoading(OGWorld.instance, false,
					"\u4eb2\uff0c\u767b\u5f55\u4e2d\u8bf7\u8010\u5fc3\u7b49\u5f85...", 20000L,
					new ReturnTimeOutHandler(this));
		}
		PlayTimer.getInstance().reset();
		// With no hasVivoField, no account and a non-blank stored token, the SDK call is skipped
		// and initialisation runs directly on the existing token.
		if (!GameUtils.hasVivoField && account == null && UserData.getToken().trim().length() != 0) {
			loadGiftsAndInit();
		} else {
			// The tenth column is loaded only when hasVivoField is set; index 9 is read below only
			// in that case.
			if (!GameUtils.hasVivoField) {
				accountList = DatabaseUtil.queryTableData("login_user_table", GameUtils.loginUserColumns, null, null);
			} else {
				accountList = DatabaseUtil.queryTableData("login_user_table", GameUtils.loginUserColumnsAll, null, null);
			}
			if (account == null && password == null) {
				if (accountList != null && accountList.size() != 0) {
					isNoAccount = false;
					isNewLogin = false;
					// Stored row columns used here: 1 account, 2 password, 5 auto-login, 6
					// remember password, 9 the marker loginVivo writes as "1".
					String[] lastUser = (String[]) accountList.get(accountList.size() - 1);
					// With hasVivoField, a last row marked "1" is passed over for the row before
					// it.
					if (GameUtils.hasVivoField && lastUser[9].equalsIgnoreCase("1")) {
						lastUser = (String[]) accountList.get(accountList.size() - 2);
					}
					if (lastUser[5].equalsIgnoreCase("1")) {
						autoLogin = 1;
					} else {
						autoLogin = 0;
					}
					if (lastUser[6].equalsIgnoreCase("1")) {
						rememberPass = 1;
					} else {
						rememberPass = 0;
					}
					// An automatic call (manualLogin false) stops silently when either auto-login
					// or remember-password is "0"; a manual call stops with a message only when
					// remember-password is "0".
					if (!manualLogin) {
						if (lastUser[5].equalsIgnoreCase("0") || lastUser[6].equalsIgnoreCase("0")) {
							GameUtils.hideTimeLoading();
							return;
						}
					} else if (lastUser[6].equalsIgnoreCase("0")) {
						String tip = OGWorld.instance.getString(2131099872);
						OGMSGBox.getInstance().showMsg("\u63d0\u793a", tip);
						GameUtils.hideTimeLoading();
						return;
					}
					// The stored password goes through GameUtils.encryptDes, just as a typed
					// password does below, before it is handed to the SDK user.
					account = lastUser[1];
					tempPassword = GameUtils.encryptDes(lastUser[2]);
				} else {
					isNoAccount = true;
					isNewLogin = true;
					isChangePas = false;
					account = null;
				}
			} else {
				isNewLogin = false;
				tempPassword = GameUtils.encryptDes(password);
				if (GameUtils.hasVivoField) {
					matchedUsers = DatabaseUtil.queryTableData("login_user_table", GameUtils.loginUserColumnsAll,
							new String[] { "account" }, new String[] { account });
				} else {
					matchedUsers = DatabaseUtil.queryTableData("login_user_table", GameUtils.loginUserColumns,
							new String[] { "account" }, new String[] { account });
				}
				if (accountList != null && accountList.size() != 0) {
					if (matchedUsers != null && matchedUsers.size() != 0) {
						isNoAccount = false;
					} else {
						isChangePas = true;
						isNoAccount = true;
					}
				} else {
					isChangePas = true;
				}
			}
			// OGSdkUser is a shared instance; init() runs before the new username, password and
			// extend data are written.
			OGSdkUser user = OGSdkUser.getInstance();
			user.init();
			user.setUsername(GameUtils.encryptDes(account));
			user.setPassword(tempPassword);
			JSONObject extendData = new JSONObject();
			try {
				extendData.put("IMSI", GameUtils.getSubscriberId());
				extendData.put("IMEI", GameUtils.getDeviceId());
				extendData.put("MobileNum", GameUtils.getPhoneNumber());
				extendData.put("Mac", GameUtils.getMacAddress2());
				extendData.put("DeviceName", GameUtils.getDeviceModel());
				extendData.put("GameID", GameUtils.getEmptyId());
				extendData.put("ICCIB", GameUtils.getSimSerial());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			user.setExtendData(extendData.toString());
			user.setServerType(2);
			Logger.debug("xixi user.getUsername()=" + user.getUsername() + " loginType=4");
			ValvaNix.writeLog1("SDK\u767b\u5f55\u5f00\u59cb.loginType=" + 4, false);
			// The SDK answers through onSuccess or onError on this controller, which route to
			// onLoginResult or onLoginError.
			OGSdkPlatform.loginPlatform(OGWorld.instance, user, 4, this);
		}
	}

	/**
	 * Handles each event id the hall reacts to; ids without a case are ignored. Many cases lazily
	 * build a panel through its get call, and several post further ids handled here.
	 */
	public void onResponse(GameEvent event) {
		Logger.debug("[HallControler.onEvent]" + event.eventId);
		switch (event.eventId) {
		case 801:
			GameController.getInstance().handlePayback();
			break;
		case 901:
			getNewHallView().refreshHeader();
			break;
		case 902:
			getNewHallView().refreshMemberIcon();
			break;
		// Shows the hall: sets the game view's state to 10, hides the auto-login loading once if
		// one was pending, closes the task page and shows the hall view.
		case 1114113:
			ValvaNix.writeLog1("\u663e\u793a\u5927\u5385 isautlogin=" + this.autoLoginPending, false);
			GameController.getInstance().getGameView().setViewState(10);
			if (this.autoLoginPending) {
				this.autoLoginPending = false;
				GameUtils.hideTimeLoading();
			}
			ValvaNix.writeLog1("\u663e\u793a\u5927\u53851 isautlogin=" + this.autoLoginPending, false);
			closeTaskPage();
			ValvaNix.writeLog1("\u663e\u793a\u5927\u53852 isautlogin=" + this.autoLoginPending, false);
			getNewHallView().show();
			ValvaNix.writeLog1("\u663e\u793a\u5927\u53853 isautlogin=" + this.autoLoginPending, false);
			GameController.getInstance().getGameView().setAutoSettle(false);
			break;
		case 1114114:
			OGWorld.instance.hud.refreshHud();
			break;
		// The bundle's "state" picks the task page tab before the page is shown.
		case 1114116: {
			int state = event.getBundle().getInt("state");
			getTaskPage().setCurrentTab(state);
			getInstance().getTaskPage().show();
			break;
		}
		case 1114118:
			closeTaskPage();
			break;
		case 1114119:
			LoginPanel.getInstance().showPlayPrompt();
			break;
		case 1114121:
			closeLoginPage();
			break;
		// Starts ConnectCommonTask with state 1 on a worker thread; loadGiftsAndInit posts this
		// id.
		case 1114122:
			startConnect(1);
			break;
		case 1114123:
			exitToLogin();
			break;
		case 1114124:
			resumeAfterPause();
			break;
		// Reuses the room bundle from enterRoomByType, adding posFlag false and the current level
		// id and start mode that startGameNormal reads.
		case 1114125: {
			if (!OGLoading.getInstance().hasLoadingShow()) {
				OGLoading.getInstance().showLoading(OGWorld.instance.getString(2131099747), 20000, 1114128, true,
						GameData.defaultTimeout);
			}
			Bundle bundle = event.getBundle();
			bundle.putBoolean("posFlag", false);
			bundle.putInt("levelID", LevelStore.getCurrentLevelId());
			bundle.putInt("levelType", LevelStore.getStartMode());
			startGameNormal(bundle);
			break;
		}
		// A running game gets the timed loading with QuickStartTimeOutListener. Otherwise
		// OGLoading is shown, unless it already is, with 1114128 as its event so that startField
		// follows.
		case 1114126: {
			Logger.debug("[EVENT_ID_NET_STARTGAME_QUICK]." + GameData.getInstance().isGameStarted() + "/"
					+ OGLoading.getInstance().hasLoadingShow());
			if (GameData.getInstance().isGameStarted()) {
				GameUtils.showTimeLoading(OGWorld.instance, false, OGWorld.instance.getString(2131099747), 20000L,
						new QuickStartTimeOutListener(this));
			} else if (!OGLoading.getInstance().hasLoadingShow()) {
				OGLoading.getInstance().showLoading(OGWorld.instance.getString(2131099747), 20000, 1114128, true,
						GameData.defaultTimeout);
			}
			Bundle bundle = event.getBundle();
			startGameRoom(bundle.getInt("gametype"), bundle.getInt("levelID"), bundle.getInt("levelType"));
			break;
		}
		case 1114127:
			hideLoadingDialog();
			break;
		case 1114128:
			startField();
			break;
		case 1114129:
			closeNewHall();
			break;
		// API levels above 10 open general settings and older ones the wireless settings.
		// Afterwards the login loading is replaced by the task page, as in checkAutoLogin.
		case 1114143:
			// open the network settings
			if (Build.VERSION.SDK_INT > 10) {
				OGWorld.instance.startActivity(new Intent("android.settings.SETTINGS"));
			} else {
				OGWorld.instance.startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
			}
			if (OGLoadingLogin.getInstance().hasLoadingShow()) {
				OGLoadingLogin.getInstance().hideLoading();
				GameEvent loginEvent = new GameEvent(1114116);
				Bundle bundle = new Bundle();
				bundle.putInt("state", TaskPage.TAB_SECOND);
				loginEvent.setBundle(bundle);
				EventBus.getInstance().addEvent(loginEvent);
			}
			break;
		case 1114144:
			startConnect(event.getStringValue(), 1);
			break;
		case 1114146:
			getInstance().getCheckInView().show();
			break;
		// Fetches the check-in list as id 2 (type=totalcheck). The loading is given -1L and this
		// controller, so onTimeOut is what hides it.
		case 1114148: {
			GameUtils.showTimeLoading(OGWorld.instance, false,
					"\u52aa\u529b\u52a0\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u5019...", -1L, this);
			String checkinUrl = ServerConfig.checkinUrl + "drawId=" + GameUtils.getEmptyKey() + "&uid="
					+ UserData.getUserId() + "&type=totalcheck";
			ValvaNix.writeLog1("\u7b7e\u5230.url=" + checkinUrl, false);
			Logger.debug("checkinurl======" + checkinUrl);
			startConnect(checkinUrl, 2);
			break;
		}
		case 1114149:
			Logger.debug("_________[a]");
			GameUtils.hideTimeLoading();
			getCheckInView().onCheckInResult(event.getStringValue());
			break;
		case 1114150:
			closeCheckInView();
			break;
		// The event's string is the notice URL built by resumePendingAction; id 3 answers are
		// shown by the announce panel.
		case 1114151:
			GameUtils.showTimeLoading(OGWorld.instance, false,
					"\u6025\u901f\u52a0\u8f7d\u4e2d\uff0c\u9a6c\u4e0a\u5c31\u597d...", -1L, this);
			startConnect(event.getStringValue(), 3);
			break;
		case 1114152:
			closeAnnouncePage();
			break;
		case 1114153: // show the login page (not the exit prompt, which posts 1114199 itself)
			getLoginPage().show();
			break;
		case 1114156:
			getInstance().getAnnouncePanel().setMessage(event.getStringValue());
			break;
		// A trailing 4 on the panel stack is removed before the task page opens, and 1114129 then
		// closes the hall view. 1114275 does the same.
		case 1114159: {
			if (HallController.pendingPanelStack.size() > 0
					&& HallController.pendingPanelStack.get(HallController.pendingPanelStack.size() - 1) != null
					&& ((Integer) HallController.pendingPanelStack.get(HallController.pendingPanelStack.size() - 1))
							.intValue() == 4) {
				HallController.pendingPanelStack.remove(HallController.pendingPanelStack.size() - 1);
			}
			getTaskPage().setCurrentTab(TaskPage.TAB_FIRST);
			getTaskPage().show();
			GameEvent closeEvent = new GameEvent(1114129);
			EventBus.getInstance().addEvent(closeEvent);
			break;
		}
		case 1114160:
			showExitDialog();
			break;
		case 1114161:
			getNewHallView().refreshAll();
			break;
		// A null bundle means a remembered-account login; the bundle otherwise carries "account"
		// and "password". Both run as manual logins.
		case 1114172: {
			if (event.getBundle() == null) {
				loginWithAccount(null, null, true);
				break;
			}
			Bundle bundle = event.getBundle();
			loginWithAccount(bundle.getString("account"), bundle.getString("password"), true);
			break;
		}
		case 1114173:
			parseCheckinList(event.getStringValue());
			// A non-empty list refreshes the check-in view, except on the first list after login
			// (empty check-in result) when today is already checked, where only the hall's gift
			// state is refreshed.
			if (checkinList != null && checkinList.size() != 0) {
				if (UserData.getCheckinResult().equals("")) {
					if (!isCheckedToday) {
						getCheckInView().refresh();
					} else {
						getNewHallView().refreshGiftState();
					}
				} else {
					getCheckInView().refresh();
				}
				// Marking the result "success" makes every later non-empty list in this session
				// refresh the check-in view.
				UserData.setCheckinResult("success");
			} else {
				// An empty list shows the failure toast only when an earlier list had succeeded;
				// the VIP frame is refreshed in every case.
				if (!UserData.getCheckinResult().equals("")) {
					OGMSGBox.getInstance().showLongToast("\u83b7\u53d6\u7b7e\u5230\u5217\u8868\u5931\u8d25");
				}
				getNewHallView().refreshGiftState();
			}
			getNewHallView().refreshVipFrame();
			break;
		case 1114175:
			stopCheckInCallback();
			break;
		case 1114176:
			stopRequestCallback();
			break;
		case 1114177:
			GameUtils.exitApp();
			break;
		case 1114178:
			getFlipperPanel().setTitle(event.getStringValue());
			break;
		case 1114179:
			closeFlipper();
			break;
		// The loading is shown only if none is showing and GameState2.isInit is false. A running
		// table is closed before the quick start; 1114228 does the same but always closes the
		// table.
		case 1114180:
			Logger.debug("OGLoading.getInstance().hasLoadingShow()=" + OGLoading.getInstance().hasLoadingShow());
			if (!OGLoading.getInstance().hasLoadingShow()) {
				Logger.debug("xixi show=" + OGLoading.getInstance().hasLoadingShow());
				if (!GameState2.isInit) {
					OGLoading.getInstance().showLoading(OGWorld.instance.getString(2131099747), 20000, 1114128,
							true, GameData.defaultTimeout);
				}
			}
			if (GameData.getInstance().isGameStarted()) {
				GameController.getInstance().closeTable();
			}
			startGameRoom(GameState2.defaultRoomLevel, LevelStore.getCurrentLevelId(), LevelStore.getStartMode());
			break;
		case 1114181:
			getNewHallView().refreshHeader();
			break;
		case 1114182: {
			GameUtils.showTimeLoading(OGWorld.instance, false,
					"\u52aa\u529b\u52a0\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u5019...", -1L, this);
			String getCheckinAwardUrl = ServerConfig.checkinUrl + "drawId=" + GameUtils.getEmptyKey() + "&uid="
					+ UserData.getUserId() + "&type=totalcheckin";
			ValvaNix.writeLog1("\u9886\u53d6\u7b7e\u5230\u5956\u52b1.url=" + getCheckinAwardUrl, false);
			Logger.debug("getawardcheckinurl======" + getCheckinAwardUrl);
			startConnect(getCheckinAwardUrl, 13);
			break;
		}
		case 1114183:
			OGLoading.getInstance().hideLoading();
			break;
		// finishEvent is called first. Reasons 1 and 2 return to the room before their prompts,
		// reasons 3 and 4 show a recharge tip with the recommended amount, and other reasons do
		// nothing.
		case 1114184: {
			Logger.debug("Hall EVENT_ID_LEAVE_GAME_REASON");
			EventBus.getInstance().finishEvent(1114184, 2);
			int reason = event.getBundle().getInt("var_reason");
			long recommend = event.getBundle().getLong("var_recommend");
			Logger.debug("Hall EVENT_ID_LEAVE_GAME_REASON\uff1a" + reason);
			if (reason == 1) {
				GameController.getInstance().backToRoom(false);
				HallRoomSocketConn.getInstance().promptCoinGap();
				break;
			}
			if (reason == 2) {
				GameController.getInstance().backToRoom(false);
				HallRoomSocketConn.getInstance().showUpgradeRoomDialog(false);
				break;
			}
			if (reason == 3) {
				HallRoomSocketConn.getInstance().showRechargeTipAlt(recommend, true);
				break;
			}
			if (reason == 4) {
				HallRoomSocketConn.getInstance().showRechargeTip(recommend, true);
			}
			break;
		}
		case 1114185:
			new Thread(new JoinRoomRunnable(this)).start();
			break;
		case 1114186:
			getNewHallView().refreshExchangeNum();
			break;
		case 1114187:
			getLoginPage().onAutoLoginToggled(Boolean.valueOf(true));
			break;
		case 1114188:
			getLoginPage().onAutoLoginToggled(Boolean.valueOf(false));
			break;
		// With NewHallView.announceFlag set, level mode is resumed in its opening state; otherwise
		// the hall is rebuilt through setStateLog. Either way the login flag is cleared, the
		// server status set to 12 and the settlement shown.
		case 1114189:
			GameUtils.addByte((byte) 6);
			if (NewHallView.announceFlag) {
				LevelModeController.setState(LevelModeController.MODE_OPENING);
				LevelModeController.setResetLevelId(LevelModeController.STATE_RANK);
				LevelModeController.getInstance().resume();
			} else {
				getInstance().setStateLog(GameState2.defaultRoomType);
			}
			GameState2.isLoggedIn = false;
			GameData.getInstance().serverStatus = 12;
			GameController.getInstance().getGameView().resetView();
			GameController.getInstance().showSettlement();
			break;
		case 1114191:
			Logger.debug(" EVENT_ID_BACKROOM_GO2NEWFISH OGLoading.getInstance().hasLoadingShow()="
					+ OGLoading.getInstance().hasLoadingShow());
			new Thread(new DelayedLoadingTask(this)).start();
			break;
		case 1114193:
			ValvaNix.writeLog1("\u8bf7\u6c42\u6700\u65b0\u58f0\u660e" + ServerConfig.noticeUrl + GameUtils.getChannelId()
					+ "&verId=" + GameUtils.getAppVersionName() + "&noticeType=0", false);
			startConnect(ServerConfig.noticeUrl + GameUtils.getChannelId() + "&verId=" + GameUtils.getAppVersionName()
					+ "&noticeType=0", 4);
			break;
		case 1114194:
			popPanelStack();
			break;
		case 1114195:
			OGLoading.getInstance().hideLoading();
			break;
		// Marks the login as automatic so that the next 1114113 hides the loading, then logs in as
		// a non-manual call.
		case 1114196:
			this.autoLoginPending = true;
			loginWithAccount(null, null, false);
			break;
		// After an SDK login through loginVivo (GameUtils.vivoLoggedIn), the password-change panel
		// is refused with a message.
		case 1114197:
			if (!GameUtils.vivoLoggedIn) {
				LoginPanel.getInstance().createView();
				break;
			}
			OGMSGBox.getInstance().showMsg("\u63d0\u793a", "VIVO\u8d26\u53f7\u65e0\u6cd5\u4fee\u6539\u5bc6\u7801");
			break;
		case 1114198:
			LoginPanel.getInstance().clearUsers();
			break;
		case 1114199:
			DatabaseUtil.setPayMark(false);
			getLoginPage().show();
			break;
		case 1114200:
			GameUtils.exitApp();
			break;
		// Starts the noticeType=2 notice request as id 5, whose answer decides whether the login
		// continues or ends with a notice.
		case 1114201:
			ValvaNix.writeLog1("\u7ef4\u62a4\u68c0\u67e5\u5f00\u59cb", false);
			startConnect(ServerConfig.noticeUrl + GameUtils.getChannelId() + "&verId=" + GameUtils.getAppVersionName()
					+ "&noticeType=2", 5);
			break;
		case 1114202:
			Logger.debug("EVENT_ID_NOTIFY_SERVERREFRESH");
			if (HallRoomSocketConn.getInstance().isConnected()) {
				HallRoomSocketConn.getInstance().sendPurchaseRefresh();
			}
			break;
		case 1114203:
			GameUtils.showTimeLoading(OGWorld.instance, false, "\u83b7\u53d6\u6d3b\u52a8\u6570\u636e", 20000L, this);
			startConnect(ServerConfig.activityUrl + GameUtils.getEmptyId(), 6);
			break;
		case 1114204:
			DatabaseUtil.setPayMark(false);
			getLoginPage().show();
			break;
		case 1114205: {
			// skipLoading is consumed here: the music and loading are skipped once, and the award
			// request (id 7) is sent in every case.
			if (!skipLoading) {
				SoundManager.playHallMusic();
				GameUtils.showTimeLoading(OGWorld.instance, false, "\u83b7\u53d6\u5956\u52b1\u6570\u636e", 20000L, this);
			}
			skipLoading = false;
			String url = ServerConfig.activityAwardUrl + UserData.getUserId() + "&gid=" + GameUtils.getEmptyId()
					+ "&ver=" + GameUtils.getAppVersionName();
			startConnect(url, 7);
			Logger.debug("[EVENT_ID_ACTIVITY_AWARD_DATA]====" + url);
			ValvaNix.writeLog1("\u83b7\u53d6\u5956\u52b1\u6570\u636e\u5f00\u59cb" + url, false);
			break;
		}
		case 1114206: {
			String result = event.getStringValue();
			if (result.compareTo("true") == 0) {
				// Only the strings "true" and "false" change the mail state. The hall view field
				// is read directly rather than through getNewHallView, so this case needs the hall
				// view to exist already.
				getInstance().newHallView.setMailBound(true);
				getInstance().newHallView.refreshMailIcon();
				break;
			}
			if (result.compareTo("false") == 0) {
				getInstance().newHallView.setMailBound(false);
				getInstance().newHallView.refreshMailIcon();
			}
			break;
		}
		// Session dates are refreshed only when hasVivoField is set; the loading tip is shown in
		// both cases.
		case 1114209:
			if (GameUtils.hasVivoField) {
				refreshLoginDates();
			}
			showLoadingTip();
			break;
		case 1114210: {
			String url = event.getBundle().getString("url");
			ProjectModule.getInstance().getData().setUrl(url);
			ProjectModule.getInstance().start2();
			break;
		}
		// Sent as id 8; onError2 stores the latest version, gift description, quantity and state
		// from the answer.
		case 1114211: {
			String versionInfoUrl = ServerConfig.updateInfoUrl + "&vid=" + GameUtils.getAppVersionName() + "&gid="
					+ GameUtils.getEmptyId() + "&pid=" + GameUtils.getPackageNameSafe() + "&cid=" + GameUtils.getChannelId()
					+ "&uid=" + UserData.getUserId() + "&mac=" + GameUtils.getMacAddress2();
			ValvaNix.writeLog1("EVENT_ID_VERSION_INFO url = " + versionInfoUrl, false);
			ValvaNix.writeLog1("EVENT_ID_VERSION_INFO url = " + versionInfoUrl, false);
			Logger.debug("xiuxiu url=" + versionInfoUrl);
			startConnect(versionInfoUrl, 8);
			break;
		}
		// Sent as id 9 with a timed loading; a passing answer marks the upgrade gift as taken.
		case 1114212: {
			GameUtils.showTimeLoading(OGWorld.instance, false, "\u83b7\u53d6\u5347\u7ea7\u5956\u52b1", 20000L, this);
			String updateawardUrl = ServerConfig.updateAwardUrl + "&vid=" + GameUtils.getAppVersionName() + "&gid="
					+ GameUtils.getEmptyId() + "&pid=" + GameUtils.getPackageNameSafe() + "&cid=" + GameUtils.getChannelId()
					+ "&uid=" + UserData.getUserId() + "&mac=" + GameUtils.getMacAddress2();
			ValvaNix.writeLog1("EVENT_ID_UPDATE_AWARD url = " + updateawardUrl, false);
			startConnect(updateawardUrl, 9);
			break;
		}
		case 1114214:
			hideLoadingTip();
			break;
		case 1114215:
			CommonRequestSender.getInstance().sendPlayerInfoReq(UserData.getUserId(), false);
			break;
		case 1114216:
			VipManager.vipSource = event.getStringValue();
			VipManager.getInstance();
			VipManager.startDefaultVip();
			break;
		case 1114217:
			GameUtils.showToast(OGWorld.instance.getString(2131099735));
			break;
		// Sent as id 10; the answer drives the bag bubble through 1114221.
		case 1114218: {
			String bagNameUrl = ServerConfig.bagNameUrl + "&gid=" + GameUtils.getEmptyId();
			Logger.debug("bagNameRequest url=" + bagNameUrl);
			startConnect(bagNameUrl, 10);
			break;
		}
		case 1114219: {
			String bagListUrl = ServerConfig.bagListUrl + "&gameId=" + GameUtils.getEmptyId() + "&uid="
					+ UserData.getUserId();
			break;
		}
		case 1114220: {
			String bagAwardUrl = ServerConfig.bagAwardUrl + "&uid=" + UserData.getUserId() + "&gameId="
					+ GameUtils.getEmptyId() + "&ticket=" + UserData.getToken();
			break;
		}
		// Shows or hides the hall's bag bubble according to the "showbag" flag.
		case 1114221: {
			boolean showbubble = event.getBundle().getBoolean("showbag");
			getNewHallView().showBagBubble(showbubble);
			break;
		}
		case 1114222:
			Logger.debug("EVENT_ID_GOTO_SHOP");
			UserData.shopEntry = 2;
			BagShopModule.getInstance().start2();
			break;
		case 1114223:
			CommonRequestSender.getInstance().requestOnlineAward();
			break;
		case 1114224:
			GameUtils.showTimeLoading(OGWorld.instance, false, "\u8bf7\u7a0d\u5019...", 20000L, this);
			CommonRequestSender.getInstance().sendAwardNumReq();
			break;
		case 1114225:
			if (GameUtils.checkNetworkAndWarn()) {
				UserData.shopEntry = 2;
				BagShopModule.getInstance().start2();
			}
			break;
		case 1114226:
			if (GameUtils.checkNetworkAndWarn()) {
				PayDetailScreen.getInstance().start2();
				GameUtils.sendLoadingAction(0, false);
			}
			break;
		case 1114227:
			Logger.debug(" EVENT_ID_DIRECT_GO2NEWFISH OGLoading.getInstance().hasLoadingShow()="
					+ OGLoading.getInstance().hasLoadingShow());
			GameController.getInstance().getGameView().hideAll();
			HallRoomSocketConn.getInstance().closeSocket();
			// The thread waits one second after closing the socket and before closing the table
			// and starting the quick game.
			try {
				Thread.sleep(1000L);
			} catch (Exception e) {
				e.printStackTrace();
			}
			GameController.getInstance().closeTable();
			if (!OGLoading.getInstance().hasLoadingShow()) {
				OGLoading.getInstance().showLoading(OGWorld.instance.getString(2131099747), 20000, 1114128, true,
						GameData.defaultTimeout);
			}
			startGameRoom(GameState2.defaultRoomLevel, LevelStore.getCurrentLevelId(), LevelStore.getStartMode());
			break;
		case 1114228:
			Logger.debug("OGLoading.getInstance().hasLoadingShow()=" + OGLoading.getInstance().hasLoadingShow());
			if (!OGLoading.getInstance().hasLoadingShow()) {
				Logger.debug("xixi show=" + OGLoading.getInstance().hasLoadingShow());
				if (!GameState2.isInit) {
					OGLoading.getInstance().showLoading(OGWorld.instance.getString(2131099747), 20000, 1114128,
							true, GameData.defaultTimeout);
				}
			}
			GameController.getInstance().closeTable();
			startGameRoom(GameState2.defaultRoomLevel, LevelStore.getCurrentLevelId(), LevelStore.getStartMode());
			break;
		case 1114230:
			getPhoneBindPage().show();
			break;
		case 1114231:
			closePhoneBindPage();
			break;
		case 1114232:
			getPhoneBindPage().onVerifyCodeSent();
			break;
		case 1114233:
			getPhoneBindPage().showVerifyError(event.getStringValue());
			break;
		case 1114234:
			GameUtils.hideTimeLoading();
			getPhoneBindPage().onBindResult(true);
			break;
		case 1114235:
			GameUtils.hideTimeLoading();
			getPhoneBindPage().showError(event.getStringValue());
			break;
		// Starts the countdown and asks the SDK for a verification code for the phone; the result
		// reaches PhoneVerifyCodeCallback. 1114257 and 1114249 make the same call with different
		// type arguments and callbacks.
		case 1114238: {
			getPhoneBindPage().startTimeCount();
			String phone = event.getStringValue();
			OGSdkPlatform.getIdentify(phone, 3, 2, new PhoneVerifyCodeCallback(this, phone));
			break;
		}
		case 1114239: {
			GameUtils.showTimeLoading(OGWorld.instance, false, "\u8bf7\u7a0d\u5019...", 1000000L, this);
			String verifyCode = event.getStringValue();
			String accountName = UserData.getAccountName();
			String userId = GameUtils.encryptDes(UserData.getUserId());
			OGSdkPlatform.bindingPhone(OGWorld.instance, userId, accountName, verifyCode, 2,
					new PhoneBindingCallback(this));
			break;
		}
		case 1114241:
			getPhoneVerifyPage().show();
			break;
		case 1114242:
			closePhoneVerify();
			break;
		case 1114243:
			getPhoneVerifyPage().enableFields();
			break;
		case 1114244:
			getPhoneVerifyPage().showError(event.getStringValue());
			break;
		case 1114245:
			GameUtils.hideTimeLoading();
			getPhoneVerifyPage().showSuccess();
			break;
		case 1114246:
			GameUtils.hideTimeLoading();
			getPhoneVerifyPage().showFailure();
			break;
		// The phone-verify page version of the code request, used by the confirmation box from
		// 1114253.
		case 1114249: {
			getPhoneVerifyPage().startCountDown();
			String phone = event.getStringValue();
			OGSdkPlatform.getIdentify(phone, 2, 2, new IdentifyResultListener(this, phone));
			break;
		}
		// The string comes from 1114254 as verify####phone####password. For example
		// "1234####P####abc" sends code "1234" and the encrypted digest of "abc"; the phone part
		// is not used.
		case 1114250: {
			GameUtils.showTimeLoading(OGWorld.instance, false,
					"\u4eb2\uff0c\u767b\u5f55\u4e2d\u8bf7\u8010\u5fc3\u7b49\u5f85...", 1000000L, this);
			String[] tempInfo = event.getStringValue().split("####");
			String verifyCode = tempInfo[0];
			// The new password is hashed with GameUtils.digestHex, then encrypted together with
			// the account name before being sent.
			String password = GameUtils.digestHex(tempInfo[2].getBytes());
			String accountName = UserData.getAccountName();
			OGSdkPlatform.changePasswordByPhone(OGWorld.instance, GameUtils.encryptDes(accountName),
					GameUtils.encryptDes(password), verifyCode, 2, new ChangePasswordResultListener(this));
			break;
		}
		// The confirmation box leads to 1114238 (bind code) when bindmode is true and to 1114257
		// (unbind code) otherwise, carrying the phone.
		case 1114251: {
			Bundle phoneBundle = event.getBundle();
			String phone = phoneBundle.getString("phone");
			boolean isBind = phoneBundle.getBoolean("bindmode");
			String tipInfo = "\u5c06\u53d1\u9001\u9a8c\u8bc1\u7801\u77ed\u4fe1\u5230\u8be5\u53f7\u7801\n +86 " + phone;
			if (isBind) {
				OGMSGBox.getInstance().showMsg("\u63d0\u793a\u6846", tipInfo, 1114238, -1, phone);
				break;
			}
			OGMSGBox.getInstance().showMsg("\u63d0\u793a\u6846", tipInfo, 1114257, -1, phone);
			break;
		}
		// The message text and the follow-up event depend on bindmode: 1114239 binds with the code
		// and 1114258 unbinds.
		case 1114252: {
			Bundle bundleBind = event.getBundle();
			String verifyNum = bundleBind.getString("verify");
			boolean isBind = bundleBind.getBoolean("bindmode");
			String textBind = "\u9a8c\u8bc1\u7801\u4e3a" + verifyNum
					+ "\uff0c\n\u662f\u5426\u89e3\u9664\u7ed1\u5b9a\uff1f";
			if (isBind) {
				textBind = "\u9a8c\u8bc1\u7801\u4e3a" + verifyNum + "\uff0c\n\u662f\u5426\u7ed1\u5b9a\uff1f";
			}
			if (isBind) {
				OGMSGBox.getInstance().showMsg("\u63d0\u793a\u6846", textBind, 320, 210, 1114239, -1, verifyNum);
				break;
			}
			OGMSGBox.getInstance().showMsg("\u63d0\u793a\u6846", textBind, 320, 210, 1114258, -1, verifyNum);
			break;
		}
		// Always leads to 1114249, the verify-page code request.
		case 1114253: {
			String phone = event.getBundle().getString("phone");
			String tipInfo = "\u5c06\u53d1\u9001\u9a8c\u8bc1\u7801\u77ed\u4fe1\u5230\u8be5\u53f7\u7801\n +86 " + phone;
			OGMSGBox.getInstance().showMsg("\u63d0\u793a\u6846", tipInfo, 1114249, -1, phone);
			break;
		}
		// Joins the three values with "####" in the order 1114250 splits them.
		case 1114254: {
			Bundle passwordBundle = event.getBundle();
			String verify = passwordBundle.getString("verify");
			String phone = passwordBundle.getString("phone");
			String password = passwordBundle.getString("newpw");
			String tipInfo = "\u65b0\u5bc6\u7801\u4e3a" + password + "\uff0c\n\u662f\u5426\u4fee\u6539\uff1f";
			String info = verify + "####" + phone + "####" + password;
			OGMSGBox.getInstance().showMsg("\u786e\u8ba4", tipInfo, 320, 210, 1114250, -1, info);
			break;
		}
		case 1114255:
			CommonRequestSender.getInstance().requestHeadPicList();
			break;
		case 1114257: {
			getPhoneBindPage().startTimeCount();
			String phone = event.getStringValue();
			OGSdkPlatform.getIdentify(phone, 4, 2, new PhoneUnbindCallback(this, phone));
			break;
		}
		case 1114258: {
			GameUtils.showTimeLoading(OGWorld.instance, false, "\u8bf7\u7a0d\u5019...", 1000000L, this);
			String verifyCode = event.getStringValue();
			String accountName = UserData.getAccountName();
			String userId = GameUtils.encryptDes(UserData.getUserId());
			OGSdkPlatform.unbindingPhone(OGWorld.instance, userId, accountName, verifyCode, 2,
					new BindingResultListener(this));
			break;
		}
		case 1114259:
			GameUtils.hideTimeLoading();
			getPhoneBindPage().onBindResult(false);
			break;
		// A gift id of 0 or more opens that gift in quick charge; a negative id opens the recharge
		// page.
		case 1114260: {
			int wellbuyId = ShopProductHelper.getRandomLiBaoId();
			if (wellbuyId >= 0) {
				QuickChargeModule.getInstance();
				QuickChargeModule.startQuickCharge(0L, 0L, wellbuyId, null, 1, "\u8fdb\u5165\u672c\u623f\u95f4");
				break;
			}
			NewHallView.openRechargePage();
			break;
		}
		case 1114261:
			ValvaNix.writeLog1("[EVENT_ID_NET_STARTGAME_QUICK_NEW]", false);
			// When GameData.partnerLost is set, the loading uses its own text and
			// ServerTimeOutListener; otherwise it uses the standard quick-start timeout.
			if (GameData.getInstance().partnerLost) {
				GameUtils.showTimeLoading(OGWorld.instance, false,
						"\u4eb2\uff0c\u6253\u724c\u7684\u5c0f\u4f19\u4f34\u8d70\u4e22\u4e86\uff01\u5c0f\u5730\u4e3b\u6b63\u5728\u4e3a\u60a8\u5339\u914d\u65b0\u7684\u5c0f\u4f19\u4f34\uff01",
						20000L, new ServerTimeOutListener(this));
			} else {
				GameUtils.showTimeLoading(OGWorld.instance, false, OGWorld.instance.getString(2131099747), 20000L,
						new QuickStartTimeOutListener(this));
			}
			startGameRoom(event.getBundle().getInt("gametype"), event.getBundle().getInt("levelID"),
					event.getBundle().getInt("levelType"));
			break;
		case 1114262:
			ValvaNix.writeLog1("[EVENT_ID_NET_STARTGAME_FAILURE_NEW]", false);
			onGameStartFailed();
			break;
		case 1114263:
			ValvaNix.writeLog1("[EVENT_ID_HALL_UPDATE_BROADCAST]", false);
			getNewHallView().updateBroadcastContent();
			break;
		case 1114264:
			Logger.debug("cityNameRequest url=" + "http://int.dpool.sina.com.cn/iplookup/iplookup.php?format=json");
			startConnect("http://int.dpool.sina.com.cn/iplookup/iplookup.php?format=json", 11);
			break;
		case 1114265: {
			String userId = UserData.getUserId();
			CommonRequestSender.getInstance().sendPlayerInfoReq(userId, false);
			break;
		}
		case 1114266: {
			Bundle bundle = event.getBundle();
			startRoomGame(bundle.getInt("roomlevel"), bundle.getInt("roomtype"), bundle.getInt("gametype"),
					bundle.getInt("calltype"), 2);
			break;
		}
		case 1114269:
			HallRoomSocketConn.getInstance().reconnect();
			break;
		case 1114270:
			CommonRequestSender.getInstance().sendUserChalRateReq(1114271);
			break;
		case 1114271:
			getNewHallView().startQuickGame();
			break;
		case 1114274:
			startConnect(2);
			break;
		// Same steps as 1114159.
		case 1114275: {
			if (HallController.pendingPanelStack.size() > 0
					&& HallController.pendingPanelStack.get(HallController.pendingPanelStack.size() - 1) != null
					&& ((Integer) HallController.pendingPanelStack.get(HallController.pendingPanelStack.size() - 1))
							.intValue() == 4) {
				HallController.pendingPanelStack.remove(HallController.pendingPanelStack.size() - 1);
			}
			getTaskPage().setCurrentTab(TaskPage.TAB_FIRST);
			getTaskPage().show();
			GameEvent closeEvent = new GameEvent(1114129);
			EventBus.getInstance().addEvent(closeEvent);
			break;
		}
		case 1114276:
			resumePendingAction();
			break;
		case 1114277:
			getNewHallView();
			NewHallView.startQuickGame();
			break;
		case 1114279:
			getCheckInPanel().show();
			break;
		case 1114280:
			closeCheckInPanel();
			break;
		case 1114281:
			Logger.debug("[ThranReport].ITEM_POP12="
					+ GameUtils.buildMobclickString(curProductId, curProductPos, 0, "gift"));
			// Uses the cur* fields that handleBackResult stored for the gift dialog whose right
			// button posts this id, then starts a quick game right after the payment call.
			PayCenter.getInstance().pay(curSdkPackageKey, UserData.getUserId(), curProductId,
					GameUtils.buildMobclickString(curProductId, curProductPos, 0, "gift"));
			postStartGameEvent();
			break;
		case 1114282:
			handleBackResult(UserData.redBagType, UserData.redBagMessage);
			break;
		case 1114283:
			startConnect(event.getStringValue(), 12);
			break;
		case 1114284: {
			String msg = event.getBundle().getString("msg");
			getAnnouncePanel().parsePopup(msg);
			break;
		}
		case 1114285:
			loginVivoSdk();
			break;
		// Records when a gift popup was closed.
		case 1114286: {
			long curTime = System.currentTimeMillis();
			GiftManager.getInstance().saveGiftInfo("", "closeTime", String.valueOf(curTime));
			break;
		}
		case 1114287:
			CommonRequestSender.getInstance().requestProductInfo();
			break;
		// Files one product into every list named in its "position" JSON; an empty or unparsable
		// position list adds nothing and skips the shop refresh.
		case 1114288: {
			Bundle bundle1 = event.getBundle();
			String imgUrl = bundle1.getString("imgurl");
			String itemName = bundle1.getString("itemname");
			String itemId = bundle1.getString("itemid");
			int itemPrice = bundle1.getInt("itemprice");
			String itemDesp = bundle1.getString("itemdesp");
			int itemOrder = bundle1.getInt("itemorder");
			int itemCount = bundle1.getInt("itemcount");
			String position = bundle1.getString("position");
			String itemType = bundle1.getString("itemtype");
			String extra = bundle1.getString("extra");
			String prodType = bundle1.getString("prodtype");
			String duang = bundle1.getString("duang");
			int remain = bundle1.getInt("itemRemainCount");

			List posList = parsePropPosition(position);
			if (posList.size() != 0) {
				for (int i = 0; i < posList.size(); i++) {
					String target = (String) posList.get(i);
					// For example, ["shop","qcharge_diff"] adds the item to slot 2 and appends a
					// copy to UserData.diffChargeItems.
					if (target.compareTo("shop") == 0) {
						// "shop" and "txshop" rewrite itemDesp as price plus a fixed suffix, and
						// later positions in the same list then use the rewritten text.
						itemDesp = String.valueOf(itemPrice) + "\u91d1\u8c46";
						addItemToBag(imgUrl, itemName, itemId, itemPrice, itemCount, itemDesp, itemOrder, itemType, 2);
					} else if (target.compareTo("txshop") == 0) {
						itemDesp = String.valueOf(itemPrice) + "\u91d1\u8c46";
						addItemToBag(imgUrl, itemName, itemId, itemPrice, itemCount, itemDesp, itemOrder, itemType, 3);
					} else if (target.compareTo("coinshop") == 0) {
						Product item = new Product(imgUrl, itemName, itemId, itemId, itemType, itemPrice, itemType,
								-1, null, false, false, false, itemDesp, itemOrder, itemCount);
						item.setExtra(extra);
						GameUtils.pendingList.add(item);
					} else if (target.compareTo("Fastcharge") == 0) {
						GameUtils.fifthProp = new Product(imgUrl, itemName, itemId, itemId, itemType, itemPrice,
								itemType, -1, null, false, false, false, itemDesp, itemOrder, itemCount);
					} else if (target.compareTo("qcharge_hall") == 0) {
						UserData.quickChargeItem = new Product(imgUrl, itemName, itemId, itemId, itemType, itemPrice,
								itemType, -1, null, false, false, false, itemDesp, itemOrder, itemCount);
						if (extra.length() > 0) {
							UserData.quickChargeItem.setExtra(extra);
						}
						UserData.quickChargeItem.setIconJson(duang);
					} else if (target.compareTo("qcharge_diff") == 0) {
						Product item = new Product(imgUrl, itemName, itemId, itemId, itemType, itemPrice, itemType,
								-1, null, false, false, false, itemDesp, itemOrder, itemCount);
						if (extra.length() > 0) {
							item.setExtra(extra);
						}
						item.setIconJson(duang);
						UserData.diffChargeItems.add(item);
					} else if (target.compareTo("Graderoom1") == 0) {
						GameUtils.firstProp = new Product(imgUrl, itemName, itemId, itemId, itemType, itemPrice,
								itemType, -1, null, false, false, false, itemDesp, itemOrder, itemCount);
					} else if (target.compareTo("Graderoom2") == 0) {
						GameUtils.secondProp = new Product(imgUrl, itemName, itemId, itemId, itemType, itemPrice,
								itemType, -1, null, false, false, false, itemDesp, itemOrder, itemCount);
					} else if (target.compareTo("Graderoom3") == 0) {
						GameUtils.thirdProp = new Product(imgUrl, itemName, itemId, itemId, itemType, itemPrice,
								itemType, -1, null, false, false, false, itemDesp, itemOrder, itemCount);
					} else if (target.compareTo("Graderoom4") == 0) {
						GameUtils.fourthProp = new Product(imgUrl, itemName, itemId, itemId, itemType, itemPrice,
								itemType, -1, null, false, false, false, itemDesp, itemOrder, itemCount);
					} else if (target.compareTo("quickstartgift") == 0) {
						Product mQuickStartItem = new Product(imgUrl, itemName, itemId, itemId, itemType, itemPrice,
								itemType, -1, null, false, false, false, itemDesp, itemOrder, itemCount);
						mQuickStartItem.setExtra(extra);
						GameUtils.cachedBags.add(mQuickStartItem);
					} else if (target.compareTo("mytxshop") == 0) {
						Product mytxitem = new Product(imgUrl, itemName, itemId, itemId, itemType, itemPrice,
								itemType, 0, null, true, false, false, itemDesp, 0, 0, true, 0);
						mytxitem.setExtended(true);
						mytxitem.setExtra(extra);
						GameUtils.cachedItems.add(mytxitem);
					} else if (target.compareTo("myshop") == 0) {
						// Free items in "myshop" are marked by GoodsIds.freeItemMark in the item
						// id, passed as the last constructor argument.
						int itemFreeFlag = 0;
						if (itemId.contains(GoodsIds.freeItemMark)) {
							itemFreeFlag = 1;
						}
						Product mylargeitem = new Product(imgUrl, itemName, itemId, itemId, itemType, itemPrice,
								itemType, 0, null, false, false, false, itemDesp, 0, 0, true, itemFreeFlag);
						mylargeitem.setExtended(true);
						mylargeitem.setExtra(extra);
						GameUtils.cachedProps.add(mylargeitem);
					} else if (target.compareTo("exchange") == 0) {
						Product mExchangeItem = new Product(imgUrl, itemName, itemId, itemId, itemType, itemPrice,
								prodType, -1, null, false, false, false, itemDesp, itemOrder, itemCount, remain);
						mExchangeItem.setExtra(extra);
						GameUtils.cachedGifts.add(mExchangeItem);
					}
				}
				// Runs once after all positions are filed, not once per position.
				UserData.refreshShopItems();
			}
			break;
		}
		case 1114289:
			ExchangeController.getInstance().open();
			break;
		case 1114290:
			CommonRequestSender.getInstance().requestExchangeDetail();
			break;
		case 1114291:
			getCheckInView().refresh();
			break;
		case 1114292: {
			Bundle bundle1 = event.getBundle();
			String productId = bundle1.getString("goodCode");
			int operType = bundle1.getInt("operType");
			int operReason = bundle1.getInt("operReason");
			String addressExtra1 = bundle1.getString("name1");
			String addressExtra2 = bundle1.getString("name2");
			// Empty names are left out; name1 "A" with name2 "" sends ["A"].
			List addressExtra = new ArrayList();
			if (addressExtra1.compareTo("") != 0) {
				addressExtra.add(addressExtra1);
			}
			if (addressExtra2.compareTo("") != 0) {
				addressExtra.add(addressExtra2);
			}
			// An operType or operReason of -1 is sent as 1, and any other value is sent unchanged.
			int num = -1 == operType ? 1 : operType;
			int station = -1 == operReason ? 1 : operReason;
			HallRoomSocketConn.getInstance().sendNewItemBuyProduct(productId, num, station, addressExtra);
			break;
		}
		// 1114293 and 1114294 send the same purchase with fixed values, 1,0 and 0,0.
		case 1114293: {
			Bundle bundle1 = event.getBundle();
			String productId = bundle1.getString("goodCode");
			String addressExtra1 = bundle1.getString("name1");
			String addressExtra2 = bundle1.getString("name2");
			List addressExtra = new ArrayList();
			if (addressExtra1.compareTo("") != 0) {
				addressExtra.add(addressExtra1);
			}
			if (addressExtra2.compareTo("") != 0) {
				addressExtra.add(addressExtra2);
			}
			HallRoomSocketConn.getInstance().sendNewItemBuyProduct(productId, 1, 0, addressExtra);
			break;
		}
		case 1114294: {
			Bundle bundle1 = event.getBundle();
			String productId = bundle1.getString("goodCode");
			String addressExtra1 = bundle1.getString("name1");
			String addressExtra2 = bundle1.getString("name2");
			List addressExtra = new ArrayList();
			if (addressExtra1.compareTo("") != 0) {
				addressExtra.add(addressExtra1);
			}
			if (addressExtra2.compareTo("") != 0) {
				addressExtra.add(addressExtra2);
			}
			HallRoomSocketConn.getInstance().sendNewItemBuyProduct(productId, 0, 0, addressExtra);
			break;
		}
		case 1114295:
		case 1114296:
			getCheckInView().clearPendingState();
			break;
		case 1114298:
			startConnect(ServerConfig.rewardUrl + "&gid=" + GameUtils.getEmptyId() + "&uid=" + UserData.getUserId()
					+ "&cid=" + GameUtils.getChannelId() + "&pid=" + GameUtils.getPackageNameSafe() + "&vid="
					+ GameUtils.getAppVersionName(), 14);
			break;
		case 1114299:
			getCheckInView().refresh();
			break;
		// The bundle's "type" selects the lobby tab before it is shown.
		case 1114300: {
			int roomType = event.getBundle().getInt("type");
			getLobbyPanel().setCurrentTab(roomType);
			getLobbyPanel().show();
			break;
		}
		case 1114301:
			closeLobbyPanel();
			break;
		case 1114302:
			getMenuPanel().show();
			break;
		// The menu panel's close hands operType to the panel before destroying it.
		case 1114303:
			closeMenuPanel(event.getBundle().getInt("operType"));
			break;
		case 1114304:
			getMenuPanel().animateOut();
			break;
		case 1114305:
			CommonRequestSender.getInstance().requestProductInfo();
			break;
		case 1114306:
			GameUtils.showTimeLoading(OGWorld.instance, false,
					"\u4eb2\uff0c\u9886\u5956\u4e2d\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85...", 10000L,
					new RewardTimeOutListener(this));
			CommonRequestSender.getInstance().requestGetOnlineAward();
			break;
		case 1114307:
			NewHallView.onBoxStateChanged(event.getBundle().getInt("state"));
			break;
		case 1114308:
			getMainMenuPage().show();
			break;
		case 1114309:
			closeMainMenu(event.getBundle().getInt("operType"));
			break;
		case 1114310:
			getMainMenuPage().slideOut();
			break;
		case 1114311: {
			Bundle itemBundle = event.getBundle();
			String productId = itemBundle.getString("pid");
			int itemVenus = itemBundle.getInt("venus");
			getItemDetailPanel().setItemName(productId);
			getItemDetailPanel().setItemCount(itemVenus);
			getItemDetailPanel().show();
			break;
		}
		case 1114312:
			closeItemDetailPanel();
			break;
		case 1114313: {
			Bundle buyBundle = event.getBundle();
			String productId = buyBundle.getString("pid");
			int venus = buyBundle.getInt("venus");
			int position = buyBundle.getInt("opertype");
			int recvType = buyBundle.getInt("operreason");
			// score card purchase
			if (productId.contains(GoodsIds.scoreCardMark)) {
				// The three values from getScoreForClear are passed in order as the last three
				// arguments.
				long[] userInfo = UserData.getScoreForClear();
				CommonRequestSender.getInstance().sendUpdateScore(productId, position, recvType, userInfo[0],
						userInfo[1], userInfo[2]);
				break;
			}
			CommonRequestSender.getInstance().sendCommonBuyItemReq(venus, productId, position, recvType);
			break;
		}
		case 1114314:
			updateTaskFlags(event.getBundle().getInt("tasktype"));
			break;
		case 1114315:
			CommonRequestSender.getInstance().requestGoods();
			CommonRequestSender.getInstance().requestUserItemList();
			CommonRequestSender.getInstance().sendUserChalRateReq(2359305);
			break;
		case 1114316:
			getNewHallView().refreshMailIcon();
			break;
		case 1114317:
			getNewHallView().refreshNoticeIcon();
			break;
		case 1114319:
			getNewHallView().refreshVipFrame();
			break;
		case 1114320:
			NewHallView.onRechargeClick();
			break;
		// Exceptions from hiding the loading are swallowed; the head image is refreshed only when
		// the bundle reports result true.
		case 1114321: {
			Logger.debug("HallController.onEvent:EVENT_ID_PHOTOURL_UPLOAD_ACK=1114321");
			try {
				GameUtils.hideTimeLoading();
			} catch (Exception e) {
			}
			Bundle bundle11 = event.getBundle();
			if (bundle11 != null && bundle11.getBoolean("result")) {
				getNewHallView().refreshHallHeadView(UserData.getHeadUrl());
			}
			break;
		}
		case 1114322:
			LevelStore.setCurrentFloor(1114323);
			break;
		// The levelID and result values only feed a local string; the visible effect is refreshing
		// the hall's level progress.
		case 1114323: {
			Bundle levelbundle = event.getBundle();
			int levelid = levelbundle.getInt("levelID");
			String tips = "\u6536\u5230\u5173\u5361\u4fe1\u606f\uff01 result=" + levelbundle.getBoolean("result");
			tips += " levelID=" + levelid;
			tips += " currlevelID=" + LevelStore.getCurrentLevelId();
			tips += " listsize=" + LevelStore.getLevelInfos().size();
			getNewHallView().refreshLevelProgress();
			break;
		}
		case 1114324:
			LevelModeController.setState(LevelModeController.MODE_IDLE);
			LevelModeController.setResetLevelId(LevelModeController.STATE_RANK);
			LevelModeController.getInstance().resume();
			break;
		case 1114325:
			getNewHallView().refreshExchangeNum();
			break;
		// Like 1114126, but the loading always uses GameStartTimeOutListener, whether or not a
		// game is running.
		case 1114327: {
			GameUtils.showTimeLoading(OGWorld.instance, false, OGWorld.instance.getString(2131099747), 20000L,
					new GameStartTimeOutListener(this));
			Bundle bundle = event.getBundle();
			startGameRoom(bundle.getInt("gametype"), bundle.getInt("levelID"), bundle.getInt("levelType"));
			break;
		}
		default:
			break;
		}
	}

	/**
	 * Returns false for a null context or when there is no active network; otherwise the active
	 * network's isAvailable().
	 */
	public boolean isNetworkConnected(Context context) {
		if (context != null) {
			ConnectivityManager mConnectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
			if (mNetworkInfo != null) {
				return mNetworkInfo.isAvailable();
			}
		}
		return false;
	}

	public PhoneVerifyPage getPhoneVerifyPage() {
		if (phoneVerifyPage == null) {
			phoneVerifyPage = new PhoneVerifyPage();
		}
		return phoneVerifyPage;
	}

	public void closePhoneVerify() {
		if (phoneVerifyPage != null) {
			phoneVerifyPage.destroy();
			phoneVerifyPage = null;
		}
		GameUtils.removeChildById(2131298239);
	}

	/**
	 * The SDK result reaches onSuccess or onError; onLoginResult then picks loginVivo when the
	 * loginType matches.
	 */
	public void loginVivoSdk() {
		OGSdkUser.getInstance().setServerType(2);
		OGSdkPlatform.login(OGWorld.instance, "new_vivo", this);
	}

	/**
	 * Rebuilds the session dates: the session key becomes the formatted current time, and the
	 * first-enter date is saved only when none exists.
	 */
	public void refreshLoginDates() {
		GameUtils.loadUmengParams();
		Date date = new Date();
		OGWorld.sessionKey = GameUtils.formatDateTime(date);
		if (GameUtils.getFirstEnterDate() == null) {
			GameUtils.saveFirstEnterDate(date);
		}
		OGWorld.firstLoginDate = GameUtils.getFirstEnterDate();
		// The previous enter date is read into lastLoginDate before it is overwritten with now, so
		// it still holds the earlier session.
		OGWorld.lastLoginDate = GameUtils.getEnterGameDate();
		GameUtils.saveEnterGameDate(date);
		// Today's enter count is increased by one, and inBbgTime records whether the session key
		// falls in the configured range.
		GameUtils.saveEnterTimes(GameUtils.getEnterTimesToday() + 1);
		OGWorld.inBbgTime = GameUtils.isInTimeRange(GameUtils.bbgStartTime, GameUtils.bbgFinishTime,
				OGWorld.sessionKey);
		GameUtils.tryCheckin();
		GameUtils.tryQuickStart();
	}

	/**
	 * Finishes every login path: shows progress, requests game parameters, reads remote config
	 * flags, and posts the follow-up requests.
	 */
	public void loadGiftsAndInit() {
		// The timed loading is skipped while the login loading screen is up; that screen moves to
		// step 3 instead.
		if (!OGLoadingLogin.getInstance().hasLoadingShow()) {
			GameUtils.showTimeLoading(OGWorld.instance, false,
					"\u4eb2\uff0c\u767b\u5f55\u4e2d\u8bf7\u8010\u5fc3\u7b49\u5f85...", 20000L,
					new ProgressTimeOutListener2(this));
		}
		OGLoadingLogin.getInstance().updateLoading(3);
		Logger.debug(" OGSdkUser.getInstance().getRolename()=" + OGSdkUser.getInstance().getRolename());
		ValvaNix.writeLog1("\u5f00\u59cb\u83b7\u53d6\u793c\u5305 rolename=" + OGSdkUser.getInstance().getRolename(),
				true);
		GameUtils.getGameParam("pegift");
		GameUtils.getGameParam("charge");
		GameUtils.getGameParam("protmpl");
		GameUtils.getGameParam("gameinit");
		GameUtils.addByte((byte) 4);
		// Clearing loginInProgress and posting 1114122 lets the common connect task (state 1)
		// start.
		CommonRequestSender.loginInProgress = false;
		GameEvent event = new GameEvent(1114122);
		EventBus.getInstance().addEvent(event);
		GameUtils.sendLoadingAction(0, false);

		// first charge flag
		String firstKey = GameUtils.getChannelId() + "_quickcharge";
		// The channel-specific key is tried first and the generic key only when it is empty. For
		// channel "c1", "c1_quickcharge" is read first, then "quickcharge".
		String firstDebugValue = UmengAnalyticsHelper.getConfigParams(OGWorld.instance, firstKey);
		if (firstDebugValue == null || firstDebugValue.equals("")) {
			firstDebugValue = UmengAnalyticsHelper.getConfigParams(OGWorld.instance, "quickcharge");
		}
		// Only the exact value "true" turns the flag on; nothing here turns it off, so an earlier
		// true stays true.
		if (firstDebugValue != null && firstDebugValue.equals("true")) {
			UserData.quickStartCharge = true;
		}
		Logger.debug("OGDataManager.mQuickStartCharge=" + UserData.quickStartCharge);
		// The quick-charge counter restarts at 0 on every call.
		UserData.quickChargeCounter = 0;

		// second charge flag
		String secondKey = GameUtils.getChannelId() + "_secondcharge";
		String secondDebugValue = UmengAnalyticsHelper.getConfigParams(OGWorld.instance, secondKey);
		if (secondDebugValue == null || secondDebugValue.equals("")) {
			secondDebugValue = UmengAnalyticsHelper.getConfigParams(OGWorld.instance, "secondcharge");
		}
		if (secondDebugValue != null && secondDebugValue.equals("true")) {
			UserData.secondCharge = true;
		}
		Logger.debug("OGDataManager.mSecondCharge=" + UserData.secondCharge);

		String bindMobileTip = UmengAnalyticsHelper.getConfigParams(OGWorld.instance, "bindmobiletip");
		String bindMobileSuccessTip = UmengAnalyticsHelper.getConfigParams(OGWorld.instance, "bindmobilesuctip");
		// An empty or missing "bindmobiletip" falls back to a resource string, while the success
		// tip falls back to "".
		String bindTip = bindMobileTip == null || bindMobileTip.equals("")
				? OGWorld.instance.getString(2131099937) : bindMobileTip;
		String bindSuccessTip = bindMobileSuccessTip == null || bindMobileSuccessTip.equals("")
				? "" : bindMobileSuccessTip;
		UserData.bindMobileTip = bindTip;
		UserData.bindMobileSuccessTip = bindSuccessTip;
		String bindEnable = UmengAnalyticsHelper.getConfigParams(OGWorld.instance, "bindenable");
		// Only "0" disables binding; any other value leaves bindEnabled as it was.
		if (bindEnable != null && bindEnable.equals("0")) {
			UserData.bindEnabled = false;
		}
		// Posts 1114223 (online award request) and 1114298 (reward request, id 14).
		EventBus.getInstance().postEvent(1114223);
		EventBus.getInstance().postEvent(1114298);
	}

	public String getCurProductId() {
		return curProductId;
	}

	public String getCurProductPos() {
		return curProductPos;
	}

	/**
	 * Resetting and clearing the field lets the next start call create a new timer with its own
	 * callback.
	 */
	public void stopTimedCallback() {
		if (timedCallbackThread != null) {
			timedCallbackThread.reset();
			timedCallbackThread = null;
		}
	}

	/**
	 * Reads QuickProductInfo.Price from a JSON object whose Status is 1. Blank input gives -1,
	 * another status or a JSON error gives 0. For example
	 * {"Status":1,"QuickProductInfo":{"Price":6}} gives 6.0.
	 */
	public double parsePrice(String result) {
		double tempReuslt = 0;
		if (result.trim().length() == 0) {
			tempReuslt = -1;
		} else {
			try {
				JSONTokener jsonParser = new JSONTokener(result);
				JSONObject person;
				person = (JSONObject) jsonParser.nextValue();
				Logger.debug(person.toString());
				int returnCode = person.getInt("Status");
				if (returnCode == 1) {
					JSONObject temppJsonObject = person.getJSONObject("QuickProductInfo");
					tempReuslt = temppJsonObject.getDouble("Price");
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return tempReuslt;
	}

	/**
	 * Returns from a game to the hall: resets game state, clears the login flag and sets
	 * skipLoading so the next 1114205 skips its music and loading.
	 */
	public void setStateLog(int roomType) {
		GameData.getInstance().resetGameState();
		GameData.getInstance().isGameHalted = false;
		GameState2.isLoggedIn = false;
		pendingStartUp = true;
		skipLoading = true;
		activate();
		// Without NewHallView.quickStartFlag the hall is shown. With it, the lobby opens on tab
		// one for defaultRoomType 1, tab two for 2, and the other tab for any other value.
		if (!NewHallView.quickStartFlag) {
			getNewHallView().show();
		} else if (GameState2.defaultRoomType == 1) {
			getLobbyPanel().setCurrentTab(LobbyPanel.ROOM_TYPE_ONE);
			getLobbyPanel().show();
		} else if (GameState2.defaultRoomType == 2) {
			getLobbyPanel().setCurrentTab(LobbyPanel.ROOM_TYPE_TWO);
			getLobbyPanel().show();
		} else {
			getLobbyPanel().setCurrentTab(LobbyPanel.ROOM_TYPE_OTHER);
			getLobbyPanel().show();
		}
		OGLoading.getInstance().hideLoading();
	}

	/**
	 * tipType 0 offers gift state 23, 1 shows errMsg with a right button posting 1114224, and 2
	 * offers gift state 22 in the check-in panel; any other type does nothing.
	 */
	public void handleBackResult(int tipType, String errMsg) {
		Logger.debug("[backHall]" + tipType + "/" + errMsg);
		if (tipType == 0) {
			boolean allow = GiftManager.getInstance().checkGift(23);
			Logger.debug("[checkGift] allow=" + allow);
			if (allow) {
				String giftName = GiftManager.getInstance().getGiftByState(23);
				Logger.debug("[checkGift] giftName=" + giftName);
				// An empty gift name, a disallowed gift or an empty product string all fall back
				// to the plain gift popup.
				if (giftName.compareTo("") == 0) {
					showGiftPopup();
				} else {
					curProductId = giftName;
					curProductPos = GiftManager.giftNameByState(23);
					String msg = ShopProductHelper.getGiftItemString(giftName);
					Logger.debug("[checkGift] mCurProductId=" + curProductId);
					Logger.debug("[checkGift] mCurProductPos=" + curProductPos);
					Logger.debug("[checkGift] msg=" + msg);
					// The product JSON fills the cur* fields; 1114281 later pays with them, and
					// the close event 1114286 records the close time.
					if (msg.trim().length() != 0) {
						curSdkPackageKey = parseSdkPackageKey(msg);
						curPrice = parsePrice(msg);
						curChargeNum = parseChargeNum(msg);
						String chargeType = parseChargeType(msg);
						// The resource template is filled with the price, charge number and
						// charge-type name.
						String showcontent = GameUtils.formatPlaceholders(new String[] {
								OGWorld.instance.getString(2131099965), String.valueOf(curPrice),
								String.valueOf(curChargeNum), chargeType });
						String title = OGWorld.instance.getString(2131099882);
						String strLeft = OGWorld.instance.getString(2131099885);
						String strRight = OGWorld.instance.getString(2131099886);
						OGMSGBox.getInstance().showMsg(title, showcontent, 400, 240, strLeft, 1114159, 2, "none", -1,
								1, strRight, 1114281, 1, true, 1114286, null);
					} else {
						showGiftPopup();
					}
				}
			} else {
				showGiftPopup();
			}
		} else if (1 == tipType) {
			String title = OGWorld.instance.getString(2131099882);
			String strLeft = OGWorld.instance.getString(2131099885);
			String strRight = OGWorld.instance.getString(2131099886);
			OGMSGBox.getInstance().showMsg(title, errMsg, 400, 240, strLeft, 1114159, 2, "none", -1, 1, strRight,
					1114224, 1, true, -1, null);
		} else if (2 == tipType) {
			// The same lookup for gift state 22, except that the price goes into the check-in
			// panel's message with errMsg as its title, and 1114279 shows that panel.
			if (GiftManager.getInstance().checkGift(22)) {
				String giftName = GiftManager.getInstance().getGiftByState(22);
				if (giftName.compareTo("") == 0) {
					showGiftPopup();
				} else {
					curProductId = giftName;
					curProductPos = GiftManager.giftNameByState(22);
					String msg = ShopProductHelper.getGiftItemString(giftName);
					if (msg.trim().length() != 0) {
						curSdkPackageKey = parseSdkPackageKey(msg);
						curPrice = parsePrice(msg);
						curChargeNum = parseChargeNum(msg);
						parseChargeType(msg);
						String showcontent = GameUtils.formatPlaceholders(new String[] {
								OGWorld.instance.getString(2131099966), String.valueOf(curPrice) });
						getCheckInPanel().setTitle(errMsg);
						getCheckInPanel().setMessage(showcontent);
						GameEvent event = new GameEvent(1114279);
						EventBus.getInstance().addEvent(event);
					} else {
						showGiftPopup();
					}
				}
			} else {
				showGiftPopup();
			}
		}
	}

	/**
	 * Handles a non-matching loginType: stores the SDK's account data, then records or reorders
	 * the account in login_user_table before loadGiftsAndInit.
	 */
	public void loginSdkAccount(OGSdkUser user) {
		ValvaNix.writeLog1("SDK\u767b\u5f55\u6210\u529f", true);
		GameUtils.vivoLoggedIn = false;
		Logger.debug("\u767b\u9646\u6210\u529f");
		// Non-blank static credentials from loginWithAccount reset the cached gold, score and
		// level and stop the hall's box timer.
		if (loginAccount != null && loginToken != null && loginAccount.trim().length() > 0
				&& loginToken.trim().length() > 0) {
			UserData.cachedGold = 0;
			UserData.cachedScore = 0;
			UserData.cachedLevel = 0;
			UserData.cachedTimestamp = 0L;
			NewHallView.stopBoxTimer();
		}
		UserData.setNewLogin(isNewLogin);
		String account = null;
		String password = null;
		String token = null;
		try {
			JSONObject person = new JSONObject(user.getMsg());
			Logger.debug("arg0.getMsg() received");
			account = person.getString("roleName");
			password = person.getString("password");
			token = person.getString("token");
			String phone = person.getString("phone");
			// The value is discarded, but a missing "loginType" throws here and skips the phone
			// and new-user updates.
			person.getInt("loginType");
			if (phone != null && !phone.equals("")) {
				UserData.setPhoneBound(true);
				UserData.setPhone(phone);
			} else {
				UserData.setPhoneBound(false);
			}
			boolean isNewUser = false;
			if (!person.isNull("newCreate")) {
				isNewUser = person.getBoolean("newCreate");
			}
			UserData.setNewUser(isNewUser);
			Logger.debug("m_isSDKNewUser = " + isNewUser);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		UserData.setToken(token);
		UserData.setAccountName(account);
		ThranReportHelper.setRoleName2(account);
		postVersionInfoEvent();
		postBagNameRequest();

		// New account: the table is created if needed and a row inserted. Its id is the stored row
		// count plus one, capped at 3: 0 rows give "1", 1 row gives "2", 2 or more give "3".
		if (isNoAccount) {
			Logger.debug("m_isNoAccount = " + isNoAccount);
			UmengAnalyticsHelper.onEvent(OGWorld.instance, "LOG_NEW_ID");
			DatabaseUtil.createTable("login_user_table", GameUtils.loginUserColumnsAll);
			String topid;
			if (accountList != null && accountList.size() != 0) {
				topid = String.valueOf(accountList.size() + 1);
				if (accountList.size() + 1 >= 3) {
					topid = "3";
				}
			} else {
				topid = "1";
			}
			Logger.debug("tempID = " + topid);
			// isChangePas writes "YES" in column 3 and otherwise "NO". hasVivoField selects the
			// ten-column layout, whose tenth value "0" keeps the row visible to loginWithAccount's
			// last-row pick.
			if (isChangePas) {
				Logger.debug("m_isChangePas = " + isChangePas);
				if (GameUtils.hasVivoField) {
					DatabaseUtil.insertTableData("login_user_table", GameUtils.loginUserColumnsAll,
							new String[] { topid, account, password, "YES", "0", String.valueOf(autoLogin),
									String.valueOf(rememberPass), "1", "0", "0" }, true);
					Logger.debug("insertTableData1 succsss");
				} else {
					DatabaseUtil.insertTableData("login_user_table", GameUtils.loginUserColumns,
							new String[] { topid, account, password, "YES", "0", String.valueOf(autoLogin),
									String.valueOf(rememberPass), "1", "0" }, true);
				}
			} else if (GameUtils.hasVivoField) {
				DatabaseUtil.insertTableData("login_user_table", GameUtils.loginUserColumnsAll,
						new String[] { topid, account, password, "NO", "0", String.valueOf(autoLogin),
								String.valueOf(rememberPass), "1", "0", "0" }, true);
			} else {
				DatabaseUtil.insertTableData("login_user_table", GameUtils.loginUserColumns,
						new String[] { topid, account, password, "NO", "0", String.valueOf(autoLogin),
								String.valueOf(rememberPass), "1", "0" }, true);
			}

			List tempNologinBinder = DatabaseUtil.queryTableData("login_user_table", GameUtils.loginUserColumns, null,
					null);
			if (tempNologinBinder != null) {
				for (int i = 0; i < tempNologinBinder.size(); i++) {
					String[] row = (String[]) tempNologinBinder.get(i);
					for (int j = 0; j < row.length; j++) {
						// column 2 holds the password
						Logger.debug("no i = " + i + "j = " + j + "str = " + (j == 2 ? "***" : row[j]));
					}
				}
			}
			if (tempNologinBinder != null && tempNologinBinder.size() != 0) {
				UmengAnalyticsHelper.onEvent(OGWorld.instance, "LOG_NEW_ID_GET");
			}
		} else {
			// isNoAccount is false only when loginWithAccount found stored rows, so accountList
			// holds at least one row here.
			String topcount = String.valueOf(accountList.size());
			List registerBinder;
			if (GameUtils.hasVivoField) {
				registerBinder = DatabaseUtil.queryTableData("login_user_table", GameUtils.loginUserColumnsAll,
						new String[] { "account" }, new String[] { account });
			} else {
				registerBinder = DatabaseUtil.queryTableData("login_user_table", GameUtils.loginUserColumns,
						new String[] { "account" }, new String[] { account });
			}
			if (registerBinder != null) {
				for (int i = 0; i < registerBinder.size(); i++) {
					String[] row = (String[]) registerBinder.get(i);
					for (int j = 0; j < row.length; j++) {
						// column 2 holds the password
						Logger.debug("no i = " + i + "j = " + j + "str = " + (j == 2 ? "***" : row[j]));
					}
				}
			}
			List fristBinder;
			if (GameUtils.hasVivoField) {
				// Looks up the row whose id equals the stored row count, for example id "3" when
				// three rows are stored.
				fristBinder = DatabaseUtil.queryTableData("login_user_table", GameUtils.loginUserColumnsAll,
						new String[] { "id" }, new String[] { topcount });
			} else {
				fristBinder = DatabaseUtil.queryTableData("login_user_table", GameUtils.loginUserColumns,
						new String[] { "id" }, new String[] { topcount });
			}
			// Changes happen only when the account has a row and either it is the only stored row
			// or the row with that id exists.
			if (registerBinder != null && registerBinder.size() != 0 && (accountList.size() == 1
					|| fristBinder != null && fristBinder.size() != 0)) {
				if (accountList.size() == 1) {
					DatabaseUtil.updateTableData("login_user_table",
							new String[] { "account", "password", "autologin", "remeberpas" },
							new String[] { account, password, String.valueOf(autoLogin), String.valueOf(rememberPass) },
							new String[] { "account" }, new String[] { account });
				} else if (GameUtils.hasVivoField) {
					// A row at that id marked "1" in the tenth column is updated in place instead
					// of being swapped.
					if (((String[]) fristBinder.get(0))[9].equalsIgnoreCase("1")) {
						DatabaseUtil.updateTableData("login_user_table",
								new String[] { "account", "password", "autologin", "remeberpas" },
								new String[] { account, password, String.valueOf(autoLogin),
										String.valueOf(rememberPass) },
								new String[] { "account" }, new String[] { account });
					} else {
						// swap the ids of the current account and the matching row
						DatabaseUtil.deleteTableData("login_user_table", new String[] { "id" },
								new String[] { ((String[]) registerBinder.get(0))[0] });
						DatabaseUtil.deleteTableData("login_user_table", new String[] { "id" },
								new String[] { ((String[]) fristBinder.get(0))[0] });
						DatabaseUtil.insertTableData("login_user_table", GameUtils.loginUserColumnsAll,
								new String[] { ((String[]) registerBinder.get(0))[0],
										((String[]) fristBinder.get(0))[1], ((String[]) fristBinder.get(0))[2],
										((String[]) fristBinder.get(0))[3], ((String[]) fristBinder.get(0))[4],
										((String[]) fristBinder.get(0))[5], ((String[]) fristBinder.get(0))[6],
										((String[]) fristBinder.get(0))[7], ((String[]) fristBinder.get(0))[8], "0" },
								true);
						// After the swap, the logged-in account sits at the id equal to the row
						// count with its new password and flags, and the other account takes the
						// old id.
						DatabaseUtil.insertTableData("login_user_table", GameUtils.loginUserColumnsAll,
								new String[] { ((String[]) fristBinder.get(0))[0], account, password,
										((String[]) registerBinder.get(0))[3], ((String[]) registerBinder.get(0))[4],
										String.valueOf(autoLogin), String.valueOf(rememberPass),
										((String[]) registerBinder.get(0))[7], ((String[]) registerBinder.get(0))[8],
										"0" }, true);
					}
				} else {
					// swap the ids of the current account and the matching row
					DatabaseUtil.deleteTableData("login_user_table", new String[] { "id" },
							new String[] { ((String[]) registerBinder.get(0))[0] });
					DatabaseUtil.deleteTableData("login_user_table", new String[] { "id" },
							new String[] { ((String[]) fristBinder.get(0))[0] });
					DatabaseUtil.insertTableData("login_user_table", GameUtils.loginUserColumns,
							new String[] { ((String[]) registerBinder.get(0))[0], ((String[]) fristBinder.get(0))[1],
									((String[]) fristBinder.get(0))[2], ((String[]) fristBinder.get(0))[3],
									((String[]) fristBinder.get(0))[4], ((String[]) fristBinder.get(0))[5],
									((String[]) fristBinder.get(0))[6], ((String[]) fristBinder.get(0))[7],
									((String[]) fristBinder.get(0))[8] }, true);
					DatabaseUtil.insertTableData("login_user_table", GameUtils.loginUserColumns,
							new String[] { ((String[]) fristBinder.get(0))[0], account, password,
									((String[]) registerBinder.get(0))[3], ((String[]) registerBinder.get(0))[4],
									String.valueOf(autoLogin), String.valueOf(rememberPass),
									((String[]) registerBinder.get(0))[7], ((String[]) registerBinder.get(0))[8] },
							true);
				}
			}
		}
		// Every branch, including ones that write nothing, ends in loadGiftsAndInit.
		loadGiftsAndInit();
	}

	/**
	 * Same parsing as parsePrice, reading SdkPackageKey: blank input, a status other than 1, or a
	 * JSON error gives "".
	 */
	public String parseSdkPackageKey(String result) {
		String tempResult = "";
		if (result.trim().length() == 0) {
			tempResult = "";
		} else {
			try {
				JSONTokener jsonParser = new JSONTokener(result);
				JSONObject person;
				person = (JSONObject) jsonParser.nextValue();
				Logger.debug(person.toString());
				int returnCode = person.getInt("Status");
				if (returnCode == 1) {
					JSONObject temppJsonObject = person.getJSONObject("QuickProductInfo");
					tempResult = temppJsonObject.getString("SdkPackageKey");
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return tempResult;
	}

	/**
	 * Like setStateLog, but the login flag is not touched, and a 10-second modal loading with
	 * CloseMapTimeOutListener is added while the map closes.
	 */
	public void startUpHallViewLevel(int roomType) {
		GameData.getInstance().resetGameState();
		GameData.getInstance().isGameHalted = false;
		pendingStartUp = true;
		skipLoading = true;
		activate();
		if (!NewHallView.quickStartFlag) {
			Logger.debug("startUpHallViewLevel enter hall");
			getNewHallView().show();
		} else if (GameState2.defaultRoomType == 1) {
			getLobbyPanel().setCurrentTab(LobbyPanel.ROOM_TYPE_ONE);
			getLobbyPanel().show();
		} else if (GameState2.defaultRoomType == 2) {
			getLobbyPanel().setCurrentTab(LobbyPanel.ROOM_TYPE_TWO);
			getLobbyPanel().show();
		} else {
			getLobbyPanel().setCurrentTab(LobbyPanel.ROOM_TYPE_OTHER);
			getLobbyPanel().show();
		}
		OGLoading.getInstance().hideLoading();
		GameUtils.showTimeLoading(OGWorld.instance, true, "\u6b63\u5728\u5173\u95ed\u5730\u56fe\uff0c\u8bf7\u7a0d\u5019",
				10000L, new CloseMapTimeOutListener(LevelModeController.getInstance()));
		// closingMap is set before message 104 goes to the load handler with a one-second delay.
		LevelModeController.closingMap = true;
		Message message = new Message();
		message.what = 104;
		OGWorld.instance.loadHandler.sendMessageDelayed(message, 1000L);
		getInstance().getNewHallView().refreshLevelProgress();
		getInstance().getNewHallView().refreshExchangeNum();
	}

	/**
	 * A message that fails to parse reaches neither login handler, so none of the login data is
	 * stored.
	 */
	public void onLoginResult(OGSdkUser user) {
		try {
			JSONObject personjson = new JSONObject(user.getMsg());
			if (personjson.getInt("loginType") == vivoLoginType) {
				loginVivo(user);
			} else {
				loginSdkAccount(user);
			}
		} catch (JSONException tempe) {
			tempe.printStackTrace();
		}
	}

	/**
	 * Reads ChargeType under the same Status == 1 rule and converts it with
	 * QuickChargeView.getChargeTypeName; otherwise returns "".
	 */
	public String parseChargeType(String result) {
		String temResult = "";
		if (result.trim().length() != 0) {
			try {
				JSONTokener jsonParser = new JSONTokener(result);
				JSONObject person;
				person = (JSONObject) jsonParser.nextValue();
				Logger.debug(person.toString());
				int returnCode = person.getInt("Status");
				if (returnCode == 1) {
					JSONObject temppJsonObject = person.getJSONObject("QuickProductInfo");
					temResult = QuickChargeView.getChargeTypeName(temppJsonObject.getInt("ChargeType"));
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return temResult;
	}

	public void closeMenuPanel(int operType) {
		if (menuPanel != null) {
			// The operation is passed to the panel before it is destroyed, because after destroy
			// the field is null and the operation would be skipped.
			menuPanel.handleOperation(operType);
		}
		if (menuPanel != null) {
			menuPanel.destroy();
			menuPanel = null;
		}
		GameUtils.removeChildById(com.elteria.main.R.id.menu_mask_layout); // the menu's root (MenuPanel)
	}

	/**
	 * Reads ChargeNum under the same Status == 1 rule; blank input, another status or a JSON error
	 * gives -1.
	 */
	public int parseChargeNum(String result) {
		int tempReuslt = -1;
		if (result.trim().length() != 0) {
			try {
				JSONTokener jsonParser = new JSONTokener(result);
				JSONObject person;
				person = (JSONObject) jsonParser.nextValue();
				Logger.debug(person.toString());
				int returnCode = person.getInt("Status");
				if (returnCode == 1) {
					JSONObject temppJsonObject = person.getJSONObject("QuickProductInfo");
					tempReuslt = temppJsonObject.getInt("ChargeNum");
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return tempReuslt;
	}

	@Override
	public void onActivated() {
	}

	/**
	 * Same order as closeMenuPanel: dispatch the operation while the page is alive, then destroy
	 * it.
	 */
	public void closeMainMenu(int operType) {
		if (mainMenuPage != null) {
			mainMenuPage.dispatchOperation(operType);
		}
		if (mainMenuPage != null) {
			mainMenuPage.destroy();
			mainMenuPage = null;
		}
		GameUtils.removeChildById(com.elteria.main.R.id.old_main_select_game_btn_myself); // the page's root (MainMenuPage)
	}

	/**
	 * Same teardown as closeNewHall: destroys the hall view and removes its root.
	 */
	@Override
	public void onDeactivated() {
		if (newHallView != null) {
			newHallView.destroy();
			newHallView = null;
		}
		GameUtils.removeChildById(2131298646);
	}

	/**
	 * Each flag is cleared and then set when any task in its list has actionType ID_KIND_INT. For
	 * example, a daily list whose second task matches sets flagSeven.
	 */
	public void updateTaskFlags(int taskType) {
		if (taskType == TaskPanel.TYPE_NORMAL) {
			flagFour = false;
			// Only the normal list is checked for null; the advanced and daily lists must exist
			// when their type is passed.
			for (int i = 0; TaskPanel.normalTasks != null && i < TaskPanel.normalTasks.size(); i++) {
				if (((TaskItem) TaskPanel.normalTasks.get(i)).actionType == TaskPanel.ID_KIND_INT) {
					flagFour = true;
					break;
				}
			}
		} else if (taskType == TaskPanel.TAB_ADVANCED) {
			flagFive = false;
			flagSix = false;
			for (int i = 0; i < TaskPanel.advancedTasks.size(); i++) {
				if (((TaskItem) TaskPanel.advancedTasks.get(i)).actionType == TaskPanel.ID_KIND_INT) {
					flagSix = true;
					break;
				}
			}
		} else if (taskType == TaskPanel.TAB_DAILY) {
			flagSeven = false;
			for (int i = 0; i < TaskPanel.dailyTasks.size(); i++) {
				if (((TaskItem) TaskPanel.dailyTasks.get(i)).actionType == TaskPanel.ID_KIND_INT) {
					flagSeven = true;
					break;
				}
			}
		}
		// 1114317 is posted for any taskType so the hall refreshes its notice icon.
		GameEvent event = new GameEvent(1114317);
		EventBus.getInstance().addEvent(event);
	}

	/**
	 * Only the first element of the "sdkpackage" array is read; its IsConfirm, when present,
	 * becomes GameUtils.isBusy.
	 */
	public void parseSdkPackage(String msg) {
		try {
			JSONObject permissionConfiguration = new JSONObject(msg);
			if (permissionConfiguration.has("sdkpackage")) {
				JSONObject eighNinth = permissionConfiguration.getJSONArray("sdkpackage").getJSONObject(0);
				if (eighNinth.has("IsConfirm")) {
					GameUtils.isBusy = eighNinth.getBoolean("IsConfirm");
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public int getLayerId() {
		return 1114112;
	}

	/**
	 * Starts ConnectCommonTask on a worker thread; 1114122 passes state 1 and 1114274 passes 2.
	 */
	public void startConnect(int messageState) {
		ConnectCommonTask tmpthread = new ConnectCommonTask(this, messageState);
		new Thread(tmpthread).start();
	}

	/**
	 * Nothing changes unless the "upgrade" key exists. For example
	 * {"upgrade":0,"upgrade_switch":"1","upgrade_mode":"2"} sets retryCount 1 and frameCount 2.
	 */
	public void parseUpgradeInfo(String msg) {
		try {
			JSONObject roomBean = new JSONObject(msg);
			if (roomBean.has("upgrade")) {
				if (roomBean.has("upgrade_switch")) {
					OGWorld.retryCount = Integer.parseInt(roomBean.getString("upgrade_switch"));
				}
				// The mode and channel are read only while OGWorld.retryCount is 1, a value that
				// may come from an earlier call when "upgrade_switch" is absent.
				if (OGWorld.retryCount == 1) {
					if (roomBean.has("upgrade_mode")) {
						OGWorld.frameCount = Integer.parseInt(roomBean.getString("upgrade_mode"));
					}
					Logger.debug("upgrade_switch == 1");
					if (roomBean.has("upgrade_channel")) {
						LoadingHelper.setUpgradeChannel(roomBean.getString("upgrade_channel"));
						Logger.debug("upgrade_channel =" + roomBean.getString("upgrade_channel"));
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public int getStateId() {
		return stateId;
	}

	public void onLoginError(int error) {
		ValvaNix.writeLog1("SDK\u767b\u5f55\u5931\u8d25", true);
		// While the login loading screen is up, a failed login quietly moves to the task page's
		// second tab; otherwise the timed loading is hidden and a message picked by error code.
		if (OGLoadingLogin.getInstance().hasLoadingShow()) {
			OGLoadingLogin.getInstance().hideLoading();
			GameEvent gameEvent = new GameEvent(1114116);
			Bundle bundle = new Bundle();
			bundle.putInt("state", TaskPage.TAB_SECOND);
			gameEvent.setBundle(bundle);
			EventBus.getInstance().addEvent(gameEvent);
		} else {
			GameUtils.hideTimeLoading();
			Logger.debug("loginError" + error);
			// Codes 5 and 6 show a resource message, code 21 shows nothing, and every other code
			// shows the generic failure text.
			if (error != 5 && error != 6) {
				if (error != 21) {
					OGMSGBox.getInstance().showMsg("\u767b\u5f55\u5931\u8d25");
				}
			} else {
				String fieldTip = OGWorld.instance.getString(2131099872);
				OGMSGBox.getInstance().showMsg(fieldTip);
			}
		}
	}

	/**
	 * Only an existing "btnbuymember_switch" changes the flag: "1" enables it and any other string
	 * disables it.
	 */
	public void parseSwitch(String msg) {
		try {
			JSONObject roomBean = new JSONObject(msg);
			if (roomBean.has("btnbuymember_switch")) {
				String memberSwitch = roomBean.getString("btnbuymember_switch");
				if (memberSwitch != null) {
					if (memberSwitch.equals("1")) {
						UserData.buyMemberEnabled = true;
					} else {
						UserData.buyMemberEnabled = false;
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only panels whose root view is currently attached are refreshed, so this builds no new
	 * panel.
	 */
	@Override
	public void onPause() {
		if (GameUtils.indexOfChildById(2131298646) != -1) {
			getNewHallView().refreshHeader();
		}
		if (GameUtils.indexOfChildById(2131298725) != -1) {
			getLobbyPanel().refreshAll();
		}
	}

	/**
	 * "0" turns the switch off, any other string turns it on, and a missing key leaves it as it
	 * was.
	 */
	public void parseServiceCost(String msg) {
		try {
			JSONObject roomBean = new JSONObject(msg);
			if (roomBean.has("btnservicecost_switch")) {
				String cost = roomBean.getString("btnservicecost_switch");
				if (cost != null) {
					if (cost.equals("0")) {
						serviceCostEnabled = false;
					} else {
						serviceCostEnabled = true;
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Handles the back key. Nothing happens while the login loading screen is up, and a red pack
	 * being started takes priority with a confirm box posting 1114267.
	 */
	@Override
	public void onResumeGame() {
		if (OGLoadingLogin.getInstance().hasLoadingShow()) {
			Logger.debug("[onBackKeyDown].hall.hasLoadingShow");
		} else if (RedPackManager.getInstance().isStarting()) {
			String msg = OGWorld.instance.getString(2131099960);
			OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099882), msg, 360, 220,
					OGWorld.instance.getString(2131099736), 1114267, 1, "none", -1, 1, "\u53d6\u6d88", -1, 2, true,
					-1, null);
		} else {
			int state = 0;
			// An empty stack or a null top reads as 0, which matches no case; codes 1 to 15 each
			// send their own panel out.
			if (pendingPanelStack.size() > 0 && pendingPanelStack.get(pendingPanelStack.size() - 1) != null) {
				state = (Integer) pendingPanelStack.get(pendingPanelStack.size() - 1);
			}
			Logger.debug("[onBackKeyDown]====" + state);
			switch (state) {
			case 1:
				getCheckInView().flipOut();
				break;
			case 2:
				getAnnouncePanel().startFlipperOut();
				break;
			case 4:
				getNewHallView().onBack();
				break;
			case 5:
				getTaskPage().onBack();
				break;
			case 8:
				getLoginPage().removeFromStack();
				break;
			case 10:
				getFlipperPanel().flipOut();
				break;
			case 13:
				getLobbyPanel().exitRoom();
				break;
			case 14:
				getMenuPanel().animateOut();
				break;
			case 15:
				getMainMenuPage().slideOut();
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Copies several server config sections into static state. A JSON error midway leaves the
	 * sections parsed so far in place and the rest unchanged.
	 */
	public void parseRoomConfig(String msg) {
		try {
			JSONObject roomBean = new JSONObject(msg);
			if (roomBean.has("btn_init")) {
				JSONObject levelBean = roomBean.getJSONObject("btn_init");
				if (levelBean.has("buy_vip")) {
					UserData.buyVipConfig = levelBean.getString("buy_vip");
					Logger.debug("[parseBuyVip]" + UserData.buyVipConfig);
				}
			}
			// The map is cleared even when "room_init" is absent, so a config without that section
			// leaves it empty.
			roomInitMap.clear();
			if (roomBean.has("room_init")) {
				JSONObject tempRoom = roomBean.getJSONObject("room_init");
				if (tempRoom.has("1")) {
					String room1 = tempRoom.getString("1");
					roomInitMap.put("1", room1);
				}
				if (tempRoom.has("2")) {
					String room2 = tempRoom.getString("2");
					roomInitMap.put("2", room2);
				}
				if (tempRoom.has("3")) {
					String room3 = tempRoom.getString("3");
					roomInitMap.put("3", room3);
				}
				if (tempRoom.has("4")) {
					String room4 = tempRoom.getString("4");
					roomInitMap.put("4", room4);
				}
				if (tempRoom.has("11")) {
					String room11 = tempRoom.getString("11");
					roomInitMap.put("11", room11);
				}
				if (tempRoom.has("12")) {
					String room12 = tempRoom.getString("12");
					roomInitMap.put("12", room12);
				}
				if (tempRoom.has("13")) {
					String room13 = tempRoom.getString("13");
					roomInitMap.put("13", room13);
				}
				if (tempRoom.has("14")) {
					String room14 = tempRoom.getString("14");
					roomInitMap.put("14", room14);
				}
				if (tempRoom.has("21")) {
					String room21 = tempRoom.getString("21");
					roomInitMap.put("21", room21);
				}
				if (tempRoom.has("22")) {
					String room22 = tempRoom.getString("22");
					roomInitMap.put("22", room22);
				}
				if (tempRoom.has("23")) {
					String room23 = tempRoom.getString("23");
					roomInitMap.put("23", room23);
				}
				if (tempRoom.has("24")) {
					String room24 = tempRoom.getString("24");
					roomInitMap.put("24", room24);
				}
			}
			if (roomBean.has("config_init")) {
				JSONObject tempLevel = roomBean.getJSONObject("config_init");
				if (tempLevel.has("bankrupt")) {
					String sortStr = tempLevel.getString("bankrupt");
					// Matching ignores case: "Blue" gives 1. An unknown value leaves sortMode
					// unchanged.
					if (sortStr.toLowerCase().equals("none")) {
						UserData.sortMode = 0;
					} else if (sortStr.toLowerCase().equals("blue")) {
						UserData.sortMode = 1;
					} else if (sortStr.toLowerCase().equals("red")) {
						UserData.sortMode = 2;
					} else if (sortStr.toLowerCase().equals("all")) {
						UserData.sortMode = 3;
					}
				}
			}
			// Same clear-then-fill rule as roomInitMap, with the same keys.
			roomTipsMap.clear();
			if (roomBean.has("room_tips")) {
				JSONObject tempLevel = roomBean.getJSONObject("room_tips");
				if (tempLevel.has("1")) {
					String room1 = tempLevel.getString("1");
					roomTipsMap.put("1", room1);
				}
				if (tempLevel.has("2")) {
					String room2 = tempLevel.getString("2");
					roomTipsMap.put("2", room2);
				}
				if (tempLevel.has("3")) {
					String room3 = tempLevel.getString("3");
					roomTipsMap.put("3", room3);
				}
				if (tempLevel.has("4")) {
					String room4 = tempLevel.getString("4");
					roomTipsMap.put("4", room4);
				}
				if (tempLevel.has("11")) {
					String room11 = tempLevel.getString("11");
					roomTipsMap.put("11", room11);
				}
				if (tempLevel.has("12")) {
					String room12 = tempLevel.getString("12");
					roomTipsMap.put("12", room12);
				}
				if (tempLevel.has("13")) {
					String room13 = tempLevel.getString("13");
					roomTipsMap.put("13", room13);
				}
				if (tempLevel.has("14")) {
					String room14 = tempLevel.getString("14");
					roomTipsMap.put("14", room14);
				}
				if (tempLevel.has("21")) {
					String room21 = tempLevel.getString("21");
					roomTipsMap.put("21", room21);
				}
				if (tempLevel.has("22")) {
					String room22 = tempLevel.getString("22");
					roomTipsMap.put("22", room22);
				}
				if (tempLevel.has("23")) {
					String room23 = tempLevel.getString("23");
					roomTipsMap.put("23", room23);
				}
				if (tempLevel.has("24")) {
					String room24 = tempLevel.getString("24");
					roomTipsMap.put("24", room24);
				}
			}
			if (roomBean.has("tablebox_tips")) {
				UserData.cachedAccount = roomBean.getString("tablebox_tips");
			}

			Logger.debug("[parseBankrupt]" + UserData.sortMode);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void showTipMsg(String msg) {
		showMessage("\u63d0\u793a", msg, -1, 0, 0, true);
	}

	/**
	 * Posts 1114263, whose case refreshes the hall's broadcast content.
	 */
	@Override
	public void onCreate() {
		Logger.debug("HallControler onRefreashBroadCastList");
		GameEvent event = new GameEvent(1114263);
		EventBus.getInstance().addEvent(event);
	}

	/**
	 * Rebuilds checkinList from the JSON and gives each award day a state index: 0 before
	 * CheckDays, 1 for today when not yet checked, 2 for days up to Date - 1 after that, and 3
	 * after that.
	 */
	public void parseCheckinList(String msg) {
		if (checkinList == null) {
			checkinList = new ArrayList();
		}

		if (checkinList != null) {
			checkinList.clear();
		}
		Logger.debug("checkinmsg====" + msg);
		try {
			JSONObject detailObject = new JSONObject(msg);
			// "CheckDays" counts days checked, "Date" is the last day counted by the range above,
			// and "Month" is stored in RowItem.defaultIndex.
			int checkDays = detailObject.getInt("CheckDays");
			int allDays = detailObject.getInt("Date");
			RowItem.defaultIndex = detailObject.getInt("Month");
			Logger.debug("gagagagag===chekdays======" + checkDays + "allday   ====" + allDays + "/month="
					+ RowItem.defaultIndex + detailObject.getBoolean("IsCheck"));
			JSONArray detailArray = detailObject.getJSONArray("AwardList");
			int len = detailArray.length();
			isCheckedToday = detailObject.getBoolean("IsCheck");
			// awardPending is cleared here and set again by any row with state 2.
			CheckInView.awardPending = false;
			for (int i = 0; i < len; i++) {
				RowItem mItem = new RowItem();
				JSONObject post = new JSONObject(detailArray.getString(i));
				mItem.label = post.getString("Name");
				mItem.hint = post.getString("ImageUrl");
				mItem.title = post.getString("Name");
				if (isCheckedToday) {
					if (i < checkDays) {
						mItem.index = 0;
					} else if (i <= allDays - 1 && i >= checkDays) {
						mItem.index = 2;
						CheckInView.awardPending = true;
					} else {
						mItem.index = 3;
					}
				} else if (i < checkDays) {
					// Example: CheckDays 3, Date 5, 7 awards, not checked: rows 0-2 get 0, row 3
					// gets 1, row 4 gets 2, rows 5-6 get 3. Already checked: rows 3 and 4 both get
					// 2.
					mItem.index = 0;
				} else if (i == checkDays) {
					// today
					mItem.index = 1;
				} else if (i <= allDays - 1 && i > checkDays) {
					mItem.index = 2;
					CheckInView.awardPending = true;
				} else {
					mItem.index = 3;
				}
				checkinList.add(mItem);
			}
			// Message 49 goes to the load handler only after a full parse; any exception leaves
			// the partly built list and sends no message.
			Message msg1 = new Message();
			msg1.what = 49;
			OGWorld.instance.loadHandler.sendMessage(msg1);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** The hall view is the gift callback (NewHallView implements GiftCallback). */
	public GiftCallback getGiftCallback() {
		return getNewHallView();
	}

	/**
	 * Every panel getter follows this pattern: build on first use and return the same instance
	 * until its close method nulls the field.
	 */
	public NewHallView getNewHallView() {
		if (newHallView == null) {
			newHallView = new NewHallView();
		}
		return newHallView;
	}

	public LobbyPanel getLobbyPanel() {
		if (lobbyPanel == null) {
			lobbyPanel = new LobbyPanel();
		}
		return lobbyPanel;
	}

	/**
	 * Routes SDK login errors to onLoginError.
	 */
	@Override
	public void onError(int id) {
		onLoginError(id);
	}

	/**
	 * Routes SDK login success to onLoginResult, which picks the login path by loginType.
	 */
	@Override
	public void onSuccess(OGSdkUser user) {
		onLoginResult(user);
	}

	/**
	 * Called for loading dialogs that were given this controller as their listener, for example
	 * the check-in and notice requests; it only hides the timed loading.
	 */
	@Override
	public void onTimeOut() {
		Logger.debug("HallControler onTimeOut ");
		Logger.debug("_________[b]");
		GameUtils.hideTimeLoading();
	}

	public MenuPanel getMenuPanel() {
		if (menuPanel == null) {
			menuPanel = new MenuPanel();
		}
		return menuPanel;
	}

	public MainMenuPage getMainMenuPage() {
		if (mainMenuPage == null) {
			mainMenuPage = new MainMenuPage();
		}
		return mainMenuPage;
	}

	public ItemDetailPanel getItemDetailPanel() {
		if (itemDetailPanel == null) {
			itemDetailPanel = new ItemDetailPanel();
		}
		return itemDetailPanel;
	}

	public AnnounceView getAnnouncePanel() {
		if (announceView == null) {
			announceView = new AnnounceView();
		}
		return announceView;
	}

	public FlipperPanel getFlipperPanel() {
		if (flipperPanel == null) {
			flipperPanel = new FlipperPanel();
		}
		return flipperPanel;
	}

	public void closeFlipper() {
		if (flipperPanel != null) {
			flipperPanel.destroy();
			flipperPanel = null;
		}
		GameUtils.removeChildById(com.elteria.main.R.id.account_manage_back); // the panel's root (FlipperPanel)
	}

	public CheckInView getCheckInView() {
		if (checkInView == null) {
			checkInView = new CheckInView();
		}
		return checkInView;
	}

	public CheckInPanel getCheckInPanel() {
		if (checkInPanel == null) {
			checkInPanel = new CheckInPanel();
		}
		return checkInPanel;
	}

	/**
	 * Cancels and clears the check-in callback if one is set; 1114175 calls this.
	 */
	public void stopCheckInCallback() {
		if (checkInCallback != null) {
			checkInCallback.cancel();
			checkInCallback = null;
		}
	}

	/**
	 * Cancels and clears the request callback if one is set; 1114176 calls this.
	 */
	public void stopRequestCallback() {
		if (requestCallback != null) {
			requestCallback.cancel();
			requestCallback = null;
		}
	}

	public TaskPage getTaskPage() {
		if (taskPage == null) {
			taskPage = new TaskPage();
		}
		return taskPage;
	}
}
