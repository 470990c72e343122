package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message. Field numbers, fixed: 1 accountName, 2 phoneNumber, 3 channelId, 4 versionName, 5 packageName, 6 subscriberId, 7 appId, 8 itemShareCode, 9 viaShareCode, 10 itemStatus[].
 */
public final class NewItemGoodsInfoReq extends BaseUiView {

  private static final NewItemGoodsInfoReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NewItemGoodsInfoReq();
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
  boolean hasViaShareCode;
  String viaShareCode = "";
  List<NewItemStatus> itemStatus = Collections.emptyList();

  private int memoizedSize = -1;

  NewItemGoodsInfoReq() {
  }

  public static NewItemGoodsInfoReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static NewItemGoodsInfoReqBuilder newBuilder() {
    return NewItemGoodsInfoReqBuilder.create();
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
    if (hasViaShareCode) size += ProtoWriter.computeStringSize(9, viaShareCode);
    for (NewItemStatus v : itemStatus) size += ProtoWriter.computeMessageSize(10, v);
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
    if (hasViaShareCode) output.writeString(9, viaShareCode);
    for (NewItemStatus v : itemStatus) output.writeMessage(10, v);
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
  public boolean hasViaShareCode() { return hasViaShareCode; }
  public String getViaShareCode() { return viaShareCode; }
  public NewItemStatus getItemStatus(int index) { return itemStatus.get(index); }
  public int getItemStatusCount() { return itemStatus.size(); }
}
