package unnamed;

import java.io.IOException;

/**
 * One reward entry in ProtoMessage (items and extras): 1 typeId, 2 count.
 */
public final class ProtoItem extends BaseUiView {

  private static final ProtoItem DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ProtoItem();
    ProtoInit.init();
  }

  boolean hasTypeId;
  int typeId = 0;
  boolean hasCount;
  long count = 0L;

  private int memoizedSize = -1;

  ProtoItem() {
  }

  public static ProtoItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoItemBuilder newBuilder() {
    return ProtoItemBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasTypeId()) size += ProtoWriter.computeInt32Size(1, getTypeId());
    if (hasCount()) size += ProtoWriter.computeInt64Size(2, getCount());
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasTypeId()) output.writeInt32(1, getTypeId());
    if (hasCount()) output.writeInt64(2, getCount());
  }

  public boolean hasTypeId() { return hasTypeId; }
  public int getTypeId() { return typeId; }
  public boolean hasCount() { return hasCount; }
  public long getCount() { return count; }
}
