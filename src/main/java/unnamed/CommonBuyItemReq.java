package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 venusId, 2 buyInfo.
 */
public final class CommonBuyItemReq extends BaseUiView {

  private static final CommonBuyItemReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CommonBuyItemReq();
    ProtoInit.init();
  }

  boolean hasVenusId;
  int venusId = 0;
  boolean hasBuyInfo;
  BuyInfo buyInfo = BuyInfo.getDefaultInstance();

  private int memoizedSize = -1;

  CommonBuyItemReq() {
  }

  public static CommonBuyItemReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static CommonBuyItemReqBuilder newBuilder() {
    return CommonBuyItemReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasVenusId) size += ProtoWriter.computeInt32Size(1, venusId);
    if (hasBuyInfo) size += ProtoWriter.computeMessageSize(2, buyInfo);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasVenusId) output.writeInt32(1, venusId);
    if (hasBuyInfo) output.writeMessage(2, buyInfo);
  }

  public boolean hasVenusId() { return hasVenusId; }
  public int getVenusId() { return venusId; }
  public boolean hasBuyInfo() { return hasBuyInfo; }
  public BuyInfo getBuyInfo() { return buyInfo; }
}
