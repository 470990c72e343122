package unnamed;

/** Builder for PlayerInfoReq (generated): setters fill one PlayerInfoReq, which buildPartial hands out. */
public final class PlayerInfoReqBuilder extends PrototypeBase {
  private PlayerInfoReq result;

  private PlayerInfoReqBuilder() {}

  static PlayerInfoReqBuilder create() {
    PlayerInfoReqBuilder builder = new PlayerInfoReqBuilder();
    builder.result = new PlayerInfoReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public PlayerInfoReqBuilder setUserId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasUserId = true;
    result.userId = value;
    return this;
  }
  public PlayerInfoReqBuilder setTargetAccount(String value) {
    if (value == null) throw new NullPointerException();
    result.hasTargetAccount = true;
    result.targetAccount = value;
    return this;
  }
  public PlayerInfoReqBuilder setRequestType(int value) {
    result.hasRequestType = true;
    result.requestType = value;
    return this;
  }
  public PlayerInfoReqBuilder setClientVersion(String value) {
    if (value == null) throw new NullPointerException();
    result.hasClientVersion = true;
    result.clientVersion = value;
    return this;
  }
  public PlayerInfoReqBuilder setChannelId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasChannelId = true;
    result.channelId = value;
    return this;
  }
  public PlayerInfoReqBuilder setIncludeDetail(int value) {
    result.hasIncludeDetail = true;
    result.includeDetail = value;
    return this;
  }

  public PlayerInfoReqBuilder mergeFrom(PlayerInfoReq other) {
    if (other == PlayerInfoReq.getDefaultInstance()) return this;
    if (other.hasUserId) setUserId(other.userId);
    if (other.hasTargetAccount) setTargetAccount(other.targetAccount);
    if (other.hasRequestType) setRequestType(other.requestType);
    if (other.hasClientVersion) setClientVersion(other.clientVersion);
    if (other.hasChannelId) setChannelId(other.channelId);
    if (other.hasIncludeDetail) setIncludeDetail(other.includeDetail);
    return this;
  }

  @Override
  public PlayerInfoReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setUserId(input.readString()); break;
        case 18: setTargetAccount(input.readString()); break;
        case 24: setRequestType(input.readInt32()); break;
        case 34: setClientVersion(input.readString()); break;
        case 42: setChannelId(input.readString()); break;
        case 48: setIncludeDetail(input.readInt32()); break;
      }
    }
  }

  public PlayerInfoReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public PlayerInfoReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    PlayerInfoReq returnMe = result;
    result = null;
    return returnMe;
  }
}
