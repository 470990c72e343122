package unnamed;

/** Builder for TaskBounds (generated, issues 5/6): setters fill one TaskBounds, which buildPartial hands out. */
public final class TaskBoundsBuilder extends PrototypeBase {
  private TaskBounds result;

  private TaskBoundsBuilder() {}

  static TaskBoundsBuilder create() {
    TaskBoundsBuilder builder = new TaskBoundsBuilder();
    builder.result = new TaskBounds();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }


  public TaskBoundsBuilder mergeFrom(TaskBounds other) {
    if (other == TaskBounds.getDefaultInstance()) return this;
    return this;
  }

  @Override
  public TaskBoundsBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
      }
    }
  }

  public TaskBounds build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public TaskBounds buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    TaskBounds returnMe = result;
    result = null;
    return returnMe;
  }
}
