package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 accountName, 2 channelId, 3 userId, 4 clientVersion, 5 missionId.
 */
public final class MissionProcessReq extends BaseUiView {

  private static final MissionProcessReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MissionProcessReq();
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
  boolean hasMissionId;
  int missionId = 0;

  private int memoizedSize = -1;

  MissionProcessReq() {
  }

  public static MissionProcessReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static MissionProcessReqBuilder newBuilder() {
    return MissionProcessReqBuilder.create();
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
    if (hasMissionId) size += ProtoWriter.computeInt32Size(5, missionId);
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
    if (hasMissionId) output.writeInt32(5, missionId);
  }

  public boolean hasAccountName() { return hasAccountName; }
  public String getAccountName() { return accountName; }
  public boolean hasChannelId() { return hasChannelId; }
  public String getChannelId() { return channelId; }
  public boolean hasUserId() { return hasUserId; }
  public int getUserId() { return userId; }
  public boolean hasClientVersion() { return hasClientVersion; }
  public int getClientVersion() { return clientVersion; }
  public boolean hasMissionId() { return hasMissionId; }
  public int getMissionId() { return missionId; }
}
