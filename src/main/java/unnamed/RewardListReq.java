package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 accountName, 2 roomTag, 3 channelId, 4 versionName, 5 type.
 */
public final class RewardListReq extends BaseUiView {

  private static final RewardListReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RewardListReq();
    ProtoInit.init();
  }

  boolean hasAccountName;
  String accountName = "";
  boolean hasRoomTag;
  String roomTag = "";
  boolean hasChannelId;
  String channelId = "";
  boolean hasVersionName;
  String versionName = "";
  boolean hasType;
  int type = 0;

  private int memoizedSize = -1;

  RewardListReq() {
  }

  public static RewardListReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RewardListReqBuilder newBuilder() {
    return RewardListReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasAccountName) size += ProtoWriter.computeStringSize(1, accountName);
    if (hasRoomTag) size += ProtoWriter.computeStringSize(2, roomTag);
    if (hasChannelId) size += ProtoWriter.computeStringSize(3, channelId);
    if (hasVersionName) size += ProtoWriter.computeStringSize(4, versionName);
    if (hasType) size += ProtoWriter.computeInt32Size(5, type);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasAccountName) output.writeString(1, accountName);
    if (hasRoomTag) output.writeString(2, roomTag);
    if (hasChannelId) output.writeString(3, channelId);
    if (hasVersionName) output.writeString(4, versionName);
    if (hasType) output.writeInt32(5, type);
  }

  public boolean hasAccountName() { return hasAccountName; }
  public String getAccountName() { return accountName; }
  public boolean hasRoomTag() { return hasRoomTag; }
  public String getRoomTag() { return roomTag; }
  public boolean hasChannelId() { return hasChannelId; }
  public String getChannelId() { return channelId; }
  public boolean hasVersionName() { return hasVersionName; }
  public String getVersionName() { return versionName; }
  public boolean hasType() { return hasType; }
  public int getType() { return type; }
}
