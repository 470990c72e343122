package unnamed;

/** Builder for NewItemOperateReq (generated, issues 5/6): setters fill one NewItemOperateReq, which buildPartial hands out. */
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
  public NewItemOperateReqBuilder setAccountName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountName = true;
    result.accountName = value;
    return this;
  }
  public NewItemOperateReqBuilder setGoods(String value) {
    if (value == null) throw new NullPointerException();
    result.hasGoods = true;
    result.goods = value;
    return this;
  }

  public NewItemOperateReqBuilder mergeFrom(NewItemOperateReq other) {
    if (other == NewItemOperateReq.getDefaultInstance()) return this;
    if (other.hasPhoneNumber()) setPhoneNumber(other.getPhoneNumber());
    if (other.hasChannelId()) setChannelId(other.getChannelId());
    if (other.hasVersionName()) setVersionName(other.getVersionName());
    if (other.hasPackageName()) setPackageName(other.getPackageName());
    if (other.hasSubscriberId()) setSubscriberId(other.getSubscriberId());
    if (other.hasAppId()) setAppId(other.getAppId());
    if (other.hasItemShareCode()) setItemShareCode(other.getItemShareCode());
    if (other.hasItemKey()) setItemKey(other.getItemKey());
    if (other.hasOperation()) setOperation(other.getOperation());
    if (other.hasObjectUin()) setObjectUin(other.getObjectUin());
    if (other.hasWishUseOrder()) setWishUseOrder(other.getWishUseOrder());
    if (other.hasGoodsCount()) setGoodsCount(other.getGoodsCount());
    if (other.hasTimesPerDay()) setTimesPerDay(other.getTimesPerDay());
    if (other.hasAccountName()) setAccountName(other.getAccountName());
    if (other.hasGoods()) setGoods(other.getGoods());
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
        case 10: setPhoneNumber(input.readString()); break;
        case 18: setChannelId(input.readString()); break;
        case 26: setVersionName(input.readString()); break;
        case 34: setPackageName(input.readString()); break;
        case 42: setSubscriberId(input.readString()); break;
        case 50: setAppId(input.readString()); break;
        case 58: setItemShareCode(input.readString()); break;
        case 66: setItemKey(input.readString()); break;
        case 72: setOperation(input.readInt32()); break;
        case 82: setObjectUin(input.readString()); break;
        case 88: setWishUseOrder(input.readInt64()); break;
        case 96: setGoodsCount(input.readInt32()); break;
        case 104: setTimesPerDay(input.readInt32()); break;
        case 114: setAccountName(input.readString()); break;
        case 122: setGoods(input.readString()); break;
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
