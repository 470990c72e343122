package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 134243334; getCount() is the entry count.
 * Generated message. Field numbers, fixed: 1 roomCount[].
 */
public final class RoomCountsAck extends BaseUiView {

  private static final RoomCountsAck DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RoomCountsAck();
    ProtoInit.init();
  }

  List<RoomCount> roomCount = Collections.emptyList();

  private int memoizedSize = -1;

  RoomCountsAck() {
  }

  public static RoomCountsAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RoomCountsAckBuilder newBuilder() {
    return RoomCountsAckBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    for (RoomCount v : roomCount) size += ProtoWriter.computeMessageSize(1, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    for (RoomCount v : roomCount) output.writeMessage(1, v);
  }

  public RoomCount getRoomCount(int index) { return roomCount.get(index); }
  public int getRoomCountCount() { return roomCount.size(); }
  public int getCount() { return roomCount.size(); }
}
