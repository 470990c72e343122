package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for NewItemBuyProductReq (generated): setters fill one NewItemBuyProductReq, which buildPartial hands out. */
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
  public NewItemBuyProductReqBuilder setChannelId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasChannelId = true;
    result.channelId = value;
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
  public NewItemBuyProductReqBuilder setProductItem(BuyProductItem value) {
    if (value == null) throw new NullPointerException();
    result.hasProductItem = true;
    result.productItem = value;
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
  public NewItemBuyProductReqBuilder addAccount(String value) {
    if (value == null) throw new NullPointerException();
    if (result.account.isEmpty()) result.account = new ArrayList<String>();
    result.account.add(value);
    return this;
  }
  public NewItemBuyProductReqBuilder setAccountList(java.util.List<String> values) {
    result.account = new ArrayList<String>();
    addAll(values, result.account);
    return this;
  }

  public NewItemBuyProductReqBuilder mergeFrom(NewItemBuyProductReq other) {
    if (other == NewItemBuyProductReq.getDefaultInstance()) return this;
    if (other.hasAccountName) setAccountName(other.accountName);
    if (other.hasPlatformId) setPlatformId(other.platformId);
    if (other.hasChannelId) setChannelId(other.channelId);
    if (other.hasClientVersion) setClientVersion(other.clientVersion);
    if (other.hasPackageName) setPackageName(other.packageName);
    if (other.hasSourceId) setSourceId(other.sourceId);
    if (other.hasUserId) setUserId(other.userId);
    if (other.hasExtraInfo) setExtraInfo(other.extraInfo);
    if (other.hasProductId) setProductId(other.productId);
    if (other.hasRemark) setRemark(other.remark);
    if (other.hasPayType) setPayType(other.payType);
    if (other.hasPayChannel) setPayChannel(other.payChannel);
    if (other.hasProductItem) setProductItem(other.productItem);
    if (other.hasIsReduceStock) setIsReduceStock(other.isReduceStock);
    if (other.hasReduceLimit) setReduceLimit(other.reduceLimit);
    if (other.hasSkipCheck) setSkipCheck(other.skipCheck);
    if (!other.account.isEmpty()) {
      if (result.account.isEmpty()) result.account = new ArrayList<String>();
      result.account.addAll(other.account);
    }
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
        case 10: setAccountName(input.readString()); break;
        case 18: setPlatformId(input.readString()); break;
        case 26: setChannelId(input.readString()); break;
        case 34: setClientVersion(input.readString()); break;
        case 42: setPackageName(input.readString()); break;
        case 50: setSourceId(input.readString()); break;
        case 58: setUserId(input.readString()); break;
        case 66: setExtraInfo(input.readString()); break;
        case 74: setProductId(input.readString()); break;
        case 82: setRemark(input.readString()); break;
        case 88: setPayType(input.readInt32()); break;
        case 96: setPayChannel(input.readInt32()); break;
        case 106: { BuyProductItemBuilder sb = BuyProductItem.newBuilder(); input.readMessage(sb, reg); setProductItem(sb.buildPartial()); break; }
        case 112: setIsReduceStock(input.readInt32()); break;
        case 120: setReduceLimit(input.readInt32()); break;
        case 128: setSkipCheck(input.readInt32()); break;
        case 138: addAccount(input.readString()); break;
      }
    }
  }

  public NewItemBuyProductReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public NewItemBuyProductReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.account != Collections.EMPTY_LIST) result.account = Collections.unmodifiableList(result.account);
    NewItemBuyProductReq returnMe = result;
    result = null;
    return returnMe;
  }
}
