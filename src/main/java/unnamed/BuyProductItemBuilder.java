package unnamed;

/** Builder for BuyProductItem (generated): setters fill one BuyProductItem, which buildPartial hands out. */
public final class BuyProductItemBuilder extends PrototypeBase {
  private BuyProductItem result;

  private BuyProductItemBuilder() {}

  static BuyProductItemBuilder create() {
    BuyProductItemBuilder builder = new BuyProductItemBuilder();
    builder.result = new BuyProductItem();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public BuyProductItemBuilder setProductId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasProductId = true;
    result.productId = value;
    return this;
  }
  public BuyProductItemBuilder setGoodsCode(String value) {
    if (value == null) throw new NullPointerException();
    result.hasGoodsCode = true;
    result.goodsCode = value;
    return this;
  }
  public BuyProductItemBuilder setQuantity(int value) {
    result.hasQuantity = true;
    result.quantity = value;
    return this;
  }
  public BuyProductItemBuilder setPriceType(int value) {
    result.hasPriceType = true;
    result.priceType = value;
    return this;
  }
  public BuyProductItemBuilder setBuyType(int value) {
    result.hasBuyType = true;
    result.buyType = value;
    return this;
  }

  public BuyProductItemBuilder mergeFrom(BuyProductItem other) {
    if (other == BuyProductItem.getDefaultInstance()) return this;
    if (other.hasProductId) setProductId(other.productId);
    if (other.hasGoodsCode) setGoodsCode(other.goodsCode);
    if (other.hasQuantity) setQuantity(other.quantity);
    if (other.hasPriceType) setPriceType(other.priceType);
    if (other.hasBuyType) setBuyType(other.buyType);
    return this;
  }

  @Override
  public BuyProductItemBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setProductId(input.readString()); break;
        case 18: setGoodsCode(input.readString()); break;
        case 24: setQuantity(input.readInt32()); break;
        case 32: setPriceType(input.readInt32()); break;
        case 40: setBuyType(input.readInt32()); break;
      }
    }
  }

  public BuyProductItem build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public BuyProductItem buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    BuyProductItem returnMe = result;
    result = null;
    return returnMe;
  }
}
