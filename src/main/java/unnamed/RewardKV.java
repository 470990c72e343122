package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 key, 2 value.
 */
public final class RewardKV extends BaseUiView {

  private static final RewardKV DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RewardKV();
    ProtoInit.init();
  }

  boolean hasKey;
  String key = "";
  boolean hasValue;
  long value = 0L;

  private int memoizedSize = -1;

  RewardKV() {
  }

  public static RewardKV getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RewardKVBuilder newBuilder() {
    return RewardKVBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasKey) size += ProtoWriter.computeStringSize(1, key);
    if (hasValue) size += ProtoWriter.computeInt64Size(2, value);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasKey) output.writeString(1, key);
    if (hasValue) output.writeInt64(2, value);
  }

  public boolean hasKey() { return hasKey; }
  public String getKey() { return key; }
  public boolean hasValue() { return hasValue; }
  public long getValue() { return value; }
}
