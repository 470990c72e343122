package unnamed;

/** Builder for RoomCount (generated): setters fill one RoomCount, which buildPartial hands out. */
public final class RoomCountBuilder extends PrototypeBase {
  private RoomCount result;

  private RoomCountBuilder() {}

  static RoomCountBuilder create() {
    RoomCountBuilder builder = new RoomCountBuilder();
    builder.result = new RoomCount();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public RoomCountBuilder setId(int value) {
    result.hasId = true;
    result.id = value;
    return this;
  }
  public RoomCountBuilder setPlayerCount(int value) {
    result.hasPlayerCount = true;
    result.playerCount = value;
    return this;
  }

  public RoomCountBuilder mergeFrom(RoomCount other) {
    if (other == RoomCount.getDefaultInstance()) return this;
    if (other.hasId) setId(other.id);
    if (other.hasPlayerCount) setPlayerCount(other.playerCount);
    return this;
  }

  @Override
  public RoomCountBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setId(input.readInt32()); break;
        case 16: setPlayerCount(input.readInt32()); break;
      }
    }
  }

  public RoomCount build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public RoomCount buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    RoomCount returnMe = result;
    result = null;
    return returnMe;
  }
}
