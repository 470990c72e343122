package unnamed;

import android.os.Bundle;
import android.os.Message;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;
import com.og.base.log.ValvaNix;
import java.util.ArrayList;
import java.util.List;

public class CommonRequestSender extends BaseSocketHandler implements SocketMessageListener {
    private static CommonRequestSender instance;
    public static int lastErrorCode = 0;
    private static int errorCount = 0;
    private static int errorIdx = -1;

    /**
     * Applies an item operation ack. A non-zero result only shows a failure box. On success, only
     * groups whose key exactly equals the current account name are applied. Head items update
     * pendingGoods, prop items update luckBagList, and other types are ignored.
     */
    private void handleItemOperateAck(byte[] data) {
        ValvaNix.writeLog1("[onOGNewItemOperateAck]", false);
        DebugLog.log(LogLevel.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemOperateAck");
        ItemOperateAck.Builder builder = ItemOperateAck.newBuilder();

        try {
            builder.mergeFrom(data);
            ItemOperateAck ack = builder.build();
            int resultCode = ack.getResultCode();
            DebugLog.debug("onOGNewItemOperateAck resultCode = " + resultCode);
            ValvaNix.writeLog2("onOGNewItemOperateAck resultCode = " + resultCode, false);
            if (resultCode == 0) {
                String goodsCode = ack.getGoodsInfo().getCode();
                // All pending entries lose the sponsored flag before the group is applied. Entries
                // rebuilt below are constructed anew.
                if (ImageLoader2.isHeadItem(goodsCode)) {
                    int size = UserData.pendingGoods.size();

                    for (int i = 0; i < size; i++) {
                        ((BagItem) UserData.pendingGoods.get(i)).setSponsored(false);
                    }
                }

                int resultCount;
                int groupCount = resultCount = ack.getGroupCount();
                DebugLog.debug("onOGNewItemOperateAck resultCount = " + resultCount);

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
                            DebugLog.debug("[imgurl]=" + imageUrl);
                            // Any non-zero score counts as equipped.
                            boolean equipped = item.getScore() != 0;
                            // These long fields are narrowed to int, so values past the int range
                            // wrap.
                            int createdAt = (int) item.getCreatedAt();
                            String description = item.getDescription();
                            int count = (int) item.getTimestamp();
                            int priority = item.getPriority();
                            int rank = item.getRank();
                            boolean ranked = false;
                            // Ranks other than 0 and 1 leave ranked false.
                            if (rank == 0) {
                                ranked = false;
                            } else if (1 == rank) {
                                ranked = true;
                            }

                            // A blank or whitespace-only tag falls back to the local tag for the
                            // title, but only when that lookup is non-empty.
                            if (imageUrl.trim().length() == 0 && AppUtil.getLocalTag(title).length() > 0) {
                                imageUrl = AppUtil.getLocalTag(title);
                            }

                            if (title.contains(ImageLoader2.loudspeakerType)) {
                                UserData.pendingIndex = createdAt;
                            }

                            // If the timestamp count is zero or negative, count falls back to
                            // createdAt, clamped at zero. Timestamp 0 and createdAt 5 give count
                            // 5. Timestamp -3 and createdAt -1 give count 0, which removes a
                            // matching entry below.
                            int fallbackCount = 0;
                            if (createdAt > 0) {
                                fallbackCount = createdAt;
                            }

                            if (count <= 0) {
                                count = fallbackCount;
                            }

                            BagItem bagItem = AppUtil.getBagDataByPid(goodsCode);
                            if (bagItem != null && bagItem.getUnit().compareTo(title) == 0) {
                                item.getTotal();
                            }

                            int weight = item.getWeight();
                            DebugLog.debug("onOGNewItemOperateAck[" + groupIndex + "]=" + subtitle + "/" + title + "/" + createdAt + "/" + description + "/" + priority + "/" + title + "/type=" + type);
                            if (ImageLoader2.isHeadItem(type)) {
                                // Equipping switches gameType to 3 and posts message 53 carrying
                                // the image URL to the load handler. The confirmation box appears
                                // only when a bag entry exists for goodsCode.
                                if (equipped) {
                                    GameState2.gameType = 3;
                                    Message message = new Message();
                                    message.what = 53;
                                    message.obj = imageUrl;
                                    OGWorld.instance.loadHandler.sendMessage(message);
                                    if (bagItem != null) {
                                        String text = "您已成功装备" + bagItem.getSubtitle() + "头像！";
                                        OGMSGBox.getInstance().showMsg("提示", text);
                                    }

                                    if (AppUtil.indexOfChildById(2131297229) != -1 && PropertyManager.getInstance().getStateId() == 1441792) {
                                        EventBus.getInstance().sendMessage(3145731);
                                    }
                                }

                                // Upsert keyed by subtitle and title. If no entry is found and
                                // count is 0, nothing changes. If an entry is found, count 0
                                // removes it and any other count replaces it. Any other count with
                                // no entry adds a new one.
                                BagItem newItem = new BagItem(imageUrl, subtitle, title, title, "", 0, type, count, null, false, equipped, true, description, priority, createdAt, ranked, weight);
                                int index = AppUtil.indexOfItem(subtitle, title, UserData.pendingGoods);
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
                            } else if (ImageLoader2.isPropItem(type)) {
                                BagItem newItem = new BagItem(imageUrl, subtitle, title, title, "", 0, type, count, null, false, equipped, true, description, priority, createdAt, ranked, weight);
                                int index = AppUtil.indexOfItem(subtitle, title, UserData.luckBagList);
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

                // Sent once after all groups, even when no item matched.
                EventBus.getInstance().sendMessage(65538);
            } else {
                OGMSGBox.getInstance().showMsg("提示", "亲，使用道具失败，老板要求再壁咚一次！");
            }
        } catch (Exception e) {
            AppUtil.hideTimeLoading();
            DebugLog.log(LogLevel.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemOperateAck exception" + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Loads the current online award. On success the size field selects the kind: 3 uses the tag,
     * 2 coin, 1 bean. Any other size keeps the previous lastMessage.
     */
    private void handleOnlineAward(byte[] data) {
        DebugLog.log(LogLevel.DEV_ALL, LogModule.MODULE_SOCKET, "OGOnlineAwardAck");
        StatusInfo.Builder builder = StatusInfo.newBuilder();

        try {
            builder.mergeFrom(data);
            StatusInfo status = builder.build();
            int result = status.getCode();
            DebugLog.debug("[onOGOnlineAwardAck].varresult=" + result + "/" + status.getSize());
            if (result == 0) {
                UserData.scoreStage = status.getTime();
                UserData.clearCount = status.getSize();
                if (UserData.clearCount == 3) {
                    UserData.lastMessage = status.getTag();
                } else if (UserData.clearCount == 2) {
                    UserData.lastMessage = ImageLoader2.coinItem;
                } else if (UserData.clearCount == 1) {
                    UserData.lastMessage = ImageLoader2.beanItem;
                }

                UserData.reserveCounter = status.getOffset();
                GameState.lastRequestTime = status.getStamp();
                UserData.luckScore = GameState.lastRequestTime;
                String congrats = status.getName();
                // An empty or null name keeps the existing congratulation text.
                if (congrats != null && !congrats.equals("")) {
                    AwardView.congratsText = congrats;
                }

                ValvaNix.writeLog1("[获取在线奖励配置]" + UserData.clearCount + "/" + status.getTag() + "/" + UserData.lastMessage, false);
                GameMessage message = new GameMessage(1114307);
                Bundle bundle = new Bundle();
                bundle.putInt("state", GameState2.BOX_COUNTDOWN);
                message.setBundle(bundle);
                EventBus.getInstance().addEvent(message);
                DebugLog.debug("[onOGOnlineAwardAck].time=" + UserData.scoreStage);
            } else {
                // A failed result resets every award field to -1 and marks the box done.
                UserData.scoreStage = -1;
                UserData.clearCount = -1;
                UserData.reserveCounter = -1;
                GameState.lastRequestTime = -1L;
                UserData.luckScore = GameState.lastRequestTime;
                GameMessage message = new GameMessage(1114307);
                Bundle bundle = new Bundle();
                bundle.putInt("state", GameState2.STATE_DONE);
                message.setBundle(bundle);
                EventBus.getInstance().addEvent(message);
            }
        } catch (Exception e) {
            DebugLog.log(LogLevel.DEV_ALL, LogModule.MODULE_SOCKET, "onOGOnlineAwardAck exception" + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Handles the claim result for the current online award. On success it shows that award, then
     * stores the next award's timing and kind. A result of 1 with text only shows a toast, and
     * other results do nothing visible.
     */
    private void handleGetOnlineAward(byte[] data) {
        DebugLog.log(LogLevel.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetOnlineAwardAck");
        OnlineAwardAck.Builder builder = OnlineAwardAck.newBuilder();

        try {
            builder.mergeFrom(data);
            OnlineAwardAck ack = builder.build();
            int result = ack.getResult();
            String content = ack.getContent();
            DebugLog.debug("[onOGGetOnlineAwardAck]" + result + "/" + UserData.clearCount + "/" + content);
            ValvaNix.writeLog1("[OGGetOnlineAwardAck].奖励类型=" + UserData.clearCount + ", Content=" + content + "/消息" + ack.getType() + "/数量" + ack.getCount(), false);
            AppUtil.hideTimeLoading();

            if (result == 0) {
                // In effect this branch runs only when clearCount is 3.
                if (UserData.clearCount != 1 && UserData.clearCount != 2 && UserData.clearCount == 3) {
                    ValvaNix.writeLog1("道具CODE=" + ack.getItemCode(), false);
                    DebugLog.debug("[onOGGetOnlineAwardAck].code=" + ack.getItemCode());
                    if (UserData.lastMessage.length() != 0) {
                        // replaceAll treats the pattern as a regex and the item name as a
                        // replacement string. A '$' or '\' in the name is therefore interpreted
                        // rather than copied.
                        content = content.replaceAll("道具", ImageLoader2.getItemName(UserData.lastMessage));
                    }
                }

                if (content != null && !content.equals("")) {
                    AwardView.congratsText = content;
                }

                // The toast and name substitution above use the award being claimed, still held in
                // clearCount and lastMessage. The fields below then overwrite them with the next
                // award from the ack, so moving this call after them would show the next award
                // instead of this one.
                AwardManager.getInstance().showAward(1, UserData.lastMessage);
                UserData.scoreStage = ack.getTime();
                UserData.clearCount = ack.getType();
                UserData.reserveCounter = ack.getCount();
                if (UserData.clearCount == 3) {
                    UserData.lastMessage = ack.getItemCode();
                } else if (UserData.clearCount == 2) {
                    UserData.lastMessage = ImageLoader2.coinItem;
                } else if (UserData.clearCount == 1) {
                    UserData.lastMessage = ImageLoader2.beanItem;
                }

                DebugLog.debug("[onOGGetOnlineAwardAck].time=" + UserData.scoreStage);
                // A positive time means another award is pending and starts the countdown.
                // Otherwise every award field is reset to the -1 sentinel and the box is marked
                // done.
                if (UserData.scoreStage > 0) {
                    GameState.lastRequestTime = ack.getTimeLong();
                    UserData.luckScore = GameState.lastRequestTime;
                    GameMessage message = new GameMessage(1114307);
                    Bundle bundle = new Bundle();
                    bundle.putInt("state", GameState2.BOX_COUNTDOWN);
                    message.setBundle(bundle);
                    EventBus.getInstance().addEvent(message);
                } else {
                    UserData.scoreStage = -1;
                    UserData.clearCount = -1;
                    UserData.reserveCounter = -1;
                    GameState.lastRequestTime = -1L;
                    UserData.luckScore = GameState.lastRequestTime;
                    GameMessage message = new GameMessage(1114307);
                    Bundle bundle = new Bundle();
                    bundle.putInt("state", GameState2.STATE_DONE);
                    message.setBundle(bundle);
                    EventBus.getInstance().addEvent(message);
                }

                GameMessage message = new GameMessage(65540);
                EventBus.getInstance().addEvent(message);
            } else if (result == 1 && content != null && !content.equals("")) {
                OGMSGBox.getInstance().showLongToast(content);
            }
        } catch (Exception e) {
            DebugLog.log(LogLevel.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetOnlineAwardAck exception" + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Rebuilds the daily task list from the ack. The loading indicator is hidden before parsing
     * starts. A non-zero result leaves the existing list and sends no events.
     */
    private void handleDailyTaskInfo(byte[] data) {
        ValvaNix.writeLog1("[onGetUserTDInfoAck]", false);
        DebugLog.log(LogLevel.DEV_ALL, LogModule.MODULE_SOCKET, "onGetUserTDInfoAck");
        DailyTaskInfo.Builder builder = DailyTaskInfo.newBuilder();
        AppUtil.hideTimeLoading();

        try {
            builder.mergeFrom(data);
            DailyTaskInfo info = builder.build();
            int result = info.getResult();
            DebugLog.debug("[onGetUserTDInfoAck]" + result + "/" + info.getTaskCount());
            ValvaNix.writeLog1("收到每日任务" + result + "数量" + info.getTaskCount(), false);
            if (result == 0) {
                if (TaskType.dailyTasks == null) {
                    TaskType.dailyTasks = new ArrayList<>();
                }

                // The list is cleared before the loop, and the sorted lists are only added after
                // it. An exception on any task, such as one with no reward or condition at index
                // 0, therefore leaves dailyTasks empty rather than half-filled.
                TaskType.dailyTasks.clear();
                List ongoingTasks = new ArrayList<>();
                List finishedTasks = new ArrayList<>();
                List rewardedTasks = new ArrayList<>();
                int taskCount = info.getTaskCount();

                for (int i = 0; i < taskCount; i++) {
                    DailyTask task = info.getTask(i);
                    TaskReward reward = task.getRewardAt(0);
                    TaskItem taskItem = new TaskItem();
                    taskItem.type = TaskType.TAB_DAILY;
                    String taskKey = taskItem.taskKey = task.getTaskKey();
                    taskItem.iconType = task.getTitle();
                    taskItem.rewardSlots = 0;
                    taskItem.imageUrl = TaskType.lookupText(taskKey);
                    taskItem.description = reward.getAmount();
                    int target = (int) reward.getConditionAt(0).getValue();
                    taskItem.targetCount = target;
                    int status = taskItem.status = reward.getConditionAt(0).getType();
                    Condition condition = reward.getConditionList().getCondition(0);
                    // A matching rule lowers the target, by a fixed amount (0) or to a percentage (1)
                    if (status == condition.getType()) {
                        int threshold = condition.getThreshold();
                        int mode = condition.getValue();
                        if (mode == 0) {
                            // Fixed mode subtracts the threshold, so target 10 and threshold 3
                            // give 7. A negative result is clamped to 0.
                            taskItem.targetCountVip = target - threshold;
                            if (taskItem.targetCountVip < 0) {
                                taskItem.targetCountVip = 0;
                            } else if (UserData.isRoomOpen() || UserData.isOnline()) {
                                taskItem.targetCount = taskItem.targetCountVip;
                            }
                        } else if (mode == 1) {
                            // Percentage mode rounds up. Threshold 80 and target 10 give 8, and
                            // threshold 75 with target 10 gives ceil(7.5) = 8. The division uses
                            // float arithmetic.
                            taskItem.targetCountVip = (int) Math.ceil(threshold / 100.0F * target);
                            if (UserData.isRoomOpen() || UserData.isOnline()) {
                                taskItem.targetCount = taskItem.targetCountVip;
                            }
                        }
                    }

                    int progress = (int) reward.getProgressAt(0).getValue();
                    // targetCountVip is the value set by the matching rule above.
                    if (UserData.isRoomOpen() || UserData.isOnline()) {
                        target = taskItem.targetCountVip;
                    }

                    // Progress is capped at the target in effect, so progress 12 against target 10
                    // is stored as 10. When the room is open or the user is online, the target in
                    // effect is targetCountVip.
                    if (progress >= target) {
                        progress = target;
                    }

                    taskItem.progressCount = progress;
                    taskItem.subtitle = TaskType.describeRewards(reward);
                    int rewardType = reward.getRewardType();
                    if (UserData.isRoomOpen() || UserData.isOnline()) {
                        target = taskItem.targetCountVip;
                    }

                    // Reward type 0 sorts by progress into finished or ongoing, and type 1 marks
                    // the task done. Other reward types set no actionType here.
                    if (rewardType == 0) {
                        if (progress >= target) {
                            taskItem.actionType = TaskType.ID_KIND_INT;
                        } else {
                            taskItem.actionType = TaskType.ID_KIND_STRING;
                        }
                    } else if (rewardType == 1) {
                        taskItem.actionType = TaskType.STATUS_DONE;
                    }

                    taskItem.flag = task.getFlag();
                    // Reward snapshots are rebuilt only for tasks whose type equals
                    // STATUS_CLAIMED. Other tasks keep whatever rewards list they already had.
                    if (task.getType() == TaskType.STATUS_CLAIMED) {
                        if (taskItem.rewards == null) {
                            taskItem.rewards = new ArrayList<>();
                        } else {
                            taskItem.rewards.clear();
                        }

                        for (int j = 0; j < reward.getSubRewardCount(); j++) {
                            TaskType.Snapshot snapshot = new TaskType.Snapshot();
                            snapshot.level = reward.getSubReward(j).getLevel();
                            snapshot.score = reward.getSubReward(j).getScore();
                            if (reward.getSubReward(j).getSpec().getItemCount() > 0) {
                                // Only the first spec item is read. Id 102 maps to coin and id 101
                                // to bean, and any other id skips the sub-reward entirely. With no
                                // items, the first extra supplies label and quantity. With
                                // neither, the sub-reward is skipped.
                                if (reward.getSubReward(j).getSpec().getItem(0).getId() == 102) {
                                    snapshot.label = ImageLoader2.coinItem;
                                    snapshot.timestamp = reward.getSubReward(j).getSpec().getItem(0).getAmount();
                                } else {
                                    if (reward.getSubReward(j).getSpec().getItem(0).getId() != 101) {
                                        continue;
                                    }

                                    snapshot.label = ImageLoader2.beanItem;
                                    snapshot.timestamp = reward.getSubReward(j).getSpec().getItem(0).getAmount();
                                }
                            } else {
                                if (reward.getSubReward(j).getSpec().getExtraCount() <= 0) {
                                    continue;
                                }

                                snapshot.label = reward.getSubReward(j).getSpec().getExtraAt(0).getId();
                                snapshot.timestamp = reward.getSubReward(j).getSpec().getExtraAt(0).getQuantity();
                            }

                            DebugLog.debug("[解析奖励列表]" + taskItem.taskKey + "/" + snapshot.level + "/" + snapshot.score + "/" + snapshot.label + "/" + snapshot.timestamp);
                            ValvaNix.writeLog1("[解析奖励列表]" + taskItem.taskKey + "/min=" + snapshot.level + "/max=" + snapshot.score + "/" + snapshot.label + "/数量" + snapshot.timestamp, false);
                            taskItem.rewards.add(snapshot);
                        }
                    }

                    taskItem.title = reward.getTitle();
                    if (reward.getExtras().getExtraCount() > 0) {
                        taskItem.linkUrl = reward.getExtras().getExtraAt(0).getId();
                    }

                    // Tasks are bucketed only by these three action types. A task matching none of
                    // them is left out of dailyTasks.
                    if (taskItem.actionType == TaskType.ID_KIND_STRING) {
                        ongoingTasks.add(taskItem);
                    } else if (taskItem.actionType == TaskType.ID_KIND_INT) {
                        finishedTasks.add(taskItem);
                    } else if (taskItem.actionType == TaskType.STATUS_DONE) {
                        rewardedTasks.add(taskItem);
                    }

                    DebugLog.debug("[onGetUserTDInfoAck]" + taskItem.taskKey + "/name=" + taskItem.title + "/" + taskItem.description + "/" + taskItem.subtitle + "/" + taskItem.progressCount + "/" + taskItem.targetCount + "/" + taskItem.linkUrl);
                    ValvaNix.writeLog1("每日任务[" + i + "]" + taskItem.taskKey + "/" + taskItem.type + "/" + taskItem.subtitle + "/阶段" + taskItem.flag, false);
                }

                // Each insert goes to the front: finished tasks end up first, then ongoing, then rewarded
                if (rewardedTasks.size() != 0) {
                    TaskType.dailyTasks.addAll(0, rewardedTasks);
                }

                if (ongoingTasks.size() != 0) {
                    TaskType.dailyTasks.addAll(0, ongoingTasks);
                }

                if (finishedTasks.size() != 0) {
                    TaskType.dailyTasks.addAll(0, finishedTasks);
                }

                // The list, refresh and tab events are posted only after a successful rebuild.
                GameMessage listMessage = new GameMessage(2359308);
                EventBus.getInstance().addEvent(listMessage);
                GameMessage refreshMessage = new GameMessage(16711752);
                EventBus.getInstance().addEvent(refreshMessage);
                GameMessage tabMessage = new GameMessage(1114314);
                Bundle bundle = new Bundle();
                bundle.putInt("tasktype", TaskType.TAB_DAILY);
                tabMessage.setBundle(bundle);
                EventBus.getInstance().addEvent(tabMessage);
            }
        } catch (Exception e) {
            AppUtil.hideTimeLoading();
            DebugLog.log(LogLevel.DEV_ALL, LogModule.MODULE_SOCKET, "onGetUserTDInfoAck exception" + e.getMessage());
            e.printStackTrace();
        }

    }

    private void handleTakeTaskReward(byte[] data) {
        DebugLog.log(LogLevel.DEV_ALL, LogModule.MODULE_SOCKET, "onOGTakeUserTaskRewardAck");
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
                // A level-cleared result only resets autoDiscard. No task bookkeeping, refresh or
                // reward display happens on that path.
                if (taskResult.isLevelCleared()) {
                    GameManager2.getInstance().autoDiscard = false;
                } else {
                    // The reward lists are rebuilt from this ack, so earlier entries are dropped.
                    TaskItem taskItem = TaskType.findDailyTask(taskId);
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
                            // Key "101" is a bean reward and credits both bonusA and bonusB. Key
                            // "102" is a coin reward and credits bonusC. Other keys are recorded
                            // as they are.
                            if (taskResult.getRewardAt(i).getKey().equals("101")) {
                                taskItem.extras.add(ImageLoader2.beanItem);
                                UserData.scoreState.bonusA += taskResult.getRewardAt(i).getValue();
                                UserData.scoreState.bonusB += taskResult.getRewardAt(i).getValue();
                            } else if (taskResult.getRewardAt(i).getKey().equals("102")) {
                                taskItem.extras.add(ImageLoader2.coinItem);
                                UserData.scoreState.bonusC += taskResult.getRewardAt(i).getValue();
                            } else {
                                taskItem.extras.add(taskResult.getRewardAt(i).getKey());
                                // The coupon balance is credited only while the current balance is
                                // zero or more.
                                if (taskResult.getRewardAt(i).getKey().equals(ImageLoader2.exchangeCouponItem) && ExchangeCenter.getInstance().getCoupon() >= 0L) {
                                    ExchangeCenter.getInstance().setCoupon(ExchangeCenter.getInstance().getCoupon() + taskResult.getRewardAt(i).getValue());
                                }
                            }

                            ValvaNix.writeLog1("[每日任务宝箱][taskId]" + taskId + "/奖励" + taskResult.getRewardAt(i).getKey() + "/" + taskResult.getRewardAt(i).getValue(), false);
                            // Overwritten on each pass, so it ends holding the last reward's
                            // value.
                            AwardView.awardValue = taskResult.getRewardAt(i).getValue();
                            taskItem.children.add(Long.valueOf(taskResult.getRewardAt(i).getValue()));
                        }
                    }

                    // Marked done even when no local task matched taskId.
                    TaskType.markDailyDone(taskId);
                    GameMessage listMessage = new GameMessage(2359308);
                    EventBus.getInstance().addEvent(listMessage);
                    if (AppUtil.indexOfChildById(2131299220) != -1 && taskResult.getRewardCount() > 0) {
                        SceneManager.getInstance().showTaskAward(taskId);
                    }

                    GameMessage takenMessage = new GameMessage(16711753);
                    Bundle bundle = new Bundle();
                    bundle.putString("taskId", taskId);
                    takenMessage.setBundle(bundle);
                    EventBus.getInstance().addEvent(takenMessage);
                    GameMessage tabMessage = new GameMessage(1114314);
                    Bundle tabBundle = new Bundle();
                    tabBundle.putInt("tasktype", TaskType.TAB_DAILY);
                    tabMessage.setBundle(tabBundle);
                    EventBus.getInstance().addEvent(tabMessage);
                    // Asks the server for fresh progress after the local state has been updated.
                    requestDailyTaskProgress();
                }

                // Runs on both the level-cleared and the task path.
                if (GoodsIds.getInstance().isConnected()) {
                    GoodsIds.getInstance().sendPurchaseRefresh();
                }

                // Posted after every successful ack.
                GameMessage message = new GameMessage(65541);
                EventBus.getInstance().addEvent(message);
            }
        } catch (Exception e) {
            AppUtil.hideTimeLoading();
            DebugLog.log(LogLevel.DEV_ALL, LogModule.MODULE_SOCKET, "onOGTakeUserTaskRewardAck exception" + e.getMessage());
            e.printStackTrace();
        }

        // This runs on every path: success, non-zero result, and after a caught exception.
        AnimationManager.getInstance().enabled = false;
    }
}
