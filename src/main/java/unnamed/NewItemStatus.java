package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 itemKey, 2 status, 3 expiredTime.
 */
public final class NewItemStatus extends BaseUiView {

  private static final NewItemStatus DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NewItemStatus();
    ProtoInit.init();
  }

  boolean hasItemKey;
  String itemKey = "";
  boolean hasStatus;
  int status = 0;
  boolean hasExpiredTime;
  long expiredTime = 0L;

  private int memoizedSize = -1;

  NewItemStatus() {
  }

  public static NewItemStatus getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static NewItemStatusBuilder newBuilder() {
    return NewItemStatusBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasItemKey) size += ProtoWriter.computeStringSize(1, itemKey);
    if (hasStatus) size += ProtoWriter.computeInt32Size(2, status);
    if (hasExpiredTime) size += ProtoWriter.computeInt64Size(3, expiredTime);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasItemKey) output.writeString(1, itemKey);
    if (hasStatus) output.writeInt32(2, status);
    if (hasExpiredTime) output.writeInt64(3, expiredTime);
  }

  public boolean hasItemKey() { return hasItemKey; }
  public String getItemKey() { return itemKey; }
  public boolean hasStatus() { return hasStatus; }
  public int getStatus() { return status; }
  public boolean hasExpiredTime() { return hasExpiredTime; }
  public long getExpiredTime() { return expiredTime; }
}
