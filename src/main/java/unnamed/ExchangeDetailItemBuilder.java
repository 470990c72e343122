package unnamed;

/** Builder for ExchangeDetailItem (generated): setters fill one ExchangeDetailItem, which buildPartial hands out. */
public final class ExchangeDetailItemBuilder extends PrototypeBase {
  private ExchangeDetailItem result;

  private ExchangeDetailItemBuilder() {}

  static ExchangeDetailItemBuilder create() {
    ExchangeDetailItemBuilder builder = new ExchangeDetailItemBuilder();
    builder.result = new ExchangeDetailItem();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public ExchangeDetailItemBuilder setOrderId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasOrderId = true;
    result.orderId = value;
    return this;
  }
  public ExchangeDetailItemBuilder setGoodsName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasGoodsName = true;
    result.goodsName = value;
    return this;
  }
  public ExchangeDetailItemBuilder setExchangeTime(String value) {
    if (value == null) throw new NullPointerException();
    result.hasExchangeTime = true;
    result.exchangeTime = value;
    return this;
  }
  public ExchangeDetailItemBuilder setState(int value) {
    result.hasState = true;
    result.state = value;
    return this;
  }
  public ExchangeDetailItemBuilder setReceiverFlag(int value) {
    result.hasReceiverFlag = true;
    result.receiverFlag = value;
    return this;
  }
  public ExchangeDetailItemBuilder setReceiver(ExchangeReceiver value) {
    if (value == null) throw new NullPointerException();
    result.hasReceiver = true;
    result.receiver = value;
    return this;
  }

  public ExchangeDetailItemBuilder mergeFrom(ExchangeDetailItem other) {
    if (other == ExchangeDetailItem.getDefaultInstance()) return this;
    if (other.hasOrderId) setOrderId(other.orderId);
    if (other.hasGoodsName) setGoodsName(other.goodsName);
    if (other.hasExchangeTime) setExchangeTime(other.exchangeTime);
    if (other.hasState) setState(other.state);
    if (other.hasReceiverFlag) setReceiverFlag(other.receiverFlag);
    if (other.hasReceiver) setReceiver(other.receiver);
    return this;
  }

  @Override
  public ExchangeDetailItemBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setOrderId(input.readString()); break;
        case 18: setGoodsName(input.readString()); break;
        case 26: setExchangeTime(input.readString()); break;
        case 32: setState(input.readInt32()); break;
        case 40: setReceiverFlag(input.readInt32()); break;
        case 50: { ExchangeReceiverBuilder sb = ExchangeReceiver.newBuilder(); input.readMessage(sb, reg); setReceiver(sb.buildPartial()); break; }
      }
    }
  }

  public ExchangeDetailItem build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public ExchangeDetailItem buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    ExchangeDetailItem returnMe = result;
    result = null;
    return returnMe;
  }
}
