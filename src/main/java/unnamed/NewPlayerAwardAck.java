package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 resultCode.
 */
public final class NewPlayerAwardAck extends BaseUiView {

  private static final NewPlayerAwardAck DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NewPlayerAwardAck();
    ProtoInit.init();
  }

  boolean hasResultCode;
  int resultCode = 0;

  private int memoizedSize = -1;

  NewPlayerAwardAck() {
  }

  public static NewPlayerAwardAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static NewPlayerAwardBuilder newBuilder() {
    return NewPlayerAwardBuilder.create();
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
