package unnamed;

import java.io.IOException;

/**
 * Room push 25241.
 * Generated message. Field numbers, fixed: 1 resultCode.
 */
public final class KillNotify extends BaseUiView {

  private static final KillNotify DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new KillNotify();
    ProtoInit.init();
  }

  boolean hasResultCode;
  int resultCode = 0;

  private int memoizedSize = -1;

  KillNotify() {
  }

  public static KillNotify getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static KillNotifyBuilder newBuilder() {
    return KillNotifyBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResultCode) size += ProtoWriter.computeInt32Size(1, resultCode);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResultCode) output.writeInt32(1, resultCode);
  }

  public boolean hasResultCode() { return hasResultCode; }
  public int getResultCode() { return resultCode; }
}
