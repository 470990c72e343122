package unnamed;

import java.io.IOException;

/**
 * InputTurntableReq 25252; OptionsBuilder (existing) fixes this layout.
 * Generated message. Field numbers, fixed: 1 name, 2 count, 3 level, 4 timestamp, 5 size.
 */
public final class Options extends BaseUiView {

  private static final Options DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Options();
    ProtoInit.init();
  }

  boolean hasName;
  String name = "";
  boolean hasCount;
  int count = 0;
  boolean hasLevel;
  int level = 0;
  boolean hasTimestamp;
  long timestamp = 0L;
  boolean hasSize;
  int size = 0;

  private int memoizedSize = -1;

  Options() {
  }

  public static Options getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static OptionsBuilder newBuilder() {
    return OptionsBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasName) size += ProtoWriter.computeStringSize(1, name);
    if (hasCount) size += ProtoWriter.computeInt32Size(2, count);
    if (hasLevel) size += ProtoWriter.computeInt32Size(3, level);
    if (hasTimestamp) size += ProtoWriter.computeInt64Size(4, timestamp);
    if (hasSize) size += ProtoWriter.computeInt32Size(5, size);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasName) output.writeString(1, name);
    if (hasCount) output.writeInt32(2, count);
    if (hasLevel) output.writeInt32(3, level);
    if (hasTimestamp) output.writeInt64(4, timestamp);
    if (hasSize) output.writeInt32(5, size);
  }

  public boolean hasName() { return hasName; }
  public String getName() { return name; }
  public boolean hasCount() { return hasCount; }
  public int getCount() { return count; }
  public boolean hasLevel() { return hasLevel; }
  public int getLevel() { return level; }
  public boolean hasTimestamp() { return hasTimestamp; }
  public long getTimestamp() { return timestamp; }
  public boolean hasSize() { return hasSize; }
  public int getSize() { return size; }
}
