/*
 * Drives a three-tab task screen whose task lists live in static fields shared with the rest of
 * the program. setup inflates the layout, wires the header and tab listeners, then refreshTabs
 * reopens the tab stored in currentTab. Each show*Tab call restyles the tabs, starts a 10-second
 * loading dialog and posts a data request event, while refreshView repaints the header and points
 * the one shared ListView adapter at the current tab's list. Static helpers find tasks by key,
 * read reward configs and challenge items, and mark tasks done.
 */
package unnamed;

import com.elteria.main.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elteria.main.OGWorld;

import java.util.List;

public class TaskPanel extends BaseLayer {
	/**
	 * Task lists for the normal, advanced and daily tabs, holding TaskItem objects; nothing in
	 * this class assigns them, so they stay null until set.
	 */
	public static List normalTasks = null;
	public static List advancedTasks = null;
	public static List dailyTasks = null;
	public static int TYPE_NORMAL = 1;
	public static int TYPE_WEEKLY = 3;
	/**
	 * Tab ids; dispatchTask also compares TaskItem.type against them, so a task's type doubles as
	 * its tab.
	 */
	public static int TAB_NORMAL = 1;
	public static int TAB_DAILY = 2;
	public static int TAB_ADVANCED = 3;
	public static int TAB_FOURTH = 4;
	public static int STATUS_CLAIMED = 6;
	/**
	 * Static, so the chosen tab outlives a panel instance; refreshTabs reopens it and every show
	 * method overwrites it.
	 */
	private static int currentTab = TAB_NORMAL;
	/**
	 * Id kinds compared with TaskItem.actionType; each send*Request method posts one of two events
	 * depending on which kind matches.
	 */
	public static int ID_KIND_STRING = 0;
	public static int ID_KIND_INT = 1;
	/**
	 * Written to actionType by the mark*Done methods and tested by allTasksDone; since 2 matches
	 * neither id kind, a done task makes every send*Request method post nothing.
	 */
	public static int STATUS_DONE = 2;
	public static int ACTION_ONE = 1;
	public static int ACTION_TWO = 2;
	public static int ACTION_THREE = 3;
	/**
	 * Read together with allTasksDone to decide whether the bottom bar shows and which list
	 * refreshView shows; nothing in this class sets it.
	 */
	public static boolean rewardsFetched = false;
	public static int ACTION_FOUR = 1;
	public static int ACTION_FIVE = 2;
	public static int ACTION_SIX = 3;
	public static int ACTION_SEVEN = 4;
	public static int ACTION_ELEVEN = 11;
	public static int ACTION_TWELVE = 12;
	public static int ACTION_THIRTEEN = 13;
	public static int ACTION_FOURTEEN = 14;
	public static int ACTION_TWENTY_ONE = 21;
	public static int ACTION_TWENTY_TWO = 22;
	public static int ACTION_TWENTY_THREE = 23;
	public static int ACTION_TWENTY_FOUR = 24;
	/**
	 * One adapter shared by the three show*List methods, created on first use and repointed at
	 * whichever list is shown.
	 */
	private TaskAdapter listAdapter;
	/**
	 * Drawable ids for the selected and unselected tab backgrounds.
	 */
	private int selectedBackgroundRes = 2130838191;
	private int unselectedBackgroundRes = 2130838238;

	@Override
	protected void setup() {
		LayoutInflater inflater = LayoutInflater.from(OGWorld.instance.appContext);
		inflater.inflate(2130903142, OGWorld.instance.buttonLayout);
		View headerLayout = OGWorld.instance.findViewById(R.id.win_layout_top);
		((ImageView) headerLayout.findViewById(R.id.btn_win_top_back)).setOnClickListener(new BoxClickListener(this));
		((RelativeLayout) headerLayout.findViewById(R.id.win_top_shop)).setOnClickListener(new ShopClickListener(this));
		((RelativeLayout) headerLayout.findViewById(R.id.win_top_beantask)).setOnClickListener(new BeanTaskClickListener(this));
		((RelativeLayout) headerLayout.findViewById(R.id.win_top_exchange)).setOnClickListener(
				new ToolbarClickListener(this));
		((TextView) OGWorld.instance.findViewById(R.id.normal_tab)).setOnClickListener(new NormalTabClickListener(this));
		((TextView) OGWorld.instance.findViewById(R.id.daily_tab)).setOnClickListener(new DailyTabClickListener(this));
		((TextView) OGWorld.instance.findViewById(R.id.advanced_tab)).setOnClickListener(new AdvancedTabClickListener(this));
		// refreshTabs reopens the stored tab, so the first screen already shows the loading dialog
		// and posts a data request.
		refreshTabs();
		GameUtils.startLoadingAnimations();
		RedPackManager.getInstance().setCoinXY(2131297249);
	}

	@Override
	protected void teardown() {
	}

	/**
	 * Linear scan returning the first normal task whose key equals taskKey by compareTo, or null;
	 * taskKey is the receiver so it must be non-null, and normalTasks must already be set.
	 */
	public static TaskItem findNormalTask(String taskKey) {
		TaskItem result = null;
		int taskCount = normalTasks.size();
		for (int i = 0; i < taskCount; i++) {
			TaskItem task = (TaskItem) normalTasks.get(i);
			if (taskKey.compareTo(task.taskKey) == 0) {
				result = task;
				break;
			}
		}
		return result;
	}

	/**
	 * A null key, null list or empty list returns null before scanning; every key compared is
	 * logged.
	 */
	public static TaskItem findDailyTask(String taskKey) {
		Logger.debug("[getDailyTask]" + taskKey);
		if (taskKey == null) {
			return null;
		}
		if (dailyTasks == null) {
			return null;
		}
		if (dailyTasks.isEmpty()) {
			return null;
		}
		Logger.debug("[getDailyTask][0]");
		for (int i = 0; i < dailyTasks.size(); i++) {
			Logger.debug("[getDailyTask][" + i + "]" + ((TaskItem) dailyTasks.get(i)).taskKey);
			if (((TaskItem) dailyTasks.get(i)).taskKey.compareTo(taskKey) == 0) {
				return (TaskItem) dailyTasks.get(i);
			}
		}
		return null;
	}

	/**
	 * First advanced task whose key equals taskKey, or null; advancedTasks must already be set.
	 */
	public static TaskItem findAdvancedTask(String taskKey) {
		TaskItem result = null;
		for (int i = 0; i < advancedTasks.size(); i++) {
			TaskItem task = (TaskItem) advancedTasks.get(i);
			if (task.taskKey.compareTo(taskKey) == 0) {
				result = task;
				break;
			}
		}
		return result;
	}

	/**
	 * Returns the ChallengeTaskModule.chalIconUrls entry for key, or "" when the map is null or
	 * lacks the key, so the result is never null.
	 */
	public static String lookupText(String key) {
		String result = "";
		if (ChallengeTaskModule.chalIconUrls != null) {
			result = (String) ChallengeTaskModule.chalIconUrls.get(key);
			if (result == null) {
				result = "";
			}
		}
		return result;
	}

	public static void setCurrentTab(int tab) {
		currentTab = tab;
	}

	/**
	 * True when normalTasks is empty or every task's actionType equals STATUS_DONE; a null list
	 * gives false. Example: actions [2, 2] give true, while [2, 0] stops at the second task and
	 * gives false.
	 */
	public static boolean allTasksDone() {
		boolean result = false;
		if (normalTasks != null) {
			if (normalTasks.size() == 0) {
				return true;
			}
			boolean flag = true;
			for (int i = 0; i < normalTasks.size(); i++) {
				TaskItem tmpTask = (TaskItem) normalTasks.get(i);
				if (tmpTask.actionType != STATUS_DONE) {
					flag = false;
					break;
				}
			}
			if (flag) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * Uses the first config whose task key matches and returns the type id of the first item of
	 * its first reward; 0 when none matches. A matching config needs at least one reward with one
	 * item.
	 */
	public static int getRewardId(String taskKey, List rewards) {
		int result = 0;
		for (int i = 0; i < rewards.size(); i++) {
			if (((TaskRewardConfig) rewards.get(i)).getTaskKey().compareTo(taskKey) == 0) {
				ProtoMessage tmpReward = ((TaskRewardConfig) rewards.get(i)).getReward(0);
				ProtoItem coinItem = tmpReward.getItem(0);
				result = coinItem.getTypeId();
				break;
			}
		}
		return result;
	}

	/**
	 * Same lookup as getRewardId, returning that item's long count cast to int, which keeps only
	 * its low 32 bits.
	 */
	public static int getRewardCount(String taskKey, List rewards) {
		int result = 0;
		for (int i = 0; i < rewards.size(); i++) {
			if (((TaskRewardConfig) rewards.get(i)).getTaskKey().compareTo(taskKey) == 0) {
				ProtoMessage tmpReward = ((TaskRewardConfig) rewards.get(i)).getReward(0);
				ProtoItem coinItem = tmpReward.getItem(0);
				result = (int) coinItem.getCount();
				break;
			}
		}
		return result;
	}

	/**
	 * Title of the matching config's first reward, or "" when no config matches.
	 */
	public static String getRewardName(String taskKey, List rewards) {
		String result = "";
		for (int i = 0; i < rewards.size(); i++) {
			if (((TaskRewardConfig) rewards.get(i)).getTaskKey().compareTo(taskKey) == 0) {
				ProtoMessage tmpReward = ((TaskRewardConfig) rewards.get(i)).getReward(0);
				result = tmpReward.getTitle();
				break;
			}
		}
		return result;
	}

	/**
	 * Description of the first matching config, or "".
	 */
	public static String getRewardText(String taskKey, List rewards) {
		String result = "";
		for (int i = 0; i < rewards.size(); i++) {
			if (((TaskRewardConfig) rewards.get(i)).getTaskKey().compareTo(taskKey) == 0) {
				result = ((TaskRewardConfig) rewards.get(i)).getDescription();
				break;
			}
		}
		return result;
	}

	/**
	 * Labels only type ids 101 and 102; any other id gives "", so formatted reward text then shows
	 * just the number.
	 */
	public static String getCoinLabel(int rewardTypeId) {
		String result = "";
		if (rewardTypeId == 101) {
			result = "金币";
		} else if (rewardTypeId == 102) {
			result = "金豆";
		}
		return result;
	}

	/**
	 * Builds text from the extras of the matching config's first reward, each as label, count and
	 * a space. Example: extras (101, 500) and (999, 3) give the 101 label, then "500 3 ". Empty
	 * when nothing matches or there are no extras.
	 */
	public static String formatRewards(String taskKey, List rewards) {
		String result = "";
		for (int i = 0; i < rewards.size(); i++) {
			if (((TaskRewardConfig) rewards.get(i)).getTaskKey().compareTo(taskKey) == 0) {
				ProtoMessage tmpReward = ((TaskRewardConfig) rewards.get(i)).getReward(0);
				int rewardItemCount = tmpReward.getExtrasCount();
				for (int itemIndex = 0; itemIndex < rewardItemCount; itemIndex++) {
					ProtoItem tmpItem = tmpReward.getExtra(itemIndex);
					int tmpRewardId = tmpItem.getTypeId();
					Long tmpRewardCount = tmpItem.getCount();
					result = result + getCoinLabel(tmpRewardId) + tmpRewardCount + " ";
				}
				break;
			}
		}
		return result;
	}

	/**
	 * Lists the reward list's items as label plus count, then its tags as
	 * BagView.getItemName(name) plus value, each followed by a space; a null argument gives "".
	 */
	public static String describeRewards(TaskReward rewardInfo) {
		String result = "";
		if (rewardInfo == null) {
			return result;
		}
		ProtoMessage itemList = rewardInfo.getRewardList();
		int standardItemCount = itemList.getItemCount();
		for (int stdIndex = 0; stdIndex < standardItemCount; stdIndex++) {
			ProtoItem tmpItem = itemList.getItem(stdIndex);
			int tmpRewardId = tmpItem.getTypeId();
			Long tmpRewardCount = tmpItem.getCount();
			result = result + getCoinLabel(tmpRewardId) + tmpRewardCount + " ";
		}
		int customTagCount = itemList.getTagCount();
		for (int tagIndex = 0; tagIndex < customTagCount; tagIndex++) {
			ProtoTag tmpTag = itemList.getTag(tagIndex);
			String tagLabel = tmpTag.getName();
			long tagValue = tmpTag.getValue();
			result = result + BagView.getItemName(tagLabel) + String.valueOf(tagValue) + " ";
		}
		return result;
	}

	/**
	 * Takes the reward type id for rewardType from the configs, then returns the count of the
	 * first GameData.playedCardsLog entry with that id, or 0. With no matching config the id is 0,
	 * so an entry whose type id is 0 would match.
	 */
	public static int getRewardAmount(String rewardType, List rewardConfigList) {
		int result = 0;
		int rewardId = getRewardId(rewardType, rewardConfigList);
		for (int i = 0; i < GameData.playedCardsLog.size(); i++) {
			if (((ProtoItem) GameData.playedCardsLog.get(i)).getTypeId() == rewardId) {
				result = (int) ((ProtoItem) GameData.playedCardsLog.get(i)).getCount();
				break;
			}
		}
		return result;
	}

	/**
	 * True when GameData.pendingActions holds a TaskRewardConfig with this key; a null list gives
	 * false.
	 */
	public static boolean hasTaskReward(String taskKey) {
		boolean result = false;
		if (GameData.pendingActions != null) {
			for (int i = 0; i < GameData.pendingActions.size(); i++) {
				if (((TaskRewardConfig) GameData.pendingActions.get(i)).getTaskKey().compareTo(taskKey) == 0) {
					result = true;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * No break, so every normal task with this key, not just the first, is set to STATUS_DONE.
	 */
	public static void markNormalDone(String taskKey) {
		int taskCount = normalTasks.size();
		for (int i = 0; i < taskCount; i++) {
			TaskItem tmpTask = (TaskItem) normalTasks.get(i);
			if (taskKey.compareTo(tmpTask.taskKey) == 0) {
				tmpTask.actionType = STATUS_DONE;
			}
		}
	}

	/**
	 * Same as markNormalDone over dailyTasks.
	 */
	public static void markDailyDone(String taskKey) {
		int taskCount = dailyTasks.size();
		for (int i = 0; i < taskCount; i++) {
			TaskItem tmpTask = (TaskItem) dailyTasks.get(i);
			if (taskKey.compareTo(tmpTask.taskKey) == 0) {
				tmpTask.actionType = STATUS_DONE;
			}
		}
	}

	/**
	 * Same as markNormalDone over advancedTasks.
	 */
	public static void markAdvancedDone(String taskKey) {
		int taskCount = advancedTasks.size();
		for (int i = 0; i < taskCount; i++) {
			TaskItem tmpTask = (TaskItem) advancedTasks.get(i);
			if (taskKey.compareTo(tmpTask.taskKey) == 0) {
				tmpTask.actionType = STATUS_DONE;
			}
		}
	}

	/**
	 * Daily tasks only. Progress above the target is ignored and keeps the old value; reaching the
	 * target exactly sets actionType to ID_KIND_INT. Example: target 5 with progress 6 returns
	 * unchanged, progress 5 stores 5 and sets actionType to 1.
	 */
	public static void updateTaskProgress(String taskKey, int newProgress) {
		TaskItem task = findDailyTask(taskKey);
		if (task != null) {
			if (task.targetCount < newProgress) {
				return;
			}
			task.progressCount = newProgress;
			if (task.progressCount == task.targetCount) {
				task.actionType = ID_KIND_INT;
			}
		}
	}

	/**
	 * Null when the list is null, the key is null or blank, or no daily task matches; otherwise
	 * the first extras entry when extras is present, else linkUrl.
	 */
	public static String getTaskTitle(String taskKey) {
		String result = null;
		if (dailyTasks == null) {
			return null;
		}
		if (taskKey == null) {
			return null;
		}
		if (taskKey.trim().length() == 0) {
			return null;
		}
		TaskItem tmpTask = findDailyTask(taskKey);
		if (tmpTask != null) {
			if (tmpTask.extras != null) {
				result = (String) tmpTask.extras.get(0);
			} else {
				result = tmpTask.linkUrl;
			}
		}
		return result;
	}

	/**
	 * String kind posts 2359312 with the key as the string "taskId"; int kind parses the key and
	 * posts 2359310 with the int "taskid". Any other actionType posts nothing, and for int kind a
	 * key that is not a decimal int makes parseInt throw NumberFormatException.
	 */
	public void sendTaskRequest(int actionType, String taskKey) {
		if (actionType == ID_KIND_STRING) {
			GameEvent event = new GameEvent(2359312);
			Bundle data = new Bundle();
			data.putString("taskId", taskKey);
			event.setBundle(data);
			EventBus.getInstance().addEvent(event);
		} else if (actionType == ID_KIND_INT) {
			int taskId = Integer.parseInt(taskKey);
			GameEvent event = new GameEvent(2359310);
			Bundle data = new Bundle();
			data.putInt("taskid", taskId);
			event.setBundle(data);
			EventBus.getInstance().addEvent(event);
		}
	}

	/**
	 * String kind posts 2359303 carrying keyId as the string "keyid" (taskKey is not sent); int
	 * kind posts 2359302 with taskKey as "chalid".
	 */
	public void sendKeyRequest(int actionType, String taskKey, int keyId) {
		if (actionType == ID_KIND_STRING) {
			GameEvent event = new GameEvent(2359303);
			Bundle data = new Bundle();
			data.putString("keyid", String.valueOf(keyId));
			event.setBundle(data);
			EventBus.getInstance().addEvent(event);
		} else if (actionType == ID_KIND_INT) {
			GameEvent event = new GameEvent(2359302);
			Bundle data = new Bundle();
			data.putString("chalid", taskKey);
			event.setBundle(data);
			EventBus.getInstance().addEvent(event);
		}
	}

	/**
	 * String kind posts 2359311 with iconType as the int "guideId"; int kind posts 2359309 with
	 * taskKey under "taskid" as a string, whereas sendTaskRequest puts an int under that same key.
	 */
	public void sendGuideRequest(int actionType, String taskKey, int iconType) {
		if (actionType == ID_KIND_STRING) {
			GameEvent event = new GameEvent(2359311);
			Bundle data = new Bundle();
			data.putInt("guideId", iconType);
			event.setBundle(data);
			EventBus.getInstance().addEvent(event);
		} else if (actionType == ID_KIND_INT) {
			GameEvent event = new GameEvent(2359309);
			Bundle data = new Bundle();
			data.putString("taskid", taskKey);
			event.setBundle(data);
			EventBus.getInstance().addEvent(event);
		}
	}

	/**
	 * Routes by task.type read as a tab id: normal goes to sendTaskRequest, advanced to
	 * sendKeyRequest with task.status as key id, daily to sendGuideRequest with iconType;
	 * actionType then picks the event inside each. A null task or any other type does nothing.
	 */
	public void dispatchTask(TaskItem task) {
		if (task != null) {
			int subtype = task.type;
			int actionType = task.actionType;
			String taskKey = task.taskKey;
			int keyId = task.status;
			int iconType = task.iconType;
			if (subtype == TAB_NORMAL) {
				sendTaskRequest(actionType, taskKey);
			} else if (subtype == TAB_ADVANCED) {
				sendKeyRequest(actionType, taskKey, keyId);
			} else if (subtype == TAB_DAILY) {
				sendGuideRequest(actionType, taskKey, iconType);
			}
		}
	}

	public void sendRefreshRequest() {
		GameEvent event = new GameEvent(2359297);
		EventBus.getInstance().addEvent(event);
	}

	/**
	 * Syncs the bottom bar first, then reopens currentTab, which also starts its load; any value
	 * other than the three tab ids opens nothing.
	 */
	public void refreshTabs() {
		updateLayoutVisibility();
		if (currentTab == TAB_NORMAL) {
			showNormalTab();
		} else if (currentTab == TAB_DAILY) {
			showDailyTab();
		} else if (currentTab == TAB_ADVANCED) {
			showAdvancedTab();
		}
	}

	/**
	 * Highlights only the normal tab, resets all three text styles, shows a loading dialog with a
	 * 10000 ms timeout whose listener hides it and shows a message, then posts the normal data
	 * request. The list view is not touched here; showNormalList fills it.
	 */
	public void showNormalTab() {
		currentTab = TAB_NORMAL;
		TextView normalTab = (TextView) OGWorld.instance.findViewById(R.id.normal_tab);
		TextView dailyTab = (TextView) OGWorld.instance.findViewById(R.id.daily_tab);
		TextView advancedTab = (TextView) OGWorld.instance.findViewById(R.id.advanced_tab);
		normalTab.setBackgroundResource(selectedBackgroundRes);
		dailyTab.setBackgroundResource(unselectedBackgroundRes);
		advancedTab.setBackgroundResource(unselectedBackgroundRes);
		normalTab.setTextAppearance(OGWorld.instance, 2131361811);
		dailyTab.setTextAppearance(OGWorld.instance, 2131361811);
		advancedTab.setTextAppearance(OGWorld.instance, 2131361811);
		GameUtils.showTimeLoading(OGWorld.instance, true, "急速加载中，马上就好...", 10000L,
				new NormalTimeOutListener(this));
		requestNormalTabData();
	}

	/**
	 * Same steps as showNormalTab for the daily tab, its timeout listener and its request event.
	 */
	public void showDailyTab() {
		currentTab = TAB_DAILY;
		TextView normalTab = (TextView) OGWorld.instance.findViewById(R.id.normal_tab);
		TextView dailyTab = (TextView) OGWorld.instance.findViewById(R.id.daily_tab);
		TextView advancedTab = (TextView) OGWorld.instance.findViewById(R.id.advanced_tab);
		normalTab.setBackgroundResource(unselectedBackgroundRes);
		dailyTab.setBackgroundResource(selectedBackgroundRes);
		advancedTab.setBackgroundResource(unselectedBackgroundRes);
		normalTab.setTextAppearance(OGWorld.instance, 2131361811);
		dailyTab.setTextAppearance(OGWorld.instance, 2131361811);
		advancedTab.setTextAppearance(OGWorld.instance, 2131361811);
		GameUtils.showTimeLoading(OGWorld.instance, true, "急速加载中，马上就好...", 10000L,
				new DailyTimeOutListener(this));
		requestDailyTabData();
	}

	/**
	 * Same steps as showNormalTab for the advanced tab, its timeout listener and its request
	 * event.
	 */
	public void showAdvancedTab() {
		currentTab = TAB_ADVANCED;
		TextView normalTab = (TextView) OGWorld.instance.findViewById(R.id.normal_tab);
		TextView dailyTab = (TextView) OGWorld.instance.findViewById(R.id.daily_tab);
		TextView advancedTab = (TextView) OGWorld.instance.findViewById(R.id.advanced_tab);
		normalTab.setBackgroundResource(unselectedBackgroundRes);
		dailyTab.setBackgroundResource(unselectedBackgroundRes);
		advancedTab.setBackgroundResource(selectedBackgroundRes);
		normalTab.setTextAppearance(OGWorld.instance, 2131361811);
		dailyTab.setTextAppearance(OGWorld.instance, 2131361811);
		advancedTab.setTextAppearance(OGWorld.instance, 2131361811);
		GameUtils.showTimeLoading(OGWorld.instance, true, "急速加载中，马上就好...", 10000L,
				new AdvancedTimeOutListener(this));
		requestAdvancedTabData();
	}

	/**
	 * Puts UserData's last bet and luck score, shortened by GameUtils.formatLargeNumber, into the
	 * header's profit and rate texts, and the ExchangeData coupon count into score_text only when
	 * that view is found.
	 */
	public void updateHeaderValues() {
		View headerLayout = OGWorld.instance.findViewById(R.id.win_layout_top);
		TextView profitValue = (TextView) headerLayout.findViewById(R.id.text_win_top_profit);
		TextView ratioValue = (TextView) headerLayout.findViewById(R.id.text_win_top_rate);
		String profitText = GameUtils.formatLargeNumber(UserData.getLastBet());
		String ratioText = GameUtils.formatLargeNumber(UserData.getLuckScore());
		profitValue.setText(profitText);
		ratioValue.setText(ratioText);
		TextView couponView = (TextView) OGWorld.instance.findViewById(R.id.score_text);
		if (couponView != null) {
			long couponCount = ExchangeData.getInstance().getCoupon();
			couponView.setText(String.valueOf(couponCount));
		}
	}

	/**
	 * On the normal tab with every task done, rewardsFetched decides: true shows the normal list,
	 * false hides the bottom bar and shows the daily list, which also moves currentTab to daily.
	 * Example: normalTasks empty and rewardsFetched false leads to the daily list. The daily and
	 * advanced branches re-sync the bottom bar before showing their list.
	 */
	public void refreshView() {
		updateHeaderValues();
		if (currentTab == TAB_NORMAL) {
			boolean done = allTasksDone();
			if (done) {
				if (rewardsFetched) {
					showNormalList();
				} else {
					RelativeLayout bottomBar = (RelativeLayout) OGWorld.instance.findViewById(R.id.win_layout_bottom);
					bottomBar.setVisibility(8);
					showDailyList();
				}
			} else {
				showNormalList();
			}
		} else if (currentTab == TAB_DAILY) {
			updateLayoutVisibility();
			showDailyList();
		} else if (currentTab == TAB_ADVANCED) {
			updateLayoutVisibility();
			showAdvancedList();
		}
	}

	/**
	 * The bottom bar is hidden (8 is View.GONE) only when all normal tasks are done and
	 * rewardsFetched is false; otherwise it is visible. A null normalTasks counts as not done, so
	 * the bar shows.
	 */
	public void updateLayoutVisibility() {
		boolean done = allTasksDone();
		RelativeLayout bottomBar = (RelativeLayout) OGWorld.instance.findViewById(R.id.win_layout_bottom);
		if (done) {
			if (rewardsFetched) {
				bottomBar.setVisibility(View.VISIBLE);
			} else {
				bottomBar.setVisibility(8);
			}
		} else {
			bottomBar.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Each request method posts one bare event; show*Tab calls the matching one right after
	 * starting the loading dialog.
	 */
	public void requestNormalTabData() {
		GameEvent taskEvent = new GameEvent(2359306);
		EventBus.getInstance().addEvent(taskEvent);
	}

	public void requestAdvancedTabData() {
		GameEvent taskEvent = new GameEvent(705);
		EventBus.getInstance().addEvent(taskEvent);
	}

	public void requestDailyTabData() {
		GameEvent taskEvent = new GameEvent(2359307);
		EventBus.getInstance().addEvent(taskEvent);
	}

	/**
	 * Changes only tab backgrounds, leaving text styles as show*Tab set them, points the shared
	 * adapter at normalTasks and attaches it again to the list view on every call.
	 */
	public void showNormalList() {
		currentTab = TAB_NORMAL;
		TextView normalTab = (TextView) OGWorld.instance.findViewById(R.id.normal_tab);
		TextView dailyTab = (TextView) OGWorld.instance.findViewById(R.id.daily_tab);
		TextView advancedTab = (TextView) OGWorld.instance.findViewById(R.id.advanced_tab);
		normalTab.setBackgroundResource(selectedBackgroundRes);
		dailyTab.setBackgroundResource(unselectedBackgroundRes);
		advancedTab.setBackgroundResource(unselectedBackgroundRes);
		ListView listView = (ListView) OGWorld.instance.findViewById(R.id.task_list);
		if (listAdapter == null) {
			listAdapter = new TaskAdapter();
		}
		listAdapter.setItems(normalTasks);
		listView.setAdapter(listAdapter);
		listAdapter.notifyDataSetChanged();
	}

	/**
	 * Same as showNormalList with advancedTasks and the advanced tab highlighted.
	 */
	public void showAdvancedList() {
		currentTab = TAB_ADVANCED;
		TextView normalTab = (TextView) OGWorld.instance.findViewById(R.id.normal_tab);
		TextView dailyTab = (TextView) OGWorld.instance.findViewById(R.id.daily_tab);
		TextView advancedTab = (TextView) OGWorld.instance.findViewById(R.id.advanced_tab);
		normalTab.setBackgroundResource(unselectedBackgroundRes);
		dailyTab.setBackgroundResource(unselectedBackgroundRes);
		advancedTab.setBackgroundResource(selectedBackgroundRes);
		ListView listView = (ListView) OGWorld.instance.findViewById(R.id.task_list);
		if (listAdapter == null) {
			listAdapter = new TaskAdapter();
		}
		listAdapter.setItems(advancedTasks);
		listView.setAdapter(listAdapter);
		listAdapter.notifyDataSetChanged();
	}

	/**
	 * Same as showNormalList with dailyTasks and the daily tab highlighted.
	 */
	public void showDailyList() {
		currentTab = TAB_DAILY;
		TextView normalTab = (TextView) OGWorld.instance.findViewById(R.id.normal_tab);
		TextView dailyTab = (TextView) OGWorld.instance.findViewById(R.id.daily_tab);
		TextView advancedTab = (TextView) OGWorld.instance.findViewById(R.id.advanced_tab);
		normalTab.setBackgroundResource(unselectedBackgroundRes);
		dailyTab.setBackgroundResource(selectedBackgroundRes);
		advancedTab.setBackgroundResource(unselectedBackgroundRes);
		ListView listView = (ListView) OGWorld.instance.findViewById(R.id.task_list);
		if (listAdapter == null) {
			listAdapter = new TaskAdapter();
		}
		listAdapter.setItems(dailyTasks);
		listView.setAdapter(listAdapter);
		listAdapter.notifyDataSetChanged();
	}

	// Challenge tasks (the advanced tab): ChalItem types of the config lists, and the lookups the
	// challenge rate ack fills advancedTasks with. Unknown ids give "" or 0.
	public static int growthCfgType = 1;
	public static int otherCfgType = 2;

	/**
	 * Compares with taskId.equals, so a null id or list returns null rather than throwing;
	 * otherwise the first ChalItem whose task id matches, or null.
	 */
	private static ChalItem findChallenge(String taskId, List challenges) {
		if (taskId == null || challenges == null) {
			return null;
		}
		for (int i = 0; i < challenges.size(); i++) {
			ChalItem item = (ChalItem) challenges.get(i);
			if (taskId.equals(item.getTaskId())) {
				return item;
			}
		}
		return null;
	}

	/**
	 * True when the id appears in GameData.growthChallenges.
	 */
	public static boolean isGrowthTask(String taskId) {
		return findChallenge(taskId, GameData.growthChallenges) != null;
	}

	/**
	 * These getters share findChallenge; a missing item gives "" for text and 0 for numbers, which
	 * callers cannot tell apart from a real empty or zero value.
	 */
	public static String getTaskName(String taskId, List challenges) {
		ChalItem item = findChallenge(taskId, challenges);
		return item == null ? "" : item.getTaskName();
	}

	public static String getTaskDesc(String taskId, List challenges) {
		ChalItem item = findChallenge(taskId, challenges);
		return item == null ? "" : item.getTaskDesc();
	}

	public static String getAward(String taskId, List challenges) {
		ChalItem item = findChallenge(taskId, challenges);
		return item == null ? "" : item.getAward();
	}

	public static int getProgress(String taskId, List challenges) {
		ChalItem item = findChallenge(taskId, challenges);
		return item == null ? 0 : item.getProgress();
	}

	public static int getProgressMax(String taskId, List challenges) {
		ChalItem item = findChallenge(taskId, challenges);
		return item == null ? 0 : item.getProgressMax();
	}

	public static int getRewardKind(String taskId, List challenges) {
		ChalItem item = findChallenge(taskId, challenges);
		return item == null ? 0 : item.getRewardKind();
	}
}
