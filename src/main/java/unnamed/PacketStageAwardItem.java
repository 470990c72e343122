package unnamed;

import java.io.IOException;

/**
 * Generated message (issues 5/6). Field numbers, fixed: 1 rate, 2 value, 3 name.
 */
public final class PacketStageAwardItem extends BaseUiView {

  private static final PacketStageAwardItem DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PacketStageAwardItem();
    ProtoInit.init();
  }

  boolean hasRate;
  int rate = 0;
  boolean hasValue;
  int value = 0;
  boolean hasName;
  int name = 0;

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
    if (hasRate) size += ProtoWriter.computeInt32Size(1, rate);
    if (hasValue) size += ProtoWriter.computeInt32Size(2, value);
    if (hasName) size += ProtoWriter.computeInt32Size(3, name);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasRate) output.writeInt32(1, rate);
    if (hasValue) output.writeInt32(2, value);
    if (hasName) output.writeInt32(3, name);
  }

  public boolean hasRate() { return hasRate; }
  public int getRate() { return rate; }
  public boolean hasValue() { return hasValue; }
  public int getValue() { return value; }
  public boolean hasName() { return hasName; }
  public int getName() { return name; }
}
