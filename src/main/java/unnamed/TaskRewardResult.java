package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message (issues 5/6). Field numbers, fixed: 1 taskId, 2 rewardCount, 3 rewardAt[].
 */
public final class TaskRewardResult extends BaseUiView {

  private static final TaskRewardResult DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TaskRewardResult();
    ProtoInit.init();
  }

  boolean hasTaskId;
  String taskId = "";
  boolean hasRewardCount;
  int rewardCount = 0;
  List<Integer> rewardAt = Collections.emptyList();

  private int memoizedSize = -1;

  TaskRewardResult() {
  }

  public static TaskRewardResult getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static TaskRewardResultBuilder newBuilder() {
    return TaskRewardResultBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasTaskId) size += ProtoWriter.computeStringSize(1, taskId);
    if (hasRewardCount) size += ProtoWriter.computeInt32Size(2, rewardCount);
    for (Integer v : rewardAt) size += ProtoWriter.computeInt32Size(3, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasTaskId) output.writeString(1, taskId);
    if (hasRewardCount) output.writeInt32(2, rewardCount);
    for (Integer v : rewardAt) output.writeInt32(3, v);
  }

  public boolean hasTaskId() { return hasTaskId; }
  public String getTaskId() { return taskId; }
  public boolean hasRewardCount() { return hasRewardCount; }
  public int getRewardCount() { return rewardCount; }
  public int getRewardAt(int index) { return rewardAt.get(index); }
  public int getRewardAtCount() { return rewardAt.size(); }
}
