package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 roomLevel, 2 gameCount, 3 gameTotal, 4 gameType.
 */
public final class TaskInfo extends BaseUiView {

  private static final TaskInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TaskInfo();
    ProtoInit.init();
  }

  boolean hasRoomLevel;
  int roomLevel = 0;
  boolean hasGameCount;
  int gameCount = 0;
  boolean hasGameTotal;
  int gameTotal = 0;
  boolean hasGameType;
  int gameType = 0;

  private int memoizedSize = -1;

  TaskInfo() {
  }

  public static TaskInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static TaskInfoBuilder newBuilder() {
    return TaskInfoBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasRoomLevel) size += ProtoWriter.computeInt32Size(1, roomLevel);
    if (hasGameCount) size += ProtoWriter.computeInt32Size(2, gameCount);
    if (hasGameTotal) size += ProtoWriter.computeInt32Size(3, gameTotal);
    if (hasGameType) size += ProtoWriter.computeInt32Size(4, gameType);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasRoomLevel) output.writeInt32(1, roomLevel);
    if (hasGameCount) output.writeInt32(2, gameCount);
    if (hasGameTotal) output.writeInt32(3, gameTotal);
    if (hasGameType) output.writeInt32(4, gameType);
  }

  public boolean hasRoomLevel() { return hasRoomLevel; }
  public int getRoomLevel() { return roomLevel; }
  public boolean hasGameCount() { return hasGameCount; }
  public int getGameCount() { return gameCount; }
  public boolean hasGameTotal() { return hasGameTotal; }
  public int getGameTotal() { return gameTotal; }
  public boolean hasGameType() { return hasGameType; }
  public int getGameType() { return gameType; }
}
