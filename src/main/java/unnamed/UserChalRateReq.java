package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message. Field numbers, fixed: 1 accountName, 2 channelId, 3 gameId, 4 version, 5 progress[].
 */
public final class UserChalRateReq extends BaseUiView {

  private static final UserChalRateReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new UserChalRateReq();
    ProtoInit.init();
  }

  boolean hasAccountName;
  String accountName = "";
  boolean hasChannelId;
  String channelId = "";
  boolean hasGameId;
  int gameId = 0;
  boolean hasVersion;
  int version = 0;
  List<Integer> progress = Collections.emptyList();

  private int memoizedSize = -1;

  UserChalRateReq() {
  }

  public static UserChalRateReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static UserChalRateReqBuilder newBuilder() {
    return UserChalRateReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasAccountName) size += ProtoWriter.computeStringSize(1, accountName);
    if (hasChannelId) size += ProtoWriter.computeStringSize(2, channelId);
    if (hasGameId) size += ProtoWriter.computeInt32Size(3, gameId);
    if (hasVersion) size += ProtoWriter.computeInt32Size(4, version);
    for (Integer v : progress) size += ProtoWriter.computeInt32Size(5, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasAccountName) output.writeString(1, accountName);
    if (hasChannelId) output.writeString(2, channelId);
    if (hasGameId) output.writeInt32(3, gameId);
    if (hasVersion) output.writeInt32(4, version);
    for (Integer v : progress) output.writeInt32(5, v);
  }

  public boolean hasAccountName() { return hasAccountName; }
  public String getAccountName() { return accountName; }
  public boolean hasChannelId() { return hasChannelId; }
  public String getChannelId() { return channelId; }
  public boolean hasGameId() { return hasGameId; }
  public int getGameId() { return gameId; }
  public boolean hasVersion() { return hasVersion; }
  public int getVersion() { return version; }
  public int getProgress(int index) { return progress.get(index); }
  public int getProgressCount() { return progress.size(); }
}
