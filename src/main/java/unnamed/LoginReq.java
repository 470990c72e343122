package unnamed;

import java.io.IOException;

/**
 * Position login 25605.
 * Generated message. Field numbers, fixed: 1 accountName, 2 sessionToken, 3 platform, 4 channelId, 5 version.
 */
public final class LoginReq extends BaseUiView {

  private static final LoginReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new LoginReq();
    ProtoInit.init();
  }

  boolean hasAccountName;
  String accountName = "";
  boolean hasSessionToken;
  String sessionToken = "";
  boolean hasPlatform;
  int platform = 0;
  boolean hasChannelId;
  String channelId = "";
  boolean hasVersion;
  String version = "";

  private int memoizedSize = -1;

  LoginReq() {
  }

  public static LoginReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static LoginReqBuilder newBuilder() {
    return LoginReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasAccountName) size += ProtoWriter.computeStringSize(1, accountName);
    if (hasSessionToken) size += ProtoWriter.computeStringSize(2, sessionToken);
    if (hasPlatform) size += ProtoWriter.computeInt32Size(3, platform);
    if (hasChannelId) size += ProtoWriter.computeStringSize(4, channelId);
    if (hasVersion) size += ProtoWriter.computeStringSize(5, version);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasAccountName) output.writeString(1, accountName);
    if (hasSessionToken) output.writeString(2, sessionToken);
    if (hasPlatform) output.writeInt32(3, platform);
    if (hasChannelId) output.writeString(4, channelId);
    if (hasVersion) output.writeString(5, version);
  }

  public boolean hasAccountName() { return hasAccountName; }
  public String getAccountName() { return accountName; }
  public boolean hasSessionToken() { return hasSessionToken; }
  public String getSessionToken() { return sessionToken; }
  public boolean hasPlatform() { return hasPlatform; }
  public int getPlatform() { return platform; }
  public boolean hasChannelId() { return hasChannelId; }
  public String getChannelId() { return channelId; }
  public boolean hasVersion() { return hasVersion; }
  public String getVersion() { return version; }
}
