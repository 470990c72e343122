package unnamed;

import java.io.IOException;

/**
 * Generated message (issues 5/6). Field numbers, fixed: 1 accountId, 2 project, 3 version, 4 channelId.
 */
public final class MissionUnlockReq extends BaseUiView {

  private static final MissionUnlockReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MissionUnlockReq();
    ProtoInit.init();
  }

  boolean hasAccountId;
  String accountId = "";
  boolean hasProject;
  int project = 0;
  boolean hasVersion;
  int version = 0;
  boolean hasChannelId;
  String channelId = "";

  private int memoizedSize = -1;

  MissionUnlockReq() {
  }

  public static MissionUnlockReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static MissionUnlockReqBuilder newBuilder() {
    return MissionUnlockReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasAccountId) size += ProtoWriter.computeStringSize(1, accountId);
    if (hasProject) size += ProtoWriter.computeInt32Size(2, project);
    if (hasVersion) size += ProtoWriter.computeInt32Size(3, version);
    if (hasChannelId) size += ProtoWriter.computeStringSize(4, channelId);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasAccountId) output.writeString(1, accountId);
    if (hasProject) output.writeInt32(2, project);
    if (hasVersion) output.writeInt32(3, version);
    if (hasChannelId) output.writeString(4, channelId);
  }

  public boolean hasAccountId() { return hasAccountId; }
  public String getAccountId() { return accountId; }
  public boolean hasProject() { return hasProject; }
  public int getProject() { return project; }
  public boolean hasVersion() { return hasVersion; }
  public int getVersion() { return version; }
  public boolean hasChannelId() { return hasChannelId; }
  public String getChannelId() { return channelId; }
}
