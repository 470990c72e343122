package unnamed;

/** Builder for UserBalance (generated, issues 5/6): setters fill one UserBalance, which buildPartial hands out. */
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

  public UserBalanceBuilder setBean(int value) {
    result.hasBean = true;
    result.bean = value;
    return this;
  }
  public UserBalanceBuilder setCoin(int value) {
    result.hasCoin = true;
    result.coin = value;
    return this;
  }
  public UserBalanceBuilder setCoinChange(int value) {
    result.hasCoinChange = true;
    result.coinChange = value;
    return this;
  }
  public UserBalanceBuilder setMemberDay(int value) {
    result.hasMemberDay = true;
    result.memberDay = value;
    return this;
  }
  public UserBalanceBuilder setMemberDate(String value) {
    if (value == null) throw new NullPointerException();
    result.hasMemberDate = true;
    result.memberDate = value;
    return this;
  }
  public UserBalanceBuilder setBlueMemberDay(int value) {
    result.hasBlueMemberDay = true;
    result.blueMemberDay = value;
    return this;
  }
  public UserBalanceBuilder setBlueMemberDate(String value) {
    if (value == null) throw new NullPointerException();
    result.hasBlueMemberDate = true;
    result.blueMemberDate = value;
    return this;
  }

  public UserBalanceBuilder mergeFrom(UserBalance other) {
    if (other == UserBalance.getDefaultInstance()) return this;
    if (other.hasBean()) setBean(other.getBean());
    if (other.hasCoin()) setCoin(other.getCoin());
    if (other.hasCoinChange()) setCoinChange(other.getCoinChange());
    if (other.hasMemberDay()) setMemberDay(other.getMemberDay());
    if (other.hasMemberDate()) setMemberDate(other.getMemberDate());
    if (other.hasBlueMemberDay()) setBlueMemberDay(other.getBlueMemberDay());
    if (other.hasBlueMemberDate()) setBlueMemberDate(other.getBlueMemberDate());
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
        case 8: setBean(input.readInt32()); break;
        case 16: setCoin(input.readInt32()); break;
        case 24: setCoinChange(input.readInt32()); break;
        case 32: setMemberDay(input.readInt32()); break;
        case 42: setMemberDate(input.readString()); break;
        case 48: setBlueMemberDay(input.readInt32()); break;
        case 58: setBlueMemberDate(input.readString()); break;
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
