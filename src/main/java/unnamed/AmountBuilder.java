package unnamed;

/** Builder for Amount (generated): setters fill one Amount, which buildPartial hands out. */
public final class AmountBuilder extends PrototypeBase {
  private Amount result;

  private AmountBuilder() {}

  static AmountBuilder create() {
    AmountBuilder builder = new AmountBuilder();
    builder.result = new Amount();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public AmountBuilder setPid(String value) {
    if (value == null) throw new NullPointerException();
    result.hasPid = true;
    result.pid = value;
    return this;
  }
  public AmountBuilder setFlag(int value) {
    result.hasFlag = true;
    result.flag = value;
    return this;
  }
  public AmountBuilder setReason(int value) {
    result.hasReason = true;
    result.reason = value;
    return this;
  }

  public AmountBuilder mergeFrom(Amount other) {
    if (other == Amount.getDefaultInstance()) return this;
    if (other.hasPid) setPid(other.pid);
    if (other.hasFlag) setFlag(other.flag);
    if (other.hasReason) setReason(other.reason);
    return this;
  }

  @Override
  public AmountBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setPid(input.readString()); break;
        case 16: setFlag(input.readInt32()); break;
        case 24: setReason(input.readInt32()); break;
      }
    }
  }

  public Amount build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public Amount buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    Amount returnMe = result;
    result = null;
    return returnMe;
  }
}
