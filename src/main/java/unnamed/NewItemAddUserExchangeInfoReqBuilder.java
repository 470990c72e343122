package unnamed;

/** Builder for NewItemAddUserExchangeInfoReq (generated): setters fill one NewItemAddUserExchangeInfoReq, which buildPartial hands out. */
public final class NewItemAddUserExchangeInfoReqBuilder extends PrototypeBase {
  private NewItemAddUserExchangeInfoReq result;

  private NewItemAddUserExchangeInfoReqBuilder() {}

  static NewItemAddUserExchangeInfoReqBuilder create() {
    NewItemAddUserExchangeInfoReqBuilder builder = new NewItemAddUserExchangeInfoReqBuilder();
    builder.result = new NewItemAddUserExchangeInfoReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public NewItemAddUserExchangeInfoReqBuilder setItemId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasItemId = true;
    result.itemId = value;
    return this;
  }
  public NewItemAddUserExchangeInfoReqBuilder setRequestType(int value) {
    result.hasRequestType = true;
    result.requestType = value;
    return this;
  }
  public NewItemAddUserExchangeInfoReqBuilder setExchangeInfo(ExchangeUserInfo value) {
    if (value == null) throw new NullPointerException();
    result.hasExchangeInfo = true;
    result.exchangeInfo = value;
    return this;
  }
  public NewItemAddUserExchangeInfoReqBuilder setChannelId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasChannelId = true;
    result.channelId = value;
    return this;
  }
  public NewItemAddUserExchangeInfoReqBuilder setClientVersion(String value) {
    if (value == null) throw new NullPointerException();
    result.hasClientVersion = true;
    result.clientVersion = value;
    return this;
  }
  public NewItemAddUserExchangeInfoReqBuilder setPackageName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasPackageName = true;
    result.packageName = value;
    return this;
  }

  public NewItemAddUserExchangeInfoReqBuilder mergeFrom(NewItemAddUserExchangeInfoReq other) {
    if (other == NewItemAddUserExchangeInfoReq.getDefaultInstance()) return this;
    if (other.hasItemId) setItemId(other.itemId);
    if (other.hasRequestType) setRequestType(other.requestType);
    if (other.hasExchangeInfo) setExchangeInfo(other.exchangeInfo);
    if (other.hasChannelId) setChannelId(other.channelId);
    if (other.hasClientVersion) setClientVersion(other.clientVersion);
    if (other.hasPackageName) setPackageName(other.packageName);
    return this;
  }

  @Override
  public NewItemAddUserExchangeInfoReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setItemId(input.readString()); break;
        case 16: setRequestType(input.readInt32()); break;
        case 26: { ExchangeUserInfoBuilder sb = ExchangeUserInfo.newBuilder(); input.readMessage(sb, reg); setExchangeInfo(sb.buildPartial()); break; }
        case 34: setChannelId(input.readString()); break;
        case 42: setClientVersion(input.readString()); break;
        case 50: setPackageName(input.readString()); break;
      }
    }
  }

  public NewItemAddUserExchangeInfoReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public NewItemAddUserExchangeInfoReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    NewItemAddUserExchangeInfoReq returnMe = result;
    result = null;
    return returnMe;
  }
}
