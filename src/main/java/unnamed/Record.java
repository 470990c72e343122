package unnamed;

import java.io.IOException;

/**
 * Message built by RecordBuilder3 and nested in ClientConfig (field 21) and Record2 (field 22):
 * 1 number, 2 offset, 3 name, 4 total, 5 level, 6 label. Nothing shows a required field, so
 * isComplete is always true. In this package the name means this class, not java.lang.Record.
 */
public final class Record extends BaseUiView {

  private static final Record DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Record();
    ProtoInit.init();
  }

  boolean hasNumber;
  int number = 0;
  boolean hasOffset;
  int offset = 0;
  boolean hasName;
  String name = "";
  boolean hasTotal;
  int total = 0;
  boolean hasLevel;
  int level = 0;
  boolean hasLabel;
  String label = "";

  private int memoizedSize = -1;

  Record() {
  }

  public static Record getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RecordBuilder3 newBuilder() {
    return RecordBuilder3.create();
  }

  public boolean isComplete() {
    return true;
  }

  @Override
  public boolean isInitialized() {
    return isComplete();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasNumber()) size += ProtoWriter.computeInt32Size(1, getNumber());
    if (hasOffset()) size += ProtoWriter.computeInt32Size(2, getOffset());
    if (hasName()) size += ProtoWriter.computeStringSize(3, getName());
    if (hasTotal()) size += ProtoWriter.computeInt32Size(4, getTotal());
    if (hasLevel()) size += ProtoWriter.computeInt32Size(5, getLevel());
    if (hasLabel()) size += ProtoWriter.computeStringSize(6, getLabel());
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasNumber()) output.writeInt32(1, getNumber());
    if (hasOffset()) output.writeInt32(2, getOffset());
    if (hasName()) output.writeString(3, getName());
    if (hasTotal()) output.writeInt32(4, getTotal());
    if (hasLevel()) output.writeInt32(5, getLevel());
    if (hasLabel()) output.writeString(6, getLabel());
  }

  public boolean hasNumber() { return hasNumber; }
  public int getNumber() { return number; }
  public boolean hasOffset() { return hasOffset; }
  public int getOffset() { return offset; }
  public boolean hasName() { return hasName; }
  public String getName() { return name; }
  public boolean hasTotal() { return hasTotal; }
  public int getTotal() { return total; }
  public boolean hasLevel() { return hasLevel; }
  public int getLevel() { return level; }
  public boolean hasLabel() { return hasLabel; }
  public String getLabel() { return label; }
}
