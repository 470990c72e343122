package unnamed;

/** Builder for RewardExtra (generated): setters fill one RewardExtra, which buildPartial hands out. */
public final class RewardExtraBuilder extends PrototypeBase {
  private RewardExtra result;

  private RewardExtraBuilder() {}

  static RewardExtraBuilder create() {
    RewardExtraBuilder builder = new RewardExtraBuilder();
    builder.result = new RewardExtra();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public RewardExtraBuilder setId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasId = true;
    result.id = value;
    return this;
  }
  public RewardExtraBuilder setQuantity(long value) {
    result.hasQuantity = true;
    result.quantity = value;
    return this;
  }

  public RewardExtraBuilder mergeFrom(RewardExtra other) {
    if (other == RewardExtra.getDefaultInstance()) return this;
    if (other.hasId) setId(other.id);
    if (other.hasQuantity) setQuantity(other.quantity);
    return this;
  }

  @Override
  public RewardExtraBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setId(input.readString()); break;
        case 16: setQuantity(input.readInt64()); break;
      }
    }
  }

  public RewardExtra build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public RewardExtra buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    RewardExtra returnMe = result;
    result = null;
    return returnMe;
  }
}
