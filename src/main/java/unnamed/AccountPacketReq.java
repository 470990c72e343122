package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message (issues 5/6). Field numbers, fixed: 1 channelId, 2 clickCount, 3 accountName, 4 userId, 5 clientVersion, 6 award[].
 */
public final class AccountPacketReq extends BaseUiView {

  private static final AccountPacketReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new AccountPacketReq();
    ProtoInit.init();
  }

  boolean hasChannelId;
  String channelId = "";
  boolean hasClickCount;
  int clickCount = 0;
  boolean hasAccountName;
  String accountName = "";
  boolean hasUserId;
  String userId = "";
  boolean hasClientVersion;
  String clientVersion = "";
  List<Integer> award = Collections.emptyList();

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
    if (hasChannelId) size += ProtoWriter.computeStringSize(1, channelId);
    if (hasClickCount) size += ProtoWriter.computeInt32Size(2, clickCount);
    if (hasAccountName) size += ProtoWriter.computeStringSize(3, accountName);
    if (hasUserId) size += ProtoWriter.computeStringSize(4, userId);
    if (hasClientVersion) size += ProtoWriter.computeStringSize(5, clientVersion);
    for (Integer v : award) size += ProtoWriter.computeInt32Size(6, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasChannelId) output.writeString(1, channelId);
    if (hasClickCount) output.writeInt32(2, clickCount);
    if (hasAccountName) output.writeString(3, accountName);
    if (hasUserId) output.writeString(4, userId);
    if (hasClientVersion) output.writeString(5, clientVersion);
    for (Integer v : award) output.writeInt32(6, v);
  }

  public boolean hasChannelId() { return hasChannelId; }
  public String getChannelId() { return channelId; }
  public boolean hasClickCount() { return hasClickCount; }
  public int getClickCount() { return clickCount; }
  public boolean hasAccountName() { return hasAccountName; }
  public String getAccountName() { return accountName; }
  public boolean hasUserId() { return hasUserId; }
  public String getUserId() { return userId; }
  public boolean hasClientVersion() { return hasClientVersion; }
  public String getClientVersion() { return clientVersion; }
  public int getAward(int index) { return award.get(index); }
  public int getAwardCount() { return award.size(); }
  public List<Integer> getAwardList() { return award; }
}
