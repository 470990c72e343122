package unnamed;

/** Builder for SpeakerMsgReq (generated): setters fill one SpeakerMsgReq, which buildPartial hands out. */
public final class SpeakerMsgReqBuilder extends PrototypeBase {
  private SpeakerMsgReq result;

  private SpeakerMsgReqBuilder() {}

  static SpeakerMsgReqBuilder create() {
    SpeakerMsgReqBuilder builder = new SpeakerMsgReqBuilder();
    builder.result = new SpeakerMsgReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public SpeakerMsgReqBuilder setRequestType(int value) {
    result.hasRequestType = true;
    result.requestType = value;
    return this;
  }
  public SpeakerMsgReqBuilder setUserId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasUserId = true;
    result.userId = value;
    return this;
  }
  public SpeakerMsgReqBuilder setPlayerId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasPlayerId = true;
    result.playerId = value;
    return this;
  }
  public SpeakerMsgReqBuilder setAccountName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountName = true;
    result.accountName = value;
    return this;
  }
  public SpeakerMsgReqBuilder setClientVersion(String value) {
    if (value == null) throw new NullPointerException();
    result.hasClientVersion = true;
    result.clientVersion = value;
    return this;
  }
  public SpeakerMsgReqBuilder setTimestamp(String value) {
    if (value == null) throw new NullPointerException();
    result.hasTimestamp = true;
    result.timestamp = value;
    return this;
  }
  public SpeakerMsgReqBuilder setMessage(String value) {
    if (value == null) throw new NullPointerException();
    result.hasMessage = true;
    result.message = value;
    return this;
  }
  public SpeakerMsgReqBuilder setChannelId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasChannelId = true;
    result.channelId = value;
    return this;
  }
  public SpeakerMsgReqBuilder setPackageName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasPackageName = true;
    result.packageName = value;
    return this;
  }

  public SpeakerMsgReqBuilder mergeFrom(SpeakerMsgReq other) {
    if (other == SpeakerMsgReq.getDefaultInstance()) return this;
    if (other.hasRequestType) setRequestType(other.requestType);
    if (other.hasUserId) setUserId(other.userId);
    if (other.hasPlayerId) setPlayerId(other.playerId);
    if (other.hasAccountName) setAccountName(other.accountName);
    if (other.hasClientVersion) setClientVersion(other.clientVersion);
    if (other.hasTimestamp) setTimestamp(other.timestamp);
    if (other.hasMessage) setMessage(other.message);
    if (other.hasChannelId) setChannelId(other.channelId);
    if (other.hasPackageName) setPackageName(other.packageName);
    return this;
  }

  @Override
  public SpeakerMsgReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setRequestType(input.readInt32()); break;
        case 18: setUserId(input.readString()); break;
        case 26: setPlayerId(input.readString()); break;
        case 34: setAccountName(input.readString()); break;
        case 42: setClientVersion(input.readString()); break;
        case 50: setTimestamp(input.readString()); break;
        case 58: setMessage(input.readString()); break;
        case 66: setChannelId(input.readString()); break;
        case 74: setPackageName(input.readString()); break;
      }
    }
  }

  public SpeakerMsgReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public SpeakerMsgReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    SpeakerMsgReq returnMe = result;
    result = null;
    return returnMe;
  }
}
