package unnamed;

import java.io.IOException;

/**
 * Generated message (issues 5/6). Field numbers, fixed: 1 phoneNumber, 2 channelId, 3 versionName, 4 packageName, 5 subscriberId, 6 appId, 7 itemShareCode, 8 itemKey, 9 operation, 10 objectUin, 11 wishUseOrder, 12 goodsCount, 13 timesPerDay, 14 accountName, 15 goods.
 */
public final class NewItemOperateReq extends BaseUiView {

  private static final NewItemOperateReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NewItemOperateReq();
    ProtoInit.init();
  }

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
  boolean hasAccountName;
  String accountName = "";
  boolean hasGoods;
  String goods = "";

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
    if (hasPhoneNumber) size += ProtoWriter.computeStringSize(1, phoneNumber);
    if (hasChannelId) size += ProtoWriter.computeStringSize(2, channelId);
    if (hasVersionName) size += ProtoWriter.computeStringSize(3, versionName);
    if (hasPackageName) size += ProtoWriter.computeStringSize(4, packageName);
    if (hasSubscriberId) size += ProtoWriter.computeStringSize(5, subscriberId);
    if (hasAppId) size += ProtoWriter.computeStringSize(6, appId);
    if (hasItemShareCode) size += ProtoWriter.computeStringSize(7, itemShareCode);
    if (hasItemKey) size += ProtoWriter.computeStringSize(8, itemKey);
    if (hasOperation) size += ProtoWriter.computeInt32Size(9, operation);
    if (hasObjectUin) size += ProtoWriter.computeStringSize(10, objectUin);
    if (hasWishUseOrder) size += ProtoWriter.computeInt64Size(11, wishUseOrder);
    if (hasGoodsCount) size += ProtoWriter.computeInt32Size(12, goodsCount);
    if (hasTimesPerDay) size += ProtoWriter.computeInt32Size(13, timesPerDay);
    if (hasAccountName) size += ProtoWriter.computeStringSize(14, accountName);
    if (hasGoods) size += ProtoWriter.computeStringSize(15, goods);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasPhoneNumber) output.writeString(1, phoneNumber);
    if (hasChannelId) output.writeString(2, channelId);
    if (hasVersionName) output.writeString(3, versionName);
    if (hasPackageName) output.writeString(4, packageName);
    if (hasSubscriberId) output.writeString(5, subscriberId);
    if (hasAppId) output.writeString(6, appId);
    if (hasItemShareCode) output.writeString(7, itemShareCode);
    if (hasItemKey) output.writeString(8, itemKey);
    if (hasOperation) output.writeInt32(9, operation);
    if (hasObjectUin) output.writeString(10, objectUin);
    if (hasWishUseOrder) output.writeInt64(11, wishUseOrder);
    if (hasGoodsCount) output.writeInt32(12, goodsCount);
    if (hasTimesPerDay) output.writeInt32(13, timesPerDay);
    if (hasAccountName) output.writeString(14, accountName);
    if (hasGoods) output.writeString(15, goods);
  }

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
  public boolean hasAccountName() { return hasAccountName; }
  public String getAccountName() { return accountName; }
  public boolean hasGoods() { return hasGoods; }
  public String getGoods() { return goods; }
}
