package unnamed;

/** Builder for MissionConfigReq (generated): setters fill one MissionConfigReq, which buildPartial hands out. */
public final class MissionConfigReqBuilder extends PrototypeBase {
  private MissionConfigReq result;

  private MissionConfigReqBuilder() {}

  static MissionConfigReqBuilder create() {
    MissionConfigReqBuilder builder = new MissionConfigReqBuilder();
    builder.result = new MissionConfigReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public MissionConfigReqBuilder setAccountId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountId = true;
    result.accountId = value;
    return this;
  }
  public MissionConfigReqBuilder setChannelId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasChannelId = true;
    result.channelId = value;
    return this;
  }
  public MissionConfigReqBuilder setProject(int value) {
    result.hasProject = true;
    result.project = value;
    return this;
  }
  public MissionConfigReqBuilder setVersion(int value) {
    result.hasVersion = true;
    result.version = value;
    return this;
  }
  public MissionConfigReqBuilder setLevelVersion(int value) {
    result.hasLevelVersion = true;
    result.levelVersion = value;
    return this;
  }

  public MissionConfigReqBuilder mergeFrom(MissionConfigReq other) {
    if (other == MissionConfigReq.getDefaultInstance()) return this;
    if (other.hasAccountId) setAccountId(other.accountId);
    if (other.hasChannelId) setChannelId(other.channelId);
    if (other.hasProject) setProject(other.project);
    if (other.hasVersion) setVersion(other.version);
    if (other.hasLevelVersion) setLevelVersion(other.levelVersion);
    return this;
  }

  @Override
  public MissionConfigReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setAccountId(input.readString()); break;
        case 18: setChannelId(input.readString()); break;
        case 24: setProject(input.readInt32()); break;
        case 32: setVersion(input.readInt32()); break;
        case 40: setLevelVersion(input.readInt32()); break;
      }
    }
  }

  public MissionConfigReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public MissionConfigReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    MissionConfigReq returnMe = result;
    result = null;
    return returnMe;
  }
}
