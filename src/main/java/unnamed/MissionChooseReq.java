package unnamed;

import java.io.IOException;

/**
 * Generated message (issues 5/6). Field numbers, fixed: 1 accountName, 2 gameId, 3 version, 4 channelId, 5 level, 6 mode.
 */
public final class MissionChooseReq extends BaseUiView {

  private static final MissionChooseReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MissionChooseReq();
    ProtoInit.init();
  }

  boolean hasAccountName;
  String accountName = "";
  boolean hasGameId;
  int gameId = 0;
  boolean hasVersion;
  int version = 0;
  boolean hasChannelId;
  String channelId = "";
  boolean hasLevel;
  int level = 0;
  boolean hasMode;
  int mode = 0;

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
    if (hasGameId) size += ProtoWriter.computeInt32Size(2, gameId);
    if (hasVersion) size += ProtoWriter.computeInt32Size(3, version);
    if (hasChannelId) size += ProtoWriter.computeStringSize(4, channelId);
    if (hasLevel) size += ProtoWriter.computeInt32Size(5, level);
    if (hasMode) size += ProtoWriter.computeInt32Size(6, mode);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasAccountName) output.writeString(1, accountName);
    if (hasGameId) output.writeInt32(2, gameId);
    if (hasVersion) output.writeInt32(3, version);
    if (hasChannelId) output.writeString(4, channelId);
    if (hasLevel) output.writeInt32(5, level);
    if (hasMode) output.writeInt32(6, mode);
  }

  public boolean hasAccountName() { return hasAccountName; }
  public String getAccountName() { return accountName; }
  public boolean hasGameId() { return hasGameId; }
  public int getGameId() { return gameId; }
  public boolean hasVersion() { return hasVersion; }
  public int getVersion() { return version; }
  public boolean hasChannelId() { return hasChannelId; }
  public String getChannelId() { return channelId; }
  public boolean hasLevel() { return hasLevel; }
  public int getLevel() { return level; }
  public boolean hasMode() { return hasMode; }
  public int getMode() { return mode; }
}
