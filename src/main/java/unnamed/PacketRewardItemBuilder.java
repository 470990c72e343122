package unnamed;

/** Builder for PacketRewardItem (generated): setters fill one PacketRewardItem, which buildPartial hands out. */
public final class PacketRewardItemBuilder extends PrototypeBase {
  private PacketRewardItem result;

  private PacketRewardItemBuilder() {}

  static PacketRewardItemBuilder create() {
    PacketRewardItemBuilder builder = new PacketRewardItemBuilder();
    builder.result = new PacketRewardItem();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public PacketRewardItemBuilder setName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasName = true;
    result.name = value;
    return this;
  }
  public PacketRewardItemBuilder setValue(long value) {
    result.hasValue = true;
    result.value = value;
    return this;
  }

  public PacketRewardItemBuilder mergeFrom(PacketRewardItem other) {
    if (other == PacketRewardItem.getDefaultInstance()) return this;
    if (other.hasName) setName(other.name);
    if (other.hasValue) setValue(other.value);
    return this;
  }

  @Override
  public PacketRewardItemBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setName(input.readString()); break;
        case 16: setValue(input.readInt64()); break;
      }
    }
  }

  public PacketRewardItem build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public PacketRewardItem buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    PacketRewardItem returnMe = result;
    result = null;
    return returnMe;
  }
}
