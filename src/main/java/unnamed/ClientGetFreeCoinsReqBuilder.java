package unnamed;

/** Builder for ClientGetFreeCoinsReq (generated): setters fill one ClientGetFreeCoinsReq, which buildPartial hands out. */
public final class ClientGetFreeCoinsReqBuilder extends PrototypeBase {
  private ClientGetFreeCoinsReq result;

  private ClientGetFreeCoinsReqBuilder() {}

  static ClientGetFreeCoinsReqBuilder create() {
    ClientGetFreeCoinsReqBuilder builder = new ClientGetFreeCoinsReqBuilder();
    builder.result = new ClientGetFreeCoinsReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public ClientGetFreeCoinsReqBuilder setUsername(String value) {
    if (value == null) throw new NullPointerException();
    result.hasUsername = true;
    result.username = value;
    return this;
  }
  public ClientGetFreeCoinsReqBuilder setRoomLevel(int value) {
    result.hasRoomLevel = true;
    result.roomLevel = value;
    return this;
  }

  public ClientGetFreeCoinsReqBuilder mergeFrom(ClientGetFreeCoinsReq other) {
    if (other == ClientGetFreeCoinsReq.getDefaultInstance()) return this;
    if (other.hasUsername) setUsername(other.username);
    if (other.hasRoomLevel) setRoomLevel(other.roomLevel);
    return this;
  }

  @Override
  public ClientGetFreeCoinsReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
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

  public ClientGetFreeCoinsReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public ClientGetFreeCoinsReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    ClientGetFreeCoinsReq returnMe = result;
    result = null;
    return returnMe;
  }
}
