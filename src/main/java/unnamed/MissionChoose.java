package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 resultCode, 2 levelId.
 */
public final class MissionChoose extends BaseUiView {

  private static final MissionChoose DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MissionChoose();
    ProtoInit.init();
  }

  boolean hasResultCode;
  int resultCode = 0;
  boolean hasLevelId;
  int levelId = 0;

  private int memoizedSize = -1;

  MissionChoose() {
  }

  public static MissionChoose getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static MissionChooseBuilder newBuilder() {
    return MissionChooseBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResultCode) size += ProtoWriter.computeInt32Size(1, resultCode);
    if (hasLevelId) size += ProtoWriter.computeInt32Size(2, levelId);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResultCode) output.writeInt32(1, resultCode);
    if (hasLevelId) output.writeInt32(2, levelId);
  }

  public boolean hasResultCode() { return hasResultCode; }
  public int getResultCode() { return resultCode; }
  public boolean hasLevelId() { return hasLevelId; }
  public int getLevelId() { return levelId; }
}
