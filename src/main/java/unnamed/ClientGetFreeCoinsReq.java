package unnamed;

import java.io.IOException;

/**
 * 25238.
 * Generated message. Field numbers, fixed: 1 username, 2 roomLevel.
 */
public final class ClientGetFreeCoinsReq extends BaseUiView {

  private static final ClientGetFreeCoinsReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ClientGetFreeCoinsReq();
    ProtoInit.init();
  }

  boolean hasUsername;
  String username = "";
  boolean hasRoomLevel;
  int roomLevel = 0;

  private int memoizedSize = -1;

  ClientGetFreeCoinsReq() {
  }

  public static ClientGetFreeCoinsReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ClientGetFreeCoinsReqBuilder newBuilder() {
    return ClientGetFreeCoinsReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasUsername) size += ProtoWriter.computeStringSize(1, username);
    if (hasRoomLevel) size += ProtoWriter.computeInt32Size(2, roomLevel);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasUsername) output.writeString(1, username);
    if (hasRoomLevel) output.writeInt32(2, roomLevel);
  }

  public boolean hasUsername() { return hasUsername; }
  public String getUsername() { return username; }
  public boolean hasRoomLevel() { return hasRoomLevel; }
  public int getRoomLevel() { return roomLevel; }
}
