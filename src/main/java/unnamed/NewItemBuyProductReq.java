package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message. Field numbers, fixed: 1 accountName, 2 platformId, 3 channelId, 4 clientVersion, 5 packageName, 6 sourceId, 7 userId, 8 extraInfo, 9 productId, 10 remark, 11 payType, 12 payChannel, 13 productItem, 14 isReduceStock, 15 reduceLimit, 16 skipCheck, 17 account[].
 */
public final class NewItemBuyProductReq extends BaseUiView {

  private static final NewItemBuyProductReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NewItemBuyProductReq();
    ProtoInit.init();
  }

  boolean hasAccountName;
  String accountName = "";
  boolean hasPlatformId;
  String platformId = "";
  boolean hasChannelId;
  String channelId = "";
  boolean hasClientVersion;
  String clientVersion = "";
  boolean hasPackageName;
  String packageName = "";
  boolean hasSourceId;
  String sourceId = "";
  boolean hasUserId;
  String userId = "";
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
  boolean hasProductItem;
  BuyProductItem productItem = BuyProductItem.getDefaultInstance();
  boolean hasIsReduceStock;
  int isReduceStock = 0;
  boolean hasReduceLimit;
  int reduceLimit = 0;
  boolean hasSkipCheck;
  int skipCheck = 0;
  List<String> account = Collections.emptyList();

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
    if (hasAccountName) size += ProtoWriter.computeStringSize(1, accountName);
    if (hasPlatformId) size += ProtoWriter.computeStringSize(2, platformId);
    if (hasChannelId) size += ProtoWriter.computeStringSize(3, channelId);
    if (hasClientVersion) size += ProtoWriter.computeStringSize(4, clientVersion);
    if (hasPackageName) size += ProtoWriter.computeStringSize(5, packageName);
    if (hasSourceId) size += ProtoWriter.computeStringSize(6, sourceId);
    if (hasUserId) size += ProtoWriter.computeStringSize(7, userId);
    if (hasExtraInfo) size += ProtoWriter.computeStringSize(8, extraInfo);
    if (hasProductId) size += ProtoWriter.computeStringSize(9, productId);
    if (hasRemark) size += ProtoWriter.computeStringSize(10, remark);
    if (hasPayType) size += ProtoWriter.computeInt32Size(11, payType);
    if (hasPayChannel) size += ProtoWriter.computeInt32Size(12, payChannel);
    if (hasProductItem) size += ProtoWriter.computeMessageSize(13, productItem);
    if (hasIsReduceStock) size += ProtoWriter.computeInt32Size(14, isReduceStock);
    if (hasReduceLimit) size += ProtoWriter.computeInt32Size(15, reduceLimit);
    if (hasSkipCheck) size += ProtoWriter.computeInt32Size(16, skipCheck);
    for (String v : account) size += ProtoWriter.computeStringSize(17, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasAccountName) output.writeString(1, accountName);
    if (hasPlatformId) output.writeString(2, platformId);
    if (hasChannelId) output.writeString(3, channelId);
    if (hasClientVersion) output.writeString(4, clientVersion);
    if (hasPackageName) output.writeString(5, packageName);
    if (hasSourceId) output.writeString(6, sourceId);
    if (hasUserId) output.writeString(7, userId);
    if (hasExtraInfo) output.writeString(8, extraInfo);
    if (hasProductId) output.writeString(9, productId);
    if (hasRemark) output.writeString(10, remark);
    if (hasPayType) output.writeInt32(11, payType);
    if (hasPayChannel) output.writeInt32(12, payChannel);
    if (hasProductItem) output.writeMessage(13, productItem);
    if (hasIsReduceStock) output.writeInt32(14, isReduceStock);
    if (hasReduceLimit) output.writeInt32(15, reduceLimit);
    if (hasSkipCheck) output.writeInt32(16, skipCheck);
    for (String v : account) output.writeString(17, v);
  }

  public boolean hasAccountName() { return hasAccountName; }
  public String getAccountName() { return accountName; }
  public boolean hasPlatformId() { return hasPlatformId; }
  public String getPlatformId() { return platformId; }
  public boolean hasChannelId() { return hasChannelId; }
  public String getChannelId() { return channelId; }
  public boolean hasClientVersion() { return hasClientVersion; }
  public String getClientVersion() { return clientVersion; }
  public boolean hasPackageName() { return hasPackageName; }
  public String getPackageName() { return packageName; }
  public boolean hasSourceId() { return hasSourceId; }
  public String getSourceId() { return sourceId; }
  public boolean hasUserId() { return hasUserId; }
  public String getUserId() { return userId; }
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
  public boolean hasProductItem() { return hasProductItem; }
  public BuyProductItem getProductItem() { return productItem; }
  public boolean hasIsReduceStock() { return hasIsReduceStock; }
  public int getIsReduceStock() { return isReduceStock; }
  public boolean hasReduceLimit() { return hasReduceLimit; }
  public int getReduceLimit() { return reduceLimit; }
  public boolean hasSkipCheck() { return hasSkipCheck; }
  public int getSkipCheck() { return skipCheck; }
  public String getAccount(int index) { return account.get(index); }
  public int getAccountCount() { return account.size(); }
}
