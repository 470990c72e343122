package unnamed;

import java.io.IOException;

/**
 * Generated message (issues 5/6). Field numbers, fixed: 1 body, 2 reason.
 */
public final class NewItemNotifyEnvelope extends BaseUiView {

  private static final NewItemNotifyEnvelope DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NewItemNotifyEnvelope();
    ProtoInit.init();
  }

  boolean hasBody;
  NewItemNotifyBody body = NewItemNotifyBody.getDefaultInstance();
  boolean hasReason;
  int reason = 0;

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
    if (hasBody) size += ProtoWriter.computeMessageSize(1, body);
    if (hasReason) size += ProtoWriter.computeInt32Size(2, reason);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasBody) output.writeMessage(1, body);
    if (hasReason) output.writeInt32(2, reason);
  }

  public boolean hasBody() { return hasBody; }
  public NewItemNotifyBody getBody() { return body; }
  public boolean hasReason() { return hasReason; }
  public int getReason() { return reason; }
}
