package unnamed;

/** Builder for GoodsInfoAck (generated): setters fill one GoodsInfoAck, which buildPartial hands out. */
public final class GoodsInfoAckBuilder extends PrototypeBase {
  private GoodsInfoAck result;

  private GoodsInfoAckBuilder() {}

  static GoodsInfoAckBuilder create() {
    GoodsInfoAckBuilder builder = new GoodsInfoAckBuilder();
    builder.result = new GoodsInfoAck();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public GoodsInfoAckBuilder setBody(GoodsInfoBody value) {
    if (value == null) throw new NullPointerException();
    result.hasBody = true;
    result.body = value;
    return this;
  }

  public GoodsInfoAckBuilder mergeFrom(GoodsInfoAck other) {
    if (other == GoodsInfoAck.getDefaultInstance()) return this;
    if (other.hasBody) setBody(other.body);
    return this;
  }

  @Override
  public GoodsInfoAckBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: { GoodsInfoBodyBuilder sb = GoodsInfoBody.newBuilder(); input.readMessage(sb, reg); setBody(sb.buildPartial()); break; }
      }
    }
  }

  public GoodsInfoAck build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public GoodsInfoAck buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    GoodsInfoAck returnMe = result;
    result = null;
    return returnMe;
  }
}
