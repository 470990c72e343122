package unnamed;

/** Builder for PlayerDetail (generated): setters fill one PlayerDetail, which buildPartial hands out. */
public final class PlayerDetailBuilder extends PrototypeBase {
  private PlayerDetail result;

  private PlayerDetailBuilder() {}

  static PlayerDetailBuilder create() {
    PlayerDetailBuilder builder = new PlayerDetailBuilder();
    builder.result = new PlayerDetail();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public PlayerDetailBuilder setAccountName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountName = true;
    result.accountName = value;
    return this;
  }
  public PlayerDetailBuilder setSexIndex(int value) {
    result.hasSexIndex = true;
    result.sexIndex = value;
    return this;
  }
  public PlayerDetailBuilder setTitleCode(String value) {
    if (value == null) throw new NullPointerException();
    result.hasTitleCode = true;
    result.titleCode = value;
    return this;
  }
  public PlayerDetailBuilder setPlayCount(int value) {
    result.hasPlayCount = true;
    result.playCount = value;
    return this;
  }
  public PlayerDetailBuilder setDrawCount(int value) {
    result.hasDrawCount = true;
    result.drawCount = value;
    return this;
  }
  public PlayerDetailBuilder setLoseCount(int value) {
    result.hasLoseCount = true;
    result.loseCount = value;
    return this;
  }
  public PlayerDetailBuilder setRunCount(int value) {
    result.hasRunCount = true;
    result.runCount = value;
    return this;
  }
  public PlayerDetailBuilder setEscapeCount(int value) {
    result.hasEscapeCount = true;
    result.escapeCount = value;
    return this;
  }
  public PlayerDetailBuilder setFleeCount(int value) {
    result.hasFleeCount = true;
    result.fleeCount = value;
    return this;
  }
  public PlayerDetailBuilder setRankScore(long value) {
    result.hasRankScore = true;
    result.rankScore = value;
    return this;
  }
  public PlayerDetailBuilder setRankTitle(int value) {
    result.hasRankTitle = true;
    result.rankTitle = value;
    return this;
  }
  public PlayerDetailBuilder setStatusCode(int value) {
    result.hasStatusCode = true;
    result.statusCode = value;
    return this;
  }
  public PlayerDetailBuilder setSharedCounter(int value) {
    result.hasSharedCounter = true;
    result.sharedCounter = value;
    return this;
  }
  public PlayerDetailBuilder setRetryCount(int value) {
    result.hasRetryCount = true;
    result.retryCount = value;
    return this;
  }
  public PlayerDetailBuilder setNetType(int value) {
    result.hasNetType = true;
    result.netType = value;
    return this;
  }
  public PlayerDetailBuilder setLoginType(int value) {
    result.hasLoginType = true;
    result.loginType = value;
    return this;
  }
  public PlayerDetailBuilder setPageIndex(int value) {
    result.hasPageIndex = true;
    result.pageIndex = value;
    return this;
  }
  public PlayerDetailBuilder setExtraFlag(int value) {
    result.hasExtraFlag = true;
    result.extraFlag = value;
    return this;
  }
  public PlayerDetailBuilder setExtraValue(int value) {
    result.hasExtraValue = true;
    result.extraValue = value;
    return this;
  }
  public PlayerDetailBuilder setSessionId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasSessionId = true;
    result.sessionId = value;
    return this;
  }
  public PlayerDetailBuilder setDeviceId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasDeviceId = true;
    result.deviceId = value;
    return this;
  }
  public PlayerDetailBuilder setLanguage(String value) {
    if (value == null) throw new NullPointerException();
    result.hasLanguage = true;
    result.language = value;
    return this;
  }

  public PlayerDetailBuilder mergeFrom(PlayerDetail other) {
    if (other == PlayerDetail.getDefaultInstance()) return this;
    if (other.hasAccountName) setAccountName(other.accountName);
    if (other.hasSexIndex) setSexIndex(other.sexIndex);
    if (other.hasTitleCode) setTitleCode(other.titleCode);
    if (other.hasPlayCount) setPlayCount(other.playCount);
    if (other.hasDrawCount) setDrawCount(other.drawCount);
    if (other.hasLoseCount) setLoseCount(other.loseCount);
    if (other.hasRunCount) setRunCount(other.runCount);
    if (other.hasEscapeCount) setEscapeCount(other.escapeCount);
    if (other.hasFleeCount) setFleeCount(other.fleeCount);
    if (other.hasRankScore) setRankScore(other.rankScore);
    if (other.hasRankTitle) setRankTitle(other.rankTitle);
    if (other.hasStatusCode) setStatusCode(other.statusCode);
    if (other.hasSharedCounter) setSharedCounter(other.sharedCounter);
    if (other.hasRetryCount) setRetryCount(other.retryCount);
    if (other.hasNetType) setNetType(other.netType);
    if (other.hasLoginType) setLoginType(other.loginType);
    if (other.hasPageIndex) setPageIndex(other.pageIndex);
    if (other.hasExtraFlag) setExtraFlag(other.extraFlag);
    if (other.hasExtraValue) setExtraValue(other.extraValue);
    if (other.hasSessionId) setSessionId(other.sessionId);
    if (other.hasDeviceId) setDeviceId(other.deviceId);
    if (other.hasLanguage) setLanguage(other.language);
    return this;
  }

  @Override
  public PlayerDetailBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setAccountName(input.readString()); break;
        case 16: setSexIndex(input.readInt32()); break;
        case 26: setTitleCode(input.readString()); break;
        case 32: setPlayCount(input.readInt32()); break;
        case 40: setDrawCount(input.readInt32()); break;
        case 48: setLoseCount(input.readInt32()); break;
        case 56: setRunCount(input.readInt32()); break;
        case 64: setEscapeCount(input.readInt32()); break;
        case 72: setFleeCount(input.readInt32()); break;
        case 80: setRankScore(input.readInt64()); break;
        case 88: setRankTitle(input.readInt32()); break;
        case 96: setStatusCode(input.readInt32()); break;
        case 104: setSharedCounter(input.readInt32()); break;
        case 112: setRetryCount(input.readInt32()); break;
        case 120: setNetType(input.readInt32()); break;
        case 128: setLoginType(input.readInt32()); break;
        case 136: setPageIndex(input.readInt32()); break;
        case 144: setExtraFlag(input.readInt32()); break;
        case 152: setExtraValue(input.readInt32()); break;
        case 162: setSessionId(input.readString()); break;
        case 170: setDeviceId(input.readString()); break;
        case 178: setLanguage(input.readString()); break;
      }
    }
  }

  public PlayerDetail build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public PlayerDetail buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    PlayerDetail returnMe = result;
    result = null;
    return returnMe;
  }
}
