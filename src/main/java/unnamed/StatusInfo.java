/*
 * Holds seven optional fields, each with its own has-flag: int32 code, count, size and offset as
 * fields 1 to 4, string name as field 5, a uint64 stamp as field 6 and string tag as field 7.
 * getSerializedSize adds the encoded size of each present field once and caches the result.
 * writeTo then writes the present fields in field-number order. The static block builds the shared
 * default instance.
 */
package unnamed;

import java.io.IOException;

public final class StatusInfo extends BaseUiView {

    StatusInfo() {
      initFields();
    }

    private StatusInfo(boolean noInit) {}

    private static final StatusInfo defaultInstance;
    
    public static StatusInfo getDefaultInstance() {
      return defaultInstance;
    }

    boolean hasCode;
    int code = 0;
    public boolean hasCode() { return hasCode; }
    public int getCode() { return code; }

    boolean hasCount;
    int count = 0;
    public boolean hasCount() { return hasCount; }
    public int getCountValue() { return count; }

    boolean hasSize;
    /**
     * This is a data field returned by getSize(). getSerializedSize() returns the encoded byte size.
     */
    int size = 0;
    public boolean hasSize() { return hasSize; }
    public int getSize() { return size; }

    boolean hasOffset;
    int offset = 0;
    public boolean hasOffset() { return hasOffset; }
    public int getOffset() { return offset; }

    boolean hasName;
    String name = "";
    public boolean hasName() { return hasName; }
    public String getName() { return name; }

    boolean hasStamp;
    long stamp = 0L;
    public boolean hasStamp() { return hasStamp; }
    public long getStamp() { return stamp; }

    boolean hasTag;
    String tag = "";
    public boolean hasTag() { return hasTag; }
    public String getTag() { return tag; }

    /**
     * Cached encoded size. It is -1 until the first getSerializedSize and is never cleared.
     */
    private int memoizedSize = -1;

    private void initFields() {

    }

    public final boolean isCodeFlagSet() {
      return hasCode;
    }
    
    @Override
    public int getSerializedSize() {
      // Returns the cache at once after the first call; the local size here is the byte count and
      // shadows the size field that getSize reads.
      int size = memoizedSize;
      if (size != -1) return size;

      // Only fields with their has-flag set count: a record with only code 1 set costs 2 bytes,
      // one for tag 8 and one for the varint 1.
      size = 0;
      if (hasCode()) {
        size += ProtoWriter
          .computeInt32Size(1, getCode());
      }
      if (hasCount()) {
        size += ProtoWriter
          .computeInt32Size(2, getCountValue());
      }
      if (hasSize()) {
        size += ProtoWriter
          .computeInt32Size(3, getSize());
      }
      if (hasOffset()) {
        size += ProtoWriter
          .computeInt32Size(4, getOffset());
      }
      if (hasName()) {
        size += ProtoWriter
          .computeStringSize(5, getName());
      }
      // stamp is sized and written as unsigned 64-bit, matching the writeUInt64 call in writeTo.
      if (hasStamp()) {
        size += ProtoWriter
          .computeUInt64Size(6, getStamp());
      }
      if (hasTag()) {
        size += ProtoWriter
          .computeStringSize(7, getTag());
      }
      memoizedSize = size;
      return size;
    }
    
    @Override
    public void writeTo(ProtoWriter output)
                        throws IOException {
      // Called for its side effect of filling memoizedSize before writing.
      getSerializedSize();
      if (hasCode()) {
        output.writeInt32(1, getCode());
      }
      if (hasCount()) {
        output.writeInt32(2, getCountValue());
      }
      if (hasSize()) {
        output.writeInt32(3, getSize());
      }
      if (hasOffset()) {
        output.writeInt32(4, getOffset());
      }
      if (hasName()) {
        output.writeString(5, getName());
      }
      if (hasStamp()) {
        output.writeUInt64(6, getStamp());
      }
      if (hasTag()) {
        output.writeString(7, getTag());
      }
    }

    public static StatusInfoBuilder newBuilder() { return StatusInfoBuilder.create(); }

    static {
      // Built without initFields so that ProtoInit.init runs first. initFields is then applied
      // to the default instance.
      defaultInstance = new StatusInfo(true);
      ProtoInit.init();
      defaultInstance.initFields();
    }


}
