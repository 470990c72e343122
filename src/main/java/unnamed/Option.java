package unnamed;

import java.io.IOException;

/**
 * Generated message (issues 5/6). Field numbers, fixed: 1 name, 2 value, 3 number, 4 total.
 */
public final class Option extends BaseUiView {

  private static final Option DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Option();
    ProtoInit.init();
  }

  boolean hasName;
  String name = "";
  boolean hasValue;
  int value = 0;
  boolean hasNumber;
  int number = 0;
  boolean hasTotal;
  long total = 0L;

  private int memoizedSize = -1;

  Option() {
  }

  public static Option getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static OptionBuilder newBuilder() {
    return OptionBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasName) size += ProtoWriter.computeStringSize(1, name);
    if (hasValue) size += ProtoWriter.computeInt32Size(2, value);
    if (hasNumber) size += ProtoWriter.computeInt32Size(3, number);
    if (hasTotal) size += ProtoWriter.computeInt64Size(4, total);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasName) output.writeString(1, name);
    if (hasValue) output.writeInt32(2, value);
    if (hasNumber) output.writeInt32(3, number);
    if (hasTotal) output.writeInt64(4, total);
  }

  public boolean hasName() { return hasName; }
  public String getName() { return name; }
  public boolean hasValue() { return hasValue; }
  public int getValue() { return value; }
  public boolean hasNumber() { return hasNumber; }
  public int getNumber() { return number; }
  public boolean hasTotal() { return hasTotal; }
  public long getTotal() { return total; }
}
