package unnamed;

import java.io.IOException;

/**
 * Group's segments.
 * Generated message. Field numbers, fixed: 1 name.
 */
public final class Segment extends BaseUiView {

  private static final Segment DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Segment();
    ProtoInit.init();
  }

  boolean hasName;
  String name = "";

  private int memoizedSize = -1;

  Segment() {
  }

  public static Segment getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static SegmentBuilder newBuilder() {
    return SegmentBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasName) size += ProtoWriter.computeStringSize(1, name);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasName) output.writeString(1, name);
  }

  public boolean hasName() { return hasName; }
  public String getName() { return name; }
}
