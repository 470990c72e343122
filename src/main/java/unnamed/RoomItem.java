package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 name, 2 level, 3 minValue, 4 maxValue, 5 extraValue, 6 roomId, 7 typeCode, 8 id, 9 status, 10 description, 11 roomType, 12 callType, 13 playerCount, 14 counts, 15 timestamp.
 */
public final class RoomItem extends BaseUiView {

  private static final RoomItem DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RoomItem();
    ProtoInit.init();
  }

  boolean hasName;
  String name = "";
  boolean hasLevel;
  int level = 0;
  boolean hasMinValue;
  long minValue = 0L;
  boolean hasMaxValue;
  long maxValue = 0L;
  boolean hasExtraValue;
  long extraValue = 0L;
  boolean hasRoomId;
  int roomId = 0;
  boolean hasTypeCode;
  int typeCode = 0;
  boolean hasId;
  int id = 0;
  boolean hasStatus;
  int status = 0;
  boolean hasDescription;
  String description = "";
  boolean hasRoomType;
  int roomType = 0;
  boolean hasCallType;
  int callType = 0;
  boolean hasPlayerCount;
  int playerCount = 0;
  boolean hasCounts;
  RoomCapacity counts = RoomCapacity.getDefaultInstance();
  boolean hasTimestamp;
  long timestamp = 0L;

  private int memoizedSize = -1;

  RoomItem() {
  }

  public static RoomItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RoomItemBuilder newBuilder() {
    return RoomItemBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasName) size += ProtoWriter.computeStringSize(1, name);
    if (hasLevel) size += ProtoWriter.computeInt32Size(2, level);
    if (hasMinValue) size += ProtoWriter.computeInt64Size(3, minValue);
    if (hasMaxValue) size += ProtoWriter.computeInt64Size(4, maxValue);
    if (hasExtraValue) size += ProtoWriter.computeInt64Size(5, extraValue);
    if (hasRoomId) size += ProtoWriter.computeInt32Size(6, roomId);
    if (hasTypeCode) size += ProtoWriter.computeInt32Size(7, typeCode);
    if (hasId) size += ProtoWriter.computeInt32Size(8, id);
    if (hasStatus) size += ProtoWriter.computeInt32Size(9, status);
    if (hasDescription) size += ProtoWriter.computeStringSize(10, description);
    if (hasRoomType) size += ProtoWriter.computeInt32Size(11, roomType);
    if (hasCallType) size += ProtoWriter.computeInt32Size(12, callType);
    if (hasPlayerCount) size += ProtoWriter.computeInt32Size(13, playerCount);
    if (hasCounts) size += ProtoWriter.computeMessageSize(14, counts);
    if (hasTimestamp) size += ProtoWriter.computeInt64Size(15, timestamp);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasName) output.writeString(1, name);
    if (hasLevel) output.writeInt32(2, level);
    if (hasMinValue) output.writeInt64(3, minValue);
    if (hasMaxValue) output.writeInt64(4, maxValue);
    if (hasExtraValue) output.writeInt64(5, extraValue);
    if (hasRoomId) output.writeInt32(6, roomId);
    if (hasTypeCode) output.writeInt32(7, typeCode);
    if (hasId) output.writeInt32(8, id);
    if (hasStatus) output.writeInt32(9, status);
    if (hasDescription) output.writeString(10, description);
    if (hasRoomType) output.writeInt32(11, roomType);
    if (hasCallType) output.writeInt32(12, callType);
    if (hasPlayerCount) output.writeInt32(13, playerCount);
    if (hasCounts) output.writeMessage(14, counts);
    if (hasTimestamp) output.writeInt64(15, timestamp);
  }

  public boolean hasName() { return hasName; }
  public String getName() { return name; }
  public boolean hasLevel() { return hasLevel; }
  public int getLevel() { return level; }
  public boolean hasMinValue() { return hasMinValue; }
  public long getMinValue() { return minValue; }
  public boolean hasMaxValue() { return hasMaxValue; }
  public long getMaxValue() { return maxValue; }
  public boolean hasExtraValue() { return hasExtraValue; }
  public long getExtraValue() { return extraValue; }
  public boolean hasRoomId() { return hasRoomId; }
  public int getRoomId() { return roomId; }
  public boolean hasTypeCode() { return hasTypeCode; }
  public int getTypeCode() { return typeCode; }
  public boolean hasId() { return hasId; }
  public int getId() { return id; }
  public boolean hasStatus() { return hasStatus; }
  public int getStatus() { return status; }
  public boolean hasDescription() { return hasDescription; }
  public String getDescription() { return description; }
  public boolean hasRoomType() { return hasRoomType; }
  public int getRoomType() { return roomType; }
  public boolean hasCallType() { return hasCallType; }
  public int getCallType() { return callType; }
  public boolean hasPlayerCount() { return hasPlayerCount; }
  public int getPlayerCount() { return playerCount; }
  public boolean hasCounts() { return hasCounts; }
  public RoomCapacity getCounts() { return counts; }
  public boolean hasTimestamp() { return hasTimestamp; }
  public long getTimestamp() { return timestamp; }
}
