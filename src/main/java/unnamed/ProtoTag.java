package unnamed;

import java.io.IOException;

/**
 * A named value in ProtoMessage's tags: 1 name, 2 value.
 */
public final class ProtoTag extends BaseUiView {

  private static final ProtoTag DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ProtoTag();
    ProtoInit.init();
  }

  boolean hasName;
  String name = "";
  boolean hasValue;
  long value = 0L;

  private int memoizedSize = -1;

  ProtoTag() {
  }

  public static ProtoTag getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoTagBuilder newBuilder() {
    return ProtoTagBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasName()) size += ProtoWriter.computeStringSize(1, getName());
    if (hasValue()) size += ProtoWriter.computeInt64Size(2, getValue());
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasName()) output.writeString(1, getName());
    if (hasValue()) output.writeInt64(2, getValue());
  }

  public boolean hasName() { return hasName; }
  public String getName() { return name; }
  public boolean hasValue() { return hasValue; }
  public long getValue() { return value; }
}
