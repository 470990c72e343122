package unnamed;

/** Builder for StepTask (generated): setters fill one StepTask, which buildPartial hands out. */
public final class StepTaskBuilder extends PrototypeBase {
  private StepTask result;

  private StepTaskBuilder() {}

  static StepTaskBuilder create() {
    StepTaskBuilder builder = new StepTaskBuilder();
    builder.result = new StepTask();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public StepTaskBuilder setItemId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasItemId = true;
    result.itemId = value;
    return this;
  }
  public StepTaskBuilder setCount(int value) {
    result.hasCount = true;
    result.count = value;
    return this;
  }

  public StepTaskBuilder mergeFrom(StepTask other) {
    if (other == StepTask.getDefaultInstance()) return this;
    if (other.hasItemId) setItemId(other.itemId);
    if (other.hasCount) setCount(other.count);
    return this;
  }

  @Override
  public StepTaskBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setItemId(input.readString()); break;
        case 16: setCount(input.readInt32()); break;
      }
    }
  }

  public StepTask build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public StepTask buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    StepTask returnMe = result;
    result = null;
    return returnMe;
  }
}
