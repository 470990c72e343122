/*
 * Runs the client's connection to a common game server: senders build protocol-buffer requests and
 * write them to the socket, and onPacket routes each incoming packet by its message type to a
 * private handler. Handlers parse the body and write the results into shared static state such as
 * UserData, GameData, TaskPanel, LevelStore and RedPacketManager2. They then post EventBus events
 * or load-handler messages so views refresh. A new connection sends the login request, and the
 * login reply fans out follow-up requests. Several request and reply pairs share fields, such as
 * loginInProgress, levelIndex, pendingFlag and the last-result fields that drop repeated result
 * events.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.elteria.main.OGWorld;
import com.elteria.main.R;
import com.elteria.view.MapView;
import com.elteria.view.OGMSGBox;
import com.og.base.log.ValvaNix;

import java.io.File;
import java.lang.reflect.Array;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class CommonRequestSender extends BaseSocketClient implements Updatable {
    /**
     * Mode flag of the last mission-choose request. sendMissionChooseReq sets it true when the
     * mode argument is 0 and false otherwise, and onMissionChooseAck reads it to decide whether
     * LevelStore.resetCurrentTask runs. Because it is static and always holds the latest request,
     * a second choose request sent before the first reply arrives decides for both replies.
     */
    public static boolean enabled = false;
    // Position server address from the common login ack (onOGLoginAck_Ex1).
    public static String positionIp = "";
    /**
     * Filled together with positionIp from a successful login reply. Both are handed to
     * HallPositionSocketConn.connectToHall when that reply arrives while no reconnect-driven login
     * is in progress.
     */
    public static int positionPort = 0;
    /**
     * Counts reconnect attempts since the last successful connect. reconnectServer allows an
     * attempt while the count is below 3 and increments it each time, and onConnected puts it back
     * to 0, so three consecutive failures are retried before the give-up message.
     */
    private static int counter = 0;
    /**
     * True while a login started by reconnectServer is outstanding. A successful login reply only
     * clears it instead of opening the position connection. A send without a socket, a send
     * exception, a failed or unparsable reply, and reconnect() also clear it.
     */
    public static boolean loginInProgress = false;

    /**
     * This field and the three after it hold the event id, level id, result and time of the last
     * event that sendResultEvent actually posted, so that an identical event within one second can
     * be dropped. They are static and shared by every event id.
     */
    private static int selectedIndex = -1;
    private static int lastMissionId = -1;
    private static boolean flagSet = false;
    private static long lastTimestamp = 0L;
    /**
     * Singleton created lazily by getInstance. The login reply handler reaches the connection
     * through it to request card memory.
     */
    private static CommonRequestSender instance;
    // Set by sendNewItemGoodsInfoReq: message sent to the load handler once goods info has
    // arrived; 0 means none.
    private int levelIndex;
    /**
     * Stores the argument of the latest sendUserChalRateReq call.
     */
    private int chalRate = 0;
    /**
     * requestRedPacket sets this to true just before it builds a request. onAccountPacketAck logs
     * a rejection note when it finds the flag false, then clears it in every case, so the flag
     * tells whether a packet request came before the settlement.
     */
    private boolean pendingFlag = false;

    /**
     * Ignores the body: the notification only logs and calls ChallengeNotifyHandler.reset, so the
     * content of its payload never matters to the client.
     */
    private void onReachChallengeNotify(byte data[]) {
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGReachChalNTF");
        ChallengeNotifyHandler.reset();
    }

    /**
     * Rebuilds the beginner task list TaskPanel.normalTasks from a RequestBatch reply. Each Group
     * becomes a TaskItem keyed by its order number, and the three known keys ACTION_ONE to
     * ACTION_THREE also get a description, an image and a locally saved progress flag. The item
     * state comes from the server's scale combined with that local flag, and the subtitle lists
     * the rewards. Items are regrouped by state before the list and tab events are posted.
     */
    private void onNewPlayerTaskAck(byte data[]) {
        ValvaNix.writeLog1("[onOGNewPlayerTastAck]", false);
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewPlayerTastAck");
        RequestBatchBuilder requestbatchbuilder = RequestBatch.newBuilder();
        // The loading indicator is hidden before parsing, so it goes away even when the priority
        // check below skips the rebuild. The catch hides it again on failure.
        GameUtils.hideTimeLoading();
        try {
            requestbatchbuilder.mergeFrom(data);
            RequestBatch requestbatch = requestbatchbuilder.build();
            // Only priority 0 is handled. Any other value leaves normalTasks as it was and posts
            // no events.
            if (requestbatch.getPriority() == 0) {
                if (TaskPanel.normalTasks == null) {
                    TaskPanel.normalTasks = new ArrayList<>();
                }
                // The list is cleared in place rather than replaced, so views holding the same
                // list object see the new contents once the events arrive.
                TaskPanel.normalTasks.clear();
                List<TaskItem> completedList = new ArrayList<>();
                completedList.clear();
                List<TaskItem> numList = new ArrayList<>();
                numList.clear();
                List<TaskItem> stringList = new ArrayList<>();
                stringList.clear();
                int procSize = requestbatch.getItemCount();

                for(int i = 0; i < procSize; ++i) {
                    TaskItem item = new TaskItem();
                    Group group = requestbatch.getItem(i);
                    item.type = TaskPanel.TAB_NORMAL;
                    int num = group.getOrder();
                    item.taskKey = String.valueOf(num);
                    // Order numbers other than the three ACTION keys keep isDo at 0 and get no
                    // description or image.
                    int isDo = 0;
                    if (TaskPanel.ACTION_ONE == num) {
                        // The saved flag must parse as an integer. If it does not, parseInt
                        // throws, the outer catch ends the rebuild, and normalTasks is left
                        // already cleared.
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

                    int status = group.getScale();
                    // State table: scale 0 with local flag 0 gives ID_KIND_STRING and progress 0;
                    // scale 0 with flag 1 gives ID_KIND_INT and progress 1; scale 1 gives
                    // STATUS_DONE and progress 1. Any other scale, or scale 0 with a flag other
                    // than 0 or 1, leaves actionType at the TaskItem default, and such an item
                    // goes into none of the three lists.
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

                    // Each option adds its name, its value and a space, and each segment adds its
                    // name and a space. For example, options (A,100) and (B,5) plus segment C give
                    // the subtitle "A100 B5 C ", trailing space included.
                    for(int segmentSize = 0; segmentSize < optionSize; ++segmentSize) {
                        Option segmentSize2 = group.getOption(segmentSize);
                        subline = subline + segmentSize2.getName() + String.valueOf(segmentSize2.getValue()) + " ";
                    }

                    int segmentCount = group.getSegmentCount();

                    for(int gs = 0; gs < segmentCount; ++gs) {
                        subline = subline + group.getSegment(gs).getName() + " ";
                    }

                    item.subtitle = subline;
                    // The target is always 1, so the progress set above shows as 0/1 or 1/1.
                    item.targetCount = 1;
                    Logger.debug("[任务][" + i + "]id=" + item.taskKey + "/name=" + item.title + "/award=" + item.subtitle + "/Pro=" + item.progressCount + "/" + item.targetCount + "/state=" + item.actionType);
                    // Items are split by state so that the three addAll calls below can put the
                    // groups in a fixed order, whatever order the server used.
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

                // 2359308 is posted first, then 1114314 with tasktype TAB_NORMAL. The award reply
                // uses the same pair to refresh the beginner tab.
                GameEvent GameEvent1 = new GameEvent(2359308);
                EventBus.getInstance().addEvent(GameEvent1);
                GameEvent GameEvent2 = new GameEvent(1114314);
                Bundle bundle = new Bundle();
                bundle.putInt("tasktype", TaskPanel.TAB_NORMAL);
                GameEvent2.setBundle(bundle);
                EventBus.getInstance().addEvent(GameEvent2);
            }
        } catch (Exception ex) {
            GameUtils.hideTimeLoading();
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewPlayerTastAck exception" + ex.getMessage());
            ex.printStackTrace();
        }

    }

    /**
     * Handles the reply to a beginner-task reward claim; onPacket routes two message types here.
     * On result 0 it marks the task recorded in ChallengeTaskModule.currentTaskId as done, shows
     * an award popup whose text and icon come from that task's subtitle, and posts refresh events.
     * A non-zero result changes nothing.
     */
    private void onGetNewPlayerAwardAck(byte data[]) {
        ValvaNix.writeLog1("[onOGGetNewPlayerAwardAck]", false);
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetNewPlayerAwardAck");
        NewPlayerAwardBuilder getnewplayerawardackbuilder = NewPlayerAwardAck.newBuilder();

        try {
            getnewplayerawardackbuilder.mergeFrom(data);
            if (getnewplayerawardackbuilder.build().getResultCode() == 0) {
                // The reply is attributed to ChallengeTaskModule.currentTaskId, so that field must
                // name the claimed task before the request goes out.
                TaskPanel.markNormalDone(String.valueOf(ChallengeTaskModule.currentTaskId));
                String img = null;
                if (ChallengeTaskModule.currentTaskId == TaskPanel.ACTION_TWO) {
                    // If the task is no longer in normalTasks, findNormalTask returns null and no
                    // popup is shown. The task is still marked done and the events below are still
                    // posted.
                    TaskItem task2 = TaskPanel.findNormalTask(String.valueOf(TaskPanel.ACTION_TWO));
                    if (task2 != null) {
                        String msg = task2.subtitle;
                        String text = "修改昵称任务已完成，您已获得" + msg;
                        // The icon is chosen from the subtitle text. The coin marker picks
                        // BagView.coinItem, otherwise the bean marker picks BagView.beanItem, and
                        // a subtitle with neither passes null to showAward. The same test is
                        // repeated for each of the three tasks.
                        if (msg.indexOf("金币") != -1) {
                            img = BagView.coinItem;
                        } else if (msg.indexOf("金豆") != -1) {
                            img = BagView.beanItem;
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
                            img = BagView.coinItem;
                        } else if (msg.indexOf("金豆") != -1) {
                            img = BagView.beanItem;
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
                            img = BagView.coinItem;
                        } else if (msg.indexOf("金豆") != -1) {
                            img = BagView.beanItem;
                        }
                        AwardView.congratsText = text;
                        AwardManager.getInstance().showAward(1, img);
                    }
                }

                // rewardsFetched is set to true once every beginner task is done; nothing in this
                // handler sets it back to false.
                if (TaskPanel.allTasksDone()) {
                    TaskPanel.rewardsFetched = true;
                }

                // Events 2359308, 65540 and then 1114314 with tasktype TAB_NORMAL are posted in
                // this order.
                GameEvent GameEvent1 = new GameEvent(2359308);
                EventBus.getInstance().addEvent(GameEvent1);
                GameEvent GameEvent2 = new GameEvent(65540);
                EventBus.getInstance().addEvent(GameEvent2);
                GameEvent GameEvent3 = new GameEvent(1114314);
                Bundle bb = new Bundle();
                bb.putInt("tasktype", TaskPanel.TAB_NORMAL);
                GameEvent3.setBundle(bb);
                EventBus.getInstance().addEvent(GameEvent3);
            }
        } catch (Exception ex) {
            GameUtils.hideTimeLoading();
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetNewPlayerAwardAck exception" + ex.getMessage());
            ex.printStackTrace();
        }

    }

    /**
     * Handles the mission configuration reply. Result 0 carries a full configuration, which is
     * cached to the file levelInfo and parsed into LevelStore. Result 1 fails. Result 2 means the
     * client copy is current, so the levels in memory or the cached file are used. For results 0
     * and 2 the finished and maximum level ids, star states and map anchors are then applied.
     * Exactly one result event goes out on LevelStore.startType with level id -1.
     */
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
                // The version is saved only when saveBytesToFile reports success, so the
                // levelVersion that requestMissionConfig sends later always belongs to a file that
                // was written.
                if (GameUtils.saveBytesToFile("levelInfo", data)) {
                    GameUtils.saveStringPref("levelVersion", String.valueOf(version));
                }

                // Levels are cleared before parsing, so a parse that fails part-way leaves only
                // the tasks read before the failure.
                LevelStore.clearLevels();
                if (!this.parseTaskList(mission)) {
                    this.sendResultEvent(LevelStore.startType, -1, false);
                    return;
                }
            } else {
                // Result 1 fails at once without touching LevelStore.
                if (1 == result) {
                    this.sendResultEvent(LevelStore.startType, -1, false);
                    return;
                }

                if (2 == result) {
                    // With result 2 the levels in memory are kept when present. Only when
                    // LevelStore is empty is the cached file read, and the request fails if that
                    // also yields nothing.
                    if (!LevelStore.hasLevelInfos() && !this.loadMissionConfigFromFile()) {
                        this.sendResultEvent(LevelStore.startType, -1, false);
                        return;
                    }
                }
            }

            // Result codes other than 0, 1 and 2 skip this block. flag is still false, so the
            // event below reports failure.
            if (result == 0 || 2 == result) {
                int levelCount = mission.getFinishedLevelId();
                // Levels 1 up to finishedLevelId - 1 get locked set to true. For example, a
                // finished id of 4 touches levels 1, 2 and 3 and leaves levels 4 and 0 alone. A
                // negative id skips both the store and the loop.
                if (levelCount >= 0) {
                    LevelStore.finishedLevelId = levelCount;

                    for(int i = 1; i < levelCount; ++i) {
                        LevelInfo info = LevelStore.getLevelInfo(i);
                        if (info != null) {
                            info.locked = true;
                            LevelStore.putLevelInfo(i, info);
                        }
                    }
                }

                LevelStore.maxLevelId = mission.getMaxLevelId();
                // The star parse decides the reported result. parseTaskStatus returns false only
                // for a null message or an exception.
                flag = this.parseTaskStatus(mission);
                if (LevelStore.hasLevelInfos()) {
                    Hashtable hashtable = LevelStore.getLevelInfos();

                    // Every level without extra gets a new CellPosition. Its anchor row and column
                    // are copied from MapView.mapIsland under the level id as a string when an
                    // entry exists, and keep their defaults otherwise. Because extra is set in
                    // both cases, later replies leave it as is.
                    for (String key : (Set<String>) hashtable.keySet()) {
                        LevelInfo info2 = (LevelInfo)hashtable.get(key);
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

            // Reached for results 0 and 2 and for unknown codes. Result 1 and a failed parse or
            // load return earlier with their own failure event.
            this.sendResultEvent(LevelStore.startType, -1, flag);
        } catch (Exception ex) {
            // Any exception reports failure, so a listener waiting on startType always gets an
            // answer.
            this.sendResultEvent(LevelStore.startType, -1, false);
            GameUtils.hideTimeLoading();
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onMissionCfgAndStarAck exception" + ex.getMessage());
            ex.printStackTrace();
        }

    }

    /**
     * Rebuilds LevelStore from the levelInfo file saved by onMissionConfigAck, in the directory
     * getDir returns for the name pic. Returns true only when the file exists and parseTaskList
     * succeeds. When the file is missing, the saved levelVersion is set to 0, so the next
     * requestMissionConfig asks with version 0 and the server can send a full configuration.
     * Exceptions are printed and give false.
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
                GameUtils.saveStringPref("levelVersion", String.valueOf(0));
                ValvaNix.writeLog1("本地存储关卡信息异常，下次启动重新获取关卡信息！ ", false);
            } else {
                onmissioncfgbuilder.mergeFrom(content);
                MissionConfig mission = onmissioncfgbuilder.build();
                // Levels are cleared only after the file content has parsed, so a missing or
                // unreadable file leaves the current levels untouched.
                LevelStore.clearLevels();
                flag = this.parseTaskList(mission);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return flag;
    }

    /**
     * Called on disconnect and when the heartbeat finds no socket. With a network, each of the
     * first three calls since the last successful connect increments counter, marks
     * loginInProgress and posts 1114274; from the fourth call on it sends 65539 unless the game is
     * halted. Without a network it shows the network error built from two string resources.
     */
    private void reconnectServer() {
        Logger.debug("[Common]重连." + GameUtils.isNetworkAvailable());
        if (GameUtils.isNetworkAvailable()) {
            Logger.debug("reConnectServer mTryConnectCount=" + counter + " MAXTRYCOUNT=3");
            // Example: counter values 0, 1 and 2 each allow one more attempt. At 3 the give-up
            // branch runs until onConnected resets the counter.
            if (counter < 3) {
                ++counter;
                loginInProgress = true;
                GameEvent game1114274 = new GameEvent(1114274);
                EventBus.getInstance().addEvent(game1114274);
            } else if (!GameData.getInstance().isGameHalted) {
                EventBus.getInstance().sendMessage(65539);
            }
        } else {
            // showNetworkError is the override below, which shows nothing while GameData reports
            // the game halted.
            String err1 = OGWorld.instance.getString(2131099823);
            String err2 = OGWorld.instance.getString(2131099824);
            this.showNetworkError(err1, err2);
        }

    }

    /**
     * Handles the reply with a level's detailed progress. Result 0 parses the process list into
     * the LevelInfo of the returned stage index and reports that outcome on LevelStore.startSubId.
     * Result 1 reports failure, and other codes send no event. Events always carry level id -1.
     */
    private void onMissionProcessAck(byte data[]) {
        ValvaNix.writeLog1("[onMissionProcessAck]", false);
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onMissionProcessAck");
        MissionProcessBuilder missionprocessbuilder = MissionProcess.newBuilder();

        try {
            missionprocessbuilder.mergeFrom(data);
            MissionProcess progress = missionprocessbuilder.build();
            int result = progress.getResultCode();
            // The loading indicator is hidden right after parsing, for every result code.
            GameUtils.hideTimeLoading();
            if (result == 0) {
                boolean success = this.parseMissionProcess(progress.getProcessInfo(), progress.getStageIndex());
                this.sendResultEvent(LevelStore.startSubId, -1, success);
            } else if (1 == result) {
                this.sendResultEvent(LevelStore.startSubId, -1, false);
            }

            // This second hide repeats the one above, limited to the case with no reconnect and no
            // game in progress.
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

    /**
     * Handles the reply to a level unlock (level purchase). On result 0 the level before the
     * returned one gets its first star completed, finishedLevelId goes up by one, the returned
     * level gets locked set to true, and the current level is reset to -1. A message is shown and
     * an exchangeTarget event carries the level id and the result. Failures show another message
     * and report false.
     */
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
                // The level before the unlocked one is levelId2 - 1; for example, unlocking level
                // 5 sets completed[0] on level 4. That array must already exist, as
                // parseTaskStatus and parseMissionProcess create it. Otherwise the exception path
                // reports failure with level id -1.
                LevelInfo curLevel = LevelStore.getLevelInfo(levelId2 - 1);
                if (curLevel != null) {
                    curLevel.completed[0] = true;
                } else {
                    ValvaNix.writeLog1("处理解锁关卡  [curLevel is null]", false);
                }

                // finishedLevelId is incremented even when the previous level was not found.
                LevelStore.finishedLevelId++;
                if (levelId2 > 0) {
                    LevelInfo nextLevel = LevelStore.getLevelInfo(levelId2);
                    if (nextLevel != null) {
                        nextLevel.locked = true;
                    }
                }

                // The current level is cleared after an unlock, so a later choose reply sets it
                // again.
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
            this.sendResultEvent(LevelStore.exchangeTarget, -1, false);
            GameUtils.hideTimeLoading();
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onMissionUnlockAck exception" + ex.getMessage());
            ex.printStackTrace();
        }

    }

    /**
     * Sends the login request, type 25473, once a connection is up. Without a socket it only
     * clears loginInProgress and returns false. It gathers account, channel, app, device and
     * network details, records the network name and code in UserData.scoreState, and returns what
     * sendMessage reports. A write or send exception clears loginInProgress and sends 1114124, the
     * same message a failed login reply sends.
     */
    private boolean sendLoginRequest() {
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGLoginReq");
        boolean flag = false;
        if (this.socket == null) {
            loginInProgress = false;
        } else {
            ValvaNix.writeLog1("Common登录(sendOGLoginReq).ver=" + GameUtils.getAppVersionName(), false);
            String accountName = UserData.getAccountName();
            String channelCode = UserData.scoreState.channelCode;
            String playerTag = UserData.getPlayerTag();
            String roomTag = UserData.getRoomTag();
            String appVersion = GameUtils.getAppVersionName();
            String channelId = GameUtils.getChannelId();
            String phoneNumber = GameUtils.getPhoneNumber();
            String packageName = GameUtils.getPackageNameSafe();
            int netType = GameUtils.getNetworkKind(OGWorld.instance);
            String netName = GameState3.networkName(netType);
            // The network kind is written to scoreState before sending, so the rest of the client
            // sees the network type the login was made with.
            UserData.scoreState.networkName = netName;
            UserData.scoreState.netCode = netType;
            String subId = GameUtils.getSubscriberId();
            String deviceId = GameUtils.getDeviceId();
            String macAddr = GameUtils.getMacAddress2();
            String loginAccount = UserData.getAccountName();
            String deviceModel = GameUtils.getDeviceModel();
            int playerReady = UserData.isPlayerReady() ? 1 : 0;
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "var_imsi=" + subId + "var_nettype=" + netType);
            LoginRequestBuilder loginbuilder = LoginRequest.newBuilder();
            loginbuilder.setAccountName(accountName);
            loginbuilder.setPlayerTag(playerTag);
            loginbuilder.setChannelCode(channelCode);
            loginbuilder.setRoomTag(roomTag);
            // Client type 1, app id 25010001 and login type 1 are fixed values written into every
            // login request.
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
            // 1 when UserData.isPlayerReady() is true, else 0.
            loginbuilder.setPlayerReady(playerReady);
            LoginRequest loginReq = loginbuilder.build();

            try {
                ProtoWriter e = ProtoWriter.newInstance(this.socket.getOutputStream());
                loginReq.write(e);
                flag = this.socket.sendMessage(25473, 0, e.toByteArray(), false);
            } catch (Exception ex) {
                loginInProgress = false;
                EventBus.getInstance().sendMessage(1114124);
                Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGLoginReq exception" + ex.getMessage());
                ex.printStackTrace();
            }
        }

        return flag;
    }

    /**
     * Handles the reply to entering a level. On result 0 the returned level becomes current, the
     * current task is reset when the last choose request used mode 0, the level's award flags are
     * loaded, and a currentFloor event reports success with the level id. Any other result reports
     * failure with the returned id, and an exception reports failure with -1.
     */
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
                // enabled holds the mode of the most recent sendMissionChooseReq, not necessarily
                // that of the request this reply answers.
                if (enabled) {
                    LevelStore.resetCurrentTask();
                }

                LevelStore.loadAwardFlags(levelId);
                this.sendResultEvent(LevelStore.currentFloor, levelId, true);
            } else {
                this.sendResultEvent(LevelStore.currentFloor, levelId, false);
            }

            // The loading indicator is left up while reconnecting or in a game; otherwise it is
            // hidden here.
            if (!GameData.getInstance().isReconnect && !GameData.getInstance().isGameStarted()) {
                GameUtils.hideTimeLoading();
            }
        } catch (Exception ex) {
            this.sendResultEvent(LevelStore.currentFloor, -1, false);
            GameUtils.hideTimeLoading();
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onMissionChooseAck exception" + ex.getMessage());
            ex.printStackTrace();
        }

    }

	/**
	 * Handles the reply to a physical-goods exchange request. It first writes the reply's
	 * effectCount into the cached gift whose name equals the goods code. It then shows a message
	 * chosen by result: 0 for success, 4 for a separate message plus event 4456450, anything else
	 * for a failure text. The loading indicator is hidden after the try, so it goes away on every
	 * path.
	 */
	private void onOGNewItemAddUserExchangeInfoAck(byte[] bs) {
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemAddUserExchangeInfoAck");
		ValvaNix.writeLog1("\u5904\u7406\u5151\u6362\u5b9e\u7269", false);

		NewItemAddUserExchangeInfoAck.Builder builder = NewItemAddUserExchangeInfoAck.newBuilder();
		try {
			builder.mergeFrom(bs);
			NewItemAddUserExchangeInfoAck ack = builder.build();
			int res = ack.getResult();
			String goodsCode = ack.getGoodsCode();
			int effectCount = ack.getEffectCount();
			// The scan stops at the first gift whose name matches; if none matches, no count
			// changes.
			for (Product goods : (List<Product>) GameUtils.cachedGifts) {
				Logger.debug("[Goods]goodsCode=" + goodsCode + "  " + goods.getName());
				ValvaNix.writeLog1("[Goods]goodsCode=" + goodsCode + "  " + goods.getName() + " effectCount=" + effectCount, false);
				if (goodsCode.equals(goods.getName())) {
					goods.setWeight(effectCount);
					break;
				}
			}
			ValvaNix.writeLog1("[Goods]retresult=" + res, false);
			if (res == 0) {
				String msg = OGWorld.instance.getString(2131100056);
				OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099882), msg);
			} else if (res == 4) {
				OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099882), OGWorld.instance.getString(2131100057));
				GameEvent event = new GameEvent(4456450);
				EventBus.getInstance().addEvent(event);
			} else {
				OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099882), OGWorld.instance.getString(2131100058));
			}
			// every result except 4 refreshes the exchange center
			if (res != 4) {
				ValvaNix.writeLog1("\u5237\u65b0\u5151\u6362\u4e2d\u5fc3", false);
				GameEvent event = new GameEvent(4456451);
				Bundle bundle = new Bundle();
				// success is true only for result 0, so the exchange center can tell a refresh
				// after success from one after failure.
				bundle.putBoolean("success", res == 0);
				event.setBundle(bundle);
				EventBus.getInstance().addEvent(event);
			}
		} catch (Exception e) {
			// A parse failure shows a generic message and sends no refresh event.
			OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099882), OGWorld.instance.getString(2131100029));
			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemAddUserExchangeInfoAck exception" + e.getMessage());
			e.printStackTrace();
		}
		GameUtils.hideTimeLoading();
	}

	/**
	 * Handles the exchange history reply. On result 0 ExchangeData.details is cleared and refilled
	 * with one record per entry, then 4456465 is posted. On any other result the server's error
	 * text is shown. A parse failure shows a generic message, and the loading indicator is hidden
	 * after the try on every path.
	 */
	private void onOGNewItemExchangeDetailAck(byte[] bs) {
		int index = 0;
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemExchangeDetailAck");
		ValvaNix.writeLog1("\u5904\u7406\u5151\u6362\u660e\u7ec6", false);

		NewItemExchangeDetailAck.Builder builder = NewItemExchangeDetailAck.newBuilder();
		try {
			builder.mergeFrom(bs);
			NewItemExchangeDetailAck ack = builder.build();
			if (ack.getResult() == 0) {
				// The list is cleared only after a successful result, so a failed reply keeps the
				// previous history on screen.
				ExchangeData.getInstance().details.clear();
				int count = ack.getDetailsCount();
				for (; index < count; index++) {
					ExchangeDetailItem item = ack.getDetails(index);
					// one row of the record page (ExchangeDetailAdapter): the good, one piece, the
					// time, the state (0 done, 1 unverified, 2 failed)
					ExchangeDataDetail record = new ExchangeDataDetail();
					record.name = item.getGoodsName();
					record.amount = 1;
					record.note = item.getExchangeTime();
					record.status = item.getState();
					// Receiver details are copied only when hasReceiver is 1. Other records keep
					// userInfo null, so readers must check it before use.
					if (item.getHasReceiver() == 1) {
						record.userInfo = new ExchangeUserInfo();
						record.userInfo.address = item.getReceiver().getAddress();
						record.userInfo.receiverName = item.getReceiver().getName();
						record.userInfo.phone = item.getReceiver().getPhone();
						record.userInfo.postCode = item.getReceiver().getPostCode();
					}
					ExchangeData.getInstance().details.add(record);
				}
				GameEvent event = new GameEvent(4456465);
				EventBus.getInstance().addEvent(event);
			} else {
				OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099882), ack.getErrorMsg());
			}
		} catch (Exception e) {
			OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099882), OGWorld.instance.getString(2131100029));
			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemAddUserExchangeInfoAck exception" + e.getMessage());
			e.printStackTrace();
		}
		GameUtils.hideTimeLoading();
	}

	/**
	 * Handles the red-packet stage reply and fills RedPacketManager2. Countdown seconds, total
	 * count and max count are copied before the result is checked, so even a failed reply updates
	 * them. On result 0 it stores the stage and the start and expire times, appends the award
	 * descriptions, and at stage 3 asks for a packet at once.
	 */
	private void onGetPacketStageAck(byte[] bs) {
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onGetPacketStageAck");
		logRedPacket("处理红包状态");

		GetPacketStageAck.Builder builder = GetPacketStageAck.newBuilder();
		try {
			builder.mergeFrom(bs);
			GetPacketStageAck builds = builder.build();
			int res = builds.getRet();
			RedPacketManager2.getInstance().countDownSeconds = builds.getAddTime();
			RedPacketManager2.getInstance().totalCount = builds.getOutTable();
			RedPacketManager2.getInstance().maxCount = builds.getMatch();

			if (res == 0) {
				RedPacketManager2.getInstance().selectedIndex = builds.getStage();
				RedPacketManager2.getInstance().startTime = builds.getTime();
				RedPacketManager2.getInstance().expireTime = builds.getExpireTime();
				logRedPacket(
						"处理红包状态-stage=" + builds.getStage() + "|time=" + builds.getTime() + "|outtable=" + builds.getOutTable() + "|match=" + builds.getMatch()
								+ "|reminder=" + builds.getReminder() + "|addtime=" + builds.getAddTime());

				// Awards are appended to rewards without clearing it first, so each successful
				// reply adds its entries to those already held.
				for (PacketStageAwardItem it : builds.getAwardsList()) {
					RedPacketAward p = new RedPacketAward(it.getName(), it.getValue(), it.getRate(), it.getCount());
					logRedPacket("处理红包状态-红包说明-" + it.getName() + "|" + it.getValue() + "|" + it.getRate() + "|" + it.getCount());
					RedPacketManager2.getInstance().rewards.add(p);
				}
				// postMessage ignores values that are not above 0, so this call and the other
				// postMessage(-1) calls send nothing to the load handler.
				postMessage(-1);
				// Stage 3 requests a packet immediately; requestRedPacket can still refuse it
				// through its own checks.
				if (RedPacketManager2.getInstance().selectedIndex == 3) {
					requestRedPacket();
				}
			} else {
				logRedPacket("处理红包状态-失败" + "|addtime=" + builds.getAddTime());
				postMessage(-1);
			}
		} catch (Exception e) {
			logRedPacket("处理红包状态-失败-" + e.getMessage());
			e.printStackTrace();
			postMessage(-1);
		}
	}

	/**
	 * Handles the reply to a packet request. On result 0 it clears isShowing, empties both
	 * pendingRewards and finishedRewards, fills pendingRewards with the name and value of each
	 * reward, and posts 137 to the load handler. Failures and parse errors post -1, which
	 * postMessage drops.
	 */
	private void onRequirePacketAck(byte[] bs) {
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onRequirePacketAck");
		logRedPacket("处理请求红包");

		RequirePacketAck.Builder builder = RequirePacketAck.newBuilder();
		try {
			builder.mergeFrom(bs);
			RequirePacketAck ack = builder.build();
			if (ack.getRet() == 0) {
				RedPacketManager2.isShowing = false;
				RedPacketManager2.getInstance().pendingRewards.clear();
				RedPacketManager2.getInstance().finishedRewards.clear();

				for (PacketRewardItem it : ack.getRewardsList()) {
					String name = it.getName();
					long value = it.getValue();
					LabeledValue p = new LabeledValue(name, value);
					RedPacketManager2.getInstance().pendingRewards.add(p);
					logRedPacket("处理请求红包-" + name + "|" + value);
				}
				postMessage(137);
			} else {
				logRedPacket("处理请求红包-失败");
				postMessage(-1);
			}
		} catch (Exception e) {
			postMessage(-1);
			logRedPacket("处理请求红包-失败-" + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Handles the settlement reply for a red packet. The pendingFlag check only logs; processing
	 * continues either way and the flag is cleared. On result 0 it sets isShowing, replaces
	 * pendingRewards with the rewards and finishedRewards with the ranking records, and posts 139.
	 * Other results and parse errors post 140.
	 */
	private void onAccountPacketAck(byte[] bs) {
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onAccountPacketAck");
		logRedPacket("处理结算红包");
		if (pendingFlag == false) {
			logRedPacket("处理结算红包被拒-已处理过本轮结算");
		}
		pendingFlag = false;

		// The indicator hidden here is the timed one that sendAccountPacketReq shows before
		// sending.
		GameUtils.hideTimeLoading();

		AccountPacketAck.Builder builder = AccountPacketAck.newBuilder();
		try {
			builder.mergeFrom(bs);
			AccountPacketAck ack = builder.build();

			// The saved award count is blanked as soon as the body parses, whatever the result, so
			// resendRedPacketAwards finds no record after any parsed reply. If parsing throws, the
			// saved awards remain and can be resent.
			GameUtils.saveStringPref("RedPacketAwardNum", "");

			if (ack.getRet() == 0) {
				RedPacketManager2.isShowing = true;
				RedPacketManager2.getInstance().pendingRewards.clear();
				for (PacketRewardItem it : ack.getRewardsList()) {
					String name = it.getName();
					long value = it.getValue();
					LabeledValue p = new LabeledValue(name, value);
					RedPacketManager2.getInstance().pendingRewards.add(p);
					logRedPacket("处理结算红包-" + name + "|" + value);
				}

				RedPacketManager2.getInstance().finishedRewards.clear();
				// Each ranking record carries the player's name, avatar, rank, title, count and
				// time plus the winner's name and amount, all kept in one RedPacketRecord.
				for (PacketRankItem it : ack.getRecordsList()) {
					String name = it.getName();
					String avatar = it.getAvatar();
					int rank = it.getRank();
					String title = it.getTitle();
					int count = it.getCount();
					String time = it.getTime();
					String wName = it.getWinner().getName();
					long wAmount = it.getWinner().getAmount();
					RedPacketRecord a = new RedPacketRecord(name, avatar, rank, title, count, time, wName, wAmount);
					RedPacketManager2.getInstance().finishedRewards.add(a);
					logRedPacket("处理结算红包-" + name + "|" + avatar + "|" + rank + "|" + title + "|" + count + "|" + time + "|" + wName + "|" + wAmount);
				}
				postMessage(139);
			} else {
				postMessage(140);
				logRedPacket("处理结算红包-失败");
			}
		} catch (Exception e) {
			postMessage(140);
			logRedPacket("处理结算红包-失败" + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Handles a refresh of the settlement ranking list. Result 0 replaces finishedRewards and
	 * posts 141. Result 1 posts 144, the same value sendRewardListReq posts when it has no
	 * connected socket. Other results and parse errors post 142.
	 */
	private void onGetRewardListAck(byte[] bs) {
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onGetRewardListAck");
		logRedPacket("处理刷新结算红包列表");

		GetRewardListAck.Builder builder = GetRewardListAck.newBuilder();
		try {
			builder.mergeFrom(bs);
			GetRewardListAck ack = builder.build();
			int res = ack.getRet();
			if (res == 0) {
				RedPacketManager2.getInstance().finishedRewards.clear();
				for (PacketRankItem it : ack.getRewardsList()) {
					String name = it.getName();
					String avatar = it.getAvatar();
					int rank = it.getRank();
					String title = it.getTitle();
					int count = it.getCount();
					String time = it.getTime();
					String wName = it.getWinner().getName();
					long wAmount = it.getWinner().getAmount();
					RedPacketRecord a = new RedPacketRecord(name, avatar, rank, title, count, time, wName, wAmount);
					RedPacketManager2.getInstance().finishedRewards.add(a);
					logRedPacket("处理刷新结算红包列表-" + name + "|" + avatar + "|" + rank + "|" + title + "|" + count + "|" + time + "|" + wName + "|" + wAmount);
				}

				postMessage(141);
			} else if (res == 1) {
				postMessage(144);
				logRedPacket("处理刷新结算红包列表-本轮红包已结束");
			} else {
				postMessage(142);
				logRedPacket("处理刷新结算红包列表-失败");
			}
		} catch (Exception e) {
			postMessage(142);
			logRedPacket("处理刷新结算红包列表-失败" + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Handles the server's push of the next red-packet stage. The new stage is stored first;
	 * stages 4 and 5 stop there and leave start time and title as they were. Otherwise the time
	 * and tip are stored, the stage change may trigger a stage request or the countdown, and a
	 * non-empty tip may be added to the broadcast list.
	 */
	private void onNextPacketStageNtf(byte[] bs) {
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onNextPacketStageNtf");
		logRedPacket("广播下一个红包状态");

		PacketStageNtf.Builder builder = PacketStageNtf.newBuilder();
		try {
			builder.mergeFrom(bs);
			PacketStageNtf ack = builder.build();
			logRedPacket("广播下一个红包状态=" + ack.getStage() + "|" + ack.getTime() + "|" + ack.getTip());

			int preStage = RedPacketManager2.getInstance().selectedIndex;
			RedPacketManager2.getInstance().selectedIndex = ack.getStage();
			if (RedPacketManager2.getInstance().selectedIndex == 4 || RedPacketManager2.getInstance().selectedIndex == 5) {
				return;
			}
			RedPacketManager2.getInstance().startTime = ack.getTime();
			RedPacketManager2.getInstance().title = ack.getTip();

			// Transitions: entering stage 1 from any other stage, or reaching stage 3 with no
			// earlier stage (-1), asks for the full stage; moving from 1 to 3 starts the
			// countdown. For example, -1 to 3 requests, 1 to 3 counts down, and 1 to 1 does
			// neither.
			if ((RedPacketManager2.getInstance().selectedIndex == 1 && preStage != 1) || (RedPacketManager2.getInstance().selectedIndex == 3 && preStage == -1)) {
				requestPacketStage();
			} else if (RedPacketManager2.getInstance().selectedIndex == 3 && preStage == 1) {
				RedPacketManager2.getInstance().startCountDown();
			}
			// The tip is broadcast only in stage 1, when the player is in a game or totalCount is
			// not 1, and not when GameUtils.isLogging is set with maxCount 1. These are the same
			// two cases in which requestRedPacket refuses to ask for a packet.
			if (!(RedPacketManager2.getInstance().selectedIndex == 1 && (GameData.getInstance().isGameStarted() || RedPacketManager2.getInstance().totalCount != 1) && !(GameUtils.isLogging && RedPacketManager2.getInstance().maxCount == 1))) {
				return;
			}
			if (ack.getTip().length() > 0) {
				// The tip is added through UserData.addBroadcast with empty name and time fields,
				// the current time and the fixed values 2, 1 and 1, and then 65547 is sent.
				UserData.addBroadcast("", "", ack.getTip(), 2, 1, System.currentTimeMillis(), 1);
				EventBus.getInstance().sendMessage(65547);
			} else {
				logRedPacket("广播下一个红包状态-预告文本为空");
			}
		} catch (Exception e) {
			logRedPacket("广播下一个红包状态-失败-" + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Passes the money box type, amount and state straight to PiggyBankManager.onAckData. The
	 * reply has no result check here, so every parsed reply is applied.
	 */
	private void onOGGetMoneyBoxInfoAck(byte[] bs) {
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetMoneyBoxInfoAck");
		logRedPacket("处理存钱罐数据");

		MoneyBoxInfo.Builder builder = MoneyBoxInfo.newBuilder();
		try {
			builder.mergeFrom(bs);
			MoneyBoxInfo ack = builder.build();
			int t = ack.getType();
			long accountroom = ack.getAmount();
			int state = ack.getState();
			PiggyBankManager.getInstance().onAckData(t, accountroom, state);
		} catch (Exception e) {
			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetMoneyBoxInfoAck exception" + e.getMessage());
			e.printStackTrace();
		}

	}

	/**
	 * Passes the type, amount, state and coin balance at opening to PiggyBankManager.onAckOpen
	 * without a result check. Parse errors are only logged.
	 */
	private void onOGOpenMoneyBoxAck(byte[] bs) {
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGOpenMoneyBoxAck");
		logRedPacket("处理打开存钱罐");

		OpenMoneyBoxAck.Builder builder = OpenMoneyBoxAck.newBuilder();
		try {
			builder.mergeFrom(bs);
			OpenMoneyBoxAck ack = builder.build();
			int t = ack.getType();
			long accountroom = ack.getAmount();
			int state = ack.getState();
			long accounthall = ack.getCoinAtOpen();
			PiggyBankManager.getInstance().onAckOpen(t, accountroom, state, accounthall);
		} catch (Exception e) {
			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGOpenMoneyBoxAck exception" + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Posts a GameEvent with id eventID and a bundle holding levelID and result, unless it repeats
	 * the last posted event. A repeat means the same event id, level id and result less than 1000
	 * ms after the last posted one, and only posted events move the timestamp. For example,
	 * identical calls at 0, 500, 1000 and 1500 ms post only at 0 and 1000. A different event in
	 * between lets the next one post at once.
	 */
	private void sendResultEvent(int eventID, int levelID, boolean result) {
		Logger.debug("sendResultEvent eventID=" + eventID + " levelID=" + levelID + " result=" + result + " mLastSendResultTS=" + lastTimestamp);
		long cur = System.currentTimeMillis();
		// drop an identical event repeated within one second
		if (cur - lastTimestamp < 1000L && selectedIndex == eventID && lastMissionId == levelID && flagSet == result) {
			Logger.debug("sendResultEvent too fast mLastSendResultEventID=" + selectedIndex + " mLastSendResultLevelID=" + lastMissionId + " mLastSendResultResult=" + flagSet + " mLastSendResultTS=" + lastTimestamp);
			return;
		}

		lastTimestamp = cur;
		selectedIndex = eventID;
		lastMissionId = levelID;
		flagSet = result;
		GameEvent event = new GameEvent(eventID);
		Bundle bundle = new Bundle();
		bundle.putInt("levelID", levelID);
		bundle.putBoolean("result", result);
		event.setBundle(bundle);
		EventBus.getInstance().addEvent(event);
	}

	/**
	 * Applies a decompressed data-bus JSON document. Only type 1048577 is handled; onPacket also
	 * routes 1048578 here, but it falls to default and is ignored. Each of the keys pegift, charge
	 * and protmpl that is present has its object re-serialised and passed to the matching
	 * GiftManager parser. An exception stops at the failing key, and parsers already called keep
	 * their results.
	 */
	private void onDataBusJson(String json, int type) {
		switch (type) {
		case 1048577:
			try {
				Logger.debug("[databus]json=" + json);
				JSONObject object = new JSONObject(json);
				if (object.has("pegift")) {
					JSONObject jsonObject = object.getJSONObject("pegift");
					GiftManager.getInstance().parseGiftJson(jsonObject.toString());
				}
				if (object.has("charge")) {
					JSONObject jsonObject = object.getJSONObject("charge");
					GiftManager.getInstance().parseChargeTemplates(jsonObject.toString());
				}
				if (object.has("protmpl")) {
					JSONObject jsonObject = object.getJSONObject("protmpl");
					GiftManager.getInstance().parseProTemplates(jsonObject.toString());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Handles the common login reply. On result 0 it stores the position server address, the free
	 * coin and blue counters, and the coin, nickname and score, loads UserData.config and restores
	 * the locally saved sex and scores. It then either ends a reconnect-driven login or connects
	 * to the position server, posts the hall events, requests card memory and piggy bank data, and
	 * applies the money box switch. On failure it clears loginInProgress, shows the server's
	 * reason when it is not blank, and sends 1114124.
	 */
	private void onOGLoginAck_Ex1(byte[] bs) {
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGLoginAck_Ex1");

		LoginAckEx1.Builder builder = LoginAckEx1.newBuilder();
		try {
			builder.mergeFrom(bs);
			LoginAckEx1 ack = builder.build();
			int res = ack.getResult();
			if (res == 0) {
				positionIp = ack.getPositionIp();
				positionPort = ack.getPositionPort();
				UserData.freeCoinTimes = ack.getFreeCoinTimes();
				UserData.showBlueTimes = ack.getShowBlueTimes();
				Logger.debug("OGDataManager.mFreeCoinTimes  = " + UserData.freeCoinTimes + "  OGDataManager.mShowBlueTimes =" + UserData.showBlueTimes);
				UserData.user.coin = ack.getCoin();
				UserData.user.nickName = ack.getNickName();
				UserData.user.score = ack.getScore();
				Logger.debug("OGDataManager.mUser.m_nickName=" + UserData.user.nickName + "  retcoin=" + ack.getNickName());
				UserData.config.load();
				// The saved preferences are read inside their own try, so a bad preference does
				// not abort the rest of the login.
				try {
					UserData.user.sexIndex = GameUtils.getIntPref("sexIndex", 0);
					UserData.happyScore = GameUtils.getLongPref("happyScore", 0L);
					UserData.classicScore = GameUtils.getLongPref("classicScore", 0L);
					UserData.magicScore = GameUtils.getLongPref("magicScore", 0L);
				} catch (Exception e) {
					e.printStackTrace();
				}
				ValvaNix.writeLog1("Common\u767b\u5f55\u56de\u5e94", false);
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGLoginAck mPositionIP=" + positionIp + "  mPositionPort=" + positionPort);
				// A login started by reconnectServer only clears the flag here, so the position
				// connection is not opened again. Otherwise, after GameUtils.addByte((byte) 5),
				// the connection is opened with positionIp and positionPort and 1114124 as its
				// failure message.
				if (loginInProgress) {
					loginInProgress = false;
				} else {
					GameUtils.addByte((byte) 5);
					HallPositionSocketConn.getInstance().connectToHall(positionIp, positionPort, 1114124);
				}
				Logger.debug("mSocket.getFlag() =" + SocketConnection.getSendTimeout());
				// A send timeout value of 1 sets matchUserStatus to the request state.
				if (SocketConnection.getSendTimeout() == 1) {
					Logger.debug("req match user stauts");
					GameUtils.matchUserStatus = GameUtils.matchUserStatusRequest;
				}
				// 1114322, 1114287 and 1114290 are queued in this order before the posted 1114223
				// and the card memory request.
				GameEvent event = new GameEvent(1114322);
				EventBus.getInstance().addEvent(event);
				GameEvent event1 = new GameEvent(1114287);
				EventBus.getInstance().addEvent(event1);
				GameEvent event2 = new GameEvent(1114290);
				EventBus.getInstance().addEvent(event2);
				// the hall's treasure box: asked for at login too (loadGiftsAndInit), where the
				// connection may not be up yet
				EventBus.getInstance().postEvent(1114223);
				getInstance().sendCardMemoryReq(UserData.getAccountName());
				// The guide event 1114305 is posted only while UserData.guideState is 0.
				if (UserData.guideState == 0) {
					GameEvent event3 = new GameEvent(1114305);
					EventBus.getInstance().addEvent(event3);
				}
				PiggyBankManager.getInstance().reqData();
				// The money box switch comes from the reply and is applied after the data request
				// has been sent.
				int moneyBoxState = ack.getMoneyBoxState();
				PiggyBankManager.getInstance().setSwitch(moneyBoxState);
			} else {
				Logger.debug("onOGLoginAck_Ex1  varresult  = " + res + " ret.getReason() =" + ack.getReason());
				loginInProgress = false;
				if (ack.getReason().trim().length() > 0) {
					OGMSGBox.getInstance().showMsg(ack.getReason());
				}
				EventBus.getInstance().sendMessage(1114124);
			}
		} catch (Exception e) {
			loginInProgress = false;
			EventBus.getInstance().sendMessage(1114124);
			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGLoginAck exception" + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Unwraps a two-layer data-bus message. The outer message holds a serialized
	 * OGDataBusCompressData, whose data field is inflated and decoded as UTF-8 JSON before
	 * onDataBusJson applies it. The compress flag and the length are only logged, so the payload
	 * is always inflated. Every failure is printed and dropped.
	 */
	private void onOGDataBusCommonCompressMsg(byte[] bs, int type) {
		try {
			Logger.debug("[OGDataBusWebService][OGDataBusCommonCompressMsg]type=" + type);
			OGDataBusCommonCompressMsg.Builder builder = OGDataBusCommonCompressMsg.newBuilder();
			builder.mergeFrom(bs);
			OGDataBusCommonCompressMsg msg = builder.build();
			OGDataBusCompressData.Builder dataBuilder = OGDataBusCompressData.newBuilder();
			dataBuilder.mergeFrom(msg.getData());
			OGDataBusCompressData data = dataBuilder.build();
			byte[] inflated = InflateUtil.inflate(data.getData().toByteArray());
			String json = new String(inflated, "UTF-8");
			Logger.debug("[OGDataBusWebService][OGDataBusCommonCompressMsg]type=" + type + " compress=" + data.getCompress() + " len="
					+ data.getLen() + " json=" + json);
			onDataBusJson(json, type);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	/**
	 * Copies the task list of a mission configuration into LevelStore, one LevelInfo per task id,
	 * reusing a stored one when present. Name, description, reward, attack count and pass state go
	 * into name, title, beanReward, targetId and mode, and up to three logic items go into names.
	 * Returns false for a null message, for a null entry (tasks before it stay stored) and on any
	 * exception. Otherwise it returns true, including for an empty list.
	 */
	private boolean parseTaskList(MissionConfig rep){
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

				LevelInfo rsp = LevelStore.getLevelInfo(taskid);
				if (rsp == null) {
					rsp = new LevelInfo();
				}
				
				rsp.id = taskid;
				rsp.name = taskname;
				rsp.title = taskdesc;
				rsp.beanReward = taskreward;
				rsp.targetId = attacknum;
				rsp.mode = ispass;

				// names is created with three slots only when logic items exist and it is still
				// null, and items past the array length are skipped. For example, five logic items
				// store the first three, and an existing two-slot array stores two.
				if (cntLoopCloudNums > 0) {
					if (rsp.names == null) {
						rsp.names = new String[3];
					}

					if (rsp.names != null) {
						for (int j = 0; j < cntLoopCloudNums; j++) {
							if (j < rsp.names.length) {
								String logicItem = entry.getLogicItem(j);
								rsp.names[j] = logicItem;
							}
						}
					}
				}

				// Each task is written back under its id right away, so a later failure does not
				// undo earlier tasks.
				LevelStore.putLevelInfo(taskid, rsp);
			}

		} catch (Exception ex) {
			return false;
		}


		return true;
	}

	/**
	 * Writes the detailed progress of one level into the LevelInfo of levelId. Each process entry
	 * fills the star slot at its own position i. That covers step descriptions, whether each
	 * step's task state differs from 1, the round count and condition values tagged 200190, other
	 * values as progress or maximum for slot 2, and up to three rewards. Afterwards
	 * LevelStore.finishLevel(levelId, false, false) runs and true is returned. A null list or any
	 * exception gives false.
	 */
	private boolean parseMissionProcess(MissionProcessList rsp,int levelId){
		boolean ret = false;
		if(rsp==null) return ret;
		ret = false;
		try {
			Logger.debug("parseMissionProcess cnt="+rsp.getProcessCount());
			// Slots are indexed by i, the position of the process entry, while j only limits each
			// entry to its first three steps, and every step of an entry writes the same slot i.
			// The reply is thus expected to hold at most three entries with steps; a fourth
			// overruns the 3-element arrays, and the exception path returns false.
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
						
						// The level is looked up again for every step and stored at the end of
						// that step, so each step works on the stored object, or on a new one when
						// none exists yet.
						LevelInfo rsp1 = LevelStore.getLevelInfo(levelId);
						if (rsp1 == null) {
							rsp1 = new LevelInfo();
						}
						
						if(rsp1.titles == null){
							rsp1.titles = new String[3];
						}
						
						rsp1.titles[i] = step.getDesc();
						rsp1.id = levelId;
						
						if(rsp1.available==null) rsp1.available = new boolean[3];
						

						ValvaNix.writeLog1("[TaskState]"+step.getTaskState(),false);
						// available[i] is true unless the step's task state is 1.
						rsp1.available[i] = step.getTaskState()!=1;
						
						ValvaNix.writeLog1("[详情].星 ="+(i+1),false);
						
						//标准值列表
						int cntAStndVals = step.getStandardValueCount();
						for(int k=0;k <cntAStndVals;k++){
							StepValue value = step.getStandardValue(k);
							if(value==null) continue;
							
							int kid = value.getKid();
							// The value tagged 200190 becomes count. Any other tag is read but
							// stored as progress only when i is 2, so the last such value of the
							// third entry wins.
							if(200190 == kid){
								rsp1.count = (int)value.getValue();
								ValvaNix.writeLog1("[详情].进行场次 = "+rsp1.count,false);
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
							// A condition value tagged 200190 goes to values[i], which must
							// already exist because it is not created here. Any other tag is kept
							// in reserved, and for the third entry it also sets maxProgress.
							if(200190 == kid){
							
								long lp = value.getValue();
								rsp1.values[i] = lp;
								ValvaNix.writeLog1("条件："+lp,false);
							}else{
								rsp1.reserved = kid;
								
								value.getValue();
								
								 if(i == 2){
									rsp1.maxProgress = value.getValue();
									ValvaNix.writeLog1("[详情].进度Max = "+value.getValue(),false);
									Logger.debug("[详情].进度Max = "+value.getValue());
								 }
							}
						}

						//奖励列表
						StepTaskList taskLst = step.getRewardList();
						// rewardIds and rewardCounts are 3 by 3 tables of strings. Values tagged
						// 101 or 102 fill slot i first and item rewards follow, with k shared by
						// both loops and capped at 3. For example, values 101 and 102 plus items A
						// and B store 101, 102 and A, and drop B.
						if(taskLst!=null){
							if(rsp1.rewardIds == null){
								int[] size = new int[]{3,3};
								rsp1.rewardIds = (String[][])Array.newInstance(String.class, size);
							}
							if(rsp1.rewardCounts == null){
								int[] size = new int[]{3,3};
								rsp1.rewardCounts = (String[][])Array.newInstance(String.class, size);
							}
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
						
						if(rsp1.completed == null) rsp1.completed = new boolean[3];
						LevelStore.putLevelInfo(levelId, rsp1);
					}

				}
			}
			// Runs once after all entries, with both flags false.
			LevelStore.finishLevel(levelId,false, false);
			ret = true;
		} catch (Exception e) {
			
		}
		return ret;
	}

	

	
	





	// seconds -> day number, counting from 1
	private static String toDayCount(long timestamp) {
		// Integer division truncates, so the result is whole days plus one: 0 gives "1", 86399
		// gives "1", 86400 gives "2" and 172800 gives "3". For negative input Java truncates
		// toward zero, so -1 gives "1" and -86400 gives "0".
		String days = "";
		long num = timestamp/86400;
		days = String.valueOf(num+1);
		Logger.debug("tester"+days);
		return days;
	
	}
	
	/**
	 * Turns seconds since the epoch into a yyyy-MM-dd string in the device's default time zone, by
	 * multiplying by 1000 and formatting a java.sql.Date. For example, 0 gives 1970-01-01 in zones
	 * at or east of UTC and 1969-12-31 west of it. A new formatter is created on each call.
	 */
	private static String toDateString(long timestamp) {
		String days = "";
		long num = (timestamp*1000);
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		Date curDate = new Date(num);
		days = formatter.format(curDate);
		Logger.debug("tester"+num+"aaa"+days);
		return days;
	
	}

	/**
	 * A result of 0 fills UserData and sends 902. Any other result or a parse failure clears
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
				// The login-day count and the period start both use toDayCount, so a value of
				// 172800 seconds shows as day 3. The login date and the period end use
				// toDateString.
				UserData.setLoginDays(toDayCount(rep.getLastLoginTime()));
				UserData.setLoginDate(toDateString(rep.getLoginTime()));
				UserData.setPeriodStartDays(toDayCount(rep.getPeriodStart()));
				UserData.setPeriodEndDate(toDateString(rep.getPeriodEnd()));
				// Bind type 2 marks the account as bound, and any other value clears it.
				// downloadEnabled is true only for download flag 1.
				if(rep.getBindType()==2){
					UserData.accountInfo.bound = true;
				}else{
					UserData.accountInfo.bound = false;
				}
				if(rep.getDownloadFlag()==1){
					UserData.accountInfo.downloadEnabled = true;
				}else{
					UserData.accountInfo.downloadEnabled = false;
				}

				UserData.accountInfo.bound = (rep.getBindType()==2);
				UserData.accountInfo.lastLoginTime = rep.getLastLoginTime();
				UserData.accountInfo.registerTime = rep.getRegisterTime();
				// loginData is cleared after the account fields are set, once per successful
				// reply.
				UserData.loginData.clear();

				ValvaNix.writeLog1("Common登录回应", false);

				// 902 is sent before the optional 1114265, which is posted only when the view with
				// that id is currently among the shown children.
				EventBus.getInstance().sendMessage(902);	
				
				if(GameUtils.indexOfChildById(2131298565) != -1){
					GameEvent msg = new GameEvent(1114265);
					EventBus.getInstance().addEvent(msg);
				}
					

			} else {
				loginInProgress = false;
				EventBus.getInstance().sendMessage(1114124);	
			}

		} catch (Exception ex) {
			loginInProgress = false;
			EventBus.getInstance().sendMessage(1114124);	
			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGLoginAck_Ex2 exception" + ex.getMessage());
			ex.printStackTrace();
		}

	}

	/**
	 * Copies the per-level star results of a mission configuration into LevelStore. For each rate
	 * entry whose level is known, completed[j] becomes true when rate j is positive and false
	 * otherwise, for as many rates as completed holds, and state takes the index of the last
	 * positive rate. For example, rates 3, 0, 1 give completed true, false, true and state 2.
	 * Unknown level ids and null entries are skipped; the method returns false only for a null
	 * message or an exception.
	 */
	private boolean parseTaskStatus(MissionConfig rep) {
		try {
			if(rep == null)	return false;

			
			int cnt = rep.getRateCount();
			for (int i = 0; i < cnt; i++) {

				RateEntry entry = rep.getRate(i);
				if(entry == null) continue;

				int taskid = entry.getTaskId();
				int count = entry.getRateCount();

				LevelInfo rsp = LevelStore.getLevelInfo(taskid);
				if (rsp == null) {
					continue;
				}
				
				// completed is created with three slots when missing, so at most three rates per
				// level are used.
				if(rsp.completed == null){
					rsp.completed = new boolean[3];
				}
				
				if(rsp.completed==null) continue;
				
				for(int j=0;j<count;j++){
					if(j<rsp.completed.length){
						int rate = entry.getRate(j);
						if(rate>0){
							rsp.completed[j] = true;	//已经通关
							// state is only written for positive rates, so rates 0, 0, 0 leave the
							// previous state unchanged.
							rsp.state = j;
						}else{
							rsp.completed[j] = false;
						}
						LevelStore.putLevelInfo(taskid, rsp);
					}	
				}
			}		
		} catch (Exception ex) {
			return false;
		}										
		return true;
	}

	/**
	 * Handles the reply to claiming a challenge task reward; onPacket routes two message types
	 * here. On result 0 it marks the task done, posts refresh events, and asks the room connection
	 * to refresh purchases when that connection is up. For growth tasks it also shows an award
	 * popup built from the task's subtitle. Any other result does nothing.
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
				TaskPanel.markAdvancedDone(taskId);

				GameEvent ev = new GameEvent(2359308);
				EventBus.getInstance().addEvent(ev);

				GameEvent ev2 = new GameEvent(1441839);
				EventBus.getInstance().addEvent(ev2);
				
				// autoDiscard is cleared only when the room connection is up, right before the
				// refresh request.
				if(HallRoomSocketConn.getInstance().isConnected()){
					GameData.getInstance().autoDiscard = false;
					HallRoomSocketConn.getInstance().sendPurchaseRefresh();
				}
				GameEvent event11 = new GameEvent(65540);
				EventBus.getInstance().addEvent(event11);
				
				
				GameEvent event1 = new GameEvent(1114314);
				Bundle bu1 = new Bundle();
				bu1.putInt("tasktype", TaskPanel.TAB_ADVANCED);
				event1.setBundle(bu1);
				EventBus.getInstance().addEvent(event1);

				if (TaskPanel.isGrowthTask(taskId)) {
					
					TaskItem item = TaskPanel.findAdvancedTask(taskId);
					if(item!=null){
						
						String award = item.subtitle;
						String msg = "任务完成！恭喜您获得了"+award;
						
						String imagePath = null;
						// As in the beginner award handler, the coin marker picks the coin icon,
						// otherwise the bean marker picks the bean icon, and with neither the icon
						// is null.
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
			// A parse failure hides the loading indicator and changes no task state.
			GameUtils.hideTimeLoading();
			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetChallengeCfgAck exception" + ex.getMessage());
			ex.printStackTrace();
		}
	}
	
	/**
	 * Rebuilds TaskPanel.advancedTasks from the challenge progress reply. The reply's rate version
	 * and list are kept in GameData. Each entry becomes a TaskItem whose name, description,
	 * progress, reward kind, target and award text are looked up in GameData.growthChallenges or
	 * otherChallenges. Those lists come from handleChalCfgAck, so the configuration must have
	 * arrived first for the lookups to find text. Events refresh the advanced tab afterwards.
	 */
	private void handleChalRateAck(byte[] data){
		ValvaNix.writeLog1("[onOGGetUserChalRateAck]",false);
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetUserChalRateAck");
		ChalRateAckBuilder builder = ChalRateAck.newBuilder();
		// The loading indicator is hidden before parsing, whatever the reply holds.
		GameUtils.hideTimeLoading();
		try {
			builder.mergeFrom(data);
			ChalRateAck ack = builder.build();

			int errcode = ack.getResult();

			if (errcode == 0) {
				
				if(TaskPanel.advancedTasks==null){
					TaskPanel.advancedTasks = new ArrayList<TaskItem>();
					
				}
				// Cleared in place, as with the beginner list, so existing holders see the new
				// contents.
				TaskPanel.advancedTasks.clear();
				ack.getUid();
				ack.getTimeStamp();
				ack.getBeginTime();
				ack.getEndTime();
				
				GameData.rateVersion = ack.getRateVersion();
				GameData.rateList = ack.getRateList();
				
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
					boolean isgrow = TaskPanel.isGrowthTask(taskId);
					List<ChalItem> setChallnge = null;
					if (isgrow) {
						rsp.type = TaskPanel.TAB_ADVANCED;
						setChallnge =GameData.growthChallenges;
					} else {
						rsp.type = TaskPanel.TAB_FOURTH;
						setChallnge =GameData.otherChallenges;
					}

					rsp.taskKey = taskId;
					rsp.title = TaskPanel.getTaskName(taskId,setChallnge);
					rsp.description = TaskPanel.getTaskDesc(taskId, setChallnge);
					if (isgrow) {
						rsp.imageUrl = TaskPanel.lookupText(taskId);
					} 

					rsp.progressCount = TaskPanel.getProgress(taskId, setChallnge);
					rsp.status = TaskPanel.getRewardKind(taskId, setChallnge);
					rsp.targetCount = TaskPanel.getProgressMax(taskId,setChallnge);
					// Progress is capped at the target; for example, 12 of 10 shows as 10 of 10.
					if(rsp.progressCount>=rsp.targetCount){
						rsp.progressCount = rsp.targetCount;
					}
					// finished 0 gives ID_KIND_STRING. finished 1 gives ID_KIND_INT with rewarded
					// 0 and STATUS_DONE with rewarded 1. Other combinations keep the TaskItem
					// default.
					if(state==0){
						rsp.actionType = TaskPanel.ID_KIND_STRING;	//未完成
					}else if(state==1){
						if(chal==0){
							rsp.actionType = TaskPanel.ID_KIND_INT;	//执行中
						}else if(chal==1){
							rsp.actionType = TaskPanel.STATUS_DONE;	//已经完成
						}
					}
					
					rsp.subtitle = TaskPanel.getAward(taskId,setChallnge);
					
					// During a double-reward time or event, the award text gets an X2 suffix; the
					// reward itself is not changed here.
					if( UserData.isDoubleRewardTime() || UserData.isDoubleRewardEvent()){
						rsp.subtitle = rsp.subtitle+"X2";
					}
					
					if(isgrow){

						if (rsp.actionType == TaskPanel.ID_KIND_STRING) {
							lGot.add(rsp);
						} else if (rsp.actionType == TaskPanel.ID_KIND_INT) {
							lRunning.add(rsp);
						} else if (rsp.actionType == TaskPanel.STATUS_DONE) {
							lAward.add(rsp);
						}
					}else{
						
						if (rsp.actionType == TaskPanel.ID_KIND_STRING) {
							lGot2.add(rsp);
						} else if (rsp.actionType == TaskPanel.ID_KIND_INT) {
							rsp.progressCount = rsp.targetCount;
							lRunning2.add(rsp);
						} else if (rsp.actionType == TaskPanel.STATUS_DONE) {
							rsp.progressCount = rsp.targetCount;
							lAward2.add(rsp);
						}
						
					}
					Logger.debug("[成长任务]["+i+"]"
							+ "taskId="+rsp.taskKey+"/"
							+ "taskName="+rsp.title+"/"
							+ "award="+rsp.subtitle+"/"
							+ "Pro="+rsp.progressCount+"/"+rsp.targetCount+"/"
							+"state="+rsp.actionType);
				}

				// Each addAll inserts at the front, so the final order is ID_KIND_INT items, then
				// ID_KIND_STRING items, then STATUS_DONE items, each group in server order.
				if (lAward.size()!=0)
					TaskPanel.advancedTasks.addAll(0, lAward);
				if(lGot.size()!=0)
					TaskPanel.advancedTasks.addAll(0, lGot);
				if(lRunning.size()!=0)
					TaskPanel.advancedTasks.addAll(0, lRunning);

				// 2359308, 1441838 and then 1114314 with tasktype TAB_ADVANCED are posted in this
				// order.
				GameEvent ev = new GameEvent(2359308);
				EventBus.getInstance().addEvent(ev);
				
				GameEvent ev2 = new GameEvent(1441838);
				EventBus.getInstance().addEvent(ev2);
				
				GameEvent event1 = new GameEvent(1114314);
				Bundle bu1 = new Bundle();
				bu1.putInt("tasktype", TaskPanel.TAB_ADVANCED);
				event1.setBundle(bu1);
				EventBus.getInstance().addEvent(event1);

			}
		} catch (Exception ex) {
			GameUtils.hideTimeLoading();
			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetChallengeCfgAck exception" + ex.getMessage());
			ex.printStackTrace();
		}
	}
	
	/**
	 * Handles the challenge configuration reply and splits its items into
	 * GameData.growthChallenges and otherChallenges by TaskPanel.growthCfgType and otherCfgType;
	 * items of any other type are dropped. Result 0 carries new data, which is cached in the file
	 * challengeInfo, and its chalVersion is saved for sendChallengeCfgReq. Result 2 means the
	 * client is current, so the cached file is parsed instead. Other results leave both lists as
	 * they were.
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
				// Both lists are cleared only after a result that supplies data, so a failed reply
				// keeps the previous configuration.
				GameData.growthChallenges.clear();
				GameData.otherChallenges.clear();
				int cntLst = rsp.getItemCount();
				
				for(int i=0;i<cntLst;i++){
					itm = rsp.getItem(i);
					int itype = itm.getType();
					if(itype == TaskPanel.growthCfgType)
						GameData.growthChallenges.add(itm);
					else if(itype == TaskPanel.otherCfgType)
						GameData.otherChallenges.add(itm);
				}
				
				
			} else if(2 == errcode){	
				// no update: reload the cached configuration
				ChalCfgBuilder builder2 = ChalCfg.newBuilder();
				// The cached file must exist when the server answers 2. A read or parse failure
				// goes to the catch, which hides the loading indicator, and the lists keep their
				// contents because they are cleared only after the read.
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
					if(itype == TaskPanel.growthCfgType)
						GameData.growthChallenges.add(itm2);
					else if(itype == TaskPanel.otherCfgType)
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
	
	
	
	/**
	 * Handles the card memory reply. Result 0 copies the remaining days, begin and end times and
	 * prop count, and sets hasCardMemory only when the reply says the player owns it; a non-owner
	 * reply leaves hasCardMemory as it was. Result 1 resets all five fields to false or 0. Other
	 * results change nothing.
	 */
	private void handleCardMemoryAck(byte[] data){
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetCardMemoryAck");
		CardMemoryAckBuilder builder = CardMemoryAck.newBuilder();
		ValvaNix.writeLog1("获取记牌器信息结束。耗时",true);
		try {
			builder.mergeFrom(data);
			CardMemoryAck rsp = builder.build();
			int result = rsp.getResult();
			int isOwner = rsp.getIsOwner();
			// Ownership is the raw value 1; any other value counts as not owning.
			boolean isOwn = (1==isOwner);
			int awardDays = rsp.getRemainDays();
			long beginTime = rsp.getBeginTime();
			long endTime = rsp.getEndTime();
			rsp.getNeedConfig();
			int prop = rsp.getPropCount();
			
			ValvaNix.writeLog1("记牌器信息：result="+result+"（0成功）,isOwner="+isOwner+",开始时间"+beginTime+",结束时间"+endTime+", 剩余天数 "+awardDays, false);
			
			if(0==result){	//成功
				if(isOwn==true){
					UserData.hasCardMemory = true;
					UserData.cardMemoryDays = awardDays;
					UserData.cardMemoryBegin = beginTime;
					UserData.cardMemoryEnd = endTime;
					UserData.cardMemoryProp = prop;
				}else{
					UserData.cardMemoryDays = awardDays;
					UserData.cardMemoryBegin = beginTime;
					UserData.cardMemoryEnd = endTime;
					UserData.cardMemoryProp = prop;
				}
			}else if(1 == result){	//不成功
				UserData.hasCardMemory = false;
				UserData.cardMemoryDays = 0;
				UserData.cardMemoryBegin = 0;
				UserData.cardMemoryEnd = 0;
				UserData.cardMemoryProp = 0;
			}
			// Reads UserData, so an owner flag set by an earlier ack also counts here. With no
			// days left, the event is posted only when consumeProp(8) returns true.
			if(UserData.hasCardMemory == true && GameData.getInstance().isGameStarted()&&(!GameUtils.isLogging)){
				if(UserData.cardMemoryDays > 0){
					GameEvent gameEvent = new GameEvent(16711735);
					EventBus.getInstance().addEvent(gameEvent);
				}else if(PropManager.getInstance().consumeProp(8)){
					GameEvent gameEvent = new GameEvent(16711735);
					EventBus.getInstance().addEvent(gameEvent);
				}
			}
			
		} catch (Exception ex) {
			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGModifyPlayerInfoAck exception"
					+ ex.getMessage());
			ex.printStackTrace();
		}
	}

    /**
     * Handles the player information reply, for the account or for another queried player. Type 0
     * carries a full profile. It fills GlobalHolder.sharedCache for whichever player it describes,
     * and for the account itself it also fills UserData.scoreState and the beginner nickname and
     * avatar tasks. Type 1 carries only the account's balance and member days. Every successful
     * reply ends with 65538, a parse failure sends 703, and a non-zero result does nothing.
     */
    private void handlePlayerInfoAck(byte[] data) {
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGPlayerInfoAck");

        PlayerInfoAckBuilder builder = PlayerInfoAck.newBuilder();
        try {
            builder.mergeFrom(data);
            PlayerInfoAck info = builder.build();
            int status = info.getResult();

            if (status == 0) {
                int var_type = info.getType();
                Logger.debug("var_type=" + var_type);
                if (var_type == 0) {
                    Details baseinfo = info.getDetails();
                    String var_name = baseinfo.getName();
                    // The queried player's name is stored on GamePlayerInfoController before the
                    // account check, so this happens for the account too.
                    GamePlayerInfoController.userName = var_name;
                    String var_url = baseinfo.getCode();
                    // flag is true only when the reply describes the logged-in account.
                    // UserData.scoreState is written only then, while GlobalHolder.sharedCache is
                    // filled for whichever player was queried, the account included.
                    boolean flag = var_name.equals(UserData.getAccountName());
                    Logger.debug("var_baseinfo.getRolename()=" + var_name + "/url=" + var_url);
                    Logger.debug("OGDataManager.getUN()" + UserData.getAccountName() + "/" + baseinfo.getCountValue() + "/" + baseinfo.getLevel());
                    if (flag) {
                        // 只有主用户，才需要存
                        UserData.scoreState.nickName = baseinfo.getLabel();
                        // Nickname task: while its saved flag is not "1", the first nickname seen
                        // is recorded in lastHint. A later reply with a different nickname saves
                        // the flag, moves the task item to ID_KIND_INT and refreshes the normal
                        // tab. For example, lastHint "A" with nickname "B" completes it.
                        if (GameUtils.getUserPrefOrDefault("fish_task_state_changename").compareTo("1") != 0) {
                            if (UserData.lastHint.trim().length() == 0) {
                                UserData.lastHint = UserData.scoreState.nickName;
                            } else {
                                if (UserData.scoreState.nickName.compareTo(UserData.lastHint) != 0) {
                                    GameUtils.savePrefWithUser("fish_task_state_changename", 1);
                                    // The guard needs more than ACTION_TWO entries and reads the
                                    // zero-based index ACTION_TWO - 1, as the modify ack does.
                                    // With a shorter list the item is left unchanged, but the
                                    // event below is still posted.
                                    if (TaskPanel.normalTasks != null && TaskPanel.normalTasks.size() > TaskPanel.ACTION_TWO) {
                                        TaskItem item = (TaskItem) TaskPanel.normalTasks.get(TaskPanel.ACTION_TWO - 1);
                                        item.actionType = TaskPanel.ID_KIND_INT;
                                    }
                                    GameEvent event = new GameEvent(1114314);
                                    Bundle bu = new Bundle();
                                    bu.putInt("tasktype", TaskPanel.TAB_NORMAL);
                                    event.setBundle(bu);
                                    EventBus.getInstance().addEvent(event);
                                }
                            }
                        }
                        UserData.scoreState.registrationTime = baseinfo.getDescription();
                        Logger.debug("1m_registrationTime = " + UserData.scoreState.registrationTime);
                        UserData.scoreState.url = baseinfo.getUrl();
                        // In this reply type, member status is count value 2 and blue member
                        // status is level 1. The balance reply type derives both from day counts
                        // instead.
                        UserData.scoreState.isMember = (baseinfo.getCountValue() == 2);
                        UserData.scoreState.memberBalanceDay = baseinfo.getSize();
                        // The day string passes size through toDayCount, so a size of 259200 reads
                        // "4". The date string treats start as seconds.
                        UserData.scoreState.memberBalanceDateStr = toDateString(baseinfo.getStart());
                        UserData.scoreState.memberBalanceDayStr = toDayCount(baseinfo.getSize());
                        UserData.scoreState.isBlueMember = (baseinfo.getLevel() == 1);
                        UserData.scoreState.blueMemberBalanceDay = baseinfo.getDuration();
                        UserData.scoreState.blueMemberBalanceDateStr = toDateString(baseinfo.getRank());
                        UserData.scoreState.blueMemberBalanceDayStr = toDayCount(baseinfo.getDuration());
                        UserData.scoreState.headImgUrl = baseinfo.getCode();
                        if (GameUtils.getUserPrefOrDefault("fish_task_state_changehead").compareTo("1") != 0) {
                            // Avatar task: unlike the nickname check there is no first-value seed,
                            // so while the flag is not "1", any difference between the head image
                            // code and UserData.lastTitle completes it.
                            if (UserData.scoreState.headImgUrl.compareTo(UserData.lastTitle) != 0) { // 头像变化了
                                GameUtils.savePrefWithUser("fish_task_state_changehead", 1);
                                if (TaskPanel.normalTasks != null && TaskPanel.normalTasks.size() > TaskPanel.ACTION_THREE) {
                                    TaskItem item = (TaskItem) TaskPanel.normalTasks.get(TaskPanel.ACTION_THREE - 1);
                                    item.actionType = TaskPanel.ID_KIND_INT;
                                }
                                GameEvent event = new GameEvent(1114314);
                                Bundle bu = new Bundle();
                                bu.putInt("tasktype", TaskPanel.TAB_NORMAL);
                                event.setBundle(bu);
                                EventBus.getInstance().addEvent(event);
                            }
                        }
                        UserData.scoreState.networkType = GameState3.networkName(baseinfo.getWeight());
                        UserData.scoreState.networkTypeIndex = baseinfo.getWeight();
                        Logger.debug("OGDataManager.mUser.m_networkTypeIDX=" + UserData.scoreState.networkTypeIndex);
                        Logger.debug("OGDataManager.mUser.m_headImgURL=" + UserData.scoreState.headImgUrl);

                    }
                    // The shared cache is filled for every type-0 reply, so after a reply about
                    // the account it mirrors scoreState.
                    GlobalHolder.sharedCache.roleName = baseinfo.getName();
                    GlobalHolder.sharedCache.nickName = baseinfo.getLabel();
                    GlobalHolder.sharedCache.registrationTime = baseinfo.getDescription();
                    Logger.debug("2m_registrationTime = " + UserData.scoreState.registrationTime);
                    GlobalHolder.sharedCache.url = baseinfo.getUrl();
                    GlobalHolder.sharedCache.isMember = (baseinfo.getCountValue() == 2);
                    GlobalHolder.sharedCache.memberBalanceDay = baseinfo.getSize();
                    GlobalHolder.sharedCache.memberBalanceDayStr = toDayCount(baseinfo.getSize());
                    GlobalHolder.sharedCache.memberBalanceDateStr = toDateString(baseinfo.getStart());

                    GlobalHolder.sharedCache.isBlueMember = (baseinfo.getLevel() == 1);
                    GlobalHolder.sharedCache.blueMemberBalanceDay = baseinfo.getDuration();
                    GlobalHolder.sharedCache.blueMemberBalanceDayStr = toDayCount(baseinfo.getDuration());
                    GlobalHolder.sharedCache.blueMemberBalanceDateStr = toDateString(baseinfo.getRank());
                    GlobalHolder.sharedCache.headImgUrl = baseinfo.getCode();
                    GlobalHolder.sharedCache.networkType = GameState3.networkName(baseinfo.getWeight());
                    GlobalHolder.sharedCache.networkTypeIndex = baseinfo.getWeight();

                    // Profile fields come from the reply's PlayerDetail. The account copy also
                    // saves the sex index to preferences, where the login reply reads it back.
                    PlayerDetail player = info.getProfile();
                    player.getSexIndex();
                    if (flag) {
                        UserData.scoreState.titleCode = player.getTitleCode();
                        UserData.scoreState.sexName = GameState3.statusText(player.getSexIndex());
                        UserData.scoreState.sexIndex = player.getSexIndex();
                        UserData.scoreState.pageIndex = player.getPageIndex();
                        UserData.scoreState.language = player.getLanguage();
                        GameUtils.saveIntPref("sexIndex", UserData.scoreState.sexIndex);
                        UserData.scoreState.playCount = player.getPlayCount();
                        UserData.scoreState.drawCount = player.getDrawCount();

                        UserData.scoreState.loseCount = player.getLoseCount();
                        UserData.scoreState.runCount = player.getRunCount();
                        UserData.scoreState.escapeCount = player.getEscapeCount();
                        UserData.scoreState.fleeCount = player.getFleeCount();
                        UserData.scoreState.rankScore = player.getRankScore();
                        UserData.scoreState.rankTitle = player.getRankTitle();
                    }
                    GlobalHolder.sharedCache.titleCode = player.getTitleCode();
                    GlobalHolder.sharedCache.sexName = GameState3.statusText(player.getSexIndex());
                    GlobalHolder.sharedCache.sexIndex = player.getSexIndex();
                    GlobalHolder.sharedCache.pageIndex = player.getPageIndex();
                    GlobalHolder.sharedCache.language = player.getLanguage();
                    GlobalHolder.sharedCache.playCount = player.getPlayCount();
                    GlobalHolder.sharedCache.drawCount = player.getDrawCount();
                    GlobalHolder.sharedCache.loseCount = player.getLoseCount();
                    GlobalHolder.sharedCache.runCount = player.getRunCount();
                    GlobalHolder.sharedCache.escapeCount = player.getEscapeCount();
                    GlobalHolder.sharedCache.fleeCount = player.getFleeCount();
                    GlobalHolder.sharedCache.rankScore = player.getRankScore();
                    GlobalHolder.sharedCache.rankTitle = player.getRankTitle();

                    int infocount = info.getGameInfoCount();
                    Logger.debug("gameInfoCount ======== " + infocount);

                    if (flag) {
                        // The account's per-game lists are recreated on each reply, so they never
                        // keep entries from an earlier one.
                        UserData.scoreState.gameTypes = new ArrayList<String>();
                        UserData.scoreState.scores = new ArrayList<String>();
                        UserData.scoreState.winCounts = new ArrayList<String>();
                        UserData.scoreState.loseCounts = new ArrayList<String>();
                        UserData.scoreState.levelNames = new ArrayList<String>();
                        UserData.scoreState.rankValues = new ArrayList<String>();

                        Logger.debug("gameInfoCount ======== " + infocount);
                        UserData.scoreState.achievements = new ArrayList<IntBox>();
                        for (int i = 0; i < infocount; i++) {
                            GameRecord gameinfo = info.getGameInfo(i);
                            int achieveCount = gameinfo.getCategoryCount();
                            UserData.scoreState.gameTypes.add(String.valueOf(gameinfo.getGameType()));
                            UserData.scoreState.scores.add(String.valueOf(gameinfo.getScore()));
                            UserData.scoreState.winCounts.add(String.valueOf(gameinfo.getWinCount()));
                            UserData.scoreState.loseCounts.add(String.valueOf(gameinfo.getLoseCount()));

                            // Game record 0 sets the happy score, record 1 the classic score, and
                            // every later record the magic score, each later one overwriting the
                            // previous. Each score also adds its level name.
                            if (i == 0) {
                                UserData.scoreState.happyScore = gameinfo.getScore();
                                UserData.setHappyScore(gameinfo.getScore());
                                UserData.scoreState.levelNames.add(UserData.getCardLevelName(gameinfo.getScore()));
                            } else if (i == 1) {
                                UserData.scoreState.classicScore = gameinfo.getScore();
                                UserData.setClassicScore(gameinfo.getScore());
                                UserData.scoreState.levelNames.add(UserData.getRankName(gameinfo.getScore()));
                            } else {
                                UserData.scoreState.magicScore = gameinfo.getScore();
                                UserData.setMagicScore(gameinfo.getScore());
                                UserData.scoreState.levelNames.add(UserData.getLuckTitle(gameinfo.getScore()));
                            }
                            PlayTimer.getInstance().recordStage(i, gameinfo.getScore());
                            UserData.scoreState.rankValues.add(String.valueOf(gameinfo.getRankValue()));
                            // bean and coin are overwritten by every record, so the values of the
                            // last record remain.
                            UserData.scoreState.bean = gameinfo.getBean();
                            UserData.scoreState.coin = gameinfo.getCoin();
                            Logger.debug("OGDataManager.mUser.m_bean = " + UserData.scoreState.bean);
                            Logger.debug("OGDataManager.mUser.m_coin = " + UserData.scoreState.coin);
                            // Achievements are flattened to one IntBox per item of every category:
                            // mode is the category timeout, left its version, top the item id,
                            // right the weight and bottom the level.
                            for (int count = 0; count < achieveCount; count++) {
                                Batch cat = gameinfo.getCategory(count);
                                int gameType = cat.getVersion();
                                int omIdex = cat.getTimeout();
                                int classLength = cat.getItemCount();
                                for (int c = 0; c < classLength; c++) {
                                    Item var_class = cat.getItem(c);
                                    IntBox achieveData = new IntBox();
                                    achieveData.mode = omIdex;
                                    achieveData.left = gameType;
                                    achieveData.top = var_class.getItemId();
                                    achieveData.right = var_class.getWeight();
                                    achieveData.bottom = var_class.getLevel();
                                    UserData.scoreState.achievements.add(achieveData);
                                }
                            }
                        }

                    }

                    GlobalHolder.sharedCache.gameTypes = new ArrayList<String>();
                    GlobalHolder.sharedCache.scores = new ArrayList<String>();
                    GlobalHolder.sharedCache.winCounts = new ArrayList<String>();
                    GlobalHolder.sharedCache.loseCounts = new ArrayList<String>();
                    GlobalHolder.sharedCache.levelNames = new ArrayList<String>();
                    GlobalHolder.sharedCache.rankValues = new ArrayList<String>();
                    GlobalHolder.sharedCache.achievements = new ArrayList<IntBox>();
                    // The shared-cache copy uses different title lookups from the account copy,
                    // and it also reads the per-room task counters.
                    for (int i = 0; i < infocount; i++) {
                        GameRecord gameinfo = info.getGameInfo(i);
                        int achieveCount = gameinfo.getCategoryCount();
                        GlobalHolder.sharedCache.gameTypes.add(String.valueOf(gameinfo.getGameType()));
                        GlobalHolder.sharedCache.scores.add(String.valueOf(gameinfo.getScore()));
                        ValvaNix.writeLog2("score = " + gameinfo.getScore(), false);
                        GlobalHolder.sharedCache.winCounts.add(String.valueOf(gameinfo.getWinCount()));
                        GlobalHolder.sharedCache.loseCounts.add(String.valueOf(gameinfo.getLoseCount()));
                        if (i == 0) {
                            GlobalHolder.sharedCache.happyScore = gameinfo.getScore();
                            GlobalHolder.sharedCache.levelNames.add(UserData.getCardTitle(gameinfo.getScore()));
                        } else if (i == 1) {
                            GlobalHolder.sharedCache.classicScore = gameinfo.getScore();
                            GlobalHolder.sharedCache.levelNames.add(UserData.getPlayerTitle(gameinfo.getScore()));
                        } else {
                            GlobalHolder.sharedCache.magicScore = gameinfo.getScore();
                            GlobalHolder.sharedCache.levelNames.add(UserData.getStudyTitle(gameinfo.getScore()));
                        }

                        GlobalHolder.sharedCache.rankValues.add(String.valueOf(gameinfo.getRankValue()));
                        GlobalHolder.sharedCache.bean = gameinfo.getBean();
                        GlobalHolder.sharedCache.coin = gameinfo.getCoin();
                        Logger.debug("GamePlayerInfoData.mPUser.m_bean=" + GlobalHolder.sharedCache.bean);
                        Logger.debug("GamePlayerInfoData.mPUser.m_coin=" + GlobalHolder.sharedCache.coin);


                        for (int count = 0; count < achieveCount; count++) {
                            Batch cat = gameinfo.getCategory(count);
                            int gameType = cat.getVersion();
                            int omIdex = cat.getTimeout();
                            int classLength = cat.getItemCount();
                            for (int c = 0; c < classLength; c++) {
                                Item var_class = cat.getItem(c);
                                IntBox achieveData = new IntBox();
                                achieveData.mode = omIdex;
                                achieveData.left = gameType;
                                achieveData.top = var_class.getItemId();
                                achieveData.right = var_class.getWeight();
                                achieveData.bottom = var_class.getLevel();

                                Logger.debug("achieveData.allCount=" + achieveData.mode);
                                Logger.debug("achieveData.gameType=" + achieveData.left);
                                Logger.debug("achieveData.multiple=" + achieveData.top);
                                Logger.debug("achieveData.overall_win=" + achieveData.right);
                                Logger.debug("achieveData.consecutive_Win=" + achieveData.bottom);

                                GlobalHolder.sharedCache.achievements.add(achieveData);
                            }
                        }
                        // Room task counters go into GameState2.roomCache keyed by room level, so
                        // a later record with the same room level replaces the earlier one. This
                        // runs for whichever player was queried.
                        int taskLength = gameinfo.getTaskCount();
                        for (int count = 0; count < taskLength; count++) {
                            TaskInfo taskInfo = gameinfo.getTask(count);
                            IntBounds taskdata = new IntBounds();
                            taskdata.top = taskInfo.getRoomLevel();
                            taskdata.right = taskInfo.getGameCount();
                            taskdata.bottom = taskInfo.getGameTotal();
                            taskdata.left = taskInfo.getGameType();
                            GameState2.roomCache.put(taskdata.top, taskdata);
                            Logger.debug("taskInfo.roomlevel=" + taskdata.top);
                            Logger.debug("taskInfo.gamecount=" + taskdata.right);
                            Logger.debug("taskInfo.gametotal=" + taskdata.bottom);
                            Logger.debug("taskInfo.gametype=" + taskdata.left);
                        }
                    }
                } else if (var_type == 1) {
                    // A balance reply changes only scoreState, never the shared cache. Each member
                    // flag is true exactly when its day count is above 0.
                    UserBalance balance = info.getBalance();
                    UserData.scoreState.bean = balance.getBean();
                    UserData.scoreState.coin = balance.getCoin();
                    UserData.scoreState.coinChange = balance.getCoinChange();
                    UserData.scoreState.memberBalanceDay = balance.getMemberDay();
                    if (UserData.scoreState.memberBalanceDay > 0) {
                        UserData.scoreState.isMember = true;
                    } else {
                        UserData.scoreState.isMember = false;
                    }

                    UserData.scoreState.memberBalanceDayStr = toDayCount(balance.getMemberDay());
                    UserData.scoreState.memberBalanceDateStr = toDateString(balance.getMemberDate());
                    Logger.debug("OGDataManager.mUser.m_bean=" + UserData.scoreState.bean);
                    Logger.debug("OGDataManager.mUser.m_coin=" + UserData.scoreState.coin);
                    Logger.debug("OGDataManager.mUser.m_memberBalanceDay=" + UserData.scoreState.memberBalanceDay);
                    Logger.debug("OGDataManager.mUser.m_coinChange=" + UserData.scoreState.coinChange);
                    ValvaNix.writeLog1("[用户信息Ack]金币=" + UserData.scoreState.coin + "/" + balance.getBean(), false);

                    UserData.scoreState.blueMemberBalanceDay = balance.getBlueMemberDay();
                    if (UserData.scoreState.blueMemberBalanceDay > 0) {
                        UserData.scoreState.isBlueMember = true;
                    } else {
                        UserData.scoreState.isBlueMember = false;
                    }
                    UserData.scoreState.blueMemberBalanceDateStr = toDateString(balance.getBlueMemberDate());
                    UserData.scoreState.blueMemberBalanceDayStr = toDayCount(balance.getBlueMemberDay());

                    Logger.debug("OGDataManager.mUser.m_bluememberBalanceDay=" + UserData.scoreState.blueMemberBalanceDay);
                    Logger.debug("OGDataManager.mUser.m_bluememberBalanceDayStr=" + UserData.scoreState.blueMemberBalanceDayStr);
                    Logger.debug("OGDataManager.mUser.m_bluememberBalanceDateStr=" + UserData.scoreState.blueMemberBalanceDateStr);
                }
                Logger.debug("EVENT_ID_COMMON_ON_UPDATEUSER");
                // Sent for type 0, type 1 and any other type value.
                EventBus.getInstance().sendMessage(65538);

            }
        } catch (Exception e) {

            EventBus.getInstance().sendMessage(703);
            Logger.log(LogTag.DEV_ALL,
                    LogModule.MODULE_SOCKET, "onOGPlayerInfoAck exception" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Returns the one instance, creating it on the first call; there is no locking around the
     * creation.
     */
    public static CommonRequestSender getInstance() {
        if (instance == null) {
            instance = new CommonRequestSender();
        }
        return instance;
    }

    /**
     * Handles the reply to a profile change. On result 0 it stores the new nickname in scoreState,
     * applies the same nickname-task check as the player info reply, updates the player tag, and
     * tells GamePlayerInfoController that the save succeeded. A non-zero result reports failure to
     * it. A parse failure is only logged, so the controller is not told.
     */
    private void handleModifyPlayerInfoAck(byte[] data) {
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGModifyPlayerInfoAck");
        ModifyPlayerInfoAckBuilder builder = ModifyPlayerInfoAck.newBuilder();
        try {
            builder.mergeFrom(data);
            ModifyPlayerInfoAck info = builder.build();
            if (info.getResult() == 0) {
                UserData.scoreState.nickName = info.getNickName();
                if (GameUtils.getUserPrefOrDefault("fish_task_state_changename").compareTo("1") != 0) {
                    if (UserData.lastHint.trim().length() == 0) {
                        UserData.lastHint = UserData.scoreState.nickName;
                    } else {
                        if (UserData.scoreState.nickName.compareTo(UserData.lastHint) != 0) {
                            GameUtils.savePrefWithUser("fish_task_state_changename", 1);
                            // This is the same guard as in the player info reply: the list must be
                            // longer than ACTION_TWO before item ACTION_TWO - 1 is changed, and
                            // the tab event is posted either way.
                            if (TaskPanel.normalTasks != null && TaskPanel.normalTasks.size() > TaskPanel.ACTION_TWO) {
                                TaskItem item = (TaskItem) TaskPanel.normalTasks.get(TaskPanel.ACTION_TWO - 1);
                                item.actionType = TaskPanel.ID_KIND_INT;  // 记录完成设置昵称
                            }
                            GameEvent event = new GameEvent(1114314);
                            Bundle bu = new Bundle();
                            bu.putInt("tasktype", TaskPanel.TAB_NORMAL);
                            event.setBundle(bu);
                            EventBus.getInstance().addEvent(event);
                        }
                    }
                }

                UserData.setPlayerTag(info.getNickName());
                Logger.debug("onOGModifyPlayerInfoAckNickName" + info.getNickName());
                GamePlayerInfoController.getInstance().onSaveSuccess();
            } else {
                GamePlayerInfoController.getInstance().onSaveFailed();
            }
        } catch (Exception e) {

            Logger.log(LogTag.DEV_ALL,
                    LogModule.MODULE_SOCKET, "onOGModifyPlayerInfoAck exception" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 处理充值到账通知
     *
     * @param data 包内容
     */
    private void handleChargeNotify(byte[] data) {
        // Handles a payment arrival notice. Results 0 and 2 apply each entry of three parallel
        // lists: the added amount, the new total, and an entry id that selects the update and the
        // message. Result 1 only shows the content text, and other results do nothing. After the
        // entries, the bag list is requested again and the payment is reported from the extend
        // field. Most messages are shown only for result 0, so result 2 updates state quietly.
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "OGCom2ClientNotifyMsg");

        ChargeResultBuilder chargeBuilder = ChargeResult.newBuilder();
        Logger.debug("jinbidaozhang !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
        try {
            chargeBuilder.mergeFrom(data);
            ChargeResult result = chargeBuilder.build();
            String extend = result.getExtend();
            RecordData record = result.getRecord();
            int var_result = record.getCountValue();
            String var_content = record.getLabel();
            String var_title = null;

            Logger.debug("var_result:" + var_result + " var_content:" + var_content + " extend=" + extend);

            ValvaNix.writeLog2("充值到账 var_result=" + var_result + " var_extend=" + extend + "END", false);
            if (var_result == 0 || var_result == 2) {
                // The entry count comes from the int list, so the two long lists must hold at
                // least as many values.
                int count = record.getIntValueCount();
                long var_add;
                Logger.debug("count:" + count);
                for (int i = 0; i < count; i++) {
                    var_add = record.getExtraLongValue(i);
                    long var_value = record.getLongValue(i);

                    int var_id = record.getIntValue(i);
                    GameUtils.formatCoinCount(var_add);

                    Logger.debug("add:" + var_add);
                    Logger.debug("value:" + var_value);
                    Logger.debug("id:" + var_id);

                    ValvaNix.writeLog2("充值到账 add=" + var_add + "  value=" + var_value + " id=" + var_id, false);

                    // hallTip: 提示经大厅显示; flag: 循环末尾是否还需显示后台提示
                    boolean hallTip = false;
                    // flag starts true and is cleared by each branch that shows its own message,
                    // so the shared prompt at the end of the loop is not shown a second time.
                    boolean flag = true;
                    // Id 1 sets member status and sends 902, 65540 and 1114215; its content is
                    // shown as a hall tip at the end.
                    if (var_id == 1) {
                        hallTip = true;
                        UserData.scoreState.isMember = true;
                        EventBus.getInstance().sendMessage(902);
                        EventBus.getInstance().sendMessage(65540);
                        EventBus.getInstance().sendMessage(1114215);
                    } else if (var_id == 4) {
                        var_title = "温馨提示";
                        GameData.getInstance().resetWaitState();
                        if (UserData.isGuest && UserData.pendingLevel <= 0) {
                            UserData.isGuest = false;
                        }
                        GameData.getInstance().resetWaitState();
                        EventBus.getInstance().sendMessage(65541);
                    } else if (var_id == 2) { //金币刷新
                        hallTip = true;
                        // Id 2 replaces the coin total in both scoreState and the shared cache.
                        // For result 0 in a game, the text goes to lookHandsList with 1114202;
                        // outside a game it becomes a toast or a hall message. Outside a game the
                        // shared prompt is skipped even for result 2.
                        UserData.scoreState.coin = var_value;
                        GlobalHolder.sharedCache.coin = var_value;
                        EventBus.getInstance().sendMessage(65538);
                        if (GameData.getInstance().isGameStarted()) {
                            if (var_result == 0) {
                                flag = false;
                                String tip = GameUtils.formatPlaceholders(new String[]{OGWorld.instance.getString(2131099837), String.valueOf(var_add)});
                                GameData.getInstance().lookHandsList.add(tip);
                                EventBus.getInstance().sendMessage(1114202);
                            }
                        } else {
                            flag = false;
                            if (var_result == 0) {
                                if (ProjectModule.isEnabled()) {
                                    GameUtils.showToast(GameUtils.formatPlaceholders(new String[]{OGWorld.instance.getString(2131099837), String.valueOf(var_add)}));
                                } else {
                                    String tip = GameUtils.formatPlaceholders(new String[]{OGWorld.instance.getString(2131099836), String.valueOf(var_add)});
                                    HallController.getInstance().showMessage(OGWorld.instance.getString(2131099882), tip, 1114180);
                                }
                            }
                        }
                    } else if (var_id == 3) { //金豆刷新
                        Logger.debug("jindoudaozhang event");
                        hallTip = true;
                        // Id 3 replaces the bean total and, for result 0, shows a hall tip and may
                        // set an unlock target.
                        UserData.scoreState.bean = var_value; //更新金豆
                        GlobalHolder.sharedCache.bean = var_value; //更新金豆
                        EventBus.getInstance().sendMessage(65538);
                        if (var_result == 0) {
                            flag = false;
                            String tip = GameUtils.formatPlaceholders(new String[]{OGWorld.instance.getString(2131099838), String.valueOf(var_add)});
                            HallController.getInstance().showTipMsg(tip);
                            // extend 第5项为 unlock_level 时同时解锁场次
                            String[] param = GameUtils.parseMobclickArgs(extend);
                            if (param != null && param.length >= 5 && "unlock_level".equals(param[4])) {
                                LevelStore.setExchangeTarget(4390920);
                            }
                        }
                    } else if (var_id == 9) {
                        hallTip = true;
                    } else {

                        // Ids 10 to 14 send 65540; 12 also sets member status and sends 902, and
                        // 13 sends 1114215. Outside a game the content is shown in the hall for
                        // result 0. In a game it goes to lookHandsList for result 0, and id 10
                        // also sends 1114202.
                        if (var_id == 10 || var_id == 11 || var_id == 12 || var_id == 13 || var_id == 14) {
                            if (var_result == 0 || var_result == 2) {
                                hallTip = true;
                                flag = false;
                                EventBus.getInstance().sendMessage(65540);
                                if (var_id == 12) {
                                    UserData.scoreState.isMember = true;
                                    EventBus.getInstance().sendMessage(902);
                                } else if (var_id == 13) {
                                    EventBus.getInstance().sendMessage(1114215);
                                }

                                if (!GameData.getInstance().isGameStarted()) {
                                    if (var_result == 0)
                                        HallController.getInstance().showMessage(OGWorld.instance.getString(2131099882), var_content, 1114180);
                                } else {
                                    if (var_result == 0) {
                                        GameData.getInstance().lookHandsList.add(var_content);
                                    }
                                    if (var_id == 10) {
                                        EventBus.getInstance().sendMessage(1114202);
                                    }
                                }
                            }
                        } else if (var_id >= 20 && var_id <= 28) {
                            // Ids 20 to 28 replace the bean total, send the refresh messages and
                            // always show the content. In a game it is a plain box; outside a game
                            // it is a plain box for fixed buy modes 8 and 1 and a titled box with
                            // 1114277 otherwise.
                            UserData.scoreState.bean = var_value;
                            GlobalHolder.sharedCache.bean = var_value;
                            EventBus.getInstance().sendMessage(902);
                            EventBus.getInstance().sendMessage(65540);
                            EventBus.getInstance().sendMessage(1114215);
                            hallTip = true;
                            EventBus.getInstance().sendMessage(1114215);
                            EventBus.getInstance().sendMessage(65538);
                            if (GameData.getInstance().isGameStarted()) {
                                OGMSGBox.getInstance().showMsg(var_content);
                            } else {
                                if (GiftManager.fixedBuyMode == 8 || GiftManager.fixedBuyMode == 1) {
                                    OGMSGBox.getInstance().showMsg(var_content);
                                } else {
                                    OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099882), var_content, 1114277);
                                }
                            }
                            flag = false;

                        } else {
                            // Unlisted ids only send 65540 and rely on the shared prompt below.
                            EventBus.getInstance().sendMessage(65540);
                        }
                    }
                    // var_title is declared outside the loop, so once an id-4 entry sets it, later
                    // entries of the same notice are also shown with that title.
                    if (var_result == 0 && flag && var_content != null && var_content.trim().length() > 0) {
                        if (hallTip) {
                            HallController.getInstance().showTipMsg(var_content);
                        } else {
                            if (ProjectModule.isEnabled()) {
                                GameUtils.showToast(var_content);
                            } else {
                                if (var_title != null) {
                                    OGMSGBox.getInstance().showMsg(var_title, var_content);
                                } else {
                                    OGMSGBox.getInstance().showMsg(var_content);
                                }
                            }

                        }
                    }
                }
                // Runs for both result 0 and 2. parseMobclickArgs must yield at least four fields,
                // the third an integer; otherwise the exception is caught and logged after the
                // item list request has already gone out.
                requestUserItemList();
                String[] param = GameUtils.parseMobclickArgs(extend);
                if (param != null) {
                    GameUtils.reportItemPop("itempay", param[0], param[1], Integer.parseInt(param[2]), param[3]);
                }
            } else if (var_result == 1) {
                OGMSGBox.getInstance().showMsg(var_content);
            }
        } catch (Exception e) {
            Logger.log(LogTag.DEV_ALL,
                    LogModule.MODULE_SOCKET, "onOGNotifyToClientRefresh exception" + e.getMessage());
            e.printStackTrace();
        }
    }

    // Handlers for server acks, each parsing a protocol buffer body. Only a result of 0 updates the
    // shared UserData/GameUtils state and posts events. Any parse or handling exception is logged and
    // swallowed, so a bad packet never reaches the socket loop.
	private void handleAwardNumAck(byte[] body) {
		ValvaNix.writeLog1("[onOGQetAwardNumAck]", false);
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGQetAwardNumAck");
		AwardNumAck.Builder builder = AwardNumAck.newBuilder();
		try {
			builder.mergeFrom(body);
			AwardNumAck result = builder.build();
			int varResult = result.getResult();
			int subResult = result.getSubResult();
			int num = result.getAward();
			String upWord = result.getAwardName();
			int sendFlag = result.getAwardLevel();
			// Only a reply with both result and sub-result 0 stores the award count, name and
			// level; anything else resets them to 0, "" and 0. No event is posted here.
			if (varResult == 0 && subResult == 0) {
				UserData.awardNum = num;
				UserData.awardWord = upWord;
				UserData.awardFlag = sendFlag;
			} else {
				UserData.awardNum = 0;
				UserData.awardWord = "";
				UserData.awardFlag = 0;
			}
			ValvaNix.writeLog1("[onOGQetAwardNumAck]." + UserData.awardNum + "/" + UserData.awardWord, false);
		} catch (Exception e) {
			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGQetAwardNumAck exception" + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Handles the quit-game award reply. On result 0 it stores the count, tip and level in the
	 * award fields and sends 0x10004. Outside a game, type 1 shows a confirm dialog with the title
	 * and type 2 shows a get dialog plus a pop report; both suppress the plain tip. Other results
	 * reset the award fields. The loading indicator is hidden on every path.
	 */
	private void handleQuitGameAwardAck(byte[] body) {
		ValvaNix.writeLog1("[onOGQuitGameAwardAck]", false);
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGQuitGameAwardAck");

		QuitGameAward.Builder builder = QuitGameAward.newBuilder();
		try {
			builder.mergeFrom(body);
			QuitGameAward result = builder.build();

			int varResult = result.getResult();
			int type = result.getType();
			String title = result.getTitle();
			int count = result.getCount();
			boolean shouldShowTip = true;
			String tip = result.getTip();
			int sendFlag = result.getLevel();
			if (varResult == 0) {
				UserData.awardNum = count;
				UserData.awardWord = tip;
				UserData.awardFlag = sendFlag;
				EventBus.getInstance().sendMessage(0x10004);

				if (type == 1) {
					if (!GameData.getInstance().isGameStarted()) {
						// The confirm dialog fires 1114180, and the get dialog below fires
						// 1114281.
						OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099882), title, 400, 240, "none", -1, 2, "确定", 1114180, 1, "none", -1,
								1, true, 1114180, null);
						shouldShowTip = false;
					}
				} else if (type == 2) {

					if (!GameData.getInstance().isGameStarted()) {
						OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099882), title, 400, 240, "none", -1, 2, "获取", 1114281, 1, "none", -1, 1, true, -1,
								null);

						GameUtils.reportItemPop("itempop", HallController.getInstance().getCurProductId(), HallController.getInstance().getCurProductPos(), 0, "gift");
						shouldShowTip = false;
					}
				}
			} else {
				UserData.awardNum = 0;
				UserData.awardWord = "";
				UserData.awardFlag = 0;
			}

			GameUtils.hideTimeLoading();
			// The tip is shown whenever it was not suppressed, including after a non-zero result.
			// For example, result 3 with a non-empty tip resets the award fields and still shows
			// the tip.
			if (shouldShowTip && tip != null && !tip.equals("")) {
				OGMSGBox.getInstance().showMsg(tip);
			}
		} catch (Exception e) {

			GameUtils.hideTimeLoading();
			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGQuitGameAwardAck exception" + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Rebuilds UserData.headPicList from the avatar list reply. A local table merges entries by
	 * key: the first entry with a key creates the Product that is listed, and later entries with
	 * the same key only switch on its best seller, featured and sponsored flags. The list is then
	 * sorted and 0x10002 is sent.
	 */
	private void handleHeadPicListAck(byte[] body) {
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetHeadPicListAck");
		HeadPicList.Builder builder = HeadPicList.newBuilder();

		ValvaNix.writeLog2("onOGGetHeadPicListAck", false);
		Hashtable<String, Product> table = new Hashtable<String, Product>();
		try {
			builder.mergeFrom(body);
			HeadPicList result = builder.build();
			int varResult = result.getResult();
			if (varResult == 0) {
				int count = result.getCount();

				if (UserData.headPicList != null) {
					UserData.headPicList.clear();
					UserData.headPicList = null;
				}
				UserData.headPicList = new ArrayList<>();

				for (int i = 0; i < count; ++i) {
					HeadPicInfo info = result.getItem(i);
					String name = info.getName();
					String key = info.getKey();
					// Each flag is true when the server field is 0; for example, isSponsored()
					// returning 1 gives false.
					boolean sponsored = info.isSponsored() == 0 ? true : false;
					boolean featured = info.isFeatured() == 0 ? true : false;
					boolean bestSeller = info.isBestSeller() == 0 ? true : false;
					int rank = info.getRank();
					String description = info.getDescription();
					String url = info.getUrl();
					int sortOrder = info.getSortOrder();
					Logger.debug("OGHeadPicInfo[" + i + "]=" + name + "/" + key + "/" + sponsored + "/" + featured + "/" + bestSeller + "/" + rank + "/" + description + "/" + url + "/" + sortOrder);
					ValvaNix.writeLog2("OGHeadPicInfo[" + i + "]=" + name + "/" + key + "/" + sponsored + "/" + featured + "/" + bestSeller + "/" + rank + "/" + description + "/" + url + "/" + sortOrder, false);
					if (table.containsKey(key)) {
						Product prd = table.get(key);
						if (bestSeller) {
							prd.setBestSeller(true);
							table.put(key, prd);
						}
						if (featured) {
							prd.setFeatured(true);
							table.put(key, prd);
						}
						if (sponsored) {
							prd.setSponsored(true);
							// A sponsored duplicate also gets a minimum age of 0.
							prd.setMinAge(0);
							table.put(key, prd);
						}
					} else {
						Logger.debug("add key = " + key);
						Product prd = new Product(name, url, key, key, "", sortOrder, String.valueOf(1), 1, null, bestSeller, sponsored, featured, description, rank, 0);
						UserData.headPicList.add(prd);
						table.put(key, prd);

					}
				}
				GameUtils.sortItemList();
				table.clear();
				table = null;

				EventBus.getInstance().sendMessage(0x10002);
			}
		} catch (Exception e) {

			GameUtils.hideTimeLoading();
			if (table != null) {
				table.clear();
			}
			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetHeadPicListAck exception" + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Rebuilds UserData.luckBagList from the goods list reply, one Product per item with a local
	 * tag chosen by type code. It then merges the list with combineLuckBag, sorts coins, sends
	 * 0x10002 and posts message 50 to the load handler.
	 */
	private void handleGoodsListAck(byte[] body) {
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetGoodsAck");
		ValvaNix.writeLog2("onOGGetGoodsAck", false);
		GoodsList.Builder builder = GoodsList.newBuilder();
		try {
			builder.mergeFrom(body);
			GoodsList list = builder.build();
			if (list.getResult() == 0) {
				int count = list.getCount();

				if (UserData.luckBagList != null) {
					UserData.luckBagList.clear();
					UserData.luckBagList = null;
				}
				UserData.luckBagList = new ArrayList<>();
				for (int i = 0; i < count; ++i) {
					GoodsInfo info = list.getItem(i);
					String name = info.getName();
					int order = info.getOrder();
					String typeCode = String.valueOf(info.getTypeCode());
					String tip = info.getTip();
					long coin = info.getPriceLong();
					int hui = info.getBonus();
					int sendFlag = info.getSendFlag();
					String subTitle = info.getSubtitle();

					// The count shown is the price truncated to int when positive, replaced by the
					// bonus when that is positive. For example, price 500 with bonus 50 gives 50,
					// price 500 with bonus 0 gives 500, and both 0 give 0.
					int count2send = 0;
					if (coin > 0) {
						count2send = (int) coin;
					}
					if (hui > 0) {
						count2send = hui;
					}

					Logger.debug("onOGGetGoodsAck[" + i + "]=" + name + "/" + typeCode + "/" + coin + "/"
							+ hui + "/" + count2send + "/" + subTitle + "/" + sendFlag + "/" + tip);
					ValvaNix.writeLog2("onOGGetGoodsAck[" + i + "]=" + name + "/" + typeCode + "/" + coin + "/"
							+ hui + "/" + count2send + "/" + subTitle + "/" + sendFlag + "/" + tip, false);

					String localTag = String.valueOf(0);
					String goodsTag = "";

					// Type codes 1 to 7 map to fixed local tags. Code 6 also sets the speaker
					// count, and any other code keeps an empty tag.
					if (typeCode.equals("1")) {
						goodsTag = "LOCAL:JINYAN";
					} else if (typeCode.equals("2")) {
						goodsTag = "LOCAL:HUIKAN";
					} else if (typeCode.equals("3")) {
						goodsTag = "LOCAL:JIFEN";
					} else if (typeCode.equals("4")) {
						goodsTag = "LOCAL:JIPAI";
					} else if (typeCode.equals("5")) {
						goodsTag = "LOCAL:MEMBER";
					} else if (typeCode.equals("6")) {
						goodsTag = "LOCAL:LABA";
						UserData.speakerCount = count2send;
					} else if (typeCode.equals("7")) {
						goodsTag = "LOCAL:BULEMEMBER";
					}
					Product prd = new Product(goodsTag, name, typeCode, tip, "", order, localTag, count2send, null, false, false, true, subTitle, sendFlag, 0);
					UserData.luckBagList.add(prd);
				}

				UserData.combineLuckBag();
				GameUtils.sortCoinList();

				EventBus.getInstance().sendMessage(0x10002);
				Message message = new Message();
				message.what = 50;
				OGWorld.instance.loadHandler.sendMessage(message);
			}
		} catch (Exception e) {

			GameUtils.hideTimeLoading();
			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetGoodsAck exception" + e.getMessage());
			e.printStackTrace();
		}

	}

	/**
	 * Handles the broadcast message reply. Each message is handed to the UI thread as a
	 * DelayedCallTask with its fields and a key, and 0x1000b is sent once when the reply held any
	 * messages.
	 */
	private void handleClientMsgAck(byte[] body) {
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetClientMsgAck");

		ClientMsg.Builder builder = ClientMsg.newBuilder();
		try {
			builder.mergeFrom(body);
			ClientMsg result = builder.build();
			int varResult = result.getResult();
			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetClientMsgAck varresult=" + varResult);
			if (varResult == 0) {
				int msgCount = result.getMsgCount();
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetClientMsgAck msgCount=" + msgCount);
				for (int i = 0; i < msgCount; ++i) {
					ClientMsgItem info = result.getMsg(i);
					String nickname = info.getNickname();
					String time = info.getTime();
					String content = info.getContent();
					int type = info.getType();
					int repeat = info.getRepeat();
					int rank = info.getRank();
					long currentTime = System.currentTimeMillis();

					// The key is the message time when it parses as a long, and the current time
					// in milliseconds otherwise.
					long key = currentTime;
					try {
						key = Long.valueOf(time);
					} catch (Exception e) {
						key = System.currentTimeMillis();
					}
					Logger.debug("[broadcast]id=" + info.getId() + "nickname=" + nickname + "/time=" + time + "/content=" + content + "/type" +
							 type +
							 "/kind" + info.getKind() +
							 "/repeat=" + repeat + "/rank=" + rank +
							 "/" + key + "/" + i);

					OGWorld.instance.runOnUiThread(new DelayedCallTask(this, nickname, time, content, type, repeat, key, rank));
				}

				if (msgCount > 0)
					EventBus.getInstance().sendMessage(0x1000b);
			}
		} catch (Exception e) {
			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetClientMsgAck exception" + e.getMessage());
			e.printStackTrace();
		}

	}

	/**
	 * Hides the loading indicator before parsing. A result of 0 triggers
	 * GameUtils.sendAnotherAction; other results are only printed.
	 */
	private void handleSpeakerMsgAck(byte[] body) {
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGSpeakerMsgAck");

		SpeakerMsg.Builder builder = SpeakerMsg.newBuilder();

		try {
			GameUtils.hideTimeLoading();
			builder.mergeFrom(body);
			SpeakerMsg result = builder.build();
			int varResult = result.getResult();
			if (varResult == 0) {
				GameUtils.sendAnotherAction();
			}
			System.out.println("onOGSpeakerMsgAck=" + varResult);

		} catch (Exception e) {
			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGSpeakerMsgAck exception" + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Handles the compressed prop shop reply: the body of the outer message's payload is inflated
	 * and parsed as a Node. On result 0 it clears the cached bag, item, prop and gift lists and
	 * the rank list, rebuilds GameUtils.bagList with one Product per child, and posts 1114288 with
	 * every field of each listed product. Some special items only record their price on
	 * PropItemView. Afterwards the visible exchange or shop screen is refreshed and units with no
	 * registered prop are reported.
	 */
	private void handleProductInfoAck(byte[] body) {
		ValvaNix.writeLog1("[onOGNewItemGetProductInfoAck]", false);
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemGetProductInfoAck");

		NodeBuilder builder = Node.newBuilder();
		try {
			CompressedAck.Builder produceBuilder = CompressedAck.newBuilder();
			produceBuilder.mergeFrom(body);

			byte[] bytes = produceBuilder.build().getPayload().getBody();
			byte[] newbody = GameUtils.inflateBytes(bytes);
			builder.mergeFrom(newbody);
			Node result = builder.build();

			int varResult = result.getCountValue();
			ValvaNix.writeLog2("OGNewItem_ProductInfoAck resultCode = " + varResult + "resultMsg = " + result.getTag(), false);

			if (varResult == 0) {
				int count = result.getChildCount();
				if (count > 0) {
					// isReady is true exactly when the reply lists at least one product.
					GameUtils.isReady = true;
				} else {
					GameUtils.isReady = false;
				}
				GameUtils.pendingList.clear();
				GameUtils.cachedBags.clear();
				GameUtils.cachedItems.clear();
				GameUtils.cachedProps.clear();
				GameUtils.cachedGifts.clear();

				if (UserData.rankList == null) {
					UserData.rankList = new ArrayList<>();
				} else {
					UserData.rankList.clear();
				}

				if (GameUtils.bagList == null) {
					GameUtils.bagList = new ArrayList<>();
				}

				GameUtils.bagList.clear();

				for (int i = 0; i < count; ++i) {
					Record2 r = result.getChild(i);
					r.hasAuthor();
					String prodTag = r.getValue();

					String itemUrl = r.getHost();
					String itemName = r.getPath();
					String itemId = r.getName();
					// Timestamp and size are long fields cut to int here, for price and count.
					int itemPrice = (int) r.getTimestamp();
					int itemCount = (int) r.getSize();
					String itemDesc = r.getChecksum();
					int itemOrder = r.getLevel();
					String itemType = r.getLocation();
					String duang = r.getOwner();
					// The key and comment fields are trimmed before use; the other strings are
					// used as sent.
					String extra = r.getKey().trim();
					int itemRemainCount = r.getWeight();
					String dd = r.getComment().trim();

					Logger.debug("[onOGNewItemGetProductInfoAck].itemid=" + itemId + "/itemType=" + itemType + "/price=" + itemPrice + "/itemcount=" + itemCount + "/" + extra + "/prodtype:" + duang + "/position=" + prodTag);
					ValvaNix.writeLog2("[道具商城].itemid=" + itemId + "/price=" + itemPrice + "/itemcount=" + itemCount + "/name=" + itemName + "/itemUrl=" + itemUrl + "/position=" + prodTag + "/tag=" + r.getPriority() + "/描述：" + itemDesc
							+ "/位置:" + itemOrder + "/itemType=" + itemType + "/prodtype:" + duang, false);

					// A blank image URL is replaced by the local tag for the item type.
					if (itemUrl.trim().length() == 0) {
						itemUrl = GameUtils.getLocalTag(itemType);
					}

					// prices of some special items are kept for the prop view
					if (itemId.contains(BagView.muteItemKey)) {
						PropItemView.maxUseCount = itemPrice;
					} else if (itemId.compareTo(BagView.reviewKey) == 0) {
						PropItemView.maxBuyCount = itemPrice;
					} else if (itemId.contains(BagView.clearScoreKey)) {
						PropItemView.timeoutMs = itemPrice;
					} else if (itemId.contains(BagView.recordCardKey)) {
						PropItemView.requestTimeoutMs = itemPrice;
					} else if (itemId.compareTo(BagView.limitedRecordCardItemB) == 0) {
						PropItemView.itemName = itemName;
						PropItemView.price = itemPrice;
					}

					// The mute item only updates its price on PropItemView and is neither listed
					// nor announced.
					if (!itemId.contains(BagView.muteItemKey)) {
						Product prd = new Product(itemUrl, itemName, itemId, itemId, "", itemPrice, itemType, 0, null, false, false, false, itemDesc, itemOrder, itemCount);
						prd.setExtra(extra);
						GameUtils.bagList.add(prd);
						GameEvent evt = new GameEvent(1114288);
						Bundle bundle = new Bundle();
						bundle.putString("imgurl", itemUrl);
						bundle.putString("itemname", itemName);
						bundle.putString("itemid", itemId);
						bundle.putInt("itemprice", itemPrice);
						bundle.putString("itemdesp", itemDesc);
						bundle.putInt("itemorder", itemOrder);
						bundle.putInt("itemcount", itemCount);
						bundle.putString("position", prodTag);
						bundle.putString("itemtype", itemType);
						bundle.putString("extra", extra);
						bundle.putString("prodtype", duang);
						bundle.putString("duang", dd);
						bundle.putInt("itemRemainCount", itemRemainCount);
						evt.setBundle(bundle);
						EventBus.getInstance().addEvent(evt);

					}
				}

				// Each refresh event is posted only when its screen is currently shown.
				if (GameUtils.indexOfChildById(R.id.screen_exchange) != -1) {
					ValvaNix.writeLog1("刷新兑换中心", false);
					GameEvent evt = new GameEvent(4456454);
					EventBus.getInstance().addEvent(evt);
				}

				if (GameUtils.indexOfChildById(2131298517) != -1) {
					ValvaNix.writeLog1("onOGNewItemGetProductInfoAck 刷新商城-金币充值", false);
					Logger.debug("onOGNewItemGetProductInfoAck 刷新商城-金币充值");
					GameEvent evt = new GameEvent(4194313);
					EventBus.getInstance().addEvent(evt);
				}

				// Each unit that GameUtils.getPropById cannot find is collected once, and the
				// whole batch is handed to sendPendingMessage with 0. Nothing is sent when every
				// unit is known.
				ArrayList<String> arr = new ArrayList<String>();
				for (Product item : (List<Product>) GameUtils.bagList) {
					if (GameUtils.getPropById(item.getUnit()) == null) {
						if (!arr.contains(item.getUnit()))
							arr.add(item.getUnit());
					}
				}
				if (arr.size() > 0) {
					GameUtils.sendPendingMessage(0, arr);
				}
			}
		} catch (Exception e) {
			GameUtils.hideTimeLoading();
			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemGetProductInfoAck exception" + e.getMessage());
			e.printStackTrace();
		}
	}

    // This class turns item list and purchase acks into the shared bag state in UserData,
    // ExchangeData and the UI event queue.
    private void onOOGNewItemGetUserItemAck(byte[] byteData) // 道具列表
    {
        ValvaNix.writeLog1("[onOOGNewItemGetUserItemAck]", false);
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOOGNewItemGetUserItemAck");
        ItemListAckBuilder builder = ItemListAck.newBuilder();
        try {
            GameUtils.hideTimeLoading();
            // pendingIndex is reset before parsing and set again only by a loudspeaker item, so a
            // list without one leaves it at 0.
            UserData.pendingIndex = 0;
            builder.mergeFrom(byteData);
            ItemListAck ack = builder.build();
            final int errorcode = ack.getResultCode();
            ack.getResultMsg();

            // On result 0 both bag lists are recreated and the coupon count is cleared. Head items
            // go to pendingGoods, prop items to luckBagList, and exchange items only add their
            // count to the coupon total. Items of other types are dropped. Both name and type come
            // from the item's title.
            if (errorcode == 0) {
                if (UserData.luckBagList != null) {
                    UserData.luckBagList.clear();
                    UserData.luckBagList = null;
                }
                UserData.luckBagList = new ArrayList<Product>();

                if (UserData.pendingGoods != null) {
                    UserData.pendingGoods.clear();
                    UserData.pendingGoods = null;
                }
                UserData.pendingGoods = new ArrayList<Product>();
                ExchangeData.getInstance().clearCoupon();

                int count = ack.getItemCount();
                for (int i = 0; i < count; i++) {
                    ClientConfig item = ack.getItem(i);
                    String url = item.getUrl();
                    String tag = item.getTag();
                    String subtitle = item.getSubtitle();
                    String imgurl = item.getImageUrl();
                    String name = item.getTitle();
                    String type = item.getTitle();
                    boolean enabled = false;
                    if (item.getScore() == 0) {
                        enabled = false;
                    } else {
                        enabled = true;
                    }
                    int getAt = (int) item.getCreatedAt();
                    String description = item.getDescription();
                    int expireTime = (int) item.getTimestamp();
                    int expireType = item.getPriority();
                    int isLudo = item.getRank();
                    boolean showValue = false;

                    // showValue is true only when rank is 1.
                    if (isLudo == 0) {
                        showValue = false;
                    } else if (1 == isLudo) {
                        showValue = true;
                    }

                    // A blank image URL is replaced by the local tag for the item name.
                    if (imgurl.trim().length() == 0) // 取本地图片
                    {
                        imgurl = GameUtils.getLocalTag(name);
                    }

                    if (name.contains(BagView.loudspeakerKey)) {
                        UserData.pendingIndex = getAt; // save to pending
                    }

                    // The count is createdAt when positive, replaced by the timestamp when that is
                    // positive. For example, createdAt 3 with timestamp 0 gives 3, and timestamp 7
                    // gives 7.
                    int effectCount = 0;
                    if (getAt > 0) {
                        effectCount = getAt;
                    }
                    if (expireTime > 0) {
                        effectCount = expireTime;
                    }

                    int adsUrl = item.getWeight();
                    Logger.debug("onOOGNewItemGetUserItemAck[" + i + "]=" + subtitle + "/" + name + "/" + url + "/" + tag + "/" + getAt + "/" + effectCount + "/"
                            + expireTime + "/" + adsUrl + "/" + enabled + "/show=" + showValue + "/"
                            + description + "/" + expireType + "/" + name + "/type=" + type + "/imgurl=" + imgurl);

                    ValvaNix.writeLog2("背包道具[" + i + "]=" + subtitle + "/" + name + "/" + getAt + "/" + expireTime + "/"
                            + adsUrl + "/" + description + "/" + expireType + "/" + name + "/type=" + type + "/" + url + "/" + tag, false);

                    if (BagView.isHeadItem(type)) {
                        Product data = new Product(imgurl, subtitle, name, name, "", 0, type, effectCount, null, false,
                                enabled, true, description, expireType, getAt, showValue, adsUrl);
                        UserData.pendingGoods.add(data);
                    } else if (BagView.isPropItem(type)) {
                        Product data = new Product(imgurl, subtitle, name, name, "", 0, type, effectCount, null, false,
                                enabled, true, description, expireType, getAt, showValue, adsUrl);

                        // A prop item whose name contains the exchange coupon type is skipped
                        // entirely. The exchange test sits in a later else-if, so such an item is
                        // not counted as a coupon either.
                        if (name.contains(BagView.exchangeCouponType)) {
                            continue;
                        }
                        UserData.luckBagList.add(data);
                    } else if (BagView.isExchangeItem(type)) {
                        ExchangeData.getInstance().addCoupon(getAt);
                    }

                }

                UserData.combineLuckBag();

                // The exchange delete view is refreshed only when shown; message 50 and 65538
                // follow in either case.
                if (GameUtils.indexOfChildById(R.id.m_id_exchange_delete) != -1) {
                    GameEvent event = new GameEvent(1114291);
                    EventBus.getInstance().addEvent(event);
                }

                Message msg = new Message();
                msg.what = 50;
                OGWorld.instance.loadHandler.sendMessage(msg);
                EventBus.getInstance().sendMessage(65538);

            } else {
                // A failed list refreshes the exchange screen only when it is shown.
                if (GameUtils.indexOfChildById(R.id.screen_exchange) != -1) {
                    GameEvent event = new GameEvent(4456453);
                    EventBus.getInstance().addEvent(event);
                }
            }

        } catch (Exception e) {
            GameUtils.hideTimeLoading();
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOOGNewItemGetUserItemAck exception" + e.getMessage());
            e.printStackTrace();
        }

    }

    private void onOGNewItemBuyProductAck(byte[] byteData) // 商品购买响应
    {
        ValvaNix.writeLog1("[onOGNewItemBuyProductAck]", false);
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemBuyProductAck");
        BuyProductAckBuilder builder = BuyProductAck.newBuilder();
        try {
            builder.mergeFrom(byteData);
            BuyProductAck ack = builder.build();
            final int resultcode = ack.getResultCode();
            final String resultMsg = ack.getResultMsg();
            final int newCount = ack.getEffectCount();

            // 同步兑换中心中对应商品的 effectCount
            if (GameUtils.indexOfChildById(R.id.screen_exchange) != -1) {
                String code = ack.getGoodsInfo().getGoodsCode();
                Iterator iterator = GameUtils.cachedGifts.iterator();
                while (iterator.hasNext()) {
                    Product goods = (Product) iterator.next();
                    Logger.debug("[Goods]goodsCode=" + code + "  " + goods.getName());
                    ValvaNix.writeLog1("[Goods]goodsCode=" + code + "  " + goods.getName() + " effectCount=" + newCount, false);
                    if (code.equals(goods.getName())) {
                        goods.setWeight(newCount);
                        break;
                    }
                }
            }

            Logger.debug("OGNewItem_BuyProductAck resultcode = " + resultcode + "resultMsg = " + resultMsg
                    + " effectCount=" + newCount);

            ValvaNix.writeLog2("OGNewItem_BuyProductAck resultcode = " + resultcode + "resultMsg = " + resultMsg
                    + " effectCount=" + newCount, false);

            // Hidden after the cached gift count has been synced and before the result is handled.
            GameUtils.hideTimeLoading();
            if (resultcode == 0) // 成功
            {
                BuyProductItem goodsInfo = ack.getGoodsInfo();
                final String goodsCode = goodsInfo.getGoodsCode();
                final int quantity = goodsInfo.getQuantity();

                // Buying an avatar while accountInfo.text is blank clears the sponsored flag on
                // every pending head item.
                if (BagView.isHeadItem(goodsCode)) {
                    if (UserData.accountInfo.text.trim().length() == 0) {
                        int headCount = UserData.pendingGoods.size();
                        for (int j = 0; j < headCount; j++) {
                            Product headData = UserData.pendingGoods.get(j);
                            headData.setSponsored(false);
                        }
                    }
                }

                int count = ack.getGroupCount();
                long lastLeft = 0;
                for (int i = 0; i < count; i++) {
                    ItemGroup group = ack.getGroup(i);
                    // Only the groups owned by the current account are applied.
                    if (!(group.getOwnerName().compareTo(UserData.getAccountName()) == 0)) // 非本人
                        continue;
                    int size = group.getItemCount();

                    for (int j = 0; j < size; j++) {
                        ClientConfig item = group.getItem(j);
                        item.getUrl();
                        String subtitle = item.getSubtitle();
                        String imgurl = item.getImageUrl();
                        String name = item.getTitle();
                        String type = item.getTitle();
                        boolean enabled = false;

                        if (item.getScore() == 0) {
                            enabled = false;
                        } else {
                            enabled = true;
                        }

                        int getAt = (int) item.getCreatedAt();
                        String description = item.getDescription();
                        int expireTime = (int) item.getTimestamp();
                        int expireType = item.getPriority();
                        int isLudo = item.getRank();
                        boolean showValue = false;

                        if (isLudo == 0) {
                            showValue = false;
                        } else if (1 == isLudo) {
                            showValue = true;
                        }

                        if (imgurl.trim().length() == 0) // 取本地图片
                        {
                            Logger.debug("onOGNewItemBuyProductAck[" + i + "][" + j + "]=/imgurl=" + imgurl);
                            if (GameUtils.getLocalTag(name).trim().length() > 0) {
                                imgurl = GameUtils.getLocalTag(name);
                            }

                        }

                        if (name.contains(BagView.loudspeakerKey)) {
                            UserData.pendingIndex = getAt; // save to pending
                        }

                        int effectCount = 0;
                        if (getAt > 0) {
                            effectCount = getAt;
                        }
                        if (expireTime > 0) {
                            effectCount = expireTime;
                        }

                        // 获取剩余点卷
                        Product data = GameUtils.getBagDataByPid(goodsCode);
                        if (data!=null  && data.getUnit().compareTo(name) == 0 ){
                            long left = item.getTotal();
                            lastLeft = left;
                        }

                        int adsUrl = item.getWeight();
                        Logger.debug("onOGNewItemBuyProductAck[" + i + "][" + j + "]=" + subtitle + "/" + name + "/"
                                + getAt + "/"  + description + "/"
                                + expireType + "/" + name + "/type=" + type+ "/imgurl=" + imgurl);

                        ValvaNix.writeLog2("change onOGNewItemBuyProductAck[" + i + "][" + j + "]=" + subtitle + "/"
                                + name + "/" + getAt + "/"  + description + "/"
                                + expireType + "/" + name + "/type=" + type, false);

                        // An avatar already in effect is applied at once. gameType becomes 3 and
                        // message 53 with the image URL goes to the load handler. A success box
                        // follows when the product is known, and a room refresh when the room view
                        // is shown in state 1441792.
                        if (BagView.isHeadItem(type)) {
                            if (enabled) // 马上生效
                            {
                                NewHallView.gameType = 3;

                                Message msg = new Message();
                                msg.what = 53; // 头像刷新消息
                                msg.obj = imgurl;
                                OGWorld.instance.loadHandler.sendMessage(msg);

                                // 成功装备头像
                                if (data != null) {
                                    String msgStr = "您已成功装备" + data.getSubtitle() + "头像！";
                                    OGMSGBox.getInstance().showMsg("提示", msgStr);
                                }

                                // 若在房间也应修改
                                if (GameUtils.indexOfChildById(R.id.id_group_room) != -1) {
                                    if (BagShopModule.getInstance().getStateId() == 1441792) {
                                        EventBus.getInstance().sendMessage(3145731);
                                    }
                                }
                            }
                            Product data2 = new Product(imgurl, subtitle, name, name, "", 0, type, effectCount, null, false,
                                    enabled, true, description, expireType, getAt, showValue, adsUrl);
                            // Items are matched by subtitle and name: a new one is appended and a
                            // known one replaced. Unlike the notice and operate handlers, an item
                            // with a count of 0 is stored rather than removed.
                            int index = GameUtils.indexOfItem(subtitle, name, UserData.pendingGoods);
                            if (UserData.pendingGoods != null)
                                if (-1 == index)
                                    UserData.pendingGoods.add(data2);
                                else
                                    UserData.pendingGoods.set(index, data2);
                        } else if (BagView.isPropItem(type)) {
                            Product data2 = new Product(imgurl, subtitle, name, name, "", 0, type, effectCount, null, false,
                                    enabled, true, description, expireType, getAt, showValue, adsUrl);

                            int index = GameUtils.indexOfItem(subtitle, name, UserData.luckBagList);

                            Logger.debug("[onOGNewItemBuyProductAck].value="+index);

                            if (UserData.luckBagList != null)
                                if (-1 == index)
                                    UserData.luckBagList.add(data2);
                                else
                                    UserData.luckBagList.set(index, data2);
                        }

                    }
                }

                // After the groups, the lists are merged, the views refreshed, messages 50 and 49
                // posted, and the full bag list requested again.
                UserData.combineLuckBag();

                if (GameUtils.indexOfChildById(R.id.m_id_exchange_delete) != -1) {
                    GameEvent event = new GameEvent(1114291);
                    EventBus.getInstance().addEvent(event);
                }

                Message msg = new Message();
                msg.what = 50;
                OGWorld.instance.loadHandler.sendMessage(msg);

                Message msg2 = new Message();
                msg2.what = 49;
                OGWorld.instance.loadHandler.sendMessage(msg2);

                EventBus.getInstance().sendMessage(65538);

                requestUserItemList();

                // Coin purchase messages: outside a game, a toast with the remaining amount when
                // ProjectModule is enabled, a price and name box in the room, or a hall message (a
                // box while logging) with the remaining amount. In a game the price box is used,
                // without a close button when the new-item box is already shown, and the room
                // connection refreshes purchases.
                if (goodsCode.contains(BagView.coinShopTab)) {
                    if (!GameData.getInstance().isGameStarted()) {
                        if (ProjectModule.isEnabled()) {
                            String mess = GameUtils.formatPlaceholders(new String[]{
                                    OGWorld.instance.getString(R.string.ShopView_48), String.valueOf(lastLeft)});
                            GameUtils.showToast(mess);
                        } else {
                            if (GameUtils.indexOfChildById(R.id.id_group_room) != -1) {
                                String mess = OGWorld.instance.getString(R.string.ShopView_52);
                                Product data = GameUtils.getBagDataByPid(goodsCode);
                                if (data != null) {
                                    int price = data.getPriceCents();
                                    String name = data.getSubtitle();
                                    String msgStr = GameUtils.formatPlaceholders(new String[]{
                                            mess, String.valueOf(price), name});
                                    OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.tip), msgStr);
                                }
                            } else
                            {
                                if (!GameUtils.isLogging) {
                                    String mess = GameUtils.formatPlaceholders(new String[]{
                                            OGWorld.instance.getString(R.string.ShopView_50), String.valueOf(lastLeft)});
                                    HallController.getInstance().showMessage(OGWorld.instance.getString(R.string.tip),
                                            mess, 1114180);
                                } else {
                                    String mess = GameUtils.formatPlaceholders(new String[]{OGWorld.instance.getString(R.string.ShopView_62), String.valueOf(lastLeft)});
                                    OGMSGBox.getInstance().showMsg("提示", mess);
                                }
                            }

                        }
                    } else // 游戏中
                    {
                        String mess = OGWorld.instance.getString(R.string.ShopView_52);
                        Product data = GameUtils.getBagDataByPid(goodsCode);
                        if (data != null) {
                            int price = data.getPriceCents();
                            String name = data.getSubtitle();
                            if (GameUtils.indexOfChildInGroup(R.id.m_id_msgbox_newitem, OGWorld.instance.backgroundLayout) != -1) {
                                if (!GameUtils.isLogging) {
                                    String msgStr = GameUtils.formatPlaceholders(new String[]{
                                            mess, String.valueOf(price), name});
                                    OGMSGBox.getInstance().showMsgNoClose(msgStr, 16711707);
                                }
                            } else {
                                String msgStr = GameUtils.formatPlaceholders(new String[]{
                                        mess, String.valueOf(price), name});
                                OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.tip), msgStr);
                            }
                        }
                        if (HallRoomSocketConn.getInstance().isConnected())
                            HallRoomSocketConn.getInstance().sendPurchaseRefresh();
                    }
                } else if (!goodsCode.contains(BagView.watchKey) && !goodsCode.contains(BagView.doubleKey)
                        && !goodsCode.contains(BagView.robLandlordKey) && !goodsCode.contains(BagView.shuffleKey)
                        && !goodsCode.contains(BagView.seeVisibleKey) && !goodsCode.contains(BagView.resetMagicKey)
                        && !goodsCode.contains(BagView.flashKey) && !goodsCode.contains(BagView.banKey)
                        && !goodsCode.contains(BagView.unbanKey) && !goodsCode.contains(BagView.reduceKey)) {
                    Product data = GameUtils.getBagDataByPid(goodsCode);
                    int price = data != null ? data.getPriceCents() : 0;
                    String name = data != null ? data.getSubtitle() : "";
                    // 兑换成功
                    if (data != null && GameUtils.indexOfChildById(R.id.screen_exchange) != -1) {
                        String msgStr = GameUtils.formatPlaceholders(new String[]{
                                OGWorld.instance.getString(R.string.toast_change_success), String.valueOf(price), name});
                        OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.tip), msgStr);
                    } else if (data != null && quantity == 0) {
                        String msgStr = GameUtils.formatPlaceholders(new String[]{
                                OGWorld.instance.getString(R.string.ExchangeActivity_184), name});
                        OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.tip), msgStr);
                    } else {
                        if (data != null) {
                            String msgStr = GameUtils.formatPlaceholders(new String[]{
                                    OGWorld.instance.getString(R.string.ShopView_52), String.valueOf(price), name});
                            OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.tip), msgStr);
                        }
                    }
                }

                // A second pass updates balances by shop tab. Coins set the account coin to the
                // remaining amount plus UserData.getLastBet() when the product is known. Record
                // cards, members and known items send refresh messages, and avatars need nothing.
                Product product = GameUtils.getBagDataByPid(goodsCode);

                if (goodsCode.contains(BagView.coinShopTab)) {
                    if (product != null) {
                        long coins = lastLeft + UserData.getLastBet();
                        UserData.accountInfo.coin = coins;
                        GlobalHolder.sharedCache.amount = coins;
                        EventBus.getInstance().sendMessage(65538);
                    }
                } else if (goodsCode.contains(BagView.recordCardShopTab)) {
                    EventBus.getInstance().sendMessage(1114215);
                    EventBus.getInstance().sendMessage(65540);
                } else if (goodsCode.contains(BagView.headShopTab)) {
                    // 不做处理
                } else if (goodsCode.contains(BagView.memberShopTab) || goodsCode.contains(BagView.blueMemberKey) || goodsCode.contains(BagView.redMemberKey)) {
                    UserData.accountInfo.flag = true; // 更换标志
                    EventBus.getInstance().sendMessage(902);
                    EventBus.getInstance().sendMessage(65540);
                    EventBus.getInstance().sendMessage(1114215);
                } else {
                    if (BagView.hasItemWithId(goodsCode)) {
                        EventBus.getInstance().sendMessage(902);
                        EventBus.getInstance().sendMessage(65540);
                        EventBus.getInstance().sendMessage(1114215);
                    } else if (!goodsCode.contains(BagView.hammerType))
                    {
                        // Card purchases show the tip parsed from the product's extra text, or a
                        // default when that yields none, and then play the effect with the card's
                        // own id.
                        String order = product != null ? product.getExtra() : null;
                        if (goodsCode.contains(BagView.watchKey)) {
                            String tips = Product.parseTip(order);
                            if (tips == null)
                                tips = BagView.successMsgB;
                            OGMSGBox.getInstance().showMsg("提示", tips);
                            ModuleMr.getInstance().showEffect(16711736);

                        } else if (goodsCode.contains(BagView.doubleKey)) {
                            String tips = Product.parseTip(order);
                            if (tips == null)
                                tips = BagView.successMsgC;
                            OGMSGBox.getInstance().showMsg("提示", tips);
                            ModuleMr.getInstance().showEffect(16711737);
                        } else if (goodsCode.contains(BagView.robLandlordKey)) {
                            String tips = Product.parseTip(order);
                            if (tips == null)
                                tips = BagView.successMsgA;
                            OGMSGBox.getInstance().showMsg("提示", tips);
                            ModuleMr.getInstance().showEffect(16711738);
                        } else if (goodsCode.contains(BagView.resetMagicKey)) {
                            String tips = Product.parseTip(order);
                            if (tips == null)
                                tips = BagView.successMsgA;
                            OGMSGBox.getInstance().showMsg("提示", tips);
                            ModuleMr.getInstance().showEffect(16711740);
                        } else if (goodsCode.contains(BagView.shuffleKey)) {
                            String tips = Product.parseTip(order);
                            if (tips == null)
                                tips = "亲爱的玩家，恭喜您成功获得乱序卡！";
                            OGMSGBox.getInstance().showMsg("提示", tips);
                            ModuleMr.getInstance().showEffect(16711739);
                        } else if (goodsCode.contains(BagView.seeVisibleKey)) {
                            Product found = GameUtils.getBagDataByPid(goodsCode);
                            String tips = null;
                            if (found != null)
                                tips = Product.parseTip(found.getExtra());
                            if (tips == null)
                                tips = "亲爱的玩家，恭喜您成功获得透视卡！";
                            OGMSGBox.getInstance().showMsg("提示", tips);
                            ModuleMr.getInstance().showEffect(16711741);
                        } else if (goodsCode.contains(BagView.flashKey)) {
                            String tips = Product.parseTip(order);
                            if (tips == null)
                                tips = "亲爱的玩家，恭喜您成功获得闪电卡！";
                            OGMSGBox.getInstance().showMsg("提示", tips);
                            ModuleMr.getInstance().showEffect(16711742);
                        } else if (goodsCode.contains(BagView.banKey)) {
                            String tips = Product.parseTip(order);
                            if (tips == null)
                                tips = "亲爱的玩家，恭喜您成功获得禁手卡！";
                            OGMSGBox.getInstance().showMsg("提示", tips);
                            ModuleMr.getInstance().showEffect(16711743);
                        } else if (goodsCode.contains(BagView.unbanKey)) {
                            String tips = Product.parseTip(order);
                            if (tips == null)
                                tips = "亲爱的玩家，恭喜您成功获得解禁卡！";
                            OGMSGBox.getInstance().showMsg("提示", tips);
                            ModuleMr.getInstance().showEffect(16711744);
                        } else if (goodsCode.contains(BagView.reduceKey)) {
                            String tips = Product.parseTip(order);
                            if (tips == null)
                                tips = "亲爱的玩家，恭喜您成功获得减牌卡！";
                            OGMSGBox.getInstance().showMsg("提示", tips);
                            ModuleMr.getInstance().showEffect(16711745);
                        }
                    }
                }

            } else if (resultcode == 4) {
                if (GameUtils.indexOfChildById(R.id.screen_exchange) != -1) {
                    OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.tip), OGWorld.instance.getString(R.string.ExchangeActivity_183));

                    GameEvent event = new GameEvent(4456450);
                    EventBus.getInstance().addEvent(event);
                }
            } else {
                if (GameUtils.indexOfChildById(R.id.screen_exchange) != -1) {
                    OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.tip), OGWorld.instance.getString(R.string.ExchangeActivity_141));
                } else {
                    String tip = "亲，兑换道具失败，老板要求再壁咚一次！";
                    OGMSGBox.getInstance().showMsg("提示", tip);
                }
            }

            // Every result except 4 refreshes the exchange center when it is shown, with success
            // true only for result 0.
            if (resultcode != 4 && GameUtils.indexOfChildById(R.id.screen_exchange) != -1) {
                ValvaNix.writeLog1("刷新兑换中心", false);
                GameEvent event = new GameEvent(4456451);
                Bundle bundle = new Bundle();
                bundle.putBoolean("success", (resultcode == 0));
                event.setBundle(bundle);
                EventBus.getInstance().addEvent(event);
            }

        } catch (Exception e) {
            GameUtils.hideTimeLoading();
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemBuyProductAck exception" + e.getMessage());
            e.printStackTrace();
        }

    }

    // Handles goods and new-item replies from the server.

    private void onOGNewItemGetGoodsSimpleInfoAck(byte[] data) {
        ValvaNix.writeLog1("[onOGNewItemGetGoodsSimpleInfoAck]", false);
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemGetGoodsSimpleInfoAck");
        // Only parses the reply and reads its result code. A parsed reply changes no state, and
        // only a parse failure hides the loading indicator.
        GoodsSimpleAck ack = GoodsSimpleBody.newAck();
        try {
            ack.parseFrom(data);
            ack.getBody().getResultCode();
        }
        catch (Exception e) {
        	GameUtils.hideTimeLoading();
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemGetGoodsSimpleInfoAck exception"+e.getMessage());
            e.printStackTrace();
        }
    }
    
    //道具详情
    private void onOGNewItemGetGoodsInfoAck(byte[] data) {
        ValvaNix.writeLog1("[onOGNewItemGetGoodsInfoAck]", false);
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemGetGoodsInfoAck");
        GoodsInfoAck ack = GoodsInfoBody.newAck();
        try {
            ack.parseFrom(data);
            GoodsInfoBody body = ack.getBody();

            int resultCode = body.getResultCode();
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemGetGoodsInfoAck resultCode="+resultCode);
            
            // On result 0 every item is registered as a prop built from its title, subtitle and
            // tag, and then the message stored in levelIndex, if any, goes to the load handler.
            if(resultCode == 0)
            {
                int nGoods = body.getCount();
                Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemGetGoodsInfoAck count="+nGoods);
                for(int i = 0; i < nGoods; i++)
                {
                    ClientConfig item = body.getItem(i);
					String propId = item.getTitle();
					String countStr = item.getSubtitle();
					String showPictureUrl = item.getTag();
					//注册新的道具到产品列表中去
					GameUtils.registerProp(new Product(propId,countStr,showPictureUrl)); 
					
					Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemGetGoodsInfoAck"+propId+" "+countStr+" "+showPictureUrl);
                }
                if(levelIndex != 0)
                {
                	Message msg = new Message();
                	msg.what = levelIndex;
                	OGWorld.instance.loadHandler.sendMessage(msg);
                }
            }
        }
        catch (Exception e) {
        	GameUtils.hideTimeLoading();
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemGetGoodsSimpleInfoAck exception" + e.getMessage());
            e.printStackTrace();
        }
        // This reset runs after the try, so it happens on success, on a non-zero result and on an
        // exception alike. The levelIndex message is therefore sent at most once, and a failed reply
        // drops it.
        levelIndex=0;
    }
    
    /**
     * Handles the server's push after items change, for example after a purchase or a payment. On
     * result 0 it applies the current account's item groups and refreshes the bag, the player info
     * and room purchases. It then shows a message and updates balances according to the goods code
     * and the push reason. Any other result shows a generic message.
     */
    private void onOGNewItemNtf(byte[] data) {
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemNtf");
        NewItemNotifyAck ack = NewItemNotifyEnvelope.newAck();
        try {
            ack.parseFrom(data);
            NewItemNotifyEnvelope envelope = ack.getEnvelope();
            NewItemNotifyBody body = envelope.getBody();
            int resultCode = body.getResultCode();
            String resultMsg = body.getResultMsg();
            Logger.debug("OGNewItem_Notification resultcode = "+ resultCode+"resultMsg = "+resultMsg+" reason="+envelope.getReason());
            ValvaNix.writeLog2("OGNewItem_Notification resultcode = "+ resultCode+"resultMsg = "+resultMsg+" reason="+envelope.getReason(), false);
            if(resultCode == 0)
            {
                String goodsCode = body.getGoods().getGoodsCode();
                Logger.debug("OGNewItem_Notification reason.goodsCode = "+goodsCode);
                // An avatar push with blank scoreState.text clears the sponsored flag on all
                // pending head items.
                if(BagView.isHeadItem(goodsCode)
                	&& UserData.scoreState.text.trim().length() == 0)
                {
    				int nPendingGoodsSize = UserData.pendingGoods.size();
    				int nGoodIndex;
    				Product product;
    				for(nGoodIndex = 0; nGoodIndex < nPendingGoodsSize; nGoodIndex++)
    				{
    					product = (Product) UserData.pendingGoods.get(nGoodIndex);
    					product.setSponsored(false);
    				}
                }
                int count = body.getGroupCount();
                long temp = 0L;
                for(int i = 0; i < count; i++)
                {
                    ItemGroup reason = body.getGroup(i);
                    // Groups are matched to the account by their pid.
                    if(reason.getPid().compareTo(UserData.getAccountName()) == 0)
                    {
                        int nItemCount = reason.getItemCount();
                        for(int j = 0; j < nItemCount; j++)
                        {
                            ClientConfig item = reason.getItem(j);
                            item.getUrl();
                            String propName = item.getSubtitle();
                            String strTemp = item.getTag();
                            String id = item.getTitle();
                            String productID = item.getTitle();
                            
                            boolean effective = item.getScore() == 0 ? false : true;
                            //剩余道具数目
                            int createdAt = (int)item.getCreatedAt();
                            String description = item.getDescription();
                            int total = (int)item.getTimestamp();
                            int priority = item.getPriority();
                            boolean muteDice = false;
                            int rank = item.getRank();
                            // muteDice is true only when rank is 1.
                            if(0 == rank)
                            {
                            	muteDice = false;
                            }
                            else if(1 == rank)
                            {
                            	muteDice = true;
                            }
                            
                            // A blank image tag falls back to the local tag for the item id.
                            if (strTemp.trim().length() == 0)
                            {
                                strTemp = GameUtils.getLocalTag(id);
                            }
                            
                            if(id.contains(BagView.loudspeakerType)){
                            	UserData.pendingIndex = createdAt;
                            }

                            // friendCount is createdAt when positive and 0 otherwise. For example,
                            // total 0 with createdAt 5 gives 5, and both 0 give 0, which removes
                            // the item below.
                            int friendCount = 0;
						if (createdAt > 0)
						{
							friendCount = createdAt;
						}
						// fall back to the remaining count when no change total is given
						if (total <= 0)
						{
							total = friendCount;
						}
						// temp takes the total of the item whose id equals the goods code, or
						// whose id equals the unit of the matching bag product. The last match
						// wins, and temp stays 0 otherwise.
						if (goodsCode.compareTo(id) == 0)
						{
							  temp = item.getTotal();
						}
						else
						{
							Product tempProduct = 
								GameUtils.getBagDataByPid(goodsCode);

							if (tempProduct != null
									&& id.equals(tempProduct
											.getUnit()))
							{
								  temp = item.getTotal();
							}
						}
                            Logger.debug("onOGNewItemNtf["+i+"]="+propName+"/"+id+"/"+createdAt+"/"+description+"/"+priority+"/"+id+"/type="+productID);
                            ValvaNix.writeLog2("change onOGNewItemNtf["+i+"]="+propName+"/"+id+"/"+createdAt+"/"+description+"/"+priority+"/"+id+"/type="+productID, false);
                            int reserve1 = item.getWeight();
                            // An exchange item sets the coupon count to createdAt instead of
                            // adding to it.
                            if(BagView.isExchangeItem(productID))
                            {
                            	ExchangeData.getInstance().setCoupon((long) createdAt);
                            }
                            if(BagView.isHeadItem(productID))
                            {
                                    if(effective)
                                    {
                                    	NewHallView.gameType = 3;
                                    	Message message = new Message();
                                    	message.what = 53;
                                    	message.obj = strTemp;
                                        OGWorld.instance.loadHandler.sendMessage(message);
                                    	
                                    	// The avatar success box is shown only when temp is above
                                    	// 0.
                                    	if(temp > 0L){
                                    		StringBuffer loadMsg = new StringBuffer();
                                    		loadMsg.append("您已成功装备"+propName+"头像！");
                                            OGMSGBox.getInstance().showMsg("提示", loadMsg.toString());
                                    	}
                                    	
                                        if(GameUtils.indexOfChildById(2131297229) != -1&&BagShopModule.getInstance().getStateId()==1441792)
                                        {
                                            EventBus.getInstance().sendMessage(3145731);
                                        }
                                    }

                                    Product product = new Product(strTemp, propName, id,
                                        id, "", 0, productID,
                                        total, null, false, effective,
                                        true, description, priority, createdAt, muteDice, reserve1);
                                    
                                    // Head and prop items are matched by name and id. A total of 0
                                    // removes a listed item and skips an unlisted one; any other
                                    // total replaces or appends it.
                                    int goodsIndex = GameUtils.indexOfItem(propName, id, UserData.pendingGoods);
                                    if(UserData.pendingGoods != null) {
										if (-1 == goodsIndex) {
											if (total != 0) {
												UserData.pendingGoods
														.add(product);
											}
										} else {
											if (total != 0) {
												UserData.pendingGoods.set(goodsIndex, product);
                                            }
                                            else {
                                                UserData.pendingGoods.remove(goodsIndex);
                                            }
										}
                                    }
                            }
                            else if(BagView.isPropItem(productID)){
                            	// A hammer-type prop with createdAt above 0 tells PiggyBankManager
                            	// that a payment arrived.
                            	if(productID.contains(BagView.hammerType) && createdAt > 0){
                            		PiggyBankManager.getInstance().onPayArrived();
                            	}
                            	 Product product = new Product(strTemp, propName, id,
                                         id, "", 0, productID,
                                         total, null, false, effective,
                                         true, description, priority, createdAt, muteDice, reserve1);
                            	 
                                 int luckyIndex = GameUtils.indexOfItem(propName, id, UserData.luckBagList);
                                 if(UserData.luckBagList != null) {
										if (-1 == luckyIndex) {
											if (total != 0) {
												UserData.luckBagList.add(product);
											}
										} else {
                                    		if (total == 0) {
                                        		UserData.luckBagList.remove(luckyIndex);   
                                    		}
                                    		else {
	                                        	UserData.luckBagList.set(luckyIndex, product);
											}
										}
                                 }
                            }
                        }
                    }
                }
                
                UserData.combineLuckBag();
                
                if(GameUtils.indexOfChildById(2131297672) != -1){
                	GameEvent gameEvent = new GameEvent(1114291);
                	EventBus.getInstance().addEvent(gameEvent);
                }
                Message msg1 = new Message();
				msg1.what = 50;
                OGWorld.instance.loadHandler.sendMessage(msg1);
                Message msgP = new Message();
                msgP.what = 49;
                OGWorld.instance.loadHandler.sendMessage(msgP);
                EventBus.getInstance().sendMessage(65538);
                // The player info is requested again, without detail, after every successful push.
                sendPlayerInfoReq(UserData.getAccountName(),false);
                if(HallRoomSocketConn.getInstance().isConnected()){
                    HallRoomSocketConn.getInstance().sendPurchaseRefresh();
                }
                // Coin pushes send 1114202 first. Outside a game the message is a toast, a room
                // box with the product position, a hall message, or a box while logging; in a game
                // it is a box with the product position.
                if(goodsCode.contains(BagView.coinShopTab))
                {
                	EventBus.getInstance().sendMessage(1114202);
                	
                	if(!GameData.getInstance().isGameStarted()){
                		if(ProjectModule.isEnabled()){
                			GameUtils.showToast(GameUtils.formatPlaceholders(new String[]{
                					OGWorld.instance.getString(2131099837), String.valueOf(temp)
                			}));
                		}else if(GameUtils.indexOfChildById(2131297229) != -1){
                			String msg = OGWorld.instance.getString(2131099991);
        					Product tempCoinP = GameUtils.getBagDataByPid(goodsCode);
        					if(tempCoinP != null){
        						String message = GameUtils.formatPlaceholders(new String[]{
        								msg, String.valueOf(tempCoinP.getPosition())
        						});
        						OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099882), message);
        					}
                		}else if(!GameUtils.isLogging){
			                    String msg = GameUtils.formatPlaceholders(new String[]{
			                    		OGWorld.instance.getString(2131099836), String.valueOf(temp)
			                    });
			                    HallController.getInstance().showMessage(OGWorld.instance.getString(2131099882), msg, 1114180);
                		}else{
                    			String msg = GameUtils.formatPlaceholders(new String[]{
			                    		OGWorld.instance.getString(2131099991), String.valueOf(temp)
			                    });
                    			OGMSGBox.getInstance().showMsg("提示", msg);
                		}
                	}else{
                		String msg = OGWorld.instance.getString(2131099992);
                		Product tempProduct = GameUtils.getBagDataByPid(goodsCode);
                		if(tempProduct != null){
                			String message = GameUtils.formatPlaceholders(new String[]{
                					msg, String.valueOf(tempProduct.getPosition())
                			});
                			OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099882), message);
                		}
                	}
                }
	             else
	             {
					ValvaNix.writeLog1("[道具到账通知].reason=" + envelope.getReason(), false);
		            if(!GameData.getInstance().isGameStarted())
		            {
		            	// Outside a game a message is shown only when temp is above 0, a product
		            	// is found in the bag or in any list, and the reason is not 112.
		            	if(temp > 0L){
			        		String msg = OGWorld.instance.getString(2131099992);
			        		Product tempProduct = 
			                            GameUtils.getBagDataByPid(goodsCode);
			                    if(tempProduct == null){
			                    	tempProduct = GameUtils.findPropAnyList(goodsCode);
			                    }
			        		if(tempProduct != null){
			        			String propNum = String.valueOf(tempProduct.getPosition());
			        			ValvaNix.writeLog1("[道具到账通知.桌内].reason=" + envelope.getReason(), false);
			        			if(envelope.getReason() != 112){
			        				String message = GameUtils.formatPlaceholders(
		                   		  		new String[]{
		                   		           msg,
		                   				   propNum
		                   				});
		                   			OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099882), message);
			        			}
			        		}
		            	}
		            }
		            else
		            {
		            	// In a game, reason 121 only sends 1114202. Other reasons show the product
		            	// message, and card goods add their own prompt and effect.
		            	if(envelope.getReason() == 121){
		            		EventBus.getInstance().sendMessage(1114202);
		            	}
		            	else{
			        		String msg = OGWorld.instance.getString(2131099992);
			        		Product tempProduct = 
		                            GameUtils.getBagDataByPid(goodsCode);
		                    if(tempProduct == null){
		                    	tempProduct = GameUtils.findPropAnyList(goodsCode);
		                    }
			        		if(tempProduct != null){
			        			String message = GameUtils.formatPlaceholders(
		                   		  		new String[]{
		                   		           msg,
		                   				   String.valueOf(tempProduct.getPosition())
		                   				});
		                   		OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099882), message);
			        		}
		            	}
		            	if(goodsCode.contains(BagView.watchKey) || goodsCode.contains(BagView.watchCard))
		            	{
		            		// With reason 121 the prompt is skipped, but showEffect is still
		            		// called.
		            		if(envelope.getReason() != 121){
		            			OGMSGBox.getInstance().showMsg("提示",
		            					"\u4eb2\u7231\u7684\u73a9\u5bb6\uff0c\u606d\u559c\u60a8\u6210\u529f\u83b7\u5f97\u770b\u5e95\u724c\u5361\uff01");
		            		}
		            		ModuleMr.getInstance().showEffect(16711736);
		            	}
		            	else if(goodsCode.contains(BagView.doubleKey) || goodsCode.contains(BagView.doubleCard))
		            	{
		            		if(envelope.getReason() != 121){
		            			OGMSGBox.getInstance().showMsg("提示",
		            					"\u4eb2\u7231\u7684\u73a9\u5bb6\uff0c\u606d\u559c\u60a8\u6210\u529f\u83b7\u5f97\u52a0\u500d\u5361\uff01");
		            		}
		            		ModuleMr.getInstance().showEffect(16711737);
		            	}
		            	else if(goodsCode.contains(BagView.robLandlordKey) || goodsCode.contains(BagView.robLandlordCard))
		            	{
		            		if(envelope.getReason() != 121){
		            			OGMSGBox.getInstance().showMsg("提示",
		            					"\u4eb2\u7231\u7684\u73a9\u5bb6\uff0c\u606d\u559c\u60a8\u6210\u529f\u83b7\u5f97\u62a2\u5730\u4e3b\u5361\uff01");
		            		}
		            		ModuleMr.getInstance().showEffect(16711738);
		            	}
		            	else if(goodsCode.contains(BagView.shuffleKey) || goodsCode.contains(BagView.shuffleCard))
		            	{
		            		if(envelope.getReason() != 121){
		            			OGMSGBox.getInstance().showMsg("提示",
		            					"\u4eb2\u7231\u7684\u73a9\u5bb6\uff0c\u606d\u559c\u60a8\u6210\u529f\u83b7\u5f97\u4e71\u5e8f\u5361\uff01");
		            		}
		            		ModuleMr.getInstance().showEffect(16711739);
		            	}
		            	else if(goodsCode.contains(BagView.resetMagicKey) || goodsCode.contains(BagView.resetMagicCard))
		            	{
		            		if(envelope.getReason() != 121){
		            			OGMSGBox.getInstance().showMsg("提示",
		            					"\u4eb2\u7231\u7684\u73a9\u5bb6\uff0c\u606d\u559c\u60a8\u6210\u529f\u83b7\u5f97\u91cd\u7f6e\u765e\u5b50\u5361\uff01");
		            		}
		            		ModuleMr.getInstance().showEffect(16711740);
		            	}
		            	else if(goodsCode.contains(BagView.seeVisibleKey) || goodsCode.contains(BagView.seeVisibleCard))
		            	{
		            		if(envelope.getReason() != 121){
		            			OGMSGBox.getInstance().showMsg("提示",
		            					"\u4eb2\u7231\u7684\u73a9\u5bb6\uff0c\u606d\u559c\u60a8\u6210\u529f\u83b7\u5f97\u900f\u89c6\u5361\uff01");
		            		}
		            		ModuleMr.getInstance().showEffect(16711741);
		            	}
		            	else if(goodsCode.contains(BagView.flashKey) || goodsCode.contains(BagView.flashCard))
		            	{
		            		if(envelope.getReason() != 121){
		            			OGMSGBox.getInstance().showMsg("提示",
		            					"\u4eb2\u7231\u7684\u73a9\u5bb6\uff0c\u606d\u559c\u60a8\u6210\u529f\u83b7\u5f97\u95ea\u7535\u5361\uff01");
		            		}
		            		ModuleMr.getInstance().showEffect(16711742);
		            	}
		            	else if(goodsCode.contains(BagView.banKey) || goodsCode.contains(BagView.banCard))
		            	{
		            		if(envelope.getReason() != 121){
		            			OGMSGBox.getInstance().showMsg("提示",
		            					"\u4eb2\u7231\u7684\u73a9\u5bb6\uff0c\u606d\u559c\u60a8\u6210\u529f\u83b7\u5f97\u7981\u624b\u5361\uff01");
		            		}
		            		ModuleMr.getInstance().showEffect(16711743);
		            	}
		            	else if(goodsCode.contains(BagView.unbanKey) || goodsCode.contains(BagView.unbanCard))
		            	{
		            		if(envelope.getReason() != 121){
		            			OGMSGBox.getInstance().showMsg("提示",
		            					"\u4eb2\u7231\u7684\u73a9\u5bb6\uff0c\u606d\u559c\u60a8\u6210\u529f\u83b7\u5f97\u89e3\u7981\u5361\uff01");
		            		}
		            		ModuleMr.getInstance().showEffect(16711744);
		            	}
		            	else if(goodsCode.contains(BagView.reduceKey) || goodsCode.contains(BagView.reduceCard))
		            	{
		            		if(envelope.getReason() != 121){
		            			OGMSGBox.getInstance().showMsg("提示",
		            					"\u4eb2\u7231\u7684\u73a9\u5bb6\uff0c\u606d\u559c\u60a8\u6210\u529f\u83b7\u5f97\u51cf\u724c\u5361\uff01");
		            		}
		            		ModuleMr.getInstance().showEffect(16711745);
		            	}
		            }
	             }
                
                // Coin pushes set scoreState.coin to temp plus UserData.getLastBet() when the
                // product is known.
                if(goodsCode.contains(BagView.coinShopTab)){
                	//购买游戏币。
	            	Product tempProduct = 
	                        GameUtils.getBagDataByPid(goodsCode);
	                if(tempProduct != null){
	                	long coinTotal = temp + UserData.getLastBet();
	                	UserData.scoreState.coin = coinTotal;
                        EventBus.getInstance().sendMessage(65538);
	        		}
                }else if(goodsCode.contains(BagView.recordCardShopTab)){
                	EventBus.getInstance().sendMessage(1114215);
                	EventBus.getInstance().sendMessage(65540);
                }
                else if(!goodsCode.contains(BagView.headShopTab))
                {
                	if(goodsCode.contains(BagView.memberShopTab) || goodsCode.contains(BagView.blueMemberKey) || goodsCode.contains(BagView.redMemberKey))
                	{
                		UserData.scoreState.dirty = true;
                		EventBus.getInstance().sendMessage(902);
                		EventBus.getInstance().sendMessage(65540);
                		EventBus.getInstance().sendMessage(1114215);
                	}
                	else if(goodsCode.contains(BagView.muteItemKey) || goodsCode.contains(BagView.recordCardKey))
                	{
                		Logger.debug("----itemNtf use prop"+goodsCode+"name1 = "+PropItemView.balanceName+"name2 = "+PropItemView.extraText);
                		GameEvent gameEvent = new GameEvent(1114293);
                		Bundle bundle = new Bundle();
                		Product prodItem = GameUtils.getBagDataByPid(goodsCode); 
                		if(prodItem == null){
                			prodItem = GameUtils.findBestBag(goodsCode);
                		}
                		if(prodItem != null){
                			goodsCode = prodItem.getName();   	
                		}else{
                			Logger.debug("----OGNewItem_Notification use prop"+goodsCode+"未找到该道具对应的商品,尝试使用道具code发起使用，道具商品code与道具code相同时可正常使用，否则将使用失败");
                			ValvaNix.writeLog1("----OGNewItem_Notification use prop"+goodsCode+"未找到该道具对应的商品,尝试使用道具code发起使用，道具商品code与道具code相同时可正常使用，否则将使用失败", false);
                		}
                		bundle.putString("goodCode",goodsCode);
                		bundle.putString("name1",PropItemView.balanceName);
                		bundle.putString("name2",PropItemView.extraText);
                		gameEvent.setBundle(bundle);
                		EventBus.getInstance().addEvent(gameEvent);
                	}
                	else if(goodsCode.contains(BagView.recordCardItem)){
                		// A record card item applies only while a game view exists: isGuest
                		// becomes true and the view is refreshed.
                		if(GameController.getInstance().getGameView() != null)
                		{
                			UserData.isGuest = true;
                			GameController.getInstance().getGameView().refresh();
                			EventBus.getInstance().sendMessage(1114215);
                		}
                	}
                	else if(goodsCode.contains(BagView.limitedRecordKey)){
                		// A limited record card sends 1114215 only when a game view exists and the
                		// reason is not 123.
                		if(GameController.getInstance().getGameView() != null && envelope.getReason()!=123)
                		{
                			EventBus.getInstance().sendMessage(1114215);
                		}
                	}else if(BagView.hasItemWithId(goodsCode)){
                		EventBus.getInstance().sendMessage(902);
                		EventBus.getInstance().sendMessage(65540);
                		EventBus.getInstance().sendMessage(1114215);
                	}
                }
            }
            else
            {
                // A non-zero result only shows the generic failure text and changes no state.
                OGMSGBox.getInstance().showMsg("提示", OGWorld.instance.getString(2131099979));
            }
        }
        catch (Exception e) {
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "OGNewItem_Notification exception"+e.getMessage());
            e.printStackTrace();
        }
    
    }

    /**
     * Handles the reply to using or equipping an item. On result 0 it applies the current
     * account's item groups, matched by key, to pendingGoods and luckBagList, switches the avatar
     * when a head item is equipped, and sends 65538. Any other result shows a failure box.
     */
    private void handleItemOperateAck(byte[] data) {
        ValvaNix.writeLog1("[onOGNewItemOperateAck]", false);
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemOperateAck");
        ItemOperateAck.Builder builder = ItemOperateAck.newBuilder();

        try {
            builder.mergeFrom(data);
            ItemOperateAck ack = builder.build();
            int resultCode = ack.getResultCode();
            Logger.debug("onOGNewItemOperateAck resultCode = " + resultCode);
            ValvaNix.writeLog2("onOGNewItemOperateAck resultCode = " + resultCode, false);
            if (resultCode == 0) {
                String goodsCode = ack.getGoodsInfo().getCode();
                if (BagView.isHeadItem(goodsCode)) {
                    int size = UserData.pendingGoods.size();

                    for (int i = 0; i < size; i++) {
                        ((Product) UserData.pendingGoods.get(i)).setSponsored(false);
                    }
                }

                int resultCount;
                int groupCount = resultCount = ack.getGroupCount();
                Logger.debug("onOGNewItemOperateAck resultCount = " + resultCount);

                for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                    ItemGroup group = ack.getGroup(groupIndex);
                    if (group.getKey().compareTo(UserData.getAccountName()) == 0) {
                        int itemCount = group.getItemCount();

                        for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
                            ClientConfig item = group.getItem(itemIndex);
                            item.getUrl();
                            String subtitle = item.getSubtitle();
                            String imageUrl = item.getTag();
                            String title = item.getTitle();
                            String type = item.getTitle();
                            Logger.debug("[imgurl]=" + imageUrl);
                            boolean equipped = item.getScore() != 0;
                            int createdAt = (int) item.getCreatedAt();
                            String description = item.getDescription();
                            // The count is the timestamp, falling back to createdAt when that is
                            // positive. For example, timestamp 0 with createdAt 2 gives 2, while
                            // both 0 give 0 and remove the item.
                            int count = (int) item.getTimestamp();
                            int priority = item.getPriority();
                            int rank = item.getRank();
                            boolean ranked = false;
                            if (rank == 0) {
                                ranked = false;
                            } else if (1 == rank) {
                                ranked = true;
                            }

                            // A blank image URL is replaced only when a local tag exists for the
                            // title.
                            if (imageUrl.trim().length() == 0 && GameUtils.getLocalTag(title).length() > 0) {
                                imageUrl = GameUtils.getLocalTag(title);
                            }

                            if (title.contains(BagView.loudspeakerType)) {
                                UserData.pendingIndex = createdAt;
                            }

                            int fallbackCount = 0;
                            if (createdAt > 0) {
                                fallbackCount = createdAt;
                            }

                            if (count <= 0) {
                                count = fallbackCount;
                            }

                            Product bagItem = GameUtils.getBagDataByPid(goodsCode);
                            if (bagItem != null && bagItem.getUnit().compareTo(title) == 0) {
                                item.getTotal();
                            }

                            int weight = item.getWeight();
                            Logger.debug("onOGNewItemOperateAck[" + groupIndex + "]=" + subtitle + "/" + title + "/" + createdAt + "/" + description + "/" + priority + "/" + title + "/type=" + type);
                            if (BagView.isHeadItem(type)) {
                                if (equipped) {
                                    NewHallView.gameType = 3;
                                    Message message = new Message();
                                    message.what = 53;
                                    message.obj = imageUrl;
                                    OGWorld.instance.loadHandler.sendMessage(message);
                                    if (bagItem != null) {
                                        String text = "您已成功装备" + bagItem.getSubtitle() + "头像！";
                                        OGMSGBox.getInstance().showMsg("提示", text);
                                    }

                                    if (GameUtils.indexOfChildById(2131297229) != -1 && BagShopModule.getInstance().getStateId() == 1441792) {
                                        EventBus.getInstance().sendMessage(3145731);
                                    }
                                }

                                Product newItem = new Product(imageUrl, subtitle, title, title, "", 0, type, count, null, false, equipped, true, description, priority, createdAt, ranked, weight);
                                // A count of 0 removes a listed item and skips an unlisted one;
                                // other counts replace or append.
                                int index = GameUtils.indexOfItem(subtitle, title, UserData.pendingGoods);
                                if (UserData.pendingGoods != null) {
                                    if (-1 == index) {
                                        if (count != 0) {
                                            UserData.pendingGoods.add(newItem);
                                        }
                                    } else if (count != 0) {
                                        UserData.pendingGoods.set(index, newItem);
                                    } else {
                                        UserData.pendingGoods.remove(index);
                                    }
                                }
                            } else if (BagView.isPropItem(type)) {
                                Product newItem = new Product(imageUrl, subtitle, title, title, "", 0, type, count, null, false, equipped, true, description, priority, createdAt, ranked, weight);
                                int index = GameUtils.indexOfItem(subtitle, title, UserData.luckBagList);
                                if (UserData.luckBagList != null) {
                                    if (-1 == index) {
                                        if (count != 0) {
                                            UserData.luckBagList.add(newItem);
                                        }
                                    } else if (count == 0) {
                                        UserData.luckBagList.remove(index);
                                    } else {
                                        UserData.luckBagList.set(index, newItem);
                                    }
                                }
                            }
                        }
                    }
                }

                EventBus.getInstance().sendMessage(65538);
            } else {
                OGMSGBox.getInstance().showMsg("提示", "亲，使用道具失败，老板要求再壁咚一次！");
            }
        } catch (Exception e) {
            GameUtils.hideTimeLoading();
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemOperateAck exception" + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Handles the online award configuration. On result 0 it stores the countdown stage, award
     * kind, reserve counter and request time, sets the award icon key by kind, and posts 1114307
     * with BOX_COUNTDOWN. Any other result sets those values to -1 and posts 1114307 with
     * STATE_DONE. requestGetOnlineAward sends the stored values back when the award is claimed.
     */
    private void handleOnlineAward(byte[] data) {
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "OGOnlineAwardAck");
        StatusInfoBuilder builder = StatusInfo.newBuilder();

        try {
            builder.mergeFrom(data);
            StatusInfo status = builder.build();
            int result = status.getCode();
            Logger.debug("[onOGOnlineAwardAck].varresult=" + result + "/" + status.getSize());
            if (result == 0) {
                UserData.scoreStage = status.getCountValue();
                UserData.clearCount = status.getSize();
                // Kind 3 takes the item tag from the reply, kind 2 the coin item and kind 1 the
                // bean item. Other kinds keep the previous lastMessage.
                if (UserData.clearCount == 3) {
                    UserData.lastMessage = status.getTag();
                } else if (UserData.clearCount == 2) {
                    UserData.lastMessage = BagView.coinItem;
                } else if (UserData.clearCount == 1) {
                    UserData.lastMessage = BagView.beanItem;
                }

                UserData.reserveCounter = status.getOffset();
                GameState2.lastRequestTime = status.getStamp();
                UserData.luckScore = GameState2.lastRequestTime;
                String congrats = status.getName();
                // A non-empty name replaces the award popup text; an empty one keeps the previous
                // text.
                if (congrats != null && !congrats.equals("")) {
                    AwardView.congratsText = congrats;
                }

                ValvaNix.writeLog1("[获取在线奖励配置]" + UserData.clearCount + "/" + status.getTag() + "/" + UserData.lastMessage, false);
                GameEvent message = new GameEvent(1114307);
                Bundle bundle = new Bundle();
                bundle.putInt("state", NewHallView.BOX_COUNTDOWN);
                message.setBundle(bundle);
                EventBus.getInstance().addEvent(message);
                Logger.debug("[onOGOnlineAwardAck].time=" + UserData.scoreStage);
            } else {
                UserData.scoreStage = -1;
                UserData.clearCount = -1;
                UserData.reserveCounter = -1;
                GameState2.lastRequestTime = -1L;
                UserData.luckScore = GameState2.lastRequestTime;
                GameEvent message = new GameEvent(1114307);
                Bundle bundle = new Bundle();
                bundle.putInt("state", NewHallView.STATE_DONE);
                message.setBundle(bundle);
                EventBus.getInstance().addEvent(message);
            }
        } catch (Exception e) {
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGOnlineAwardAck exception" + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Handles the reply to claiming an online award. On result 0 it shows the award with the
     * current kind and text, then stores the next award's stage, kind and counter from the reply
     * and posts either a countdown or a done state. Result 1 with text shows that text as a long
     * toast, and other results do nothing.
     */
    private void handleGetOnlineAward(byte[] data) {
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetOnlineAwardAck");
        OnlineAwardAck.Builder builder = OnlineAwardAck.newBuilder();

        try {
            builder.mergeFrom(data);
            OnlineAwardAck ack = builder.build();
            int result = ack.getResult();
            String content = ack.getContent();
            Logger.debug("[onOGGetOnlineAwardAck]" + result + "/" + UserData.clearCount + "/" + content);
            ValvaNix.writeLog1("[OGGetOnlineAwardAck].奖励类型=" + UserData.clearCount + ", Content=" + content + "/消息" + ack.getType() + "/数量" + ack.getCount(), false);
            GameUtils.hideTimeLoading();

            if (result == 0) {
                // Only kind 3 rewrites the text: when lastMessage is not empty, every occurrence
                // of the fixed placeholder word is replaced with the item name looked up from
                // lastMessage.
                if (UserData.clearCount != 1 && UserData.clearCount != 2 && UserData.clearCount == 3) {
                    ValvaNix.writeLog1("道具CODE=" + ack.getItemCode(), false);
                    Logger.debug("[onOGGetOnlineAwardAck].code=" + ack.getItemCode());
                    if (UserData.lastMessage.length() != 0) {
                        content = content.replaceAll("道具", BagView.getItemName(UserData.lastMessage));
                    }
                }

                if (content != null && !content.equals("")) {
                    AwardView.congratsText = content;
                }

                // The award is shown before lastMessage is overwritten, so the popup uses the icon
                // of the award just claimed rather than that of the next one.
                AwardManager.getInstance().showAward(1, UserData.lastMessage);
                UserData.scoreStage = ack.getTime();
                UserData.clearCount = ack.getType();
                UserData.reserveCounter = ack.getCount();
                if (UserData.clearCount == 3) {
                    UserData.lastMessage = ack.getItemCode();
                } else if (UserData.clearCount == 2) {
                    UserData.lastMessage = BagView.coinItem;
                } else if (UserData.clearCount == 1) {
                    UserData.lastMessage = BagView.beanItem;
                }

                Logger.debug("[onOGGetOnlineAwardAck].time=" + UserData.scoreStage);
                // A positive next stage starts the countdown from the reply's long time; otherwise
                // all values go to -1 and the box is marked done.
                if (UserData.scoreStage > 0) {
                    GameState2.lastRequestTime = ack.getTimeLong();
                    UserData.luckScore = GameState2.lastRequestTime;
                    GameEvent message = new GameEvent(1114307);
                    Bundle bundle = new Bundle();
                    bundle.putInt("state", NewHallView.BOX_COUNTDOWN);
                    message.setBundle(bundle);
                    EventBus.getInstance().addEvent(message);
                } else {
                    UserData.scoreStage = -1;
                    UserData.clearCount = -1;
                    UserData.reserveCounter = -1;
                    GameState2.lastRequestTime = -1L;
                    UserData.luckScore = GameState2.lastRequestTime;
                    GameEvent message = new GameEvent(1114307);
                    Bundle bundle = new Bundle();
                    bundle.putInt("state", NewHallView.STATE_DONE);
                    message.setBundle(bundle);
                    EventBus.getInstance().addEvent(message);
                }

                GameEvent message = new GameEvent(65540);
                EventBus.getInstance().addEvent(message);
            } else if (result == 1 && content != null && !content.equals("")) {
                OGMSGBox.getInstance().showLongToast(content);
            }
        } catch (Exception e) {
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetOnlineAwardAck exception" + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Rebuilds TaskPanel.dailyTasks from the daily task reply. Each task uses its first reward:
     * the first condition gives the target and status, a matching VIP rule may lower the target,
     * progress is capped, and the reward type decides the state. Claimed tasks also get their
     * reward snapshots. Tasks are then grouped by state and the tab events are posted.
     */
    private void handleDailyTaskInfo(byte[] data) {
        ValvaNix.writeLog1("[onGetUserTDInfoAck]", false);
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onGetUserTDInfoAck");
        DailyTaskInfo.Builder builder = DailyTaskInfo.newBuilder();
        // Hidden before parsing, whatever the result.
        GameUtils.hideTimeLoading();

        try {
            builder.mergeFrom(data);
            DailyTaskInfo info = builder.build();
            int result = info.getResult();
            Logger.debug("[onGetUserTDInfoAck]" + result + "/" + info.getTaskCount());
            ValvaNix.writeLog1("收到每日任务" + result + "数量" + info.getTaskCount(), false);
            if (result == 0) {
                if (TaskPanel.dailyTasks == null) {
                    TaskPanel.dailyTasks = new ArrayList<>();
                }

                TaskPanel.dailyTasks.clear();
                List ongoingTasks = new ArrayList<>();
                List finishedTasks = new ArrayList<>();
                List rewardedTasks = new ArrayList<>();
                int taskCount = info.getTaskCount();

                for (int i = 0; i < taskCount; i++) {
                    DailyTask task = info.getTask(i);
                    TaskReward reward = task.getRewardAt(0);
                    TaskItem taskItem = new TaskItem();
                    taskItem.type = TaskPanel.TAB_DAILY;
                    String taskKey = taskItem.taskKey = task.getTaskKey();
                    taskItem.iconType = task.getTitle();
                    taskItem.rewardSlots = 0;
                    taskItem.imageUrl = TaskPanel.lookupText(taskKey);
                    taskItem.description = reward.getAmount();
                    int target = (int) reward.getConditionAt(0).getValue();
                    taskItem.targetCount = target;
                    int status = taskItem.status = reward.getConditionAt(0).getType();
                    Condition condition = reward.getConditionList().getCondition(0);
                    // A matching rule lowers the target, by a fixed amount (0) or to a percentage (1)
                    if (status == condition.getType()) {
                        // Example with target 10 and threshold 3: mode 0 gives 7, and with
                        // threshold 50, mode 1 gives 5. The lowered target replaces targetCount
                        // only when UserData.isRoomOpen() or UserData.isOnline() is true. In mode
                        // 0 a negative result is clamped to 0 and is then not applied to
                        // targetCount.
                        int threshold = condition.getThreshold();
                        int mode = condition.getValue();
                        if (mode == 0) {
                            taskItem.targetCountVip = target - threshold;
                            if (taskItem.targetCountVip < 0) {
                                taskItem.targetCountVip = 0;
                            } else if (UserData.isRoomOpen() || UserData.isOnline()) {
                                taskItem.targetCount = taskItem.targetCountVip;
                            }
                        } else if (mode == 1) {
                            taskItem.targetCountVip = (int) Math.ceil(threshold / 100.0F * target);
                            if (UserData.isRoomOpen() || UserData.isOnline()) {
                                taskItem.targetCount = taskItem.targetCountVip;
                            }
                        }
                    }

                    int progress = (int) reward.getProgressAt(0).getValue();
                    // With a room open or the player online, the comparison uses the lowered
                    // target, and progress above it is cut to it; a progress of 9 against 7
                    // becomes 7.
                    if (UserData.isRoomOpen() || UserData.isOnline()) {
                        target = taskItem.targetCountVip;
                    }

                    if (progress >= target) {
                        progress = target;
                    }

                    taskItem.progressCount = progress;
                    taskItem.subtitle = TaskPanel.describeRewards(reward);
                    int rewardType = reward.getRewardType();
                    if (UserData.isRoomOpen() || UserData.isOnline()) {
                        target = taskItem.targetCountVip;
                    }

                    // Reward type 0 gives ID_KIND_INT once progress reaches the target and
                    // ID_KIND_STRING before that; type 1 gives STATUS_DONE. Other types keep the
                    // default, and the task lands in no group.
                    if (rewardType == 0) {
                        if (progress >= target) {
                            taskItem.actionType = TaskPanel.ID_KIND_INT;
                        } else {
                            taskItem.actionType = TaskPanel.ID_KIND_STRING;
                        }
                    } else if (rewardType == 1) {
                        taskItem.actionType = TaskPanel.STATUS_DONE;
                    }

                    taskItem.flag = task.getFlag();
                    // Only claimed tasks get snapshots. For each sub-reward, an item with id 102
                    // gives a coin snapshot, 101 a bean snapshot, and any other item id is
                    // skipped. Without items, the first extra gives the label and quantity, and a
                    // sub-reward with neither is skipped.
                    if (task.getType() == TaskPanel.STATUS_CLAIMED) {
                        if (taskItem.rewards == null) {
                            taskItem.rewards = new ArrayList<>();
                        } else {
                            taskItem.rewards.clear();
                        }

                        for (int j = 0; j < reward.getSubRewardCount(); j++) {
                            Snapshot snapshot = new Snapshot();
                            snapshot.level = reward.getSubReward(j).getLevel();
                            snapshot.score = reward.getSubReward(j).getScore();
                            if (reward.getSubReward(j).getSpec().getItemCount() > 0) {
                                if (reward.getSubReward(j).getSpec().getItem(0).getId() == 102) {
                                    snapshot.label = BagView.coinItem;
                                    snapshot.timestamp = reward.getSubReward(j).getSpec().getItem(0).getAmount();
                                } else {
                                    if (reward.getSubReward(j).getSpec().getItem(0).getId() != 101) {
                                        continue;
                                    }

                                    snapshot.label = BagView.beanItem;
                                    snapshot.timestamp = reward.getSubReward(j).getSpec().getItem(0).getAmount();
                                }
                            } else {
                                if (reward.getSubReward(j).getSpec().getExtraCount() <= 0) {
                                    continue;
                                }

                                snapshot.label = reward.getSubReward(j).getSpec().getExtraAt(0).getId();
                                snapshot.timestamp = reward.getSubReward(j).getSpec().getExtraAt(0).getQuantity();
                            }

                            Logger.debug("[解析奖励列表]" + taskItem.taskKey + "/" + snapshot.level + "/" + snapshot.score + "/" + snapshot.label + "/" + snapshot.timestamp);
                            ValvaNix.writeLog1("[解析奖励列表]" + taskItem.taskKey + "/min=" + snapshot.level + "/max=" + snapshot.score + "/" + snapshot.label + "/数量" + snapshot.timestamp, false);
                            taskItem.rewards.add(snapshot);
                        }
                    }

                    taskItem.title = reward.getTitle();
                    // The link is the id of the first extra, when the reward has one.
                    if (reward.getExtras().getExtraCount() > 0) {
                        taskItem.linkUrl = reward.getExtras().getExtraAt(0).getId();
                    }

                    if (taskItem.actionType == TaskPanel.ID_KIND_STRING) {
                        ongoingTasks.add(taskItem);
                    } else if (taskItem.actionType == TaskPanel.ID_KIND_INT) {
                        finishedTasks.add(taskItem);
                    } else if (taskItem.actionType == TaskPanel.STATUS_DONE) {
                        rewardedTasks.add(taskItem);
                    }

                    Logger.debug("[onGetUserTDInfoAck]" + taskItem.taskKey + "/name=" + taskItem.title + "/" + taskItem.description + "/" + taskItem.subtitle + "/" + taskItem.progressCount + "/" + taskItem.targetCount + "/" + taskItem.linkUrl);
                    ValvaNix.writeLog1("每日任务[" + i + "]" + taskItem.taskKey + "/" + taskItem.type + "/" + taskItem.subtitle + "/阶段" + taskItem.flag, false);
                }

                // Each insert goes to the front: finished tasks end up first, then ongoing, then rewarded
                if (rewardedTasks.size() != 0) {
                    TaskPanel.dailyTasks.addAll(0, rewardedTasks);
                }

                if (ongoingTasks.size() != 0) {
                    TaskPanel.dailyTasks.addAll(0, ongoingTasks);
                }

                if (finishedTasks.size() != 0) {
                    TaskPanel.dailyTasks.addAll(0, finishedTasks);
                }

                // 2359308, 16711752 and then 1114314 with tasktype TAB_DAILY are posted in this
                // order.
                GameEvent listMessage = new GameEvent(2359308);
                EventBus.getInstance().addEvent(listMessage);
                GameEvent refreshMessage = new GameEvent(16711752);
                EventBus.getInstance().addEvent(refreshMessage);
                GameEvent tabMessage = new GameEvent(1114314);
                Bundle bundle = new Bundle();
                bundle.putInt("tasktype", TaskPanel.TAB_DAILY);
                tabMessage.setBundle(bundle);
                EventBus.getInstance().addEvent(tabMessage);
            }
        } catch (Exception e) {
            GameUtils.hideTimeLoading();
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onGetUserTDInfoAck exception" + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Handles the reply to claiming a daily task reward. On result 0 with a cleared level it only
     * clears autoDiscard. Otherwise it records the rewards on the task item, credits the bean and
     * coin bonuses, adds exchange coupons, marks the task done, posts events and requests the
     * daily progress again. In both cases the room connection refreshes purchases when connected,
     * and 65541 is posted.
     */
    private void handleTakeTaskReward(byte[] data) {
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGTakeUserTaskRewardAck");
        TakeRewardAck.Builder builder = TakeRewardAck.newBuilder();

        try {
            builder.mergeFrom(data);
            TakeRewardAck ack = builder.build();
            int result = ack.getResult();
            ValvaNix.writeLog1("[onOGTakeUserTaskRewardAck]" + result, false);
            if (result == 0) {
                TaskRewardResult taskResult = ack.getTaskResult();
                String taskId = taskResult.getTaskId();
                ValvaNix.writeLog1("[张三].闯关？" + taskResult.isLevelCleared(), false);
                if (taskResult.isLevelCleared()) {
                    GameData.getInstance().autoDiscard = false;
                } else {
                    TaskItem taskItem = TaskPanel.findDailyTask(taskId);
                    if (taskItem != null) {
                        if (taskItem.extras == null) {
                            taskItem.extras = new ArrayList<>();
                        } else {
                            taskItem.extras.clear();
                        }

                        if (taskItem.children == null) {
                            taskItem.children = new ArrayList<>();
                        } else {
                            taskItem.children.clear();
                        }

                        for (int i = 0; i < taskResult.getRewardCount(); i++) {
                            // Key 101 adds its value to bonusA and bonusB, key 102 to bonusC, and
                            // any other key is recorded by name. Exchange coupons also add to the
                            // coupon count, when that count is not negative.
                            if (taskResult.getRewardAt(i).getKey().equals("101")) {
                                taskItem.extras.add(BagView.beanItem);
                                UserData.scoreState.bonusA += taskResult.getRewardAt(i).getValue();
                                UserData.scoreState.bonusB += taskResult.getRewardAt(i).getValue();
                            } else if (taskResult.getRewardAt(i).getKey().equals("102")) {
                                taskItem.extras.add(BagView.coinItem);
                                UserData.scoreState.bonusC += taskResult.getRewardAt(i).getValue();
                            } else {
                                taskItem.extras.add(taskResult.getRewardAt(i).getKey());
                                if (taskResult.getRewardAt(i).getKey().equals(BagView.exchangeCouponItem) && ExchangeData.getInstance().getCoupon() >= 0L) {
                                    ExchangeData.getInstance().setCoupon(ExchangeData.getInstance().getCoupon() + taskResult.getRewardAt(i).getValue());
                                }
                            }

                            ValvaNix.writeLog1("[每日任务宝箱][taskId]" + taskId + "/奖励" + taskResult.getRewardAt(i).getKey() + "/" + taskResult.getRewardAt(i).getValue(), false);
                            // awardValue is set for each reward, so the last reward's value is the
                            // one that remains.
                            AwardView.awardValue = taskResult.getRewardAt(i).getValue();
                            taskItem.children.add(Long.valueOf(taskResult.getRewardAt(i).getValue()));
                        }
                    }

                    TaskPanel.markDailyDone(taskId);
                    GameEvent listMessage = new GameEvent(2359308);
                    EventBus.getInstance().addEvent(listMessage);
                    // The award popup is shown only when the challenge task view is present and
                    // the reply has rewards.
                    if (GameUtils.indexOfChildById(R.id.layout_challenge_task_root) != -1 && taskResult.getRewardCount() > 0) {
                        ChallengeTaskModule.getInstance().showTaskAward(taskId);
                    }

                    GameEvent takenMessage = new GameEvent(16711753);
                    Bundle bundle = new Bundle();
                    bundle.putString("taskId", taskId);
                    takenMessage.setBundle(bundle);
                    EventBus.getInstance().addEvent(takenMessage);
                    GameEvent tabMessage = new GameEvent(1114314);
                    Bundle tabBundle = new Bundle();
                    tabBundle.putInt("tasktype", TaskPanel.TAB_DAILY);
                    tabMessage.setBundle(tabBundle);
                    EventBus.getInstance().addEvent(tabMessage);
                    // The daily progress is requested again so that its reply rebuilds the list
                    // with the new state.
                    requestDailyTaskProgress();
                }

                if (HallRoomSocketConn.getInstance().isConnected()) {
                    HallRoomSocketConn.getInstance().sendPurchaseRefresh();
                }

                GameEvent message = new GameEvent(65541);
                EventBus.getInstance().addEvent(message);
            }
        } catch (Exception e) {
            GameUtils.hideTimeLoading();
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGTakeUserTaskRewardAck exception" + e.getMessage());
            e.printStackTrace();
        }

        // Runs after the try, so ChatInfoController.enabled is cleared whatever the result.
        ChatInfoController.getInstance().enabled = false;
    }

    // Hall socket connection: request senders and the incoming message dispatcher.

    public void resendRedPacketAwards() {
        // Resends a settlement saved by sendAccountPacketReq. The saved count selects the slots
        // RedPacketAwardCode0 and RedPacketAwardCount0 onward, and the saved click count is added;
        // for example, a count of "2" reads slots 0 and 1. The resend uses persist false, so the
        // saved values are not written again. onAccountPacketAck blanks the count once a reply
        // parses.
        logRedPacket("重新请求结算红包");
        //读取本地数据
        String count = GameUtils.getPrefString("RedPacketAwardNum");//获取红包数量
        if (TextUtils.isEmpty(count)) {
            logRedPacket("重新请求结算红包-无记录");
            return;
        }
        try {
            // A count, amount or click count that is missing or not a number throws here and is
            // logged as no record.
            int nCounts = Integer.parseInt(count);
            if (nCounts > 0) {
                ArrayList gameAwards = new ArrayList();
                for (int i = 0; i < nCounts; i++) {
                    //读取红包码
                    String code = GameUtils.getPrefString("RedPacketAwardCode" + i);
                    //读取红包数量
                    String stringA = GameUtils.getPrefString("RedPacketAwardCount" + i);
                    long amount = Long.parseLong(stringA);
                    gameAwards.add(new LabeledValue(code, amount));
                }

                //读取误触次数
                String clickCount = GameUtils.getPrefString("RedPacketClickCount");
                int wrongClickCount = Integer.parseInt(clickCount);

                sendAccountPacketReq(gameAwards, wrongClickCount, false);
            } else {
                logRedPacket("重新请求结算红包-无记录");
            }

        } catch (Exception e) {
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
                    "reSendAccountPacketReq exception" + e.getMessage());
            e.printStackTrace();
            logRedPacket("重新请求结算红包-无记录");
        }

    }

    // 获得红包列表
    public boolean sendRewardListReq() {
        boolean bSuccess = false;
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendGetRewardListReq");
        logRedPacket("刷新红包列表" + Integer.toHexString(4356));

        // This sender checks for a missing or unconnected socket, and posts 144 instead of
        // sending. A build or send exception posts 142.
        if (socket == null || !socket.isConnected()) {
            postMessage(144);
            return false;
        }

        // The request carries account, room tag, channel and version, with type 0.
        RewardListReqBuilder builder = RewardListReq.newBuilder();
        builder.setAccountName(UserData.getAccountName());
        builder.setRoomTag(UserData.getRoomTag());
        builder.setChannelId(GameUtils.getChannelId());
        builder.setVersionName(GameUtils.getAppVersionName());
        builder.setType(0);
        RewardListReq rewardListReq = builder.build();

        try {
            ProtoWriter protoWriter = ProtoWriter.newInstance(socket.getOutputStream());
            rewardListReq.writeTo(protoWriter);
            bSuccess = socket.sendMessage(4356, 0,
                    protoWriter.toByteArray(), false);
        } catch (Exception e) {
            postMessage(142);
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
                    "sendGetRewardListReq exception" + e.getMessage());
            e.printStackTrace();
        }
        return bSuccess;
    }

    //发送请求存钱罐数据请求
    public boolean sendMoneyBoxInfoReq() {
        // Asks for the money box state with type 25500. There is no socket check before the try,
        // so a missing socket throws inside it and the method returns false.
        boolean bSuccess = false;
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
                "sendOGGetMoneyBoxInfoReq");

        logRedPacket("请求存钱罐数据" + Integer.toHexString(25500));
        // protobuf build
        MoneyBoxInfoReqBuilder builder = MoneyBoxInfoReq.newBuilder();
        builder.setAccountName(UserData.getAccountName());
        MoneyBoxInfoReq tempReq = builder.build();

        try {
            ProtoWriter protoWriter = ProtoWriter.newInstance(socket.getOutputStream());
            tempReq.writeTo(protoWriter);
            bSuccess = socket.sendMessage(25500, 0, protoWriter.toByteArray(), false);
        } catch (Exception e) {
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
                    "sendOGGetMoneyBoxInfoReq exception" + e.getMessage());
            e.printStackTrace();
        }
        return bSuccess;
    }

    //发送打开存钱罐请求
    public boolean sendOpenMoneyBoxReq() {
        // Asks to open the money box with the coin and money values PiggyBankManager holds, using
        // type 25501. As with the info request, a missing socket ends in the catch and the method
        // returns false.
        boolean bSuccess = false;
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
                "sendOGOpenMoneyBoxReq");

        logRedPacket("请求打开存钱罐数据" + Integer.toHexString(25501));
        // protobuf build
        OpenMoneyBoxReqBuilder builder = OpenMoneyBoxReq.newBuilder();
        builder.setAccountName(UserData.getAccountName());
        builder.setCoin(PiggyBankManager.getInstance().getCoin());
        builder.setMoney(PiggyBankManager.getInstance().getMoney());
        OpenMoneyBoxReq tempReq = builder.build();

        try {
            ProtoWriter protoWriter = ProtoWriter.newInstance(socket.getOutputStream());
            tempReq.writeTo(protoWriter);
            bSuccess = socket.sendMessage(25501, 0, protoWriter.toByteArray(), false);
        } catch (Exception e) {
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
                    "sendOGOpenMoneyBoxReq exception" + e.getMessage());
            e.printStackTrace();
        }
        return bSuccess;
    }

    /**
     * The tag prefixes this connection's log lines.
     */
    @Override
    public String getTag() {
        return "HallCommonSocketConn";
    }

    /**
     * While the game is halted, network errors are only logged; otherwise the base class shows
     * them.
     */
    @Override
    public void showNetworkError(String title, String errMsg) {
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, getTag() + "__" + "tipNetProblem" + " "
                + "title " + title + " " + "errMsg=" + errMsg);

        if (GameData.getInstance().isGameHalted) {
            return;
        }

        super.showNetworkError(title, errMsg);
    }

    //获取成就进度请求
    public boolean sendUserChalRateReq(int n) {
        boolean bSuccess = false;

        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
                "sendOGGetUserChalRateReq");
        chalRate = n;

        if (socket != null) {
            String accountName = UserData.getAccountName();
            int gameId = Integer.parseInt(GameUtils.getAppId());
            String channelId = GameUtils.getChannelId();
            String versionName = GameUtils.getAppVersionName();
            int version = 0;

            String[] arr = versionName.split("\\.");
            if (arr.length == 3) {
                version = Integer.parseInt(arr[0]) * 10000
                        + Integer.parseInt(arr[1]) * 100
                        + Integer.parseInt(arr[2]);
            } else if (arr.length == 4) {
                version = Integer.parseInt(arr[0]) * 1000000
                        + Integer.parseInt(arr[1]) * 10000
                        + Integer.parseInt(arr[2]) * 100
                        + Integer.parseInt(arr[3]);
            }
            ValvaNix.writeLog1("获取成就进度信息", false);


            UserChalRateReqBuilder builder = UserChalRateReq.newBuilder();
            builder.setAccountName(accountName);
            builder.setVersion(version);
            builder.setGameId(gameId);
            builder.setChannelId(channelId);

            int n1 = GameData.pendingActions.size();
            for (int i = 0; i < n1; ++i) {
                builder.addProgress(((ChallengeProgress) GameData.pendingActions.get(i)).getProgress());
            }

            // 生成消息请求，准备发送
            UserChalRateReq xxxReq = builder.build();

            try {
                ProtoWriter protoWriter = ProtoWriter.newInstance(socket.getOutputStream());
                xxxReq.writeTo(protoWriter);
                bSuccess = socket.sendMessage(53253, 0, protoWriter.toByteArray(), false);
            } catch (Exception e) {
                Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
                        "sendOGGetUserChalRateReq exception" + e.getMessage());
                e.printStackTrace();
            }
        }
        return bSuccess;
    }

    //进入关卡请求
    public boolean sendMissionChooseReq(int n, int n2) {
        // Sends the enter-level request with type 53267. LevelStore.NO_LEVEL is sent as -1.
        // Without a socket, a failure event for currentFloor is sent at once with that level id; a
        // send exception sends one with -1. enabled records whether the mode was 0, for the reply
        // handler.
        boolean bSuccess = false;

        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendMissionChooseReq" + n2 + "/" + n);
        int n3 = n;
        if (n == LevelStore.NO_LEVEL) {
            n = -1;
            ValvaNix.writeLog1("请求进入关卡" + n3 + "/" + n2, false);
        } else {
            ValvaNix.writeLog1("请求进入关卡" + n3 + "/" + n2, false);
        }


        if (socket == null) {
            // 网络不可用的时候，当作进入失败
            sendResultEvent(LevelStore.currentFloor, n, false);
        } else {
            String accountName = UserData.getAccountName();
            int gameId = Integer.parseInt(GameUtils.getAppId());
            String channelId = GameUtils.getChannelId();
            String versionName = GameUtils.getAppVersionName();
            int version = 0;

            // Packed as in sendUserChalRateReq; for example 2.1.3 gives 20103.
            String[] arr = versionName.split("\\.");
            if (arr.length == 3) {
                version = Integer.parseInt(arr[0]) * 10000
                        + Integer.parseInt(arr[1]) * 100
                        + Integer.parseInt(arr[2]);
            } else if (arr.length == 4) {
                version = Integer.parseInt(arr[0]) * 1000000
                        + Integer.parseInt(arr[1]) * 10000
                        + Integer.parseInt(arr[2]) * 100
                        + Integer.parseInt(arr[3]);
            }

            MissionChooseReqBuilder builder = MissionChooseReq.newBuilder ();
            builder.setAccountName (accountName);
            builder.setGameId (gameId);
            builder.setVersion (version);
            builder.setChannelId (channelId);

            builder.setLevel (n);
            builder.setMode (n2);

            if (n2 == 0) {
                enabled = true;
            } else {
                enabled = false;
            }

            // protobuf build
            MissionChooseReq xxxReq = builder.build();

            try {
                ProtoWriter protoWriter = ProtoWriter.newInstance(socket.getOutputStream());
                xxxReq.writeTo(protoWriter);
                bSuccess = socket.sendMessage(53267, 0, protoWriter.toByteArray(), false);
            } catch (Exception e) {
                sendResultEvent(LevelStore.currentFloor, -1, false);
                Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
                        "sendMissionChooseReq exception" + e.getMessage());
                e.printStackTrace();
            }
        }
        return bSuccess;
    }

    //购买商品请求
    public boolean sendCommonBuyItemReq(int GoodsVenusId, String GoodsPid, int operType, int funcType) {
        // Sends a purchase through the common channel with type 25498. Operation 0 sends purchase
        // source 1 and function flag 0. Operation 1 sends source 0 and flag 1 for function 0, or
        // source 1 and flag 1 for function 1. Any other combination leaves both unset. The account
        // list always holds only the current account.
        boolean bSuccess = false;
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
                "OGCommonBuyItemMsg");

        if (socket != null) {

            // protobuf build
            CommonBuyItemReqBuilder buyBuilder = CommonBuyItemReq.newBuilder();
            buyBuilder.setVenusId(GoodsVenusId);

            ValvaNix.writeLog2("sendOGCommonBuyItemMsgReq venus = " + GoodsVenusId
                    + "pid = " + GoodsPid + "operType = " + operType, false);

            BuyInfoBuilder infoBuilder = BuyInfo.newBuilder();
            infoBuilder.setAccountName(UserData.getAccountName());
            infoBuilder.setPhoneNumber(GameUtils.getPhoneNumber());
            infoBuilder.setChannelId(GameUtils.getChannelId());
            infoBuilder.setVersionName(GameUtils.getAppVersionName());
            infoBuilder.setPackageName(GameUtils.getPackageNameSafe());
            infoBuilder.setSubscriberId(GameUtils.getSubscriberId());
            infoBuilder.setAppId(GameUtils.getAppId());
            infoBuilder.setPayType("");
            infoBuilder.setProductId(GoodsPid);
            infoBuilder.setVia("");
            infoBuilder.setOperType(operType);
            if (operType == 0) {
                infoBuilder.setPurchaseFrom(1);
                infoBuilder.setFuncFlag(0);
            } else if (operType == 1) {
                if (funcType == 0) {
                    infoBuilder.setPurchaseFrom(0);
                    infoBuilder.setFuncFlag(1);

                } else if (1 == funcType) {
                    infoBuilder.setPurchaseFrom(1);
                    infoBuilder.setFuncFlag(1);
                }

            }

            List<String> accountList = new ArrayList<String>();
            accountList.clear();
            accountList.add(UserData.getAccountName());
            infoBuilder.setAccountList(accountList);
            infoBuilder.setExtraType(0);

            GoodsObjBuilder goodsBuilder = GoodsObj.newBuilder();
            goodsBuilder.setProductId(GoodsPid);
            goodsBuilder.setOperation(0);
            goodsBuilder.setFuncType(funcType);

            infoBuilder.setGoods(goodsBuilder.build());
            buyBuilder.setBuyInfo(infoBuilder.build());

            // 生成消息请求，准备发送
            CommonBuyItemReq xxxReq = buyBuilder.build();
            try {
                ProtoWriter protoWriter = ProtoWriter.newInstance(socket.getOutputStream());
                xxxReq.writeTo(protoWriter);
                bSuccess = socket.sendMessage(25498, 0, protoWriter.toByteArray(), false);

            } catch (Exception e) {
                Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
                        "sendOGCommonBuyItemMsgReq exception" + e.getMessage());
                e.printStackTrace();
            }
        }
        return bSuccess;
    }

    /**
     * Dispatches an incoming packet by its message type to the matching handler. Some types share
     * a handler, four types are accepted and ignored, and unknown types are logged. Always returns
     * false.
     */
    @Override
    public boolean onPacket(int message, byte[] array) {
        Logger.debug(getTag() + "OnMsg: nType=" + message);

        switch (message) {
            case 4385:
                onNextPacketStageNtf(array);
                break;
            case 25482:
                handleChargeNotify(array);
                break;
            case 26337:
                onOGNewItemNtf(array);
                break;
            case 53251:
                handleTakeRewardAck(array);
                break;
            case 53252:
                handleTakeTaskReward(array);
                break;
            case 53256:
                onReachChallengeNotify(array);
                break;
            case 1048577:
            case 1048578:
                onOGDataBusCommonCompressMsg(array, message);
                break;
            case 134222081:
                onGetPacketStageAck(array);
                break;
            case 134222082:
                onRequirePacketAck(array);
                break;
            case 134222083:
                onAccountPacketAck(array);
                break;
            case 134222084:
                onGetRewardListAck(array);
                break;
            case 134243201:
                onOGLoginAck_Ex1(array);
                break;
            case 134243206:
                handlePlayerInfoAck(array);
                break;
            case 134243207:
                handleModifyPlayerInfoAck(array);
                break;
            case 134243214:
                handleCardMemoryAck(array);
                break;
            case 134243215:
                handleClientMsgAck(array);
                break;
            case 134243216:
                handleSpeakerMsgAck(array);
                break;
            case 134243217:
                handleAwardNumAck(array);
                break;
            case 134243218:
                handleHeadPicListAck(array);
                break;
            case 134243220:
                handleGoodsListAck(array);
                break;
            case 134243221:
                handleQuitGameAwardAck(array);
                break;
            case 134243222:
                handleProductInfoAck(array);
                break;
            case 134243223:
                handleOnlineAward(array);
                break;
            case 134243224:
                handleGetOnlineAward(array);
                break;
            case 134243225:
                this.onNewPlayerTaskAck(array);
                break;
            case 134243227:
                this.onGetNewPlayerAwardAck(array);
                break;
            case 134243228:
                handleLoginAck(array);
                break;
            case 134243229:
                onOGNewItemBuyProductAck(array);
                break;
            case 134243459:
                onOGGetMoneyBoxInfoAck(array);
                break;
            case 134248993:
                onOGOpenMoneyBoxAck(array);
                break;
            case 134248994:
                this.onGetNewPlayerAwardAck(array);
                break;
            case 134248995:
                onOOGNewItemGetUserItemAck(array);
                break;
            case 134248996:
                handleItemOperateAck(array);
                break;
            case 134248997:
            case 134248999:
            case 134249001:
            case 134249024:
                break;
            case 134248998:
                onOGNewItemGetGoodsInfoAck(array);
                break;
            case 134249000:
                onOGNewItemGetGoodsSimpleInfoAck(array);
                break;
            case 134249022:
                onOGNewItemAddUserExchangeInfoAck(array);
                break;
            case 134249023:
                onOGNewItemExchangeDetailAck(array);
                break;
            case 134270978:
                handleChalCfgAck(array);
                break;
            case 134270979:
                handleTakeRewardAck(array);
                break;
            case 134270980:
                handleTakeTaskReward(array);
                break;
            case 134270981:
                handleChalRateAck(array);
                break;
            case 134270982:
                handleDailyTaskInfo(array);
                break;
            case 134270994:
                onMissionProcessAck(array);
                break;
            case 134270995:
                onMissionChooseAck(array);
                break;
            case 134270996:
                onMissionUnlockAck(array);
                break;
            case 134270998:
                onMissionConfigAck(array);
                break;
            default: {
                Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
                        "HallCommonSocketConn.onMsg unknown msg:" + message);
            }
            break;
        }
        return false;
    }

    /**
     * Requests goods details for the given item keys with type 31270, each sent with status 3 and
     * expiry 0. posId is stored in levelIndex before sending, so the reply handler posts it as a
     * load message. It is stored even when the send fails, and only that handler clears it. A null
     * key array sends a request without keys.
     */
    public boolean sendNewItemGoodsInfoReq(int posId, String[] itemKeys) {
        boolean bSuccess = false;
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGNewItemGetGoodsInfoReq");

        if (socket != null) {

            this.levelIndex = posId;

            // protobuf build
            NewItemGoodsInfoReqBuilder builder = NewItemGoodsInfoReq.newBuilder();
            builder.setAccountName(UserData.getAccountName());
            builder.setPhoneNumber(GameUtils.getPhoneNumber());
            builder.setChannelId(GameUtils.getChannelId());
            builder.setVersionName(GameUtils.getAppVersionName());
            builder.setPackageName(GameUtils.getPackageNameSafe());
            builder.setSubscriberId(GameUtils.getSubscriberId());
            builder.setAppId(GameUtils.getAppId());
            builder.setItemShareCode("");
            builder.setViaShareCode("");

            if (itemKeys != null) {
                Logger.debug("sendOGNewItemGetGoodsInfoReq itemKeys.size=" + itemKeys.length);
                for (int i = 0; i < itemKeys.length; i++) {
                    Logger.debug("sendOGNewItemGetGoodsInfoReq itemKey[" + i + "]=" + itemKeys[i]);
                    NewItemStatusBuilder statusBuilder = NewItemStatus.newBuilder();
                    statusBuilder.setItemKey(itemKeys[i]);
                    statusBuilder.setStatus(3);
                    statusBuilder.setExpiredTime(0);

                    builder.addItemStatus(statusBuilder.build());
                }
            } else {
                Logger.debug("sendOGNewItemGetGoodsInfoReq itemKeys=null");
            }

            // 生成消息请求，准备发送
            NewItemGoodsInfoReq xxxReq = builder.build();

            try {
                ProtoWriter protoWriter = ProtoWriter.newInstance(socket.getOutputStream());
                xxxReq.writeTo(protoWriter);
                bSuccess = socket.sendMessage(31270, 0, protoWriter.toByteArray(), false);
            } catch (Exception e) {
                Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
                        "sendOGNewItemGetGoodsSimpleInfoReq exception" + e.getMessage());
                e.printStackTrace();
            }
        }

        return bSuccess;
    }

    /**
     * Claims a challenge reward by id with type 53251, a type that onPacket also routes to
     * handleTakeRewardAck.
     */
    public boolean sendTakeUserChalRewardReq(String couponId) {
        boolean bSuccess = false;
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGTakeUserChalRewardReq");

        if (socket != null) {
            TakeUserChalRewardReqBuilder builder = TakeUserChalRewardReq.newBuilder();
            builder.setRewardId(couponId);
            builder.setAccountName(UserData.getAccountName());
            TakeUserChalRewardReq rewardTakeReq = builder.build();

            try {
                ProtoWriter protoWriter = ProtoWriter.newInstance(socket.getOutputStream());
                rewardTakeReq.writeTo(protoWriter);
                bSuccess = socket.sendMessage(53251, 0, protoWriter.toByteArray(), false);
            } catch (Exception e) {
                Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
                        "sendOGTakeUserChalRewardReq exception" + e.getMessage());
                e.printStackTrace();
            }
        }
        return bSuccess;
    }

    //更新分数
    public boolean sendUpdateScore(String GoodsPid, int oper_type, int funcType, long ls, long hs, long js) {
        // Sends a score update with type 25499 and the same purchase info as sendCommonBuyItemReq.
        // Each score is set only when non-zero and is cut to int, so zero scores are left out of
        // the request.
        boolean bSuccess = false;
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
                "sendOGUpdateScore");

        if (socket != null) {
            UpdateScoreReqBuilder scoreBuilder = UpdateScoreReq.newBuilder();
            int version = 0;
            String versionName = GameUtils.getAppVersionName();
            String[] arr = versionName.split("\\.");
            if (arr.length == 3) {
                // like 3.0.0
                version = Integer.parseInt(arr[0]) * 10000
                        + Integer.parseInt(arr[1]) * 100
                        + Integer.parseInt(arr[2]);
            } else if (arr.length == 4) {
                // like 1.2.0.0, 1.2.0.1, ...
                version = Integer.parseInt(arr[0]) * 1000000
                        + Integer.parseInt(arr[1]) * 10000
                        + Integer.parseInt(arr[2]) * 100
                        + Integer.parseInt(arr[3]);
            }
            scoreBuilder.setVersion(version);
            if (js != 0) {
                scoreBuilder.setJs((int) js);
            }
            if (hs != 0) {
                scoreBuilder.setHs((int) hs);
            }
            if (ls != 0) {
                scoreBuilder.setLs((int) ls);
            }

            ValvaNix.writeLog2("sendOGUpdateScore pid = " + GoodsPid + " | operType = " + oper_type
                    + " | js=" + js + " | hs=" + hs + " | ls=" + ls, false);

            Logger.debug("sendOGUpdateScore pid = " + GoodsPid + " | operType = " + oper_type
                    + " | js=" + js + " | hs=" + hs + " | ls=" + ls);

            BuyInfoBuilder infoBuilder = BuyInfo.newBuilder();
            infoBuilder.setAccountName(UserData.getAccountName());
            infoBuilder.setPhoneNumber(GameUtils.getPhoneNumber());
            infoBuilder.setChannelId(GameUtils.getChannelId());
            infoBuilder.setVersionName(GameUtils.getAppVersionName());
            infoBuilder.setPackageName(GameUtils.getPackageNameSafe());
            infoBuilder.setSubscriberId(GameUtils.getSubscriberId());
            infoBuilder.setAppId(GameUtils.getAppId());
            infoBuilder.setPayType("");
            infoBuilder.setProductId(GoodsPid);
            infoBuilder.setVia("");
            infoBuilder.setOperType(oper_type);
            if (oper_type == 0) {
                infoBuilder.setPurchaseFrom(1);
                infoBuilder.setFuncFlag(0);
            } else if (oper_type == 1) {
                if (funcType == 0) {
                    infoBuilder.setPurchaseFrom(0);
                    infoBuilder.setFuncFlag(1);

                } else if (1 == funcType) {
                    infoBuilder.setPurchaseFrom(1);
                    infoBuilder.setFuncFlag(1);
                }

            }

            List<String> accountList = new ArrayList<String>();
            accountList.clear();
            accountList.add(UserData.getAccountName());
            infoBuilder.setAccountList(accountList);
            infoBuilder.setExtraType(0);

            GoodsObjBuilder goodsBuilder = GoodsObj.newBuilder();
            goodsBuilder.setProductId(GoodsPid);
            goodsBuilder.setOperation(0);
            goodsBuilder.setFuncType(funcType);

            infoBuilder.setGoods(goodsBuilder.build());

            scoreBuilder.setBuyInfo(infoBuilder.build());
            UpdateScoreReq xxxReq = scoreBuilder.build();

            try {
                ProtoWriter protoWriter = ProtoWriter.newInstance(socket.getOutputStream());
                xxxReq.writeTo(protoWriter);
                bSuccess = socket.sendMessage(25499, 0, protoWriter.toByteArray(), false);
            } catch (Exception e) {
                Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGUpdateScore exception" + e.getMessage());
                e.printStackTrace();
            }
        }
        return bSuccess;
    }

    //物品操作请求
    public boolean sendNewItemOperateReq(String oppItemKey, int mnOper, String oppObjUin) {
        // Sends an item operation with type 31268 for one item key. Wish use order 1, goods count
        // 1 and times per day 0 are fixed.
        boolean bSuccess = false;
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGNewItemOperateReq/goodCode=" + oppItemKey);

        if (socket != null) {
            // protobuf build
            NewItemOperateReqBuilder builder = NewItemOperateReq.newBuilder();
            builder.setAccountName(UserData.getAccountName());
            builder.setPhoneNumber(GameUtils.getPhoneNumber());
            builder.setChannelId(GameUtils.getChannelId());
            builder.setVersionName(GameUtils.getAppVersionName());
            builder.setPackageName(GameUtils.getPackageNameSafe());
            builder.setSubscriberId(GameUtils.getSubscriberId());
            builder.setAppId(GameUtils.getAppId());
            builder.setItemShareCode("");
            builder.setItemKey(oppItemKey);
            builder.setOperation(mnOper);
            builder.setObjectUin(oppObjUin);
            builder.setWishUseOrder(1L);
            builder.setGoodsCount(1);
            builder.setTimesPerDay(0);

            GoodsObjBuilder goodsObjBuilder = GoodsObj.newBuilder();
            goodsObjBuilder.setProductId(oppItemKey);
            goodsObjBuilder.setOperation(mnOper);
            goodsObjBuilder.setFuncType(0);
            builder.setGoods(goodsObjBuilder.build());

            NewItemOperateReq req = builder.build();

            try {
                ProtoWriter protoWriter = ProtoWriter.newInstance(socket.getOutputStream());
                req.writeTo(protoWriter);
                bSuccess = socket.sendMessage(31268, 0,
                        protoWriter.toByteArray(), false);
            } catch (Exception e) {
                Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGNewItemOperateReq exception" + e.getMessage());
                e.printStackTrace();
            }
        }
        return bSuccess;
    }

    // Hall common socket connection: builds the client's requests and sends them to the common server.

	public boolean sendExchangeItemReq(String itemId, String phone, String address, String accountId, String accountName) {
		// Sends the receiver details for a physical-goods exchange with type 31294 and request
		// type 1. Without a socket it returns false silently, and a send failure shows a generic
		// message.
		boolean result = false;
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGNewItemAddUserExchangeInfoReq " + itemId + "/" + phone + "/" + address + "/" + accountId + "/" + accountName);
		ValvaNix.writeLog1("请求兑换实物 " + itemId + "/" + phone + "/" + address + "/" + accountId + "/" + accountName, false);
		if (socket != null) {
			final ExchangeUserInfoBuilder b = ExchangeUserInfo.newBuilder();
			b.setAccount(UserData.getAccountName());
			b.setUserId(UserData.getUserId());
			b.setPhone(phone);
			b.setAddress(address);
			b.setAccountId(accountId);
			b.setAccountName(accountName);
			final ExchangeUserInfo p2 = b.build();
			final NewItemAddUserExchangeInfoReqBuilder b2 = NewItemAddUserExchangeInfoReq.newBuilder();
			b2.setItemId(itemId);
			b2.setRequestType(1);
			b2.setExchangeInfo(p2);
			b2.setChannelId(GameUtils.getChannelId());
			b2.setClientVersion(GameUtils.getAppVersionName());
			b2.setPackageName(GameUtils.getPackageNameSafe());
			final NewItemAddUserExchangeInfoReq p3 = b2.build();
			ValvaNix.writeLog1("请求兑换实物 ", false);
			try {
				final ProtoWriter newInstance = ProtoWriter.newInstance(this.socket.getOutputStream());
				p3.writeTo(newInstance);
				result = this.socket.sendMessage(31294, 0, newInstance.toByteArray(), false);
			} catch (Exception e) {
				OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099882), OGWorld.instance.getString(2131100029));
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGNewItemAddUserExchangeInfoReq exception" + e.getMessage());
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * includeDetail is sent as 1 or 0. The requester's id comes from UserData, while the target
	 * is the accountName argument.
	 */
	public boolean sendPlayerInfoReq(String accountName, boolean includeDetail) {
		// A send failure sends 703, the same message a failed player info reply sends.
		boolean result = false;
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGPlayerInfoReq" + includeDetail + "/" + accountName);
		if (socket != null) {
			ValvaNix.writeLog1("req个人用户信息" + includeDetail, false);
			final String l = UserData.getUserId();
			final String version = GameUtils.getAppVersionName();
			final String channel = GameUtils.getChannelId();
			final PlayerInfoReqBuilder b = PlayerInfoReq.newBuilder();
			b.setUserId(l);
			b.setTargetAccount(accountName);
			b.setRequestType(1);
			b.setClientVersion(version);
			b.setChannelId(channel);
			b.setIncludeDetail(includeDetail ? 1 : 0);
			final PlayerInfoReq p2 = b.build();
			try {
				final ProtoWriter newInstance = ProtoWriter.newInstance(this.socket.getOutputStream());
				p2.writeTo(newInstance);
				result = this.socket.sendMessage(25478, 0, newInstance.toByteArray(), false);
			} catch (Exception e) {
				EventBus.getInstance().sendMessage(703);
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGPlayerInfoReq exception" + e.getMessage());
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Shortcut that saves the awards for a later resend, as a first settlement attempt does.
	 */
	public boolean sendAccountPacketReq(ArrayList<LabeledValue> awards, int clickCount) {
		return this.sendAccountPacketReq(awards, clickCount, true);
	}

	/**
	 * Sends a red packet settlement with type 4355 when the socket is connected, after first
	 * showing a 10 second loading with a RetryTimeOutListener for these awards. With persist true,
	 * the click count and every positive award are saved for resendRedPacketAwards. For example,
	 * awards A=5, B=0 and C=2 send A and C and save Code0=A, Code1=C and a count of 2.
	 */
	public boolean sendAccountPacketReq(ArrayList<LabeledValue> awards, int clickCount, boolean persist) {
		boolean result = false;
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendAccountPacketReq");
		logRedPacket("请求结算红包" + Integer.toHexString(4355));
		if (socket != null && this.socket.isConnected()) {
			GameUtils.showTimeoutLoading(OGWorld.instance, false, "", 10000L, new RetryTimeOutListener(this, awards, clickCount));
			if (persist) {
				GameUtils.saveStringPref("RedPacketClickCount", String.valueOf(clickCount));
			}
			final AccountPacketReqBuilder b = AccountPacketReq.newBuilder();
			b.setAccountName(UserData.getAccountName());
			b.setUserId(UserData.getUserId());
			b.setChannelId(GameUtils.getChannelId());
			b.setClientVersion(GameUtils.getAppVersionName());
			b.setClickCount(clickCount);
			int saved = 0;
			for (int i = 0, count = awards.size(); i < count; i++) {
				LabeledValue award = awards.get(i);
				// Awards with a value of zero or less are left out of the request and of the
				// saved slots. Saved slots are numbered without gaps, and the saved count is the
				// number of slots written.
				if (award.value > 0L) {
					PacketAwardBuilder c = PacketAward.newBuilder();
					c.setCode(award.name);
					c.setCount(award.value);
					logRedPacket("请求结算红包-|" + award.name + "|" + award.value);
					b.addAward(c.build());
					if (persist) {
						GameUtils.saveStringPref("RedPacketAwardCode" + saved, award.name);
						GameUtils.saveStringPref("RedPacketAwardCount" + saved, String.valueOf(award.value));
						saved++;
					}
				}
			}
			if (persist) {
				GameUtils.saveStringPref("RedPacketAwardNum", String.valueOf(saved));
			}
			final AccountPacketReq p2 = b.build();
			try {
				final ProtoWriter newInstance = ProtoWriter.newInstance(this.socket.getOutputStream());
				p2.writeTo(newInstance);
				result = this.socket.sendMessage(4355, 0, newInstance.toByteArray(), false);
			} catch (Exception e) {
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendAccountPacketReq exception" + e.getMessage());
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Asks for the beginner award with type 25496 and the given award value.
	 */
	public boolean sendNewPlayerAwardReq(int awardValue) {
		boolean result = false;
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGGetNewPlayerAwardReq");
		if (socket != null) {
			final String accountName = UserData.getAccountName();
			final String version = GameUtils.getAppVersionName();
			final GetNewPlayerAwardReqBuilder b = GetNewPlayerAwardReq.newBuilder();
			b.setAccountName(accountName);
			b.setClientVersion(version);
			b.setAwardValue(awardValue);
			final GetNewPlayerAwardReq p2 = b.build();
			try {
				final ProtoWriter newInstance = ProtoWriter.newInstance(this.socket.getOutputStream());
				p2.writeTo(newInstance);
				result = this.socket.sendMessage(25496, 0, newInstance.toByteArray(), false);
			} catch (Exception e) {
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGGetNewPlayerAwardReq exception" + e.getMessage());
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Asks for the card memory data of the given account with type 25486. A send failure sends
	 * 703.
	 */
	public boolean sendCardMemoryReq(String accountName) {
		boolean result = false;
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGGetCardMemoryReq/" + accountName);
		if (socket != null) {
			final String clientVersion = GameUtils.getAppVersionName();
			ValvaNix.writeLog1("获取记牌器信息", false);
			final GetCardMemoryReqBuilder b = GetCardMemoryReq.newBuilder();
			b.setAccountName(accountName);
			b.setClientVersion(clientVersion);
			final GetCardMemoryReq p2 = b.build();
			try {
				final ProtoWriter newInstance = ProtoWriter.newInstance(this.socket.getOutputStream());
				p2.writeTo(newInstance);
				result = this.socket.sendMessage(25486, 0, newInstance.toByteArray(), false);
			} catch (Exception ex) {
				EventBus.getInstance().sendMessage(703);
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGGetCardMemoryReq exception" + ex.getMessage());
				ex.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Sends a prop purchase with type 31266. checkLimit sends buy type 110 and sets reduce stock,
	 * reduce limit and skip check to 1; otherwise buy type 1 is sent and those fields stay unset.
	 */
	public boolean sendBuyProductReq(String productId, boolean checkLimit) {
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGNewItemBuyProductReq.common");
		if (socket == null) {
			return false;
		}
		boolean result = false;
		final NewItemBuyProductReqBuilder b = NewItemBuyProductReq.newBuilder();
		b.setAccountName(UserData.getAccountName());
		b.setPlatformId(GameUtils.getPlatformId());
		b.setChannelId(GameUtils.getChannelId());
		b.setClientVersion(GameUtils.getAppVersionName());
		b.setPackageName(GameUtils.getPackageNameSafe());
		b.setSourceId(GameUtils.getSourceId());
		b.setUserId(UserData.getUserId());
		b.setExtraInfo("");
		b.setProductId(productId);
		b.setRemark("");
		b.setPayType(0);
		b.setPayChannel(0);
		final BuyProductItemBuilder b2 = BuyProductItem.newBuilder();
		b2.setProductId(productId);
		b2.setPriceType(0);
		b2.setBuyType(checkLimit ? 110 : 1);
		if (checkLimit) {
			Logger.debug("[Goods]builder.setIsReduceStock(1);");
			b.setIsReduceStock(1);
			b.setReduceLimit(1);
			b.setSkipCheck(1);
		}
		b.setProductItem(b2.build());
		final List<String> list = new ArrayList<String>();
		list.add(UserData.getAccountName());
		b.setAccountList(list);
		final NewItemBuyProductReq p3 = b.build();
		try {
			final ProtoWriter newInstance = ProtoWriter.newInstance(this.socket.getOutputStream());
			p3.writeTo(newInstance);
			result = this.socket.sendMessage(31266, 0, newInstance.toByteArray(), false);
		} catch (Exception ex) {
			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGNewItemBuyProductReq exception" + ex.getMessage());
			ex.printStackTrace();
			result = false;
		}
		return result;
	}

	/**
	 * Requests a level's progress with type 53266. Without a socket, and on a send exception, a
	 * failure event for startSubId carries missionId. The user id is parsed as an int outside the
	 * try, so a non-numeric id throws to the caller.
	 */
	public boolean sendMissionProcessReq(int missionId) {
		boolean sent = false;
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendMissionProcessReq" + missionId);
		if (socket == null) {
			this.sendResultEvent(LevelStore.startSubId, missionId, false);
		} else {
			final String accountName = UserData.getAccountName();
			final int accountId = Integer.parseInt(UserData.getUserId());
			final String channelId = GameUtils.getChannelId();
			final String[] versionParts = GameUtils.getAppVersionName().split("\\.");
			// Dotted client version packed into one integer, two digits per part
			int clientVersion = 0;
			if (versionParts.length == 3) {
				clientVersion = Integer.parseInt(versionParts[0]) * 10000 + Integer.parseInt(versionParts[1]) * 100 + Integer.parseInt(versionParts[2]);
			} else if (versionParts.length == 4) {
				clientVersion = Integer.parseInt(versionParts[0]) * 1000000 + Integer.parseInt(versionParts[1]) * 10000
						+ Integer.parseInt(versionParts[2]) * 100 + Integer.parseInt(versionParts[3]);
			}
			ValvaNix.writeLog1("请求关卡详细信息 关卡ID=" + missionId, false);
			final MissionProcessReqBuilder b6 = MissionProcessReq.newBuilder();
			b6.setAccountName(accountName);
			b6.setChannelId(channelId);
			b6.setUserId(accountId);
			b6.setClientVersion(clientVersion);
			b6.setMissionId(missionId);
			final MissionProcessReq p2 = b6.build();
			try {
				final ProtoWriter newInstance = ProtoWriter.newInstance(this.socket.getOutputStream());
				p2.writeTo(newInstance);
				sent = this.socket.sendMessage(53266, 0, newInstance.toByteArray(), false);
			} catch (Exception ex) {
				this.sendResultEvent(LevelStore.startSubId, missionId, false);
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendMissionProcessReq exception" + ex.getMessage());
				ex.printStackTrace();
			}
		}
		return sent;
	}

	/**
	 * Sends a loudspeaker message with type 25492, stamped with the current time in milliseconds.
	 * A send failure calls GameUtils.onRequestFailed.
	 */
	public boolean sendSpeakerMsgReq(String broadcastMsg) {
		boolean result = false;
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendClient2CommSpeakerMsgReq");
		if (socket != null) {
			final String l = UserData.getUserId();
			final String accountName = UserData.getAccountName();
			final String clientVersion = GameUtils.getAppVersionName();
			final String channelId = GameUtils.getChannelId();
			final int accountId = Integer.parseInt(UserData.getUserId());
			final String playerId = UserData.getUserId();
			final String version = GameUtils.getPackageNameSafe();
			final SpeakerMsgReqBuilder getMyInfo = SpeakerMsgReq.newBuilder();
			getMyInfo.setRequestType(1);
			getMyInfo.setUserId(l);
			getMyInfo.setPlayerId(playerId);
			getMyInfo.setAccountName(accountName);
			getMyInfo.setClientVersion(clientVersion);
			getMyInfo.setTimestamp(String.valueOf(System.currentTimeMillis()));
			getMyInfo.setMessage(broadcastMsg);
			getMyInfo.setChannelId(channelId);
			getMyInfo.setPackageName(version);
			final SpeakerMsgReq p2 = getMyInfo.build();
			try {
				final ProtoWriter newInstance = ProtoWriter.newInstance(this.socket.getOutputStream());
				p2.writeTo(newInstance);
				result = this.socket.sendMessage(25492, 0, newInstance.toByteArray(), false);
			} catch (Exception e) {
				GameUtils.onRequestFailed();
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendClient2CommSpeakerMsgReq exception" + e.getMessage());
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * A lost connection goes straight to reconnectServer, which limits the attempts.
	 */
	@Override
	public void onDisconnect() {
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, this.getTag() + "subclass::OnNetBreak()");
		this.reconnectServer();
	}

	/**
	 * Only positive values are posted to the load handler as a Message. 0 and negative values,
	 * such as the -1 used by the red packet handlers, are dropped.
	 */
	public void postMessage(final int n) {
		if (n > 0) {
			final Message msg = new Message();
			msg.what = n;
			OGWorld.instance.loadHandler.sendMessage(msg);
		}
	}

	/**
	 * Same as sendBuyProductReq without the stock limit.
	 */
	public boolean sendBuyProduct(final String s) {
		return this.sendBuyProductReq(s, false);
	}

	/**
	 * loginInProgress is cleared before the base class reconnects, so the next login reply is
	 * treated as a fresh login and opens the position connection unless reconnectServer sets the
	 * flag again.
	 */
	@Override
	public void reconnect() {
		loginInProgress = false;
		super.reconnect();
	}

	/**
	 * Claims a daily task reward with type 53252, a type that onPacket also routes to
	 * handleTakeTaskReward.
	 */
	public boolean sendTakeTaskRewardReq(final String taskId) {
		boolean result = false;
		ValvaNix.writeLog1("[sendOGTakeUserTaskRewardReq][taskId]" + taskId, false);
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGTakeUserTaskRewardReq");
		if (socket != null) {
			final TakeUserTaskRewardReqBuilder b = TakeUserTaskRewardReq.newBuilder();
			b.setTaskId(taskId);
			b.setAccountName(UserData.getAccountName());
			final TakeUserTaskRewardReq p2 = b.build();
			try {
				final ProtoWriter newInstance = ProtoWriter.newInstance(this.socket.getOutputStream());
				p2.writeTo(newInstance);
				result = this.socket.sendMessage(53252, 0, newInstance.toByteArray(), false);
			} catch (Exception e) {
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGTakeUserTaskRewardReq exception" + e.getMessage());
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * A new connection resets the retry counter and sends the login request at once.
	 */
	@Override
	public void onConnected() {
		ValvaNix.writeLog1("连接Common成功", true);
		Logger.debug(this.getTag() + "OnConnectSuccess ");
		counter = 0;
		sendLoginRequest();
	}

	/**
	 * Logs red packet steps at debug level with the current time appended as [HH:mm:ss].
	 */
	public void logRedPacket(final String s) {
		final Date date = new Date(System.currentTimeMillis());
		final String s2 = s + new SimpleDateFormat("[HH:mm:ss]").format(date);
		Logger.debug("[RedPacket]" + s2);
	}

	/**
	 * Sends the idle message 25474 with no body and returns whether it went out. Without a socket
	 * it calls reconnectServer and returns false.
	 */
	@Override
	public boolean isHeartbeatOk() {
		boolean result = false;
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, this.getTag() + " sendIdleMSG");
		if (socket == null) {
			this.reconnectServer();
		} else {
			try {
				result = this.socket.sendMessage(25474, 0, null, false);
			} catch (Exception ex) {
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "HallCommonSocketConn sendIdleMSG exception" + ex.getMessage());
				ex.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Requests the challenge configuration with type 53250, sending the saved chalVersion, or 0
	 * when none is saved, so the server can answer 2 when the cache is current. A send failure
	 * sends 703.
	 */
	public boolean sendChallengeCfgReq() {
		boolean sent = false;
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGGetChallengeCfg");
		if (socket != null) {
			final String accountName = UserData.getAccountName();
			final int accountId = Integer.parseInt(UserData.getUserId());
			final String channelId = GameUtils.getChannelId();
			final String[] versionParts = GameUtils.getAppVersionName().split("\\.");
			int clientVersion = 0;
			if (versionParts.length == 4) {
				clientVersion = Integer.parseInt(versionParts[0]) * 1000000 + Integer.parseInt(versionParts[1]) * 10000
						+ Integer.parseInt(versionParts[2]) * 100 + Integer.parseInt(versionParts[3]);
			} else if (versionParts.length == 3) {
				clientVersion = Integer.parseInt(versionParts[0]) * 10000 + Integer.parseInt(versionParts[1]) * 100 + Integer.parseInt(versionParts[2]);
			}
			int chalVersion = 0;
			// An empty saved version sends 0. A non-numeric one throws to the caller, because the
			// parse is outside the try.
			String savedVersion = GameUtils.getPrefString("chalVersion");
			if (savedVersion.compareTo("") != 0) {
				chalVersion = Integer.parseInt(savedVersion);
			}
			ValvaNix.writeLog1("获取任务配置信息", false);
			final GetChallengeCfgReqBuilder c = GetChallengeCfgReq.newBuilder();
			c.setAccountName(accountName);
			c.setChannelId(channelId);
			c.setUserId(accountId);
			c.setClientVersion(clientVersion);
			c.setChalVersion(chalVersion);
			final GetChallengeCfgReq build = c.build();
			try {
				final ProtoWriter writer = ProtoWriter.newInstance(socket.getOutputStream());
				build.writeTo(writer);
				sent = socket.sendMessage(53250, 0, writer.toByteArray(), false);
			} catch (Exception ex) {
				EventBus.getInstance().sendMessage(703);
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGGetChallengeCfg exception" + ex.getMessage());
				ex.printStackTrace();
			}
		}
		return sent;
	}

	/**
	 * Sends the profile change with type 25479, built from the values held in UserData.scoreState.
	 */
	public boolean sendModifyPlayerInfoReq() {
		boolean result = false;
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGModifyPlayerInfoReq");
		if (socket != null) {
			final String l = UserData.getUserId();
			final String accountName = UserData.getAccountName();
			final String playerId = UserData.getUserId();
			final String clientVersion = GameUtils.getAppVersionName();
			final String channelId = GameUtils.getChannelId();
			// The upload URL, version name and every PlayerDetail field are read from
			// UserData.scoreState at call time. Extra flag and extra value are always sent as
			// 0.
			final String imageUrl = UserData.scoreState.uploadUrl;
			final String version = UserData.scoreState.versionName;
			final PlayerDetailBuilder buildScoreStateEntity = PlayerDetail.newBuilder();
			// the nickname the profile page stores (scoreState.accountName is never set)
			buildScoreStateEntity.setAccountName(UserData.scoreState.nickName);
			buildScoreStateEntity.setStatusCode(UserData.scoreState.sexIndex); // the sex the profile saves
			buildScoreStateEntity.setSharedCounter(UserData.scoreState.sharedCounter);
			buildScoreStateEntity.setRetryCount(UserData.scoreState.retryCount);
			buildScoreStateEntity.setNetType(UserData.scoreState.netType);
			buildScoreStateEntity.setLoginType(UserData.scoreState.loginType);
			buildScoreStateEntity.setPageIndex(UserData.scoreState.pageIndex);
			buildScoreStateEntity.setExtraFlag(0);
			buildScoreStateEntity.setExtraValue(0);
			buildScoreStateEntity.setSessionId(UserData.scoreState.sessionId);
			buildScoreStateEntity.setDeviceId(UserData.scoreState.deviceId);
			buildScoreStateEntity.setLanguage(UserData.scoreState.language);
			final PlayerDetail scoreState = buildScoreStateEntity.build();
			PlayerDetail.newBuilder();
			final ModifyPlayerInfoReqBuilder c = ModifyPlayerInfoReq.newBuilder();
			c.setUserId(l);
			c.setAccountName(accountName);
			c.setRequestType(1);
			c.setPlayerId(playerId);
			c.setChannelId(channelId);
			c.setUploadUrl(imageUrl);
			c.setVersionName(version);
			c.setPlayerDetail(scoreState);
			final ModifyPlayerInfoReq p2 = c.build();
			try {
				final ProtoWriter newInstance = ProtoWriter.newInstance(this.socket.getOutputStream());
				p2.writeTo(newInstance);
				result = this.socket.sendMessage(25479, 0, newInstance.toByteArray(), false);
			} catch (Exception ex) {
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGModifyPlayerInfoReq exception" + ex.getMessage());
				ex.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Asks for the award count with type 25487.
	 */
	public boolean sendAwardNumReq() {
		boolean sent = false;
		ValvaNix.writeLog1("[sendOGQetAwardNumReq]", false);
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGQetAwardNumReq");
		if (socket != null) {
			final String accountName = UserData.getAccountName();
			final String version = GameUtils.getAppVersionName();
			final String channelId = GameUtils.getChannelId();
			final int accountId = Integer.parseInt(UserData.getUserId());
			final String packageName = GameUtils.getPackageNameSafe();
			final GetAwardNumReqBuilder b7 = GetAwardNumReq.newBuilder();
			b7.setAccountName(accountName);
			b7.setClientVersion(version);
			b7.setChannelId(channelId);
			b7.setUserId(accountId);
			b7.setPackageName(packageName);
			final GetAwardNumReq p2 = b7.build();
			try {
				final ProtoWriter newInstance = ProtoWriter.newInstance(this.socket.getOutputStream());
				p2.writeTo(newInstance);
				sent = this.socket.sendMessage(25487, 0, newInstance.toByteArray(), false);
			} catch (Exception ex) {
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGQetAwardNumReq exception" + ex.getMessage());
				ex.printStackTrace();
			}
		}
		return sent;
	}

	/**
	 * Asks for the quit-game award with type 25488, sending UserData.roundCount.
	 */
	public boolean sendQuitGameAwardReq() {
		boolean result = false;
		ValvaNix.writeLog1("[sendOGQuitGameAwardReq]", false);
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGQuitGameAwardReq");
		if (socket != null) {
			final String accountName = UserData.getAccountName();
			final String version = GameUtils.getAppVersionName();
			final String channelId = GameUtils.getChannelId();
			final int accountId = Integer.parseInt(UserData.getUserId());
			final String packageName = GameUtils.getPackageNameSafe();
			final QuitGameAwardReqBuilder b = QuitGameAwardReq.newBuilder();
			b.setAccountName(accountName);
			b.setClientVersion(version);
			b.setChannelId(channelId);
			b.setUserId(accountId);
			b.setPackageName(packageName);
			b.setRoundCount(UserData.roundCount);
			final QuitGameAwardReq p2 = b.build();
			try {
				final ProtoWriter newInstance = ProtoWriter.newInstance(this.socket.getOutputStream());
				p2.writeTo(newInstance);
				result = this.socket.sendMessage(25488, 0, newInstance.toByteArray(), false);
			} catch (Exception ex) {
				GameUtils.onRequestFailed();
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "sendOGQuitGameAwardReq exception" + ex.getMessage());
				ex.printStackTrace();
			}
		}
		return result;
	}

	
	// 获取头像列表
	public boolean requestHeadPicList() {
		// Asks for the avatar list with type 25489. The project id is parsed as an int before
		// sending, and a send failure calls GameUtils.onNetworkError.
		boolean result = false;
		Logger.log(LogTag.DEV_ALL,
			LogModule.MODULE_SOCKET,
			"sendOGGetHeadPicListReq");
		ValvaNix.writeLog2("sendOGGetHeadPicListReq", false);
		if (socket != null) {
			String accountID = UserData.getAccountId();
			String appVersion = GameUtils.getAppVersion();
			String channelID = GameUtils.getChannelId();
			int project = Integer.parseInt(GameUtils.getProjectId());
			String packageName = GameUtils.getPackageNameSafe();

			HeadPicListReqBuilder headPicListReqBuilder = HeadPicListReq
					.newBuilder();
			headPicListReqBuilder.setAccountId(accountID);
			headPicListReqBuilder.setAppVersion(appVersion);
			headPicListReqBuilder.setChannelId(channelID);
			headPicListReqBuilder.setProject(project);
			headPicListReqBuilder.setPackageName(packageName);
			HeadPicListReq headPicListReq = headPicListReqBuilder.build();

			try {
				ProtoWriter protoWriter = ProtoWriter.newInstance(socket.getOutputStream());
				headPicListReq.writeTo(protoWriter);
				result = socket.sendMessage(
					25489,
					0,
					protoWriter.toByteArray(), false);
			} catch (Exception e1) {
				GameUtils.onNetworkError();
				Logger
						.log(
							LogTag.DEV_ALL,
							LogModule.MODULE_SOCKET,
							"sendOGGetHeadPicListReq exception" + e1.getMessage());
				e1.printStackTrace();
			}
		}
		return result;
	}
	
	
	/**
	 * Asks for the goods list with type 25490, adding one item per entry of
	 * HallRoomSocketConn.roomTypes.
	 */
	public boolean requestGoods() {
		boolean result = false;
		Logger.log(LogTag.DEV_ALL,
			LogModule.MODULE_SOCKET,
			"sendOGGetGoodsReq");
		ValvaNix.writeLog2("sendOGGetGoodsReq", false);
		if (socket != null) {
			String account_id = UserData.getAccountId();
			String app_version = GameUtils.getAppVersion();
			String channel_id = GameUtils.getChannelId();
			int project = Integer.parseInt(GameUtils.getProjectId());
			String packageName = GameUtils.getPackageNameSafe();
			GoodsReqBuilder goodsReqBuilder = GoodsReq.newBuilder();
			for (int i = 0; i < HallRoomSocketConn.roomTypes.length; ++i) {
				Logger.debug("sendOGGetGoodsReq item[" + i + "]" + HallRoomSocketConn.roomTypes[i]);
				goodsReqBuilder
					.addItem(HallRoomSocketConn.roomTypes[i]);
			}
			goodsReqBuilder.setAccountId(
				account_id);
			goodsReqBuilder.setAppVersion(app_version);
			goodsReqBuilder.setChannelId(channel_id);
			goodsReqBuilder.setProject(project);
			goodsReqBuilder.setPackageName(packageName);
			GoodsReq goodsReq = goodsReqBuilder.build();
			try {
				ProtoWriter protoWriter = ProtoWriter
						.newInstance(socket.getOutputStream());
				goodsReq.writeTo(protoWriter);
				result = socket.sendMessage(
					25490,
					0,
					protoWriter.toByteArray(), false);
			} catch (Exception e) {
				GameUtils.onNetworkError();
				Logger
						.log(
							LogTag.DEV_ALL,
							LogModule.MODULE_SOCKET,
							"sendOGGetGoodsReq exception" + e.getMessage());
				e.printStackTrace();
			}
		}
		return result;
	}
	
	/**
	 * Required by Updatable; nothing runs on update.
	 */
	@Override
	public void update() {
	}
	
	// 获取道具商城物品
	public boolean requestProductInfo() {
		// Asks for the prop shop list with type 31265.
		boolean result = false;
		Logger.log(LogTag.DEV_ALL,
			LogModule.MODULE_SOCKET,
			"sendOGNewItemGetProductInfoReq");
		if (socket != null) {
			ValvaNix.writeLog2("获取道具商城列表", false);

			ProductInfoReqBuilder proInfBuilder = ProductInfoReq
					.newBuilder();
			proInfBuilder.setAccountId(UserData.getAccountId());
			proInfBuilder.setGameId(GameUtils.getEmptyId());
			proInfBuilder.setChannelId(GameUtils.getChannelId());
			proInfBuilder.setAppVersion(GameUtils.getAppVersion());
			proInfBuilder.setPackageName(GameUtils.getPackageNameSafe());
			proInfBuilder.setSubChannelId(GameUtils.getOgChannel());
			proInfBuilder.setProject(GameUtils.getProjectId());
			proInfBuilder.setExtraInfo("");
			proInfBuilder.setRemark("");
			ProductInfoReq proInfReq = proInfBuilder.build();

			try {
				ProtoWriter protoWriter = ProtoWriter
						.newInstance(socket.getOutputStream());
				proInfReq.writeTo(protoWriter);
				result = socket
						.sendMessage(
							31265,
							0,
							protoWriter.toByteArray(), false);
			} catch (Exception e1) {
				Logger
						.log(
							LogTag.DEV_ALL,
							LogModule.MODULE_SOCKET,
							"sendOGNewItemGetProductInfoReq exception"
									+ e1.getMessage());
				e1.printStackTrace();
			}
		}
		return result;
	}
	// 请求获取用户背包中道具
	public boolean requestUserItemList() {
		// Asks for the full bag with type 31267. The purchase and payment handlers call it to
		// resync after applying their own changes.
		boolean result = false;
		Logger.log(LogTag.DEV_ALL,
			LogModule.MODULE_SOCKET,
			"sendOGNewItemGetUserItemReq");
		if (socket != null) {
			ValvaNix.writeLog1("获取用户道具列表", false);

			UserItemReqBuilder itemReqBuilder = UserItemReq.newBuilder();
			itemReqBuilder.setAccountId(UserData.getAccountId());
			itemReqBuilder.setGameId(GameUtils.getEmptyId());
			itemReqBuilder.setChannelId(GameUtils.getChannelId());
			itemReqBuilder.setAppVersion(GameUtils.getAppVersion());
			itemReqBuilder.setPackageName(GameUtils.getPackageNameSafe());
			itemReqBuilder.setSubChannelId(GameUtils.getOgChannel());
			itemReqBuilder.setProject(GameUtils.getProjectId());
			itemReqBuilder.setExtraInfo("");
			itemReqBuilder.setItemType("");
			itemReqBuilder.setRemark("");

			UserItemReq userItemReq = itemReqBuilder.build();
			try {
				ProtoWriter protoWriter = ProtoWriter
						.newInstance(socket.getOutputStream());
				userItemReq.writeTo(protoWriter);
				result = socket
						.sendMessage(
							31267,
							0,
							protoWriter.toByteArray(), false);
			} catch (Exception e1) {
				Logger
						.log(
							LogTag.DEV_ALL,
							LogModule.MODULE_SOCKET,
							"sendOGNewItemGetUserItemReq exception"
									+ e1.getMessage());
				e1.printStackTrace();
			}
		}
		return result;
	}
	
	// 在线奖励配置
	public boolean requestOnlineAward() {
		// Asks for the online award configuration with type 25493.
		boolean result = false;
		Logger.log(LogTag.DEV_ALL,
			LogModule.MODULE_SOCKET,
			"sendOGOnlineAwardReq");
		if (socket != null) {
			String accountID = UserData.getAccountId();
			String appVersion = GameUtils.getAppVersion();
			OnlineAwardReqBuilder onlineAwardReqBuilder = OnlineAwardReq
					.newBuilder();
			onlineAwardReqBuilder.setAccountId(
				accountID);
			onlineAwardReqBuilder.setAppVersion(appVersion);
			OnlineAwardReq onlineAwardReq = onlineAwardReqBuilder.build();

			try {
				ProtoWriter protoWriter = ProtoWriter
						.newInstance(socket.getOutputStream());
				onlineAwardReq.writeTo(protoWriter);
				result = socket.sendMessage(
					25493,
					0,
					protoWriter.toByteArray(), false);
			} catch (Exception e1) {
				Logger
						.log(
							LogTag.DEV_ALL,
							LogModule.MODULE_SOCKET,
							"sendOGOnlineAwardReq exception" + e1.getMessage());
				e1.printStackTrace();
			}
		}
		return result;
	}
	
	// 领取在线奖励
	public boolean requestGetOnlineAward() {
		// Claims the online award with type 25494, sending the stage, kind, counter and request
		// time stored by the last configuration or claim reply.
		boolean result = false;
		Logger.log(LogTag.DEV_ALL,
			LogModule.MODULE_SOCKET,
			"sendOGGetOnlineAwardReq");
		if (socket == null) {
			Logger.debug("[sendOGGetOnlineAwardReq].mSocket == null");
		} else {
			String accountID = UserData.getAccountId();
			String appVersion = GameUtils.getAppVersion();
			GetOnlineAwardReqBuilder getOnlineAwardReqBuilder = GetOnlineAwardReq
					.newBuilder();
			getOnlineAwardReqBuilder.setAccountId(
				accountID);
			getOnlineAwardReqBuilder.setAppVersion(appVersion);
			getOnlineAwardReqBuilder
					.setScoreStage(UserData.scoreStage);
			getOnlineAwardReqBuilder
					.setClearCount(UserData.clearCount);
			getOnlineAwardReqBuilder
					.setReserveCounter(UserData.reserveCounter);
			getOnlineAwardReqBuilder
					.setLastRequestTime(GameState2.lastRequestTime);
			GetOnlineAwardReq getOnlineAwardReq = getOnlineAwardReqBuilder
					.build();
			try {
				ProtoWriter protoWriter = ProtoWriter
						.newInstance(socket.getOutputStream());
				getOnlineAwardReq.writeTo(protoWriter);
				result = socket.sendMessage(
					25494,
					0,
					protoWriter.toByteArray(), false);
			} catch (Exception e1) {
				Logger
						.log(
							LogTag.DEV_ALL,
							LogModule.MODULE_SOCKET,
							"sendOGOnlineAwardReq exception" + e1.getMessage());
				e1.printStackTrace();
			}
		}
		return result;
	}
	// 请求获取每日任务配置
	public boolean requestDailyTaskProgress() {
		// Asks for daily task progress with type 53254. The project id goes into the project
		// field, and the app version is packed with two digits per part; for example 1.10.2 gives
		// 11002.
		boolean result = false;
		Logger.log(LogTag.DEV_ALL,
			LogModule.MODULE_SOCKET,
			"sendGetUserTDInfoReqCfg");
		if (socket != null) {
			String accountID = UserData.getAccountId();
			int appVersion = Integer.parseInt(GameUtils.getProjectId());
			String channelID = GameUtils.getChannelId();
			String versionCnt = GameUtils.getAppVersion();
			String versionArray[] = versionCnt.split("\\.");
			int version = 0;
			if (versionArray.length == 3) {
				int v1 = Integer.parseInt(versionArray[0]);
				int v2 = Integer.parseInt(versionArray[1]);
				int v3 = Integer.parseInt(versionArray[2]);
				version = v1 * 10000 + v2 * 100 + v3;
			} else if (versionArray.length == 4) {
				int v1 = Integer.parseInt(versionArray[0]);
				int v2 = Integer.parseInt(versionArray[1]);
				int v3 = Integer.parseInt(versionArray[2]);
				int v4 = Integer.parseInt(versionArray[3]);
				version = v1 * 1000000 + v2 * 10000 + v3 * 100 + v4;
			}
			ValvaNix.writeLog1("获取每日任务进度", false);
			DailyTaskReqBuilder dailyTaskReqBuilder = DailyTaskReq
					.newBuilder();
			dailyTaskReqBuilder.setAccountId(
				accountID);
			dailyTaskReqBuilder.setChannelId(channelID);
			dailyTaskReqBuilder.setProject(appVersion);
			dailyTaskReqBuilder.setVersion(version);
			DailyTaskReq dailyTaskReq = dailyTaskReqBuilder.build();

			try {
				ProtoWriter protoWriter = ProtoWriter
						.newInstance(socket.getOutputStream());
				dailyTaskReq.writeTo(protoWriter);
				result = socket.sendMessage(
					53254,
					0,
					protoWriter.toByteArray(), false);

			} catch (Exception e1) {
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
					"sendGetUserTDInfoReqCfg exception" + e1.getMessage());
				e1.printStackTrace();
			}
		}
		return result;
	}
	// 请求新手任务数据
	public boolean requestNewPlayerTask() {
		// Asks for the beginner tasks with type 25495.
		boolean result = false;
		Logger.log(LogTag.DEV_ALL,
			LogModule.MODULE_SOCKET,
			"sendOGNewPlayerTastReq");
		if (socket != null) {
			String accountID = UserData.getAccountId();
			String appVersion = GameUtils.getAppVersion();
			NewPlayerTaskReqBuilder newPlayerTaskReqBuilder = NewPlayerTaskReq
					.newBuilder();
			newPlayerTaskReqBuilder.setAccountId(
				accountID);
			newPlayerTaskReqBuilder.setAppVersion(appVersion);
			NewPlayerTaskReq newPlayerTaskReq = newPlayerTaskReqBuilder.build();
			try {
				ProtoWriter protoWriter = ProtoWriter
						.newInstance(socket.getOutputStream());
				newPlayerTaskReq.writeTo(protoWriter);
				result = socket.sendMessage(
					25495,
					0,
					protoWriter.toByteArray(), false);
			} catch (Exception e1) {
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
					"OGNewPlayerTastReq exception" + e1.getMessage());
				e1.printStackTrace();
			}
		}
		return result;
	}
	// 请求闯关配置信息
	public boolean requestMissionConfig() {
		// Requests the mission configuration with type 53270, sending the saved levelVersion, or 0
		// when none is saved, so the server can answer 2 when the cache is current. Without a
		// socket, or on a send failure, a failure event for startType is sent.
		boolean result = false;
		Logger.log(LogTag.DEV_ALL,
			LogModule.MODULE_SOCKET,
			"sendMissionCfgAndStarReq");
		if (socket == null) {
			sendResultEvent(
				LevelStore.startType,
				-1, false);
		} else {
			String accountID = UserData.getAccountId();

			int project = Integer.parseInt(GameUtils.getProjectId());
			String channelID = GameUtils.getChannelId();

			String versionCnt = GameUtils.getAppVersion();
			String versionArray[] = versionCnt.split("\\.");
			int version = 0;
			if (versionArray.length == 3) {
				int v1 = Integer.parseInt(versionArray[0]);
				int v2 = Integer.parseInt(versionArray[1]);
				int v3 = Integer.parseInt(versionArray[2]);
				version = v1 * 10000 + v2 * 100 + v3;
			} else if (versionArray.length == 4) {
				int v1 = Integer.parseInt(versionArray[0]);
				int v2 = Integer.parseInt(versionArray[1]);
				int v3 = Integer.parseInt(versionArray[2]);
				int v4 = Integer.parseInt(versionArray[3]);
				version = v1 * 1000000 + v2 * 10000 + v3 * 100 + v4;
			}
			String lve = GameUtils.getPrefString("levelVersion");
			// An empty saved levelVersion sends 0. loadMissionConfigFromFile writes 0 there when
			// the cache file is missing.
			int levelVer = lve.compareTo("") == 0 ? 0 : Integer
					.parseInt(lve);
			ValvaNix.writeLog1("获取闯关配置信息", false);
			MissionConfigReqBuilder missionCfgReqBuilder = MissionConfigReq
					.newBuilder();
			missionCfgReqBuilder.setAccountId(
				accountID);
			missionCfgReqBuilder.setChannelId(channelID);
			missionCfgReqBuilder.setProject(project);
			missionCfgReqBuilder.setVersion(version);
			missionCfgReqBuilder.setLevelVersion(levelVer);
			MissionConfigReq missionCfgReq = missionCfgReqBuilder.build();

			try {
				ProtoWriter protoWriter = ProtoWriter
						.newInstance(socket.getOutputStream());
				missionCfgReq.writeTo(protoWriter);
				result = socket.sendMessage(
					53270,
					0,
					protoWriter.toByteArray(), false);
			} catch (Exception e1) {
				sendResultEvent(
					LevelStore.startType,
					-1, false);
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
					"sendMissionCfgAndStarReq exception" + e1.getMessage());
				e1.printStackTrace();
			}
		}
		return result;
	}
	
	// 请求解锁关卡
	public boolean requestMissionUnlock() {
		// Requests a level unlock with type 53268. The request names no level; the reply handler
		// takes the level id from the reply. Failures send an exchangeTarget event with -1.
		boolean result = false;
		Logger.log(LogTag.DEV_ALL,
			LogModule.MODULE_SOCKET,
			"sendMissionUnlockReq");
		ValvaNix.writeLog1("请求解锁关卡", false);
		if (socket == null) {
			sendResultEvent(
				LevelStore.exchangeTarget,
				-1, false);
		} else {
			String accountID = UserData.getAccountId();
			int project = Integer.parseInt(GameUtils.getProjectId());
			String channelID = GameUtils.getChannelId();
			String versionCnt = GameUtils.getAppVersion();
			String versionArray[] = versionCnt.split("\\.");
			int version = 0;
			if (versionArray.length == 3) {
				int v1 = Integer.parseInt(versionArray[0]);
				int v2 = Integer.parseInt(versionArray[1]);
				int v3 = Integer.parseInt(versionArray[2]);
				version = v1 * 10000 + v2 * 100 + v3;
			} else if (versionArray.length == 4) {
				int v1 = Integer.parseInt(versionArray[0]);
				int v2 = Integer.parseInt(versionArray[1]);
				int v3 = Integer.parseInt(versionArray[2]);
				int v4 = Integer.parseInt(versionArray[3]);
				version = v1 * 1000000 + v2 * 10000 + v3 * 100 + v4;
			}

			MissionUnlockReqBuilder missionUnlockReqBuilder = MissionUnlockReq
					.newBuilder();
			missionUnlockReqBuilder.setAccountId(
				accountID);
			missionUnlockReqBuilder.setProject(project);
			missionUnlockReqBuilder.setVersion(version);
			missionUnlockReqBuilder.setChannelId(channelID);
			MissionUnlockReq missionUnlockReq = missionUnlockReqBuilder.build();
			try {
				ProtoWriter protoWriter = ProtoWriter
						.newInstance(socket.getOutputStream());
				missionUnlockReq.writeTo(protoWriter);
				result = socket.sendMessage(
					53268,
					0,
					protoWriter.toByteArray(), false);
			} catch (Exception e1) {
				sendResultEvent(
					LevelStore.exchangeTarget,
					-1, false);
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
					"sendMissionUnlockReq exception" + e1.getMessage());
				e1.printStackTrace();
			}
		}
		return result;
	}
	
	// 请求兑换物品信息
	public boolean requestExchangeDetail() {
		// Asks for the exchange history with type 31295. A send failure shows a generic message.
		boolean result = false;
		Logger.log(LogTag.DEV_ALL,
			LogModule.MODULE_SOCKET,
			"sendOGNewItemExchangeDetailReq");
		ValvaNix.writeLog1("请求兑换明细", false);
		if (socket != null) {
			ExchangeDetailReqBuilder detailBuilder = ExchangeDetailReq
					.newBuilder();
			detailBuilder.setAccountId(
				UserData.getAccountId());
			detailBuilder.setProject(
				GameUtils.getProjectId());
			detailBuilder.setChannelId(
				GameUtils.getChannelId());
			detailBuilder.setAppVersion(
				GameUtils.getAppVersion());
			detailBuilder.setPackageName(
				GameUtils.getPackageNameSafe());
			ExchangeDetailReq detailReq = detailBuilder.build();
			ValvaNix.writeLog1("请求兑换明细 ready", false);
			try {
				ProtoWriter protoWriter = ProtoWriter
						.newInstance(socket.getOutputStream());
				detailReq.writeTo(protoWriter);
				result = socket
						.sendMessage(
							31295,
							0,
							protoWriter.toByteArray(), false);
			} catch (Exception e1) {
				OGMSGBox.getInstance()
						.showMsg(
							OGWorld.instance
									.getString(2131099882),
							OGWorld.instance
									.getString(2131100029));
				Logger
						.log(
							LogTag.DEV_ALL,
							LogModule.MODULE_SOCKET,
							"sendOGNewItemAddUserExchangeInfoReq exception"
									+ e1.getMessage());
				e1.printStackTrace();
			}
		}
		return result;
	}
	
	// 请求红包阶段
	public boolean requestPacketStage() {
		// Asks for the red packet stage with type 4353. Without a socket, or on failure, it posts
		// -1, which postMessage drops.
		boolean result = false;
		Logger.log(LogTag.DEV_ALL,
			LogModule.MODULE_SOCKET,
			"sendGetPacketStageReq");
		logRedPacket("获取红包状态"+Integer.toHexString(4353));
		if (socket == null) {
			postMessage(-1);
		} else {
			PacketStageReqBuilder packetStageReqBuilder = PacketStageReq
					.newBuilder();
			packetStageReqBuilder.setAccountId(
				UserData.getAccountId());
			packetStageReqBuilder.setUserId(
				UserData.getUserId());
			packetStageReqBuilder.setChannelId(
				GameUtils.getChannelId());
			packetStageReqBuilder.setAppVersion(
				GameUtils.getAppVersion());
			PacketStageReq packetStageReq = packetStageReqBuilder.build();
			try {
				ProtoWriter protoWriter = ProtoWriter
						.newInstance(socket.getOutputStream());
				packetStageReq.writeTo(protoWriter);
				result = socket.sendMessage(
					4353,
					0,
					protoWriter.toByteArray(), false);
			} catch (Exception e1) {
				postMessage(-1);
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
					"sendGetPacketStageReq exception" + e1.getMessage());
				e1.printStackTrace();
			}
		}
		return result;
	}
	// 请求红包
	public boolean requestRedPacket() {
		// Requests a red packet with type 4354 unless it is refused: outside a game with
		// totalCount 1, while logging with maxCount 1, or at stage 4 or 5. pendingFlag is set only
		// when a request is actually built.
		boolean result = false;
		Logger.log(LogTag.DEV_ALL,
			LogModule.MODULE_SOCKET,
			"sendRequirePacketReq");
		logRedPacket("请求红包："+Integer.toHexString(4354));
		if (socket == null) {
			postMessage(-1);
		} else if(!GameData.getInstance().isGameStarted() && RedPacketManager2.getInstance().totalCount==1){
			logRedPacket("请求红包被拒:桌外&OutSideTableFlag=1");
		} else if(GameUtils.isLogging && RedPacketManager2.getInstance().maxCount==1){
			logRedPacket("请求红包被拒:比赛&MatchFlag=1");
		} else if(RedPacketManager2.getInstance().selectedIndex==4 || RedPacketManager2.getInstance().selectedIndex==5){
			logRedPacket("请求红包被拒:本轮红包已结束|"+RedPacketManager2.getInstance().selectedIndex);
		} else {
			pendingFlag = true;
			RedPacketReqBuilder packetReqBuilder = RedPacketReq.newBuilder();
			packetReqBuilder.setAccountId(
				UserData.getAccountId());
			packetReqBuilder.setUserId(
				UserData.getUserId());
			packetReqBuilder.setChannelId(
				GameUtils.getChannelId());
			packetReqBuilder.setAppVersion(
				GameUtils.getAppVersion());
			packetReqBuilder.setToken(UserData.getToken());
			packetReqBuilder.setRoomId(GameState2.roomLevelId);
			packetReqBuilder.setTableId(GameData.getInstance().deskIndex);
			logRedPacket("请求红包:"+GameState2.roomLevelId+"|"+GameData.getInstance().deskIndex);
			RedPacketReq packetReq = packetReqBuilder.build();
			try {
				ProtoWriter protoWriter = ProtoWriter
						.newInstance(socket.getOutputStream());
				packetReq.writeTo(protoWriter);
				result = socket.sendMessage(
					4354,
					0,
					protoWriter.toByteArray(), false);
			} catch (Exception e1) {
				postMessage(-1);
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET,
					"sendRequirePacketReq exception" + e1.getMessage());
				e1.printStackTrace();
			}
		}
		return result;
	}
}
