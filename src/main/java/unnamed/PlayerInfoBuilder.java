package unnamed;

/** Builder for PlayerInfo (generated): setters fill one PlayerInfo, which buildPartial hands out. */
public final class PlayerInfoBuilder extends PrototypeBase {
  private PlayerInfo result;

  private PlayerInfoBuilder() {}

  static PlayerInfoBuilder create() {
    PlayerInfoBuilder builder = new PlayerInfoBuilder();
    builder.result = new PlayerInfo();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public PlayerInfoBuilder setUsername(String value) {
    if (value == null) throw new NullPointerException();
    result.hasUsername = true;
    result.username = value;
    return this;
  }
  public PlayerInfoBuilder setSeatNo(int value) {
    result.hasSeatNo = true;
    result.seatNo = value;
    return this;
  }
  public PlayerInfoBuilder setNickname(String value) {
    if (value == null) throw new NullPointerException();
    result.hasNickname = true;
    result.nickname = value;
    return this;
  }
  public PlayerInfoBuilder setCoins(long value) {
    result.hasCoins = true;
    result.coins = value;
    return this;
  }
  public PlayerInfoBuilder setCardsLeft(int value) {
    result.hasCardsLeft = true;
    result.cardsLeft = value;
    return this;
  }
  public PlayerInfoBuilder setHeadIcon(int value) {
    result.hasHeadIcon = true;
    result.headIcon = value;
    return this;
  }
  public PlayerInfoBuilder setWinCount(int value) {
    result.hasWinCount = true;
    result.winCount = value;
    return this;
  }
  public PlayerInfoBuilder setDrawCount(int value) {
    result.hasDrawCount = true;
    result.drawCount = value;
    return this;
  }
  public PlayerInfoBuilder setLossCount(int value) {
    result.hasLossCount = true;
    result.lossCount = value;
    return this;
  }
  public PlayerInfoBuilder setVipLevel(int value) {
    result.hasVipLevel = true;
    result.vipLevel = value;
    return this;
  }
  public PlayerInfoBuilder setRankLevel(int value) {
    result.hasRankLevel = true;
    result.rankLevel = value;
    return this;
  }
  public PlayerInfoBuilder setSide(int value) {
    result.hasSide = true;
    result.side = value;
    return this;
  }
  public PlayerInfoBuilder setNetworkType(int value) {
    result.hasNetworkType = true;
    result.networkType = value;
    return this;
  }
  public PlayerInfoBuilder setLastAction(int value) {
    result.hasLastAction = true;
    result.lastAction = value;
    return this;
  }
  public PlayerInfoBuilder setReadyFlag(int value) {
    result.hasReadyFlag = true;
    result.readyFlag = value;
    return this;
  }
  public PlayerInfoBuilder setGameScore(int value) {
    result.hasGameScore = true;
    result.gameScore = value;
    return this;
  }
  public PlayerInfoBuilder setBeans(int value) {
    result.hasBeans = true;
    result.beans = value;
    return this;
  }
  public PlayerInfoBuilder setCardText(String value) {
    if (value == null) throw new NullPointerException();
    result.hasCardText = true;
    result.cardText = value;
    return this;
  }
  public PlayerInfoBuilder setHandScore(int value) {
    result.hasHandScore = true;
    result.handScore = value;
    return this;
  }
  public PlayerInfoBuilder setHandWin(int value) {
    result.hasHandWin = true;
    result.handWin = value;
    return this;
  }
  public PlayerInfoBuilder setHandSum(int value) {
    result.hasHandSum = true;
    result.handSum = value;
    return this;
  }
  public PlayerInfoBuilder setJackpotScore(int value) {
    result.hasJackpotScore = true;
    result.jackpotScore = value;
    return this;
  }
  public PlayerInfoBuilder setJackpotWin(int value) {
    result.hasJackpotWin = true;
    result.jackpotWin = value;
    return this;
  }
  public PlayerInfoBuilder setJackpotSum(int value) {
    result.hasJackpotSum = true;
    result.jackpotSum = value;
    return this;
  }
  public PlayerInfoBuilder setLuckScore(int value) {
    result.hasLuckScore = true;
    result.luckScore = value;
    return this;
  }
  public PlayerInfoBuilder setLuckWin(int value) {
    result.hasLuckWin = true;
    result.luckWin = value;
    return this;
  }
  public PlayerInfoBuilder setLuckSum(int value) {
    result.hasLuckSum = true;
    result.luckSum = value;
    return this;
  }

  public PlayerInfoBuilder mergeFrom(PlayerInfo other) {
    if (other == PlayerInfo.getDefaultInstance()) return this;
    if (other.hasUsername) setUsername(other.username);
    if (other.hasSeatNo) setSeatNo(other.seatNo);
    if (other.hasNickname) setNickname(other.nickname);
    if (other.hasCoins) setCoins(other.coins);
    if (other.hasCardsLeft) setCardsLeft(other.cardsLeft);
    if (other.hasHeadIcon) setHeadIcon(other.headIcon);
    if (other.hasWinCount) setWinCount(other.winCount);
    if (other.hasDrawCount) setDrawCount(other.drawCount);
    if (other.hasLossCount) setLossCount(other.lossCount);
    if (other.hasVipLevel) setVipLevel(other.vipLevel);
    if (other.hasRankLevel) setRankLevel(other.rankLevel);
    if (other.hasSide) setSide(other.side);
    if (other.hasNetworkType) setNetworkType(other.networkType);
    if (other.hasLastAction) setLastAction(other.lastAction);
    if (other.hasReadyFlag) setReadyFlag(other.readyFlag);
    if (other.hasGameScore) setGameScore(other.gameScore);
    if (other.hasBeans) setBeans(other.beans);
    if (other.hasCardText) setCardText(other.cardText);
    if (other.hasHandScore) setHandScore(other.handScore);
    if (other.hasHandWin) setHandWin(other.handWin);
    if (other.hasHandSum) setHandSum(other.handSum);
    if (other.hasJackpotScore) setJackpotScore(other.jackpotScore);
    if (other.hasJackpotWin) setJackpotWin(other.jackpotWin);
    if (other.hasJackpotSum) setJackpotSum(other.jackpotSum);
    if (other.hasLuckScore) setLuckScore(other.luckScore);
    if (other.hasLuckWin) setLuckWin(other.luckWin);
    if (other.hasLuckSum) setLuckSum(other.luckSum);
    return this;
  }

  @Override
  public PlayerInfoBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setUsername(input.readString()); break;
        case 16: setSeatNo(input.readInt32()); break;
        case 26: setNickname(input.readString()); break;
        case 32: setCoins(input.readInt64()); break;
        case 40: setCardsLeft(input.readInt32()); break;
        case 48: setHeadIcon(input.readInt32()); break;
        case 56: setWinCount(input.readInt32()); break;
        case 64: setDrawCount(input.readInt32()); break;
        case 72: setLossCount(input.readInt32()); break;
        case 80: setVipLevel(input.readInt32()); break;
        case 88: setRankLevel(input.readInt32()); break;
        case 96: setSide(input.readInt32()); break;
        case 104: setNetworkType(input.readInt32()); break;
        case 112: setLastAction(input.readInt32()); break;
        case 120: setReadyFlag(input.readInt32()); break;
        case 128: setGameScore(input.readInt32()); break;
        case 136: setBeans(input.readInt32()); break;
        case 146: setCardText(input.readString()); break;
        case 152: setHandScore(input.readInt32()); break;
        case 160: setHandWin(input.readInt32()); break;
        case 168: setHandSum(input.readInt32()); break;
        case 176: setJackpotScore(input.readInt32()); break;
        case 184: setJackpotWin(input.readInt32()); break;
        case 192: setJackpotSum(input.readInt32()); break;
        case 200: setLuckScore(input.readInt32()); break;
        case 208: setLuckWin(input.readInt32()); break;
        case 216: setLuckSum(input.readInt32()); break;
      }
    }
  }

  public PlayerInfo build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public PlayerInfo buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    PlayerInfo returnMe = result;
    result = null;
    return returnMe;
  }
}
