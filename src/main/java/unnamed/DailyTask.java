package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message. Field numbers, fixed: 1 taskKey, 2 title, 3 flag, 4 type, 5 reward[].
 */
public final class DailyTask extends BaseUiView {

  private static final DailyTask DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DailyTask();
    ProtoInit.init();
  }

  boolean hasTaskKey;
  String taskKey = "";
  boolean hasTitle;
  int title = 0;
  boolean hasFlag;
  int flag = 0;
  boolean hasType;
  int type = 0;
  List<TaskReward> reward = Collections.emptyList();

  private int memoizedSize = -1;

  DailyTask() {
  }

  public static DailyTask getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static DailyTaskBuilder newBuilder() {
    return DailyTaskBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasTaskKey) size += ProtoWriter.computeStringSize(1, taskKey);
    if (hasTitle) size += ProtoWriter.computeInt32Size(2, title);
    if (hasFlag) size += ProtoWriter.computeInt32Size(3, flag);
    if (hasType) size += ProtoWriter.computeInt32Size(4, type);
    for (TaskReward v : reward) size += ProtoWriter.computeMessageSize(5, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasTaskKey) output.writeString(1, taskKey);
    if (hasTitle) output.writeInt32(2, title);
    if (hasFlag) output.writeInt32(3, flag);
    if (hasType) output.writeInt32(4, type);
    for (TaskReward v : reward) output.writeMessage(5, v);
  }

  public boolean hasTaskKey() { return hasTaskKey; }
  public String getTaskKey() { return taskKey; }
  public boolean hasTitle() { return hasTitle; }
  public int getTitle() { return title; }
  public boolean hasFlag() { return hasFlag; }
  public int getFlag() { return flag; }
  public boolean hasType() { return hasType; }
  public int getType() { return type; }
  public TaskReward getRewardAt(int index) { return reward.get(index); }
  public int getRewardCount() { return reward.size(); }
  public List<TaskReward> getRewardList() { return reward; }
}
