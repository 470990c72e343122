package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 id, 2 playerCount.
 */
public final class RoomCount extends BaseUiView {

  private static final RoomCount DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RoomCount();
    ProtoInit.init();
  }

  boolean hasId;
  int id = 0;
  boolean hasPlayerCount;
  int playerCount = 0;

  private int memoizedSize = -1;

  RoomCount() {
  }

  public static RoomCount getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RoomCountBuilder newBuilder() {
    return RoomCountBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasId) size += ProtoWriter.computeInt32Size(1, id);
    if (hasPlayerCount) size += ProtoWriter.computeInt32Size(2, playerCount);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasId) output.writeInt32(1, id);
    if (hasPlayerCount) output.writeInt32(2, playerCount);
  }

  public boolean hasId() { return hasId; }
  public int getId() { return id; }
  public boolean hasPlayerCount() { return hasPlayerCount; }
  public int getPlayerCount() { return playerCount; }
}
