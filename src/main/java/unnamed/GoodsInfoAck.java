package unnamed;

import java.io.IOException;

/**
 * Filled in place by parseFrom (GoodsInfoBody.newAck()).
 * Generated message. Field numbers, fixed: 1 body.
 */
public final class GoodsInfoAck extends BaseUiView {

  private static final GoodsInfoAck DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GoodsInfoAck();
    ProtoInit.init();
  }

  boolean hasBody;
  GoodsInfoBody body = GoodsInfoBody.getDefaultInstance();

  private int memoizedSize = -1;

  GoodsInfoAck() {
  }

  public static GoodsInfoAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GoodsInfoAckBuilder newBuilder() {
    return GoodsInfoAckBuilder.create();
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
  public GoodsInfoBody getBody() { return body; }
  public void parseFrom(byte[] data) {
    GoodsInfoAckBuilder b = newBuilder();
    b.mergeFrom(data);
    GoodsInfoAck m = b.buildPartial();
    hasBody = m.hasBody;
    body = m.body;
    memoizedSize = -1;
  }
}
