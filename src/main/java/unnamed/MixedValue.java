/*
 * Holds two optional ints, count (field 1) and labelId (field 2), plus a repeated int list (field
 * 3) written one tag per element. hasCountAndLabelId is true only when both single fields are set,
 * and MixedValueBuilder uses it as its completeness check. The encoded size is computed once and
 * cached in memoizedSerializedSize.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class MixedValue
    extends BaseUiView {
  private static final MixedValue DEFAULT_INSTANCE =
      new MixedValue(true);

  boolean hasCount;
  int count = 0;
  boolean hasLabelId;
  int labelId = 0;
  List values =
      Collections.emptyList();

  MixedValue() {
    initFields();
  }

  private MixedValue(boolean noInit) {}

  public static MixedValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  private void initFields() {}

  public final boolean hasCountAndLabelId() {
    return hasCount && hasLabelId;
  }
  public boolean getHasCount() {
    return hasCount;
  }

  public int getCount9() {
    return count;
  }

  public boolean getHasLabelId() {
    return hasLabelId;
  }

  public int getLabelId() {
    return labelId;
  }

  public List getValuesList() {
    return values;
  }

  public int getValuesCount() {
    return values.size();
  }

  public int getValueAt(int index) {
    return (Integer) values.get(index);
  }

  private int memoizedSerializedSize = -1;
  // Computes the serialized size once and caches it.
  @Override public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (getHasCount()) {
      size += ProtoWriter.computeInt32Size(1, getCount9());
    }
    if (getHasLabelId()) {
      size += ProtoWriter.computeInt32Size(2, getLabelId());
    }
    {
      int dataSize = 0;
      for (int element : (List<Integer>) getValuesList()) {
        dataSize += ProtoWriter
          .computeInt32SizeNoTag(element);
      }
      size += dataSize;
      // Field 3's tag 24 fits in one byte, so each element adds one byte on top of its varint.
      // Example: count 1, labelId 2 and values [7] give 2 + 2 + 2 = 6.
      size += 1 * getValuesList().size();
    }
    memoizedSerializedSize = size;
    return size;
  }

  // Writes the set fields to the output.
  @Override public void writeTo(ProtoWriter output)
      throws IOException {
    // Fills the size cache before output; fields go out in order 1, 2, then each list element in
    // list order.
    getSerializedSize();
    if (getHasCount()) {
      output.writeInt32(1, getCount9());
    }
    if (getHasLabelId()) {
      output.writeInt32(2, getLabelId());
    }
    for (int element : (List<Integer>) getValuesList()) {
      output.writeInt32(3, element);
    }
  }
  public static MixedValueBuilder newBuilder() {
    return MixedValueBuilder.create();
  }

  static {
    ProtoInit.init();
    DEFAULT_INSTANCE.initFields();
  }
}
