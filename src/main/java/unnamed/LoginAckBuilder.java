package unnamed;

/** Builder for LoginAck (generated): setters fill one LoginAck, which buildPartial hands out. */
public final class LoginAckBuilder extends PrototypeBase {
  private LoginAck result;

  private LoginAckBuilder() {}

  static LoginAckBuilder create() {
    LoginAckBuilder builder = new LoginAckBuilder();
    builder.result = new LoginAck();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public LoginAckBuilder setResult(int value) {
    result.hasResult = true;
    result.result = value;
    return this;
  }
  public LoginAckBuilder setName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasName = true;
    result.name = value;
    return this;
  }
  public LoginAckBuilder setFlag(int value) {
    result.hasFlag = true;
    result.flag = value;
    return this;
  }
  public LoginAckBuilder setLevel(int value) {
    result.hasLevel = true;
    result.level = value;
    return this;
  }
  public LoginAckBuilder setValue(int value) {
    result.hasValue = true;
    result.value = value;
    return this;
  }
  public LoginAckBuilder setExtra(int value) {
    result.hasExtra = true;
    result.extra = value;
    return this;
  }
  public LoginAckBuilder setLastLoginTime(long value) {
    result.hasLastLoginTime = true;
    result.lastLoginTime = value;
    return this;
  }
  public LoginAckBuilder setLoginTime(long value) {
    result.hasLoginTime = true;
    result.loginTime = value;
    return this;
  }
  public LoginAckBuilder setPeriodStart(long value) {
    result.hasPeriodStart = true;
    result.periodStart = value;
    return this;
  }
  public LoginAckBuilder setPeriodEnd(long value) {
    result.hasPeriodEnd = true;
    result.periodEnd = value;
    return this;
  }
  public LoginAckBuilder setBindType(int value) {
    result.hasBindType = true;
    result.bindType = value;
    return this;
  }
  public LoginAckBuilder setDownloadFlag(int value) {
    result.hasDownloadFlag = true;
    result.downloadFlag = value;
    return this;
  }
  public LoginAckBuilder setRegisterTime(long value) {
    result.hasRegisterTime = true;
    result.registerTime = value;
    return this;
  }

  public LoginAckBuilder mergeFrom(LoginAck other) {
    if (other == LoginAck.getDefaultInstance()) return this;
    if (other.hasResult) setResult(other.result);
    if (other.hasName) setName(other.name);
    if (other.hasFlag) setFlag(other.flag);
    if (other.hasLevel) setLevel(other.level);
    if (other.hasValue) setValue(other.value);
    if (other.hasExtra) setExtra(other.extra);
    if (other.hasLastLoginTime) setLastLoginTime(other.lastLoginTime);
    if (other.hasLoginTime) setLoginTime(other.loginTime);
    if (other.hasPeriodStart) setPeriodStart(other.periodStart);
    if (other.hasPeriodEnd) setPeriodEnd(other.periodEnd);
    if (other.hasBindType) setBindType(other.bindType);
    if (other.hasDownloadFlag) setDownloadFlag(other.downloadFlag);
    if (other.hasRegisterTime) setRegisterTime(other.registerTime);
    return this;
  }

  @Override
  public LoginAckBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setResult(input.readInt32()); break;
        case 18: setName(input.readString()); break;
        case 24: setFlag(input.readInt32()); break;
        case 32: setLevel(input.readInt32()); break;
        case 40: setValue(input.readInt32()); break;
        case 48: setExtra(input.readInt32()); break;
        case 56: setLastLoginTime(input.readInt64()); break;
        case 64: setLoginTime(input.readInt64()); break;
        case 72: setPeriodStart(input.readInt64()); break;
        case 80: setPeriodEnd(input.readInt64()); break;
        case 88: setBindType(input.readInt32()); break;
        case 96: setDownloadFlag(input.readInt32()); break;
        case 104: setRegisterTime(input.readInt64()); break;
      }
    }
  }

  public LoginAck build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public LoginAck buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    LoginAck returnMe = result;
    result = null;
    return returnMe;
  }
}
