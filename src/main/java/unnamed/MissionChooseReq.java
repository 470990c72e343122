package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 accountName, 2 channelId, 3 gameId, 4 level, 5 mode, 6 version.
 */
public final class MissionChooseReq extends BaseUiView {

  private static final MissionChooseReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MissionChooseReq();
    ProtoInit.init();
  }

  boolean hasAccountName;
  String accountName = "";
  boolean hasChannelId;
  String channelId = "";
  boolean hasGameId;
  int gameId = 0;
  boolean hasLevel;
  int level = 0;
  boolean hasMode;
  int mode = 0;
  boolean hasVersion;
  int version = 0;

  private int memoizedSize = -1;

  MissionChooseReq() {
  }

  public static MissionChooseReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static MissionChooseReqBuilder newBuilder() {
    return MissionChooseReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasAccountName) size += ProtoWriter.computeStringSize(1, accountName);
    if (hasChannelId) size += ProtoWriter.computeStringSize(2, channelId);
    if (hasGameId) size += ProtoWriter.computeInt32Size(3, gameId);
    if (hasLevel) size += ProtoWriter.computeInt32Size(4, level);
    if (hasMode) size += ProtoWriter.computeInt32Size(5, mode);
    if (hasVersion) size += ProtoWriter.computeInt32Size(6, version);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasAccountName) output.writeString(1, accountName);
    if (hasChannelId) output.writeString(2, channelId);
    if (hasGameId) output.writeInt32(3, gameId);
    if (hasLevel) output.writeInt32(4, level);
    if (hasMode) output.writeInt32(5, mode);
    if (hasVersion) output.writeInt32(6, version);
  }

  public boolean hasAccountName() { return hasAccountName; }
  public String getAccountName() { return accountName; }
  public boolean hasChannelId() { return hasChannelId; }
  public String getChannelId() { return channelId; }
  public boolean hasGameId() { return hasGameId; }
  public int getGameId() { return gameId; }
  public boolean hasLevel() { return hasLevel; }
  public int getLevel() { return level; }
  public boolean hasMode() { return hasMode; }
  public int getMode() { return mode; }
  public boolean hasVersion() { return hasVersion; }
  public int getVersion() { return version; }
}
