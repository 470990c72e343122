package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 extend, 2 record.
 */
public final class ChargeResult extends BaseUiView {

  private static final ChargeResult DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ChargeResult();
    ProtoInit.init();
  }

  boolean hasExtend;
  String extend = "";
  boolean hasRecord;
  RecordData record = RecordData.getDefaultInstance();

  private int memoizedSize = -1;

  ChargeResult() {
  }

  public static ChargeResult getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ChargeResultBuilder newBuilder() {
    return ChargeResultBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasExtend) size += ProtoWriter.computeStringSize(1, extend);
    if (hasRecord) size += ProtoWriter.computeMessageSize(2, record);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasExtend) output.writeString(1, extend);
    if (hasRecord) output.writeMessage(2, record);
  }

  public boolean hasExtend() { return hasExtend; }
  public String getExtend() { return extend; }
  public boolean hasRecord() { return hasRecord; }
  public RecordData getRecord() { return record; }
}
