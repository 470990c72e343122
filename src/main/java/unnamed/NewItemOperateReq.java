package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 accountName, 2 phoneNumber, 3 channelId, 4 versionName, 5 packageName, 6 subscriberId, 7 appId, 8 itemShareCode, 9 itemKey, 10 operation, 11 objectUin, 12 wishUseOrder, 13 goodsCount, 14 timesPerDay, 15 goods.
 */
public final class NewItemOperateReq extends BaseUiView {

  private static final NewItemOperateReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NewItemOperateReq();
    ProtoInit.init();
  }

  boolean hasAccountName;
  String accountName = "";
  boolean hasPhoneNumber;
  String phoneNumber = "";
  boolean hasChannelId;
  String channelId = "";
  boolean hasVersionName;
  String versionName = "";
  boolean hasPackageName;
  String packageName = "";
  boolean hasSubscriberId;
  String subscriberId = "";
  boolean hasAppId;
  String appId = "";
  boolean hasItemShareCode;
  String itemShareCode = "";
  boolean hasItemKey;
  String itemKey = "";
  boolean hasOperation;
  int operation = 0;
  boolean hasObjectUin;
  String objectUin = "";
  boolean hasWishUseOrder;
  long wishUseOrder = 0L;
  boolean hasGoodsCount;
  int goodsCount = 0;
  boolean hasTimesPerDay;
  int timesPerDay = 0;
  boolean hasGoods;
  GoodsObj goods = GoodsObj.getDefaultInstance();

  private int memoizedSize = -1;

  NewItemOperateReq() {
  }

  public static NewItemOperateReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static NewItemOperateReqBuilder newBuilder() {
    return NewItemOperateReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasAccountName) size += ProtoWriter.computeStringSize(1, accountName);
    if (hasPhoneNumber) size += ProtoWriter.computeStringSize(2, phoneNumber);
    if (hasChannelId) size += ProtoWriter.computeStringSize(3, channelId);
    if (hasVersionName) size += ProtoWriter.computeStringSize(4, versionName);
    if (hasPackageName) size += ProtoWriter.computeStringSize(5, packageName);
    if (hasSubscriberId) size += ProtoWriter.computeStringSize(6, subscriberId);
    if (hasAppId) size += ProtoWriter.computeStringSize(7, appId);
    if (hasItemShareCode) size += ProtoWriter.computeStringSize(8, itemShareCode);
    if (hasItemKey) size += ProtoWriter.computeStringSize(9, itemKey);
    if (hasOperation) size += ProtoWriter.computeInt32Size(10, operation);
    if (hasObjectUin) size += ProtoWriter.computeStringSize(11, objectUin);
    if (hasWishUseOrder) size += ProtoWriter.computeInt64Size(12, wishUseOrder);
    if (hasGoodsCount) size += ProtoWriter.computeInt32Size(13, goodsCount);
    if (hasTimesPerDay) size += ProtoWriter.computeInt32Size(14, timesPerDay);
    if (hasGoods) size += ProtoWriter.computeMessageSize(15, goods);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasAccountName) output.writeString(1, accountName);
    if (hasPhoneNumber) output.writeString(2, phoneNumber);
    if (hasChannelId) output.writeString(3, channelId);
    if (hasVersionName) output.writeString(4, versionName);
    if (hasPackageName) output.writeString(5, packageName);
    if (hasSubscriberId) output.writeString(6, subscriberId);
    if (hasAppId) output.writeString(7, appId);
    if (hasItemShareCode) output.writeString(8, itemShareCode);
    if (hasItemKey) output.writeString(9, itemKey);
    if (hasOperation) output.writeInt32(10, operation);
    if (hasObjectUin) output.writeString(11, objectUin);
    if (hasWishUseOrder) output.writeInt64(12, wishUseOrder);
    if (hasGoodsCount) output.writeInt32(13, goodsCount);
    if (hasTimesPerDay) output.writeInt32(14, timesPerDay);
    if (hasGoods) output.writeMessage(15, goods);
  }

  public boolean hasAccountName() { return hasAccountName; }
  public String getAccountName() { return accountName; }
  public boolean hasPhoneNumber() { return hasPhoneNumber; }
  public String getPhoneNumber() { return phoneNumber; }
  public boolean hasChannelId() { return hasChannelId; }
  public String getChannelId() { return channelId; }
  public boolean hasVersionName() { return hasVersionName; }
  public String getVersionName() { return versionName; }
  public boolean hasPackageName() { return hasPackageName; }
  public String getPackageName() { return packageName; }
  public boolean hasSubscriberId() { return hasSubscriberId; }
  public String getSubscriberId() { return subscriberId; }
  public boolean hasAppId() { return hasAppId; }
  public String getAppId() { return appId; }
  public boolean hasItemShareCode() { return hasItemShareCode; }
  public String getItemShareCode() { return itemShareCode; }
  public boolean hasItemKey() { return hasItemKey; }
  public String getItemKey() { return itemKey; }
  public boolean hasOperation() { return hasOperation; }
  public int getOperation() { return operation; }
  public boolean hasObjectUin() { return hasObjectUin; }
  public String getObjectUin() { return objectUin; }
  public boolean hasWishUseOrder() { return hasWishUseOrder; }
  public long getWishUseOrder() { return wishUseOrder; }
  public boolean hasGoodsCount() { return hasGoodsCount; }
  public int getGoodsCount() { return goodsCount; }
  public boolean hasTimesPerDay() { return hasTimesPerDay; }
  public int getTimesPerDay() { return timesPerDay; }
  public boolean hasGoods() { return hasGoods; }
  public GoodsObj getGoods() { return goods; }
}
