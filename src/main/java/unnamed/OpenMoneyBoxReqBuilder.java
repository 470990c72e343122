package unnamed;

/** Builder for OpenMoneyBoxReq (generated): setters fill one OpenMoneyBoxReq, which buildPartial hands out. */
public final class OpenMoneyBoxReqBuilder extends PrototypeBase {
  private OpenMoneyBoxReq result;

  private OpenMoneyBoxReqBuilder() {}

  static OpenMoneyBoxReqBuilder create() {
    OpenMoneyBoxReqBuilder builder = new OpenMoneyBoxReqBuilder();
    builder.result = new OpenMoneyBoxReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public OpenMoneyBoxReqBuilder setAccountName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountName = true;
    result.accountName = value;
    return this;
  }
  public OpenMoneyBoxReqBuilder setCoin(long value) {
    result.hasCoin = true;
    result.coin = value;
    return this;
  }
  public OpenMoneyBoxReqBuilder setMoney(int value) {
    result.hasMoney = true;
    result.money = value;
    return this;
  }

  public OpenMoneyBoxReqBuilder mergeFrom(OpenMoneyBoxReq other) {
    if (other == OpenMoneyBoxReq.getDefaultInstance()) return this;
    if (other.hasAccountName) setAccountName(other.accountName);
    if (other.hasCoin) setCoin(other.coin);
    if (other.hasMoney) setMoney(other.money);
    return this;
  }

  @Override
  public OpenMoneyBoxReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setAccountName(input.readString()); break;
        case 16: setCoin(input.readInt64()); break;
        case 24: setMoney(input.readInt32()); break;
      }
    }
  }

  public OpenMoneyBoxReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public OpenMoneyBoxReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    OpenMoneyBoxReq returnMe = result;
    result = null;
    return returnMe;
  }
}
