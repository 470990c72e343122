package unnamed;

/** Builder for RedPacket (generated, issues 5/6): setters fill one RedPacket, which buildPartial hands out. */
public final class RedPacketBuilder extends PrototypeBase {
  private RedPacket result;

  private RedPacketBuilder() {}

  static RedPacketBuilder create() {
    RedPacketBuilder builder = new RedPacketBuilder();
    builder.result = new RedPacket();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }


  public RedPacketBuilder mergeFrom(RedPacket other) {
    if (other == RedPacket.getDefaultInstance()) return this;
    return this;
  }

  @Override
  public RedPacketBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
      }
    }
  }

  public RedPacket build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public RedPacket buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    RedPacket returnMe = result;
    result = null;
    return returnMe;
  }
}
