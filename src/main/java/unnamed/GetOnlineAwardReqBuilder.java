package unnamed;

/** Builder for GetOnlineAwardReq (generated): setters fill one GetOnlineAwardReq, which buildPartial hands out. */
public final class GetOnlineAwardReqBuilder extends PrototypeBase {
  private GetOnlineAwardReq result;

  private GetOnlineAwardReqBuilder() {}

  static GetOnlineAwardReqBuilder create() {
    GetOnlineAwardReqBuilder builder = new GetOnlineAwardReqBuilder();
    builder.result = new GetOnlineAwardReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public GetOnlineAwardReqBuilder setAccountId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountId = true;
    result.accountId = value;
    return this;
  }
  public GetOnlineAwardReqBuilder setAppVersion(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAppVersion = true;
    result.appVersion = value;
    return this;
  }
  public GetOnlineAwardReqBuilder setScoreStage(int value) {
    result.hasScoreStage = true;
    result.scoreStage = value;
    return this;
  }
  public GetOnlineAwardReqBuilder setClearCount(int value) {
    result.hasClearCount = true;
    result.clearCount = value;
    return this;
  }
  public GetOnlineAwardReqBuilder setReserveCounter(int value) {
    result.hasReserveCounter = true;
    result.reserveCounter = value;
    return this;
  }
  public GetOnlineAwardReqBuilder setLastRequestTime(long value) {
    result.hasLastRequestTime = true;
    result.lastRequestTime = value;
    return this;
  }

  public GetOnlineAwardReqBuilder mergeFrom(GetOnlineAwardReq other) {
    if (other == GetOnlineAwardReq.getDefaultInstance()) return this;
    if (other.hasAccountId) setAccountId(other.accountId);
    if (other.hasAppVersion) setAppVersion(other.appVersion);
    if (other.hasScoreStage) setScoreStage(other.scoreStage);
    if (other.hasClearCount) setClearCount(other.clearCount);
    if (other.hasReserveCounter) setReserveCounter(other.reserveCounter);
    if (other.hasLastRequestTime) setLastRequestTime(other.lastRequestTime);
    return this;
  }

  @Override
  public GetOnlineAwardReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setAccountId(input.readString()); break;
        case 18: setAppVersion(input.readString()); break;
        case 24: setScoreStage(input.readInt32()); break;
        case 32: setClearCount(input.readInt32()); break;
        case 40: setReserveCounter(input.readInt32()); break;
        case 48: setLastRequestTime(input.readInt64()); break;
      }
    }
  }

  public GetOnlineAwardReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public GetOnlineAwardReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    GetOnlineAwardReq returnMe = result;
    result = null;
    return returnMe;
  }
}
