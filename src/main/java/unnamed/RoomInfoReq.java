package unnamed;

import java.io.IOException;

/**
 * 25608.
 * Generated message. Field numbers, fixed: 1 accountName, 2 version.
 */
public final class RoomInfoReq extends BaseUiView {

  private static final RoomInfoReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RoomInfoReq();
    ProtoInit.init();
  }

  boolean hasAccountName;
  String accountName = "";
  boolean hasVersion;
  String version = "";

  private int memoizedSize = -1;

  RoomInfoReq() {
  }

  public static RoomInfoReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RoomInfoReqBuilder newBuilder() {
    return RoomInfoReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasAccountName) size += ProtoWriter.computeStringSize(1, accountName);
    if (hasVersion) size += ProtoWriter.computeStringSize(2, version);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasAccountName) output.writeString(1, accountName);
    if (hasVersion) output.writeString(2, version);
  }

  public boolean hasAccountName() { return hasAccountName; }
  public String getAccountName() { return accountName; }
  public boolean hasVersion() { return hasVersion; }
  public String getVersion() { return version; }
}
