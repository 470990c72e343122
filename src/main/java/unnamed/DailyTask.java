package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message (issues 5/6). Field numbers, fixed: 1 rewardAt[], 2 taskKey, 3 title, 4 flag, 5 type.
 */
public final class DailyTask extends BaseUiView {

  private static final DailyTask DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DailyTask();
    ProtoInit.init();
  }

  List<TaskReward> rewardAt = Collections.emptyList();
  boolean hasTaskKey;
  String taskKey = "";
  boolean hasTitle;
  int title = 0;
  boolean hasFlag;
  int flag = 0;
  boolean hasType;
  int type = 0;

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
    for (TaskReward v : rewardAt) size += ProtoWriter.computeMessageSize(1, v);
    if (hasTaskKey) size += ProtoWriter.computeStringSize(2, taskKey);
    if (hasTitle) size += ProtoWriter.computeInt32Size(3, title);
    if (hasFlag) size += ProtoWriter.computeInt32Size(4, flag);
    if (hasType) size += ProtoWriter.computeInt32Size(5, type);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    for (TaskReward v : rewardAt) output.writeMessage(1, v);
    if (hasTaskKey) output.writeString(2, taskKey);
    if (hasTitle) output.writeInt32(3, title);
    if (hasFlag) output.writeInt32(4, flag);
    if (hasType) output.writeInt32(5, type);
  }

  public TaskReward getRewardAt(int index) { return rewardAt.get(index); }
  public int getRewardAtCount() { return rewardAt.size(); }
  public boolean hasTaskKey() { return hasTaskKey; }
  public String getTaskKey() { return taskKey; }
  public boolean hasTitle() { return hasTitle; }
  public int getTitle() { return title; }
  public boolean hasFlag() { return hasFlag; }
  public int getFlag() { return flag; }
  public boolean hasType() { return hasType; }
  public int getType() { return type; }
}
