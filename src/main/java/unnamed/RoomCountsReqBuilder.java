package unnamed;

/** Builder for RoomCountsReq (generated): setters fill one RoomCountsReq, which buildPartial hands out. */
public final class RoomCountsReqBuilder extends PrototypeBase {
  private RoomCountsReq result;

  private RoomCountsReqBuilder() {}

  static RoomCountsReqBuilder create() {
    RoomCountsReqBuilder builder = new RoomCountsReqBuilder();
    builder.result = new RoomCountsReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public RoomCountsReqBuilder setVersion(String value) {
    if (value == null) throw new NullPointerException();
    result.hasVersion = true;
    result.version = value;
    return this;
  }

  public RoomCountsReqBuilder mergeFrom(RoomCountsReq other) {
    if (other == RoomCountsReq.getDefaultInstance()) return this;
    if (other.hasVersion) setVersion(other.version);
    return this;
  }

  @Override
  public RoomCountsReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setVersion(input.readString()); break;
      }
    }
  }

  public RoomCountsReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public RoomCountsReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    RoomCountsReq returnMe = result;
    result = null;
    return returnMe;
  }
}
