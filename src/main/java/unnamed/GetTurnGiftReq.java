package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 username, 2 version, 3 level.
 */
public final class GetTurnGiftReq extends BaseUiView {

  private static final GetTurnGiftReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetTurnGiftReq();
    ProtoInit.init();
  }

  boolean hasUsername;
  String username = "";
  boolean hasVersion;
  int version = 0;
  boolean hasLevel;
  int level = 0;

  private int memoizedSize = -1;

  GetTurnGiftReq() {
  }

  public static GetTurnGiftReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GetTurnGiftReqBuilder newBuilder() {
    return GetTurnGiftReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasUsername) size += ProtoWriter.computeStringSize(1, username);
    if (hasVersion) size += ProtoWriter.computeInt32Size(2, version);
    if (hasLevel) size += ProtoWriter.computeInt32Size(3, level);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasUsername) output.writeString(1, username);
    if (hasVersion) output.writeInt32(2, version);
    if (hasLevel) output.writeInt32(3, level);
  }

  public boolean hasUsername() { return hasUsername; }
  public String getUsername() { return username; }
  public boolean hasVersion() { return hasVersion; }
  public int getVersion() { return version; }
  public boolean hasLevel() { return hasLevel; }
  public int getLevel() { return level; }
}
