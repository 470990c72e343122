/*
 * Two-field message value, a timestamp as field 1 and a count as field 2, each with a has-flag
 * that QuotaBuilder sets directly. isInitialized is true only when both are set, and the
 * serialized size is computed once and cached in memoizedSerializedSize.
 */
package unnamed;

import java.io.IOException;

public final class Quota
    extends BaseUiView {
  // Use Quota.newBuilder() to construct.
  Quota() {
    initFields();
  }
  private Quota(boolean noInit) {}
  
  /**
   * This is built with the no-init constructor. Its fields are set up in the static block, only
   * after ProtoInit.init() has run.
   */
  private static final Quota defaultInstance = new Quota(true);
  public static Quota getDefaultInstance() {
    return defaultInstance;
  }

  static {
    ProtoInit.init();
    defaultInstance.initFields();
  }

  public static QuotaBuilder newBuilder() { return QuotaBuilder.create(); }

  /**
   * -1 means not yet computed; after the first call the cached total is returned even if fields
   * change later.
   */
  private int memoizedSerializedSize = -1;

  boolean hasTimestamp;
  long timestamp_ = 0L;
  
  boolean hasCount;
  int count_ = 0;

  private void initFields() {
  }
  public final boolean isInitialized() {
    return (hasTimestamp && hasCount);
  }

  @Override
  public void writeTo(ProtoWriter output)
                      throws IOException {
    // Fills the size cache before writing; the returned value is discarded.
    getSerializedSize();
    if (hasTimestamp()) {
      output.writeUInt64(1, getTimestamp());
    }
    if (hasCount()) {
      output.writeInt32(2, getCount());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (hasTimestamp()) {
      size += ProtoWriter
        .computeUInt64Size(1, getTimestamp());
    }
    if (hasCount()) {
      size += ProtoWriter
        .computeInt32Size(2, getCount());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public boolean hasTimestamp() { return hasTimestamp;}
  public long getTimestamp() { return timestamp_;}

  public boolean hasCount() { return hasCount;}
  public int getCount() { return count_;}
}
