package unnamed;

import java.io.IOException;

/**
 * RoomItem.counts; callers never name this type.
 * Generated message. Field numbers, fixed: 1 maxPlayers, 2 readyCount, 3 seatCount.
 */
public final class RoomCapacity extends BaseUiView {

  private static final RoomCapacity DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RoomCapacity();
    ProtoInit.init();
  }

  boolean hasMaxPlayers;
  int maxPlayers = 0;
  boolean hasReadyCount;
  int readyCount = 0;
  boolean hasSeatCount;
  int seatCount = 0;

  private int memoizedSize = -1;

  RoomCapacity() {
  }

  public static RoomCapacity getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RoomCapacityBuilder newBuilder() {
    return RoomCapacityBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasMaxPlayers) size += ProtoWriter.computeInt32Size(1, maxPlayers);
    if (hasReadyCount) size += ProtoWriter.computeInt32Size(2, readyCount);
    if (hasSeatCount) size += ProtoWriter.computeInt32Size(3, seatCount);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasMaxPlayers) output.writeInt32(1, maxPlayers);
    if (hasReadyCount) output.writeInt32(2, readyCount);
    if (hasSeatCount) output.writeInt32(3, seatCount);
  }

  public boolean hasMaxPlayers() { return hasMaxPlayers; }
  public int getMaxPlayers() { return maxPlayers; }
  public boolean hasReadyCount() { return hasReadyCount; }
  public int getReadyCount() { return readyCount; }
  public boolean hasSeatCount() { return hasSeatCount; }
  public int getSeatCount() { return seatCount; }
}
