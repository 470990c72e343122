package unnamed;

import java.io.IOException;

/**
 * Room push 25246.
 * Generated message. Field numbers, fixed: 1 taskType, 2 taskId, 3 progress, 4 targetCount, 5 status, 6 rewardCount, 7 updateTime.
 */
public final class PlayerTask extends BaseUiView {

  private static final PlayerTask DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PlayerTask();
    ProtoInit.init();
  }

  boolean hasTaskType;
  int taskType = 0;
  boolean hasTaskId;
  int taskId = 0;
  boolean hasProgress;
  int progress = 0;
  boolean hasTargetCount;
  int targetCount = 0;
  boolean hasStatus;
  int status = 0;
  boolean hasRewardCount;
  long rewardCount = 0L;
  boolean hasUpdateTime;
  long updateTime = 0L;

  private int memoizedSize = -1;

  PlayerTask() {
  }

  public static PlayerTask getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PlayerTaskBuilder newBuilder() {
    return PlayerTaskBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasTaskType) size += ProtoWriter.computeInt32Size(1, taskType);
    if (hasTaskId) size += ProtoWriter.computeInt32Size(2, taskId);
    if (hasProgress) size += ProtoWriter.computeInt32Size(3, progress);
    if (hasTargetCount) size += ProtoWriter.computeInt32Size(4, targetCount);
    if (hasStatus) size += ProtoWriter.computeInt32Size(5, status);
    if (hasRewardCount) size += ProtoWriter.computeInt64Size(6, rewardCount);
    if (hasUpdateTime) size += ProtoWriter.computeInt64Size(7, updateTime);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasTaskType) output.writeInt32(1, taskType);
    if (hasTaskId) output.writeInt32(2, taskId);
    if (hasProgress) output.writeInt32(3, progress);
    if (hasTargetCount) output.writeInt32(4, targetCount);
    if (hasStatus) output.writeInt32(5, status);
    if (hasRewardCount) output.writeInt64(6, rewardCount);
    if (hasUpdateTime) output.writeInt64(7, updateTime);
  }

  public boolean hasTaskType() { return hasTaskType; }
  public int getTaskType() { return taskType; }
  public boolean hasTaskId() { return hasTaskId; }
  public int getTaskId() { return taskId; }
  public boolean hasProgress() { return hasProgress; }
  public int getProgress() { return progress; }
  public boolean hasTargetCount() { return hasTargetCount; }
  public int getTargetCount() { return targetCount; }
  public boolean hasStatus() { return hasStatus; }
  public int getStatus() { return status; }
  public boolean hasRewardCount() { return hasRewardCount; }
  public long getRewardCount() { return rewardCount; }
  public boolean hasUpdateTime() { return hasUpdateTime; }
  public long getUpdateTime() { return updateTime; }
}
