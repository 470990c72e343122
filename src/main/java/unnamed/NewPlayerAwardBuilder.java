package unnamed;

/** Builder for NewPlayerAwardAck (generated): setters fill one NewPlayerAwardAck, which buildPartial hands out. */
public final class NewPlayerAwardBuilder extends PrototypeBase {
  private NewPlayerAwardAck result;

  private NewPlayerAwardBuilder() {}

  static NewPlayerAwardBuilder create() {
    NewPlayerAwardBuilder builder = new NewPlayerAwardBuilder();
    builder.result = new NewPlayerAwardAck();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public NewPlayerAwardBuilder setResultCode(int value) {
    result.hasResultCode = true;
    result.resultCode = value;
    return this;
  }

  public NewPlayerAwardBuilder mergeFrom(NewPlayerAwardAck other) {
    if (other == NewPlayerAwardAck.getDefaultInstance()) return this;
    if (other.hasResultCode) setResultCode(other.resultCode);
    return this;
  }

  @Override
  public NewPlayerAwardBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setResultCode(input.readInt32()); break;
      }
    }
  }

  public NewPlayerAwardAck build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public NewPlayerAwardAck buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    NewPlayerAwardAck returnMe = result;
    result = null;
    return returnMe;
  }
}
