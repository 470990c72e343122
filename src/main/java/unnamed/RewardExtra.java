package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 id, 2 quantity.
 */
public final class RewardExtra extends BaseUiView {

  private static final RewardExtra DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RewardExtra();
    ProtoInit.init();
  }

  boolean hasId;
  String id = "";
  boolean hasQuantity;
  long quantity = 0L;

  private int memoizedSize = -1;

  RewardExtra() {
  }

  public static RewardExtra getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RewardExtraBuilder newBuilder() {
    return RewardExtraBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasId) size += ProtoWriter.computeStringSize(1, id);
    if (hasQuantity) size += ProtoWriter.computeInt64Size(2, quantity);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasId) output.writeString(1, id);
    if (hasQuantity) output.writeInt64(2, quantity);
  }

  public boolean hasId() { return hasId; }
  public String getId() { return id; }
  public boolean hasQuantity() { return hasQuantity; }
  public long getQuantity() { return quantity; }
}
