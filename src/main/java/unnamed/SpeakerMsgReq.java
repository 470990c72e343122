package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 requestType, 2 userId, 3 playerId, 4 accountName, 5 clientVersion, 6 timestamp, 7 message, 8 channelId, 9 packageName.
 */
public final class SpeakerMsgReq extends BaseUiView {

  private static final SpeakerMsgReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SpeakerMsgReq();
    ProtoInit.init();
  }

  boolean hasRequestType;
  int requestType = 0;
  boolean hasUserId;
  String userId = "";
  boolean hasPlayerId;
  String playerId = "";
  boolean hasAccountName;
  String accountName = "";
  boolean hasClientVersion;
  String clientVersion = "";
  boolean hasTimestamp;
  String timestamp = "";
  boolean hasMessage;
  String message = "";
  boolean hasChannelId;
  String channelId = "";
  boolean hasPackageName;
  String packageName = "";

  private int memoizedSize = -1;

  SpeakerMsgReq() {
  }

  public static SpeakerMsgReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static SpeakerMsgReqBuilder newBuilder() {
    return SpeakerMsgReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasRequestType) size += ProtoWriter.computeInt32Size(1, requestType);
    if (hasUserId) size += ProtoWriter.computeStringSize(2, userId);
    if (hasPlayerId) size += ProtoWriter.computeStringSize(3, playerId);
    if (hasAccountName) size += ProtoWriter.computeStringSize(4, accountName);
    if (hasClientVersion) size += ProtoWriter.computeStringSize(5, clientVersion);
    if (hasTimestamp) size += ProtoWriter.computeStringSize(6, timestamp);
    if (hasMessage) size += ProtoWriter.computeStringSize(7, message);
    if (hasChannelId) size += ProtoWriter.computeStringSize(8, channelId);
    if (hasPackageName) size += ProtoWriter.computeStringSize(9, packageName);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasRequestType) output.writeInt32(1, requestType);
    if (hasUserId) output.writeString(2, userId);
    if (hasPlayerId) output.writeString(3, playerId);
    if (hasAccountName) output.writeString(4, accountName);
    if (hasClientVersion) output.writeString(5, clientVersion);
    if (hasTimestamp) output.writeString(6, timestamp);
    if (hasMessage) output.writeString(7, message);
    if (hasChannelId) output.writeString(8, channelId);
    if (hasPackageName) output.writeString(9, packageName);
  }

  public boolean hasRequestType() { return hasRequestType; }
  public int getRequestType() { return requestType; }
  public boolean hasUserId() { return hasUserId; }
  public String getUserId() { return userId; }
  public boolean hasPlayerId() { return hasPlayerId; }
  public String getPlayerId() { return playerId; }
  public boolean hasAccountName() { return hasAccountName; }
  public String getAccountName() { return accountName; }
  public boolean hasClientVersion() { return hasClientVersion; }
  public String getClientVersion() { return clientVersion; }
  public boolean hasTimestamp() { return hasTimestamp; }
  public String getTimestamp() { return timestamp; }
  public boolean hasMessage() { return hasMessage; }
  public String getMessage() { return message; }
  public boolean hasChannelId() { return hasChannelId; }
  public String getChannelId() { return channelId; }
  public boolean hasPackageName() { return hasPackageName; }
  public String getPackageName() { return packageName; }
}
