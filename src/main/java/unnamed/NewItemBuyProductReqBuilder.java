package unnamed;

/** Builder for NewItemBuyProductReq (generated, issues 5/6): setters fill one NewItemBuyProductReq, which buildPartial hands out. */
public final class NewItemBuyProductReqBuilder extends PrototypeBase {
  private NewItemBuyProductReq result;

  private NewItemBuyProductReqBuilder() {}

  static NewItemBuyProductReqBuilder create() {
    NewItemBuyProductReqBuilder builder = new NewItemBuyProductReqBuilder();
    builder.result = new NewItemBuyProductReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public NewItemBuyProductReqBuilder setChannelId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasChannelId = true;
    result.channelId = value;
    return this;
  }
  public NewItemBuyProductReqBuilder setExtraInfo(String value) {
    if (value == null) throw new NullPointerException();
    result.hasExtraInfo = true;
    result.extraInfo = value;
    return this;
  }
  public NewItemBuyProductReqBuilder setProductId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasProductId = true;
    result.productId = value;
    return this;
  }
  public NewItemBuyProductReqBuilder setRemark(String value) {
    if (value == null) throw new NullPointerException();
    result.hasRemark = true;
    result.remark = value;
    return this;
  }
  public NewItemBuyProductReqBuilder setPayType(int value) {
    result.hasPayType = true;
    result.payType = value;
    return this;
  }
  public NewItemBuyProductReqBuilder setPayChannel(int value) {
    result.hasPayChannel = true;
    result.payChannel = value;
    return this;
  }
  public NewItemBuyProductReqBuilder setIsReduceStock(int value) {
    result.hasIsReduceStock = true;
    result.isReduceStock = value;
    return this;
  }
  public NewItemBuyProductReqBuilder setReduceLimit(int value) {
    result.hasReduceLimit = true;
    result.reduceLimit = value;
    return this;
  }
  public NewItemBuyProductReqBuilder setSkipCheck(int value) {
    result.hasSkipCheck = true;
    result.skipCheck = value;
    return this;
  }
  public NewItemBuyProductReqBuilder setAccountList(List<String> value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountList = true;
    result.accountList = value;
    return this;
  }
  public NewItemBuyProductReqBuilder setAccountName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountName = true;
    result.accountName = value;
    return this;
  }
  public NewItemBuyProductReqBuilder setPlatformId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasPlatformId = true;
    result.platformId = value;
    return this;
  }
  public NewItemBuyProductReqBuilder setClientVersion(String value) {
    if (value == null) throw new NullPointerException();
    result.hasClientVersion = true;
    result.clientVersion = value;
    return this;
  }
  public NewItemBuyProductReqBuilder setPackageName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasPackageName = true;
    result.packageName = value;
    return this;
  }
  public NewItemBuyProductReqBuilder setSourceId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasSourceId = true;
    result.sourceId = value;
    return this;
  }
  public NewItemBuyProductReqBuilder setUserId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasUserId = true;
    result.userId = value;
    return this;
  }
  public NewItemBuyProductReqBuilder setProductItem(int value) {
    result.hasProductItem = true;
    result.productItem = value;
    return this;
  }

  public NewItemBuyProductReqBuilder mergeFrom(NewItemBuyProductReq other) {
    if (other == NewItemBuyProductReq.getDefaultInstance()) return this;
    if (other.hasChannelId()) setChannelId(other.getChannelId());
    if (other.hasExtraInfo()) setExtraInfo(other.getExtraInfo());
    if (other.hasProductId()) setProductId(other.getProductId());
    if (other.hasRemark()) setRemark(other.getRemark());
    if (other.hasPayType()) setPayType(other.getPayType());
    if (other.hasPayChannel()) setPayChannel(other.getPayChannel());
    if (other.hasIsReduceStock()) setIsReduceStock(other.getIsReduceStock());
    if (other.hasReduceLimit()) setReduceLimit(other.getReduceLimit());
    if (other.hasSkipCheck()) setSkipCheck(other.getSkipCheck());
    if (other.hasAccountList()) setAccountList(other.getAccountList());
    if (other.hasAccountName()) setAccountName(other.getAccountName());
    if (other.hasPlatformId()) setPlatformId(other.getPlatformId());
    if (other.hasClientVersion()) setClientVersion(other.getClientVersion());
    if (other.hasPackageName()) setPackageName(other.getPackageName());
    if (other.hasSourceId()) setSourceId(other.getSourceId());
    if (other.hasUserId()) setUserId(other.getUserId());
    if (other.hasProductItem()) setProductItem(other.getProductItem());
    return this;
  }

  @Override
  public NewItemBuyProductReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setChannelId(input.readString()); break;
        case 18: setExtraInfo(input.readString()); break;
        case 26: setProductId(input.readString()); break;
        case 34: setRemark(input.readString()); break;
        case 40: setPayType(input.readInt32()); break;
        case 48: setPayChannel(input.readInt32()); break;
        case 56: setIsReduceStock(input.readInt32()); break;
        case 64: setReduceLimit(input.readInt32()); break;
        case 72: setSkipCheck(input.readInt32()); break;
        case 82: { List<String>Builder sb = List<String>.newBuilder(); input.readMessage(sb, reg); setAccountList(sb.buildPartial()); break; }
        case 90: setAccountName(input.readString()); break;
        case 98: setPlatformId(input.readString()); break;
        case 106: setClientVersion(input.readString()); break;
        case 114: setPackageName(input.readString()); break;
        case 122: setSourceId(input.readString()); break;
        case 130: setUserId(input.readString()); break;
        case 136: setProductItem(input.readInt32()); break;
      }
    }
  }

  public NewItemBuyProductReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public NewItemBuyProductReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    NewItemBuyProductReq returnMe = result;
    result = null;
    return returnMe;
  }
}
