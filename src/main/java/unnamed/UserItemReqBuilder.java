package unnamed;

/** Builder for UserItemReq (generated): setters fill one UserItemReq, which buildPartial hands out. */
public final class UserItemReqBuilder extends PrototypeBase {
  private UserItemReq result;

  private UserItemReqBuilder() {}

  static UserItemReqBuilder create() {
    UserItemReqBuilder builder = new UserItemReqBuilder();
    builder.result = new UserItemReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public UserItemReqBuilder setAccountId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountId = true;
    result.accountId = value;
    return this;
  }
  public UserItemReqBuilder setGameId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasGameId = true;
    result.gameId = value;
    return this;
  }
  public UserItemReqBuilder setChannelId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasChannelId = true;
    result.channelId = value;
    return this;
  }
  public UserItemReqBuilder setAppVersion(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAppVersion = true;
    result.appVersion = value;
    return this;
  }
  public UserItemReqBuilder setPackageName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasPackageName = true;
    result.packageName = value;
    return this;
  }
  public UserItemReqBuilder setSubChannelId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasSubChannelId = true;
    result.subChannelId = value;
    return this;
  }
  public UserItemReqBuilder setProject(String value) {
    if (value == null) throw new NullPointerException();
    result.hasProject = true;
    result.project = value;
    return this;
  }
  public UserItemReqBuilder setExtraInfo(String value) {
    if (value == null) throw new NullPointerException();
    result.hasExtraInfo = true;
    result.extraInfo = value;
    return this;
  }
  public UserItemReqBuilder setItemType(String value) {
    if (value == null) throw new NullPointerException();
    result.hasItemType = true;
    result.itemType = value;
    return this;
  }
  public UserItemReqBuilder setRemark(String value) {
    if (value == null) throw new NullPointerException();
    result.hasRemark = true;
    result.remark = value;
    return this;
  }

  public UserItemReqBuilder mergeFrom(UserItemReq other) {
    if (other == UserItemReq.getDefaultInstance()) return this;
    if (other.hasAccountId) setAccountId(other.accountId);
    if (other.hasGameId) setGameId(other.gameId);
    if (other.hasChannelId) setChannelId(other.channelId);
    if (other.hasAppVersion) setAppVersion(other.appVersion);
    if (other.hasPackageName) setPackageName(other.packageName);
    if (other.hasSubChannelId) setSubChannelId(other.subChannelId);
    if (other.hasProject) setProject(other.project);
    if (other.hasExtraInfo) setExtraInfo(other.extraInfo);
    if (other.hasItemType) setItemType(other.itemType);
    if (other.hasRemark) setRemark(other.remark);
    return this;
  }

  @Override
  public UserItemReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setAccountId(input.readString()); break;
        case 18: setGameId(input.readString()); break;
        case 26: setChannelId(input.readString()); break;
        case 34: setAppVersion(input.readString()); break;
        case 42: setPackageName(input.readString()); break;
        case 50: setSubChannelId(input.readString()); break;
        case 58: setProject(input.readString()); break;
        case 66: setExtraInfo(input.readString()); break;
        case 74: setItemType(input.readString()); break;
        case 82: setRemark(input.readString()); break;
      }
    }
  }

  public UserItemReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public UserItemReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    UserItemReq returnMe = result;
    result = null;
    return returnMe;
  }
}
