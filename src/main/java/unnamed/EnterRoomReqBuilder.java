package unnamed;

/** Builder for EnterRoomReq (generated): setters fill one EnterRoomReq, which buildPartial hands out. */
public final class EnterRoomReqBuilder extends PrototypeBase {
  private EnterRoomReq result;

  private EnterRoomReqBuilder() {}

  static EnterRoomReqBuilder create() {
    EnterRoomReqBuilder builder = new EnterRoomReqBuilder();
    builder.result = new EnterRoomReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public EnterRoomReqBuilder setToken(ByteString value) {
    if (value == null) throw new NullPointerException();
    result.hasToken = true;
    result.token = value;
    return this;
  }
  public EnterRoomReqBuilder setRoomLevel(int value) {
    result.hasRoomLevel = true;
    result.roomLevel = value;
    return this;
  }
  public EnterRoomReqBuilder setUsername(String value) {
    if (value == null) throw new NullPointerException();
    result.hasUsername = true;
    result.username = value;
    return this;
  }
  public EnterRoomReqBuilder setNickname(String value) {
    if (value == null) throw new NullPointerException();
    result.hasNickname = true;
    result.nickname = value;
    return this;
  }
  public EnterRoomReqBuilder setTag(String value) {
    if (value == null) throw new NullPointerException();
    result.hasTag = true;
    result.tag = value;
    return this;
  }
  public EnterRoomReqBuilder setPlatform(int value) {
    result.hasPlatform = true;
    result.platform = value;
    return this;
  }
  public EnterRoomReqBuilder setChannelType(int value) {
    result.hasChannelType = true;
    result.channelType = value;
    return this;
  }
  public EnterRoomReqBuilder setVersionCode(int value) {
    result.hasVersionCode = true;
    result.versionCode = value;
    return this;
  }
  public EnterRoomReqBuilder setAvatarUrl(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAvatarUrl = true;
    result.avatarUrl = value;
    return this;
  }
  public EnterRoomReqBuilder setPlatformId(int value) {
    result.hasPlatformId = true;
    result.platformId = value;
    return this;
  }
  public EnterRoomReqBuilder setFlag(int value) {
    result.hasFlag = true;
    result.flag = value;
    return this;
  }
  public EnterRoomReqBuilder setChannelId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasChannelId = true;
    result.channelId = value;
    return this;
  }
  public EnterRoomReqBuilder setNetType(int value) {
    result.hasNetType = true;
    result.netType = value;
    return this;
  }
  public EnterRoomReqBuilder setPaymentKey(String value) {
    if (value == null) throw new NullPointerException();
    result.hasPaymentKey = true;
    result.paymentKey = value;
    return this;
  }
  public EnterRoomReqBuilder setAccountName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountName = true;
    result.accountName = value;
    return this;
  }
  public EnterRoomReqBuilder setLastBet(long value) {
    result.hasLastBet = true;
    result.lastBet = value;
    return this;
  }
  public EnterRoomReqBuilder setEnterMode(int value) {
    result.hasEnterMode = true;
    result.enterMode = value;
    return this;
  }
  public EnterRoomReqBuilder setVersion(String value) {
    if (value == null) throw new NullPointerException();
    result.hasVersion = true;
    result.version = value;
    return this;
  }
  public EnterRoomReqBuilder setRoomLevelId(int value) {
    result.hasRoomLevelId = true;
    result.roomLevelId = value;
    return this;
  }
  public EnterRoomReqBuilder setActionCallType(int value) {
    result.hasActionCallType = true;
    result.actionCallType = value;
    return this;
  }
  public EnterRoomReqBuilder setGameType(int value) {
    result.hasGameType = true;
    result.gameType = value;
    return this;
  }

  public EnterRoomReqBuilder mergeFrom(EnterRoomReq other) {
    if (other == EnterRoomReq.getDefaultInstance()) return this;
    if (other.hasToken) setToken(other.token);
    if (other.hasRoomLevel) setRoomLevel(other.roomLevel);
    if (other.hasUsername) setUsername(other.username);
    if (other.hasNickname) setNickname(other.nickname);
    if (other.hasTag) setTag(other.tag);
    if (other.hasPlatform) setPlatform(other.platform);
    if (other.hasChannelType) setChannelType(other.channelType);
    if (other.hasVersionCode) setVersionCode(other.versionCode);
    if (other.hasAvatarUrl) setAvatarUrl(other.avatarUrl);
    if (other.hasPlatformId) setPlatformId(other.platformId);
    if (other.hasFlag) setFlag(other.flag);
    if (other.hasChannelId) setChannelId(other.channelId);
    if (other.hasNetType) setNetType(other.netType);
    if (other.hasPaymentKey) setPaymentKey(other.paymentKey);
    if (other.hasAccountName) setAccountName(other.accountName);
    if (other.hasLastBet) setLastBet(other.lastBet);
    if (other.hasEnterMode) setEnterMode(other.enterMode);
    if (other.hasVersion) setVersion(other.version);
    if (other.hasRoomLevelId) setRoomLevelId(other.roomLevelId);
    if (other.hasActionCallType) setActionCallType(other.actionCallType);
    if (other.hasGameType) setGameType(other.gameType);
    return this;
  }

  @Override
  public EnterRoomReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setToken(input.readBytes()); break;
        case 16: setRoomLevel(input.readInt32()); break;
        case 26: setUsername(input.readString()); break;
        case 34: setNickname(input.readString()); break;
        case 42: setTag(input.readString()); break;
        case 48: setPlatform(input.readInt32()); break;
        case 56: setChannelType(input.readInt32()); break;
        case 64: setVersionCode(input.readInt32()); break;
        case 74: setAvatarUrl(input.readString()); break;
        case 80: setPlatformId(input.readInt32()); break;
        case 88: setFlag(input.readInt32()); break;
        case 98: setChannelId(input.readString()); break;
        case 104: setNetType(input.readInt32()); break;
        case 114: setPaymentKey(input.readString()); break;
        case 122: setAccountName(input.readString()); break;
        case 128: setLastBet(input.readInt64()); break;
        case 136: setEnterMode(input.readInt32()); break;
        case 146: setVersion(input.readString()); break;
        case 152: setRoomLevelId(input.readInt32()); break;
        case 160: setActionCallType(input.readInt32()); break;
        case 168: setGameType(input.readInt32()); break;
      }
    }
  }

  public EnterRoomReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public EnterRoomReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    EnterRoomReq returnMe = result;
    result = null;
    return returnMe;
  }
}
