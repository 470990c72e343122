/*
 * Holds an optional int count (field 1) and a repeated list of ints (field 2), each list element
 * written with its own tag. The list starts as the shared immutable empty list; builders swap in
 * an ArrayList before adding and wrap it read-only at build time. The encoded size is computed
 * once and cached.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class IntListValue
    extends BaseUiView {
  private static final IntListValue DEFAULT_INSTANCE =
      new IntListValue(true);

  boolean hasCount;
  int count = 0;
  List values =
      Collections.emptyList();

  IntListValue() {
    initFields();
  }

  private IntListValue(boolean noInit) {}

  public static IntListValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  private void initFields() {}

  public final boolean hasCountSet() {
    return hasCount;
  }
  public boolean getHasCount() {
    return hasCount;
  }

  public int getCount8() {
    return count;
  }

  public List getValuesList() {
    return values;
  }

  public int getValuesCount() {
    return values.size();
  }

  public int getValueAt(int index) {
    // Unboxes the stored Integer; an index outside 0 to size - 1 throws IndexOutOfBoundsException.
    return (Integer) values.get(index);
  }

  private int memoizedSerializedSize = -1;
  // Computes the serialized size once and caches it.
  @Override public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (getHasCount()) {
      size += ProtoWriter.computeInt32Size(1, getCount8());
    }
    {
      int dataSize = 0;
      for (int element : (List<Integer>) getValuesList()) {
        dataSize += ProtoWriter
          .computeInt32SizeNoTag(element);
      }
      size += dataSize;
      // Each element costs one tag byte because field 2's tag 16 fits in one byte. Example: values
      // 1 and 300 give data 1 + 2 = 3 bytes plus 2 tag bytes, so 5.
      size += 1 * getValuesList().size();
    }
    memoizedSerializedSize = size;
    return size;
  }

  // Writes the set fields to the output.
  @Override public void writeTo(ProtoWriter output)
      throws IOException {
    getSerializedSize();
    if (getHasCount()) {
      output.writeInt32(1, getCount8());
    }
    for (int element : (List<Integer>) getValuesList()) {
      output.writeInt32(2, element);
    }
  }
  public static IntListValueBuilder newBuilder() {
    return IntListValueBuilder.create();
  }

  static {
    ProtoInit.init();
    DEFAULT_INSTANCE.initFields();
  }
}
