package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 accountName, 2 taskId.
 */
public final class TakeUserTaskRewardReq extends BaseUiView {

  private static final TakeUserTaskRewardReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TakeUserTaskRewardReq();
    ProtoInit.init();
  }

  boolean hasAccountName;
  String accountName = "";
  boolean hasTaskId;
  String taskId = "";

  private int memoizedSize = -1;

  TakeUserTaskRewardReq() {
  }

  public static TakeUserTaskRewardReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static TakeUserTaskRewardReqBuilder newBuilder() {
    return TakeUserTaskRewardReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasAccountName) size += ProtoWriter.computeStringSize(1, accountName);
    if (hasTaskId) size += ProtoWriter.computeStringSize(2, taskId);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasAccountName) output.writeString(1, accountName);
    if (hasTaskId) output.writeString(2, taskId);
  }

  public boolean hasAccountName() { return hasAccountName; }
  public String getAccountName() { return accountName; }
  public boolean hasTaskId() { return hasTaskId; }
  public String getTaskId() { return taskId; }
}
