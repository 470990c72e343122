package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 userId, 2 targetAccount, 3 requestType, 4 clientVersion, 5 channelId, 6 includeDetail.
 */
public final class PlayerInfoReq extends BaseUiView {

  private static final PlayerInfoReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PlayerInfoReq();
    ProtoInit.init();
  }

  boolean hasUserId;
  String userId = "";
  boolean hasTargetAccount;
  String targetAccount = "";
  boolean hasRequestType;
  int requestType = 0;
  boolean hasClientVersion;
  String clientVersion = "";
  boolean hasChannelId;
  String channelId = "";
  boolean hasIncludeDetail;
  int includeDetail = 0;

  private int memoizedSize = -1;

  PlayerInfoReq() {
  }

  public static PlayerInfoReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PlayerInfoReqBuilder newBuilder() {
    return PlayerInfoReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasUserId) size += ProtoWriter.computeStringSize(1, userId);
    if (hasTargetAccount) size += ProtoWriter.computeStringSize(2, targetAccount);
    if (hasRequestType) size += ProtoWriter.computeInt32Size(3, requestType);
    if (hasClientVersion) size += ProtoWriter.computeStringSize(4, clientVersion);
    if (hasChannelId) size += ProtoWriter.computeStringSize(5, channelId);
    if (hasIncludeDetail) size += ProtoWriter.computeInt32Size(6, includeDetail);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasUserId) output.writeString(1, userId);
    if (hasTargetAccount) output.writeString(2, targetAccount);
    if (hasRequestType) output.writeInt32(3, requestType);
    if (hasClientVersion) output.writeString(4, clientVersion);
    if (hasChannelId) output.writeString(5, channelId);
    if (hasIncludeDetail) output.writeInt32(6, includeDetail);
  }

  public boolean hasUserId() { return hasUserId; }
  public String getUserId() { return userId; }
  public boolean hasTargetAccount() { return hasTargetAccount; }
  public String getTargetAccount() { return targetAccount; }
  public boolean hasRequestType() { return hasRequestType; }
  public int getRequestType() { return requestType; }
  public boolean hasClientVersion() { return hasClientVersion; }
  public String getClientVersion() { return clientVersion; }
  public boolean hasChannelId() { return hasChannelId; }
  public String getChannelId() { return channelId; }
  public boolean hasIncludeDetail() { return hasIncludeDetail; }
  public int getIncludeDetail() { return includeDetail; }
}
