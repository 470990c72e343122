package unnamed;

import java.io.IOException;

/**
 * Common login 25473.
 * Generated message. Field numbers, fixed: 1 accountName, 2 playerTag, 3 channelCode, 4 roomTag, 5 clientType, 6 appId, 7 versionName, 8 phoneNumber, 9 packageName, 10 channelId, 11 loginType, 12 subscriberId, 13 deviceId, 14 loginAccount, 15 macAddress, 16 deviceModel, 17 netType, 18 playerReady.
 */
public final class LoginRequest extends BaseUiView {

  private static final LoginRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new LoginRequest();
    ProtoInit.init();
  }

  boolean hasAccountName;
  String accountName = "";
  boolean hasPlayerTag;
  String playerTag = "";
  boolean hasChannelCode;
  String channelCode = "";
  boolean hasRoomTag;
  String roomTag = "";
  boolean hasClientType;
  int clientType = 0;
  boolean hasAppId;
  int appId = 0;
  boolean hasVersionName;
  String versionName = "";
  boolean hasPhoneNumber;
  String phoneNumber = "";
  boolean hasPackageName;
  String packageName = "";
  boolean hasChannelId;
  String channelId = "";
  boolean hasLoginType;
  int loginType = 0;
  boolean hasSubscriberId;
  String subscriberId = "";
  boolean hasDeviceId;
  String deviceId = "";
  boolean hasLoginAccount;
  String loginAccount = "";
  boolean hasMacAddress;
  String macAddress = "";
  boolean hasDeviceModel;
  String deviceModel = "";
  boolean hasNetType;
  int netType = 0;
  boolean hasPlayerReady;
  int playerReady = 0;

  private int memoizedSize = -1;

  LoginRequest() {
  }

  public static LoginRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static LoginRequestBuilder newBuilder() {
    return LoginRequestBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasAccountName) size += ProtoWriter.computeStringSize(1, accountName);
    if (hasPlayerTag) size += ProtoWriter.computeStringSize(2, playerTag);
    if (hasChannelCode) size += ProtoWriter.computeStringSize(3, channelCode);
    if (hasRoomTag) size += ProtoWriter.computeStringSize(4, roomTag);
    if (hasClientType) size += ProtoWriter.computeInt32Size(5, clientType);
    if (hasAppId) size += ProtoWriter.computeInt32Size(6, appId);
    if (hasVersionName) size += ProtoWriter.computeStringSize(7, versionName);
    if (hasPhoneNumber) size += ProtoWriter.computeStringSize(8, phoneNumber);
    if (hasPackageName) size += ProtoWriter.computeStringSize(9, packageName);
    if (hasChannelId) size += ProtoWriter.computeStringSize(10, channelId);
    if (hasLoginType) size += ProtoWriter.computeInt32Size(11, loginType);
    if (hasSubscriberId) size += ProtoWriter.computeStringSize(12, subscriberId);
    if (hasDeviceId) size += ProtoWriter.computeStringSize(13, deviceId);
    if (hasLoginAccount) size += ProtoWriter.computeStringSize(14, loginAccount);
    if (hasMacAddress) size += ProtoWriter.computeStringSize(15, macAddress);
    if (hasDeviceModel) size += ProtoWriter.computeStringSize(16, deviceModel);
    if (hasNetType) size += ProtoWriter.computeInt32Size(17, netType);
    if (hasPlayerReady) size += ProtoWriter.computeInt32Size(18, playerReady);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasAccountName) output.writeString(1, accountName);
    if (hasPlayerTag) output.writeString(2, playerTag);
    if (hasChannelCode) output.writeString(3, channelCode);
    if (hasRoomTag) output.writeString(4, roomTag);
    if (hasClientType) output.writeInt32(5, clientType);
    if (hasAppId) output.writeInt32(6, appId);
    if (hasVersionName) output.writeString(7, versionName);
    if (hasPhoneNumber) output.writeString(8, phoneNumber);
    if (hasPackageName) output.writeString(9, packageName);
    if (hasChannelId) output.writeString(10, channelId);
    if (hasLoginType) output.writeInt32(11, loginType);
    if (hasSubscriberId) output.writeString(12, subscriberId);
    if (hasDeviceId) output.writeString(13, deviceId);
    if (hasLoginAccount) output.writeString(14, loginAccount);
    if (hasMacAddress) output.writeString(15, macAddress);
    if (hasDeviceModel) output.writeString(16, deviceModel);
    if (hasNetType) output.writeInt32(17, netType);
    if (hasPlayerReady) output.writeInt32(18, playerReady);
  }

  public boolean hasAccountName() { return hasAccountName; }
  public String getAccountName() { return accountName; }
  public boolean hasPlayerTag() { return hasPlayerTag; }
  public String getPlayerTag() { return playerTag; }
  public boolean hasChannelCode() { return hasChannelCode; }
  public String getChannelCode() { return channelCode; }
  public boolean hasRoomTag() { return hasRoomTag; }
  public String getRoomTag() { return roomTag; }
  public boolean hasClientType() { return hasClientType; }
  public int getClientType() { return clientType; }
  public boolean hasAppId() { return hasAppId; }
  public int getAppId() { return appId; }
  public boolean hasVersionName() { return hasVersionName; }
  public String getVersionName() { return versionName; }
  public boolean hasPhoneNumber() { return hasPhoneNumber; }
  public String getPhoneNumber() { return phoneNumber; }
  public boolean hasPackageName() { return hasPackageName; }
  public String getPackageName() { return packageName; }
  public boolean hasChannelId() { return hasChannelId; }
  public String getChannelId() { return channelId; }
  public boolean hasLoginType() { return hasLoginType; }
  public int getLoginType() { return loginType; }
  public boolean hasSubscriberId() { return hasSubscriberId; }
  public String getSubscriberId() { return subscriberId; }
  public boolean hasDeviceId() { return hasDeviceId; }
  public String getDeviceId() { return deviceId; }
  public boolean hasLoginAccount() { return hasLoginAccount; }
  public String getLoginAccount() { return loginAccount; }
  public boolean hasMacAddress() { return hasMacAddress; }
  public String getMacAddress() { return macAddress; }
  public boolean hasDeviceModel() { return hasDeviceModel; }
  public String getDeviceModel() { return deviceModel; }
  public boolean hasNetType() { return hasNetType; }
  public int getNetType() { return netType; }
  public boolean hasPlayerReady() { return hasPlayerReady; }
  public int getPlayerReady() { return playerReady; }
}
