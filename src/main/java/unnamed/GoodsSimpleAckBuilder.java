package unnamed;

/** Builder for GoodsSimpleAck (generated): setters fill one GoodsSimpleAck, which buildPartial hands out. */
public final class GoodsSimpleAckBuilder extends PrototypeBase {
  private GoodsSimpleAck result;

  private GoodsSimpleAckBuilder() {}

  static GoodsSimpleAckBuilder create() {
    GoodsSimpleAckBuilder builder = new GoodsSimpleAckBuilder();
    builder.result = new GoodsSimpleAck();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public GoodsSimpleAckBuilder setBody(GoodsSimpleBody value) {
    if (value == null) throw new NullPointerException();
    result.hasBody = true;
    result.body = value;
    return this;
  }

  public GoodsSimpleAckBuilder mergeFrom(GoodsSimpleAck other) {
    if (other == GoodsSimpleAck.getDefaultInstance()) return this;
    if (other.hasBody) setBody(other.body);
    return this;
  }

  @Override
  public GoodsSimpleAckBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: { GoodsSimpleBodyBuilder sb = GoodsSimpleBody.newBuilder(); input.readMessage(sb, reg); setBody(sb.buildPartial()); break; }
      }
    }
  }

  public GoodsSimpleAck build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public GoodsSimpleAck buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    GoodsSimpleAck returnMe = result;
    result = null;
    return returnMe;
  }
}
