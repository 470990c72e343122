package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 accountName, 2 clientVersion.
 */
public final class GetCardMemoryReq extends BaseUiView {

  private static final GetCardMemoryReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetCardMemoryReq();
    ProtoInit.init();
  }

  boolean hasAccountName;
  String accountName = "";
  boolean hasClientVersion;
  String clientVersion = "";

  private int memoizedSize = -1;

  GetCardMemoryReq() {
  }

  public static GetCardMemoryReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GetCardMemoryReqBuilder newBuilder() {
    return GetCardMemoryReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasAccountName) size += ProtoWriter.computeStringSize(1, accountName);
    if (hasClientVersion) size += ProtoWriter.computeStringSize(2, clientVersion);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasAccountName) output.writeString(1, accountName);
    if (hasClientVersion) output.writeString(2, clientVersion);
  }

  public boolean hasAccountName() { return hasAccountName; }
  public String getAccountName() { return accountName; }
  public boolean hasClientVersion() { return hasClientVersion; }
  public String getClientVersion() { return clientVersion; }
}
