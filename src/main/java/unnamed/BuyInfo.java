package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message. Field numbers, fixed: 1 accountName, 2 phoneNumber, 3 channelId, 4 versionName, 5 packageName, 6 subscriberId, 7 appId, 8 payType, 9 productId, 10 via, 11 operType, 12 purchaseFrom, 13 funcFlag, 14 extraType, 15 goods, 16 account[].
 */
public final class BuyInfo extends BaseUiView {

  private static final BuyInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new BuyInfo();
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
  boolean hasPayType;
  String payType = "";
  boolean hasProductId;
  String productId = "";
  boolean hasVia;
  String via = "";
  boolean hasOperType;
  int operType = 0;
  boolean hasPurchaseFrom;
  int purchaseFrom = 0;
  boolean hasFuncFlag;
  int funcFlag = 0;
  boolean hasExtraType;
  int extraType = 0;
  boolean hasGoods;
  GoodsObj goods = GoodsObj.getDefaultInstance();
  List<String> account = Collections.emptyList();

  private int memoizedSize = -1;

  BuyInfo() {
  }

  public static BuyInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static BuyInfoBuilder newBuilder() {
    return BuyInfoBuilder.create();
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
    if (hasPayType) size += ProtoWriter.computeStringSize(8, payType);
    if (hasProductId) size += ProtoWriter.computeStringSize(9, productId);
    if (hasVia) size += ProtoWriter.computeStringSize(10, via);
    if (hasOperType) size += ProtoWriter.computeInt32Size(11, operType);
    if (hasPurchaseFrom) size += ProtoWriter.computeInt32Size(12, purchaseFrom);
    if (hasFuncFlag) size += ProtoWriter.computeInt32Size(13, funcFlag);
    if (hasExtraType) size += ProtoWriter.computeInt32Size(14, extraType);
    if (hasGoods) size += ProtoWriter.computeMessageSize(15, goods);
    for (String v : account) size += ProtoWriter.computeStringSize(16, v);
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
    if (hasPayType) output.writeString(8, payType);
    if (hasProductId) output.writeString(9, productId);
    if (hasVia) output.writeString(10, via);
    if (hasOperType) output.writeInt32(11, operType);
    if (hasPurchaseFrom) output.writeInt32(12, purchaseFrom);
    if (hasFuncFlag) output.writeInt32(13, funcFlag);
    if (hasExtraType) output.writeInt32(14, extraType);
    if (hasGoods) output.writeMessage(15, goods);
    for (String v : account) output.writeString(16, v);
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
  public boolean hasPayType() { return hasPayType; }
  public String getPayType() { return payType; }
  public boolean hasProductId() { return hasProductId; }
  public String getProductId() { return productId; }
  public boolean hasVia() { return hasVia; }
  public String getVia() { return via; }
  public boolean hasOperType() { return hasOperType; }
  public int getOperType() { return operType; }
  public boolean hasPurchaseFrom() { return hasPurchaseFrom; }
  public int getPurchaseFrom() { return purchaseFrom; }
  public boolean hasFuncFlag() { return hasFuncFlag; }
  public int getFuncFlag() { return funcFlag; }
  public boolean hasExtraType() { return hasExtraType; }
  public int getExtraType() { return extraType; }
  public boolean hasGoods() { return hasGoods; }
  public GoodsObj getGoods() { return goods; }
  public String getAccount(int index) { return account.get(index); }
  public int getAccountCount() { return account.size(); }
}
