/*
 * Holds one optional int, field 1, with a presence flag; the shared default instance stands for
 * the empty value. getSerializedSize caches the encoded length and writeTo emits field 1 only when
 * it is set.
 */
package unnamed;

import java.io.IOException;

public final class ToggleValue
    extends BaseUiView {
  private static final ToggleValue DEFAULT_INSTANCE =
      new ToggleValue(true);

  boolean hasToggle;
  int toggle = 0;

  ToggleValue() {
    initFields();
  }

  private ToggleValue(boolean noInit) {}

  public static ToggleValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  private void initFields() {}

  public final boolean hasToggleSet() {
    return hasToggle;
  }
  public boolean getHasToggle() {
    return hasToggle;
  }

  public int getToggle() {
    return toggle;
  }

  private int memoizedSize = -1;
  // Computes the serialized size once and caches it.
  @Override public int getSerializedSize() {
    int size = memoizedSize;
    // -1 marks a size not yet computed; a value with nothing set caches 0.
    if (size != -1) return size;

    size = 0;
    if (getHasToggle()) {
      // Example: toggle 1 costs one tag byte and one value byte, so 2.
      size += ProtoWriter.computeInt32Size(1, getToggle());
    }
    memoizedSize = size;
    return size;
  }

  // Writes the set fields to the output.
  @Override public void writeTo(ProtoWriter output)
      throws IOException {
    // Fills memoizedSize before any output is written.
    getSerializedSize();
    if (getHasToggle()) {
      output.writeInt32(1, getToggle());
    }
  }
  public static ToggleValueBuilder newBuilder() {
    return ToggleValueBuilder.create();
  }

  static {
    ProtoInit.init();
    DEFAULT_INSTANCE.initFields();
  }
}
