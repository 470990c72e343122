package unnamed;

import java.io.IOException;

/**
 * Generated message (issues 5/6). Field numbers, fixed: 1 taskId, 2 accountName.
 */
public final class TakeUserTaskRewardReq extends BaseUiView {

  private static final TakeUserTaskRewardReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TakeUserTaskRewardReq();
    ProtoInit.init();
  }

  boolean hasTaskId;
  String taskId = "";
  boolean hasAccountName;
  String accountName = "";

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
    if (hasTaskId) size += ProtoWriter.computeStringSize(1, taskId);
    if (hasAccountName) size += ProtoWriter.computeStringSize(2, accountName);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasTaskId) output.writeString(1, taskId);
    if (hasAccountName) output.writeString(2, accountName);
  }

  public boolean hasTaskId() { return hasTaskId; }
  public String getTaskId() { return taskId; }
  public boolean hasAccountName() { return hasAccountName; }
  public String getAccountName() { return accountName; }
}
