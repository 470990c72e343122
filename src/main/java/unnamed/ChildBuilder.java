package unnamed;

/** Builder for Child (generated): setters fill one Child, which buildPartial hands out. */
public final class ChildBuilder extends PrototypeBase {
  private Child result;

  private ChildBuilder() {}

  static ChildBuilder create() {
    ChildBuilder builder = new ChildBuilder();
    builder.result = new Child();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }


  public ChildBuilder mergeFrom(Child other) {
    if (other == Child.getDefaultInstance()) return this;
    return this;
  }

  @Override
  public ChildBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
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

  public Child build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public Child buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    Child returnMe = result;
    result = null;
    return returnMe;
  }
}
