package unnamed;

/** Builder for PlayerInfo (generated, issues 5/6): setters fill one PlayerInfo, which buildPartial hands out. */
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
  public PlayerInfoBuilder setCoins(long value) {
    result.hasCoins = true;
    result.coins = value;
    return this;
  }
  public PlayerInfoBuilder setNickname(String value) {
    if (value == null) throw new NullPointerException();
    result.hasNickname = true;
    result.nickname = value;
    return this;
  }
  public PlayerInfoBuilder setBeans(int value) {
    result.hasBeans = true;
    result.beans = value;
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
  public PlayerInfoBuilder setHeadIcon(int value) {
    result.hasHeadIcon = true;
    result.headIcon = value;
    return this;
  }
  public PlayerInfoBuilder setGameScore(long value) {
    result.hasGameScore = true;
    result.gameScore = value;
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
  public PlayerInfoBuilder setRankLevel(int value) {
    result.hasRankLevel = true;
    result.rankLevel = value;
    return this;
  }
  public PlayerInfoBuilder setCardsLeft(int value) {
    result.hasCardsLeft = true;
    result.cardsLeft = value;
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
  public PlayerInfoBuilder setCardText(String value) {
    if (value == null) throw new NullPointerException();
    result.hasCardText = true;
    result.cardText = value;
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

  public PlayerInfoBuilder mergeFrom(PlayerInfo other) {
    if (other == PlayerInfo.getDefaultInstance()) return this;
    if (other.hasUsername()) setUsername(other.getUsername());
    if (other.hasSeatNo()) setSeatNo(other.getSeatNo());
    if (other.hasCoins()) setCoins(other.getCoins());
    if (other.hasNickname()) setNickname(other.getNickname());
    if (other.hasBeans()) setBeans(other.getBeans());
    if (other.hasWinCount()) setWinCount(other.getWinCount());
    if (other.hasDrawCount()) setDrawCount(other.getDrawCount());
    if (other.hasLossCount()) setLossCount(other.getLossCount());
    if (other.hasVipLevel()) setVipLevel(other.getVipLevel());
    if (other.hasHeadIcon()) setHeadIcon(other.getHeadIcon());
    if (other.hasGameScore()) setGameScore(other.getGameScore());
    if (other.hasHandScore()) setHandScore(other.getHandScore());
    if (other.hasHandWin()) setHandWin(other.getHandWin());
    if (other.hasHandSum()) setHandSum(other.getHandSum());
    if (other.hasJackpotScore()) setJackpotScore(other.getJackpotScore());
    if (other.hasJackpotWin()) setJackpotWin(other.getJackpotWin());
    if (other.hasJackpotSum()) setJackpotSum(other.getJackpotSum());
    if (other.hasLuckScore()) setLuckScore(other.getLuckScore());
    if (other.hasLuckWin()) setLuckWin(other.getLuckWin());
    if (other.hasLuckSum()) setLuckSum(other.getLuckSum());
    if (other.hasRankLevel()) setRankLevel(other.getRankLevel());
    if (other.hasCardsLeft()) setCardsLeft(other.getCardsLeft());
    if (other.hasSide()) setSide(other.getSide());
    if (other.hasNetworkType()) setNetworkType(other.getNetworkType());
    if (other.hasCardText()) setCardText(other.getCardText());
    if (other.hasLastAction()) setLastAction(other.getLastAction());
    if (other.hasReadyFlag()) setReadyFlag(other.getReadyFlag());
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
        case 24: setCoins(input.readInt64()); break;
        case 34: setNickname(input.readString()); break;
        case 40: setBeans(input.readInt32()); break;
        case 48: setWinCount(input.readInt32()); break;
        case 56: setDrawCount(input.readInt32()); break;
        case 64: setLossCount(input.readInt32()); break;
        case 72: setVipLevel(input.readInt32()); break;
        case 80: setHeadIcon(input.readInt32()); break;
        case 88: setGameScore(input.readInt64()); break;
        case 96: setHandScore(input.readInt32()); break;
        case 104: setHandWin(input.readInt32()); break;
        case 112: setHandSum(input.readInt32()); break;
        case 120: setJackpotScore(input.readInt32()); break;
        case 128: setJackpotWin(input.readInt32()); break;
        case 136: setJackpotSum(input.readInt32()); break;
        case 144: setLuckScore(input.readInt32()); break;
        case 152: setLuckWin(input.readInt32()); break;
        case 160: setLuckSum(input.readInt32()); break;
        case 168: setRankLevel(input.readInt32()); break;
        case 176: setCardsLeft(input.readInt32()); break;
        case 184: setSide(input.readInt32()); break;
        case 192: setNetworkType(input.readInt32()); break;
        case 202: setCardText(input.readString()); break;
        case 208: setLastAction(input.readInt32()); break;
        case 216: setReadyFlag(input.readInt32()); break;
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
