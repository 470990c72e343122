package unnamed;

import java.io.IOException;

/**
 * Generated message (issues 5/6). Field numbers, fixed: 1 channelId, 2 appVersion, 3 extraInfo, 4 itemType, 5 remark, 6 accountId, 7 gameId, 8 packageName, 9 subChannelId, 10 project.
 */
public final class UserItemReq extends BaseUiView {

  private static final UserItemReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new UserItemReq();
    ProtoInit.init();
  }

  boolean hasChannelId;
  String channelId = "";
  boolean hasAppVersion;
  String appVersion = "";
  boolean hasExtraInfo;
  String extraInfo = "";
  boolean hasItemType;
  String itemType = "";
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

  UserItemReq() {
  }

  public static UserItemReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static UserItemReqBuilder newBuilder() {
    return UserItemReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasChannelId) size += ProtoWriter.computeStringSize(1, channelId);
    if (hasAppVersion) size += ProtoWriter.computeStringSize(2, appVersion);
    if (hasExtraInfo) size += ProtoWriter.computeStringSize(3, extraInfo);
    if (hasItemType) size += ProtoWriter.computeStringSize(4, itemType);
    if (hasRemark) size += ProtoWriter.computeStringSize(5, remark);
    if (hasAccountId) size += ProtoWriter.computeStringSize(6, accountId);
    if (hasGameId) size += ProtoWriter.computeStringSize(7, gameId);
    if (hasPackageName) size += ProtoWriter.computeStringSize(8, packageName);
    if (hasSubChannelId) size += ProtoWriter.computeStringSize(9, subChannelId);
    if (hasProject) size += ProtoWriter.computeInt32Size(10, project);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasChannelId) output.writeString(1, channelId);
    if (hasAppVersion) output.writeString(2, appVersion);
    if (hasExtraInfo) output.writeString(3, extraInfo);
    if (hasItemType) output.writeString(4, itemType);
    if (hasRemark) output.writeString(5, remark);
    if (hasAccountId) output.writeString(6, accountId);
    if (hasGameId) output.writeString(7, gameId);
    if (hasPackageName) output.writeString(8, packageName);
    if (hasSubChannelId) output.writeString(9, subChannelId);
    if (hasProject) output.writeInt32(10, project);
  }

  public boolean hasChannelId() { return hasChannelId; }
  public String getChannelId() { return channelId; }
  public boolean hasAppVersion() { return hasAppVersion; }
  public String getAppVersion() { return appVersion; }
  public boolean hasExtraInfo() { return hasExtraInfo; }
  public String getExtraInfo() { return extraInfo; }
  public boolean hasItemType() { return hasItemType; }
  public String getItemType() { return itemType; }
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
