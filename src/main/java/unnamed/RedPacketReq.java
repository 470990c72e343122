package unnamed;

import java.io.IOException;

/**
 * Generated message (issues 5/6). Field numbers, fixed: 1 channelId, 2 appVersion, 3 accountId, 4 userId, 5 token, 6 roomId, 7 tableId.
 */
public final class RedPacketReq extends BaseUiView {

  private static final RedPacketReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RedPacketReq();
    ProtoInit.init();
  }

  boolean hasChannelId;
  String channelId = "";
  boolean hasAppVersion;
  String appVersion = "";
  boolean hasAccountId;
  String accountId = "";
  boolean hasUserId;
  String userId = "";
  boolean hasToken;
  int token = 0;
  boolean hasRoomId;
  String roomId = "";
  boolean hasTableId;
  String tableId = "";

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
    if (hasChannelId) size += ProtoWriter.computeStringSize(1, channelId);
    if (hasAppVersion) size += ProtoWriter.computeStringSize(2, appVersion);
    if (hasAccountId) size += ProtoWriter.computeStringSize(3, accountId);
    if (hasUserId) size += ProtoWriter.computeStringSize(4, userId);
    if (hasToken) size += ProtoWriter.computeInt32Size(5, token);
    if (hasRoomId) size += ProtoWriter.computeStringSize(6, roomId);
    if (hasTableId) size += ProtoWriter.computeStringSize(7, tableId);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasChannelId) output.writeString(1, channelId);
    if (hasAppVersion) output.writeString(2, appVersion);
    if (hasAccountId) output.writeString(3, accountId);
    if (hasUserId) output.writeString(4, userId);
    if (hasToken) output.writeInt32(5, token);
    if (hasRoomId) output.writeString(6, roomId);
    if (hasTableId) output.writeString(7, tableId);
  }

  public boolean hasChannelId() { return hasChannelId; }
  public String getChannelId() { return channelId; }
  public boolean hasAppVersion() { return hasAppVersion; }
  public String getAppVersion() { return appVersion; }
  public boolean hasAccountId() { return hasAccountId; }
  public String getAccountId() { return accountId; }
  public boolean hasUserId() { return hasUserId; }
  public String getUserId() { return userId; }
  public boolean hasToken() { return hasToken; }
  public int getToken() { return token; }
  public boolean hasRoomId() { return hasRoomId; }
  public String getRoomId() { return roomId; }
  public boolean hasTableId() { return hasTableId; }
  public String getTableId() { return tableId; }
}
