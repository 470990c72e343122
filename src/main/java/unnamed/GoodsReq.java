package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message. Field numbers, fixed: 1 accountId, 2 appVersion, 3 channelId, 4 project, 5 packageName, 6 item[].
 */
public final class GoodsReq extends BaseUiView {

  private static final GoodsReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GoodsReq();
    ProtoInit.init();
  }

  boolean hasAccountId;
  String accountId = "";
  boolean hasAppVersion;
  String appVersion = "";
  boolean hasChannelId;
  String channelId = "";
  boolean hasProject;
  int project = 0;
  boolean hasPackageName;
  String packageName = "";
  List<Integer> item = Collections.emptyList();

  private int memoizedSize = -1;

  GoodsReq() {
  }

  public static GoodsReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GoodsReqBuilder newBuilder() {
    return GoodsReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasAccountId) size += ProtoWriter.computeStringSize(1, accountId);
    if (hasAppVersion) size += ProtoWriter.computeStringSize(2, appVersion);
    if (hasChannelId) size += ProtoWriter.computeStringSize(3, channelId);
    if (hasProject) size += ProtoWriter.computeInt32Size(4, project);
    if (hasPackageName) size += ProtoWriter.computeStringSize(5, packageName);
    for (Integer v : item) size += ProtoWriter.computeInt32Size(6, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasAccountId) output.writeString(1, accountId);
    if (hasAppVersion) output.writeString(2, appVersion);
    if (hasChannelId) output.writeString(3, channelId);
    if (hasProject) output.writeInt32(4, project);
    if (hasPackageName) output.writeString(5, packageName);
    for (Integer v : item) output.writeInt32(6, v);
  }

  public boolean hasAccountId() { return hasAccountId; }
  public String getAccountId() { return accountId; }
  public boolean hasAppVersion() { return hasAppVersion; }
  public String getAppVersion() { return appVersion; }
  public boolean hasChannelId() { return hasChannelId; }
  public String getChannelId() { return channelId; }
  public boolean hasProject() { return hasProject; }
  public int getProject() { return project; }
  public boolean hasPackageName() { return hasPackageName; }
  public String getPackageName() { return packageName; }
  public int getItem(int index) { return item.get(index); }
  public int getItemCount() { return item.size(); }
}
