package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message. Field numbers, fixed: 1 gameType, 2 score, 3 winCount, 4 loseCount, 5 rankValue, 6 bean, 7 coin, 8 category[], 9 task[].
 */
public final class GameRecord extends BaseUiView {

  private static final GameRecord DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GameRecord();
    ProtoInit.init();
  }

  boolean hasGameType;
  int gameType = 0;
  boolean hasScore;
  int score = 0;
  boolean hasWinCount;
  int winCount = 0;
  boolean hasLoseCount;
  int loseCount = 0;
  boolean hasRankValue;
  int rankValue = 0;
  boolean hasBean;
  long bean = 0L;
  boolean hasCoin;
  long coin = 0L;
  List<Batch> category = Collections.emptyList();
  List<TaskInfo> task = Collections.emptyList();

  private int memoizedSize = -1;

  GameRecord() {
  }

  public static GameRecord getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GameRecordBuilder newBuilder() {
    return GameRecordBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasGameType) size += ProtoWriter.computeInt32Size(1, gameType);
    if (hasScore) size += ProtoWriter.computeInt32Size(2, score);
    if (hasWinCount) size += ProtoWriter.computeInt32Size(3, winCount);
    if (hasLoseCount) size += ProtoWriter.computeInt32Size(4, loseCount);
    if (hasRankValue) size += ProtoWriter.computeInt32Size(5, rankValue);
    if (hasBean) size += ProtoWriter.computeInt64Size(6, bean);
    if (hasCoin) size += ProtoWriter.computeInt64Size(7, coin);
    for (Batch v : category) size += ProtoWriter.computeMessageSize(8, v);
    for (TaskInfo v : task) size += ProtoWriter.computeMessageSize(9, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasGameType) output.writeInt32(1, gameType);
    if (hasScore) output.writeInt32(2, score);
    if (hasWinCount) output.writeInt32(3, winCount);
    if (hasLoseCount) output.writeInt32(4, loseCount);
    if (hasRankValue) output.writeInt32(5, rankValue);
    if (hasBean) output.writeInt64(6, bean);
    if (hasCoin) output.writeInt64(7, coin);
    for (Batch v : category) output.writeMessage(8, v);
    for (TaskInfo v : task) output.writeMessage(9, v);
  }

  public boolean hasGameType() { return hasGameType; }
  public int getGameType() { return gameType; }
  public boolean hasScore() { return hasScore; }
  public int getScore() { return score; }
  public boolean hasWinCount() { return hasWinCount; }
  public int getWinCount() { return winCount; }
  public boolean hasLoseCount() { return hasLoseCount; }
  public int getLoseCount() { return loseCount; }
  public boolean hasRankValue() { return hasRankValue; }
  public int getRankValue() { return rankValue; }
  public boolean hasBean() { return hasBean; }
  public long getBean() { return bean; }
  public boolean hasCoin() { return hasCoin; }
  public long getCoin() { return coin; }
  public Batch getCategory(int index) { return category.get(index); }
  public int getCategoryCount() { return category.size(); }
  public TaskInfo getTask(int index) { return task.get(index); }
  public int getTaskCount() { return task.size(); }
}
