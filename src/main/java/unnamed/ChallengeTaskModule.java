/*
 * Game state behind the challenge task screen. Events reach onResponse through the event bus
 * ticked in update. Some of them show a timed loading dialog and send a request, some claim
 * rewards, and several stop this state before routing into a level or a room. The TaskPanel
 * registry is created lazily, refreshed on activation and torn down on deactivation. The statics
 * hold challenge and task data shared with other classes.
 */
package unnamed;

import com.elteria.main.R;
import android.os.Bundle;
import android.widget.Toast;

import com.elteria.main.OGWorld;
import com.elteria.view.OGIProgressDlgTimeOutListener;
import com.elteria.view.OGMSGBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * チャレンジ 任务 画面
 */
public class ChallengeTaskModule extends AbstractGameState implements
OGIProgressDlgTimeOutListener {
	/**
	 * 保持一个自身的引用，方便获取其成员
	 */
	private static ChallengeTaskModule instance = null;

	/**
	 * チャレンジ 任务 画面的父状态
	 */
	private int viewId;
	/**
	 * Holds the task id of the latest new-player award request; event 2359310 stores it before
	 * sending.
	 */
	public static int currentTaskId = 0;

	/**
	 * 任务 管理器
	 */
	private TaskPanel taskRegistry;

	/**
	 * Timeout passed to every loading dialog shown here; when it expires, onTimeOut runs.
	 */
	private int loadTimeout = 8000;

	/**
	 * チャレンジ 任务
	 */
	public static List chalList = new ArrayList();

	public static Map chalIconUrls = new HashMap();

	/**
	 * Sets defaultRoomLevel and quickStartFlag, then stops at the first room whose roomType equals
	 * callType and whose level equals roomlevel. A match with playerCount 0 only shows a toast.
	 * Any other match becomes callTypeId, and event 1114125 is queued with the room's fields under
	 * the keys shown. With no match, only the two flags change. For example, enterRoom(3, 2) uses
	 * the first room of type 3 at level 2.
	 */
	private void enterRoom(int callType, int roomlevel) {
		GameState2.defaultRoomLevel = callType;
		NewHallView.quickStartFlag = true;
		int i = 0;
		while (i < GameState2.roomList.size()) {
			if (callType != ((RoomInfo) GameState2.roomList.get(i)).roomType
					|| roomlevel != ((RoomInfo) GameState2.roomList.get(i)).level) {
				i++;
				continue;
			} else {
				if (((RoomInfo) GameState2.roomList.get(i)).playerCount == 0) {
					Toast.makeText(OGWorld.instance, "该房间尚未开放", 1000)
							.show();
				} else {
					GameState2.callTypeId = ((RoomInfo) GameState2.roomList
							.get(i)).id;
					GameEvent event = new GameEvent(1114125);
					Bundle bundle = new Bundle();
					bundle.putInt("roomlevel",
							((RoomInfo) GameState2.roomList.get(i)).id);
					bundle.putInt("roomtype",
							((RoomInfo) GameState2.roomList.get(i)).level);
					bundle.putInt("gametype",
							((RoomInfo) GameState2.roomList.get(i)).roomType);
					bundle.putInt("calltype",
							((RoomInfo) GameState2.roomList.get(i)).callType);
					event.setBundle(bundle);
					EventBus.getInstance().addEvent(event);
				}
			}
			break;
		}
	}

	public static ChallengeTaskModule getInstance() {
		if (instance == null) {
			instance = new ChallengeTaskModule();
		}
		return instance;
	}

	/**
	 * Queues start event 1114126 with game type 3 and LevelStore's current level id and start
	 * mode; the other two enterLevelGame methods differ only in the gametype value.
	 */
	private void enterLevelGame3() {
		GameEvent evtStart = new GameEvent(1114126);
		Bundle data = new Bundle();
		data.putInt("gametype", 3);
		data.putInt("levelID", LevelStore.getCurrentLevelId());
		data.putInt("levelType", LevelStore.getStartMode());
		evtStart.setBundle(data);
		EventBus.getInstance().addEvent(evtStart);
	}

	private void enterLevelGame2() {
		GameEvent evtStart = new GameEvent(1114126);
		Bundle data = new Bundle();
		data.putInt("gametype", 2);
		data.putInt("levelID", LevelStore.getCurrentLevelId());
		data.putInt("levelType", LevelStore.getStartMode());
		evtStart.setBundle(data);
		EventBus.getInstance().addEvent(evtStart);
	}

	private void enterLevelGame1() {
		GameEvent evtStart = new GameEvent(1114126);
		Bundle data = new Bundle();
		data.putInt("gametype", 1);
		data.putInt("levelID", LevelStore.getCurrentLevelId());
		data.putInt("levelType", LevelStore.getStartMode());
		evtStart.setBundle(data);
		EventBus.getInstance().addEvent(evtStart);
	}

	@Override
	public void update(float tpf) {
		EventBus.getInstance().tick(tpf, this);
	}

	/**
	 * Ranges are inclusive: 200141–200204 and 203141–203204 start type 3, 201141–201204 starts
	 * type 1, and 202141–202204 starts type 2. For example, 201150 calls enterLevelGame1. An id
	 * outside all four ranges starts nothing.
	 */
	public void enterLevelByRange(int leveId) {
		if (leveId >= 200141 && leveId <= 200204) {
			enterLevelGame3();
		} else if (leveId >= 201141 && leveId <= 201204) {
			enterLevelGame1();
		} else if (leveId >= 202141 && leveId <= 202204) {
			enterLevelGame2();
		} else if (leveId >= 203141 && leveId <= 203204) {
			enterLevelGame3();
		}
	}

	/**
	 * @param actionStr
	 */
	public void handleChalAction(String actionStr) {
		// parseInt throws NumberFormatException for a null or non-numeric string; actions other
		// than these three do nothing.
		int action = Integer.parseInt(actionStr);
		if (TaskPanel.ACTION_ONE == action) {
			if (GameUtils.checkNetworkAndWarn()) {
				GameEvent evt = new GameEvent(1114148);
				EventBus.getInstance().addEvent(evt);
			}
		} else if (TaskPanel.ACTION_TWO == action) {
			// ACTION_TWO and ACTION_THREE both open the player's info page at the home tag and
			// differ only in which boolean flag is true; when offline, both show the same error
			// box.
			if (HallController.getInstance().isNetworkConnected(OGWorld.instance)) {
				PlayerInfoPage.setCurTag(PlayerInfoPage.TAG_HOME);
				GamePlayerInfoController.getInstance().openInfoWithFlags(
						UserData.getAccountName(), true, false);
			} else {
				OGMSGBox
				.getInstance()
				.showMsg(
						"提示",
						"亲，您的网络出错了",
						0,
						0,
						"none",
						-1,
						OGWorld.instance.getString(R.string.base_button_ok),
						65539,
						"none",
						-1, false,
						-1);
			}
		} else if (TaskPanel.ACTION_THREE == action) {
			if (HallController.getInstance().isNetworkConnected(OGWorld.instance)) {
				PlayerInfoPage.setCurTag(PlayerInfoPage.TAG_HOME);
				GamePlayerInfoController.getInstance().openInfoWithFlags(
						UserData.getAccountName(), false, true);
			} else {
				OGMSGBox
				.getInstance()
				.showMsg(
						"提示",
						"亲，您的网络出错了",
						0,
						0,
						"none",
						-1,
						OGWorld.instance.getString(R.string.base_button_ok),
						65539,
						"none",
						-1, false,
						-1);
			}
		}
	}

	@Override
	public void onResponse(GameEvent evt) {
		// Several branches call stop before routing, so the state is already leaving when the
		// level, room or action handling runs.
		switch (evt.eventId) {
		case 703: {
			GameUtils.hideTimeLoading();
			OGMSGBox.getInstance().showMsg("提示",
					OGWorld.instance.getString(R.string.base_warning_network_error));
			break;
		}
		case 704: {
			// Events 704 and 705 differ only in the argument to the rate request, 0 or 2359305.
			GameUtils.showTimeLoading(OGWorld.instance, false,
					"急速加载中，马上就好...", loadTimeout, this);
			String accountName = UserData.getAccountName();
			CommonRequestSender.getInstance().sendUserChalRateReq(0);
			break;
		}
		case 705: {
			GameUtils.showTimeLoading(OGWorld.instance, false,
					"急速加载中，马上就好...", loadTimeout, this);
			CommonRequestSender.getInstance().sendUserChalRateReq(2359305);
			break;
		}
		case 2359303: {
			this.stop();
			// keyid must be numeric, or parseInt throws after stop has already run.
			enterLevelByRange(Integer.parseInt(evt.getBundle().getString(
					"keyid")));
			// The branch for 2359299 below calls stop again when this event arrives.
			GameEvent hideChallengeTaskViewEvt = new GameEvent(2359299);
			EventBus.getInstance().addEvent(hideChallengeTaskViewEvt);
			break;
		}
		case 2359299: {
			this.stop();
			break;
		}

		case 2359298: {
			OGWorld.instance.hud.refresh();
			break;
		}

		case 2359306: {
			// Events 2359306 and 2359307 use the same loading pattern, requesting daily task
			// progress and the new-player task.
			GameUtils.showTimeLoading(OGWorld.instance, false,
					"急速加载中，马上就好...", loadTimeout, this);
			CommonRequestSender.getInstance().requestDailyTaskProgress();
			break;
		}
		case 2359307: {
			GameUtils.showTimeLoading(OGWorld.instance, false,
					"急速加载中，马上就好...", loadTimeout, this);
			CommonRequestSender.getInstance().requestNewPlayerTask();

			break;
		}

		case 2359311: {
			this.stop();
			int guideID = evt.getBundle().getInt("guideId");
			enterTaskByGuide(guideID);
			break;
		}
		case 2359312: {
			this.stop();
			String actionStr = evt.getBundle().getString("taskId");
			handleChalAction(actionStr);
			break;
		}
		// チャレンジの领域 任务 报奖
		case 2359302: {
			String taskId = evt.getBundle().getString("chalid");
			CommonRequestSender.getInstance()
					.sendTakeUserChalRewardReq(taskId);
			break;
		}
		case 2359304: {
			evt.getBundle().getString("chalid");
			break;
		}
		case 2359309: {
			String taskId2 = evt.getBundle().getString("taskid");
			CommonRequestSender.getInstance().sendTakeTaskRewardReq(taskId2);
			break;
		}
		case 2359310: {
			ChallengeTaskModule.currentTaskId = evt.getBundle().getInt("taskid");
			int taskId3 = ChallengeTaskModule.currentTaskId;
			CommonRequestSender.getInstance().sendNewPlayerAwardReq(taskId3);
			break;
		}
		case 2359297: {
			// Event 2359297 builds the registry's view, while 2359308 below only refreshes it.
			getInstance().getTaskRegistry().setup();
			break;
		}
		case 2359308: {
			getTaskRegistry().refreshView();
			break;
		}
		default:
			break;
		}
	}

	/**
	 * ACTION_FOUR–SEVEN enter type 3 at levels 1–4, ACTION_TWENTY_ONE–TWENTY_FOUR enter type 2,
	 * and ACTION_ELEVEN–FOURTEEN enter type 1. getDailyTask maps room ids back to these same
	 * action ids, and unlisted ids do nothing.
	 */
	public void enterTaskByGuide(int taskActionId) {
		if (taskActionId == TaskPanel.ACTION_FOUR) {
			enterRoom(3, 1);
		} else if (taskActionId == TaskPanel.ACTION_FIVE) {
			enterRoom(3, 2);
		} else if (taskActionId == TaskPanel.ACTION_SIX) {
			enterRoom(3, 3);
		} else if (taskActionId == TaskPanel.ACTION_SEVEN) {
			enterRoom(3, 4);
		} else if (taskActionId == TaskPanel.ACTION_TWENTY_ONE) {
			enterRoom(2, 1);
		} else if (taskActionId == TaskPanel.ACTION_TWENTY_TWO) {
			enterRoom(2, 2);
		} else if (taskActionId == TaskPanel.ACTION_TWENTY_THREE) {
			enterRoom(2, 3);
		} else if (taskActionId == TaskPanel.ACTION_TWENTY_FOUR) {
			enterRoom(2, 4);
		} else if (taskActionId == TaskPanel.ACTION_ELEVEN) {
			enterRoom(1, 1);
		} else if (taskActionId == TaskPanel.ACTION_TWELVE) {
			enterRoom(1, 2);
		} else if (taskActionId == TaskPanel.ACTION_THIRTEEN) {
			enterRoom(1, 3);
		} else if (taskActionId == TaskPanel.ACTION_FOURTEEN) {
			enterRoom(1, 4);
		}
	}

	/**
	 * 显示任务 奖励的动画
	 * 
	 * @param taskKey
	 */
	public void showTaskAward(String taskKey) {
		// Shows a type-0 award only if the daily task exists, has a title, and that title resolves
		// through BagView to a non-empty item name; the title is then passed as the award's item
		// code.
		TaskItem ti = TaskPanel.findDailyTask(taskKey);
		if (ti != null) {
			if (TaskPanel.getTaskTitle(ti.taskKey) != null
					&& BagView.getItemName(TaskPanel.getTaskTitle(ti.taskKey))
							.length() > 0) {
				AwardManager.getInstance().showAward(0,
						TaskPanel.getTaskTitle(taskKey));
			}
		}
	}

	@Override
	protected void onActivated() {
		getTaskRegistry().sendRefreshRequest();
		// getStateId returns this remembered previous state.
		this.viewId = StateMachine.getPreviousState();
	}

	@Override
	protected void onDeactivated() {
		// Removes the screen's root view, then tears down and drops the registry; the next
		// getTaskRegistry call creates a new one.
		GameUtils.removeChildInD(R.id.layout_challenge_task_root);
		if (taskRegistry != null) {
			taskRegistry.teardown();
			taskRegistry = null;
		}
	}

	@Override
	public int getLayerId() {
		return 2359296;
	}

	@Override
	public int getStateId() {
		return this.viewId;
	}

	@Override
	public void onPause() {
		getTaskRegistry().updateHeaderValues();
		GameUtils.hideTimeLoading();
	}

	@Override
	public void onResumeGame() {
		SoundManager.playButtonSound();
		stop();
	}

	public TaskPanel getTaskRegistry() {
		if (taskRegistry == null) {
			taskRegistry = new TaskPanel();
		}
		return taskRegistry;
	}

	/**
	 * Maps callTypeId to a guide action id: 32000 gives ACTION_FIVE, which enterTaskByGuide treats
	 * as type 3, level 2. It then returns the first daily task whose iconType equals that id.
	 * Unknown room ids give 0, which still matches a task with iconType 0. The result is null when
	 * the list is null or empty, or when no task matches.
	 */
	public TaskItem getDailyTask() {
		int guideId = 0;
		switch (GameState2.callTypeId) {
		case 31000:
			guideId = TaskPanel.ACTION_FOUR;
			break;
		case 32000:
			guideId = TaskPanel.ACTION_FIVE;
			break;
		case 33000:
			guideId = TaskPanel.ACTION_SIX;
			break;
		case 34000:
			guideId = TaskPanel.ACTION_SEVEN;
			break;
		case 21000:
			guideId = TaskPanel.ACTION_TWENTY_ONE;
			break;
		case 22000:
			guideId = TaskPanel.ACTION_TWENTY_TWO;
			break;
		case 23000:
			guideId = TaskPanel.ACTION_TWENTY_THREE;
			break;
		case 24000:
			guideId = TaskPanel.ACTION_TWENTY_FOUR;
			break;
		case 11000:
			guideId = TaskPanel.ACTION_ELEVEN;
			break;
		case 12000:
			guideId = TaskPanel.ACTION_TWELVE;
			break;
		case 13000:
			guideId = TaskPanel.ACTION_THIRTEEN;
			break;
		case 14000:
			guideId = TaskPanel.ACTION_FOURTEEN;
			break;
		default:
			guideId = 0;
		}
		if (TaskPanel.dailyTasks == null || TaskPanel.dailyTasks.isEmpty()) {
			return null;
		}
		Logger.log("[getDailyTaskId].guideId=" + guideId);
		for (int i = 0; i < TaskPanel.dailyTasks.size(); i++) {
			Logger.log("[getDailyTaskId][" + i
					+ "]"
					+ ((TaskItem) TaskPanel.dailyTasks.get(i)).taskKey);
			if (((TaskItem) TaskPanel.dailyTasks.get(i)).iconType == guideId) {
				return ((TaskItem) TaskPanel.dailyTasks.get(i));
			}
		}
		return null;
	}

	@Override
	public void onTimeOut() {
		GameUtils.hideTimeLoading();
		OGMSGBox.getInstance().showMsg("提示",
				OGWorld.instance.getString(R.string.base_warning_network_error));
	}

	/**
	 * Each call starts a new thread, so overlapping loads both clear and refill chalIconUrls.
	 */
	public void loadChalList() {
		Thread thread = new Thread(new ChallengeListLoader(this));
		thread.start();
	}
}
