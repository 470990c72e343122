package unnamed;

/** Builder for CardMemoryAck (generated): setters fill one CardMemoryAck, which buildPartial hands out. */
public final class CardMemoryAckBuilder extends PrototypeBase {
  private CardMemoryAck result;

  private CardMemoryAckBuilder() {}

  static CardMemoryAckBuilder create() {
    CardMemoryAckBuilder builder = new CardMemoryAckBuilder();
    builder.result = new CardMemoryAck();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public CardMemoryAckBuilder setResult(int value) {
    result.hasResult = true;
    result.result = value;
    return this;
  }
  public CardMemoryAckBuilder setIsOwner(int value) {
    result.hasIsOwner = true;
    result.isOwner = value;
    return this;
  }
  public CardMemoryAckBuilder setRemainDays(int value) {
    result.hasRemainDays = true;
    result.remainDays = value;
    return this;
  }
  public CardMemoryAckBuilder setBeginTime(long value) {
    result.hasBeginTime = true;
    result.beginTime = value;
    return this;
  }
  public CardMemoryAckBuilder setEndTime(long value) {
    result.hasEndTime = true;
    result.endTime = value;
    return this;
  }
  public CardMemoryAckBuilder setNeedConfig(int value) {
    result.hasNeedConfig = true;
    result.needConfig = value;
    return this;
  }
  public CardMemoryAckBuilder setPropCount(int value) {
    result.hasPropCount = true;
    result.propCount = value;
    return this;
  }

  public CardMemoryAckBuilder mergeFrom(CardMemoryAck other) {
    if (other == CardMemoryAck.getDefaultInstance()) return this;
    if (other.hasResult) setResult(other.result);
    if (other.hasIsOwner) setIsOwner(other.isOwner);
    if (other.hasRemainDays) setRemainDays(other.remainDays);
    if (other.hasBeginTime) setBeginTime(other.beginTime);
    if (other.hasEndTime) setEndTime(other.endTime);
    if (other.hasNeedConfig) setNeedConfig(other.needConfig);
    if (other.hasPropCount) setPropCount(other.propCount);
    return this;
  }

  @Override
  public CardMemoryAckBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setResult(input.readInt32()); break;
        case 16: setIsOwner(input.readInt32()); break;
        case 24: setRemainDays(input.readInt32()); break;
        case 32: setBeginTime(input.readInt64()); break;
        case 40: setEndTime(input.readInt64()); break;
        case 48: setNeedConfig(input.readInt32()); break;
        case 56: setPropCount(input.readInt32()); break;
      }
    }
  }

  public CardMemoryAck build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public CardMemoryAck buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    CardMemoryAck returnMe = result;
    result = null;
    return returnMe;
  }
}
