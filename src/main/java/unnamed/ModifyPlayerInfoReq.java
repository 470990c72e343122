package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 userId, 2 accountName, 3 requestType, 4 playerId, 5 channelId, 6 uploadUrl, 7 versionName, 8 playerDetail.
 */
public final class ModifyPlayerInfoReq extends BaseUiView {

  private static final ModifyPlayerInfoReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ModifyPlayerInfoReq();
    ProtoInit.init();
  }

  boolean hasUserId;
  String userId = "";
  boolean hasAccountName;
  String accountName = "";
  boolean hasRequestType;
  int requestType = 0;
  boolean hasPlayerId;
  String playerId = "";
  boolean hasChannelId;
  String channelId = "";
  boolean hasUploadUrl;
  String uploadUrl = "";
  boolean hasVersionName;
  String versionName = "";
  boolean hasPlayerDetail;
  PlayerDetail playerDetail = PlayerDetail.getDefaultInstance();

  private int memoizedSize = -1;

  ModifyPlayerInfoReq() {
  }

  public static ModifyPlayerInfoReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ModifyPlayerInfoReqBuilder newBuilder() {
    return ModifyPlayerInfoReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasUserId) size += ProtoWriter.computeStringSize(1, userId);
    if (hasAccountName) size += ProtoWriter.computeStringSize(2, accountName);
    if (hasRequestType) size += ProtoWriter.computeInt32Size(3, requestType);
    if (hasPlayerId) size += ProtoWriter.computeStringSize(4, playerId);
    if (hasChannelId) size += ProtoWriter.computeStringSize(5, channelId);
    if (hasUploadUrl) size += ProtoWriter.computeStringSize(6, uploadUrl);
    if (hasVersionName) size += ProtoWriter.computeStringSize(7, versionName);
    if (hasPlayerDetail) size += ProtoWriter.computeMessageSize(8, playerDetail);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasUserId) output.writeString(1, userId);
    if (hasAccountName) output.writeString(2, accountName);
    if (hasRequestType) output.writeInt32(3, requestType);
    if (hasPlayerId) output.writeString(4, playerId);
    if (hasChannelId) output.writeString(5, channelId);
    if (hasUploadUrl) output.writeString(6, uploadUrl);
    if (hasVersionName) output.writeString(7, versionName);
    if (hasPlayerDetail) output.writeMessage(8, playerDetail);
  }

  public boolean hasUserId() { return hasUserId; }
  public String getUserId() { return userId; }
  public boolean hasAccountName() { return hasAccountName; }
  public String getAccountName() { return accountName; }
  public boolean hasRequestType() { return hasRequestType; }
  public int getRequestType() { return requestType; }
  public boolean hasPlayerId() { return hasPlayerId; }
  public String getPlayerId() { return playerId; }
  public boolean hasChannelId() { return hasChannelId; }
  public String getChannelId() { return channelId; }
  public boolean hasUploadUrl() { return hasUploadUrl; }
  public String getUploadUrl() { return uploadUrl; }
  public boolean hasVersionName() { return hasVersionName; }
  public String getVersionName() { return versionName; }
  public boolean hasPlayerDetail() { return hasPlayerDetail; }
  public PlayerDetail getPlayerDetail() { return playerDetail; }
}
