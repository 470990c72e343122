/*
 * Holds an x and a y int coordinate, fields 1 and 2, each with its own presence flag;
 * hasBothCoords is the completeness test PointValueBuilder uses. getSerializedSize caches the
 * encoded length, and writeTo emits only the coordinates that are set, x before y.
 */
package unnamed;

import java.io.IOException;

public final class PointValue
    extends BaseUiView {
  private static final PointValue DEFAULT_INSTANCE =
      new PointValue(true);

  boolean hasXCoord;
  int xCoord = 0;
  boolean hasYCoord;
  int yCoord = 0;

  PointValue() {
    initFields();
  }

  private PointValue(boolean noInit) {}

  public static PointValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  private void initFields() {}

  public final boolean hasBothCoords() {
    return hasXCoord && hasYCoord;
  }
  public boolean getHasXCoord() {
    return hasXCoord;
  }

  public int getXCoord() {
    return xCoord;
  }

  public boolean getHasYCoord() {
    return hasYCoord;
  }

  public int getYCoord() {
    return yCoord;
  }

  private int memoizedSize = -1;
  // Computes the serialized size once and caches it.
  @Override public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (getHasXCoord()) {
      // Example: x 3 and y 200 give 2 + 3 = 5 bytes, since 200 needs a two-byte varint after its
      // one-byte tag.
      size += ProtoWriter.computeInt32Size(1, getXCoord());
    }
    if (getHasYCoord()) {
      size += ProtoWriter.computeInt32Size(2, getYCoord());
    }
    memoizedSize = size;
    return size;
  }

  // Writes the set fields to the output.
  @Override public void writeTo(ProtoWriter output)
      throws IOException {
    // Fills the size cache before writing.
    getSerializedSize();
    if (getHasXCoord()) {
      output.writeInt32(1, getXCoord());
    }
    if (getHasYCoord()) {
      output.writeInt32(2, getYCoord());
    }
  }
  public static PointValueBuilder newBuilder() {
    return PointValueBuilder.create();
  }

  static {
    ProtoInit.init();
    DEFAULT_INSTANCE.initFields();
  }
}
