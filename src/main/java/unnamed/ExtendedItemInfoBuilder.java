package unnamed;

/**
 * Builder for ExtendedItemInfo (room EnterRoomAck); reads the fields ExtendedItemInfo writes.
 */
public final class ExtendedItemInfoBuilder extends PrototypeBase {
  private ExtendedItemInfo result;

  private ExtendedItemInfoBuilder() {}

  static ExtendedItemInfoBuilder create() {
    ExtendedItemInfoBuilder builder = new ExtendedItemInfoBuilder();
    builder.result = new ExtendedItemInfo();
    return builder;
  }

  public ExtendedItemInfoBuilder setInt1(int value) {
    result.hasInt1 = true;
    result.int1 = value;
    return this;
  }

  public ExtendedItemInfoBuilder setLong1(long value) {
    result.hasLong1 = true;
    result.long1 = value;
    return this;
  }

  public ExtendedItemInfoBuilder setString1(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasString1 = true;
    result.string1 = value;
    return this;
  }

  public ExtendedItemInfoBuilder setInt2(int value) {
    result.hasInt2 = true;
    result.int2 = value;
    return this;
  }

  public ExtendedItemInfoBuilder setString2(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasString2 = true;
    result.string2 = value;
    return this;
  }

  public ExtendedItemInfoBuilder setInt3(int value) {
    result.hasInt3 = true;
    result.int3 = value;
    return this;
  }

  public ExtendedItemInfoBuilder setLong2(long value) {
    result.hasLong2 = true;
    result.long2 = value;
    return this;
  }

  public ExtendedItemInfoBuilder setLong3(long value) {
    result.hasLong3 = true;
    result.long3 = value;
    return this;
  }

  public ExtendedItemInfoBuilder setLong4(long value) {
    result.hasLong4 = true;
    result.long4 = value;
    return this;
  }

  public ExtendedItemInfoBuilder setInt4(int value) {
    result.hasInt4 = true;
    result.int4 = value;
    return this;
  }

  public ExtendedItemInfoBuilder setLong5(long value) {
    result.hasLong5 = true;
    result.long5 = value;
    return this;
  }

  public ExtendedItemInfoBuilder setInt5(int value) {
    result.hasInt5 = true;
    result.int5 = value;
    return this;
  }

  public ExtendedItemInfoBuilder setInt6(int value) {
    result.hasInt6 = true;
    result.int6 = value;
    return this;
  }

  public ExtendedItemInfoBuilder mergeFrom(ExtendedItemInfo other) {
    if (other == ExtendedItemInfo.getDefaultInstance()) return this;
    if (other.hasInt1()) {
      setInt1(other.getInt1());
    }
    if (other.hasLong1()) {
      setLong1(other.getLong1());
    }
    if (other.hasString1()) {
      setString1(other.getString1());
    }
    if (other.hasInt2()) {
      setInt2(other.getInt2());
    }
    if (other.hasString2()) {
      setString2(other.getString2());
    }
    if (other.hasInt3()) {
      setInt3(other.getInt3());
    }
    if (other.hasLong2()) {
      setLong2(other.getLong2());
    }
    if (other.hasLong3()) {
      setLong3(other.getLong3());
    }
    if (other.hasLong4()) {
      setLong4(other.getLong4());
    }
    if (other.hasInt4()) {
      setInt4(other.getInt4());
    }
    if (other.hasLong5()) {
      setLong5(other.getLong5());
    }
    if (other.hasInt5()) {
      setInt5(other.getInt5());
    }
    if (other.hasInt6()) {
      setInt6(other.getInt6());
    }
    return this;
  }

  // copy() and clone() in PrototypeBase call this.
  @Override
  public ExtendedItemInfoBuilder createInstance() {
    return create().mergeFrom(result);
  }

  @Override
  public ExtendedItemInfoBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) {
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
          setInt1(input.readInt32());
          break;
        case 16:
          setLong1(input.readInt64());
          break;
        case 26:
          setString1(input.readString());
          break;
        case 32:
          setInt2(input.readInt32());
          break;
        case 42:
          setString2(input.readString());
          break;
        case 48:
          setInt3(input.readInt32());
          break;
        case 56:
          setLong2(input.readUInt64());
          break;
        case 64:
          setLong3(input.readUInt64());
          break;
        case 72:
          setLong4(input.readUInt64());
          break;
        case 80:
          setInt4(input.readInt32());
          break;
        case 88:
          setLong5(input.readUInt64());
          break;
        case 96:
          setInt5(input.readInt32());
          break;
        case 104:
          setInt6(input.readInt32());
          break;
      }
    }
  }

  public ExtendedItemInfo build() {
    if (result != null && !result.isInitialized()) {
      throw newUninitializedException(result);
    }
    return buildPartial();
  }

  public ExtendedItemInfo buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    ExtendedItemInfo returnMe = result;
    result = null;
    return returnMe;
  }
}
