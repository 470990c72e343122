package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 type, 2 threshold, 3 value.
 */
public final class Condition extends BaseUiView {

  private static final Condition DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Condition();
    ProtoInit.init();
  }

  boolean hasType;
  int type = 0;
  boolean hasThreshold;
  int threshold = 0;
  boolean hasValue;
  int value = 0;

  private int memoizedSize = -1;

  Condition() {
  }

  public static Condition getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ConditionBuilder newBuilder() {
    return ConditionBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasType) size += ProtoWriter.computeInt32Size(1, type);
    if (hasThreshold) size += ProtoWriter.computeInt32Size(2, threshold);
    if (hasValue) size += ProtoWriter.computeInt32Size(3, value);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasType) output.writeInt32(1, type);
    if (hasThreshold) output.writeInt32(2, threshold);
    if (hasValue) output.writeInt32(3, value);
  }

  public boolean hasType() { return hasType; }
  public int getType() { return type; }
  public boolean hasThreshold() { return hasThreshold; }
  public int getThreshold() { return threshold; }
  public boolean hasValue() { return hasValue; }
  public int getValue() { return value; }
}
