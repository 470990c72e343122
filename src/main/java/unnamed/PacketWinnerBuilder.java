package unnamed;

/** Builder for PacketWinner (generated): setters fill one PacketWinner, which buildPartial hands out. */
public final class PacketWinnerBuilder extends PrototypeBase {
  private PacketWinner result;

  private PacketWinnerBuilder() {}

  static PacketWinnerBuilder create() {
    PacketWinnerBuilder builder = new PacketWinnerBuilder();
    builder.result = new PacketWinner();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public PacketWinnerBuilder setName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasName = true;
    result.name = value;
    return this;
  }
  public PacketWinnerBuilder setAmount(long value) {
    result.hasAmount = true;
    result.amount = value;
    return this;
  }

  public PacketWinnerBuilder mergeFrom(PacketWinner other) {
    if (other == PacketWinner.getDefaultInstance()) return this;
    if (other.hasName) setName(other.name);
    if (other.hasAmount) setAmount(other.amount);
    return this;
  }

  @Override
  public PacketWinnerBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setName(input.readString()); break;
        case 16: setAmount(input.readInt64()); break;
      }
    }
  }

  public PacketWinner build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public PacketWinner buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    PacketWinner returnMe = result;
    result = null;
    return returnMe;
  }
}
