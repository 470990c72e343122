package unnamed;

/** Builder for ExchangeReceiver (generated): setters fill one ExchangeReceiver, which buildPartial hands out. */
public final class ExchangeReceiverBuilder extends PrototypeBase {
  private ExchangeReceiver result;

  private ExchangeReceiverBuilder() {}

  static ExchangeReceiverBuilder create() {
    ExchangeReceiverBuilder builder = new ExchangeReceiverBuilder();
    builder.result = new ExchangeReceiver();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public ExchangeReceiverBuilder setName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasName = true;
    result.name = value;
    return this;
  }
  public ExchangeReceiverBuilder setPhone(String value) {
    if (value == null) throw new NullPointerException();
    result.hasPhone = true;
    result.phone = value;
    return this;
  }
  public ExchangeReceiverBuilder setAddress(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAddress = true;
    result.address = value;
    return this;
  }
  public ExchangeReceiverBuilder setPostCode(String value) {
    if (value == null) throw new NullPointerException();
    result.hasPostCode = true;
    result.postCode = value;
    return this;
  }
  public ExchangeReceiverBuilder setRemark(String value) {
    if (value == null) throw new NullPointerException();
    result.hasRemark = true;
    result.remark = value;
    return this;
  }
  public ExchangeReceiverBuilder setUpdateTime(String value) {
    if (value == null) throw new NullPointerException();
    result.hasUpdateTime = true;
    result.updateTime = value;
    return this;
  }

  public ExchangeReceiverBuilder mergeFrom(ExchangeReceiver other) {
    if (other == ExchangeReceiver.getDefaultInstance()) return this;
    if (other.hasName) setName(other.name);
    if (other.hasPhone) setPhone(other.phone);
    if (other.hasAddress) setAddress(other.address);
    if (other.hasPostCode) setPostCode(other.postCode);
    if (other.hasRemark) setRemark(other.remark);
    if (other.hasUpdateTime) setUpdateTime(other.updateTime);
    return this;
  }

  @Override
  public ExchangeReceiverBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setName(input.readString()); break;
        case 18: setPhone(input.readString()); break;
        case 26: setAddress(input.readString()); break;
        case 34: setPostCode(input.readString()); break;
        case 42: setRemark(input.readString()); break;
        case 50: setUpdateTime(input.readString()); break;
      }
    }
  }

  public ExchangeReceiver build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public ExchangeReceiver buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    ExchangeReceiver returnMe = result;
    result = null;
    return returnMe;
  }
}
