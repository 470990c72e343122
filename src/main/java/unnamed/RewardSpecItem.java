package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 id, 2 amount.
 */
public final class RewardSpecItem extends BaseUiView {

  private static final RewardSpecItem DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RewardSpecItem();
    ProtoInit.init();
  }

  boolean hasId;
  int id = 0;
  boolean hasAmount;
  long amount = 0L;

  private int memoizedSize = -1;

  RewardSpecItem() {
  }

  public static RewardSpecItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RewardSpecItemBuilder newBuilder() {
    return RewardSpecItemBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasId) size += ProtoWriter.computeInt32Size(1, id);
    if (hasAmount) size += ProtoWriter.computeInt64Size(2, amount);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasId) output.writeInt32(1, id);
    if (hasAmount) output.writeInt64(2, amount);
  }

  public boolean hasId() { return hasId; }
  public int getId() { return id; }
  public boolean hasAmount() { return hasAmount; }
  public long getAmount() { return amount; }
}
