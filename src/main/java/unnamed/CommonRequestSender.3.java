package unnamed;

import android.os.Bundle;

import com.elteria.main.OGWorld;
import com.og.base.log.ValvaNix;
import java.lang.reflect.Array;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CommonRequestSender extends BaseSocketClient implements Updatable{

	private static CommonRequestSender instance;

	
	/**
	 * Reuses any LevelInfo already stored, so fields not in the message keep their values. Returns
	 * false on a null list, at the first null entry (earlier entries are already stored) or on any
	 * exception.
	 */
	private boolean parseTaskList(TaskList rep){
		try {
			if(rep == null)	return false;
			
			int cnt = rep.getTaskCount();
			for (int i = 0; i < cnt; i++) {
				TaskEntry entry = rep.getTask(i);
				if (entry == null) {
					return false;
				}

				int taskid = entry.getTaskId();
				String taskname = entry.getTaskName();
				String taskdesc = entry.getTaskDesc();
				int taskreward = entry.getTaskReward();
				int ispass = entry.getPassState();
				int attacknum = entry.getAttackNum();
				int cntLoopCloudNums = entry.getLogicItemCount();

				LevelInfo rsp = LevelStore.get(taskid);
				if (rsp == null) {
					rsp = new LevelInfo();
				}
				
				rsp.id = taskid;
				rsp.name = taskname;
				rsp.desc = taskdesc;
				rsp.reward = taskreward;
				rsp.attackNum = attacknum;
				rsp.passState = ispass;

				// Holds at most three items and extras are ignored. A count of 0 leaves logicItems
				// untouched, and slots past the new count keep their old strings.
				if (cntLoopCloudNums > 0) {
					if (rsp.logicItems == null) {
						rsp.logicItems = new String[3];
					}

					if (rsp.logicItems != null) {
						for (int j = 0; j < cntLoopCloudNums; j++) {
							if (j < rsp.logicItems.length) {
								String logicItem = entry.getLogicItem(j);
								rsp.logicItems[j] = logicItem;
							}
						}
					}
				}

				LevelStore.put(taskid, rsp);
			}

		} catch (Exception ex) {
			return false;
		}


		return true;
	}

	/**
	 * Every process writes into the one LevelInfo for levelId, and null processes are skipped.
	 * Each star-indexed array has three slots.
	 */
	private boolean parseMissionProcess(MissionProcessList rsp,int levelId){
		boolean ret = false;
		if(rsp==null) return ret;
		ret = false;
		try {
			Logger.debug("parseMissionProcess cnt="+rsp.getProcessCount());
			for(int i=0;i< rsp.getProcessCount();i++){
				MissionProcess entry = rsp.getProcess(i);
				if(entry==null) continue;
						
				String taskid = entry.getTaskId();
				int tasktype = entry.getTaskType();
				int stepid = entry.getStepId();
				int leavetime= entry.getLeaveTime();
				int has_prize = entry.getHasPrize();
				int rank= entry.getRank();
				int guide= entry.getGuide();
				
				Logger.debug("taskid="+taskid);
				Logger.debug("tasktype="+tasktype);
				Logger.debug("stepid="+stepid);
				Logger.debug("leavetime="+leavetime);
				Logger.debug("has_prize="+has_prize);
				Logger.debug("rank="+rank);
				Logger.debug("guide="+guide);
				
				int cntLoopCloudNums = entry.getStepCount();
				for(int j=0;j< cntLoopCloudNums;j++){
					
					//兼容星数
					if(j < 3){
						MissionStep step = entry.getStep(j);
						if(step==null) continue;
						
						LevelInfo rsp1 = LevelStore.get(levelId);
						if (rsp1 == null) {
							rsp1 = new LevelInfo();
						}
						
						if(rsp1.stepDescs == null){
							rsp1.stepDescs = new String[3];
						}
						
						rsp1.stepDescs[i] = step.getDesc();
						rsp1.id = levelId;
						
						if(rsp1.stepStates==null) rsp1.stepStates = new boolean[3];
						

						ValvaNix.writeLog1("[TaskState]"+step.getTaskState(),false);
						// A state of 1 is stored as false; any other value is stored as true.
						rsp1.stepStates[i] = step.getTaskState()!=1;
						
						ValvaNix.writeLog1("[详情].星 ="+(i+1),false);
						
						//标准值列表
						int cntAStndVals = step.getStandardValueCount();
						for(int k=0;k <cntAStndVals;k++){
							StepValue value = step.getStandardValue(k);
							if(value==null) continue;
							
							int kid = value.getKid();
							// Kid 200190 carries the play count. Other kids set progress only when
							// i is 2, and the last one read wins.
							if(200190 == kid){
								// The long value is narrowed to int.
								rsp1.playCount = (int)value.getValue();
								ValvaNix.writeLog1("[详情].进行场次 = "+rsp1.playCount,false);
							}else{
								
								value.getValue();
							
								 if(i == 2){
										rsp1.progress = value.getValue();	//进度
										Logger.debug("[详情].进度 = "+value.getValue()+", kid="+kid);
										ValvaNix.writeLog1("[详情].进度 = "+value.getValue()+", kid="+kid,false);
								 }
							}
							
						}
						
						//条件值列表
						int cntAcndVals = step.getConditionValueCount();
						for(int k=0;k <cntAcndVals;k++){
							StepValue value = step.getConditionValue(k);
							if(value==null) continue;
							
							int kid = value.getKid();
							if(200190 == kid){
							
								long lp = value.getValue();
								rsp1.conditions[i] = lp;
								ValvaNix.writeLog1("条件："+lp,false);
							}else{
								// Any kid other than 200190 replaces progressKid, so the last such
								// condition decides it.
								rsp1.progressKid = kid;
								
								value.getValue();
								
								 if(i == 2){
									rsp1.progressMax = value.getValue();
									ValvaNix.writeLog1("[详情].进度Max = "+value.getValue(),false);
									Logger.debug("[详情].进度Max = "+value.getValue());
								 }
							}
						}

						//奖励列表
						StepTaskList taskLst = step.getRewardList();
						if(taskLst!=null){
							if(rsp1.rewardIds == null){
								// Three rows by three columns: one row per star slot, up to three
								// rewards in each.
								int[] size = new int[]{3,3};
								rsp1.rewardIds = (String[][])Array.newInstance(String.class, size);
							}
							if(rsp1.rewardCounts == null){
								int[] size = new int[]{3,3};
								rsp1.rewardCounts = (String[][])Array.newInstance(String.class, size);
							}
							// k is shared by both loops, so values with kid 101 or 102 take the
							// first slots and items fill what is left. Anything past the third
							// slot is dropped, and other kids are ignored.
							int k = 0;
							
							int cntRwd = taskLst.getValueCount();
							for(int l = 0;l < cntRwd;l++){
								StepValue sv = taskLst.getValue(l);
								if(sv!=null){
									int kid = sv.getKid();
									if(101 == kid){
										if(k < 3){
											rsp1.rewardIds[i][k] = String.valueOf(101);
											rsp1.rewardCounts[i][k] = String.valueOf(sv.getValue());
											k++;
										}
									}
									if(102 == kid){
										if(k < 3){
											rsp1.rewardIds[i][k] = String.valueOf(102);
											rsp1.rewardCounts[i][k] = String.valueOf(sv.getValue());
											k++;
										}
									}
								}
							}
							int cntLst = taskLst.getItemCount();
							for(int l = 0;l < cntLst;l++){
								StepTask task = taskLst.getItem(l);
								if(k < 3){
									rsp1.rewardIds[i][k] = task.getItemId();
									rsp1.rewardCounts[i][k] = String.valueOf(task.getCount());
									k++;
								}
							}
						}
						
						if(rsp1.passed == null) rsp1.passed = new boolean[3];
						LevelStore.put(levelId, rsp1);
					}

				}
			}
			// Runs only after every process is read. An exception skips it and returns false; an
			// empty list still updates and returns true.
			LevelStore.update(levelId,false, false);
			ret = true;
		} catch (Exception e) {
			
		}
		return ret;
	}

	

	
	

	public static int lastErrorCode = 0;

	private static int counter = 0;
	public static String lastMessage = "";
	public static boolean loginInProgress =false;

	public static boolean enabled = false;
	private static int selectedIndex = -1;
	private boolean pendingFlag = false;
	private static boolean flagSet = false;
	private static long lastTimestamp = 0;


	// seconds -> day number, counting from 1
	private static String toDayCount(long timestamp) {
		String days = "";
		// Integer division by the seconds in a day: 0 to 86399 gives "1", and 172800 gives "3".
		long num = timestamp/86400;
		days = String.valueOf(num+1);
		Logger.debug("tester"+days);
		return days;
	
	}
	
	private static String toDateString(long timestamp) {
		String days = "";
		// Date takes milliseconds. Formatting uses the device time zone, so 0 gives "1970-01-01"
		// only under UTC.
		long num = (timestamp*1000);
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		Date curDate = new Date(num);
		days = formatter.format(curDate);
		Logger.debug("tester"+num+"aaa"+days);
		return days;
	
	}

	/**
	 * A result of 0 fills GameState and sends 902. Any other result or a parse failure clears
	 * loginInProgress and sends 1114124. Success leaves loginInProgress as it was.
	 */
	private void handleLoginAck(byte[] data) {
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "OGLoginAck_Ex2");

		LoginAckBuilder builder = LoginAck.newBuilder();
		try {
			builder.mergeFrom(data);
			LoginAck rep = builder.build();
			int err = rep.getResult();
			if (err == 0) {
				GameState.setLoginDays(toDayCount(rep.getLastLoginTime()));
				GameState.setLoginDate(toDateString(rep.getLoginTime()));
				GameState.setPeriodStartDays(toDayCount(rep.getPeriodStart()));
				GameState.setPeriodEndDate(toDateString(rep.getPeriodEnd()));
				if(rep.getBindType()==2){
					GameState.accountInfo.bound = true;
				}else{
					GameState.accountInfo.bound = false;
				}
				if(rep.getDownloadFlag()==1){
					GameState.accountInfo.downloadEnabled = true;
				}else{
					GameState.accountInfo.downloadEnabled = false;
				}

				GameState.accountInfo.bound = (rep.getBindType()==2);
				GameState.accountInfo.lastLoginTime = rep.getLastLoginTime();
				GameState.accountInfo.registerTime = rep.getRegisterTime();
				GameState.loginData.clear();

				ValvaNix.writeLog1("Common登录回应", false);

				EventQueue.getInstance().sendMessage(902);	
				
				// Posted only while a child with this id is present.
				if(GameUtils.indexOfChildById(2131298565) != -1){
					GameEvent msg = new GameEvent(1114265);
					EventQueue.getInstance().addEvent(msg);
				}
					

			} else {
				loginInProgress = false;
				EventQueue.getInstance().sendMessage(1114124);	
			}

		} catch (Exception ex) {
			loginInProgress = false;
			EventQueue.getInstance().sendMessage(1114124);	
			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGLoginAck_Ex2 exception" + ex.getMessage());
			ex.printStackTrace();
		}

	}

	/**
	 * Levels missing from LevelStore are skipped, and only the first three rates are read.
	 * passedIndex ends at the highest slot with a positive rate, and slots with no rate keep their
	 * old value.
	 */
	private boolean parseTaskStatus(TaskList rep) {
		try {
			if(rep == null)	return false;

			
			int cnt = rep.getRateCount();
			for (int i = 0; i < cnt; i++) {

				RateEntry entry = rep.getRate(i);
				if(entry == null) continue;

				int taskid = entry.getTaskId();
				int count = entry.getRateCount();

				LevelInfo rsp = LevelStore.get(taskid);
				if (rsp == null) {
					continue;
				}
				
				if(rsp.passed == null){
					rsp.passed = new boolean[3];
				}
				
				if(rsp.passed==null) continue;
				
				for(int j=0;j<count;j++){
					if(j<rsp.passed.length){
						int rate = entry.getRate(j);
						if(rate>0){
							rsp.passed[j] = true;	//已经通关
							rsp.passedIndex = j;
						}else{
							rsp.passed[j] = false;
						}
						LevelStore.put(taskid, rsp);
					}	
				}
			}		
		} catch (Exception ex) {
			return false;
		}										
		return true;
	}

	/**
	 * Does nothing for a non-zero result. The purchase refresh goes out only while the hall
	 * connection is up.
	 */
	private void handleTakeRewardAck(byte[] data){
		ValvaNix.writeLog1("[onOGTakeUserChalRewardAck]",false);
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGTakeUserChalRewardAck");
		ChalRewardAckBuilder builder = ChalRewardAck.newBuilder();
		try {
			builder.mergeFrom(data);
			ChalRewardAck rsp = builder.build();

			int errcode = rsp.getResult();

			if (errcode == 0) {
				String taskId = rsp.getTask().getTaskId();
				TaskType.markRewardTaken(taskId);

				GameEvent ev = new GameEvent(2359308);
				EventQueue.getInstance().addEvent(ev);

				GameEvent ev2 = new GameEvent(1441839);
				EventQueue.getInstance().addEvent(ev2);
				
				if(HallRoomSocketConn.getInstance().isConnected()){
					GameData.getInstance().autoDiscard = false;
					HallRoomSocketConn.getInstance().sendPurchaseRefresh();
				}
				GameEvent event11 = new GameEvent(65540);
				EventQueue.getInstance().addEvent(event11);
				
				
				GameEvent event1 = new GameEvent(1114314);
				Bundle bu1 = new Bundle();
				bu1.putInt("tasktype", TaskType.growthTaskType);
				event1.setData(bu1);
				EventQueue.getInstance().addEvent(event1);

				if (TaskType.isGrowthTask(taskId)) {
					
					TaskItem item = TaskType.findTask(taskId);
					if(item!=null){
						
						String award = item.award;
						String msg = "任务完成！恭喜您获得了"+award;
						
						String imagePath = null;
						// The award text chooses the icon; text matching neither check passes a
						// null path.
						if(award.indexOf("金币") != -1){
							imagePath = BagView.coinItem;
						}else if(award.indexOf("金豆") != -1){
							imagePath = BagView.beanItem;
						}
						
						Logger.debug("isgrow chid ="+taskId);
						
						AwardView.congratsText = msg;
						AwardManager.getInstance().showAward(1, imagePath);
					}
					

				}
			}
		} catch (Exception ex) {
			GameUtils.hideTimeLoading();
			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetChallengeCfgAck exception" + ex.getMessage());
			ex.printStackTrace();
		}
	}
	
	private void handleChalRateAck(byte[] data){
		ValvaNix.writeLog1("[onOGGetUserChalRateAck]",false);
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetUserChalRateAck");
		ChalRateAckBuilder builder = ChalRateAck.newBuilder();
		// Hidden before parsing, so the loading view goes away on every path.
		GameUtils.hideTimeLoading();
		try {
			builder.mergeFrom(data);
			ChalRateAck rsp = builder.build();

			int errcode = rsp.getResult();

			if (errcode == 0) {
				
				if(TaskType.taskItems==null){
					TaskType.taskItems = new ArrayList<TaskItem>();
					
				}
				// Cleared before the rebuild; an exception further on leaves the list empty or
				// partly filled.
				TaskType.taskItems.clear();
				rsp.getUid();
				rsp.getTimeStamp();
				rsp.getBeginTime();
				rsp.getEndTime();
				
				GameData.rateVersion = rsp.getRateVersion();
				GameData.rateList = rsp.getRateList();
				
				List<TaskItem> lAward = new ArrayList<TaskItem>();
				lAward.clear();
				List<TaskItem> lGot = new ArrayList<TaskItem>();
				lGot.clear();
				List<TaskItem> lRunning = new ArrayList<TaskItem>();
				lRunning.clear();
				List<TaskItem> lAward2 = new ArrayList<TaskItem>();
				lAward2.clear();
				List<TaskItem> lGot2 = new ArrayList<TaskItem>();
				lGot2.clear();
				List<TaskItem> lRunning2 = new ArrayList<TaskItem>();
				lRunning2.clear();
				int cnt = GameData.rateList.size();
				for (int i = 0; i < cnt; i++) {

					ChalRateEntry entry = (ChalRateEntry) GameData.rateList.get(i);

					String taskId = entry.getTaskId();
					int chal = entry.getRewarded();
					int state = entry.getFinished();

					TaskItem rsp = new TaskItem();
					boolean isgrow = TaskType.isGrowthTask(taskId);
					List<ChalItem> setChallnge = null;
					if (isgrow) {
						rsp.type = TaskType.growthTaskType;
						setChallnge =GameData.growthChallenges;
					} else {
						rsp.type = TaskType.otherTaskType;
						setChallnge =GameData.otherChallenges;
					}

					rsp.taskId = taskId;
					rsp.name = TaskType.getTaskName(taskId,setChallnge);
					rsp.desc = TaskType.getTaskDesc(taskId, setChallnge);
					if (isgrow) {
						rsp.growthInfo = TaskType.getGrowthInfo(taskId);
					} 

					rsp.progress = TaskType.getProgress(taskId, setChallnge);
					rsp.rewardKind = TaskType.getRewardKind(taskId, setChallnge);
					rsp.progressMax = TaskType.getProgressMax(taskId,setChallnge);
					// Caps the displayed progress at its maximum.
					if(rsp.progress>=rsp.progressMax){
						rsp.progress = rsp.progressMax;
					}
					// finished 0 means unfinished. finished 1 with rewarded 0 means running; with
					// rewarded 1 it means finished. Any other pair leaves state at the TaskItem
					// default, so the task lands in no list.
					if(state==0){
						rsp.state = TaskType.stateUnfinished;	//未完成
					}else if(state==1){
						if(chal==0){
							rsp.state = TaskType.stateRunning;	//执行中
						}else if(chal==1){
							rsp.state = TaskType.stateFinished;	//已经完成
						}
					}
					
					rsp.award = TaskType.getAward(taskId,setChallnge);
					
					// The suffix is part of the award text shown later.
					if( GameState.isDoubleRewardTime() || GameState.isDoubleRewardEvent()){
						rsp.award = rsp.award+"X2";
					}
					
					if(isgrow){

						if (rsp.state == TaskType.stateUnfinished) {
							lGot.add(rsp);
						} else if (rsp.state == TaskType.stateRunning) {
							lRunning.add(rsp);
						} else if (rsp.state == TaskType.stateFinished) {
							lAward.add(rsp);
						}
					}else{
						
						if (rsp.state == TaskType.stateUnfinished) {
							lGot2.add(rsp);
						} else if (rsp.state == TaskType.stateRunning) {
							// Running and finished non-growth tasks always show full progress.
							rsp.progress = rsp.progressMax;
							lRunning2.add(rsp);
						} else if (rsp.state == TaskType.stateFinished) {
							rsp.progress = rsp.progressMax;
							lAward2.add(rsp);
						}
						
					}
					Logger.debug("[成长任务]["+i+"]"
							+ "taskId="+rsp.taskId+"/"
							+ "taskName="+rsp.name+"/"
							+ "award="+rsp.award+"/"
							+ "Pro="+rsp.progress+"/"+rsp.progressMax+"/"
							+"state="+rsp.state);
				}

				// Each addAll inserts at index 0, so the last call ends up in front: running tasks
				// first, then unfinished, then finished.
				if (lAward.size()!=0)
					TaskType.taskItems.addAll(0, lAward);
				if(lGot.size()!=0)
					TaskType.taskItems.addAll(0, lGot);
				if(lRunning.size()!=0)
					TaskType.taskItems.addAll(0, lRunning);

				GameEvent ev = new GameEvent(2359308);
				EventQueue.getInstance().addEvent(ev);
				
				GameEvent ev2 = new GameEvent(1441838);
				EventQueue.getInstance().addEvent(ev2);
				
				GameEvent event1 = new GameEvent(1114314);
				Bundle bu1 = new Bundle();
				bu1.putInt("tasktype", TaskType.growthTaskType);
				event1.setData(bu1);
				EventQueue.getInstance().addEvent(event1);

			}
		} catch (Exception ex) {
			GameUtils.hideTimeLoading();
			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetChallengeCfgAck exception" + ex.getMessage());
			ex.printStackTrace();
		}
	}
	
	/**
	 * Result 0 saves the raw bytes and the chalVersion, then rebuilds both lists. Result 2
	 * rebuilds them from the saved bytes. Items of any other type are dropped.
	 */
	private void handleChalCfgAck(byte[] data){
		ValvaNix.writeLog1("[onOGGetChallengeCfgAck]",false);
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetChallengeCfgAck");
		ChalCfgBuilder builder = ChalCfg.newBuilder();
		try {
			builder.mergeFrom(data);
			ChalCfg rsp = builder.build();
			
			int errcode = rsp.getResult();
			
			if (errcode == 0) {
				GameUtils.saveBytesToFile("challengeInfo", data);
				rsp.getVersion();
				rsp.getCount();
				rsp.getTimeStamp();
				rsp.getCfgVersion();
				
				GameUtils.saveStringPref("chalVersion", String.valueOf(rsp.getChalVersion()));
				
				ChalItem itm = null;
				// Cleared only after the response parsed; a failure inside the loop leaves the
				// lists partly filled.
				GameData.growthChallenges.clear();
				GameData.otherChallenges.clear();
				int cntLst = rsp.getItemCount();
				
				for(int i=0;i<cntLst;i++){
					itm = rsp.getItem(i);
					int itype = itm.getType();
					if(itype == TaskType.growthCfgType)
						GameData.growthChallenges.add(itm);
					else if(itype == TaskType.otherCfgType)
						GameData.otherChallenges.add(itm);
				}
				
				
			} else if(2 == errcode){	
				// no update: reload the cached configuration
				ChalCfgBuilder builder2 = ChalCfg.newBuilder();
				// This path and the name given to saveBytesToFile must refer to the same file, or
				// the cached configuration cannot be reloaded.
				builder2.mergeFrom(GameUtils.readFileBytes(OGWorld.instance.getDir("pic", 3).getPath()+"/challengeInfo"));
				ChalCfg rsp2 = builder2.build();
				rsp2.getVersion();
				rsp2.getCount();
				rsp2.getTimeStamp();
				rsp2.getCfgVersion();
				rsp2.getChalVersion();
				
				ChalItem itm2 = null;
				GameData.growthChallenges.clear();
				GameData.otherChallenges.clear();
				
				int cntLst2 = rsp2.getItemCount();
				for(int i=0;i<cntLst2;i++){
					itm2 = rsp2.getItem(i);
					int itype = itm2.getType();
					if(itype == TaskType.growthCfgType)
						GameData.growthChallenges.add(itm2);
					else if(itype == TaskType.otherCfgType)
						GameData.otherChallenges.add(itm2);
				}
				
			}
			
		} catch (Exception ex) {
			GameUtils.hideTimeLoading();
			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetChallengeCfgAck exception"
					+ ex.getMessage());
			ex.printStackTrace();
		}
	}
	
	
	
	private void handleCardMemoryAck(byte[] data){
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetCardMemoryAck");
		CardMemoryAckBuilder builder = CardMemoryAck.newBuilder();
		ValvaNix.writeLog1("获取记牌器信息结束。耗时",true);
		try {
			builder.mergeFrom(data);
			CardMemoryAck rsp = builder.build();
			int result = rsp.getResult();
			int isOwner = rsp.getIsOwner();
			boolean isOwn = (1==isOwner);
			int awardDays = rsp.getRemainDays();
			long beginTime = rsp.getBeginTime();
			long endTime = rsp.getEndTime();
			rsp.getNeedConfig();
			int prop = rsp.getPropCount();
			
			ValvaNix.writeLog1("记牌器信息：result="+result+"（0成功）,isOwner="+isOwner+",开始时间"+beginTime+",结束时间"+endTime+", 剩余天数 "+awardDays, false);
			
			// A non-owner success updates the details but leaves hasCardMemory as it was. Results
			// other than 0 and 1 change nothing.
			if(0==result){	//成功
				if(isOwn==true){
					GameState.hasCardMemory = true;
					GameState.cardMemoryDays = awardDays;
					GameState.cardMemoryBegin = beginTime;
					GameState.cardMemoryEnd = endTime;
					GameState.cardMemoryProp = prop;
				}else{
					GameState.cardMemoryDays = awardDays;
					GameState.cardMemoryBegin = beginTime;
					GameState.cardMemoryEnd = endTime;
					GameState.cardMemoryProp = prop;
				}
			}else if(1 == result){	//不成功
				GameState.hasCardMemory = false;
				GameState.cardMemoryDays = 0;
				GameState.cardMemoryBegin = 0;
				GameState.cardMemoryEnd = 0;
				GameState.cardMemoryProp = 0;
			}
			// Reads GameState, so an owner flag set by an earlier ack also counts here. With no
			// days left, the event is posted only when consumeProp(8) returns true.
			if(GameState.hasCardMemory == true && GameData.getInstance().isInRoom()&&(!GameUtils.isLogging)){
				if(GameState.cardMemoryDays > 0){
					GameEvent gameEvent = new GameEvent(16711735);
					EventQueue.getInstance().addEvent(gameEvent);
				}else if(PropManager.getInstance().consumeProp(8)){
					GameEvent gameEvent = new GameEvent(16711735);
					EventQueue.getInstance().addEvent(gameEvent);
				}
			}
			
		} catch (Exception ex) {
			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGModifyPlayerInfoAck exception"
					+ ex.getMessage());
			ex.printStackTrace();
		}
	}

	
}
