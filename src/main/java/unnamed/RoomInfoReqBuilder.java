package unnamed;

/** Builder for RoomInfoReq (generated): setters fill one RoomInfoReq, which buildPartial hands out. */
public final class RoomInfoReqBuilder extends PrototypeBase {
  private RoomInfoReq result;

  private RoomInfoReqBuilder() {}

  static RoomInfoReqBuilder create() {
    RoomInfoReqBuilder builder = new RoomInfoReqBuilder();
    builder.result = new RoomInfoReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public RoomInfoReqBuilder setAccountName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountName = true;
    result.accountName = value;
    return this;
  }
  public RoomInfoReqBuilder setVersion(String value) {
    if (value == null) throw new NullPointerException();
    result.hasVersion = true;
    result.version = value;
    return this;
  }

  public RoomInfoReqBuilder mergeFrom(RoomInfoReq other) {
    if (other == RoomInfoReq.getDefaultInstance()) return this;
    if (other.hasAccountName) setAccountName(other.accountName);
    if (other.hasVersion) setVersion(other.version);
    return this;
  }

  @Override
  public RoomInfoReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setAccountName(input.readString()); break;
        case 18: setVersion(input.readString()); break;
      }
    }
  }

  public RoomInfoReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public RoomInfoReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    RoomInfoReq returnMe = result;
    result = null;
    return returnMe;
  }
}
