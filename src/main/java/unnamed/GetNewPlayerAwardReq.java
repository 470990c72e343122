package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 accountName, 2 clientVersion, 3 awardValue.
 */
public final class GetNewPlayerAwardReq extends BaseUiView {

  private static final GetNewPlayerAwardReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetNewPlayerAwardReq();
    ProtoInit.init();
  }

  boolean hasAccountName;
  String accountName = "";
  boolean hasClientVersion;
  String clientVersion = "";
  boolean hasAwardValue;
  int awardValue = 0;

  private int memoizedSize = -1;

  GetNewPlayerAwardReq() {
  }

  public static GetNewPlayerAwardReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GetNewPlayerAwardReqBuilder newBuilder() {
    return GetNewPlayerAwardReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasAccountName) size += ProtoWriter.computeStringSize(1, accountName);
    if (hasClientVersion) size += ProtoWriter.computeStringSize(2, clientVersion);
    if (hasAwardValue) size += ProtoWriter.computeInt32Size(3, awardValue);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasAccountName) output.writeString(1, accountName);
    if (hasClientVersion) output.writeString(2, clientVersion);
    if (hasAwardValue) output.writeInt32(3, awardValue);
  }

  public boolean hasAccountName() { return hasAccountName; }
  public String getAccountName() { return accountName; }
  public boolean hasClientVersion() { return hasClientVersion; }
  public String getClientVersion() { return clientVersion; }
  public boolean hasAwardValue() { return hasAwardValue; }
  public int getAwardValue() { return awardValue; }
}
