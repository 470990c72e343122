package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message. Field numbers, fixed: 1 accountName, 2 userId, 3 channelId, 4 clientVersion, 5 clickCount, 6 award[].
 */
public final class AccountPacketReq extends BaseUiView {

  private static final AccountPacketReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new AccountPacketReq();
    ProtoInit.init();
  }

  boolean hasAccountName;
  String accountName = "";
  boolean hasUserId;
  String userId = "";
  boolean hasChannelId;
  String channelId = "";
  boolean hasClientVersion;
  String clientVersion = "";
  boolean hasClickCount;
  int clickCount = 0;
  List<PacketAward> award = Collections.emptyList();

  private int memoizedSize = -1;

  AccountPacketReq() {
  }

  public static AccountPacketReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static AccountPacketReqBuilder newBuilder() {
    return AccountPacketReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasAccountName) size += ProtoWriter.computeStringSize(1, accountName);
    if (hasUserId) size += ProtoWriter.computeStringSize(2, userId);
    if (hasChannelId) size += ProtoWriter.computeStringSize(3, channelId);
    if (hasClientVersion) size += ProtoWriter.computeStringSize(4, clientVersion);
    if (hasClickCount) size += ProtoWriter.computeInt32Size(5, clickCount);
    for (PacketAward v : award) size += ProtoWriter.computeMessageSize(6, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasAccountName) output.writeString(1, accountName);
    if (hasUserId) output.writeString(2, userId);
    if (hasChannelId) output.writeString(3, channelId);
    if (hasClientVersion) output.writeString(4, clientVersion);
    if (hasClickCount) output.writeInt32(5, clickCount);
    for (PacketAward v : award) output.writeMessage(6, v);
  }

  public boolean hasAccountName() { return hasAccountName; }
  public String getAccountName() { return accountName; }
  public boolean hasUserId() { return hasUserId; }
  public String getUserId() { return userId; }
  public boolean hasChannelId() { return hasChannelId; }
  public String getChannelId() { return channelId; }
  public boolean hasClientVersion() { return hasClientVersion; }
  public String getClientVersion() { return clientVersion; }
  public boolean hasClickCount() { return hasClickCount; }
  public int getClickCount() { return clickCount; }
  public PacketAward getAward(int index) { return award.get(index); }
  public int getAwardCount() { return award.size(); }
  public List<PacketAward> getAwardList() { return award; }
}
