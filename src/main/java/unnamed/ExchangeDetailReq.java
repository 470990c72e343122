package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 accountId, 2 project, 3 channelId, 4 appVersion, 5 packageName.
 */
public final class ExchangeDetailReq extends BaseUiView {

  private static final ExchangeDetailReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ExchangeDetailReq();
    ProtoInit.init();
  }

  boolean hasAccountId;
  String accountId = "";
  boolean hasProject;
  String project = "";
  boolean hasChannelId;
  String channelId = "";
  boolean hasAppVersion;
  String appVersion = "";
  boolean hasPackageName;
  String packageName = "";

  private int memoizedSize = -1;

  ExchangeDetailReq() {
  }

  public static ExchangeDetailReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ExchangeDetailReqBuilder newBuilder() {
    return ExchangeDetailReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasAccountId) size += ProtoWriter.computeStringSize(1, accountId);
    if (hasProject) size += ProtoWriter.computeStringSize(2, project);
    if (hasChannelId) size += ProtoWriter.computeStringSize(3, channelId);
    if (hasAppVersion) size += ProtoWriter.computeStringSize(4, appVersion);
    if (hasPackageName) size += ProtoWriter.computeStringSize(5, packageName);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasAccountId) output.writeString(1, accountId);
    if (hasProject) output.writeString(2, project);
    if (hasChannelId) output.writeString(3, channelId);
    if (hasAppVersion) output.writeString(4, appVersion);
    if (hasPackageName) output.writeString(5, packageName);
  }

  public boolean hasAccountId() { return hasAccountId; }
  public String getAccountId() { return accountId; }
  public boolean hasProject() { return hasProject; }
  public String getProject() { return project; }
  public boolean hasChannelId() { return hasChannelId; }
  public String getChannelId() { return channelId; }
  public boolean hasAppVersion() { return hasAppVersion; }
  public String getAppVersion() { return appVersion; }
  public boolean hasPackageName() { return hasPackageName; }
  public String getPackageName() { return packageName; }
}
