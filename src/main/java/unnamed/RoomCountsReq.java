package unnamed;

import java.io.IOException;

/**
 * 25606.
 * Generated message. Field numbers, fixed: 1 version.
 */
public final class RoomCountsReq extends BaseUiView {

  private static final RoomCountsReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RoomCountsReq();
    ProtoInit.init();
  }

  boolean hasVersion;
  String version = "";

  private int memoizedSize = -1;

  RoomCountsReq() {
  }

  public static RoomCountsReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RoomCountsReqBuilder newBuilder() {
    return RoomCountsReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasVersion) size += ProtoWriter.computeStringSize(1, version);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasVersion) output.writeString(1, version);
  }

  public boolean hasVersion() { return hasVersion; }
  public String getVersion() { return version; }
}
