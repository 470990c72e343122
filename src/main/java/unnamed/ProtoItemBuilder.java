package unnamed;

/**
 * Builder for ProtoItem.
 */
public final class ProtoItemBuilder extends PrototypeBase {
  private ProtoItem result;

  private ProtoItemBuilder() {}

  static ProtoItemBuilder create() {
    ProtoItemBuilder builder = new ProtoItemBuilder();
    builder.result = new ProtoItem();
    return builder;
  }

  public ProtoItemBuilder setTypeId(int value) {
    result.hasTypeId = true;
    result.typeId = value;
    return this;
  }

  public ProtoItemBuilder setCount(long value) {
    result.hasCount = true;
    result.count = value;
    return this;
  }

  public ProtoItemBuilder mergeFrom(ProtoItem other) {
    if (other == ProtoItem.getDefaultInstance()) return this;
    if (other.hasTypeId()) {
      setTypeId(other.getTypeId());
    }
    if (other.hasCount()) {
      setCount(other.getCount());
    }
    return this;
  }

  // copy() and clone() in PrototypeBase call this.
  @Override
  public ProtoItemBuilder createInstance() {
    return create().mergeFrom(result);
  }

  @Override
  public ProtoItemBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, extensionRegistry, tag)) {
            return this;
          }
          break;
        case 8:
          setTypeId(input.readInt32());
          break;
        case 16:
          setCount(input.readInt64());
          break;
      }
    }
  }

  public ProtoItem build() {
    if (result != null && !result.isInitialized()) {
      throw newUninitializedException(result);
    }
    return buildPartial();
  }

  public ProtoItem buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    ProtoItem returnMe = result;
    result = null;
    return returnMe;
  }
}
