package unnamed;

/** Builder for ClientMsgItem (generated): setters fill one ClientMsgItem, which buildPartial hands out. */
public final class ClientMsgItemBuilder extends PrototypeBase {
  private ClientMsgItem result;

  private ClientMsgItemBuilder() {}

  static ClientMsgItemBuilder create() {
    ClientMsgItemBuilder builder = new ClientMsgItemBuilder();
    builder.result = new ClientMsgItem();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public ClientMsgItemBuilder setId(int value) {
    result.hasId = true;
    result.id = value;
    return this;
  }
  public ClientMsgItemBuilder setKind(int value) {
    result.hasKind = true;
    result.kind = value;
    return this;
  }
  public ClientMsgItemBuilder setNickname(String value) {
    if (value == null) throw new NullPointerException();
    result.hasNickname = true;
    result.nickname = value;
    return this;
  }
  public ClientMsgItemBuilder setTime(String value) {
    if (value == null) throw new NullPointerException();
    result.hasTime = true;
    result.time = value;
    return this;
  }
  public ClientMsgItemBuilder setContent(String value) {
    if (value == null) throw new NullPointerException();
    result.hasContent = true;
    result.content = value;
    return this;
  }
  public ClientMsgItemBuilder setType(int value) {
    result.hasType = true;
    result.type = value;
    return this;
  }
  public ClientMsgItemBuilder setRepeat(int value) {
    result.hasRepeat = true;
    result.repeat = value;
    return this;
  }
  public ClientMsgItemBuilder setRank(int value) {
    result.hasRank = true;
    result.rank = value;
    return this;
  }

  public ClientMsgItemBuilder mergeFrom(ClientMsgItem other) {
    if (other == ClientMsgItem.getDefaultInstance()) return this;
    if (other.hasId) setId(other.id);
    if (other.hasKind) setKind(other.kind);
    if (other.hasNickname) setNickname(other.nickname);
    if (other.hasTime) setTime(other.time);
    if (other.hasContent) setContent(other.content);
    if (other.hasType) setType(other.type);
    if (other.hasRepeat) setRepeat(other.repeat);
    if (other.hasRank) setRank(other.rank);
    return this;
  }

  @Override
  public ClientMsgItemBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setId(input.readInt32()); break;
        case 16: setKind(input.readInt32()); break;
        case 26: setNickname(input.readString()); break;
        case 34: setTime(input.readString()); break;
        case 42: setContent(input.readString()); break;
        case 48: setType(input.readInt32()); break;
        case 56: setRepeat(input.readInt32()); break;
        case 64: setRank(input.readInt32()); break;
      }
    }
  }

  public ClientMsgItem build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public ClientMsgItem buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    ClientMsgItem returnMe = result;
    result = null;
    return returnMe;
  }
}
