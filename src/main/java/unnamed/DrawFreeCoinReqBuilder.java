package unnamed;

/** Builder for DrawFreeCoinReq (generated): setters fill one DrawFreeCoinReq, which buildPartial hands out. */
public final class DrawFreeCoinReqBuilder extends PrototypeBase {
  private DrawFreeCoinReq result;

  private DrawFreeCoinReqBuilder() {}

  static DrawFreeCoinReqBuilder create() {
    DrawFreeCoinReqBuilder builder = new DrawFreeCoinReqBuilder();
    builder.result = new DrawFreeCoinReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public DrawFreeCoinReqBuilder setUsername(String value) {
    if (value == null) throw new NullPointerException();
    result.hasUsername = true;
    result.username = value;
    return this;
  }
  public DrawFreeCoinReqBuilder setType(int value) {
    result.hasType = true;
    result.type = value;
    return this;
  }

  public DrawFreeCoinReqBuilder mergeFrom(DrawFreeCoinReq other) {
    if (other == DrawFreeCoinReq.getDefaultInstance()) return this;
    if (other.hasUsername) setUsername(other.username);
    if (other.hasType) setType(other.type);
    return this;
  }

  @Override
  public DrawFreeCoinReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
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

  public DrawFreeCoinReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public DrawFreeCoinReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    DrawFreeCoinReq returnMe = result;
    result = null;
    return returnMe;
  }
}
