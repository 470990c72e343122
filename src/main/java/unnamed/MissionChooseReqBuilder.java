package unnamed;

/** Builder for MissionChooseReq (generated): setters fill one MissionChooseReq, which buildPartial hands out. */
public final class MissionChooseReqBuilder extends PrototypeBase {
  private MissionChooseReq result;

  private MissionChooseReqBuilder() {}

  static MissionChooseReqBuilder create() {
    MissionChooseReqBuilder builder = new MissionChooseReqBuilder();
    builder.result = new MissionChooseReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public MissionChooseReqBuilder setAccountName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountName = true;
    result.accountName = value;
    return this;
  }
  public MissionChooseReqBuilder setChannelId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasChannelId = true;
    result.channelId = value;
    return this;
  }
  public MissionChooseReqBuilder setGameId(int value) {
    result.hasGameId = true;
    result.gameId = value;
    return this;
  }
  public MissionChooseReqBuilder setLevel(int value) {
    result.hasLevel = true;
    result.level = value;
    return this;
  }
  public MissionChooseReqBuilder setMode(int value) {
    result.hasMode = true;
    result.mode = value;
    return this;
  }
  public MissionChooseReqBuilder setVersion(int value) {
    result.hasVersion = true;
    result.version = value;
    return this;
  }

  public MissionChooseReqBuilder mergeFrom(MissionChooseReq other) {
    if (other == MissionChooseReq.getDefaultInstance()) return this;
    if (other.hasAccountName) setAccountName(other.accountName);
    if (other.hasChannelId) setChannelId(other.channelId);
    if (other.hasGameId) setGameId(other.gameId);
    if (other.hasLevel) setLevel(other.level);
    if (other.hasMode) setMode(other.mode);
    if (other.hasVersion) setVersion(other.version);
    return this;
  }

  @Override
  public MissionChooseReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setAccountName(input.readString()); break;
        case 18: setChannelId(input.readString()); break;
        case 24: setGameId(input.readInt32()); break;
        case 32: setLevel(input.readInt32()); break;
        case 40: setMode(input.readInt32()); break;
        case 48: setVersion(input.readInt32()); break;
      }
    }
  }

  public MissionChooseReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public MissionChooseReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    MissionChooseReq returnMe = result;
    result = null;
    return returnMe;
  }
}
