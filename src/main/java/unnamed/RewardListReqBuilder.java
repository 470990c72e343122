package unnamed;

/** Builder for RewardListReq (generated): setters fill one RewardListReq, which buildPartial hands out. */
public final class RewardListReqBuilder extends PrototypeBase {
  private RewardListReq result;

  private RewardListReqBuilder() {}

  static RewardListReqBuilder create() {
    RewardListReqBuilder builder = new RewardListReqBuilder();
    builder.result = new RewardListReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public RewardListReqBuilder setAccountName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountName = true;
    result.accountName = value;
    return this;
  }
  public RewardListReqBuilder setRoomTag(String value) {
    if (value == null) throw new NullPointerException();
    result.hasRoomTag = true;
    result.roomTag = value;
    return this;
  }
  public RewardListReqBuilder setChannelId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasChannelId = true;
    result.channelId = value;
    return this;
  }
  public RewardListReqBuilder setVersionName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasVersionName = true;
    result.versionName = value;
    return this;
  }
  public RewardListReqBuilder setType(int value) {
    result.hasType = true;
    result.type = value;
    return this;
  }

  public RewardListReqBuilder mergeFrom(RewardListReq other) {
    if (other == RewardListReq.getDefaultInstance()) return this;
    if (other.hasAccountName) setAccountName(other.accountName);
    if (other.hasRoomTag) setRoomTag(other.roomTag);
    if (other.hasChannelId) setChannelId(other.channelId);
    if (other.hasVersionName) setVersionName(other.versionName);
    if (other.hasType) setType(other.type);
    return this;
  }

  @Override
  public RewardListReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setAccountName(input.readString()); break;
        case 18: setRoomTag(input.readString()); break;
        case 26: setChannelId(input.readString()); break;
        case 34: setVersionName(input.readString()); break;
        case 40: setType(input.readInt32()); break;
      }
    }
  }

  public RewardListReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public RewardListReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    RewardListReq returnMe = result;
    result = null;
    return returnMe;
  }
}
