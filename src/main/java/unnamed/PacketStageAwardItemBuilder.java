package unnamed;

/** Builder for PacketStageAwardItem (generated): setters fill one PacketStageAwardItem, which buildPartial hands out. */
public final class PacketStageAwardItemBuilder extends PrototypeBase {
  private PacketStageAwardItem result;

  private PacketStageAwardItemBuilder() {}

  static PacketStageAwardItemBuilder create() {
    PacketStageAwardItemBuilder builder = new PacketStageAwardItemBuilder();
    builder.result = new PacketStageAwardItem();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public PacketStageAwardItemBuilder setName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasName = true;
    result.name = value;
    return this;
  }
  public PacketStageAwardItemBuilder setValue(int value) {
    result.hasValue = true;
    result.value = value;
    return this;
  }
  public PacketStageAwardItemBuilder setRate(int value) {
    result.hasRate = true;
    result.rate = value;
    return this;
  }
  public PacketStageAwardItemBuilder setCount(String value) {
    if (value == null) throw new NullPointerException();
    result.hasCount = true;
    result.count = value;
    return this;
  }

  public PacketStageAwardItemBuilder mergeFrom(PacketStageAwardItem other) {
    if (other == PacketStageAwardItem.getDefaultInstance()) return this;
    if (other.hasName) setName(other.name);
    if (other.hasValue) setValue(other.value);
    if (other.hasRate) setRate(other.rate);
    if (other.hasCount) setCount(other.count);
    return this;
  }

  @Override
  public PacketStageAwardItemBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setName(input.readString()); break;
        case 16: setValue(input.readInt32()); break;
        case 24: setRate(input.readInt32()); break;
        case 34: setCount(input.readString()); break;
      }
    }
  }

  public PacketStageAwardItem build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public PacketStageAwardItem buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    PacketStageAwardItem returnMe = result;
    result = null;
    return returnMe;
  }
}
