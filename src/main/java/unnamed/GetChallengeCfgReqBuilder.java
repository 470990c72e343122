package unnamed;

/** Builder for GetChallengeCfgReq (generated): setters fill one GetChallengeCfgReq, which buildPartial hands out. */
public final class GetChallengeCfgReqBuilder extends PrototypeBase {
  private GetChallengeCfgReq result;

  private GetChallengeCfgReqBuilder() {}

  static GetChallengeCfgReqBuilder create() {
    GetChallengeCfgReqBuilder builder = new GetChallengeCfgReqBuilder();
    builder.result = new GetChallengeCfgReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public GetChallengeCfgReqBuilder setAccountName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountName = true;
    result.accountName = value;
    return this;
  }
  public GetChallengeCfgReqBuilder setChannelId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasChannelId = true;
    result.channelId = value;
    return this;
  }
  public GetChallengeCfgReqBuilder setUserId(int value) {
    result.hasUserId = true;
    result.userId = value;
    return this;
  }
  public GetChallengeCfgReqBuilder setClientVersion(int value) {
    result.hasClientVersion = true;
    result.clientVersion = value;
    return this;
  }
  public GetChallengeCfgReqBuilder setChalVersion(int value) {
    result.hasChalVersion = true;
    result.chalVersion = value;
    return this;
  }

  public GetChallengeCfgReqBuilder mergeFrom(GetChallengeCfgReq other) {
    if (other == GetChallengeCfgReq.getDefaultInstance()) return this;
    if (other.hasAccountName) setAccountName(other.accountName);
    if (other.hasChannelId) setChannelId(other.channelId);
    if (other.hasUserId) setUserId(other.userId);
    if (other.hasClientVersion) setClientVersion(other.clientVersion);
    if (other.hasChalVersion) setChalVersion(other.chalVersion);
    return this;
  }

  @Override
  public GetChallengeCfgReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setAccountName(input.readString()); break;
        case 18: setChannelId(input.readString()); break;
        case 24: setUserId(input.readInt32()); break;
        case 32: setClientVersion(input.readInt32()); break;
        case 40: setChalVersion(input.readInt32()); break;
      }
    }
  }

  public GetChallengeCfgReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public GetChallengeCfgReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    GetChallengeCfgReq returnMe = result;
    result = null;
    return returnMe;
  }
}
