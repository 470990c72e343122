package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for GameRecord (generated): setters fill one GameRecord, which buildPartial hands out. */
public final class GameRecordBuilder extends PrototypeBase {
  private GameRecord result;

  private GameRecordBuilder() {}

  static GameRecordBuilder create() {
    GameRecordBuilder builder = new GameRecordBuilder();
    builder.result = new GameRecord();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public GameRecordBuilder setGameType(int value) {
    result.hasGameType = true;
    result.gameType = value;
    return this;
  }
  public GameRecordBuilder setScore(int value) {
    result.hasScore = true;
    result.score = value;
    return this;
  }
  public GameRecordBuilder setWinCount(int value) {
    result.hasWinCount = true;
    result.winCount = value;
    return this;
  }
  public GameRecordBuilder setLoseCount(int value) {
    result.hasLoseCount = true;
    result.loseCount = value;
    return this;
  }
  public GameRecordBuilder setRankValue(int value) {
    result.hasRankValue = true;
    result.rankValue = value;
    return this;
  }
  public GameRecordBuilder setBean(long value) {
    result.hasBean = true;
    result.bean = value;
    return this;
  }
  public GameRecordBuilder setCoin(long value) {
    result.hasCoin = true;
    result.coin = value;
    return this;
  }
  public GameRecordBuilder addCategory(Batch value) {
    if (value == null) throw new NullPointerException();
    if (result.category.isEmpty()) result.category = new ArrayList<Batch>();
    result.category.add(value);
    return this;
  }
  public GameRecordBuilder addTask(TaskInfo value) {
    if (value == null) throw new NullPointerException();
    if (result.task.isEmpty()) result.task = new ArrayList<TaskInfo>();
    result.task.add(value);
    return this;
  }

  public GameRecordBuilder mergeFrom(GameRecord other) {
    if (other == GameRecord.getDefaultInstance()) return this;
    if (other.hasGameType) setGameType(other.gameType);
    if (other.hasScore) setScore(other.score);
    if (other.hasWinCount) setWinCount(other.winCount);
    if (other.hasLoseCount) setLoseCount(other.loseCount);
    if (other.hasRankValue) setRankValue(other.rankValue);
    if (other.hasBean) setBean(other.bean);
    if (other.hasCoin) setCoin(other.coin);
    if (!other.category.isEmpty()) {
      if (result.category.isEmpty()) result.category = new ArrayList<Batch>();
      result.category.addAll(other.category);
    }
    if (!other.task.isEmpty()) {
      if (result.task.isEmpty()) result.task = new ArrayList<TaskInfo>();
      result.task.addAll(other.task);
    }
    return this;
  }

  @Override
  public GameRecordBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setGameType(input.readInt32()); break;
        case 16: setScore(input.readInt32()); break;
        case 24: setWinCount(input.readInt32()); break;
        case 32: setLoseCount(input.readInt32()); break;
        case 40: setRankValue(input.readInt32()); break;
        case 48: setBean(input.readInt64()); break;
        case 56: setCoin(input.readInt64()); break;
        case 66: { BatchBuilder sb = Batch.newBuilder(); input.readMessage(sb, reg); addCategory(sb.buildPartial()); break; }
        case 74: { TaskInfoBuilder sb = TaskInfo.newBuilder(); input.readMessage(sb, reg); addTask(sb.buildPartial()); break; }
      }
    }
  }

  public GameRecord build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public GameRecord buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.category != Collections.EMPTY_LIST) result.category = Collections.unmodifiableList(result.category);
    if (result.task != Collections.EMPTY_LIST) result.task = Collections.unmodifiableList(result.task);
    GameRecord returnMe = result;
    result = null;
    return returnMe;
  }
}
