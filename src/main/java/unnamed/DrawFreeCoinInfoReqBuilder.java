package unnamed;

/** Builder for DrawFreeCoinInfoReq (generated): setters fill one DrawFreeCoinInfoReq, which buildPartial hands out. */
public final class DrawFreeCoinInfoReqBuilder extends PrototypeBase {
  private DrawFreeCoinInfoReq result;

  private DrawFreeCoinInfoReqBuilder() {}

  static DrawFreeCoinInfoReqBuilder create() {
    DrawFreeCoinInfoReqBuilder builder = new DrawFreeCoinInfoReqBuilder();
    builder.result = new DrawFreeCoinInfoReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public DrawFreeCoinInfoReqBuilder setUsername(String value) {
    if (value == null) throw new NullPointerException();
    result.hasUsername = true;
    result.username = value;
    return this;
  }
  public DrawFreeCoinInfoReqBuilder setType(int value) {
    result.hasType = true;
    result.type = value;
    return this;
  }

  public DrawFreeCoinInfoReqBuilder mergeFrom(DrawFreeCoinInfoReq other) {
    if (other == DrawFreeCoinInfoReq.getDefaultInstance()) return this;
    if (other.hasUsername) setUsername(other.username);
    if (other.hasType) setType(other.type);
    return this;
  }

  @Override
  public DrawFreeCoinInfoReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setUsername(input.readString()); break;
        case 16: setType(input.readInt32()); break;
      }
    }
  }

  public DrawFreeCoinInfoReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public DrawFreeCoinInfoReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    DrawFreeCoinInfoReq returnMe = result;
    result = null;
    return returnMe;
  }
}
