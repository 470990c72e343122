package unnamed;

import java.io.IOException;

/**
 * GameData.pendingActions entry sent by UserChalRateReq.
 * Generated message. Field numbers, fixed: 1 progress.
 */
public final class ChallengeProgress extends BaseUiView {

  private static final ChallengeProgress DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ChallengeProgress();
    ProtoInit.init();
  }

  boolean hasProgress;
  int progress = 0;

  private int memoizedSize = -1;

  ChallengeProgress() {
  }

  public static ChallengeProgress getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ChallengeProgressBuilder newBuilder() {
    return ChallengeProgressBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasProgress) size += ProtoWriter.computeInt32Size(1, progress);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasProgress) output.writeInt32(1, progress);
  }

  public boolean hasProgress() { return hasProgress; }
  public int getProgress() { return progress; }
}
