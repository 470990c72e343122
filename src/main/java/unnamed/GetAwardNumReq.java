package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 accountName, 2 clientVersion, 3 channelId, 4 userId, 5 packageName.
 */
public final class GetAwardNumReq extends BaseUiView {

  private static final GetAwardNumReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetAwardNumReq();
    ProtoInit.init();
  }

  boolean hasAccountName;
  String accountName = "";
  boolean hasClientVersion;
  String clientVersion = "";
  boolean hasChannelId;
  String channelId = "";
  boolean hasUserId;
  int userId = 0;
  boolean hasPackageName;
  String packageName = "";

  private int memoizedSize = -1;

  GetAwardNumReq() {
  }

  public static GetAwardNumReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GetAwardNumReqBuilder newBuilder() {
    return GetAwardNumReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasAccountName) size += ProtoWriter.computeStringSize(1, accountName);
    if (hasClientVersion) size += ProtoWriter.computeStringSize(2, clientVersion);
    if (hasChannelId) size += ProtoWriter.computeStringSize(3, channelId);
    if (hasUserId) size += ProtoWriter.computeInt32Size(4, userId);
    if (hasPackageName) size += ProtoWriter.computeStringSize(5, packageName);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasAccountName) output.writeString(1, accountName);
    if (hasClientVersion) output.writeString(2, clientVersion);
    if (hasChannelId) output.writeString(3, channelId);
    if (hasUserId) output.writeInt32(4, userId);
    if (hasPackageName) output.writeString(5, packageName);
  }

  public boolean hasAccountName() { return hasAccountName; }
  public String getAccountName() { return accountName; }
  public boolean hasClientVersion() { return hasClientVersion; }
  public String getClientVersion() { return clientVersion; }
  public boolean hasChannelId() { return hasChannelId; }
  public String getChannelId() { return channelId; }
  public boolean hasUserId() { return hasUserId; }
  public int getUserId() { return userId; }
  public boolean hasPackageName() { return hasPackageName; }
  public String getPackageName() { return packageName; }
}
