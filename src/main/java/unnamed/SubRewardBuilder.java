package unnamed;

/** Builder for SubReward (generated): setters fill one SubReward, which buildPartial hands out. */
public final class SubRewardBuilder extends PrototypeBase {
  private SubReward result;

  private SubRewardBuilder() {}

  static SubRewardBuilder create() {
    SubRewardBuilder builder = new SubRewardBuilder();
    builder.result = new SubReward();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public SubRewardBuilder setLevel(int value) {
    result.hasLevel = true;
    result.level = value;
    return this;
  }
  public SubRewardBuilder setScore(int value) {
    result.hasScore = true;
    result.score = value;
    return this;
  }
  public SubRewardBuilder setSpec(RewardSpec value) {
    if (value == null) throw new NullPointerException();
    result.hasSpec = true;
    result.spec = value;
    return this;
  }

  public SubRewardBuilder mergeFrom(SubReward other) {
    if (other == SubReward.getDefaultInstance()) return this;
    if (other.hasLevel) setLevel(other.level);
    if (other.hasScore) setScore(other.score);
    if (other.hasSpec) setSpec(other.spec);
    return this;
  }

  @Override
  public SubRewardBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setLevel(input.readInt32()); break;
        case 16: setScore(input.readInt32()); break;
        case 26: { RewardSpecBuilder sb = RewardSpec.newBuilder(); input.readMessage(sb, reg); setSpec(sb.buildPartial()); break; }
      }
    }
  }

  public SubReward build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public SubReward buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    SubReward returnMe = result;
    result = null;
    return returnMe;
  }
}
