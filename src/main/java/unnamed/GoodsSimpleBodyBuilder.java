package unnamed;

/** Builder for GoodsSimpleBody (generated): setters fill one GoodsSimpleBody, which buildPartial hands out. */
public final class GoodsSimpleBodyBuilder extends PrototypeBase {
  private GoodsSimpleBody result;

  private GoodsSimpleBodyBuilder() {}

  static GoodsSimpleBodyBuilder create() {
    GoodsSimpleBodyBuilder builder = new GoodsSimpleBodyBuilder();
    builder.result = new GoodsSimpleBody();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public GoodsSimpleBodyBuilder setResultCode(int value) {
    result.hasResultCode = true;
    result.resultCode = value;
    return this;
  }

  public GoodsSimpleBodyBuilder mergeFrom(GoodsSimpleBody other) {
    if (other == GoodsSimpleBody.getDefaultInstance()) return this;
    if (other.hasResultCode) setResultCode(other.resultCode);
    return this;
  }

  @Override
  public GoodsSimpleBodyBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setResultCode(input.readInt32()); break;
      }
    }
  }

  public GoodsSimpleBody build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public GoodsSimpleBody buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    GoodsSimpleBody returnMe = result;
    result = null;
    return returnMe;
  }
}
