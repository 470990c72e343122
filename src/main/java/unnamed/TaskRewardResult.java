package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message. Field numbers, fixed: 1 taskId, 2 levelCleared, 3 reward[].
 */
public final class TaskRewardResult extends BaseUiView {

  private static final TaskRewardResult DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TaskRewardResult();
    ProtoInit.init();
  }

  boolean hasTaskId;
  String taskId = "";
  boolean hasLevelCleared;
  boolean levelCleared = false;
  List<RewardKV> reward = Collections.emptyList();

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
    if (hasLevelCleared) size += ProtoWriter.computeBoolSize(2, levelCleared);
    for (RewardKV v : reward) size += ProtoWriter.computeMessageSize(3, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasTaskId) output.writeString(1, taskId);
    if (hasLevelCleared) output.writeBool(2, levelCleared);
    for (RewardKV v : reward) output.writeMessage(3, v);
  }

  public boolean hasTaskId() { return hasTaskId; }
  public String getTaskId() { return taskId; }
  public boolean hasLevelCleared() { return hasLevelCleared; }
  public boolean isLevelCleared() { return levelCleared; }
  public RewardKV getRewardAt(int index) { return reward.get(index); }
  public int getRewardCount() { return reward.size(); }
  public List<RewardKV> getRewardList() { return reward; }
}
