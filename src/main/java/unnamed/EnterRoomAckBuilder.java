package unnamed;

/** Builder for EnterRoomAck (generated): setters fill one EnterRoomAck, which buildPartial hands out. */
public final class EnterRoomAckBuilder extends PrototypeBase {
  private EnterRoomAck result;

  private EnterRoomAckBuilder() {}

  static EnterRoomAckBuilder create() {
    EnterRoomAckBuilder builder = new EnterRoomAckBuilder();
    builder.result = new EnterRoomAck();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public EnterRoomAckBuilder setFlag(int value) {
    result.hasFlag = true;
    result.flag = value;
    return this;
  }
  public EnterRoomAckBuilder setResult(int value) {
    result.hasResult = true;
    result.result = value;
    return this;
  }
  public EnterRoomAckBuilder setServerIp(String value) {
    if (value == null) throw new NullPointerException();
    result.hasServerIp = true;
    result.serverIp = value;
    return this;
  }
  public EnterRoomAckBuilder setServerPort(int value) {
    result.hasServerPort = true;
    result.serverPort = value;
    return this;
  }
  public EnterRoomAckBuilder setRoomLevel(int value) {
    result.hasRoomLevel = true;
    result.roomLevel = value;
    return this;
  }
  public EnterRoomAckBuilder setCallType(int value) {
    result.hasCallType = true;
    result.callType = value;
    return this;
  }
  public EnterRoomAckBuilder setExtra(int value) {
    result.hasExtra = true;
    result.extra = value;
    return this;
  }
  public EnterRoomAckBuilder setRoomValue(int value) {
    result.hasRoomValue = true;
    result.roomValue = value;
    return this;
  }
  public EnterRoomAckBuilder setGameTimes(int value) {
    result.hasGameTimes = true;
    result.gameTimes = value;
    return this;
  }

  public EnterRoomAckBuilder mergeFrom(EnterRoomAck other) {
    if (other == EnterRoomAck.getDefaultInstance()) return this;
    if (other.hasFlag) setFlag(other.flag);
    if (other.hasResult) setResult(other.result);
    if (other.hasServerIp) setServerIp(other.serverIp);
    if (other.hasServerPort) setServerPort(other.serverPort);
    if (other.hasRoomLevel) setRoomLevel(other.roomLevel);
    if (other.hasCallType) setCallType(other.callType);
    if (other.hasExtra) setExtra(other.extra);
    if (other.hasRoomValue) setRoomValue(other.roomValue);
    if (other.hasGameTimes) setGameTimes(other.gameTimes);
    return this;
  }

  @Override
  public EnterRoomAckBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setFlag(input.readInt32()); break;
        case 16: setResult(input.readInt32()); break;
        case 26: setServerIp(input.readString()); break;
        case 32: setServerPort(input.readInt32()); break;
        case 40: setRoomLevel(input.readInt32()); break;
        case 48: setCallType(input.readInt32()); break;
        case 56: setExtra(input.readInt32()); break;
        case 64: setRoomValue(input.readInt32()); break;
        case 72: setGameTimes(input.readInt32()); break;
      }
    }
  }

  public EnterRoomAck build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public EnterRoomAck buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    EnterRoomAck returnMe = result;
    result = null;
    return returnMe;
  }
}
