package unnamed;

/** Builder for ExchangeGoods (generated, issues 5/6): setters fill one ExchangeGoods, which buildPartial hands out. */
public final class ExchangeGoodsBuilder extends PrototypeBase {
  private ExchangeGoods result;

  private ExchangeGoodsBuilder() {}

  static ExchangeGoodsBuilder create() {
    ExchangeGoodsBuilder builder = new ExchangeGoodsBuilder();
    builder.result = new ExchangeGoods();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public ExchangeGoodsBuilder setGoodsCode(String value) {
    if (value == null) throw new NullPointerException();
    result.hasGoodsCode = true;
    result.goodsCode = value;
    return this;
  }
  public ExchangeGoodsBuilder setEffectCount(int value) {
    result.hasEffectCount = true;
    result.effectCount = value;
    return this;
  }

  public ExchangeGoodsBuilder mergeFrom(ExchangeGoods other) {
    if (other == ExchangeGoods.getDefaultInstance()) return this;
    if (other.hasGoodsCode()) setGoodsCode(other.getGoodsCode());
    if (other.hasEffectCount()) setEffectCount(other.getEffectCount());
    return this;
  }

  @Override
  public ExchangeGoodsBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setGoodsCode(input.readString()); break;
        case 16: setEffectCount(input.readInt32()); break;
      }
    }
  }

  public ExchangeGoods build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public ExchangeGoods buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    ExchangeGoods returnMe = result;
    result = null;
    return returnMe;
  }
}
