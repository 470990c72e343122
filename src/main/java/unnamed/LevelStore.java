/*
 * Keeps static level-mode data: a table of LevelInfo, the current and start level ids, progress
 * counters and award bookkeeping. It also sends the mission requests through CommonRequestSender.
 * Reward text is built from an info's thresholds and reward rows. finishLevel marks the thresholds
 * that are met and records the highest awarded index, and addAimFinishCount advances the current
 * level's progress. The table accessors recreate it when null, and the current level id uses -1
 * for none, with NO_LEVEL (-2) checked separately by setStartLevel and isMaxLevelReached.
 */
package unnamed;

import com.og.base.log.ValvaNix;

import java.util.Hashtable;

public class LevelStore {
	public static int NO_LEVEL = -2;
	
	public static int startLevelId = -1;
	public static int startSubId = -1;
	
	public static int startType = -1;
	
	public static int currentFloor = -1;

	public static int exchangeTarget = -1;

	public static int lastAwardIndex = -1;

	private static int currentLevelId = -1;

	public static int maxLevelId = -1;
	
	public static int finishedLevelId = -1;
	
	private static int startMode = 1; // 0 挑战 1普通

	/**
	 * Keys are String.valueOf of the level number, so getLevelInfo and putLevelInfo must be given
	 * the same int.
	 */
	private static Hashtable levelInfos = new Hashtable();

	/**
	 * First three completion flags of the level last passed to loadAwardFlags.
	 */
	private static boolean[] awardFlags = new boolean[3];
	
	public static int resetTaskLevelId = -1;
	
	public static String getCurrencyName(String code){
		// Returns an empty string for null or blank codes; 101 and 102 have fixed names, and any
		// other code is looked up as a bag item.
		String name = "";
		if(code != null && code.trim().length() != 0){
			code = code.trim();
			if(code.equals("101")){
				name = "金币";
			}
			else if(code.equals("102")){
				name = "金豆";
			}
			else{
				name = BagView.getItemName(code);
			}
		}
		return name;
	}
	/**
	 * Picks the reward tier by comparing count with the thresholds, checking values[2] first:
	 * count <= values[2] gives rank 3, else <= values[1] rank 2, else <= values[0] rank 1.
	 * Example: values {30,20,10} and count 15 give rank 2, so reward row 1 is used. With fewer
	 * than three values, or a count above values[0], the text stays empty and no prefix is added.
	 */
	public static String getRewardText(LevelInfo info){
		String text = "";
		if(info != null){
			int count = info.count;
			if(info.values != null && info.values.length >= 3){
				if(count <= info.values[2]){
					text = getRewardTextAt(info,3);
				}
				else if(count <= info.values[1]){
					text = getRewardTextAt(info,2);
				}
				else if(count <= info.values[0]){
					text = getRewardTextAt(info,1);
				}
			}
		}
		if(text.trim().length() != 0){
			text = "奖励：" + text;
		}
		return text;
	}
	
	public static String getRewardTextAt(LevelInfo info ,int rank){
		String text = "";
		if(info.rewardIds != null && info.rewardCounts != null){
			// rank is 1-based, so rank 3 reads row 2; the arrays need at least rank rows.
			String[] rewardIds = info.rewardIds[rank - 1];
			String[] rewardCounts = info.rewardCounts[rank - 1];
			if(rewardIds != null && rewardCounts != null){
				// Each entry appends the item name, then the count and a space, and a null id or
				// count skips just that part; rewardCounts must be at least as long as rewardIds.
				for(int i=0,n=rewardIds.length;i<n;i++){
					if(rewardIds[i] != null){
						text += LevelStore.getCurrencyName(rewardIds[i]);
					}
					if(rewardCounts[i] != null){
						text += rewardCounts[i] + " ";
					}
				}
			}
		}
		return text;
	}
	
	public static LevelInfo getLevelInfo(int id) {
		if (levelInfos == null) {
			levelInfos = new Hashtable();
		}
		// Unknown ids return null rather than throwing.
		if (levelInfos.containsKey(String.valueOf(id))) {
			return (LevelInfo)levelInfos.get(String.valueOf(id));
		}
		return null;
	}

	public static void clearLevels() {
		if (levelInfos == null) {
			levelInfos = new Hashtable();
		} else {
			levelInfos.clear();
		}
	}

	public static void setStartLevel(int id,int subId) {
		// NO_LEVEL is ignored: the start fields stay as they are and no request is sent.
		if(id != NO_LEVEL){
			startLevelId = id;
			startSubId = subId;
			CommonRequestSender.getInstance().sendMissionProcessReq(id);
		}
	}

	public static void startLevel(int id, int type,int subId) {
		Logger.debug("[startLevel]" + id + "/" + type + "/" + subId);
		currentFloor = type;
		CommonRequestSender.getInstance().sendMissionChooseReq(id,subId);
		// Resets to normal mode (1) after sending, so a challenge mode set earlier does not carry
		// over.
		startMode = 1;
	}

	public static void putLevelInfo(int floor,LevelInfo info) {
		if (levelInfos == null) {
			levelInfos = new Hashtable();
		}
		levelInfos.put(String.valueOf(floor), info);
	}

	public static void finishLevel(int id, boolean result,boolean justDown){
		
		LevelInfo info = LevelStore.getLevelInfo(id);
		
		if(info != null){
			// Tiers are checked only once progress reaches maxProgress. Each index whose value is
			// 999999999, or is at least count, is marked completed and awarded, and with justDown
			// lastAwardIndex ends on the last such index. values must be at least as long as
			// completed.
			if(info.progress >= info.maxProgress){

				// 当前是否完成任务
				for(int i=0;i<info.completed.length;i++){
					if(info.values[i] == 999999999){
						info.completed[i] = true;
						LevelStore.markAwarded(info,i);
						if(justDown){
							LevelStore.lastAwardIndex = i;
						}
					} else {
					    if(info.count <= info.values[i]){
					    	info.completed[i] = true;
					    	LevelStore.markAwarded(info,i);
					    	if(justDown){
					    		LevelStore.lastAwardIndex = i;
					    	}
					    }
					}
				}
			}
			
			// If resetCurrentTask chose this level, its count and progress are cleared again after
			// marking; the reset marker is cleared on every call.
			if(LevelStore.resetTaskLevelId == info.id){
				//重置当前任务
				info.hidden = false;
				info.count = 0;
				info.progress = 0;
			}
		}
		LevelStore.resetTaskLevelId = -1;
	}
	
	/**
	 * Adds one to progress only when the current level's reserved type equals type, capped at
	 * maxProgress, so progress 5 of 5 stays 5; the updated info is then passed to
	 * ChatInfoController.showChallenge.
	 */
	public static void addAimFinishCount(long type){
		Logger.debug("[addCurrTaskAimFinishCount].type=" + type + "/mCurrentLevelID=" + currentLevelId);
		if(levelInfos != null){
			if(currentLevelId != -1){
				Logger.debug("[addCurrTaskAimFinishCount].[0]");
				LevelInfo info = (LevelInfo)levelInfos.get(String.valueOf(currentLevelId));
				Logger.debug("[addCurrTaskAimFinishCount].[1]" + info);
				if(info != null){
					Logger.debug("[addCurrTaskAimFinishCount].mLevelAimType=" + info.reserved);
					if(info.reserved == type){
						Logger.debug("[addCurrTaskAimFinishCount].mLevelAimFinish=" + info.progress + "/mLevelAimTotal=" + info.maxProgress);
						info.progress ++;
						if(info.progress > info.maxProgress){
							info.progress = info.maxProgress;
						}
						Logger.debug("[addCurrTaskAimFinishCount].mLevelAimFinish=" + info.progress + "/" + info.maxProgress);
						ChatInfoController.getInstance().showChallenge(info);
					}
				}
			}
		}
	}

	public static void setCurrentFloor(int floor){
		// The floor value is only stored in startType; the config request is sent every time.
		startType = floor;
		//请求所有关卡数据
		CommonRequestSender.getInstance().requestMissionConfig();
	}
	
	/**
	 * state holds the highest awarded tier index, with -1 meaning none: state 0 with index 2
	 * becomes 2, while state 2 with index 1 stays 2. In every case the level is marked hidden.
	 */
	private static void markAwarded(LevelInfo info,int index){
		if(info.state != -1){
			if(index >= info.state){
				info.state = index;
			}
			info.hidden = true;
		}
		else{
			info.hidden = true;
			info.state = index;
		}
	}

	public static boolean hasLevelInfos() {
		if (levelInfos != null && levelInfos.size() > 0) {
			return true;
		}
		return false;
	}
	
	public static Hashtable getLevelInfos(){
		if(levelInfos == null){
			levelInfos = new Hashtable();
		}
		return levelInfos;
	}


	public static void setCurrentLevelId(int levelId) {
		Logger.debug("[setCurrLevelID]" + levelId);
		currentLevelId = levelId;
	}

	public static int getCurrentLevelId() {
		return currentLevelId;
	}

	public static void setStartMode(int type) {
		Logger.debug("[setStartType]" + type);
		// 0 是挑战 1普通
		startMode = type;
	}

	public static void clearCurrentLevel() {
		// 删除当前关卡信息
		currentLevelId = -1;
	}

	public static void setExchangeTarget(int nextTarget) {
		exchangeTarget = nextTarget;
		
		CommonRequestSender.getInstance().requestMissionUnlock();
	}

	public static int getStartMode() {
		return startMode;
	}

	/**
	 * Returns false without loaded level data; otherwise it clears the current level and sends a
	 * normal start with id -1 and sub id 1.
	 */
	public static boolean tryStartLevel(int levelType) {
		
		if (LevelStore.hasLevelInfos()) {
			LevelStore.setCurrentLevelId(-1);
			LevelStore.setStartMode(1);
			startLevel(-1,levelType,1);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * With data loaded, re-sends the choose request for the current level, passing startMode as
	 * the sub id; without data, it requests the config instead.
	 */
	public static void restartLevel() {
		if (LevelStore.hasLevelInfos()) {
			LevelStore.startLevel(LevelStore.currentLevelId, -1,LevelStore.startMode);
		} else {
			LevelStore.setCurrentFloor(65561);
		}
	}

	/**
	 * Needs info.completed to have at least three entries; a missing level clears all three flags.
	 */
	public static void loadAwardFlags(int id){
		LevelInfo info = LevelStore.getLevelInfo(id);
		for (int i = 0; i < 3; i++) {
			if (info != null) {
				awardFlags[i] = info.completed[i];
			} else {
				awardFlags[i] = false;
			}
		}
	}

	/**
	 * True only when some level is finished, the finished id has reached maxLevelId, and the
	 * current id is NO_LEVEL.
	 */
	public static boolean isMaxLevelReached(){
		return (LevelStore.finishedLevelId != -1 && LevelStore.finishedLevelId >= LevelStore.maxLevelId && LevelStore.currentLevelId == LevelStore.NO_LEVEL);
	}
	
	public static void resetCurrentTask(){
		Logger.debug("[resetCurrTask] mCurrentLevelID=" + currentLevelId);
		// Stored so the next finishLevel for this level clears its progress again.
		resetTaskLevelId = currentLevelId;
		LevelInfo info = LevelStore.getLevelInfo(currentLevelId);
		if(info != null){
			Logger.debug("[resetCurrTask]" + info.reserved);
			info.hidden = false;
			info.count = 0;
			info.progress = 0;
			ValvaNix.writeLog1("重置当前关卡进度信息.data=" + info.hidden + ",id=" + info.id,false);
		}
		ValvaNix.writeLog1("重置当前关卡进度信息.info=" + info,false);
	}
	
	/**
	 * Advances finishedLevelId by one when the current level is below the maximum and at most one
	 * behind it. Example: current 4, finished 5, max 10 gives finished 6, while current 3 with
	 * finished 5 changes nothing.
	 */
	public static void refreshFinishedLevels(){
		ValvaNix.writeLog1("[刷新已完成的关卡].start" + currentLevelId + "/" + finishedLevelId + "/" + maxLevelId,false);
		if(currentLevelId < maxLevelId){
			if((currentLevelId + 1) >= finishedLevelId){
				finishedLevelId ++;
			}
		}
		ValvaNix.writeLog1("[刷新已完成的关卡].end" + currentLevelId + "/" + finishedLevelId + "/" + maxLevelId,false);
	}
}
