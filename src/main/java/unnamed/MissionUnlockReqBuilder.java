package unnamed;

/** Builder for MissionUnlockReq (generated): setters fill one MissionUnlockReq, which buildPartial hands out. */
public final class MissionUnlockReqBuilder extends PrototypeBase {
  private MissionUnlockReq result;

  private MissionUnlockReqBuilder() {}

  static MissionUnlockReqBuilder create() {
    MissionUnlockReqBuilder builder = new MissionUnlockReqBuilder();
    builder.result = new MissionUnlockReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public MissionUnlockReqBuilder setAccountId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountId = true;
    result.accountId = value;
    return this;
  }
  public MissionUnlockReqBuilder setChannelId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasChannelId = true;
    result.channelId = value;
    return this;
  }
  public MissionUnlockReqBuilder setProject(int value) {
    result.hasProject = true;
    result.project = value;
    return this;
  }
  public MissionUnlockReqBuilder setVersion(int value) {
    result.hasVersion = true;
    result.version = value;
    return this;
  }

  public MissionUnlockReqBuilder mergeFrom(MissionUnlockReq other) {
    if (other == MissionUnlockReq.getDefaultInstance()) return this;
    if (other.hasAccountId) setAccountId(other.accountId);
    if (other.hasChannelId) setChannelId(other.channelId);
    if (other.hasProject) setProject(other.project);
    if (other.hasVersion) setVersion(other.version);
    return this;
  }

  @Override
  public MissionUnlockReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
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
      }
    }
  }

  public MissionUnlockReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public MissionUnlockReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    MissionUnlockReq returnMe = result;
    result = null;
    return returnMe;
  }
}
