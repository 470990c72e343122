package unnamed;

/** Builder for PacketAward (generated): setters fill one PacketAward, which buildPartial hands out. */
public final class PacketAwardBuilder extends PrototypeBase {
  private PacketAward result;

  private PacketAwardBuilder() {}

  static PacketAwardBuilder create() {
    PacketAwardBuilder builder = new PacketAwardBuilder();
    builder.result = new PacketAward();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public PacketAwardBuilder setCode(String value) {
    if (value == null) throw new NullPointerException();
    result.hasCode = true;
    result.code = value;
    return this;
  }
  public PacketAwardBuilder setCount(long value) {
    result.hasCount = true;
    result.count = value;
    return this;
  }

  public PacketAwardBuilder mergeFrom(PacketAward other) {
    if (other == PacketAward.getDefaultInstance()) return this;
    if (other.hasCode) setCode(other.code);
    if (other.hasCount) setCount(other.count);
    return this;
  }

  @Override
  public PacketAwardBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setCode(input.readString()); break;
        case 16: setCount(input.readInt64()); break;
      }
    }
  }

  public PacketAward build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public PacketAward buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    PacketAward returnMe = result;
    result = null;
    return returnMe;
  }
}
