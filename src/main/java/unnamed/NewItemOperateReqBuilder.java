package unnamed;

/** Builder for NewItemOperateReq (generated): setters fill one NewItemOperateReq, which buildPartial hands out. */
public final class NewItemOperateReqBuilder extends PrototypeBase {
  private NewItemOperateReq result;

  private NewItemOperateReqBuilder() {}

  static NewItemOperateReqBuilder create() {
    NewItemOperateReqBuilder builder = new NewItemOperateReqBuilder();
    builder.result = new NewItemOperateReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public NewItemOperateReqBuilder setAccountName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountName = true;
    result.accountName = value;
    return this;
  }
  public NewItemOperateReqBuilder setPhoneNumber(String value) {
    if (value == null) throw new NullPointerException();
    result.hasPhoneNumber = true;
    result.phoneNumber = value;
    return this;
  }
  public NewItemOperateReqBuilder setChannelId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasChannelId = true;
    result.channelId = value;
    return this;
  }
  public NewItemOperateReqBuilder setVersionName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasVersionName = true;
    result.versionName = value;
    return this;
  }
  public NewItemOperateReqBuilder setPackageName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasPackageName = true;
    result.packageName = value;
    return this;
  }
  public NewItemOperateReqBuilder setSubscriberId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasSubscriberId = true;
    result.subscriberId = value;
    return this;
  }
  public NewItemOperateReqBuilder setAppId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAppId = true;
    result.appId = value;
    return this;
  }
  public NewItemOperateReqBuilder setItemShareCode(String value) {
    if (value == null) throw new NullPointerException();
    result.hasItemShareCode = true;
    result.itemShareCode = value;
    return this;
  }
  public NewItemOperateReqBuilder setItemKey(String value) {
    if (value == null) throw new NullPointerException();
    result.hasItemKey = true;
    result.itemKey = value;
    return this;
  }
  public NewItemOperateReqBuilder setOperation(int value) {
    result.hasOperation = true;
    result.operation = value;
    return this;
  }
  public NewItemOperateReqBuilder setObjectUin(String value) {
    if (value == null) throw new NullPointerException();
    result.hasObjectUin = true;
    result.objectUin = value;
    return this;
  }
  public NewItemOperateReqBuilder setWishUseOrder(long value) {
    result.hasWishUseOrder = true;
    result.wishUseOrder = value;
    return this;
  }
  public NewItemOperateReqBuilder setGoodsCount(int value) {
    result.hasGoodsCount = true;
    result.goodsCount = value;
    return this;
  }
  public NewItemOperateReqBuilder setTimesPerDay(int value) {
    result.hasTimesPerDay = true;
    result.timesPerDay = value;
    return this;
  }
  public NewItemOperateReqBuilder setGoods(GoodsObj value) {
    if (value == null) throw new NullPointerException();
    result.hasGoods = true;
    result.goods = value;
    return this;
  }

  public NewItemOperateReqBuilder mergeFrom(NewItemOperateReq other) {
    if (other == NewItemOperateReq.getDefaultInstance()) return this;
    if (other.hasAccountName) setAccountName(other.accountName);
    if (other.hasPhoneNumber) setPhoneNumber(other.phoneNumber);
    if (other.hasChannelId) setChannelId(other.channelId);
    if (other.hasVersionName) setVersionName(other.versionName);
    if (other.hasPackageName) setPackageName(other.packageName);
    if (other.hasSubscriberId) setSubscriberId(other.subscriberId);
    if (other.hasAppId) setAppId(other.appId);
    if (other.hasItemShareCode) setItemShareCode(other.itemShareCode);
    if (other.hasItemKey) setItemKey(other.itemKey);
    if (other.hasOperation) setOperation(other.operation);
    if (other.hasObjectUin) setObjectUin(other.objectUin);
    if (other.hasWishUseOrder) setWishUseOrder(other.wishUseOrder);
    if (other.hasGoodsCount) setGoodsCount(other.goodsCount);
    if (other.hasTimesPerDay) setTimesPerDay(other.timesPerDay);
    if (other.hasGoods) setGoods(other.goods);
    return this;
  }

  @Override
  public NewItemOperateReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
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
        case 66: setItemShareCode(input.readString()); break;
        case 74: setItemKey(input.readString()); break;
        case 80: setOperation(input.readInt32()); break;
        case 90: setObjectUin(input.readString()); break;
        case 96: setWishUseOrder(input.readInt64()); break;
        case 104: setGoodsCount(input.readInt32()); break;
        case 112: setTimesPerDay(input.readInt32()); break;
        case 122: { GoodsObjBuilder sb = GoodsObj.newBuilder(); input.readMessage(sb, reg); setGoods(sb.buildPartial()); break; }
      }
    }
  }

  public NewItemOperateReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public NewItemOperateReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    NewItemOperateReq returnMe = result;
    result = null;
    return returnMe;
  }
}
