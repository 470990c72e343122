package unnamed;

/** Builder for CommonBuyItemReq (generated): setters fill one CommonBuyItemReq, which buildPartial hands out. */
public final class CommonBuyItemReqBuilder extends PrototypeBase {
  private CommonBuyItemReq result;

  private CommonBuyItemReqBuilder() {}

  static CommonBuyItemReqBuilder create() {
    CommonBuyItemReqBuilder builder = new CommonBuyItemReqBuilder();
    builder.result = new CommonBuyItemReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public CommonBuyItemReqBuilder setVenusId(int value) {
    result.hasVenusId = true;
    result.venusId = value;
    return this;
  }
  public CommonBuyItemReqBuilder setBuyInfo(BuyInfo value) {
    if (value == null) throw new NullPointerException();
    result.hasBuyInfo = true;
    result.buyInfo = value;
    return this;
  }

  public CommonBuyItemReqBuilder mergeFrom(CommonBuyItemReq other) {
    if (other == CommonBuyItemReq.getDefaultInstance()) return this;
    if (other.hasVenusId) setVenusId(other.venusId);
    if (other.hasBuyInfo) setBuyInfo(other.buyInfo);
    return this;
  }

  @Override
  public CommonBuyItemReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setVenusId(input.readInt32()); break;
        case 18: { BuyInfoBuilder sb = BuyInfo.newBuilder(); input.readMessage(sb, reg); setBuyInfo(sb.buildPartial()); break; }
      }
    }
  }

  public CommonBuyItemReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public CommonBuyItemReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    CommonBuyItemReq returnMe = result;
    result = null;
    return returnMe;
  }
}
