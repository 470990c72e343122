package unnamed;

import java.io.IOException;

/**
 * Generated message (issues 5/6). Field numbers, fixed: 1 channelId, 2 appVersion, 3 extraInfo, 4 remark, 5 accountId, 6 gameId, 7 packageName, 8 subChannelId, 9 project.
 */
public final class ProductInfoReq extends BaseUiView {

  private static final ProductInfoReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ProductInfoReq();
    ProtoInit.init();
  }

  boolean hasChannelId;
  String channelId = "";
  boolean hasAppVersion;
  String appVersion = "";
  boolean hasExtraInfo;
  String extraInfo = "";
  boolean hasRemark;
  String remark = "";
  boolean hasAccountId;
  String accountId = "";
  boolean hasGameId;
  String gameId = "";
  boolean hasPackageName;
  String packageName = "";
  boolean hasSubChannelId;
  String subChannelId = "";
  boolean hasProject;
  int project = 0;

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
    if (hasChannelId) size += ProtoWriter.computeStringSize(1, channelId);
    if (hasAppVersion) size += ProtoWriter.computeStringSize(2, appVersion);
    if (hasExtraInfo) size += ProtoWriter.computeStringSize(3, extraInfo);
    if (hasRemark) size += ProtoWriter.computeStringSize(4, remark);
    if (hasAccountId) size += ProtoWriter.computeStringSize(5, accountId);
    if (hasGameId) size += ProtoWriter.computeStringSize(6, gameId);
    if (hasPackageName) size += ProtoWriter.computeStringSize(7, packageName);
    if (hasSubChannelId) size += ProtoWriter.computeStringSize(8, subChannelId);
    if (hasProject) size += ProtoWriter.computeInt32Size(9, project);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasChannelId) output.writeString(1, channelId);
    if (hasAppVersion) output.writeString(2, appVersion);
    if (hasExtraInfo) output.writeString(3, extraInfo);
    if (hasRemark) output.writeString(4, remark);
    if (hasAccountId) output.writeString(5, accountId);
    if (hasGameId) output.writeString(6, gameId);
    if (hasPackageName) output.writeString(7, packageName);
    if (hasSubChannelId) output.writeString(8, subChannelId);
    if (hasProject) output.writeInt32(9, project);
  }

  public boolean hasChannelId() { return hasChannelId; }
  public String getChannelId() { return channelId; }
  public boolean hasAppVersion() { return hasAppVersion; }
  public String getAppVersion() { return appVersion; }
  public boolean hasExtraInfo() { return hasExtraInfo; }
  public String getExtraInfo() { return extraInfo; }
  public boolean hasRemark() { return hasRemark; }
  public String getRemark() { return remark; }
  public boolean hasAccountId() { return hasAccountId; }
  public String getAccountId() { return accountId; }
  public boolean hasGameId() { return hasGameId; }
  public String getGameId() { return gameId; }
  public boolean hasPackageName() { return hasPackageName; }
  public String getPackageName() { return packageName; }
  public boolean hasSubChannelId() { return hasSubChannelId; }
  public String getSubChannelId() { return subChannelId; }
  public boolean hasProject() { return hasProject; }
  public int getProject() { return project; }
}
