package unnamed;

/** Builder for GetTurnInfoReq (generated): setters fill one GetTurnInfoReq, which buildPartial hands out. */
public final class GetTurnInfoReqBuilder extends PrototypeBase {
  private GetTurnInfoReq result;

  private GetTurnInfoReqBuilder() {}

  static GetTurnInfoReqBuilder create() {
    GetTurnInfoReqBuilder builder = new GetTurnInfoReqBuilder();
    builder.result = new GetTurnInfoReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public GetTurnInfoReqBuilder setUsername(String value) {
    if (value == null) throw new NullPointerException();
    result.hasUsername = true;
    result.username = value;
    return this;
  }
  public GetTurnInfoReqBuilder setVersion(int value) {
    result.hasVersion = true;
    result.version = value;
    return this;
  }

  public GetTurnInfoReqBuilder mergeFrom(GetTurnInfoReq other) {
    if (other == GetTurnInfoReq.getDefaultInstance()) return this;
    if (other.hasUsername) setUsername(other.username);
    if (other.hasVersion) setVersion(other.version);
    return this;
  }

  @Override
  public GetTurnInfoReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setUsername(input.readString()); break;
        case 16: setVersion(input.readInt32()); break;
      }
    }
  }

  public GetTurnInfoReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public GetTurnInfoReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    GetTurnInfoReq returnMe = result;
    result = null;
    return returnMe;
  }
}
