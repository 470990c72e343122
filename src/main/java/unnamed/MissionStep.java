package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message. Field numbers, fixed: 1 desc, 2 taskState, 3 standardValue[], 4 conditionValue[], 5 rewardList.
 */
public final class MissionStep extends BaseUiView {

  private static final MissionStep DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MissionStep();
    ProtoInit.init();
  }

  boolean hasDesc;
  String desc = "";
  boolean hasTaskState;
  int taskState = 0;
  List<StepValue> standardValue = Collections.emptyList();
  List<StepValue> conditionValue = Collections.emptyList();
  boolean hasRewardList;
  StepTaskList rewardList = StepTaskList.getDefaultInstance();

  private int memoizedSize = -1;

  MissionStep() {
  }

  public static MissionStep getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static MissionStepBuilder newBuilder() {
    return MissionStepBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasDesc) size += ProtoWriter.computeStringSize(1, desc);
    if (hasTaskState) size += ProtoWriter.computeInt32Size(2, taskState);
    for (StepValue v : standardValue) size += ProtoWriter.computeMessageSize(3, v);
    for (StepValue v : conditionValue) size += ProtoWriter.computeMessageSize(4, v);
    if (hasRewardList) size += ProtoWriter.computeMessageSize(5, rewardList);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasDesc) output.writeString(1, desc);
    if (hasTaskState) output.writeInt32(2, taskState);
    for (StepValue v : standardValue) output.writeMessage(3, v);
    for (StepValue v : conditionValue) output.writeMessage(4, v);
    if (hasRewardList) output.writeMessage(5, rewardList);
  }

  public boolean hasDesc() { return hasDesc; }
  public String getDesc() { return desc; }
  public boolean hasTaskState() { return hasTaskState; }
  public int getTaskState() { return taskState; }
  public StepValue getStandardValue(int index) { return standardValue.get(index); }
  public int getStandardValueCount() { return standardValue.size(); }
  public StepValue getConditionValue(int index) { return conditionValue.get(index); }
  public int getConditionValueCount() { return conditionValue.size(); }
  public boolean hasRewardList() { return hasRewardList; }
  public StepTaskList getRewardList() { return rewardList; }
}
