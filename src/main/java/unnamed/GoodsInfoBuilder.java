package unnamed;

/** Builder for GoodsInfo (generated): setters fill one GoodsInfo, which buildPartial hands out. */
public final class GoodsInfoBuilder extends PrototypeBase {
  private GoodsInfo result;

  private GoodsInfoBuilder() {}

  static GoodsInfoBuilder create() {
    GoodsInfoBuilder builder = new GoodsInfoBuilder();
    builder.result = new GoodsInfo();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public GoodsInfoBuilder setName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasName = true;
    result.name = value;
    return this;
  }
  public GoodsInfoBuilder setOrder(int value) {
    result.hasOrder = true;
    result.order = value;
    return this;
  }
  public GoodsInfoBuilder clearOrder() {
    result.hasOrder = false;
    result.order = 0;
    return this;
  }
  public GoodsInfoBuilder setTypeCode(int value) {
    result.hasTypeCode = true;
    result.typeCode = value;
    return this;
  }
  public GoodsInfoBuilder setTip(String value) {
    if (value == null) throw new NullPointerException();
    result.hasTip = true;
    result.tip = value;
    return this;
  }
  public GoodsInfoBuilder setPriceLong(long value) {
    result.hasPriceLong = true;
    result.priceLong = value;
    return this;
  }
  public GoodsInfoBuilder setBonus(int value) {
    result.hasBonus = true;
    result.bonus = value;
    return this;
  }
  public GoodsInfoBuilder setSendFlag(int value) {
    result.hasSendFlag = true;
    result.sendFlag = value;
    return this;
  }
  public GoodsInfoBuilder setSubtitle(String value) {
    if (value == null) throw new NullPointerException();
    result.hasSubtitle = true;
    result.subtitle = value;
    return this;
  }

  public GoodsInfoBuilder mergeFrom(GoodsInfo other) {
    if (other == GoodsInfo.getDefaultInstance()) return this;
    if (other.hasName) setName(other.name);
    if (other.hasOrder) setOrder(other.order);
    if (other.hasTypeCode) setTypeCode(other.typeCode);
    if (other.hasTip) setTip(other.tip);
    if (other.hasPriceLong) setPriceLong(other.priceLong);
    if (other.hasBonus) setBonus(other.bonus);
    if (other.hasSendFlag) setSendFlag(other.sendFlag);
    if (other.hasSubtitle) setSubtitle(other.subtitle);
    return this;
  }

  @Override
  public GoodsInfoBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setName(input.readString()); break;
        case 16: setOrder(input.readInt32()); break;
        case 24: setTypeCode(input.readInt32()); break;
        case 34: setTip(input.readString()); break;
        case 40: setPriceLong(input.readInt64()); break;
        case 48: setBonus(input.readInt32()); break;
        case 56: setSendFlag(input.readInt32()); break;
        case 66: setSubtitle(input.readString()); break;
      }
    }
  }

  public GoodsInfo build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public GoodsInfo buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    GoodsInfo returnMe = result;
    result = null;
    return returnMe;
  }
}
