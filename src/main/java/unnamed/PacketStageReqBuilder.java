package unnamed;

/** Builder for PacketStageReq (generated): setters fill one PacketStageReq, which buildPartial hands out. */
public final class PacketStageReqBuilder extends PrototypeBase {
  private PacketStageReq result;

  private PacketStageReqBuilder() {}

  static PacketStageReqBuilder create() {
    PacketStageReqBuilder builder = new PacketStageReqBuilder();
    builder.result = new PacketStageReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public PacketStageReqBuilder setAccountId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountId = true;
    result.accountId = value;
    return this;
  }
  public PacketStageReqBuilder setUserId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasUserId = true;
    result.userId = value;
    return this;
  }
  public PacketStageReqBuilder setChannelId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasChannelId = true;
    result.channelId = value;
    return this;
  }
  public PacketStageReqBuilder setAppVersion(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAppVersion = true;
    result.appVersion = value;
    return this;
  }

  public PacketStageReqBuilder mergeFrom(PacketStageReq other) {
    if (other == PacketStageReq.getDefaultInstance()) return this;
    if (other.hasAccountId) setAccountId(other.accountId);
    if (other.hasUserId) setUserId(other.userId);
    if (other.hasChannelId) setChannelId(other.channelId);
    if (other.hasAppVersion) setAppVersion(other.appVersion);
    return this;
  }

  @Override
  public PacketStageReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setAccountId(input.readString()); break;
        case 18: setUserId(input.readString()); break;
        case 26: setChannelId(input.readString()); break;
        case 34: setAppVersion(input.readString()); break;
      }
    }
  }

  public PacketStageReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public PacketStageReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    PacketStageReq returnMe = result;
    result = null;
    return returnMe;
  }
}
