package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 accountName, 2 sexIndex, 3 titleCode, 4 playCount, 5 drawCount, 6 loseCount, 7 runCount, 8 escapeCount, 9 fleeCount, 10 rankScore, 11 rankTitle, 12 statusCode, 13 sharedCounter, 14 retryCount, 15 netType, 16 loginType, 17 pageIndex, 18 extraFlag, 19 extraValue, 20 sessionId, 21 deviceId, 22 language.
 */
public final class PlayerDetail extends BaseUiView {

  private static final PlayerDetail DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PlayerDetail();
    ProtoInit.init();
  }

  boolean hasAccountName;
  String accountName = "";
  boolean hasSexIndex;
  int sexIndex = 0;
  boolean hasTitleCode;
  String titleCode = "";
  boolean hasPlayCount;
  int playCount = 0;
  boolean hasDrawCount;
  int drawCount = 0;
  boolean hasLoseCount;
  int loseCount = 0;
  boolean hasRunCount;
  int runCount = 0;
  boolean hasEscapeCount;
  int escapeCount = 0;
  boolean hasFleeCount;
  int fleeCount = 0;
  boolean hasRankScore;
  long rankScore = 0L;
  boolean hasRankTitle;
  int rankTitle = 0;
  boolean hasStatusCode;
  int statusCode = 0;
  boolean hasSharedCounter;
  int sharedCounter = 0;
  boolean hasRetryCount;
  int retryCount = 0;
  boolean hasNetType;
  int netType = 0;
  boolean hasLoginType;
  int loginType = 0;
  boolean hasPageIndex;
  int pageIndex = 0;
  boolean hasExtraFlag;
  int extraFlag = 0;
  boolean hasExtraValue;
  int extraValue = 0;
  boolean hasSessionId;
  String sessionId = "";
  boolean hasDeviceId;
  String deviceId = "";
  boolean hasLanguage;
  String language = "";

  private int memoizedSize = -1;

  PlayerDetail() {
  }

  public static PlayerDetail getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PlayerDetailBuilder newBuilder() {
    return PlayerDetailBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasAccountName) size += ProtoWriter.computeStringSize(1, accountName);
    if (hasSexIndex) size += ProtoWriter.computeInt32Size(2, sexIndex);
    if (hasTitleCode) size += ProtoWriter.computeStringSize(3, titleCode);
    if (hasPlayCount) size += ProtoWriter.computeInt32Size(4, playCount);
    if (hasDrawCount) size += ProtoWriter.computeInt32Size(5, drawCount);
    if (hasLoseCount) size += ProtoWriter.computeInt32Size(6, loseCount);
    if (hasRunCount) size += ProtoWriter.computeInt32Size(7, runCount);
    if (hasEscapeCount) size += ProtoWriter.computeInt32Size(8, escapeCount);
    if (hasFleeCount) size += ProtoWriter.computeInt32Size(9, fleeCount);
    if (hasRankScore) size += ProtoWriter.computeInt64Size(10, rankScore);
    if (hasRankTitle) size += ProtoWriter.computeInt32Size(11, rankTitle);
    if (hasStatusCode) size += ProtoWriter.computeInt32Size(12, statusCode);
    if (hasSharedCounter) size += ProtoWriter.computeInt32Size(13, sharedCounter);
    if (hasRetryCount) size += ProtoWriter.computeInt32Size(14, retryCount);
    if (hasNetType) size += ProtoWriter.computeInt32Size(15, netType);
    if (hasLoginType) size += ProtoWriter.computeInt32Size(16, loginType);
    if (hasPageIndex) size += ProtoWriter.computeInt32Size(17, pageIndex);
    if (hasExtraFlag) size += ProtoWriter.computeInt32Size(18, extraFlag);
    if (hasExtraValue) size += ProtoWriter.computeInt32Size(19, extraValue);
    if (hasSessionId) size += ProtoWriter.computeStringSize(20, sessionId);
    if (hasDeviceId) size += ProtoWriter.computeStringSize(21, deviceId);
    if (hasLanguage) size += ProtoWriter.computeStringSize(22, language);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasAccountName) output.writeString(1, accountName);
    if (hasSexIndex) output.writeInt32(2, sexIndex);
    if (hasTitleCode) output.writeString(3, titleCode);
    if (hasPlayCount) output.writeInt32(4, playCount);
    if (hasDrawCount) output.writeInt32(5, drawCount);
    if (hasLoseCount) output.writeInt32(6, loseCount);
    if (hasRunCount) output.writeInt32(7, runCount);
    if (hasEscapeCount) output.writeInt32(8, escapeCount);
    if (hasFleeCount) output.writeInt32(9, fleeCount);
    if (hasRankScore) output.writeInt64(10, rankScore);
    if (hasRankTitle) output.writeInt32(11, rankTitle);
    if (hasStatusCode) output.writeInt32(12, statusCode);
    if (hasSharedCounter) output.writeInt32(13, sharedCounter);
    if (hasRetryCount) output.writeInt32(14, retryCount);
    if (hasNetType) output.writeInt32(15, netType);
    if (hasLoginType) output.writeInt32(16, loginType);
    if (hasPageIndex) output.writeInt32(17, pageIndex);
    if (hasExtraFlag) output.writeInt32(18, extraFlag);
    if (hasExtraValue) output.writeInt32(19, extraValue);
    if (hasSessionId) output.writeString(20, sessionId);
    if (hasDeviceId) output.writeString(21, deviceId);
    if (hasLanguage) output.writeString(22, language);
  }

  public boolean hasAccountName() { return hasAccountName; }
  public String getAccountName() { return accountName; }
  public boolean hasSexIndex() { return hasSexIndex; }
  public int getSexIndex() { return sexIndex; }
  public boolean hasTitleCode() { return hasTitleCode; }
  public String getTitleCode() { return titleCode; }
  public boolean hasPlayCount() { return hasPlayCount; }
  public int getPlayCount() { return playCount; }
  public boolean hasDrawCount() { return hasDrawCount; }
  public int getDrawCount() { return drawCount; }
  public boolean hasLoseCount() { return hasLoseCount; }
  public int getLoseCount() { return loseCount; }
  public boolean hasRunCount() { return hasRunCount; }
  public int getRunCount() { return runCount; }
  public boolean hasEscapeCount() { return hasEscapeCount; }
  public int getEscapeCount() { return escapeCount; }
  public boolean hasFleeCount() { return hasFleeCount; }
  public int getFleeCount() { return fleeCount; }
  public boolean hasRankScore() { return hasRankScore; }
  public long getRankScore() { return rankScore; }
  public boolean hasRankTitle() { return hasRankTitle; }
  public int getRankTitle() { return rankTitle; }
  public boolean hasStatusCode() { return hasStatusCode; }
  public int getStatusCode() { return statusCode; }
  public boolean hasSharedCounter() { return hasSharedCounter; }
  public int getSharedCounter() { return sharedCounter; }
  public boolean hasRetryCount() { return hasRetryCount; }
  public int getRetryCount() { return retryCount; }
  public boolean hasNetType() { return hasNetType; }
  public int getNetType() { return netType; }
  public boolean hasLoginType() { return hasLoginType; }
  public int getLoginType() { return loginType; }
  public boolean hasPageIndex() { return hasPageIndex; }
  public int getPageIndex() { return pageIndex; }
  public boolean hasExtraFlag() { return hasExtraFlag; }
  public int getExtraFlag() { return extraFlag; }
  public boolean hasExtraValue() { return hasExtraValue; }
  public int getExtraValue() { return extraValue; }
  public boolean hasSessionId() { return hasSessionId; }
  public String getSessionId() { return sessionId; }
  public boolean hasDeviceId() { return hasDeviceId; }
  public String getDeviceId() { return deviceId; }
  public boolean hasLanguage() { return hasLanguage; }
  public String getLanguage() { return language; }
}
