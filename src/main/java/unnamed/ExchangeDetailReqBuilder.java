package unnamed;

/** Builder for ExchangeDetailReq (generated): setters fill one ExchangeDetailReq, which buildPartial hands out. */
public final class ExchangeDetailReqBuilder extends PrototypeBase {
  private ExchangeDetailReq result;

  private ExchangeDetailReqBuilder() {}

  static ExchangeDetailReqBuilder create() {
    ExchangeDetailReqBuilder builder = new ExchangeDetailReqBuilder();
    builder.result = new ExchangeDetailReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public ExchangeDetailReqBuilder setAccountId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountId = true;
    result.accountId = value;
    return this;
  }
  public ExchangeDetailReqBuilder setProject(String value) {
    if (value == null) throw new NullPointerException();
    result.hasProject = true;
    result.project = value;
    return this;
  }
  public ExchangeDetailReqBuilder setChannelId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasChannelId = true;
    result.channelId = value;
    return this;
  }
  public ExchangeDetailReqBuilder setAppVersion(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAppVersion = true;
    result.appVersion = value;
    return this;
  }
  public ExchangeDetailReqBuilder setPackageName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasPackageName = true;
    result.packageName = value;
    return this;
  }

  public ExchangeDetailReqBuilder mergeFrom(ExchangeDetailReq other) {
    if (other == ExchangeDetailReq.getDefaultInstance()) return this;
    if (other.hasAccountId) setAccountId(other.accountId);
    if (other.hasProject) setProject(other.project);
    if (other.hasChannelId) setChannelId(other.channelId);
    if (other.hasAppVersion) setAppVersion(other.appVersion);
    if (other.hasPackageName) setPackageName(other.packageName);
    return this;
  }

  @Override
  public ExchangeDetailReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setAccountId(input.readString()); break;
        case 18: setProject(input.readString()); break;
        case 26: setChannelId(input.readString()); break;
        case 34: setAppVersion(input.readString()); break;
        case 42: setPackageName(input.readString()); break;
      }
    }
  }

  public ExchangeDetailReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public ExchangeDetailReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    ExchangeDetailReq returnMe = result;
    result = null;
    return returnMe;
  }
}
