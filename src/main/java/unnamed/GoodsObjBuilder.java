package unnamed;

/** Builder for GoodsObj (generated): setters fill one GoodsObj, which buildPartial hands out. */
public final class GoodsObjBuilder extends PrototypeBase {
  private GoodsObj result;

  private GoodsObjBuilder() {}

  static GoodsObjBuilder create() {
    GoodsObjBuilder builder = new GoodsObjBuilder();
    builder.result = new GoodsObj();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public GoodsObjBuilder setProductId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasProductId = true;
    result.productId = value;
    return this;
  }
  public GoodsObjBuilder setOperation(int value) {
    result.hasOperation = true;
    result.operation = value;
    return this;
  }
  public GoodsObjBuilder setFuncType(int value) {
    result.hasFuncType = true;
    result.funcType = value;
    return this;
  }

  public GoodsObjBuilder mergeFrom(GoodsObj other) {
    if (other == GoodsObj.getDefaultInstance()) return this;
    if (other.hasProductId) setProductId(other.productId);
    if (other.hasOperation) setOperation(other.operation);
    if (other.hasFuncType) setFuncType(other.funcType);
    return this;
  }

  @Override
  public GoodsObjBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setProductId(input.readString()); break;
        case 16: setOperation(input.readInt32()); break;
        case 24: setFuncType(input.readInt32()); break;
      }
    }
  }

  public GoodsObj build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public GoodsObj buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    GoodsObj returnMe = result;
    result = null;
    return returnMe;
  }
}
