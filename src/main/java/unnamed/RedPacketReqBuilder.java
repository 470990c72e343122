package unnamed;

/** Builder for RedPacketReq (generated, issues 5/6): setters fill one RedPacketReq, which buildPartial hands out. */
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
  public RedPacketReqBuilder setToken(int value) {
    result.hasToken = true;
    result.token = value;
    return this;
  }
  public RedPacketReqBuilder setRoomId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasRoomId = true;
    result.roomId = value;
    return this;
  }
  public RedPacketReqBuilder setTableId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasTableId = true;
    result.tableId = value;
    return this;
  }

  public RedPacketReqBuilder mergeFrom(RedPacketReq other) {
    if (other == RedPacketReq.getDefaultInstance()) return this;
    if (other.hasChannelId()) setChannelId(other.getChannelId());
    if (other.hasAppVersion()) setAppVersion(other.getAppVersion());
    if (other.hasAccountId()) setAccountId(other.getAccountId());
    if (other.hasUserId()) setUserId(other.getUserId());
    if (other.hasToken()) setToken(other.getToken());
    if (other.hasRoomId()) setRoomId(other.getRoomId());
    if (other.hasTableId()) setTableId(other.getTableId());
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
        case 10: setChannelId(input.readString()); break;
        case 18: setAppVersion(input.readString()); break;
        case 26: setAccountId(input.readString()); break;
        case 34: setUserId(input.readString()); break;
        case 40: setToken(input.readInt32()); break;
        case 50: setRoomId(input.readString()); break;
        case 58: setTableId(input.readString()); break;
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
