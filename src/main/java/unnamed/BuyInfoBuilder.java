package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for BuyInfo (generated): setters fill one BuyInfo, which buildPartial hands out. */
public final class BuyInfoBuilder extends PrototypeBase {
  private BuyInfo result;

  private BuyInfoBuilder() {}

  static BuyInfoBuilder create() {
    BuyInfoBuilder builder = new BuyInfoBuilder();
    builder.result = new BuyInfo();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public BuyInfoBuilder setAccountName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountName = true;
    result.accountName = value;
    return this;
  }
  public BuyInfoBuilder setPhoneNumber(String value) {
    if (value == null) throw new NullPointerException();
    result.hasPhoneNumber = true;
    result.phoneNumber = value;
    return this;
  }
  public BuyInfoBuilder setChannelId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasChannelId = true;
    result.channelId = value;
    return this;
  }
  public BuyInfoBuilder setVersionName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasVersionName = true;
    result.versionName = value;
    return this;
  }
  public BuyInfoBuilder setPackageName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasPackageName = true;
    result.packageName = value;
    return this;
  }
  public BuyInfoBuilder setSubscriberId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasSubscriberId = true;
    result.subscriberId = value;
    return this;
  }
  public BuyInfoBuilder setAppId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAppId = true;
    result.appId = value;
    return this;
  }
  public BuyInfoBuilder setPayType(String value) {
    if (value == null) throw new NullPointerException();
    result.hasPayType = true;
    result.payType = value;
    return this;
  }
  public BuyInfoBuilder setProductId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasProductId = true;
    result.productId = value;
    return this;
  }
  public BuyInfoBuilder setVia(String value) {
    if (value == null) throw new NullPointerException();
    result.hasVia = true;
    result.via = value;
    return this;
  }
  public BuyInfoBuilder setOperType(int value) {
    result.hasOperType = true;
    result.operType = value;
    return this;
  }
  public BuyInfoBuilder setPurchaseFrom(int value) {
    result.hasPurchaseFrom = true;
    result.purchaseFrom = value;
    return this;
  }
  public BuyInfoBuilder setFuncFlag(int value) {
    result.hasFuncFlag = true;
    result.funcFlag = value;
    return this;
  }
  public BuyInfoBuilder setExtraType(int value) {
    result.hasExtraType = true;
    result.extraType = value;
    return this;
  }
  public BuyInfoBuilder setGoods(GoodsObj value) {
    if (value == null) throw new NullPointerException();
    result.hasGoods = true;
    result.goods = value;
    return this;
  }
  public BuyInfoBuilder addAccount(String value) {
    if (value == null) throw new NullPointerException();
    if (result.account.isEmpty()) result.account = new ArrayList<String>();
    result.account.add(value);
    return this;
  }
  public BuyInfoBuilder setAccountList(java.util.List<String> values) {
    result.account = new ArrayList<String>();
    addAll(values, result.account);
    return this;
  }

  public BuyInfoBuilder mergeFrom(BuyInfo other) {
    if (other == BuyInfo.getDefaultInstance()) return this;
    if (other.hasAccountName) setAccountName(other.accountName);
    if (other.hasPhoneNumber) setPhoneNumber(other.phoneNumber);
    if (other.hasChannelId) setChannelId(other.channelId);
    if (other.hasVersionName) setVersionName(other.versionName);
    if (other.hasPackageName) setPackageName(other.packageName);
    if (other.hasSubscriberId) setSubscriberId(other.subscriberId);
    if (other.hasAppId) setAppId(other.appId);
    if (other.hasPayType) setPayType(other.payType);
    if (other.hasProductId) setProductId(other.productId);
    if (other.hasVia) setVia(other.via);
    if (other.hasOperType) setOperType(other.operType);
    if (other.hasPurchaseFrom) setPurchaseFrom(other.purchaseFrom);
    if (other.hasFuncFlag) setFuncFlag(other.funcFlag);
    if (other.hasExtraType) setExtraType(other.extraType);
    if (other.hasGoods) setGoods(other.goods);
    if (!other.account.isEmpty()) {
      if (result.account.isEmpty()) result.account = new ArrayList<String>();
      result.account.addAll(other.account);
    }
    return this;
  }

  @Override
  public BuyInfoBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setAccountName(input.readString()); break;
        case 18: setPhoneNumber(input.readString()); break;
        case 26: setChannelId(input.readString()); break;
        case 34: setVersionName(input.readString()); break;
        case 42: setPackageName(input.readString()); break;
        case 50: setSubscriberId(input.readString()); break;
        case 58: setAppId(input.readString()); break;
        case 66: setPayType(input.readString()); break;
        case 74: setProductId(input.readString()); break;
        case 82: setVia(input.readString()); break;
        case 88: setOperType(input.readInt32()); break;
        case 96: setPurchaseFrom(input.readInt32()); break;
        case 104: setFuncFlag(input.readInt32()); break;
        case 112: setExtraType(input.readInt32()); break;
        case 122: { GoodsObjBuilder sb = GoodsObj.newBuilder(); input.readMessage(sb, reg); setGoods(sb.buildPartial()); break; }
        case 130: addAccount(input.readString()); break;
      }
    }
  }

  public BuyInfo build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public BuyInfo buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.account != Collections.EMPTY_LIST) result.account = Collections.unmodifiableList(result.account);
    BuyInfo returnMe = result;
    result = null;
    return returnMe;
  }
}
