package unnamed;

/** Builder for OnlineAwardReq (generated): setters fill one OnlineAwardReq, which buildPartial hands out. */
public final class OnlineAwardReqBuilder extends PrototypeBase {
  private OnlineAwardReq result;

  private OnlineAwardReqBuilder() {}

  static OnlineAwardReqBuilder create() {
    OnlineAwardReqBuilder builder = new OnlineAwardReqBuilder();
    builder.result = new OnlineAwardReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public OnlineAwardReqBuilder setAccountId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountId = true;
    result.accountId = value;
    return this;
  }
  public OnlineAwardReqBuilder setAppVersion(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAppVersion = true;
    result.appVersion = value;
    return this;
  }

  public OnlineAwardReqBuilder mergeFrom(OnlineAwardReq other) {
    if (other == OnlineAwardReq.getDefaultInstance()) return this;
    if (other.hasAccountId) setAccountId(other.accountId);
    if (other.hasAppVersion) setAppVersion(other.appVersion);
    return this;
  }

  @Override
  public OnlineAwardReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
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
      }
    }
  }

  public OnlineAwardReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public OnlineAwardReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    OnlineAwardReq returnMe = result;
    result = null;
    return returnMe;
  }
}
