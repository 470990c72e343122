package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 accountId, 2 userId, 3 channelId, 4 appVersion.
 */
public final class PacketStageReq extends BaseUiView {

  private static final PacketStageReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PacketStageReq();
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

  private int memoizedSize = -1;

  PacketStageReq() {
  }

  public static PacketStageReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PacketStageReqBuilder newBuilder() {
    return PacketStageReqBuilder.create();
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
  }

  public boolean hasAccountId() { return hasAccountId; }
  public String getAccountId() { return accountId; }
  public boolean hasUserId() { return hasUserId; }
  public String getUserId() { return userId; }
  public boolean hasChannelId() { return hasChannelId; }
  public String getChannelId() { return channelId; }
  public boolean hasAppVersion() { return hasAppVersion; }
  public String getAppVersion() { return appVersion; }
}
