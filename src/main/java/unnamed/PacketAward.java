package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 code, 2 count.
 */
public final class PacketAward extends BaseUiView {

  private static final PacketAward DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PacketAward();
    ProtoInit.init();
  }

  boolean hasCode;
  String code = "";
  boolean hasCount;
  long count = 0L;

  private int memoizedSize = -1;

  PacketAward() {
  }

  public static PacketAward getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PacketAwardBuilder newBuilder() {
    return PacketAwardBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasCode) size += ProtoWriter.computeStringSize(1, code);
    if (hasCount) size += ProtoWriter.computeInt64Size(2, count);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasCode) output.writeString(1, code);
    if (hasCount) output.writeInt64(2, count);
  }

  public boolean hasCode() { return hasCode; }
  public String getCode() { return code; }
  public boolean hasCount() { return hasCount; }
  public long getCount() { return count; }
}
