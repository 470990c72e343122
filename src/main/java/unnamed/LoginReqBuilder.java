package unnamed;

/** Builder for LoginReq (generated): setters fill one LoginReq, which buildPartial hands out. */
public final class LoginReqBuilder extends PrototypeBase {
  private LoginReq result;

  private LoginReqBuilder() {}

  static LoginReqBuilder create() {
    LoginReqBuilder builder = new LoginReqBuilder();
    builder.result = new LoginReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public LoginReqBuilder setAccountName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountName = true;
    result.accountName = value;
    return this;
  }
  public LoginReqBuilder setSessionToken(String value) {
    if (value == null) throw new NullPointerException();
    result.hasSessionToken = true;
    result.sessionToken = value;
    return this;
  }
  public LoginReqBuilder setPlatform(int value) {
    result.hasPlatform = true;
    result.platform = value;
    return this;
  }
  public LoginReqBuilder setChannelId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasChannelId = true;
    result.channelId = value;
    return this;
  }
  public LoginReqBuilder setVersion(String value) {
    if (value == null) throw new NullPointerException();
    result.hasVersion = true;
    result.version = value;
    return this;
  }

  public LoginReqBuilder mergeFrom(LoginReq other) {
    if (other == LoginReq.getDefaultInstance()) return this;
    if (other.hasAccountName) setAccountName(other.accountName);
    if (other.hasSessionToken) setSessionToken(other.sessionToken);
    if (other.hasPlatform) setPlatform(other.platform);
    if (other.hasChannelId) setChannelId(other.channelId);
    if (other.hasVersion) setVersion(other.version);
    return this;
  }

  @Override
  public LoginReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setAccountName(input.readString()); break;
        case 18: setSessionToken(input.readString()); break;
        case 24: setPlatform(input.readInt32()); break;
        case 34: setChannelId(input.readString()); break;
        case 42: setVersion(input.readString()); break;
      }
    }
  }

  public LoginReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public LoginReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    LoginReq returnMe = result;
    result = null;
    return returnMe;
  }
}
