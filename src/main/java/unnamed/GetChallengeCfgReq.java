package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 accountName, 2 channelId, 3 userId, 4 clientVersion, 5 chalVersion.
 */
public final class GetChallengeCfgReq extends BaseUiView {

  private static final GetChallengeCfgReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetChallengeCfgReq();
    ProtoInit.init();
  }

  boolean hasAccountName;
  String accountName = "";
  boolean hasChannelId;
  String channelId = "";
  boolean hasUserId;
  int userId = 0;
  boolean hasClientVersion;
  int clientVersion = 0;
  boolean hasChalVersion;
  int chalVersion = 0;

  private int memoizedSize = -1;

  GetChallengeCfgReq() {
  }

  public static GetChallengeCfgReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GetChallengeCfgReqBuilder newBuilder() {
    return GetChallengeCfgReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasAccountName) size += ProtoWriter.computeStringSize(1, accountName);
    if (hasChannelId) size += ProtoWriter.computeStringSize(2, channelId);
    if (hasUserId) size += ProtoWriter.computeInt32Size(3, userId);
    if (hasClientVersion) size += ProtoWriter.computeInt32Size(4, clientVersion);
    if (hasChalVersion) size += ProtoWriter.computeInt32Size(5, chalVersion);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasAccountName) output.writeString(1, accountName);
    if (hasChannelId) output.writeString(2, channelId);
    if (hasUserId) output.writeInt32(3, userId);
    if (hasClientVersion) output.writeInt32(4, clientVersion);
    if (hasChalVersion) output.writeInt32(5, chalVersion);
  }

  public boolean hasAccountName() { return hasAccountName; }
  public String getAccountName() { return accountName; }
  public boolean hasChannelId() { return hasChannelId; }
  public String getChannelId() { return channelId; }
  public boolean hasUserId() { return hasUserId; }
  public int getUserId() { return userId; }
  public boolean hasClientVersion() { return hasClientVersion; }
  public int getClientVersion() { return clientVersion; }
  public boolean hasChalVersion() { return hasChalVersion; }
  public int getChalVersion() { return chalVersion; }
}
