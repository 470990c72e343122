package unnamed;

/** Builder for RoomCapacity (generated): setters fill one RoomCapacity, which buildPartial hands out. */
public final class RoomCapacityBuilder extends PrototypeBase {
  private RoomCapacity result;

  private RoomCapacityBuilder() {}

  static RoomCapacityBuilder create() {
    RoomCapacityBuilder builder = new RoomCapacityBuilder();
    builder.result = new RoomCapacity();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public RoomCapacityBuilder setMaxPlayers(int value) {
    result.hasMaxPlayers = true;
    result.maxPlayers = value;
    return this;
  }
  public RoomCapacityBuilder setReadyCount(int value) {
    result.hasReadyCount = true;
    result.readyCount = value;
    return this;
  }
  public RoomCapacityBuilder setSeatCount(int value) {
    result.hasSeatCount = true;
    result.seatCount = value;
    return this;
  }

  public RoomCapacityBuilder mergeFrom(RoomCapacity other) {
    if (other == RoomCapacity.getDefaultInstance()) return this;
    if (other.hasMaxPlayers) setMaxPlayers(other.maxPlayers);
    if (other.hasReadyCount) setReadyCount(other.readyCount);
    if (other.hasSeatCount) setSeatCount(other.seatCount);
    return this;
  }

  @Override
  public RoomCapacityBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setMaxPlayers(input.readInt32()); break;
        case 16: setReadyCount(input.readInt32()); break;
        case 24: setSeatCount(input.readInt32()); break;
      }
    }
  }

  public RoomCapacity build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public RoomCapacity buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    RoomCapacity returnMe = result;
    result = null;
    return returnMe;
  }
}
