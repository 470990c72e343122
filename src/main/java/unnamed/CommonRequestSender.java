package unnamed;

import android.os.Bundle;

import com.elteria.main.OGWorld;
import com.elteria.view.MapView;
import com.elteria.view.OGMSGBox;
import com.og.base.log.ValvaNix;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;

/**
 * This class decodes server acks and updates the shared static stores. Each handler catches every
 * exception, logs it and hides the loading indicator, and most also report failure through
 * sendResultEvent.
 */
public class CommonRequestSender extends BaseSocketClient implements Updatable {
    public static boolean enabled = false;
    public static String lastMessage = "";
    public static int lastErrorCode = 0;
    private static int counter = 0;
    public static boolean loginInProgress = false;

    private static int selectedIndex = -1;
    private static int lastMissionId = -1;
    private static boolean flagSet = false;
    private static long lastTimestamp = 0L;
    private static CommonRequestSender instance;
    private int levelIndex;
    private int chalRate = 0;
    private boolean pendingFlag = false;

    private void onReachChallengeNotify(byte data[]) {
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGReachChalNTF");
        // The payload is ignored; any arrival of this notification resets the handler.
        ChallengeNotifyHandler.reset();
    }

    private void onNewPlayerTaskAck(byte data[]) {
        ValvaNix.writeLog1("[onOGNewPlayerTastAck]", false);
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewPlayerTastAck");
        RequestBatchBuilder requestbatchbuilder = RequestBatch.newBuilder();
        GameUtils.hideTimeLoading();
        try {
            requestbatchbuilder.mergeFrom(data);
            RequestBatch requestbatch = requestbatchbuilder.build();
            // Batches with any other priority are decoded and then ignored, with no events posted.
            if (requestbatch.getPriority() == 0) {
                if (TaskPanel.normalTasks == null) {
                    TaskPanel.normalTasks = new ArrayList<>();
                }
                TaskPanel.normalTasks.clear();
                List<TaskItem> completedList = new ArrayList<>();
                completedList.clear();
                List<TaskItem> numList = new ArrayList<>();
                numList.clear();
                List<TaskItem> stringList = new ArrayList<>();
                stringList.clear();
                int procSize = requestbatch.getItemCount();

                // Each server group becomes one TaskItem. The bucket it goes into decides its
                // place in the panel.
                for(int i = 0; i < procSize; ++i) {
                    TaskItem item = new TaskItem();
                    Group group = requestbatch.getItem(i);
                    item.type = TaskPanel.TAB_NORMAL;
                    int num = group.getOrder();
                    item.taskKey = String.valueOf(num);
                    // Orders other than the three actions keep isDo at 0, with no description or
                    // image set here.
                    int isDo = 0;
                    if (TaskPanel.ACTION_ONE == num) {
                        // A stored value that is not an integer makes parseInt throw. The outer
                        // catch then ends the handler after normalTasks was already cleared, so
                        // the list stays empty or partial and no refresh events are posted.
                        isDo = Integer.parseInt(GameUtils.getUserPrefOrDefault("fish_task_state_checkin"));
                        item.description = "首次来到游戏中，签个到吧，签完还有奖励哦！  ";
                        item.imageUrl = "http://cdn.example/Images/msddz/chengjiurenwu/newtaskcheckin.png";
                    } else if (TaskPanel.ACTION_TWO == num) {
                        isDo = Integer.parseInt(GameUtils.getUserPrefOrDefault("fish_task_state_changename"));
                        item.description = "修改昵称将这些不好记的数字改掉，换个自己喜欢的名字吧";
                        item.imageUrl = "http://cdn.example/Images/msddz/chengjiurenwu/newtasknick.png";
                    } else if (TaskPanel.ACTION_THREE == num) {
                        isDo = Integer.parseInt(GameUtils.getUserPrefOrDefault("fish_task_state_changehead"));
                        item.description = "上传个性化头像让大家认识不一样的你哦";
                        item.imageUrl = "http://cdn.example/Images/msddz/chengjiurenwu/newtaskhead.png";
                    }

                    // Scale 0 defers to the locally stored state: 0 means not started and 1 means
                    // done but not yet claimed. Scale 1 means finished. Any other scale or stored
                    // value leaves actionType as TaskItem sets it, and unless that matches one of
                    // the three kinds, the item joins no list and is dropped.
                    int status = group.getScale();
                    if (status == 0) {
                        if (isDo == 0) {
                            item.actionType = TaskPanel.ID_KIND_STRING;
                            item.progressCount = 0;
                        } else if (isDo == 1) {
                            item.actionType = TaskPanel.ID_KIND_INT;
                            item.progressCount = 1;
                        }
                    } else if (status == 1) {
                        item.actionType = TaskPanel.STATUS_DONE;
                        item.progressCount = 1;
                    }

                    int optionSize = group.getOptionCount();
                    String subline = "";

                    // The subtitle joins each option's name and value, then each segment name,
                    // with a trailing space after every piece. For example, option "Gold" with
                    // value 500 and segment "Bonus" give "Gold500 Bonus ".
                    for(int segmentSize = 0; segmentSize < optionSize; ++segmentSize) {
                        Option segmentSize2 = group.getOption(segmentSize);
                        subline = subline + segmentSize2.getName() + String.valueOf(segmentSize2.getValue()) + " ";
                    }

                    int segmentCount = group.getSegmentCount();

                    for(int gs = 0; gs < segmentCount; ++gs) {
                        subline = subline + group.getSegment(gs).getName() + " ";
                    }

                    item.subtitle = subline;
                    // A new-player task is a single step, so progress is always 0 or 1 out of 1.
                    item.targetCount = 1;
                    Logger.debug("[任务][" + i + "]id=" + item.taskKey + "/name=" + item.title + "/award=" + item.subtitle + "/Pro=" + item.progressCount + "/" + item.targetCount + "/state=" + item.actionType);
                    if (item.actionType == TaskPanel.ID_KIND_STRING) {
                        stringList.add(item);
                    } else if (item.actionType == TaskPanel.ID_KIND_INT) {
                        numList.add(item);
                    } else if (item.actionType == TaskPanel.STATUS_DONE) {
                        completedList.add(item);
                    }
                }

                // Each group is inserted at the front: the final order is numList, stringList, completedList.
                if (completedList.size() != 0) {
                    TaskPanel.normalTasks.addAll(0, completedList);
                }

                if (stringList.size() != 0) {
                    TaskPanel.normalTasks.addAll(0, stringList);
                }

                if (numList.size() != 0) {
                    TaskPanel.normalTasks.addAll(0, numList);
                }

                GameEvent GameEvent1 = new GameEvent(2359308);
                EventQueue.getInstance().addEvent(GameEvent1);
                GameEvent GameEvent2 = new GameEvent(1114314);
                Bundle bundle = new Bundle();
                bundle.putInt("tasktype", TaskPanel.TAB_NORMAL);
                GameEvent2.setBundle(bundle);
                EventQueue.getInstance().addEvent(GameEvent2);
            }
        } catch (Exception ex) {
            GameUtils.hideTimeLoading();
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewPlayerTastAck exception" + ex.getMessage());
            ex.printStackTrace();
        }

    }

    private void onGetNewPlayerAwardAck(byte data[]) {
        ValvaNix.writeLog1("[onOGGetNewPlayerAwardAck]", false);
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetNewPlayerAwardAck");
        NewPlayerAwardBuilder getnewplayerawardackbuilder = NewPlayerAwardAck.newBuilder();

        try {
            getnewplayerawardackbuilder.mergeFrom(data);
            if (getnewplayerawardackbuilder.build().getResultCode() == 0) {
                // The award is tied to ChallengeTaskModule.currentTaskId, not to anything in this
                // ack. That id must still name the task that was claimed.
                TaskPanel.markNormalDone(String.valueOf(ChallengeTaskModule.currentTaskId));
                String img = null;
                if (ChallengeTaskModule.currentTaskId == TaskPanel.ACTION_TWO) {
                    TaskItem task2 = TaskPanel.findNormalTask(String.valueOf(TaskPanel.ACTION_TWO));
                    if (task2 != null) {
                        String msg = task2.subtitle;
                        String text = "修改昵称任务已完成，您已获得" + msg;
                        // The award image is picked by looking for a keyword in the task subtitle.
                        // When neither keyword appears, img stays null and is passed on as is.
                        if (msg.indexOf("金币") != -1) {
                            img = ImageLoader2.coinImage;
                        } else if (msg.indexOf("金豆") != -1) {
                            img = ImageLoader2.beanImage;
                        }
                        AwardView.congratsText = text;
                        AwardManager.getInstance().showAward(1, img);
                    }
                } else if (ChallengeTaskModule.currentTaskId == TaskPanel.ACTION_ONE) {
                    TaskItem task1 = TaskPanel.findNormalTask(String.valueOf(TaskPanel.ACTION_ONE));
                    if (task1 != null) {
                        String msg = task1.subtitle;
                        String text = "签到任务已完成，您已获得" + msg;
                        if (msg.indexOf("金币") != -1) {
                            img = ImageLoader2.coinImage;
                        } else if (msg.indexOf("金豆") != -1) {
                            img = ImageLoader2.beanImage;
                        }
                        AwardView.congratsText = text;
                        AwardManager.getInstance().showAward(1, img);
                    }
                } else if (ChallengeTaskModule.currentTaskId == TaskPanel.ACTION_THREE) {
                    TaskItem task3 = TaskPanel.findNormalTask(String.valueOf(TaskPanel.ACTION_THREE));
                    if (task3 != null) {
                        String msg = task3.subtitle;
                        String text = "修改头像任务已完成，您已获得" + msg;
                        if (msg.indexOf("金币") != -1) {
                            img = ImageLoader2.coinImage;
                        } else if (msg.indexOf("金豆") != -1) {
                            img = ImageLoader2.beanImage;
                        }
                        AwardView.congratsText = text;
                        AwardManager.getInstance().showAward(1, img);
                    }
                }

                // rewardsFetched is only ever set to true here, never reset.
                if (TaskPanel.allTasksDone()) {
                    TaskPanel.rewardsFetched = true;
                }

                GameEvent GameEvent1 = new GameEvent(2359308);
                EventQueue.getInstance().addEvent(GameEvent1);
                GameEvent GameEvent2 = new GameEvent(65540);
                EventQueue.getInstance().addEvent(GameEvent2);
                GameEvent GameEvent3 = new GameEvent(1114314);
                Bundle bb = new Bundle();
                bb.putInt("tasktype", TaskPanel.TAB_NORMAL);
                GameEvent3.setBundle(bb);
                EventQueue.getInstance().addEvent(GameEvent3);
            }
        } catch (Exception ex) {
            GameUtils.hideTimeLoading();
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetNewPlayerAwardAck exception" + ex.getMessage());
            ex.printStackTrace();
        }

    }

    private void onMissionConfigAck(byte data[]) {
        ValvaNix.writeLog1("[onMissionCfgAndStarAck]", false);
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onMissionCfgAndStarAck");
        MissionConfigBuilder onmissionbuilder = MissionConfig.newBuilder();
        boolean flag = false;

        try {
            onmissionbuilder.mergeFrom(data);
            MissionConfig mission = onmissionbuilder.build();
            int result = mission.getResultCode();
            int version = mission.getVersion();
            if (result == 0) {
                // The version preference is saved only if the raw bytes were written, so a failed
                // write keeps the old version alongside the old file.
                if (GameUtils.saveBytesToFile("levelInfo", data)) {
                    GameUtils.saveStringPref("levelVersion", String.valueOf(version));
                }

                // The store is emptied before parsing, so a parse failure leaves it empty or
                // partly filled while a failure is reported.
                LevelStore.clearLevels();
                if (!this.parseTaskList(mission)) {
                    this.sendResultEvent(LevelStore.startType, -1, false);
                    return;
                }
            } else {
                // Result 1 fails at once. Result 2 keeps the levels already in memory, or reloads
                // them from the cached levelInfo file when memory is empty. Any other non-zero
                // result skips the level update below and reports false.
                if (1 == result) {
                    this.sendResultEvent(LevelStore.startType, -1, false);
                    return;
                }

                if (2 == result) {
                    if (!LevelStore.hasLevelInfos() && !this.loadMissionConfigFromFile()) {
                        this.sendResultEvent(LevelStore.startType, -1, false);
                        return;
                    }
                }
            }

            if (result == 0 || 2 == result) {
                int levelCount = mission.getFinishedLevelId();
                if (levelCount >= 0) {
                    LevelStore.finishedLevelId = levelCount;

                    // This starts at 1 and stops before levelCount. For example, levelCount 4
                    // touches levels 1, 2 and 3. A negative value leaves finishedLevelId and all
                    // levels unchanged.
                    for(int i = 1; i < levelCount; ++i) {
                        LevelInfo info = LevelStore.getLevelInfo(i);
                        if (info != null) {
                            info.locked = true;
                            LevelStore.putLevelInfo(i, info);
                        }
                    }
                }

                LevelStore.maxLevelId = mission.getMaxLevelId();
                // Only this result becomes the reported flag. Result 2 with levels already present
                // still reports whatever parseTaskStatus returns.
                flag = this.parseTaskStatus(mission);
                if (LevelStore.hasLevelInfos()) {
                    Hashtable hashtable = LevelStore.getLevelInfos();

                    for (String key : (Set<String>) hashtable.keySet()) {
                        LevelInfo info2 = (LevelInfo)hashtable.get(key);
                        // A position is only built for levels that have none yet, so levels kept
                        // from an earlier parse keep theirs. Levels missing from MapView.mapIsland
                        // get a CellPosition with its default anchors.
                        if (info2.extra == null) {
                            info2.extra = new CellPosition();
                            int levelId = info2.id;
                            if (MapView.mapIsland.get(String.valueOf(levelId)) != null) {
                                info2.extra.anchorRow = ((CellPosition)MapView.mapIsland.get(String.valueOf(levelId))).anchorRow;
                                info2.extra.anchorCol = ((CellPosition)MapView.mapIsland.get(String.valueOf(levelId))).anchorCol;
                            }
                        }
                    }
                }
            }

            // This is reached for every result that did not return early, carrying the flag from
            // parseTaskStatus or false.
            this.sendResultEvent(LevelStore.startType, -1, flag);
        } catch (Exception ex) {
            this.sendResultEvent(LevelStore.startType, -1, false);
            GameUtils.hideTimeLoading();
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onMissionCfgAndStarAck exception" + ex.getMessage());
            ex.printStackTrace();
        }

    }

    /**
     * Returns true only if the cached file exists, decodes and parses. Every failure ends in
     * false.
     */
    private boolean loadMissionConfigFromFile() {
        boolean flag = false;

        try {
            Logger.debug("loadMissionCfgFromFile");
            MissionConfigBuilder onmissioncfgbuilder = MissionConfig.newBuilder();
            File dir = OGWorld.instance.getDir("pic", 3);
            byte[] content = null;
            if (dir != null) {
                content = GameUtils.readFileBytes(dir.getPath() + "/" + "levelInfo");
            }

            if (content == null) {
                // With no cached file, the stored version drops to 0 and false is returned, so the
                // caller reports failure.
                GameUtils.saveStringPref("levelVersion", String.valueOf(0));
                ValvaNix.writeLog1("本地存储关卡信息异常，下次启动重新获取关卡信息！ ", false);
            } else {
                // A corrupt file throws here. The catch only logs it, so false is returned and the
                // version preference is left untouched.
                onmissioncfgbuilder.mergeFrom(content);
                MissionConfig mission = onmissioncfgbuilder.build();
                LevelStore.clearLevels();
                flag = this.parseTaskList(mission);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return flag;
    }

    private void reconnectServer() {
        Logger.debug("[Common]重连." + GameUtils.isNetworkAvailable());
        if (GameUtils.isNetworkAvailable()) {
            Logger.debug("reConnectServer mTryConnectCount=" + counter + " MAXTRYCOUNT=3");
            // Each call while the network is up uses one of at most three attempts. After that, a
            // halted game gets no message. Otherwise it is told to stop retrying through the
            // queued message.
            if (counter < 3) {
                ++counter;
                loginInProgress = true;
                GameEvent game1114274 = new GameEvent(1114274);
                EventQueue.getInstance().addEvent(game1114274);
            } else if (!GameData.getInstance().isGameHalted) {
                EventQueue.getInstance().sendMessage(65539);
            }
        } else {
            // With no network, no attempt is used and the retry counter stays as it is.
            String err1 = OGWorld.instance.getString(2131099823);
            String err2 = OGWorld.instance.getString(2131099824);
            this.showNetworkError(err1, err2);
        }

    }

    private void onMissionProcessAck(byte data[]) {
        ValvaNix.writeLog1("[onMissionProcessAck]", false);
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onMissionProcessAck");
        MissionProcessBuilder missionprocessbuilder = MissionProcess.newBuilder();

        try {
            missionprocessbuilder.mergeFrom(data);
            MissionProcess progress = missionprocessbuilder.build();
            int result = progress.getResultCode();
            // This runs for every ack that decodes, before the result code is checked, including
            // failure results.
            HallController.getInstance().refreshMissionState();
            if (result == 0) {
                boolean success = this.parseMissionProcess(progress.getProcessInfo(), progress.getStageIndex());
                this.sendResultEvent(LevelStore.startSubId, -1, success);
            } else if (1 == result) {
                this.sendResultEvent(LevelStore.startSubId, -1, false);
            }

            // Loading stays visible during a reconnect or once a game has started. Hiding it is
            // then left to that flow.
            if (!GameData.getInstance().isReconnect && !GameData.getInstance().isGameStarted()) {
                GameUtils.hideTimeLoading();
            }
        } catch (Exception ex) {
            this.sendResultEvent(LevelStore.startSubId, -1, false);
            GameUtils.hideTimeLoading();
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onMissionProcessAck exception" + ex.getMessage());
            ex.printStackTrace();
        }

    }

    private void onMissionUnlockAck(byte data[]) {
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onMissionUnlockAck");
        ValvaNix.writeLog1("处理解锁关卡（购买关卡）", false);
        MissionUnlockBuilder missionunlockbuilder = MissionUnlock.newBuilder();

        try {
            missionunlockbuilder.mergeFrom(data);
            MissionUnlock unlock = missionunlockbuilder.build();
            int result = unlock.getResultCode();
            int levelId2 = unlock.getLevelId();
            if (result == 0) {
                // A successful unlock marks the level before levelId2 as completed. It also bumps
                // finishedLevelId even when that level is not in the store.
                LevelInfo curLevel = LevelStore.getLevelInfo(levelId2 - 1);
                if (curLevel != null) {
                    curLevel.completed[0] = true;
                } else {
                    ValvaNix.writeLog1("处理解锁关卡  [curLevel is null]", false);
                }

                LevelStore.finishedLevelId++;
                // The next level is only looked up for positive ids. For levelId2 of 0 or less,
                // only the previous-level and counter updates apply.
                if (levelId2 > 0) {
                    LevelInfo nextLevel = LevelStore.getLevelInfo(levelId2);
                    if (nextLevel != null) {
                        nextLevel.locked = true;
                    }
                }

                // After an unlock, no level is current.
                LevelStore.setCurrentLevelId(-1);
                OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131100036));
                this.sendResultEvent(LevelStore.exchangeTarget, levelId2, true);
            } else {
                OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131100037));
                this.sendResultEvent(LevelStore.exchangeTarget, levelId2, false);
            }

            GameUtils.hideTimeLoading();
        } catch (Exception ex) {
            OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131100037));
            // The exception path reports -1 because the level id may not have been decoded.
            this.sendResultEvent(LevelStore.exchangeTarget, -1, false);
            GameUtils.hideTimeLoading();
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onMissionUnlockAck exception" + ex.getMessage());
            ex.printStackTrace();
        }

    }

    private boolean sendLoginRequest() {
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGLoginReq");
        boolean flag = false;
        // With no socket, nothing is sent, the login flag is cleared and false is returned.
        if (this.socket == null) {
            loginInProgress = false;
        } else {
            ValvaNix.writeLog1("Common登录(sendOGLoginReq).ver=" + GameUtils.getAppVersionName(), false);
            String accountName = GameState.getAccountName();
            String channelCode = GameState.scoreState.channelCode;
            String playerTag = GameState.getPlayerTag();
            String roomTag = GameState.getRoomTag();
            String appVersion = GameUtils.getAppVersionName();
            String channelId = GameUtils.getChannelId();
            String phoneNumber = GameUtils.getPhoneNumber();
            String packageName = GameUtils.getPackageNameSafe();
            int netType = GameUtils.getNetworkKind(OGWorld.instance);
            String netName = GameState3.networkName(netType);
            GameState.scoreState.networkName = netName;
            GameState.scoreState.netCode = netType;
            String subId = GameUtils.getSubscriberId();
            String deviceId = GameUtils.getDeviceId();
            String macAddr = GameUtils.getMacAddress2();
            String loginAccount = GameState.getAccountName();
            String deviceModel = GameUtils.getDeviceModel();
            // The boolean is sent as 0 or 1.
            int playerReady = GameState.isPlayerReady() ? 1 : 0;
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "var_imsi=" + subId + "var_nettype=" + netType);
            LoginRequestBuilder loginbuilder = LoginRequest.newBuilder();
            loginbuilder.setAccountName(accountName);
            loginbuilder.setPlayerTag(playerTag);
            loginbuilder.setChannelCode(channelCode);
            loginbuilder.setRoomTag(roomTag);
            loginbuilder.setClientType(1);
            loginbuilder.setAppId(25010001);
            loginbuilder.setVersionName(appVersion);
            loginbuilder.setPhoneNumber(phoneNumber);
            loginbuilder.setPackageName(packageName);
            loginbuilder.setChannelId(channelId);
            loginbuilder.setLoginType(1);
            loginbuilder.setSubscriberId(subId);
            loginbuilder.setDeviceId(deviceId);
            loginbuilder.setLoginAccount(loginAccount);
            loginbuilder.setMacAddress(macAddr);
            loginbuilder.setDeviceModel(deviceModel);
            loginbuilder.setNetType(netType);
            loginbuilder.setPlayerReady(playerReady);
            LoginRequest loginReq = loginbuilder.build();

            try {
                ProtoWriter e = ProtoWriter.newInstance(this.socket.getOutputStream());
                loginReq.write(e);
                // The return value of send becomes the result. A false send leaves loginInProgress
                // as it was. Only an exception clears it and posts the failure message.
                flag = this.socket.send(25473, 0, e.toByteArray(), false);
            } catch (Exception ex) {
                loginInProgress = false;
                EventQueue.getInstance().sendMessage(1114124);
                Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGLoginReq exception" + ex.getMessage());
                ex.printStackTrace();
            }
        }

        return flag;
    }

    private void onMissionChooseAck(byte data[]) {
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onMissionChooseAck");
        ValvaNix.writeLog1("处理进入关卡", false);
        MissionChooseBuilder missionchoosebuilder = MissionChoose.newBuilder();

        try {
            missionchoosebuilder.mergeFrom(data);
            MissionChoose choose = missionchoosebuilder.build();
            int result = choose.getResultCode();
            int levelId = choose.getLevelId();
            Logger.debug("[onMissionChooseAck].varresult=" + result + "/" + levelId);
            if (result == 0) {
                ValvaNix.writeLog1("处理进入关卡.id=" + levelId + "/" + enabled, false);
                LevelStore.setCurrentLevelId(levelId);
                // Progress for the chosen level is only reset while the static enabled flag is
                // set.
                if (enabled) {
                    LevelStore.resetCurrentTask();
                }

                // Award flags load after the current level id is set, for the level just entered.
                LevelStore.loadAwardFlags(levelId);
                this.sendResultEvent(LevelStore.currentFloor, levelId, true);
            } else {
                this.sendResultEvent(LevelStore.currentFloor, levelId, false);
            }

            if (!GameData.getInstance().isReconnect && !GameData.getInstance().isGameStarted()) {
                GameUtils.hideTimeLoading();
            }
        } catch (Exception ex) {
            // The exception path reports -1 because the level id may not have been decoded.
            this.sendResultEvent(LevelStore.currentFloor, -1, false);
            GameUtils.hideTimeLoading();
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onMissionChooseAck exception" + ex.getMessage());
            ex.printStackTrace();
        }

    }
}
