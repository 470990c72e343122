package unnamed;

import java.io.IOException;

/**
 * Generated message (issues 5/6). Field numbers, fixed: 1 channelId, 2 versionName, 3 type, 4 accountName, 5 roomTag.
 */
public final class RewardListReq extends BaseUiView {

  private static final RewardListReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RewardListReq();
    ProtoInit.init();
  }

  boolean hasChannelId;
  String channelId = "";
  boolean hasVersionName;
  String versionName = "";
  boolean hasType;
  int type = 0;
  boolean hasAccountName;
  String accountName = "";
  boolean hasRoomTag;
  String roomTag = "";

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
    if (hasChannelId) size += ProtoWriter.computeStringSize(1, channelId);
    if (hasVersionName) size += ProtoWriter.computeStringSize(2, versionName);
    if (hasType) size += ProtoWriter.computeInt32Size(3, type);
    if (hasAccountName) size += ProtoWriter.computeStringSize(4, accountName);
    if (hasRoomTag) size += ProtoWriter.computeStringSize(5, roomTag);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasChannelId) output.writeString(1, channelId);
    if (hasVersionName) output.writeString(2, versionName);
    if (hasType) output.writeInt32(3, type);
    if (hasAccountName) output.writeString(4, accountName);
    if (hasRoomTag) output.writeString(5, roomTag);
  }

  public boolean hasChannelId() { return hasChannelId; }
  public String getChannelId() { return channelId; }
  public boolean hasVersionName() { return hasVersionName; }
  public String getVersionName() { return versionName; }
  public boolean hasType() { return hasType; }
  public int getType() { return type; }
  public boolean hasAccountName() { return hasAccountName; }
  public String getAccountName() { return accountName; }
  public boolean hasRoomTag() { return hasRoomTag; }
  public String getRoomTag() { return roomTag; }
}
