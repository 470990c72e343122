/*
 * Holds three repeated number lists as fields 1 to 3, an optional label as field 4 and an optional
 * count as field 5. The lists start as the shared empty list and are filled only through
 * RecordDataBuilder, while scalar fields use has-flags. getSerializedSize totals the encoded bytes
 * and caches them. writeTo writes the lists one element per tag, then the scalars, and
 * newBuilderFrom starts a builder holding a copy of an existing record's values.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class RecordData extends BaseUiView {

    RecordData() {
      initFields();
    }

    private RecordData(boolean noInit) {}

    private static final RecordData defaultInstance;

    public static RecordData getDefaultInstance() {
      return defaultInstance;
    }

    List<Integer> intValues = Collections.emptyList();
    public List<Integer> getIntValueList() { return intValues; }
    public int getIntValueCount() { return intValues.size(); }
    public int getIntValue(int index) { return intValues.get(index); }

    List<Long> longValues = Collections.emptyList();
    public List<Long> getLongValueList() { return longValues; }
    public long getLongValue(int index) { return longValues.get(index); }

    List<Long> extraLongValues = Collections.emptyList();
    public List<Long> getExtraLongValueList() { return extraLongValues; }
    public long getExtraLongValue(int index) { return extraLongValues.get(index); }

    boolean hasLabel;
    String label = "";
    public boolean hasLabel() { return hasLabel; }
    public String getLabel() { return label; }

    boolean hasCount;
    int count = 0;
    public boolean hasCount() { return hasCount; }
    public int getCountValue() { return count; }

    /**
     * Cached encoded size, -1 until computed; it is never reset, so the record must not change
     * after the first call.
     */
    private int memoizedSize = -1;

    private void initFields() {

    }

    public final boolean hasLabelAndCount() {
      return hasLabel && hasCount;
    }
    
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        for (int element : getIntValueList()) {
          dataSize += ProtoWriter
            .computeUInt32SizeNoTag(element);
        }
        size += dataSize;
        // Each element is written with its own tag, and the tags for fields 1 to 3 fit in one
        // byte, so one byte per element is added: values 1 and 300 cost 1 + 2 data bytes plus 2
        // tag bytes, 5 in all.
        size += 1 * getIntValueList().size();
      }
      {
        int dataSize = 0;
        for (long element : getLongValueList()) {
          dataSize += ProtoWriter
            .computeUInt64SizeNoTag(element);
        }
        size += dataSize;
        size += 1 * getLongValueList().size();
      }
      {
        int dataSize = 0;
        for (long element : getExtraLongValueList()) {
          dataSize += ProtoWriter
            .computeUInt64SizeNoTag(element);
        }
        size += dataSize;
        size += 1 * getExtraLongValueList().size();
      }
      if (hasLabel()) {
        size += ProtoWriter
          .computeStringSize(4, getLabel());
      }
      if (hasCount()) {
        size += ProtoWriter
          .computeInt32Size(5, getCountValue());
      }
      memoizedSize = size;
      return size;
    }
    
    @Override
    public void writeTo(ProtoWriter output)
                        throws IOException {
      getSerializedSize();
      // Written unpacked, one tag per element, matching the one-byte-per-element tag count in
      // getSerializedSize; RecordDataBuilder also accepts the packed form when reading.
      for (int element : getIntValueList()) {
        output.writeUInt32(1, element);
      }
      for (long element : getLongValueList()) {
        output.writeUInt64(2, element);
      }
      for (long element : getExtraLongValueList()) {
        output.writeUInt64(3, element);
      }
      if (hasLabel()) {
        output.writeString(4, getLabel());
      }
      if (hasCount()) {
        output.writeInt32(5, getCountValue());
      }
    }

    public static RecordDataBuilder newBuilder() { return RecordDataBuilder.create(); }

    static {
      defaultInstance = new RecordData(true);
      ProtoInit.init();
      defaultInstance.initFields();
    }

    public static RecordDataBuilder newBuilderFrom(RecordData value) {
      return newBuilder().mergeFromRecord(value);
    }
    

}
