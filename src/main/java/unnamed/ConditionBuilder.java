package unnamed;

/** Builder for Condition (generated): setters fill one Condition, which buildPartial hands out. */
public final class ConditionBuilder extends PrototypeBase {
  private Condition result;

  private ConditionBuilder() {}

  static ConditionBuilder create() {
    ConditionBuilder builder = new ConditionBuilder();
    builder.result = new Condition();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public ConditionBuilder setType(int value) {
    result.hasType = true;
    result.type = value;
    return this;
  }
  public ConditionBuilder setThreshold(int value) {
    result.hasThreshold = true;
    result.threshold = value;
    return this;
  }
  public ConditionBuilder setValue(int value) {
    result.hasValue = true;
    result.value = value;
    return this;
  }

  public ConditionBuilder mergeFrom(Condition other) {
    if (other == Condition.getDefaultInstance()) return this;
    if (other.hasType) setType(other.type);
    if (other.hasThreshold) setThreshold(other.threshold);
    if (other.hasValue) setValue(other.value);
    return this;
  }

  @Override
  public ConditionBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setType(input.readInt32()); break;
        case 16: setThreshold(input.readInt32()); break;
        case 24: setValue(input.readInt32()); break;
      }
    }
  }

  public Condition build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public Condition buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    Condition returnMe = result;
    result = null;
    return returnMe;
  }
}
