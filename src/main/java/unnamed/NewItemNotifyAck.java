package unnamed;

import java.io.IOException;

/**
 * Filled in place by parseFrom (NewItemNotifyEnvelope.newAck()).
 * Generated message. Field numbers, fixed: 1 envelope.
 */
public final class NewItemNotifyAck extends BaseUiView {

  private static final NewItemNotifyAck DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NewItemNotifyAck();
    ProtoInit.init();
  }

  boolean hasEnvelope;
  NewItemNotifyEnvelope envelope = NewItemNotifyEnvelope.getDefaultInstance();

  private int memoizedSize = -1;

  NewItemNotifyAck() {
  }

  public static NewItemNotifyAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static NewItemNotifyAckBuilder newBuilder() {
    return NewItemNotifyAckBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasEnvelope) size += ProtoWriter.computeMessageSize(1, envelope);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasEnvelope) output.writeMessage(1, envelope);
  }

  public boolean hasEnvelope() { return hasEnvelope; }
  public NewItemNotifyEnvelope getEnvelope() { return envelope; }
  public void parseFrom(byte[] data) {
    NewItemNotifyAckBuilder b = newBuilder();
    b.mergeFrom(data);
    NewItemNotifyAck m = b.buildPartial();
    hasEnvelope = m.hasEnvelope;
    envelope = m.envelope;
    memoizedSize = -1;
  }
}
