package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 resultCode.
 */
public final class GoodsSimpleBody extends BaseUiView {

  private static final GoodsSimpleBody DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GoodsSimpleBody();
    ProtoInit.init();
  }

  boolean hasResultCode;
  int resultCode = 0;

  private int memoizedSize = -1;

  GoodsSimpleBody() {
  }

  public static GoodsSimpleBody getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GoodsSimpleBodyBuilder newBuilder() {
    return GoodsSimpleBodyBuilder.create();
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
  public static GoodsSimpleAck newAck() { return new GoodsSimpleAck(); }
}
