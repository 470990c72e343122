package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 accountName.
 */
public final class MoneyBoxInfoReq extends BaseUiView {

  private static final MoneyBoxInfoReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MoneyBoxInfoReq();
    ProtoInit.init();
  }

  boolean hasAccountName;
  String accountName = "";

  private int memoizedSize = -1;

  MoneyBoxInfoReq() {
  }

  public static MoneyBoxInfoReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static MoneyBoxInfoReqBuilder newBuilder() {
    return MoneyBoxInfoReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasAccountName) size += ProtoWriter.computeStringSize(1, accountName);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasAccountName) output.writeString(1, accountName);
  }

  public boolean hasAccountName() { return hasAccountName; }
  public String getAccountName() { return accountName; }
}
