package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 134243336; getCount() is the room count.
 * Generated message. Field numbers, fixed: 1 result, 2 room[].
 */
public final class RoomListAck extends BaseUiView {

  private static final RoomListAck DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RoomListAck();
    ProtoInit.init();
  }

  boolean hasResult;
  int result = 0;
  List<RoomItem> room = Collections.emptyList();

  private int memoizedSize = -1;

  RoomListAck() {
  }

  public static RoomListAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RoomListAckBuilder newBuilder() {
    return RoomListAckBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResult) size += ProtoWriter.computeInt32Size(1, result);
    for (RoomItem v : room) size += ProtoWriter.computeMessageSize(2, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResult) output.writeInt32(1, result);
    for (RoomItem v : room) output.writeMessage(2, v);
  }

  public boolean hasResult() { return hasResult; }
  public int getResult() { return result; }
  public RoomItem getRoom(int index) { return room.get(index); }
  public int getRoomCount() { return room.size(); }
  public int getCount() { return room.size(); }
}
