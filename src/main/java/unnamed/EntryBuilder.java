package unnamed;

/** Builder for Entry (generated): setters fill one Entry, which buildPartial hands out. */
public final class EntryBuilder extends PrototypeBase {
  private Entry result;

  private EntryBuilder() {}

  static EntryBuilder create() {
    EntryBuilder builder = new EntryBuilder();
    builder.result = new Entry();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }


  public EntryBuilder mergeFrom(Entry other) {
    if (other == Entry.getDefaultInstance()) return this;
    return this;
  }

  @Override
  public EntryBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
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

  public Entry build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public Entry buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    Entry returnMe = result;
    result = null;
    return returnMe;
  }
}
