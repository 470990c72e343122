package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 type, 2 taskId, 3 taskName, 4 taskDesc, 5 award, 6 progress, 7 progressMax, 8 rewardKind.
 */
public final class ChalItem extends BaseUiView {

  private static final ChalItem DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ChalItem();
    ProtoInit.init();
  }

  boolean hasType;
  int type = 0;
  boolean hasTaskId;
  String taskId = "";
  boolean hasTaskName;
  String taskName = "";
  boolean hasTaskDesc;
  String taskDesc = "";
  boolean hasAward;
  String award = "";
  boolean hasProgress;
  int progress = 0;
  boolean hasProgressMax;
  int progressMax = 0;
  boolean hasRewardKind;
  int rewardKind = 0;

  private int memoizedSize = -1;

  ChalItem() {
  }

  public static ChalItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ChalItemBuilder newBuilder() {
    return ChalItemBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasType) size += ProtoWriter.computeInt32Size(1, type);
    if (hasTaskId) size += ProtoWriter.computeStringSize(2, taskId);
    if (hasTaskName) size += ProtoWriter.computeStringSize(3, taskName);
    if (hasTaskDesc) size += ProtoWriter.computeStringSize(4, taskDesc);
    if (hasAward) size += ProtoWriter.computeStringSize(5, award);
    if (hasProgress) size += ProtoWriter.computeInt32Size(6, progress);
    if (hasProgressMax) size += ProtoWriter.computeInt32Size(7, progressMax);
    if (hasRewardKind) size += ProtoWriter.computeInt32Size(8, rewardKind);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasType) output.writeInt32(1, type);
    if (hasTaskId) output.writeString(2, taskId);
    if (hasTaskName) output.writeString(3, taskName);
    if (hasTaskDesc) output.writeString(4, taskDesc);
    if (hasAward) output.writeString(5, award);
    if (hasProgress) output.writeInt32(6, progress);
    if (hasProgressMax) output.writeInt32(7, progressMax);
    if (hasRewardKind) output.writeInt32(8, rewardKind);
  }

  public boolean hasType() { return hasType; }
  public int getType() { return type; }
  public boolean hasTaskId() { return hasTaskId; }
  public String getTaskId() { return taskId; }
  public boolean hasTaskName() { return hasTaskName; }
  public String getTaskName() { return taskName; }
  public boolean hasTaskDesc() { return hasTaskDesc; }
  public String getTaskDesc() { return taskDesc; }
  public boolean hasAward() { return hasAward; }
  public String getAward() { return award; }
  public boolean hasProgress() { return hasProgress; }
  public int getProgress() { return progress; }
  public boolean hasProgressMax() { return hasProgressMax; }
  public int getProgressMax() { return progressMax; }
  public boolean hasRewardKind() { return hasRewardKind; }
  public int getRewardKind() { return rewardKind; }
}
