package unnamed;

/** Builder for UserBalance (generated): setters fill one UserBalance, which buildPartial hands out. */
public final class UserBalanceBuilder extends PrototypeBase {
  private UserBalance result;

  private UserBalanceBuilder() {}

  static UserBalanceBuilder create() {
    UserBalanceBuilder builder = new UserBalanceBuilder();
    builder.result = new UserBalance();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public UserBalanceBuilder setBean(long value) {
    result.hasBean = true;
    result.bean = value;
    return this;
  }
  public UserBalanceBuilder setCoin(long value) {
    result.hasCoin = true;
    result.coin = value;
    return this;
  }
  public UserBalanceBuilder setCoinChange(long value) {
    result.hasCoinChange = true;
    result.coinChange = value;
    return this;
  }
  public UserBalanceBuilder setMemberDay(long value) {
    result.hasMemberDay = true;
    result.memberDay = value;
    return this;
  }
  public UserBalanceBuilder setMemberDate(long value) {
    result.hasMemberDate = true;
    result.memberDate = value;
    return this;
  }
  public UserBalanceBuilder setBlueMemberDay(long value) {
    result.hasBlueMemberDay = true;
    result.blueMemberDay = value;
    return this;
  }
  public UserBalanceBuilder setBlueMemberDate(long value) {
    result.hasBlueMemberDate = true;
    result.blueMemberDate = value;
    return this;
  }

  public UserBalanceBuilder mergeFrom(UserBalance other) {
    if (other == UserBalance.getDefaultInstance()) return this;
    if (other.hasBean) setBean(other.bean);
    if (other.hasCoin) setCoin(other.coin);
    if (other.hasCoinChange) setCoinChange(other.coinChange);
    if (other.hasMemberDay) setMemberDay(other.memberDay);
    if (other.hasMemberDate) setMemberDate(other.memberDate);
    if (other.hasBlueMemberDay) setBlueMemberDay(other.blueMemberDay);
    if (other.hasBlueMemberDate) setBlueMemberDate(other.blueMemberDate);
    return this;
  }

  @Override
  public UserBalanceBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setBean(input.readInt64()); break;
        case 16: setCoin(input.readInt64()); break;
        case 24: setCoinChange(input.readInt64()); break;
        case 32: setMemberDay(input.readInt64()); break;
        case 40: setMemberDate(input.readInt64()); break;
        case 48: setBlueMemberDay(input.readInt64()); break;
        case 56: setBlueMemberDate(input.readInt64()); break;
      }
    }
  }

  public UserBalance build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public UserBalance buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    UserBalance returnMe = result;
    result = null;
    return returnMe;
  }
}
