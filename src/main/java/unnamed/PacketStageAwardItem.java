package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 name, 2 value, 3 rate, 4 count (the award's name as shown).
 */
public final class PacketStageAwardItem extends BaseUiView {

  private static final PacketStageAwardItem DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PacketStageAwardItem();
    ProtoInit.init();
  }

  boolean hasName;
  String name = "";
  boolean hasValue;
  int value = 0;
  boolean hasRate;
  int rate = 0;
  boolean hasCount;
  String count = "";

  private int memoizedSize = -1;

  PacketStageAwardItem() {
  }

  public static PacketStageAwardItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PacketStageAwardItemBuilder newBuilder() {
    return PacketStageAwardItemBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasName) size += ProtoWriter.computeStringSize(1, name);
    if (hasValue) size += ProtoWriter.computeInt32Size(2, value);
    if (hasRate) size += ProtoWriter.computeInt32Size(3, rate);
    if (hasCount) size += ProtoWriter.computeStringSize(4, count);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasName) output.writeString(1, name);
    if (hasValue) output.writeInt32(2, value);
    if (hasRate) output.writeInt32(3, rate);
    if (hasCount) output.writeString(4, count);
  }

  public boolean hasName() { return hasName; }
  public String getName() { return name; }
  public boolean hasValue() { return hasValue; }
  public int getValue() { return value; }
  public boolean hasRate() { return hasRate; }
  public int getRate() { return rate; }
  public boolean hasCount() { return hasCount; }
  public String getCount() { return count; }
}
