package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 username, 2 type.
 */
public final class DrawFreeCoinInfoReq extends BaseUiView {

  private static final DrawFreeCoinInfoReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DrawFreeCoinInfoReq();
    ProtoInit.init();
  }

  boolean hasUsername;
  String username = "";
  boolean hasType;
  int type = 0;

  private int memoizedSize = -1;

  DrawFreeCoinInfoReq() {
  }

  public static DrawFreeCoinInfoReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static DrawFreeCoinInfoReqBuilder newBuilder() {
    return DrawFreeCoinInfoReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasUsername) size += ProtoWriter.computeStringSize(1, username);
    if (hasType) size += ProtoWriter.computeInt32Size(2, type);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasUsername) output.writeString(1, username);
    if (hasType) output.writeInt32(2, type);
  }

  public boolean hasUsername() { return hasUsername; }
  public String getUsername() { return username; }
  public boolean hasType() { return hasType; }
  public int getType() { return type; }
}
