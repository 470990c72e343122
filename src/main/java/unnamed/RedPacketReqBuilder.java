package unnamed;

/** Builder for RedPacketReq (generated): setters fill one RedPacketReq, which buildPartial hands out. */
public final class RedPacketReqBuilder extends PrototypeBase {
  private RedPacketReq result;

  private RedPacketReqBuilder() {}

  static RedPacketReqBuilder create() {
    RedPacketReqBuilder builder = new RedPacketReqBuilder();
    builder.result = new RedPacketReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public RedPacketReqBuilder setAccountId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountId = true;
    result.accountId = value;
    return this;
  }
  public RedPacketReqBuilder setUserId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasUserId = true;
    result.userId = value;
    return this;
  }
  public RedPacketReqBuilder setChannelId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasChannelId = true;
    result.channelId = value;
    return this;
  }
  public RedPacketReqBuilder setAppVersion(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAppVersion = true;
    result.appVersion = value;
    return this;
  }
  public RedPacketReqBuilder setToken(String value) {
    if (value == null) throw new NullPointerException();
    result.hasToken = true;
    result.token = value;
    return this;
  }
  public RedPacketReqBuilder setRoomId(int value) {
    result.hasRoomId = true;
    result.roomId = value;
    return this;
  }
  public RedPacketReqBuilder setTableId(int value) {
    result.hasTableId = true;
    result.tableId = value;
    return this;
  }

  public RedPacketReqBuilder mergeFrom(RedPacketReq other) {
    if (other == RedPacketReq.getDefaultInstance()) return this;
    if (other.hasAccountId) setAccountId(other.accountId);
    if (other.hasUserId) setUserId(other.userId);
    if (other.hasChannelId) setChannelId(other.channelId);
    if (other.hasAppVersion) setAppVersion(other.appVersion);
    if (other.hasToken) setToken(other.token);
    if (other.hasRoomId) setRoomId(other.roomId);
    if (other.hasTableId) setTableId(other.tableId);
    return this;
  }

  @Override
  public RedPacketReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setAccountId(input.readString()); break;
        case 18: setUserId(input.readString()); break;
        case 26: setChannelId(input.readString()); break;
        case 34: setAppVersion(input.readString()); break;
        case 42: setToken(input.readString()); break;
        case 48: setRoomId(input.readInt32()); break;
        case 56: setTableId(input.readInt32()); break;
      }
    }
  }

  public RedPacketReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public RedPacketReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    RedPacketReq returnMe = result;
    result = null;
    return returnMe;
  }
}
