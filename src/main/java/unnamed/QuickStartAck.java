package unnamed;

import java.io.IOException;

/**
 * 134242947.
 * Generated message. Field numbers, fixed: 1 result.
 */
public final class QuickStartAck extends BaseUiView {

  private static final QuickStartAck DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new QuickStartAck();
    ProtoInit.init();
  }

  boolean hasResult;
  int result = 0;

  private int memoizedSize = -1;

  QuickStartAck() {
  }

  public static QuickStartAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static QuickStartAckBuilder newBuilder() {
    return QuickStartAckBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResult) size += ProtoWriter.computeInt32Size(1, result);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResult) output.writeInt32(1, result);
  }

  public boolean hasResult() { return hasResult; }
  public int getResult() { return result; }
}
