package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 accountId, 2 appVersion, 3 scoreStage, 4 clearCount, 5 reserveCounter, 6 lastRequestTime.
 */
public final class GetOnlineAwardReq extends BaseUiView {

  private static final GetOnlineAwardReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetOnlineAwardReq();
    ProtoInit.init();
  }

  boolean hasAccountId;
  String accountId = "";
  boolean hasAppVersion;
  String appVersion = "";
  boolean hasScoreStage;
  int scoreStage = 0;
  boolean hasClearCount;
  int clearCount = 0;
  boolean hasReserveCounter;
  int reserveCounter = 0;
  boolean hasLastRequestTime;
  long lastRequestTime = 0L;

  private int memoizedSize = -1;

  GetOnlineAwardReq() {
  }

  public static GetOnlineAwardReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GetOnlineAwardReqBuilder newBuilder() {
    return GetOnlineAwardReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasAccountId) size += ProtoWriter.computeStringSize(1, accountId);
    if (hasAppVersion) size += ProtoWriter.computeStringSize(2, appVersion);
    if (hasScoreStage) size += ProtoWriter.computeInt32Size(3, scoreStage);
    if (hasClearCount) size += ProtoWriter.computeInt32Size(4, clearCount);
    if (hasReserveCounter) size += ProtoWriter.computeInt32Size(5, reserveCounter);
    if (hasLastRequestTime) size += ProtoWriter.computeInt64Size(6, lastRequestTime);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasAccountId) output.writeString(1, accountId);
    if (hasAppVersion) output.writeString(2, appVersion);
    if (hasScoreStage) output.writeInt32(3, scoreStage);
    if (hasClearCount) output.writeInt32(4, clearCount);
    if (hasReserveCounter) output.writeInt32(5, reserveCounter);
    if (hasLastRequestTime) output.writeInt64(6, lastRequestTime);
  }

  public boolean hasAccountId() { return hasAccountId; }
  public String getAccountId() { return accountId; }
  public boolean hasAppVersion() { return hasAppVersion; }
  public String getAppVersion() { return appVersion; }
  public boolean hasScoreStage() { return hasScoreStage; }
  public int getScoreStage() { return scoreStage; }
  public boolean hasClearCount() { return hasClearCount; }
  public int getClearCount() { return clearCount; }
  public boolean hasReserveCounter() { return hasReserveCounter; }
  public int getReserveCounter() { return reserveCounter; }
  public boolean hasLastRequestTime() { return hasLastRequestTime; }
  public long getLastRequestTime() { return lastRequestTime; }
}
