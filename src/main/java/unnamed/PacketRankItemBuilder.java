package unnamed;

/** Builder for PacketRankItem (generated): setters fill one PacketRankItem, which buildPartial hands out. */
public final class PacketRankItemBuilder extends PrototypeBase {
  private PacketRankItem result;

  private PacketRankItemBuilder() {}

  static PacketRankItemBuilder create() {
    PacketRankItemBuilder builder = new PacketRankItemBuilder();
    builder.result = new PacketRankItem();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public PacketRankItemBuilder setName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasName = true;
    result.name = value;
    return this;
  }
  public PacketRankItemBuilder setAvatar(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAvatar = true;
    result.avatar = value;
    return this;
  }
  public PacketRankItemBuilder setRank(int value) {
    result.hasRank = true;
    result.rank = value;
    return this;
  }
  public PacketRankItemBuilder setTitle(String value) {
    if (value == null) throw new NullPointerException();
    result.hasTitle = true;
    result.title = value;
    return this;
  }
  public PacketRankItemBuilder setCount(int value) {
    result.hasCount = true;
    result.count = value;
    return this;
  }
  public PacketRankItemBuilder setTime(String value) {
    if (value == null) throw new NullPointerException();
    result.hasTime = true;
    result.time = value;
    return this;
  }
  public PacketRankItemBuilder setWinner(PacketWinner value) {
    if (value == null) throw new NullPointerException();
    result.hasWinner = true;
    result.winner = value;
    return this;
  }

  public PacketRankItemBuilder mergeFrom(PacketRankItem other) {
    if (other == PacketRankItem.getDefaultInstance()) return this;
    if (other.hasName) setName(other.name);
    if (other.hasAvatar) setAvatar(other.avatar);
    if (other.hasRank) setRank(other.rank);
    if (other.hasTitle) setTitle(other.title);
    if (other.hasCount) setCount(other.count);
    if (other.hasTime) setTime(other.time);
    if (other.hasWinner) setWinner(other.winner);
    return this;
  }

  @Override
  public PacketRankItemBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setName(input.readString()); break;
        case 18: setAvatar(input.readString()); break;
        case 24: setRank(input.readInt32()); break;
        case 34: setTitle(input.readString()); break;
        case 40: setCount(input.readInt32()); break;
        case 50: setTime(input.readString()); break;
        case 58: { PacketWinnerBuilder sb = PacketWinner.newBuilder(); input.readMessage(sb, reg); setWinner(sb.buildPartial()); break; }
      }
    }
  }

  public PacketRankItem build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public PacketRankItem buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    PacketRankItem returnMe = result;
    result = null;
    return returnMe;
  }
}
