package unnamed;

import java.io.IOException;

/**
 * Generated message (issues 5/6). Field numbers, fixed: 1 body.
 */
public final class GoodsSimpleAck extends BaseUiView {

  private static final GoodsSimpleAck DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GoodsSimpleAck();
    ProtoInit.init();
  }

  boolean hasBody;
  int body = 0;

  private int memoizedSize = -1;

  GoodsSimpleAck() {
  }

  public static GoodsSimpleAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GoodsSimpleAckBuilder newBuilder() {
    return GoodsSimpleAckBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasBody) size += ProtoWriter.computeInt32Size(1, body);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasBody) output.writeInt32(1, body);
  }

  public boolean hasBody() { return hasBody; }
  public int getBody() { return body; }
}
