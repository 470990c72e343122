package unnamed;

/** Builder for GetNewPlayerAwardReq (generated): setters fill one GetNewPlayerAwardReq, which buildPartial hands out. */
public final class GetNewPlayerAwardReqBuilder extends PrototypeBase {
  private GetNewPlayerAwardReq result;

  private GetNewPlayerAwardReqBuilder() {}

  static GetNewPlayerAwardReqBuilder create() {
    GetNewPlayerAwardReqBuilder builder = new GetNewPlayerAwardReqBuilder();
    builder.result = new GetNewPlayerAwardReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public GetNewPlayerAwardReqBuilder setAccountName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountName = true;
    result.accountName = value;
    return this;
  }
  public GetNewPlayerAwardReqBuilder setClientVersion(String value) {
    if (value == null) throw new NullPointerException();
    result.hasClientVersion = true;
    result.clientVersion = value;
    return this;
  }
  public GetNewPlayerAwardReqBuilder setAwardValue(int value) {
    result.hasAwardValue = true;
    result.awardValue = value;
    return this;
  }

  public GetNewPlayerAwardReqBuilder mergeFrom(GetNewPlayerAwardReq other) {
    if (other == GetNewPlayerAwardReq.getDefaultInstance()) return this;
    if (other.hasAccountName) setAccountName(other.accountName);
    if (other.hasClientVersion) setClientVersion(other.clientVersion);
    if (other.hasAwardValue) setAwardValue(other.awardValue);
    return this;
  }

  @Override
  public GetNewPlayerAwardReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setAccountName(input.readString()); break;
        case 18: setClientVersion(input.readString()); break;
        case 24: setAwardValue(input.readInt32()); break;
      }
    }
  }

  public GetNewPlayerAwardReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public GetNewPlayerAwardReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    GetNewPlayerAwardReq returnMe = result;
    result = null;
    return returnMe;
  }
}
