package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 taskId, 2 rewarded, 3 finished.
 */
public final class ChalRateEntry extends BaseUiView {

  private static final ChalRateEntry DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ChalRateEntry();
    ProtoInit.init();
  }

  boolean hasTaskId;
  String taskId = "";
  boolean hasRewarded;
  int rewarded = 0;
  boolean hasFinished;
  int finished = 0;

  private int memoizedSize = -1;

  ChalRateEntry() {
  }

  public static ChalRateEntry getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ChalRateEntryBuilder newBuilder() {
    return ChalRateEntryBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasTaskId) size += ProtoWriter.computeStringSize(1, taskId);
    if (hasRewarded) size += ProtoWriter.computeInt32Size(2, rewarded);
    if (hasFinished) size += ProtoWriter.computeInt32Size(3, finished);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasTaskId) output.writeString(1, taskId);
    if (hasRewarded) output.writeInt32(2, rewarded);
    if (hasFinished) output.writeInt32(3, finished);
  }

  public boolean hasTaskId() { return hasTaskId; }
  public String getTaskId() { return taskId; }
  public boolean hasRewarded() { return hasRewarded; }
  public int getRewarded() { return rewarded; }
  public boolean hasFinished() { return hasFinished; }
  public int getFinished() { return finished; }
}
