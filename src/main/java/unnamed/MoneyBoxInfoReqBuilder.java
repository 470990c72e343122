package unnamed;

/** Builder for MoneyBoxInfoReq (generated): setters fill one MoneyBoxInfoReq, which buildPartial hands out. */
public final class MoneyBoxInfoReqBuilder extends PrototypeBase {
  private MoneyBoxInfoReq result;

  private MoneyBoxInfoReqBuilder() {}

  static MoneyBoxInfoReqBuilder create() {
    MoneyBoxInfoReqBuilder builder = new MoneyBoxInfoReqBuilder();
    builder.result = new MoneyBoxInfoReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public MoneyBoxInfoReqBuilder setAccountName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountName = true;
    result.accountName = value;
    return this;
  }

  public MoneyBoxInfoReqBuilder mergeFrom(MoneyBoxInfoReq other) {
    if (other == MoneyBoxInfoReq.getDefaultInstance()) return this;
    if (other.hasAccountName) setAccountName(other.accountName);
    return this;
  }

  @Override
  public MoneyBoxInfoReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setAccountName(input.readString()); break;
      }
    }
  }

  public MoneyBoxInfoReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public MoneyBoxInfoReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    MoneyBoxInfoReq returnMe = result;
    result = null;
    return returnMe;
  }
}
