package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 orderId, 2 goodsName, 3 exchangeTime, 4 state, 5 receiverFlag, 6 receiver.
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
  String exchangeTime = "";
  boolean hasState;
  int state = 0;
  boolean hasReceiverFlag;
  int receiverFlag = 0;
  boolean hasReceiver;
  ExchangeReceiver receiver = ExchangeReceiver.getDefaultInstance();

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
    if (hasExchangeTime) size += ProtoWriter.computeStringSize(3, exchangeTime);
    if (hasState) size += ProtoWriter.computeInt32Size(4, state);
    if (hasReceiverFlag) size += ProtoWriter.computeInt32Size(5, receiverFlag);
    if (hasReceiver) size += ProtoWriter.computeMessageSize(6, receiver);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasOrderId) output.writeString(1, orderId);
    if (hasGoodsName) output.writeString(2, goodsName);
    if (hasExchangeTime) output.writeString(3, exchangeTime);
    if (hasState) output.writeInt32(4, state);
    if (hasReceiverFlag) output.writeInt32(5, receiverFlag);
    if (hasReceiver) output.writeMessage(6, receiver);
  }

  public boolean hasOrderId() { return hasOrderId; }
  public String getOrderId() { return orderId; }
  public boolean hasGoodsName() { return hasGoodsName; }
  public String getGoodsName() { return goodsName; }
  public boolean hasExchangeTime() { return hasExchangeTime; }
  public String getExchangeTime() { return exchangeTime; }
  public boolean hasState() { return hasState; }
  public int getState() { return state; }
  public boolean hasReceiverFlag() { return hasReceiverFlag; }
  public int getReceiverFlag() { return receiverFlag; }
  public boolean hasHasReceiver() { return hasReceiverFlag; }
  public int getHasReceiver() { return receiverFlag; }
  public boolean hasReceiver() { return hasReceiver; }
  public ExchangeReceiver getReceiver() { return receiver; }
}
