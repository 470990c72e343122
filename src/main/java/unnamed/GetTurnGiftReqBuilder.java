package unnamed;

/** Builder for GetTurnGiftReq (generated): setters fill one GetTurnGiftReq, which buildPartial hands out. */
public final class GetTurnGiftReqBuilder extends PrototypeBase {
  private GetTurnGiftReq result;

  private GetTurnGiftReqBuilder() {}

  static GetTurnGiftReqBuilder create() {
    GetTurnGiftReqBuilder builder = new GetTurnGiftReqBuilder();
    builder.result = new GetTurnGiftReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public GetTurnGiftReqBuilder setUsername(String value) {
    if (value == null) throw new NullPointerException();
    result.hasUsername = true;
    result.username = value;
    return this;
  }
  public GetTurnGiftReqBuilder setVersion(int value) {
    result.hasVersion = true;
    result.version = value;
    return this;
  }
  public GetTurnGiftReqBuilder setLevel(int value) {
    result.hasLevel = true;
    result.level = value;
    return this;
  }

  public GetTurnGiftReqBuilder mergeFrom(GetTurnGiftReq other) {
    if (other == GetTurnGiftReq.getDefaultInstance()) return this;
    if (other.hasUsername) setUsername(other.username);
    if (other.hasVersion) setVersion(other.version);
    if (other.hasLevel) setLevel(other.level);
    return this;
  }

  @Override
  public GetTurnGiftReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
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
        case 24: setLevel(input.readInt32()); break;
      }
    }
  }

  public GetTurnGiftReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public GetTurnGiftReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    GetTurnGiftReq returnMe = result;
    result = null;
    return returnMe;
  }
}
