package unnamed;

/** Builder for RewardKV (generated): setters fill one RewardKV, which buildPartial hands out. */
public final class RewardKVBuilder extends PrototypeBase {
  private RewardKV result;

  private RewardKVBuilder() {}

  static RewardKVBuilder create() {
    RewardKVBuilder builder = new RewardKVBuilder();
    builder.result = new RewardKV();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public RewardKVBuilder setKey(String value) {
    if (value == null) throw new NullPointerException();
    result.hasKey = true;
    result.key = value;
    return this;
  }
  public RewardKVBuilder setValue(long value) {
    result.hasValue = true;
    result.value = value;
    return this;
  }

  public RewardKVBuilder mergeFrom(RewardKV other) {
    if (other == RewardKV.getDefaultInstance()) return this;
    if (other.hasKey) setKey(other.key);
    if (other.hasValue) setValue(other.value);
    return this;
  }

  @Override
  public RewardKVBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setKey(input.readString()); break;
        case 16: setValue(input.readInt64()); break;
      }
    }
  }

  public RewardKV build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public RewardKV buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    RewardKV returnMe = result;
    result = null;
    return returnMe;
  }
}
