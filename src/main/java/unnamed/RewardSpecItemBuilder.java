package unnamed;

/** Builder for RewardSpecItem (generated): setters fill one RewardSpecItem, which buildPartial hands out. */
public final class RewardSpecItemBuilder extends PrototypeBase {
  private RewardSpecItem result;

  private RewardSpecItemBuilder() {}

  static RewardSpecItemBuilder create() {
    RewardSpecItemBuilder builder = new RewardSpecItemBuilder();
    builder.result = new RewardSpecItem();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public RewardSpecItemBuilder setId(int value) {
    result.hasId = true;
    result.id = value;
    return this;
  }
  public RewardSpecItemBuilder setAmount(long value) {
    result.hasAmount = true;
    result.amount = value;
    return this;
  }

  public RewardSpecItemBuilder mergeFrom(RewardSpecItem other) {
    if (other == RewardSpecItem.getDefaultInstance()) return this;
    if (other.hasId) setId(other.id);
    if (other.hasAmount) setAmount(other.amount);
    return this;
  }

  @Override
  public RewardSpecItemBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setId(input.readInt32()); break;
        case 16: setAmount(input.readInt64()); break;
      }
    }
  }

  public RewardSpecItem build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public RewardSpecItem buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    RewardSpecItem returnMe = result;
    result = null;
    return returnMe;
  }
}
