package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 reason, 2 body.
 */
public final class NewItemNotifyEnvelope extends BaseUiView {

  private static final NewItemNotifyEnvelope DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NewItemNotifyEnvelope();
    ProtoInit.init();
  }

  boolean hasReason;
  int reason = 0;
  boolean hasBody;
  NewItemNotifyBody body = NewItemNotifyBody.getDefaultInstance();

  private int memoizedSize = -1;

  NewItemNotifyEnvelope() {
  }

  public static NewItemNotifyEnvelope getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static NewItemNotifyEnvelopeBuilder newBuilder() {
    return NewItemNotifyEnvelopeBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasReason) size += ProtoWriter.computeInt32Size(1, reason);
    if (hasBody) size += ProtoWriter.computeMessageSize(2, body);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasReason) output.writeInt32(1, reason);
    if (hasBody) output.writeMessage(2, body);
  }

  public boolean hasReason() { return hasReason; }
  public int getReason() { return reason; }
  public boolean hasBody() { return hasBody; }
  public NewItemNotifyBody getBody() { return body; }
  public static NewItemNotifyAck newAck() { return new NewItemNotifyAck(); }
}
