package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 pid, 2 flag, 3 reason.
 */
public final class Amount extends BaseUiView {

  private static final Amount DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Amount();
    ProtoInit.init();
  }

  boolean hasPid;
  String pid = "";
  boolean hasFlag;
  int flag = 0;
  boolean hasReason;
  int reason = 0;

  private int memoizedSize = -1;

  Amount() {
  }

  public static Amount getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static AmountBuilder newBuilder() {
    return AmountBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasPid) size += ProtoWriter.computeStringSize(1, pid);
    if (hasFlag) size += ProtoWriter.computeInt32Size(2, flag);
    if (hasReason) size += ProtoWriter.computeInt32Size(3, reason);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasPid) output.writeString(1, pid);
    if (hasFlag) output.writeInt32(2, flag);
    if (hasReason) output.writeInt32(3, reason);
  }

  public boolean hasPid() { return hasPid; }
  public String getPid() { return pid; }
  public boolean hasFlag() { return hasFlag; }
  public int getFlag() { return flag; }
  public boolean hasReason() { return hasReason; }
  public int getReason() { return reason; }
  public static AmountBuilder newBuilder(Amount prototype) { return newBuilder().mergeFrom(prototype); }
  public static AmountBuilder toBuilder(Amount prototype) { return newBuilder().mergeFrom(prototype); }
}
