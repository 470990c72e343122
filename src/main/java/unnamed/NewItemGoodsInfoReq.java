package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message (issues 5/6). Field numbers, fixed: 1 phoneNumber, 2 channelId, 3 versionName, 4 packageName, 5 subscriberId, 6 itemShareCode, 7 viaShareCode, 8 accountName, 9 appId, 10 itemStatus[].
 */
public final class NewItemGoodsInfoReq extends BaseUiView {

  private static final NewItemGoodsInfoReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NewItemGoodsInfoReq();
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
  boolean hasItemShareCode;
  String itemShareCode = "";
  boolean hasViaShareCode;
  String viaShareCode = "";
  boolean hasAccountName;
  String accountName = "";
  boolean hasAppId;
  String appId = "";
  List<Integer> itemStatus = Collections.emptyList();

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
    if (hasPhoneNumber) size += ProtoWriter.computeStringSize(1, phoneNumber);
    if (hasChannelId) size += ProtoWriter.computeStringSize(2, channelId);
    if (hasVersionName) size += ProtoWriter.computeStringSize(3, versionName);
    if (hasPackageName) size += ProtoWriter.computeStringSize(4, packageName);
    if (hasSubscriberId) size += ProtoWriter.computeStringSize(5, subscriberId);
    if (hasItemShareCode) size += ProtoWriter.computeStringSize(6, itemShareCode);
    if (hasViaShareCode) size += ProtoWriter.computeStringSize(7, viaShareCode);
    if (hasAccountName) size += ProtoWriter.computeStringSize(8, accountName);
    if (hasAppId) size += ProtoWriter.computeStringSize(9, appId);
    for (Integer v : itemStatus) size += ProtoWriter.computeInt32Size(10, v);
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
    if (hasItemShareCode) output.writeString(6, itemShareCode);
    if (hasViaShareCode) output.writeString(7, viaShareCode);
    if (hasAccountName) output.writeString(8, accountName);
    if (hasAppId) output.writeString(9, appId);
    for (Integer v : itemStatus) output.writeInt32(10, v);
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
  public boolean hasItemShareCode() { return hasItemShareCode; }
  public String getItemShareCode() { return itemShareCode; }
  public boolean hasViaShareCode() { return hasViaShareCode; }
  public String getViaShareCode() { return viaShareCode; }
  public boolean hasAccountName() { return hasAccountName; }
  public String getAccountName() { return accountName; }
  public boolean hasAppId() { return hasAppId; }
  public String getAppId() { return appId; }
  public int getItemStatus(int index) { return itemStatus.get(index); }
  public int getItemStatusCount() { return itemStatus.size(); }
}
