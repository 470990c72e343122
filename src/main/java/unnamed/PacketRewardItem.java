package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 name, 2 value.
 */
public final class PacketRewardItem extends BaseUiView {

  private static final PacketRewardItem DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PacketRewardItem();
    ProtoInit.init();
  }

  boolean hasName;
  String name = "";
  boolean hasValue;
  long value = 0L;

  private int memoizedSize = -1;

  PacketRewardItem() {
  }

  public static PacketRewardItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PacketRewardItemBuilder newBuilder() {
    return PacketRewardItemBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasName) size += ProtoWriter.computeStringSize(1, name);
    if (hasValue) size += ProtoWriter.computeInt64Size(2, value);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasName) output.writeString(1, name);
    if (hasValue) output.writeInt64(2, value);
  }

  public boolean hasName() { return hasName; }
  public String getName() { return name; }
  public boolean hasValue() { return hasValue; }
  public long getValue() { return value; }
}
