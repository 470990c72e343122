package unnamed;

/**
 * Builder for ProtoTag.
 */
public final class ProtoTagBuilder extends PrototypeBase {
  private ProtoTag result;

  private ProtoTagBuilder() {}

  static ProtoTagBuilder create() {
    ProtoTagBuilder builder = new ProtoTagBuilder();
    builder.result = new ProtoTag();
    return builder;
  }

  public ProtoTagBuilder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasName = true;
    result.name = value;
    return this;
  }

  public ProtoTagBuilder setValue(long value) {
    result.hasValue = true;
    result.value = value;
    return this;
  }

  public ProtoTagBuilder mergeFrom(ProtoTag other) {
    if (other == ProtoTag.getDefaultInstance()) return this;
    if (other.hasName()) {
      setName(other.getName());
    }
    if (other.hasValue()) {
      setValue(other.getValue());
    }
    return this;
  }

  // copy() and clone() in PrototypeBase call this.
  @Override
  public ProtoTagBuilder createInstance() {
    return create().mergeFrom(result);
  }

  @Override
  public ProtoTagBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) {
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
        case 10:
          setName(input.readString());
          break;
        case 16:
          setValue(input.readInt64());
          break;
      }
    }
  }

  public ProtoTag build() {
    if (result != null && !result.isInitialized()) {
      throw newUninitializedException(result);
    }
    return buildPartial();
  }

  public ProtoTag buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    ProtoTag returnMe = result;
    result = null;
    return returnMe;
  }
}
