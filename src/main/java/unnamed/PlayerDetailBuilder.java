package unnamed;

/** Builder for PlayerDetail (generated, issues 5/6): setters fill one PlayerDetail, which buildPartial hands out. */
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
  public PlayerDetailBuilder setRankScore(int value) {
    result.hasRankScore = true;
    result.rankScore = value;
    return this;
  }
  public PlayerDetailBuilder setRankTitle(int value) {
    result.hasRankTitle = true;
    result.rankTitle = value;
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
  public PlayerDetailBuilder setAccountName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountName = true;
    result.accountName = value;
    return this;
  }
  public PlayerDetailBuilder setStatusCode(String value) {
    if (value == null) throw new NullPointerException();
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
  public PlayerDetailBuilder setLanguage(int value) {
    result.hasLanguage = true;
    result.language = value;
    return this;
  }

  public PlayerDetailBuilder mergeFrom(PlayerDetail other) {
    if (other == PlayerDetail.getDefaultInstance()) return this;
    if (other.hasSexIndex()) setSexIndex(other.getSexIndex());
    if (other.hasTitleCode()) setTitleCode(other.getTitleCode());
    if (other.hasPlayCount()) setPlayCount(other.getPlayCount());
    if (other.hasDrawCount()) setDrawCount(other.getDrawCount());
    if (other.hasLoseCount()) setLoseCount(other.getLoseCount());
    if (other.hasRunCount()) setRunCount(other.getRunCount());
    if (other.hasEscapeCount()) setEscapeCount(other.getEscapeCount());
    if (other.hasFleeCount()) setFleeCount(other.getFleeCount());
    if (other.hasRankScore()) setRankScore(other.getRankScore());
    if (other.hasRankTitle()) setRankTitle(other.getRankTitle());
    if (other.hasExtraFlag()) setExtraFlag(other.getExtraFlag());
    if (other.hasExtraValue()) setExtraValue(other.getExtraValue());
    if (other.hasAccountName()) setAccountName(other.getAccountName());
    if (other.hasStatusCode()) setStatusCode(other.getStatusCode());
    if (other.hasSharedCounter()) setSharedCounter(other.getSharedCounter());
    if (other.hasRetryCount()) setRetryCount(other.getRetryCount());
    if (other.hasNetType()) setNetType(other.getNetType());
    if (other.hasLoginType()) setLoginType(other.getLoginType());
    if (other.hasPageIndex()) setPageIndex(other.getPageIndex());
    if (other.hasSessionId()) setSessionId(other.getSessionId());
    if (other.hasDeviceId()) setDeviceId(other.getDeviceId());
    if (other.hasLanguage()) setLanguage(other.getLanguage());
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
        case 8: setSexIndex(input.readInt32()); break;
        case 18: setTitleCode(input.readString()); break;
        case 24: setPlayCount(input.readInt32()); break;
        case 32: setDrawCount(input.readInt32()); break;
        case 40: setLoseCount(input.readInt32()); break;
        case 48: setRunCount(input.readInt32()); break;
        case 56: setEscapeCount(input.readInt32()); break;
        case 64: setFleeCount(input.readInt32()); break;
        case 72: setRankScore(input.readInt32()); break;
        case 80: setRankTitle(input.readInt32()); break;
        case 88: setExtraFlag(input.readInt32()); break;
        case 96: setExtraValue(input.readInt32()); break;
        case 106: setAccountName(input.readString()); break;
        case 114: setStatusCode(input.readString()); break;
        case 120: setSharedCounter(input.readInt32()); break;
        case 128: setRetryCount(input.readInt32()); break;
        case 136: setNetType(input.readInt32()); break;
        case 144: setLoginType(input.readInt32()); break;
        case 152: setPageIndex(input.readInt32()); break;
        case 162: setSessionId(input.readString()); break;
        case 170: setDeviceId(input.readString()); break;
        case 176: setLanguage(input.readInt32()); break;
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
