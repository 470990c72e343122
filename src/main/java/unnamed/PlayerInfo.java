package unnamed;

import java.io.IOException;

/**
 * One seat in StartGameNotify.
 * Generated message. Field numbers, fixed: 1 username, 2 seatNo, 3 nickname, 4 coins, 5 cardsLeft, 6 headIcon, 7 winCount, 8 drawCount, 9 lossCount, 10 vipLevel, 11 rankLevel, 12 side, 13 networkType, 14 lastAction, 15 readyFlag, 16 gameScore, 17 beans, 18 cardText, 19 handScore, 20 handWin, 21 handSum, 22 jackpotScore, 23 jackpotWin, 24 jackpotSum, 25 luckScore, 26 luckWin, 27 luckSum.
 */
public final class PlayerInfo extends BaseUiView {

  private static final PlayerInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PlayerInfo();
    ProtoInit.init();
  }

  boolean hasUsername;
  String username = "";
  boolean hasSeatNo;
  int seatNo = 0;
  boolean hasNickname;
  String nickname = "";
  boolean hasCoins;
  long coins = 0L;
  boolean hasCardsLeft;
  int cardsLeft = 0;
  boolean hasHeadIcon;
  int headIcon = 0;
  boolean hasWinCount;
  int winCount = 0;
  boolean hasDrawCount;
  int drawCount = 0;
  boolean hasLossCount;
  int lossCount = 0;
  boolean hasVipLevel;
  int vipLevel = 0;
  boolean hasRankLevel;
  int rankLevel = 0;
  boolean hasSide;
  int side = 0;
  boolean hasNetworkType;
  int networkType = 0;
  boolean hasLastAction;
  int lastAction = 0;
  boolean hasReadyFlag;
  int readyFlag = 0;
  boolean hasGameScore;
  int gameScore = 0;
  boolean hasBeans;
  int beans = 0;
  boolean hasCardText;
  String cardText = "";
  boolean hasHandScore;
  int handScore = 0;
  boolean hasHandWin;
  int handWin = 0;
  boolean hasHandSum;
  int handSum = 0;
  boolean hasJackpotScore;
  int jackpotScore = 0;
  boolean hasJackpotWin;
  int jackpotWin = 0;
  boolean hasJackpotSum;
  int jackpotSum = 0;
  boolean hasLuckScore;
  int luckScore = 0;
  boolean hasLuckWin;
  int luckWin = 0;
  boolean hasLuckSum;
  int luckSum = 0;

  private int memoizedSize = -1;

  PlayerInfo() {
  }

  public static PlayerInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PlayerInfoBuilder newBuilder() {
    return PlayerInfoBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasUsername) size += ProtoWriter.computeStringSize(1, username);
    if (hasSeatNo) size += ProtoWriter.computeInt32Size(2, seatNo);
    if (hasNickname) size += ProtoWriter.computeStringSize(3, nickname);
    if (hasCoins) size += ProtoWriter.computeInt64Size(4, coins);
    if (hasCardsLeft) size += ProtoWriter.computeInt32Size(5, cardsLeft);
    if (hasHeadIcon) size += ProtoWriter.computeInt32Size(6, headIcon);
    if (hasWinCount) size += ProtoWriter.computeInt32Size(7, winCount);
    if (hasDrawCount) size += ProtoWriter.computeInt32Size(8, drawCount);
    if (hasLossCount) size += ProtoWriter.computeInt32Size(9, lossCount);
    if (hasVipLevel) size += ProtoWriter.computeInt32Size(10, vipLevel);
    if (hasRankLevel) size += ProtoWriter.computeInt32Size(11, rankLevel);
    if (hasSide) size += ProtoWriter.computeInt32Size(12, side);
    if (hasNetworkType) size += ProtoWriter.computeInt32Size(13, networkType);
    if (hasLastAction) size += ProtoWriter.computeInt32Size(14, lastAction);
    if (hasReadyFlag) size += ProtoWriter.computeInt32Size(15, readyFlag);
    if (hasGameScore) size += ProtoWriter.computeInt32Size(16, gameScore);
    if (hasBeans) size += ProtoWriter.computeInt32Size(17, beans);
    if (hasCardText) size += ProtoWriter.computeStringSize(18, cardText);
    if (hasHandScore) size += ProtoWriter.computeInt32Size(19, handScore);
    if (hasHandWin) size += ProtoWriter.computeInt32Size(20, handWin);
    if (hasHandSum) size += ProtoWriter.computeInt32Size(21, handSum);
    if (hasJackpotScore) size += ProtoWriter.computeInt32Size(22, jackpotScore);
    if (hasJackpotWin) size += ProtoWriter.computeInt32Size(23, jackpotWin);
    if (hasJackpotSum) size += ProtoWriter.computeInt32Size(24, jackpotSum);
    if (hasLuckScore) size += ProtoWriter.computeInt32Size(25, luckScore);
    if (hasLuckWin) size += ProtoWriter.computeInt32Size(26, luckWin);
    if (hasLuckSum) size += ProtoWriter.computeInt32Size(27, luckSum);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasUsername) output.writeString(1, username);
    if (hasSeatNo) output.writeInt32(2, seatNo);
    if (hasNickname) output.writeString(3, nickname);
    if (hasCoins) output.writeInt64(4, coins);
    if (hasCardsLeft) output.writeInt32(5, cardsLeft);
    if (hasHeadIcon) output.writeInt32(6, headIcon);
    if (hasWinCount) output.writeInt32(7, winCount);
    if (hasDrawCount) output.writeInt32(8, drawCount);
    if (hasLossCount) output.writeInt32(9, lossCount);
    if (hasVipLevel) output.writeInt32(10, vipLevel);
    if (hasRankLevel) output.writeInt32(11, rankLevel);
    if (hasSide) output.writeInt32(12, side);
    if (hasNetworkType) output.writeInt32(13, networkType);
    if (hasLastAction) output.writeInt32(14, lastAction);
    if (hasReadyFlag) output.writeInt32(15, readyFlag);
    if (hasGameScore) output.writeInt32(16, gameScore);
    if (hasBeans) output.writeInt32(17, beans);
    if (hasCardText) output.writeString(18, cardText);
    if (hasHandScore) output.writeInt32(19, handScore);
    if (hasHandWin) output.writeInt32(20, handWin);
    if (hasHandSum) output.writeInt32(21, handSum);
    if (hasJackpotScore) output.writeInt32(22, jackpotScore);
    if (hasJackpotWin) output.writeInt32(23, jackpotWin);
    if (hasJackpotSum) output.writeInt32(24, jackpotSum);
    if (hasLuckScore) output.writeInt32(25, luckScore);
    if (hasLuckWin) output.writeInt32(26, luckWin);
    if (hasLuckSum) output.writeInt32(27, luckSum);
  }

  public boolean hasUsername() { return hasUsername; }
  public String getUsername() { return username; }
  public boolean hasSeatNo() { return hasSeatNo; }
  public int getSeatNo() { return seatNo; }
  public boolean hasNickname() { return hasNickname; }
  public String getNickname() { return nickname; }
  public boolean hasCoins() { return hasCoins; }
  public long getCoins() { return coins; }
  public boolean hasCardsLeft() { return hasCardsLeft; }
  public int getCardsLeft() { return cardsLeft; }
  public boolean hasHeadIcon() { return hasHeadIcon; }
  public int getHeadIcon() { return headIcon; }
  public boolean hasWinCount() { return hasWinCount; }
  public int getWinCount() { return winCount; }
  public boolean hasDrawCount() { return hasDrawCount; }
  public int getDrawCount() { return drawCount; }
  public boolean hasLossCount() { return hasLossCount; }
  public int getLossCount() { return lossCount; }
  public boolean hasVipLevel() { return hasVipLevel; }
  public int getVipLevel() { return vipLevel; }
  public boolean hasRankLevel() { return hasRankLevel; }
  public int getRankLevel() { return rankLevel; }
  public boolean hasSide() { return hasSide; }
  public int getSide() { return side; }
  public boolean hasNetworkType() { return hasNetworkType; }
  public int getNetworkType() { return networkType; }
  public boolean hasLastAction() { return hasLastAction; }
  public int getLastAction() { return lastAction; }
  public boolean hasReadyFlag() { return hasReadyFlag; }
  public int getReadyFlag() { return readyFlag; }
  public boolean hasGameScore() { return hasGameScore; }
  public int getGameScore() { return gameScore; }
  public boolean hasBeans() { return hasBeans; }
  public int getBeans() { return beans; }
  public boolean hasCardText() { return hasCardText; }
  public String getCardText() { return cardText; }
  public boolean hasHandScore() { return hasHandScore; }
  public int getHandScore() { return handScore; }
  public boolean hasHandWin() { return hasHandWin; }
  public int getHandWin() { return handWin; }
  public boolean hasHandSum() { return hasHandSum; }
  public int getHandSum() { return handSum; }
  public boolean hasJackpotScore() { return hasJackpotScore; }
  public int getJackpotScore() { return jackpotScore; }
  public boolean hasJackpotWin() { return hasJackpotWin; }
  public int getJackpotWin() { return jackpotWin; }
  public boolean hasJackpotSum() { return hasJackpotSum; }
  public int getJackpotSum() { return jackpotSum; }
  public boolean hasLuckScore() { return hasLuckScore; }
  public int getLuckScore() { return luckScore; }
  public boolean hasLuckWin() { return hasLuckWin; }
  public int getLuckWin() { return luckWin; }
  public boolean hasLuckSum() { return hasLuckSum; }
  public int getLuckSum() { return luckSum; }
}
