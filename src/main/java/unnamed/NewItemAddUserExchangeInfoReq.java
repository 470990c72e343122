package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 itemId, 2 requestType, 3 exchangeInfo, 4 channelId, 5 clientVersion, 6 packageName.
 */
public final class NewItemAddUserExchangeInfoReq extends BaseUiView {

  private static final NewItemAddUserExchangeInfoReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NewItemAddUserExchangeInfoReq();
    ProtoInit.init();
  }

  boolean hasItemId;
  String itemId = "";
  boolean hasRequestType;
  int requestType = 0;
  boolean hasExchangeInfo;
  ExchangeUserInfo exchangeInfo = ExchangeUserInfo.getDefaultInstance();
  boolean hasChannelId;
  String channelId = "";
  boolean hasClientVersion;
  String clientVersion = "";
  boolean hasPackageName;
  String packageName = "";

  private int memoizedSize = -1;

  NewItemAddUserExchangeInfoReq() {
  }

  public static NewItemAddUserExchangeInfoReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static NewItemAddUserExchangeInfoReqBuilder newBuilder() {
    return NewItemAddUserExchangeInfoReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasItemId) size += ProtoWriter.computeStringSize(1, itemId);
    if (hasRequestType) size += ProtoWriter.computeInt32Size(2, requestType);
    if (hasExchangeInfo) size += ProtoWriter.computeMessageSize(3, exchangeInfo);
    if (hasChannelId) size += ProtoWriter.computeStringSize(4, channelId);
    if (hasClientVersion) size += ProtoWriter.computeStringSize(5, clientVersion);
    if (hasPackageName) size += ProtoWriter.computeStringSize(6, packageName);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasItemId) output.writeString(1, itemId);
    if (hasRequestType) output.writeInt32(2, requestType);
    if (hasExchangeInfo) output.writeMessage(3, exchangeInfo);
    if (hasChannelId) output.writeString(4, channelId);
    if (hasClientVersion) output.writeString(5, clientVersion);
    if (hasPackageName) output.writeString(6, packageName);
  }

  public boolean hasItemId() { return hasItemId; }
  public String getItemId() { return itemId; }
  public boolean hasRequestType() { return hasRequestType; }
  public int getRequestType() { return requestType; }
  public boolean hasExchangeInfo() { return hasExchangeInfo; }
  public ExchangeUserInfo getExchangeInfo() { return exchangeInfo; }
  public boolean hasChannelId() { return hasChannelId; }
  public String getChannelId() { return channelId; }
  public boolean hasClientVersion() { return hasClientVersion; }
  public String getClientVersion() { return clientVersion; }
  public boolean hasPackageName() { return hasPackageName; }
  public String getPackageName() { return packageName; }
}
