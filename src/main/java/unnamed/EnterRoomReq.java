package unnamed;

import java.io.IOException;

/**
 * Position 25607 and room 25217 (one class, union of fields).
 * Generated message. Field numbers, fixed: 1 token, 2 roomLevel, 3 username, 4 nickname, 5 tag, 6 platform, 7 channelType, 8 versionCode, 9 avatarUrl, 10 platformId, 11 flag, 12 channelId, 13 netType, 14 paymentKey, 15 accountName, 16 lastBet, 17 enterMode, 18 version, 19 roomLevelId, 20 actionCallType, 21 gameType.
 */
public final class EnterRoomReq extends BaseUiView {

  private static final EnterRoomReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new EnterRoomReq();
    ProtoInit.init();
  }

  boolean hasToken;
  ByteString token = ByteString.EMPTY;
  boolean hasRoomLevel;
  int roomLevel = 0;
  boolean hasUsername;
  String username = "";
  boolean hasNickname;
  String nickname = "";
  boolean hasTag;
  String tag = "";
  boolean hasPlatform;
  int platform = 0;
  boolean hasChannelType;
  int channelType = 0;
  boolean hasVersionCode;
  int versionCode = 0;
  boolean hasAvatarUrl;
  String avatarUrl = "";
  boolean hasPlatformId;
  int platformId = 0;
  boolean hasFlag;
  int flag = 0;
  boolean hasChannelId;
  String channelId = "";
  boolean hasNetType;
  int netType = 0;
  boolean hasPaymentKey;
  String paymentKey = "";
  boolean hasAccountName;
  String accountName = "";
  boolean hasLastBet;
  long lastBet = 0L;
  boolean hasEnterMode;
  int enterMode = 0;
  boolean hasVersion;
  String version = "";
  boolean hasRoomLevelId;
  int roomLevelId = 0;
  boolean hasActionCallType;
  int actionCallType = 0;
  boolean hasGameType;
  int gameType = 0;

  private int memoizedSize = -1;

  EnterRoomReq() {
  }

  public static EnterRoomReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static EnterRoomReqBuilder newBuilder() {
    return EnterRoomReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasToken) size += ProtoWriter.computeBytesSize(1, token);
    if (hasRoomLevel) size += ProtoWriter.computeInt32Size(2, roomLevel);
    if (hasUsername) size += ProtoWriter.computeStringSize(3, username);
    if (hasNickname) size += ProtoWriter.computeStringSize(4, nickname);
    if (hasTag) size += ProtoWriter.computeStringSize(5, tag);
    if (hasPlatform) size += ProtoWriter.computeInt32Size(6, platform);
    if (hasChannelType) size += ProtoWriter.computeInt32Size(7, channelType);
    if (hasVersionCode) size += ProtoWriter.computeInt32Size(8, versionCode);
    if (hasAvatarUrl) size += ProtoWriter.computeStringSize(9, avatarUrl);
    if (hasPlatformId) size += ProtoWriter.computeInt32Size(10, platformId);
    if (hasFlag) size += ProtoWriter.computeInt32Size(11, flag);
    if (hasChannelId) size += ProtoWriter.computeStringSize(12, channelId);
    if (hasNetType) size += ProtoWriter.computeInt32Size(13, netType);
    if (hasPaymentKey) size += ProtoWriter.computeStringSize(14, paymentKey);
    if (hasAccountName) size += ProtoWriter.computeStringSize(15, accountName);
    if (hasLastBet) size += ProtoWriter.computeInt64Size(16, lastBet);
    if (hasEnterMode) size += ProtoWriter.computeInt32Size(17, enterMode);
    if (hasVersion) size += ProtoWriter.computeStringSize(18, version);
    if (hasRoomLevelId) size += ProtoWriter.computeInt32Size(19, roomLevelId);
    if (hasActionCallType) size += ProtoWriter.computeInt32Size(20, actionCallType);
    if (hasGameType) size += ProtoWriter.computeInt32Size(21, gameType);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasToken) output.writeBytes(1, token);
    if (hasRoomLevel) output.writeInt32(2, roomLevel);
    if (hasUsername) output.writeString(3, username);
    if (hasNickname) output.writeString(4, nickname);
    if (hasTag) output.writeString(5, tag);
    if (hasPlatform) output.writeInt32(6, platform);
    if (hasChannelType) output.writeInt32(7, channelType);
    if (hasVersionCode) output.writeInt32(8, versionCode);
    if (hasAvatarUrl) output.writeString(9, avatarUrl);
    if (hasPlatformId) output.writeInt32(10, platformId);
    if (hasFlag) output.writeInt32(11, flag);
    if (hasChannelId) output.writeString(12, channelId);
    if (hasNetType) output.writeInt32(13, netType);
    if (hasPaymentKey) output.writeString(14, paymentKey);
    if (hasAccountName) output.writeString(15, accountName);
    if (hasLastBet) output.writeInt64(16, lastBet);
    if (hasEnterMode) output.writeInt32(17, enterMode);
    if (hasVersion) output.writeString(18, version);
    if (hasRoomLevelId) output.writeInt32(19, roomLevelId);
    if (hasActionCallType) output.writeInt32(20, actionCallType);
    if (hasGameType) output.writeInt32(21, gameType);
  }

  public boolean hasToken() { return hasToken; }
  public ByteString getToken() { return token; }
  public boolean hasRoomLevel() { return hasRoomLevel; }
  public int getRoomLevel() { return roomLevel; }
  public boolean hasUsername() { return hasUsername; }
  public String getUsername() { return username; }
  public boolean hasNickname() { return hasNickname; }
  public String getNickname() { return nickname; }
  public boolean hasTag() { return hasTag; }
  public String getTag() { return tag; }
  public boolean hasPlatform() { return hasPlatform; }
  public int getPlatform() { return platform; }
  public boolean hasChannelType() { return hasChannelType; }
  public int getChannelType() { return channelType; }
  public boolean hasVersionCode() { return hasVersionCode; }
  public int getVersionCode() { return versionCode; }
  public boolean hasAvatarUrl() { return hasAvatarUrl; }
  public String getAvatarUrl() { return avatarUrl; }
  public boolean hasPlatformId() { return hasPlatformId; }
  public int getPlatformId() { return platformId; }
  public boolean hasFlag() { return hasFlag; }
  public int getFlag() { return flag; }
  public boolean hasChannelId() { return hasChannelId; }
  public String getChannelId() { return channelId; }
  public boolean hasNetType() { return hasNetType; }
  public int getNetType() { return netType; }
  public boolean hasPaymentKey() { return hasPaymentKey; }
  public String getPaymentKey() { return paymentKey; }
  public boolean hasAccountName() { return hasAccountName; }
  public String getAccountName() { return accountName; }
  public boolean hasLastBet() { return hasLastBet; }
  public long getLastBet() { return lastBet; }
  public boolean hasEnterMode() { return hasEnterMode; }
  public int getEnterMode() { return enterMode; }
  public boolean hasVersion() { return hasVersion; }
  public String getVersion() { return version; }
  public boolean hasRoomLevelId() { return hasRoomLevelId; }
  public int getRoomLevelId() { return roomLevelId; }
  public boolean hasActionCallType() { return hasActionCallType; }
  public int getActionCallType() { return actionCallType; }
  public boolean hasGameType() { return hasGameType; }
  public int getGameType() { return gameType; }
}
