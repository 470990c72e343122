package unnamed;

/** Builder for InputTurntableAck (generated): setters fill one InputTurntableAck, which buildPartial hands out. */
public final class InputTurntableAckBuilder extends PrototypeBase {
  private InputTurntableAck result;

  private InputTurntableAckBuilder() {}

  static InputTurntableAckBuilder create() {
    InputTurntableAckBuilder builder = new InputTurntableAckBuilder();
    builder.result = new InputTurntableAck();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public InputTurntableAckBuilder setResult(int value) {
    result.hasResult = true;
    result.result = value;
    return this;
  }
  public InputTurntableAckBuilder setLevel(int value) {
    result.hasLevel = true;
    result.level = value;
    return this;
  }
  public InputTurntableAckBuilder setEnterCoins(long value) {
    result.hasEnterCoins = true;
    result.enterCoins = value;
    return this;
  }

  public InputTurntableAckBuilder mergeFrom(InputTurntableAck other) {
    if (other == InputTurntableAck.getDefaultInstance()) return this;
    if (other.hasResult) setResult(other.result);
    if (other.hasLevel) setLevel(other.level);
    if (other.hasEnterCoins) setEnterCoins(other.enterCoins);
    return this;
  }

  @Override
  public InputTurntableAckBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setResult(input.readInt32()); break;
        case 16: setLevel(input.readInt32()); break;
        case 24: setEnterCoins(input.readInt64()); break;
      }
    }
  }

  public InputTurntableAck build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public InputTurntableAck buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    InputTurntableAck returnMe = result;
    result = null;
    return returnMe;
  }
}
