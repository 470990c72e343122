package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message. Field numbers, fixed: 1 result, 2 type, 3 details, 4 profile, 5 gameInfo[], 6 balance.
 */
public final class PlayerInfoAck extends BaseUiView {

  private static final PlayerInfoAck DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PlayerInfoAck();
    ProtoInit.init();
  }

  boolean hasResult;
  int result = 0;
  boolean hasType;
  int type = 0;
  boolean hasDetails;
  Details details = Details.getDefaultInstance();
  boolean hasProfile;
  PlayerDetail profile = PlayerDetail.getDefaultInstance();
  List<GameRecord> gameInfo = Collections.emptyList();
  boolean hasBalance;
  UserBalance balance = UserBalance.getDefaultInstance();

  private int memoizedSize = -1;

  PlayerInfoAck() {
  }

  public static PlayerInfoAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PlayerInfoAckBuilder newBuilder() {
    return PlayerInfoAckBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResult) size += ProtoWriter.computeInt32Size(1, result);
    if (hasType) size += ProtoWriter.computeInt32Size(2, type);
    if (hasDetails) size += ProtoWriter.computeMessageSize(3, details);
    if (hasProfile) size += ProtoWriter.computeMessageSize(4, profile);
    for (GameRecord v : gameInfo) size += ProtoWriter.computeMessageSize(5, v);
    if (hasBalance) size += ProtoWriter.computeMessageSize(6, balance);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResult) output.writeInt32(1, result);
    if (hasType) output.writeInt32(2, type);
    if (hasDetails) output.writeMessage(3, details);
    if (hasProfile) output.writeMessage(4, profile);
    for (GameRecord v : gameInfo) output.writeMessage(5, v);
    if (hasBalance) output.writeMessage(6, balance);
  }

  public boolean hasResult() { return hasResult; }
  public int getResult() { return result; }
  public boolean hasType() { return hasType; }
  public int getType() { return type; }
  public boolean hasDetails() { return hasDetails; }
  public Details getDetails() { return details; }
  public boolean hasProfile() { return hasProfile; }
  public PlayerDetail getProfile() { return profile; }
  public GameRecord getGameInfo(int index) { return gameInfo.get(index); }
  public int getGameInfoCount() { return gameInfo.size(); }
  public boolean hasBalance() { return hasBalance; }
  public UserBalance getBalance() { return balance; }
}
