package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 accountId, 2 userId, 3 channelId, 4 appVersion, 5 token, 6 roomId, 7 tableId.
 */
public final class RedPacketReq extends BaseUiView {

  private static final RedPacketReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RedPacketReq();
    ProtoInit.init();
  }

  boolean hasAccountId;
  String accountId = "";
  boolean hasUserId;
  String userId = "";
  boolean hasChannelId;
  String channelId = "";
  boolean hasAppVersion;
  String appVersion = "";
  boolean hasToken;
  String token = "";
  boolean hasRoomId;
  int roomId = 0;
  boolean hasTableId;
  int tableId = 0;

  private int memoizedSize = -1;

  RedPacketReq() {
  }

  public static RedPacketReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RedPacketReqBuilder newBuilder() {
    return RedPacketReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasAccountId) size += ProtoWriter.computeStringSize(1, accountId);
    if (hasUserId) size += ProtoWriter.computeStringSize(2, userId);
    if (hasChannelId) size += ProtoWriter.computeStringSize(3, channelId);
    if (hasAppVersion) size += ProtoWriter.computeStringSize(4, appVersion);
    if (hasToken) size += ProtoWriter.computeStringSize(5, token);
    if (hasRoomId) size += ProtoWriter.computeInt32Size(6, roomId);
    if (hasTableId) size += ProtoWriter.computeInt32Size(7, tableId);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasAccountId) output.writeString(1, accountId);
    if (hasUserId) output.writeString(2, userId);
    if (hasChannelId) output.writeString(3, channelId);
    if (hasAppVersion) output.writeString(4, appVersion);
    if (hasToken) output.writeString(5, token);
    if (hasRoomId) output.writeInt32(6, roomId);
    if (hasTableId) output.writeInt32(7, tableId);
  }

  public boolean hasAccountId() { return hasAccountId; }
  public String getAccountId() { return accountId; }
  public boolean hasUserId() { return hasUserId; }
  public String getUserId() { return userId; }
  public boolean hasChannelId() { return hasChannelId; }
  public String getChannelId() { return channelId; }
  public boolean hasAppVersion() { return hasAppVersion; }
  public String getAppVersion() { return appVersion; }
  public boolean hasToken() { return hasToken; }
  public String getToken() { return token; }
  public boolean hasRoomId() { return hasRoomId; }
  public int getRoomId() { return roomId; }
  public boolean hasTableId() { return hasTableId; }
  public int getTableId() { return tableId; }
}
