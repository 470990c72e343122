package unnamed;

import java.io.IOException;

/**
 * Position 134243335.
 * Generated message. Field numbers, fixed: 1 flag, 2 result, 3 serverIp, 4 serverPort, 5 roomLevel, 6 callType, 7 extra, 8 roomValue, 9 gameTimes.
 */
public final class EnterRoomAck extends BaseUiView {

  private static final EnterRoomAck DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new EnterRoomAck();
    ProtoInit.init();
  }

  boolean hasFlag;
  int flag = 0;
  boolean hasResult;
  int result = 0;
  boolean hasServerIp;
  String serverIp = "";
  boolean hasServerPort;
  int serverPort = 0;
  boolean hasRoomLevel;
  int roomLevel = 0;
  boolean hasCallType;
  int callType = 0;
  boolean hasExtra;
  int extra = 0;
  boolean hasRoomValue;
  int roomValue = 0;
  boolean hasGameTimes;
  int gameTimes = 0;

  private int memoizedSize = -1;

  EnterRoomAck() {
  }

  public static EnterRoomAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static EnterRoomAckBuilder newBuilder() {
    return EnterRoomAckBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasFlag) size += ProtoWriter.computeInt32Size(1, flag);
    if (hasResult) size += ProtoWriter.computeInt32Size(2, result);
    if (hasServerIp) size += ProtoWriter.computeStringSize(3, serverIp);
    if (hasServerPort) size += ProtoWriter.computeInt32Size(4, serverPort);
    if (hasRoomLevel) size += ProtoWriter.computeInt32Size(5, roomLevel);
    if (hasCallType) size += ProtoWriter.computeInt32Size(6, callType);
    if (hasExtra) size += ProtoWriter.computeInt32Size(7, extra);
    if (hasRoomValue) size += ProtoWriter.computeInt32Size(8, roomValue);
    if (hasGameTimes) size += ProtoWriter.computeInt32Size(9, gameTimes);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasFlag) output.writeInt32(1, flag);
    if (hasResult) output.writeInt32(2, result);
    if (hasServerIp) output.writeString(3, serverIp);
    if (hasServerPort) output.writeInt32(4, serverPort);
    if (hasRoomLevel) output.writeInt32(5, roomLevel);
    if (hasCallType) output.writeInt32(6, callType);
    if (hasExtra) output.writeInt32(7, extra);
    if (hasRoomValue) output.writeInt32(8, roomValue);
    if (hasGameTimes) output.writeInt32(9, gameTimes);
  }

  public boolean hasFlag() { return hasFlag; }
  public int getFlag() { return flag; }
  public boolean hasResult() { return hasResult; }
  public int getResult() { return result; }
  public boolean hasServerIp() { return hasServerIp; }
  public String getServerIp() { return serverIp; }
  public boolean hasServerPort() { return hasServerPort; }
  public int getServerPort() { return serverPort; }
  public boolean hasRoomLevel() { return hasRoomLevel; }
  public int getRoomLevel() { return roomLevel; }
  public boolean hasCallType() { return hasCallType; }
  public int getCallType() { return callType; }
  public boolean hasExtra() { return hasExtra; }
  public int getExtra() { return extra; }
  public boolean hasRoomValue() { return hasRoomValue; }
  public int getRoomValue() { return roomValue; }
  public boolean hasGameTimes() { return hasGameTimes; }
  public int getGameTimes() { return gameTimes; }
}
