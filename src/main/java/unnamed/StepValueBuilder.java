package unnamed;

/** Builder for StepValue (generated): setters fill one StepValue, which buildPartial hands out. */
public final class StepValueBuilder extends PrototypeBase {
  private StepValue result;

  private StepValueBuilder() {}

  static StepValueBuilder create() {
    StepValueBuilder builder = new StepValueBuilder();
    builder.result = new StepValue();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public StepValueBuilder setKid(int value) {
    result.hasKid = true;
    result.kid = value;
    return this;
  }
  public StepValueBuilder setValue(long value) {
    result.hasValue = true;
    result.value = value;
    return this;
  }

  public StepValueBuilder mergeFrom(StepValue other) {
    if (other == StepValue.getDefaultInstance()) return this;
    if (other.hasKid) setKid(other.kid);
    if (other.hasValue) setValue(other.value);
    return this;
  }

  @Override
  public StepValueBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setKid(input.readInt32()); break;
        case 16: setValue(input.readInt64()); break;
      }
    }
  }

  public StepValue build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public StepValue buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    StepValue returnMe = result;
    result = null;
    return returnMe;
  }
}
