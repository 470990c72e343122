/*
 * Holds one optional int, field 1, with a presence flag, in the same shape as FlagHolder; the
 * shared default instance stands for the empty value and is built without running initFields
 * through the private constructor.
 */
package unnamed;

import java.io.IOException;

public final class FlagValue
    extends BaseUiView {
  private static final FlagValue DEFAULT_INSTANCE =
      new FlagValue(true);

  boolean hasFlag;
  int flag = 0;

  FlagValue() {
    initFields();
  }

  private FlagValue(boolean noInit) {}

  public static FlagValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  private void initFields() {}

  public final boolean hasFlagSet() {
    return hasFlag;
  }
  public boolean getHasFlag() {
    return hasFlag;
  }

  public int getFlag() {
    return flag;
  }

  private int memoizedSize = -1;
  // Computes the serialized size once and caches it.
  @Override public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (getHasFlag()) {
      // Example: a flag of 5 costs one tag byte plus one value byte, so the size is 2; with
      // nothing set the cached size is 0.
      size += ProtoWriter.computeInt32Size(1, getFlag());
    }
    memoizedSize = size;
    return size;
  }

  // Writes the set fields to the output.
  @Override public void writeTo(ProtoWriter output)
      throws IOException {
    // Called first so memoizedSize is filled before any bytes are written; its return value is not
    // needed here.
    getSerializedSize();
    if (getHasFlag()) {
      output.writeInt32(1, getFlag());
    }
  }
  public static FlagValueBuilder newBuilder() {
    return FlagValueBuilder.create();
  }

  static {
    ProtoInit.init();
    DEFAULT_INSTANCE.initFields();
  }
}
