package unnamed;

/** Builder for ExchangeUserInfo (generated): setters fill one ExchangeUserInfo, which buildPartial hands out. */
public final class ExchangeUserInfoBuilder extends PrototypeBase {
  private ExchangeUserInfo result;

  private ExchangeUserInfoBuilder() {}

  static ExchangeUserInfoBuilder create() {
    ExchangeUserInfoBuilder builder = new ExchangeUserInfoBuilder();
    builder.result = new ExchangeUserInfo();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public ExchangeUserInfoBuilder setAccount(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccount = true;
    result.account = value;
    return this;
  }
  public ExchangeUserInfoBuilder setUserId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasUserId = true;
    result.userId = value;
    return this;
  }
  public ExchangeUserInfoBuilder setPhone(String value) {
    if (value == null) throw new NullPointerException();
    result.hasPhone = true;
    result.phone = value;
    return this;
  }
  public ExchangeUserInfoBuilder setAddress(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAddress = true;
    result.address = value;
    return this;
  }
  public ExchangeUserInfoBuilder setAccountId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountId = true;
    result.accountId = value;
    return this;
  }
  public ExchangeUserInfoBuilder setAccountName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountName = true;
    result.accountName = value;
    return this;
  }

  public ExchangeUserInfoBuilder mergeFrom(ExchangeUserInfo other) {
    if (other == ExchangeUserInfo.getDefaultInstance()) return this;
    if (other.hasAccount) setAccount(other.account);
    if (other.hasUserId) setUserId(other.userId);
    if (other.hasPhone) setPhone(other.phone);
    if (other.hasAddress) setAddress(other.address);
    if (other.hasAccountId) setAccountId(other.accountId);
    if (other.hasAccountName) setAccountName(other.accountName);
    return this;
  }

  @Override
  public ExchangeUserInfoBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setAccount(input.readString()); break;
        case 18: setUserId(input.readString()); break;
        case 26: setPhone(input.readString()); break;
        case 34: setAddress(input.readString()); break;
        case 42: setAccountId(input.readString()); break;
        case 50: setAccountName(input.readString()); break;
      }
    }
  }

  public ExchangeUserInfo build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public ExchangeUserInfo buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    ExchangeUserInfo returnMe = result;
    result = null;
    return returnMe;
  }
}
