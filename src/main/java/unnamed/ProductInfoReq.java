package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 accountId, 2 gameId, 3 channelId, 4 appVersion, 5 packageName, 6 subChannelId, 7 project, 8 extraInfo, 9 remark.
 */
public final class ProductInfoReq extends BaseUiView {

  private static final ProductInfoReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ProductInfoReq();
    ProtoInit.init();
  }

  boolean hasAccountId;
  String accountId = "";
  boolean hasGameId;
  String gameId = "";
  boolean hasChannelId;
  String channelId = "";
  boolean hasAppVersion;
  String appVersion = "";
  boolean hasPackageName;
  String packageName = "";
  boolean hasSubChannelId;
  String subChannelId = "";
  boolean hasProject;
  String project = "";
  boolean hasExtraInfo;
  String extraInfo = "";
  boolean hasRemark;
  String remark = "";

  private int memoizedSize = -1;

  ProductInfoReq() {
  }

  public static ProductInfoReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProductInfoReqBuilder newBuilder() {
    return ProductInfoReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasAccountId) size += ProtoWriter.computeStringSize(1, accountId);
    if (hasGameId) size += ProtoWriter.computeStringSize(2, gameId);
    if (hasChannelId) size += ProtoWriter.computeStringSize(3, channelId);
    if (hasAppVersion) size += ProtoWriter.computeStringSize(4, appVersion);
    if (hasPackageName) size += ProtoWriter.computeStringSize(5, packageName);
    if (hasSubChannelId) size += ProtoWriter.computeStringSize(6, subChannelId);
    if (hasProject) size += ProtoWriter.computeStringSize(7, project);
    if (hasExtraInfo) size += ProtoWriter.computeStringSize(8, extraInfo);
    if (hasRemark) size += ProtoWriter.computeStringSize(9, remark);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasAccountId) output.writeString(1, accountId);
    if (hasGameId) output.writeString(2, gameId);
    if (hasChannelId) output.writeString(3, channelId);
    if (hasAppVersion) output.writeString(4, appVersion);
    if (hasPackageName) output.writeString(5, packageName);
    if (hasSubChannelId) output.writeString(6, subChannelId);
    if (hasProject) output.writeString(7, project);
    if (hasExtraInfo) output.writeString(8, extraInfo);
    if (hasRemark) output.writeString(9, remark);
  }

  public boolean hasAccountId() { return hasAccountId; }
  public String getAccountId() { return accountId; }
  public boolean hasGameId() { return hasGameId; }
  public String getGameId() { return gameId; }
  public boolean hasChannelId() { return hasChannelId; }
  public String getChannelId() { return channelId; }
  public boolean hasAppVersion() { return hasAppVersion; }
  public String getAppVersion() { return appVersion; }
  public boolean hasPackageName() { return hasPackageName; }
  public String getPackageName() { return packageName; }
  public boolean hasSubChannelId() { return hasSubChannelId; }
  public String getSubChannelId() { return subChannelId; }
  public boolean hasProject() { return hasProject; }
  public String getProject() { return project; }
  public boolean hasExtraInfo() { return hasExtraInfo; }
  public String getExtraInfo() { return extraInfo; }
  public boolean hasRemark() { return hasRemark; }
  public String getRemark() { return remark; }
}
