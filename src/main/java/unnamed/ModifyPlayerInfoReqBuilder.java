package unnamed;

/** Builder for ModifyPlayerInfoReq (generated): setters fill one ModifyPlayerInfoReq, which buildPartial hands out. */
public final class ModifyPlayerInfoReqBuilder extends PrototypeBase {
  private ModifyPlayerInfoReq result;

  private ModifyPlayerInfoReqBuilder() {}

  static ModifyPlayerInfoReqBuilder create() {
    ModifyPlayerInfoReqBuilder builder = new ModifyPlayerInfoReqBuilder();
    builder.result = new ModifyPlayerInfoReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public ModifyPlayerInfoReqBuilder setUserId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasUserId = true;
    result.userId = value;
    return this;
  }
  public ModifyPlayerInfoReqBuilder setAccountName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountName = true;
    result.accountName = value;
    return this;
  }
  public ModifyPlayerInfoReqBuilder setRequestType(int value) {
    result.hasRequestType = true;
    result.requestType = value;
    return this;
  }
  public ModifyPlayerInfoReqBuilder setPlayerId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasPlayerId = true;
    result.playerId = value;
    return this;
  }
  public ModifyPlayerInfoReqBuilder setChannelId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasChannelId = true;
    result.channelId = value;
    return this;
  }
  public ModifyPlayerInfoReqBuilder setUploadUrl(String value) {
    if (value == null) throw new NullPointerException();
    result.hasUploadUrl = true;
    result.uploadUrl = value;
    return this;
  }
  public ModifyPlayerInfoReqBuilder setVersionName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasVersionName = true;
    result.versionName = value;
    return this;
  }
  public ModifyPlayerInfoReqBuilder setPlayerDetail(PlayerDetail value) {
    if (value == null) throw new NullPointerException();
    result.hasPlayerDetail = true;
    result.playerDetail = value;
    return this;
  }

  public ModifyPlayerInfoReqBuilder mergeFrom(ModifyPlayerInfoReq other) {
    if (other == ModifyPlayerInfoReq.getDefaultInstance()) return this;
    if (other.hasUserId) setUserId(other.userId);
    if (other.hasAccountName) setAccountName(other.accountName);
    if (other.hasRequestType) setRequestType(other.requestType);
    if (other.hasPlayerId) setPlayerId(other.playerId);
    if (other.hasChannelId) setChannelId(other.channelId);
    if (other.hasUploadUrl) setUploadUrl(other.uploadUrl);
    if (other.hasVersionName) setVersionName(other.versionName);
    if (other.hasPlayerDetail) setPlayerDetail(other.playerDetail);
    return this;
  }

  @Override
  public ModifyPlayerInfoReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setUserId(input.readString()); break;
        case 18: setAccountName(input.readString()); break;
        case 24: setRequestType(input.readInt32()); break;
        case 34: setPlayerId(input.readString()); break;
        case 42: setChannelId(input.readString()); break;
        case 50: setUploadUrl(input.readString()); break;
        case 58: setVersionName(input.readString()); break;
        case 66: { PlayerDetailBuilder sb = PlayerDetail.newBuilder(); input.readMessage(sb, reg); setPlayerDetail(sb.buildPartial()); break; }
      }
    }
  }

  public ModifyPlayerInfoReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public ModifyPlayerInfoReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    ModifyPlayerInfoReq returnMe = result;
    result = null;
    return returnMe;
  }
}
