package unnamed;

/**
 * Builder for StatusInfo; reads the fields StatusInfo writes.
 */
public final class StatusInfoBuilder extends PrototypeBase {
  private StatusInfo result;

  private StatusInfoBuilder() {}

  static StatusInfoBuilder create() {
    StatusInfoBuilder builder = new StatusInfoBuilder();
    builder.result = new StatusInfo();
    return builder;
  }

  public StatusInfoBuilder setCode(int value) {
    result.hasCode = true;
    result.code = value;
    return this;
  }

  public StatusInfoBuilder setCount(int value) {
    result.hasCount = true;
    result.count = value;
    return this;
  }

  public StatusInfoBuilder setSize(int value) {
    result.hasSize = true;
    result.size = value;
    return this;
  }

  public StatusInfoBuilder setOffset(int value) {
    result.hasOffset = true;
    result.offset = value;
    return this;
  }

  public StatusInfoBuilder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasName = true;
    result.name = value;
    return this;
  }

  public StatusInfoBuilder setStamp(long value) {
    result.hasStamp = true;
    result.stamp = value;
    return this;
  }

  public StatusInfoBuilder setTag(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasTag = true;
    result.tag = value;
    return this;
  }

  public StatusInfoBuilder mergeFrom(StatusInfo other) {
    if (other == StatusInfo.getDefaultInstance()) return this;
    if (other.hasCode()) {
      setCode(other.getCode());
    }
    if (other.hasCount()) {
      setCount(other.getCountValue());
    }
    if (other.hasSize()) {
      setSize(other.getSize());
    }
    if (other.hasOffset()) {
      setOffset(other.getOffset());
    }
    if (other.hasName()) {
      setName(other.getName());
    }
    if (other.hasStamp()) {
      setStamp(other.getStamp());
    }
    if (other.hasTag()) {
      setTag(other.getTag());
    }
    return this;
  }

  // copy() and clone() in PrototypeBase call this.
  @Override
  public StatusInfoBuilder createInstance() {
    return create().mergeFrom(result);
  }

  @Override
  public StatusInfoBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) {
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
          setCode(input.readInt32());
          break;
        case 16:
          setCount(input.readInt32());
          break;
        case 24:
          setSize(input.readInt32());
          break;
        case 32:
          setOffset(input.readInt32());
          break;
        case 42:
          setName(input.readString());
          break;
        case 48:
          setStamp(input.readUInt64());
          break;
        case 58:
          setTag(input.readString());
          break;
      }
    }
  }

  public StatusInfo build() {
    if (result != null && !result.isInitialized()) {
      throw newUninitializedException(result);
    }
    return buildPartial();
  }

  public StatusInfo buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    StatusInfo returnMe = result;
    result = null;
    return returnMe;
  }
}
