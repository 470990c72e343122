package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message. Field numbers, fixed: 1 taskId, 2 taskName, 3 taskDesc, 4 taskReward, 5 passState, 6 attackNum, 7 logicItem[].
 */
public final class TaskEntry extends BaseUiView {

  private static final TaskEntry DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TaskEntry();
    ProtoInit.init();
  }

  boolean hasTaskId;
  int taskId = 0;
  boolean hasTaskName;
  String taskName = "";
  boolean hasTaskDesc;
  String taskDesc = "";
  boolean hasTaskReward;
  int taskReward = 0;
  boolean hasPassState;
  int passState = 0;
  boolean hasAttackNum;
  int attackNum = 0;
  List<String> logicItem = Collections.emptyList();

  private int memoizedSize = -1;

  TaskEntry() {
  }

  public static TaskEntry getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static TaskEntryBuilder newBuilder() {
    return TaskEntryBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasTaskId) size += ProtoWriter.computeInt32Size(1, taskId);
    if (hasTaskName) size += ProtoWriter.computeStringSize(2, taskName);
    if (hasTaskDesc) size += ProtoWriter.computeStringSize(3, taskDesc);
    if (hasTaskReward) size += ProtoWriter.computeInt32Size(4, taskReward);
    if (hasPassState) size += ProtoWriter.computeInt32Size(5, passState);
    if (hasAttackNum) size += ProtoWriter.computeInt32Size(6, attackNum);
    for (String v : logicItem) size += ProtoWriter.computeStringSize(7, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasTaskId) output.writeInt32(1, taskId);
    if (hasTaskName) output.writeString(2, taskName);
    if (hasTaskDesc) output.writeString(3, taskDesc);
    if (hasTaskReward) output.writeInt32(4, taskReward);
    if (hasPassState) output.writeInt32(5, passState);
    if (hasAttackNum) output.writeInt32(6, attackNum);
    for (String v : logicItem) output.writeString(7, v);
  }

  public boolean hasTaskId() { return hasTaskId; }
  public int getTaskId() { return taskId; }
  public boolean hasTaskName() { return hasTaskName; }
  public String getTaskName() { return taskName; }
  public boolean hasTaskDesc() { return hasTaskDesc; }
  public String getTaskDesc() { return taskDesc; }
  public boolean hasTaskReward() { return hasTaskReward; }
  public int getTaskReward() { return taskReward; }
  public boolean hasPassState() { return hasPassState; }
  public int getPassState() { return passState; }
  public boolean hasAttackNum() { return hasAttackNum; }
  public int getAttackNum() { return attackNum; }
  public String getLogicItem(int index) { return logicItem.get(index); }
  public int getLogicItemCount() { return logicItem.size(); }
}
