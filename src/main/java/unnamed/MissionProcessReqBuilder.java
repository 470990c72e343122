package unnamed;

/** Builder for MissionProcessReq (generated): setters fill one MissionProcessReq, which buildPartial hands out. */
public final class MissionProcessReqBuilder extends PrototypeBase {
  private MissionProcessReq result;

  private MissionProcessReqBuilder() {}

  static MissionProcessReqBuilder create() {
    MissionProcessReqBuilder builder = new MissionProcessReqBuilder();
    builder.result = new MissionProcessReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public MissionProcessReqBuilder setAccountName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountName = true;
    result.accountName = value;
    return this;
  }
  public MissionProcessReqBuilder setChannelId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasChannelId = true;
    result.channelId = value;
    return this;
  }
  public MissionProcessReqBuilder setUserId(int value) {
    result.hasUserId = true;
    result.userId = value;
    return this;
  }
  public MissionProcessReqBuilder setClientVersion(int value) {
    result.hasClientVersion = true;
    result.clientVersion = value;
    return this;
  }
  public MissionProcessReqBuilder setMissionId(int value) {
    result.hasMissionId = true;
    result.missionId = value;
    return this;
  }

  public MissionProcessReqBuilder mergeFrom(MissionProcessReq other) {
    if (other == MissionProcessReq.getDefaultInstance()) return this;
    if (other.hasAccountName) setAccountName(other.accountName);
    if (other.hasChannelId) setChannelId(other.channelId);
    if (other.hasUserId) setUserId(other.userId);
    if (other.hasClientVersion) setClientVersion(other.clientVersion);
    if (other.hasMissionId) setMissionId(other.missionId);
    return this;
  }

  @Override
  public MissionProcessReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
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
        case 24: setUserId(input.readInt32()); break;
        case 32: setClientVersion(input.readInt32()); break;
        case 40: setMissionId(input.readInt32()); break;
      }
    }
  }

  public MissionProcessReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public MissionProcessReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    MissionProcessReq returnMe = result;
    result = null;
    return returnMe;
  }
}
