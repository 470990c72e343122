package unnamed;

/** Builder for QuickStartReq (generated): setters fill one QuickStartReq, which buildPartial hands out. */
public final class QuickStartReqBuilder extends PrototypeBase {
  private QuickStartReq result;

  private QuickStartReqBuilder() {}

  static QuickStartReqBuilder create() {
    QuickStartReqBuilder builder = new QuickStartReqBuilder();
    builder.result = new QuickStartReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public QuickStartReqBuilder setUsername(String value) {
    if (value == null) throw new NullPointerException();
    result.hasUsername = true;
    result.username = value;
    return this;
  }
  public QuickStartReqBuilder setRoomLevel(int value) {
    result.hasRoomLevel = true;
    result.roomLevel = value;
    return this;
  }

  public QuickStartReqBuilder mergeFrom(QuickStartReq other) {
    if (other == QuickStartReq.getDefaultInstance()) return this;
    if (other.hasUsername) setUsername(other.username);
    if (other.hasRoomLevel) setRoomLevel(other.roomLevel);
    return this;
  }

  @Override
  public QuickStartReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setUsername(input.readString()); break;
        case 16: setRoomLevel(input.readInt32()); break;
      }
    }
  }

  public QuickStartReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public QuickStartReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    QuickStartReq returnMe = result;
    result = null;
    return returnMe;
  }
}
