package unnamed;

import java.io.IOException;

/**
 * Room push 25236.
 * Generated message. Field numbers, fixed: 1 result, 2 recommend.
 */
public final class LeaveGameReq extends BaseUiView {

  private static final LeaveGameReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new LeaveGameReq();
    ProtoInit.init();
  }

  boolean hasResult;
  int result = 0;
  boolean hasRecommend;
  long recommend = 0L;

  private int memoizedSize = -1;

  LeaveGameReq() {
  }

  public static LeaveGameReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static LeaveGameReqBuilder newBuilder() {
    return LeaveGameReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResult) size += ProtoWriter.computeInt32Size(1, result);
    if (hasRecommend) size += ProtoWriter.computeInt64Size(2, recommend);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResult) output.writeInt32(1, result);
    if (hasRecommend) output.writeInt64(2, recommend);
  }

  public boolean hasResult() { return hasResult; }
  public int getResult() { return result; }
  public boolean hasRecommend() { return hasRecommend; }
  public long getRecommend() { return recommend; }
}
