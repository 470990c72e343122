package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for DailyTask (generated): setters fill one DailyTask, which buildPartial hands out. */
public final class DailyTaskBuilder extends PrototypeBase {
  private DailyTask result;

  private DailyTaskBuilder() {}

  static DailyTaskBuilder create() {
    DailyTaskBuilder builder = new DailyTaskBuilder();
    builder.result = new DailyTask();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public DailyTaskBuilder setTaskKey(String value) {
    if (value == null) throw new NullPointerException();
    result.hasTaskKey = true;
    result.taskKey = value;
    return this;
  }
  public DailyTaskBuilder setTitle(int value) {
    result.hasTitle = true;
    result.title = value;
    return this;
  }
  public DailyTaskBuilder setFlag(int value) {
    result.hasFlag = true;
    result.flag = value;
    return this;
  }
  public DailyTaskBuilder setType(int value) {
    result.hasType = true;
    result.type = value;
    return this;
  }
  public DailyTaskBuilder addReward(TaskReward value) {
    if (value == null) throw new NullPointerException();
    if (result.reward.isEmpty()) result.reward = new ArrayList<TaskReward>();
    result.reward.add(value);
    return this;
  }

  public DailyTaskBuilder mergeFrom(DailyTask other) {
    if (other == DailyTask.getDefaultInstance()) return this;
    if (other.hasTaskKey) setTaskKey(other.taskKey);
    if (other.hasTitle) setTitle(other.title);
    if (other.hasFlag) setFlag(other.flag);
    if (other.hasType) setType(other.type);
    if (!other.reward.isEmpty()) {
      if (result.reward.isEmpty()) result.reward = new ArrayList<TaskReward>();
      result.reward.addAll(other.reward);
    }
    return this;
  }

  @Override
  public DailyTaskBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setTaskKey(input.readString()); break;
        case 16: setTitle(input.readInt32()); break;
        case 24: setFlag(input.readInt32()); break;
        case 32: setType(input.readInt32()); break;
        case 42: { TaskRewardBuilder sb = TaskReward.newBuilder(); input.readMessage(sb, reg); addReward(sb.buildPartial()); break; }
      }
    }
  }

  public DailyTask build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public DailyTask buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.reward != Collections.EMPTY_LIST) result.reward = Collections.unmodifiableList(result.reward);
    DailyTask returnMe = result;
    result = null;
    return returnMe;
  }
}
