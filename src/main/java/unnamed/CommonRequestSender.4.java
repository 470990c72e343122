package unnamed;

import android.os.Bundle;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;
import com.og.base.log.ValvaNix;
import java.util.ArrayList;

/**
 * Singleton that parses incoming packets with each message's builder. Every handler catches its
 * own exceptions, so a bad packet is logged and no exception reaches the caller.
 */
public class CommonRequestSender extends BaseSocketClient implements Updatable {
    private static CommonRequestSender instance;
    public static boolean enabled = false;
    public static String lastMessage = "";
    public static int lastErrorCode = 0;
    private static int counter = 0;
    private static int selectedIndex = -1;
    private static boolean flagSet = false;

    private int levelIndex;

    private int chalRate = 0;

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
                    // This is set before the account comparison, so it holds the last queried role
                    // name, whoever it belongs to.
                    GamePlayerInfoController.pendingId = var_name;
                    String var_url = baseinfo.getCode();
                    // flag is true only when the reply describes the logged-in account.
                    // GameState.scoreState is written only then, while GlobalHolder.sharedCache is
                    // filled for whichever player was queried, the account included.
                    boolean flag = var_name.equals(GameState.getAccountName());
                    Logger.debug("var_baseinfo.getRolename()=" + var_name + "/url=" + var_url);
                    Logger.debug("OGDataManager.getUN()" + GameState.getAccountName() + "/" + baseinfo.getCount3() + "/" + baseinfo.getLevel());
                    if (flag) {
                        // 只有主用户，才需要存
                        GameState.scoreState.nickName = baseinfo.getLabel();
                        // The rename task fires at most once per user: once the preference is
                        // saved as "1", this block is skipped. An empty lastHint means there is no
                        // baseline yet, so the first name seen is stored and no task completes;
                        // only a later, different name counts.
                        if (GameUtils.getUserPrefOrDefault("fish_task_state_changename").compareTo("1") != 0) {
                            if (GameState.lastHint.trim().length() == 0) {
                                GameState.lastHint = GameState.scoreState.nickName;
                            } else {
                                if (GameState.scoreState.nickName.compareTo(GameState.lastHint) != 0) {
                                    GameUtils.savePrefWithUser("fish_task_state_changename", 1);
                                    // The guard needs more than ACTION_THREE entries but reads the
                                    // zero-based index ACTION_THREE - 1. With ACTION_THREE = 3,
                                    // the list must hold at least 4 items and item 2 is marked.
                                    // With a shorter list the item is left unchanged, but the
                                    // event below is still posted.
                                    if (TaskPanel.normalTasks != null && TaskPanel.normalTasks.size() > TaskPanel.ACTION_THREE) {
                                        TaskItem item = (TaskItem) TaskPanel.normalTasks.get(TaskPanel.ACTION_THREE - 1);
                                        item.actionType = TaskPanel.ID_KIND_INT;
                                    }
                                    GameEvent event = new GameEvent(1114314);
                                    Bundle bu = new Bundle();
                                    bu.putInt("tasktype", TaskPanel.TAB_NORMAL);
                                    event.setBundle(bu);
                                    EventQueue.getInstance().addEvent(event);
                                }
                            }
                        }
                        GameState.scoreState.registrationTime = baseinfo.getDescription();
                        Logger.debug("1m_registrationTime = " + GameState.scoreState.registrationTime);
                        GameState.scoreState.url = baseinfo.getUrl();
                        // Member only when getCount3() is exactly 2. Blue membership below needs
                        // getLevel() == 1.
                        GameState.scoreState.isMember = (baseinfo.getCount3() == 2);
                        GameState.scoreState.memberBalanceDay = baseinfo.getSize();
                        GameState.setFrameTag(toDateString(baseinfo.getStart()));
                        // The main pair takes a date from getStart and a day count from getSize.
                        // The blue pair below uses getRank and getDuration.
                        GameState.setSessionToken(toDayCount(baseinfo.getSize()));
                        GameState.scoreState.isBlueMember = (baseinfo.getLevel() == 1);
                        GameState.scoreState.blueMemberBalanceDay = baseinfo.getDuration();
                        GameState.setBadgeUrl(toDateString(baseinfo.getRank()));
                        GameState.setLogoUrl(toDayCount(baseinfo.getDuration()));
                        GameState.scoreState.headImgUrl = baseinfo.getCode();
                        if (GameUtils.getUserPrefOrDefault("fish_task_state_changehead").compareTo("1") != 0) {
                            // Unlike the nickname check there is no baseline step here. Any head
                            // URL that differs from lastTitle completes the task, even when
                            // lastTitle is empty.
                            if (GameState.scoreState.headImgUrl.compareTo(GameState.lastTitle) != 0) { // 头像变化了
                                GameUtils.savePrefWithUser("fish_task_state_changehead", 1);
                                if (TaskPanel.normalTasks != null && TaskPanel.normalTasks.size() > TaskPanel.ACTION_THREE) {
                                    TaskItem item = (TaskItem) TaskPanel.normalTasks.get(TaskPanel.ACTION_THREE - 1);
                                    item.actionType = TaskPanel.ID_KIND_INT;
                                }
                                GameEvent event = new GameEvent(1114314);
                                Bundle bu = new Bundle();
                                bu.putInt("tasktype", TaskPanel.TAB_NORMAL);
                                event.setBundle(bu);
                                EventQueue.getInstance().addEvent(event);
                            }
                        }
                        GameState.scoreState.networkType = GameState3.networkName(baseinfo.getWeight());
                        GameState.scoreState.networkTypeIndex = baseinfo.getWeight();
                        Logger.debug("OGDataManager.mUser.m_networkTypeIDX=" + GameState.scoreState.networkTypeIndex);
                        Logger.debug("OGDataManager.mUser.m_headImgURL=" + GameState.scoreState.headImgUrl);

                    }
                    GlobalHolder.sharedCache.roleName = baseinfo.getName();
                    GlobalHolder.sharedCache.nickName = baseinfo.getLabel();
                    GlobalHolder.sharedCache.registrationTime = baseinfo.getDescription();
                    Logger.debug("2m_registrationTime = " + GameState.scoreState.registrationTime);
                    GlobalHolder.sharedCache.url = baseinfo.getUrl();
                    GlobalHolder.sharedCache.isMember = (baseinfo.getCount3() == 2);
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

                    PlayerDetail player = info.getProfile();
                    player.getSexIndex();
                    if (flag) {
                        GameState.scoreState.titleCode = player.getTitleCode();
                        GameState.scoreState.sexName = GameState3.statusText(player.getSexIndex());
                        GameState.scoreState.sexIndex = player.getSexIndex();
                        GameUtils.saveIntPref("sexIndex", GameState.scoreState.sexIndex);
                        GameState.scoreState.playCount = player.getPlayCount();
                        GameState.scoreState.drawCount = player.getDrawCount();

                        GameState.scoreState.loseCount = player.getLoseCount();
                        GameState.scoreState.runCount = player.getRunCount();
                        GameState.scoreState.escapeCount = player.getEscapeCount();
                        GameState.scoreState.fleeCount = player.getFleeCount();
                        GameState.scoreState.rankScore = player.getRankScore();
                        GameState.scoreState.rankTitle = player.getRankTitle();
                    }
                    GlobalHolder.sharedCache.titleCode = player.getTitleCode();
                    GlobalHolder.sharedCache.sexName = GameState3.statusText(player.getSexIndex());
                    GlobalHolder.sharedCache.sexIndex = player.getSexIndex();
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
                        // The lists are replaced rather than cleared, so a reply with zero game
                        // records leaves them empty. gameTypes, scores, winCounts, loseCounts,
                        // levelNames and rankValues share one index per record.
                        GameState.scoreState.gameTypes = new ArrayList<String>();
                        GameState.scoreState.scores = new ArrayList<String>();
                        GameState.scoreState.winCounts = new ArrayList<String>();
                        GameState.scoreState.loseCounts = new ArrayList<String>();
                        GameState.scoreState.levelNames = new ArrayList<String>();
                        GameState.scoreState.rankValues = new ArrayList<String>();

                        Logger.debug("gameInfoCount ======== " + infocount);
                        GameState.scoreState.achievements = new ArrayList<IntBox>();
                        for (int i = 0; i < infocount; i++) {
                            GameRecord gameinfo = info.getGameInfo(i);
                            int achieveCount = gameinfo.getCategoryCount();
                            GameState.scoreState.gameTypes.add(String.valueOf(gameinfo.getGameType()));
                            GameState.scoreState.scores.add(String.valueOf(gameinfo.getScore()));
                            GameState.scoreState.winCounts.add(String.valueOf(gameinfo.getWinCount()));
                            GameState.scoreState.loseCounts.add(String.valueOf(gameinfo.getLoseCount()));

                            // A record's position decides which score it feeds. Index 0 sets
                            // happyScore and index 1 sets classicScore. Every index from 2 on
                            // overwrites magicScore, so with four records the fourth one wins.
                            // levelNames stays aligned index by index with scores.
                            if (i == 0) {
                                GameState.scoreState.happyScore = gameinfo.getScore();
                                GameState.setHappyScore(gameinfo.getScore());
                                GameState.scoreState.levelNames.add(GameState.getCardLevelName(gameinfo.getScore()));
                            } else if (i == 1) {
                                GameState.scoreState.classicScore = gameinfo.getScore();
                                GameState.setClassicScore(gameinfo.getScore());
                                GameState.scoreState.levelNames.add(GameState.getRankName(gameinfo.getScore()));
                            } else {
                                GameState.scoreState.magicScore = gameinfo.getScore();
                                GameState.setMagicScore(gameinfo.getScore());
                                GameState.scoreState.levelNames.add(GameState.getLuckTitle(gameinfo.getScore()));
                            }
                            PlayTimer.getInstance().recordStage(i, gameinfo.getScore());
                            GameState.scoreState.rankValues.add(String.valueOf(gameinfo.getRankValue()));
                            // bean and coin are overwritten on every record, so the last record's
                            // values remain. With zero records they keep their earlier values.
                            GameState.scoreState.bean = gameinfo.getBean();
                            GameState.scoreState.coin = gameinfo.getCoin();
                            Logger.debug("OGDataManager.mUser.m_bean = " + GameState.scoreState.bean);
                            Logger.debug("OGDataManager.mUser.m_coin = " + GameState.scoreState.coin);
                            // Achievements are flattened across all records and categories, one
                            // IntBox per item. mode comes from the category timeout and left from
                            // its version; top, right and bottom come from the item id, weight and
                            // level. Two categories of 3 items each give 6 entries.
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
                                    GameState.scoreState.achievements.add(achieveData);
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
                    for (int i = 0; i < infocount; i++) {
                        GameRecord gameinfo = info.getGameInfo(i);
                        int achieveCount = gameinfo.getCategoryCount();
                        GlobalHolder.sharedCache.gameTypes.add(String.valueOf(gameinfo.getGameType()));
                        GlobalHolder.sharedCache.scores.add(String.valueOf(gameinfo.getScore()));
                        ValvaNix.writeLog2("score = " + gameinfo.getScore(), false);
                        GlobalHolder.sharedCache.winCounts.add(String.valueOf(gameinfo.getWinCount()));
                        GlobalHolder.sharedCache.loseCounts.add(String.valueOf(gameinfo.getLoseCount()));
                        // The positional rule is the same as for the account, but the level names
                        // come from different lookups: getCardTitle, getPlayerTitle and
                        // getStudyTitle.
                        if (i == 0) {
                            GlobalHolder.sharedCache.happyScore = gameinfo.getScore();
                            GlobalHolder.sharedCache.levelNames.add(GameState.getCardTitle(gameinfo.getScore()));
                        } else if (i == 1) {
                            GlobalHolder.sharedCache.classicScore = gameinfo.getScore();
                            GlobalHolder.sharedCache.levelNames.add(GameState.getPlayerTitle(gameinfo.getScore()));
                        } else {
                            GlobalHolder.sharedCache.magicScore = gameinfo.getScore();
                            GlobalHolder.sharedCache.levelNames.add(GameState.getStudyTitle(gameinfo.getScore()));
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
                        int taskLength = gameinfo.getTaskCount();
                        for (int count = 0; count < taskLength; count++) {
                            TaskInfo taskInfo = gameinfo.getTask(count);
                            TaskBounds taskdata = new TaskBounds();
                            taskdata.top = taskInfo.getRoomLevel();
                            taskdata.right = taskInfo.getGameCount();
                            taskdata.bottom = taskInfo.getGameTotal();
                            taskdata.left = taskInfo.getGameType();
                            // roomCache is keyed by room level, so a later task with the same
                            // level replaces the earlier one, across all records. This runs for
                            // any queried player, not only the account.
                            GameState2.roomCache.put(taskdata.top, taskdata);
                            Logger.debug("taskInfo.roomlevel=" + taskdata.top);
                            Logger.debug("taskInfo.gamecount=" + taskdata.right);
                            Logger.debug("taskInfo.gametotal=" + taskdata.bottom);
                            Logger.debug("taskInfo.gametype=" + taskdata.left);
                        }
                    }
                } else if (var_type == 1) {
                    UserBalance balance = info.getBalance();
                    GameState.scoreState.bean = balance.getBean();
                    GameState.scoreState.coin = balance.getCoin();
                    GameState.scoreState.coinChange = balance.getCoinChange();
                    GameState.scoreState.memberBalanceDay = balance.getMemberDay();
                    // Type 1 carries balances only. Membership here comes from the day count: 0
                    // days gives false and 5 gives true. Type 0 instead uses getCount3() == 2.
                    if (GameState.scoreState.memberBalanceDay > 0) {
                        GameState.scoreState.isMember = true;
                    } else {
                        GameState.scoreState.isMember = false;
                    }

                    GameState.setSessionToken(toDayCount(balance.getMemberDay()));
                    GameState.setFrameTag(toDateString(balance.getMemberDate()));
                    Logger.debug("OGDataManager.mUser.m_bean=" + GameState.scoreState.bean);
                    Logger.debug("OGDataManager.mUser.m_coin=" + GameState.scoreState.coin);
                    Logger.debug("OGDataManager.mUser.m_memberBalanceDay=" + GameState.scoreState.memberBalanceDay);
                    Logger.debug("OGDataManager.mUser.m_coinChange=" + GameState.scoreState.coinChange);
                    ValvaNix.writeLog1("[用户信息Ack]金币=" + GameState.scoreState.coin + "/" + balance.getBean(), false);

                    GameState.scoreState.blueMemberBalanceDay = balance.getBlueMemberDay();
                    if (GameState.scoreState.blueMemberBalanceDay > 0) {
                        GameState.scoreState.isBlueMember = true;
                    } else {
                        GameState.scoreState.isBlueMember = false;
                    }
                    GameState.setBadgeUrl(toDateString(balance.getBlueMemberDate()));
                    GameState.setLogoUrl(toDayCount(balance.getBlueMemberDay()));

                    Logger.debug("OGDataManager.mUser.m_bluememberBalanceDay=" + GameState.scoreState.blueMemberBalanceDay);
                    Logger.debug("OGDataManager.mUser.m_bluememberBalanceDayStr=" + GameState.scoreState.blueMemberBalanceDayStr);
                    Logger.debug("OGDataManager.mUser.m_bluememberBalanceDateStr=" + GameState.scoreState.blueMemberBalanceDateStr);
                }
                // Reached for type 0, type 1 and any other type once status is 0. A nonzero status
                // sends nothing.
                Logger.debug("EVENT_ID_COMMON_ON_UPDATEUSER");
                EventQueue.getInstance().sendMessage(65538);

            }
        } catch (Exception e) {

            // Any parse or runtime failure posts 703. Fields assigned before the throw keep their
            // new values.
            EventQueue.getInstance().sendMessage(703);
            Logger.log(LogTag.DEV_ALL,
                    LogModule.MODULE_SOCKET, "onOGPlayerInfoAck exception" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Creates the single instance on the first call and returns the same one afterwards.
     */
    public static CommonRequestSender getInstance() {
        if (instance == null) {
            instance = new CommonRequestSender();
        }
        return instance;
    }

    private void handleModifyPlayerInfoAck(byte[] data) {
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGModifyPlayerInfoAck");
        ModifyPlayerInfoAckBuilder builder = ModifyPlayerInfoAck.newBuilder();
        try {
            builder.mergeFrom(data);
            ModifyPlayerInfoAck info = builder.build();
            // A nonzero result only calls onSaveFailed. A packet that fails to parse calls neither
            // onSaveSuccess nor onSaveFailed.
            if (info.getResult() == 0) {
                GameState.scoreState.nickName = info.getNickName();
                // This is the same one-time rename task as in the player info ack. Here the entry
                // used is ACTION_TWO - 1, guarded by size > ACTION_TWO.
                if (GameUtils.getUserPrefOrDefault("fish_task_state_changename").compareTo("1") != 0) {
                    if (GameState.lastHint.trim().length() == 0) {
                        GameState.lastHint = GameState.scoreState.nickName;
                    } else {
                        if (GameState.scoreState.nickName.compareTo(GameState.lastHint) != 0) {
                            GameUtils.savePrefWithUser("fish_task_state_changename", 1);
                            if (TaskPanel.normalTasks != null && TaskPanel.normalTasks.size() > TaskPanel.ACTION_TWO) {
                                TaskItem item = (TaskItem) TaskPanel.normalTasks.get(TaskPanel.ACTION_TWO - 1);
                                item.actionType = TaskPanel.ID_KIND_INT;  // 记录完成设置昵称
                            }
                            GameEvent event = new GameEvent(1114314);
                            Bundle bu = new Bundle();
                            bu.putInt("tasktype", TaskPanel.TAB_NORMAL);
                            event.setBundle(bu);
                            EventQueue.getInstance().addEvent(event);
                        }
                    }
                }

                GameState.setPlayerTag(info.getNickName());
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
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "OGCom2ClientNotifyMsg");

        ChargeResultBuilder chargeBuilder = ChargeResult.newBuilder();
        Logger.debug("jinbidaozhang !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
        try {
            chargeBuilder.mergeFrom(data);
            ChargeResult result = chargeBuilder.build();
            String extend = result.getExtend();
            RecordData record = result.getRecord();
            int var_result = record.getCount6();
            String var_content = record.getLabel();
            // var_title is declared outside the loop. Once an id 4 entry sets it, later entries in
            // the same notification also use it in the message box.
            String var_title = null;

            Logger.debug("var_result:" + var_result + " var_content:" + var_content + " extend=" + extend);

            ValvaNix.writeLog2("充值到账 var_result=" + var_result + " var_extend=" + extend + "END", false);
            // Results 0 and 2 both apply every entry, but most messages only appear for 0, so
            // result 2 mostly updates balances and flags silently. Result 1 shows the content as
            // it is, and any other result does nothing.
            if (var_result == 0 || var_result == 2) {
                int count = record.getIntValueCount();
                long var_add;
                Logger.debug("count:" + count);
                // The record holds parallel arrays sized by getIntValueCount(). For each index i,
                // getExtraLongValue is the amount put into tips, getLongValue is the value written
                // to coin or bean, and getInt selects the branch.
                for (int i = 0; i < count; i++) {
                    var_add = record.getExtraLongValue(i);
                    long var_value = record.getLongValue(i);

                    int var_id = record.getInt(i);
                    GameUtils.formatCoinCount(var_add);

                    Logger.debug("add:" + var_add);
                    Logger.debug("value:" + var_value);
                    Logger.debug("id:" + var_id);

                    ValvaNix.writeLog2("充值到账 add=" + var_add + "  value=" + var_value + " id=" + var_id, false);

                    // hallTip: 提示经大厅显示; flag: 循环末尾是否还需显示后台提示
                    boolean hallTip = false;
                    boolean flag = true;
                    if (var_id == 1) {
                        hallTip = true;
                        GameState.scoreState.isMember = true;
                        EventQueue.getInstance().sendMessage(902);
                        EventQueue.getInstance().sendMessage(65540);
                        EventQueue.getInstance().sendMessage(1114215);
                    } else if (var_id == 4) {
                        var_title = "温馨提示";
                        GameData.getInstance().waiting = false;
                        // The guest flag is cleared only when pendingLevel is zero or negative.
                        if (GameState.isGuest && GameState.pendingLevel <= 0) {
                            GameState.isGuest = false;
                        }
                        GameData.getInstance().resetWaitState();
                        EventQueue.getInstance().sendMessage(65541);
                    } else if (var_id == 2) { //金币刷新
                        hallTip = true;
                        GameState.scoreState.coin = var_value;
                        GlobalHolder.sharedCache.coin = var_value;
                        EventQueue.getInstance().sendMessage(65538);
                        // In a game, result 0 queues the tip into lookHandsList instead of opening
                        // a dialog. Result 2 keeps flag set, but the fallback below still needs
                        // result 0, so nothing is shown.
                        if (GameData.getInstance().isGameStarted()) {
                            if (var_result == 0) {
                                flag = false;
                                String tip = GameUtils.formatPlaceholders(new String[]{OGWorld.instance.getString(2131099837), String.valueOf(var_add)});
                                GameData.getInstance().lookHandsList.add(tip);
                                EventQueue.getInstance().sendMessage(1114202);
                            }
                        } else {
                            // Outside a game, flag is cleared for both results, so the fallback
                            // never repeats this text.
                            flag = false;
                            if (var_result == 0) {
                                if (ProjectModule.isEnabled()) {
                                    GameUtils.showToast(GameUtils.formatPlaceholders(new String[]{OGWorld.instance.getString(2131099837), String.valueOf(var_add)}));
                                } else {
                                    String tip = GameUtils.formatPlaceholders(new String[]{OGWorld.instance.getString(2131099836), String.valueOf(var_add)});
                                    HallController.getInstance().showDialog(OGWorld.instance.getString(2131099882), tip, 1114180);
                                }
                            }
                        }
                    } else if (var_id == 3) { //金豆刷新
                        Logger.debug("jindoudaozhang event");
                        hallTip = true;
                        GameState.scoreState.bean = var_value; //更新金豆
                        GlobalHolder.sharedCache.bean = var_value; //更新金豆
                        EventQueue.getInstance().sendMessage(65538);
                        if (var_result == 0) {
                            flag = false;
                            String tip = GameUtils.formatPlaceholders(new String[]{OGWorld.instance.getString(2131099838), String.valueOf(var_add)});
                            HallController.getInstance().showTip(tip);
                            // extend 第5项为 unlock_level 时同时解锁场次
                            String[] param = GameUtils.parseMobclickArgs(extend);
                            // Needs at least five fields, and the fifth (index 4) must equal
                            // "unlock_level".
                            if (param != null && param.length >= 5 && "unlock_level".equals(param[4])) {
                                LevelStore.setExchangeTarget(4390920);
                            }
                        }
                    } else if (var_id == 9) {
                        hallTip = true;
                    } else {

                        // These ids set hallTip but clear flag, so the fallback is skipped. For
                        // result 0 the content goes to a dialog or into lookHandsList. Id 10 alone
                        // also posts 1114202 while a game runs, for either result.
                        if (var_id == 10 || var_id == 11 || var_id == 12 || var_id == 13 || var_id == 14) {
                            if (var_result == 0 || var_result == 2) {
                                hallTip = true;
                                flag = false;
                                EventQueue.getInstance().sendMessage(65540);
                                if (var_id == 12) {
                                    GameState.scoreState.isMember = true;
                                    EventQueue.getInstance().sendMessage(902);
                                } else if (var_id == 13) {
                                    EventQueue.getInstance().sendMessage(1114215);
                                }

                                if (!GameData.getInstance().isGameStarted()) {
                                    if (var_result == 0)
                                        HallController.getInstance().showDialog(OGWorld.instance.getString(2131099882), var_content, 1114180);
                                } else {
                                    if (var_result == 0) {
                                        GameData.getInstance().lookHandsList.add(var_content);
                                    }
                                    if (var_id == 10) {
                                        EventQueue.getInstance().sendMessage(1114202);
                                    }
                                }
                            }
                        } else if (var_id >= 20 && var_id <= 28) {
                            GameState.scoreState.bean = var_value;
                            GlobalHolder.sharedCache.bean = var_value;
                            EventQueue.getInstance().sendMessage(902);
                            EventQueue.getInstance().sendMessage(65540);
                            EventQueue.getInstance().sendMessage(1114215);
                            hallTip = true;
                            EventQueue.getInstance().sendMessage(1114215);
                            EventQueue.getInstance().sendMessage(65538);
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
                            // Any other id only posts 65540 and leaves the message to the fallback
                            // below.
                            EventQueue.getInstance().sendMessage(65540);
                        }
                    }
                    // This is the shared fallback message. It is shown only for result 0, with
                    // flag still set and non-blank content. Branches that show their own text
                    // clear flag so it is not shown twice.
                    if (var_result == 0 && flag && var_content != null && var_content.trim().length() > 0) {
                        if (hallTip) {
                            HallController.getInstance().showTip(var_content);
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
                // Runs once per notification, after all entries, for results 0 and 2.
                requestUserItemList();
                String[] param = GameUtils.parseMobclickArgs(extend);
                if (param != null) {
                    // Needs at least four fields, with a numeric third one. Otherwise the
                    // exception is caught below, after the item list request has already been
                    // sent.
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

}
