package unnamed;

/** Builder for QuickStartAck (generated): setters fill one QuickStartAck, which buildPartial hands out. */
public final class QuickStartAckBuilder extends PrototypeBase {
  private QuickStartAck result;

  private QuickStartAckBuilder() {}

  static QuickStartAckBuilder create() {
    QuickStartAckBuilder builder = new QuickStartAckBuilder();
    builder.result = new QuickStartAck();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public QuickStartAckBuilder setResult(int value) {
    result.hasResult = true;
    result.result = value;
    return this;
  }

  public QuickStartAckBuilder mergeFrom(QuickStartAck other) {
    if (other == QuickStartAck.getDefaultInstance()) return this;
    if (other.hasResult) setResult(other.result);
    return this;
  }

  @Override
  public QuickStartAckBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setResult(input.readInt32()); break;
      }
    }
  }

  public QuickStartAck build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public QuickStartAck buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    QuickStartAck returnMe = result;
    result = null;
    return returnMe;
  }
}
