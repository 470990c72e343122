package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 accountId, 2 appVersion.
 */
public final class OnlineAwardReq extends BaseUiView {

  private static final OnlineAwardReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new OnlineAwardReq();
    ProtoInit.init();
  }

  boolean hasAccountId;
  String accountId = "";
  boolean hasAppVersion;
  String appVersion = "";

  private int memoizedSize = -1;

  OnlineAwardReq() {
  }

  public static OnlineAwardReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static OnlineAwardReqBuilder newBuilder() {
    return OnlineAwardReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasAccountId) size += ProtoWriter.computeStringSize(1, accountId);
    if (hasAppVersion) size += ProtoWriter.computeStringSize(2, appVersion);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasAccountId) output.writeString(1, accountId);
    if (hasAppVersion) output.writeString(2, appVersion);
  }

  public boolean hasAccountId() { return hasAccountId; }
  public String getAccountId() { return accountId; }
  public boolean hasAppVersion() { return hasAppVersion; }
  public String getAppVersion() { return appVersion; }
}
