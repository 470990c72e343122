package unnamed;

import java.io.IOException;

/**
 * Group's options; OptionBuilder (existing) fixes this layout.
 * Generated message. Field numbers, fixed: 1 name, 2 number, 3 total.
 */
public final class Option extends BaseUiView {

  private static final Option DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Option();
    ProtoInit.init();
  }

  boolean hasName;
  String name = "";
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
    if (hasNumber) size += ProtoWriter.computeInt32Size(2, number);
    if (hasTotal) size += ProtoWriter.computeInt64Size(3, total);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasName) output.writeString(1, name);
    if (hasNumber) output.writeInt32(2, number);
    if (hasTotal) output.writeInt64(3, total);
  }

  public boolean hasName() { return hasName; }
  public String getName() { return name; }
  public boolean hasNumber() { return hasNumber; }
  public int getNumber() { return number; }
  public boolean hasTotal() { return hasTotal; }
  public long getTotal() { return total; }
  public boolean hasValue() { return hasTotal; }
  public long getValue() { return total; }
}
