package unnamed;

/** Builder for ItemBuilder2 (generated, issues 5/6): setters fill one ItemBuilder2, which buildPartial hands out. */
public final class ItemBuilder2Builder extends PrototypeBase {
  private ItemBuilder2 result;

  private ItemBuilder2Builder() {}

  static ItemBuilder2Builder create() {
    ItemBuilder2Builder builder = new ItemBuilder2Builder();
    builder.result = new ItemBuilder2();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }


  public ItemBuilder2Builder mergeFrom(ItemBuilder2 other) {
    if (other == ItemBuilder2.getDefaultInstance()) return this;
    return this;
  }

  @Override
  public ItemBuilder2Builder mergeFrom(CodedInput input, ExtensionRegistry reg) {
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

  public ItemBuilder2 build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public ItemBuilder2 buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    ItemBuilder2 returnMe = result;
    result = null;
    return returnMe;
  }
}
