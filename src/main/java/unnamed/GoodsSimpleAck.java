package unnamed;

import java.io.IOException;

/**
 * Filled in place by parseFrom (GoodsSimpleBody.newAck()).
 * Generated message. Field numbers, fixed: 1 body.
 */
public final class GoodsSimpleAck extends BaseUiView {

  private static final GoodsSimpleAck DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GoodsSimpleAck();
    ProtoInit.init();
  }

  boolean hasBody;
  GoodsSimpleBody body = GoodsSimpleBody.getDefaultInstance();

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
    if (hasBody) size += ProtoWriter.computeMessageSize(1, body);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasBody) output.writeMessage(1, body);
  }

  public boolean hasBody() { return hasBody; }
  public GoodsSimpleBody getBody() { return body; }
  public void parseFrom(byte[] data) {
    GoodsSimpleAckBuilder b = newBuilder();
    b.mergeFrom(data);
    GoodsSimpleAck m = b.buildPartial();
    hasBody = m.hasBody;
    body = m.body;
    memoizedSize = -1;
  }
}
