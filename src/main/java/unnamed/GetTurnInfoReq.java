package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 username, 2 version.
 */
public final class GetTurnInfoReq extends BaseUiView {

  private static final GetTurnInfoReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetTurnInfoReq();
    ProtoInit.init();
  }

  boolean hasUsername;
  String username = "";
  boolean hasVersion;
  int version = 0;

  private int memoizedSize = -1;

  GetTurnInfoReq() {
  }

  public static GetTurnInfoReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GetTurnInfoReqBuilder newBuilder() {
    return GetTurnInfoReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasUsername) size += ProtoWriter.computeStringSize(1, username);
    if (hasVersion) size += ProtoWriter.computeInt32Size(2, version);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasUsername) output.writeString(1, username);
    if (hasVersion) output.writeInt32(2, version);
  }

  public boolean hasUsername() { return hasUsername; }
  public String getUsername() { return username; }
  public boolean hasVersion() { return hasVersion; }
  public int getVersion() { return version; }
}
