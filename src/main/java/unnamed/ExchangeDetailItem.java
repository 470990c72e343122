package unnamed;

import java.io.IOException;

/**
 * Generated message (issues 5/6). Field numbers, fixed: 1 orderId, 2 goodsName, 3 exchangeTime, 4 state, 5 hasReceiver, 6 receiver.
 */
public final class ExchangeDetailItem extends BaseUiView {

  private static final ExchangeDetailItem DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ExchangeDetailItem();
    ProtoInit.init();
  }

  boolean hasOrderId;
  String orderId = "";
  boolean hasGoodsName;
  String goodsName = "";
  boolean hasExchangeTime;
  int exchangeTime = 0;
  boolean hasState;
  int state = 0;
  boolean hasHasReceiver;
  int hasReceiver = 0;
  boolean hasReceiver;
  int receiver = 0;

  private int memoizedSize = -1;

  ExchangeDetailItem() {
  }

  public static ExchangeDetailItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ExchangeDetailItemBuilder newBuilder() {
    return ExchangeDetailItemBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasOrderId) size += ProtoWriter.computeStringSize(1, orderId);
    if (hasGoodsName) size += ProtoWriter.computeStringSize(2, goodsName);
    if (hasExchangeTime) size += ProtoWriter.computeInt32Size(3, exchangeTime);
    if (hasState) size += ProtoWriter.computeInt32Size(4, state);
    if (hasHasReceiver) size += ProtoWriter.computeInt32Size(5, hasReceiver);
    if (hasReceiver) size += ProtoWriter.computeInt32Size(6, receiver);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasOrderId) output.writeString(1, orderId);
    if (hasGoodsName) output.writeString(2, goodsName);
    if (hasExchangeTime) output.writeInt32(3, exchangeTime);
    if (hasState) output.writeInt32(4, state);
    if (hasHasReceiver) output.writeInt32(5, hasReceiver);
    if (hasReceiver) output.writeInt32(6, receiver);
  }

  public boolean hasOrderId() { return hasOrderId; }
  public String getOrderId() { return orderId; }
  public boolean hasGoodsName() { return hasGoodsName; }
  public String getGoodsName() { return goodsName; }
  public boolean hasExchangeTime() { return hasExchangeTime; }
  public int getExchangeTime() { return exchangeTime; }
  public boolean hasState() { return hasState; }
  public int getState() { return state; }
  public boolean hasHasReceiver() { return hasHasReceiver; }
  public int getHasReceiver() { return hasReceiver; }
  public boolean hasReceiver() { return hasReceiver; }
  public int getReceiver() { return receiver; }
}
