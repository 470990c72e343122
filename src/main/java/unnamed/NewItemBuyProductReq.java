package unnamed;

import java.io.IOException;

/**
 * Generated message (issues 5/6). Field numbers, fixed: 1 channelId, 2 extraInfo, 3 productId, 4 remark, 5 payType, 6 payChannel, 7 isReduceStock, 8 reduceLimit, 9 skipCheck, 10 accountList, 11 accountName, 12 platformId, 13 clientVersion, 14 packageName, 15 sourceId, 16 userId, 17 productItem.
 */
public final class NewItemBuyProductReq extends BaseUiView {

  private static final NewItemBuyProductReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NewItemBuyProductReq();
    ProtoInit.init();
  }

  boolean hasChannelId;
  String channelId = "";
  boolean hasExtraInfo;
  String extraInfo = "";
  boolean hasProductId;
  String productId = "";
  boolean hasRemark;
  String remark = "";
  boolean hasPayType;
  int payType = 0;
  boolean hasPayChannel;
  int payChannel = 0;
  boolean hasIsReduceStock;
  int isReduceStock = 0;
  boolean hasReduceLimit;
  int reduceLimit = 0;
  boolean hasSkipCheck;
  int skipCheck = 0;
  boolean hasAccountList;
  List<String> accountList = List<String>.getDefaultInstance();
  boolean hasAccountName;
  String accountName = "";
  boolean hasPlatformId;
  String platformId = "";
  boolean hasClientVersion;
  String clientVersion = "";
  boolean hasPackageName;
  String packageName = "";
  boolean hasSourceId;
  String sourceId = "";
  boolean hasUserId;
  String userId = "";
  boolean hasProductItem;
  int productItem = 0;

  private int memoizedSize = -1;

  NewItemBuyProductReq() {
  }

  public static NewItemBuyProductReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static NewItemBuyProductReqBuilder newBuilder() {
    return NewItemBuyProductReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasChannelId) size += ProtoWriter.computeStringSize(1, channelId);
    if (hasExtraInfo) size += ProtoWriter.computeStringSize(2, extraInfo);
    if (hasProductId) size += ProtoWriter.computeStringSize(3, productId);
    if (hasRemark) size += ProtoWriter.computeStringSize(4, remark);
    if (hasPayType) size += ProtoWriter.computeInt32Size(5, payType);
    if (hasPayChannel) size += ProtoWriter.computeInt32Size(6, payChannel);
    if (hasIsReduceStock) size += ProtoWriter.computeInt32Size(7, isReduceStock);
    if (hasReduceLimit) size += ProtoWriter.computeInt32Size(8, reduceLimit);
    if (hasSkipCheck) size += ProtoWriter.computeInt32Size(9, skipCheck);
    if (hasAccountList) size += ProtoWriter.computeMessageSize(10, accountList);
    if (hasAccountName) size += ProtoWriter.computeStringSize(11, accountName);
    if (hasPlatformId) size += ProtoWriter.computeStringSize(12, platformId);
    if (hasClientVersion) size += ProtoWriter.computeStringSize(13, clientVersion);
    if (hasPackageName) size += ProtoWriter.computeStringSize(14, packageName);
    if (hasSourceId) size += ProtoWriter.computeStringSize(15, sourceId);
    if (hasUserId) size += ProtoWriter.computeStringSize(16, userId);
    if (hasProductItem) size += ProtoWriter.computeInt32Size(17, productItem);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasChannelId) output.writeString(1, channelId);
    if (hasExtraInfo) output.writeString(2, extraInfo);
    if (hasProductId) output.writeString(3, productId);
    if (hasRemark) output.writeString(4, remark);
    if (hasPayType) output.writeInt32(5, payType);
    if (hasPayChannel) output.writeInt32(6, payChannel);
    if (hasIsReduceStock) output.writeInt32(7, isReduceStock);
    if (hasReduceLimit) output.writeInt32(8, reduceLimit);
    if (hasSkipCheck) output.writeInt32(9, skipCheck);
    if (hasAccountList) output.writeMessage(10, accountList);
    if (hasAccountName) output.writeString(11, accountName);
    if (hasPlatformId) output.writeString(12, platformId);
    if (hasClientVersion) output.writeString(13, clientVersion);
    if (hasPackageName) output.writeString(14, packageName);
    if (hasSourceId) output.writeString(15, sourceId);
    if (hasUserId) output.writeString(16, userId);
    if (hasProductItem) output.writeInt32(17, productItem);
  }

  public boolean hasChannelId() { return hasChannelId; }
  public String getChannelId() { return channelId; }
  public boolean hasExtraInfo() { return hasExtraInfo; }
  public String getExtraInfo() { return extraInfo; }
  public boolean hasProductId() { return hasProductId; }
  public String getProductId() { return productId; }
  public boolean hasRemark() { return hasRemark; }
  public String getRemark() { return remark; }
  public boolean hasPayType() { return hasPayType; }
  public int getPayType() { return payType; }
  public boolean hasPayChannel() { return hasPayChannel; }
  public int getPayChannel() { return payChannel; }
  public boolean hasIsReduceStock() { return hasIsReduceStock; }
  public int getIsReduceStock() { return isReduceStock; }
  public boolean hasReduceLimit() { return hasReduceLimit; }
  public int getReduceLimit() { return reduceLimit; }
  public boolean hasSkipCheck() { return hasSkipCheck; }
  public int getSkipCheck() { return skipCheck; }
  public boolean hasAccountList() { return hasAccountList; }
  public List<String> getAccountList() { return accountList; }
  public boolean hasAccountName() { return hasAccountName; }
  public String getAccountName() { return accountName; }
  public boolean hasPlatformId() { return hasPlatformId; }
  public String getPlatformId() { return platformId; }
  public boolean hasClientVersion() { return hasClientVersion; }
  public String getClientVersion() { return clientVersion; }
  public boolean hasPackageName() { return hasPackageName; }
  public String getPackageName() { return packageName; }
  public boolean hasSourceId() { return hasSourceId; }
  public String getSourceId() { return sourceId; }
  public boolean hasUserId() { return hasUserId; }
  public String getUserId() { return userId; }
  public boolean hasProductItem() { return hasProductItem; }
  public int getProductItem() { return productItem; }
}
