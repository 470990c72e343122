package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 accountId, 2 channelId, 3 project, 4 version.
 */
public final class DailyTaskReq extends BaseUiView {

  private static final DailyTaskReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DailyTaskReq();
    ProtoInit.init();
  }

  boolean hasAccountId;
  String accountId = "";
  boolean hasChannelId;
  String channelId = "";
  boolean hasProject;
  int project = 0;
  boolean hasVersion;
  int version = 0;

  private int memoizedSize = -1;

  DailyTaskReq() {
  }

  public static DailyTaskReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static DailyTaskReqBuilder newBuilder() {
    return DailyTaskReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasAccountId) size += ProtoWriter.computeStringSize(1, accountId);
    if (hasChannelId) size += ProtoWriter.computeStringSize(2, channelId);
    if (hasProject) size += ProtoWriter.computeInt32Size(3, project);
    if (hasVersion) size += ProtoWriter.computeInt32Size(4, version);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasAccountId) output.writeString(1, accountId);
    if (hasChannelId) output.writeString(2, channelId);
    if (hasProject) output.writeInt32(3, project);
    if (hasVersion) output.writeInt32(4, version);
  }

  public boolean hasAccountId() { return hasAccountId; }
  public String getAccountId() { return accountId; }
  public boolean hasChannelId() { return hasChannelId; }
  public String getChannelId() { return channelId; }
  public boolean hasProject() { return hasProject; }
  public int getProject() { return project; }
  public boolean hasVersion() { return hasVersion; }
  public int getVersion() { return version; }
}
