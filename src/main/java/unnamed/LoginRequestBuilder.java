package unnamed;

/** Builder for LoginRequest (generated): setters fill one LoginRequest, which buildPartial hands out. */
public final class LoginRequestBuilder extends PrototypeBase {
  private LoginRequest result;

  private LoginRequestBuilder() {}

  static LoginRequestBuilder create() {
    LoginRequestBuilder builder = new LoginRequestBuilder();
    builder.result = new LoginRequest();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public LoginRequestBuilder setAccountName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountName = true;
    result.accountName = value;
    return this;
  }
  public LoginRequestBuilder setPlayerTag(String value) {
    if (value == null) throw new NullPointerException();
    result.hasPlayerTag = true;
    result.playerTag = value;
    return this;
  }
  public LoginRequestBuilder setChannelCode(String value) {
    if (value == null) throw new NullPointerException();
    result.hasChannelCode = true;
    result.channelCode = value;
    return this;
  }
  public LoginRequestBuilder setRoomTag(String value) {
    if (value == null) throw new NullPointerException();
    result.hasRoomTag = true;
    result.roomTag = value;
    return this;
  }
  public LoginRequestBuilder setClientType(int value) {
    result.hasClientType = true;
    result.clientType = value;
    return this;
  }
  public LoginRequestBuilder setAppId(int value) {
    result.hasAppId = true;
    result.appId = value;
    return this;
  }
  public LoginRequestBuilder setVersionName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasVersionName = true;
    result.versionName = value;
    return this;
  }
  public LoginRequestBuilder setPhoneNumber(String value) {
    if (value == null) throw new NullPointerException();
    result.hasPhoneNumber = true;
    result.phoneNumber = value;
    return this;
  }
  public LoginRequestBuilder setPackageName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasPackageName = true;
    result.packageName = value;
    return this;
  }
  public LoginRequestBuilder setChannelId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasChannelId = true;
    result.channelId = value;
    return this;
  }
  public LoginRequestBuilder setLoginType(int value) {
    result.hasLoginType = true;
    result.loginType = value;
    return this;
  }
  public LoginRequestBuilder setSubscriberId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasSubscriberId = true;
    result.subscriberId = value;
    return this;
  }
  public LoginRequestBuilder setDeviceId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasDeviceId = true;
    result.deviceId = value;
    return this;
  }
  public LoginRequestBuilder setLoginAccount(String value) {
    if (value == null) throw new NullPointerException();
    result.hasLoginAccount = true;
    result.loginAccount = value;
    return this;
  }
  public LoginRequestBuilder setMacAddress(String value) {
    if (value == null) throw new NullPointerException();
    result.hasMacAddress = true;
    result.macAddress = value;
    return this;
  }
  public LoginRequestBuilder setDeviceModel(String value) {
    if (value == null) throw new NullPointerException();
    result.hasDeviceModel = true;
    result.deviceModel = value;
    return this;
  }
  public LoginRequestBuilder setNetType(int value) {
    result.hasNetType = true;
    result.netType = value;
    return this;
  }
  public LoginRequestBuilder setPlayerReady(int value) {
    result.hasPlayerReady = true;
    result.playerReady = value;
    return this;
  }

  public LoginRequestBuilder mergeFrom(LoginRequest other) {
    if (other == LoginRequest.getDefaultInstance()) return this;
    if (other.hasAccountName) setAccountName(other.accountName);
    if (other.hasPlayerTag) setPlayerTag(other.playerTag);
    if (other.hasChannelCode) setChannelCode(other.channelCode);
    if (other.hasRoomTag) setRoomTag(other.roomTag);
    if (other.hasClientType) setClientType(other.clientType);
    if (other.hasAppId) setAppId(other.appId);
    if (other.hasVersionName) setVersionName(other.versionName);
    if (other.hasPhoneNumber) setPhoneNumber(other.phoneNumber);
    if (other.hasPackageName) setPackageName(other.packageName);
    if (other.hasChannelId) setChannelId(other.channelId);
    if (other.hasLoginType) setLoginType(other.loginType);
    if (other.hasSubscriberId) setSubscriberId(other.subscriberId);
    if (other.hasDeviceId) setDeviceId(other.deviceId);
    if (other.hasLoginAccount) setLoginAccount(other.loginAccount);
    if (other.hasMacAddress) setMacAddress(other.macAddress);
    if (other.hasDeviceModel) setDeviceModel(other.deviceModel);
    if (other.hasNetType) setNetType(other.netType);
    if (other.hasPlayerReady) setPlayerReady(other.playerReady);
    return this;
  }

  @Override
  public LoginRequestBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setAccountName(input.readString()); break;
        case 18: setPlayerTag(input.readString()); break;
        case 26: setChannelCode(input.readString()); break;
        case 34: setRoomTag(input.readString()); break;
        case 40: setClientType(input.readInt32()); break;
        case 48: setAppId(input.readInt32()); break;
        case 58: setVersionName(input.readString()); break;
        case 66: setPhoneNumber(input.readString()); break;
        case 74: setPackageName(input.readString()); break;
        case 82: setChannelId(input.readString()); break;
        case 88: setLoginType(input.readInt32()); break;
        case 98: setSubscriberId(input.readString()); break;
        case 106: setDeviceId(input.readString()); break;
        case 114: setLoginAccount(input.readString()); break;
        case 122: setMacAddress(input.readString()); break;
        case 130: setDeviceModel(input.readString()); break;
        case 136: setNetType(input.readInt32()); break;
        case 144: setPlayerReady(input.readInt32()); break;
      }
    }
  }

  public LoginRequest build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public LoginRequest buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    LoginRequest returnMe = result;
    result = null;
    return returnMe;
  }
}
