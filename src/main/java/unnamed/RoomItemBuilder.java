package unnamed;

/** Builder for RoomItem (generated): setters fill one RoomItem, which buildPartial hands out. */
public final class RoomItemBuilder extends PrototypeBase {
  private RoomItem result;

  private RoomItemBuilder() {}

  static RoomItemBuilder create() {
    RoomItemBuilder builder = new RoomItemBuilder();
    builder.result = new RoomItem();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public RoomItemBuilder setName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasName = true;
    result.name = value;
    return this;
  }
  public RoomItemBuilder setLevel(int value) {
    result.hasLevel = true;
    result.level = value;
    return this;
  }
  public RoomItemBuilder setMinValue(long value) {
    result.hasMinValue = true;
    result.minValue = value;
    return this;
  }
  public RoomItemBuilder setMaxValue(long value) {
    result.hasMaxValue = true;
    result.maxValue = value;
    return this;
  }
  public RoomItemBuilder setExtraValue(long value) {
    result.hasExtraValue = true;
    result.extraValue = value;
    return this;
  }
  public RoomItemBuilder setRoomId(int value) {
    result.hasRoomId = true;
    result.roomId = value;
    return this;
  }
  public RoomItemBuilder setTypeCode(int value) {
    result.hasTypeCode = true;
    result.typeCode = value;
    return this;
  }
  public RoomItemBuilder setId(int value) {
    result.hasId = true;
    result.id = value;
    return this;
  }
  public RoomItemBuilder setStatus(int value) {
    result.hasStatus = true;
    result.status = value;
    return this;
  }
  public RoomItemBuilder setDescription(String value) {
    if (value == null) throw new NullPointerException();
    result.hasDescription = true;
    result.description = value;
    return this;
  }
  public RoomItemBuilder setRoomType(int value) {
    result.hasRoomType = true;
    result.roomType = value;
    return this;
  }
  public RoomItemBuilder setCallType(int value) {
    result.hasCallType = true;
    result.callType = value;
    return this;
  }
  public RoomItemBuilder setPlayerCount(int value) {
    result.hasPlayerCount = true;
    result.playerCount = value;
    return this;
  }
  public RoomItemBuilder setCounts(RoomCapacity value) {
    if (value == null) throw new NullPointerException();
    result.hasCounts = true;
    result.counts = value;
    return this;
  }
  public RoomItemBuilder setTimestamp(long value) {
    result.hasTimestamp = true;
    result.timestamp = value;
    return this;
  }

  public RoomItemBuilder mergeFrom(RoomItem other) {
    if (other == RoomItem.getDefaultInstance()) return this;
    if (other.hasName) setName(other.name);
    if (other.hasLevel) setLevel(other.level);
    if (other.hasMinValue) setMinValue(other.minValue);
    if (other.hasMaxValue) setMaxValue(other.maxValue);
    if (other.hasExtraValue) setExtraValue(other.extraValue);
    if (other.hasRoomId) setRoomId(other.roomId);
    if (other.hasTypeCode) setTypeCode(other.typeCode);
    if (other.hasId) setId(other.id);
    if (other.hasStatus) setStatus(other.status);
    if (other.hasDescription) setDescription(other.description);
    if (other.hasRoomType) setRoomType(other.roomType);
    if (other.hasCallType) setCallType(other.callType);
    if (other.hasPlayerCount) setPlayerCount(other.playerCount);
    if (other.hasCounts) setCounts(other.counts);
    if (other.hasTimestamp) setTimestamp(other.timestamp);
    return this;
  }

  @Override
  public RoomItemBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setName(input.readString()); break;
        case 16: setLevel(input.readInt32()); break;
        case 24: setMinValue(input.readInt64()); break;
        case 32: setMaxValue(input.readInt64()); break;
        case 40: setExtraValue(input.readInt64()); break;
        case 48: setRoomId(input.readInt32()); break;
        case 56: setTypeCode(input.readInt32()); break;
        case 64: setId(input.readInt32()); break;
        case 72: setStatus(input.readInt32()); break;
        case 82: setDescription(input.readString()); break;
        case 88: setRoomType(input.readInt32()); break;
        case 96: setCallType(input.readInt32()); break;
        case 104: setPlayerCount(input.readInt32()); break;
        case 114: { RoomCapacityBuilder sb = RoomCapacity.newBuilder(); input.readMessage(sb, reg); setCounts(sb.buildPartial()); break; }
        case 120: setTimestamp(input.readInt64()); break;
      }
    }
  }

  public RoomItem build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public RoomItem buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    RoomItem returnMe = result;
    result = null;
    return returnMe;
  }
}
