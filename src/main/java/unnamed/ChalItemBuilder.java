package unnamed;

/** Builder for ChalItem (generated, issues 5/6): setters fill one ChalItem, which buildPartial hands out. */
public final class ChalItemBuilder extends PrototypeBase {
  private ChalItem result;

  private ChalItemBuilder() {}

  static ChalItemBuilder create() {
    ChalItemBuilder builder = new ChalItemBuilder();
    builder.result = new ChalItem();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public ChalItemBuilder setType(int value) {
    result.hasType = true;
    result.type = value;
    return this;
  }

  public ChalItemBuilder mergeFrom(ChalItem other) {
    if (other == ChalItem.getDefaultInstance()) return this;
    if (other.hasType()) setType(other.getType());
    return this;
  }

  @Override
  public ChalItemBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setType(input.readInt32()); break;
      }
    }
  }

  public ChalItem build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public ChalItem buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    ChalItem returnMe = result;
    result = null;
    return returnMe;
  }
}
