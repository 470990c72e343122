package unnamed;

/** Builder for Item2 (generated): setters fill one Item2, which buildPartial hands out. */
public final class ItemBuilder2 extends PrototypeBase {
  private Item2 result;

  private ItemBuilder2() {}

  static ItemBuilder2 create() {
    ItemBuilder2 builder = new ItemBuilder2();
    builder.result = new Item2();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }


  public ItemBuilder2 mergeFrom(Item2 other) {
    if (other == Item2.getDefaultInstance()) return this;
    return this;
  }

  @Override
  public ItemBuilder2 mergeFrom(CodedInput input, ExtensionRegistry reg) {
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

  public Item2 build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public Item2 buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    Item2 returnMe = result;
    result = null;
    return returnMe;
  }
}
