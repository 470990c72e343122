package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 accountName, 2 coin, 3 money.
 */
public final class OpenMoneyBoxReq extends BaseUiView {

  private static final OpenMoneyBoxReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new OpenMoneyBoxReq();
    ProtoInit.init();
  }

  boolean hasAccountName;
  String accountName = "";
  boolean hasCoin;
  long coin = 0L;
  boolean hasMoney;
  int money = 0;

  private int memoizedSize = -1;

  OpenMoneyBoxReq() {
  }

  public static OpenMoneyBoxReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static OpenMoneyBoxReqBuilder newBuilder() {
    return OpenMoneyBoxReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasAccountName) size += ProtoWriter.computeStringSize(1, accountName);
    if (hasCoin) size += ProtoWriter.computeInt64Size(2, coin);
    if (hasMoney) size += ProtoWriter.computeInt32Size(3, money);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasAccountName) output.writeString(1, accountName);
    if (hasCoin) output.writeInt64(2, coin);
    if (hasMoney) output.writeInt32(3, money);
  }

  public boolean hasAccountName() { return hasAccountName; }
  public String getAccountName() { return accountName; }
  public boolean hasCoin() { return hasCoin; }
  public long getCoin() { return coin; }
  public boolean hasMoney() { return hasMoney; }
  public int getMoney() { return money; }
}
