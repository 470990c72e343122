package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 level, 2 score, 3 spec.
 */
public final class SubReward extends BaseUiView {

  private static final SubReward DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SubReward();
    ProtoInit.init();
  }

  boolean hasLevel;
  int level = 0;
  boolean hasScore;
  int score = 0;
  boolean hasSpec;
  RewardSpec spec = RewardSpec.getDefaultInstance();

  private int memoizedSize = -1;

  SubReward() {
  }

  public static SubReward getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static SubRewardBuilder newBuilder() {
    return SubRewardBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasLevel) size += ProtoWriter.computeInt32Size(1, level);
    if (hasScore) size += ProtoWriter.computeInt32Size(2, score);
    if (hasSpec) size += ProtoWriter.computeMessageSize(3, spec);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasLevel) output.writeInt32(1, level);
    if (hasScore) output.writeInt32(2, score);
    if (hasSpec) output.writeMessage(3, spec);
  }

  public boolean hasLevel() { return hasLevel; }
  public int getLevel() { return level; }
  public boolean hasScore() { return hasScore; }
  public int getScore() { return score; }
  public boolean hasSpec() { return hasSpec; }
  public RewardSpec getSpec() { return spec; }
}
