package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for TaskRewardResult (generated): setters fill one TaskRewardResult, which buildPartial hands out. */
public final class TaskRewardResultBuilder extends PrototypeBase {
  private TaskRewardResult result;

  private TaskRewardResultBuilder() {}

  static TaskRewardResultBuilder create() {
    TaskRewardResultBuilder builder = new TaskRewardResultBuilder();
    builder.result = new TaskRewardResult();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public TaskRewardResultBuilder setTaskId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasTaskId = true;
    result.taskId = value;
    return this;
  }
  public TaskRewardResultBuilder setLevelCleared(boolean value) {
    result.hasLevelCleared = true;
    result.levelCleared = value;
    return this;
  }
  public TaskRewardResultBuilder addReward(RewardKV value) {
    if (value == null) throw new NullPointerException();
    if (result.reward.isEmpty()) result.reward = new ArrayList<RewardKV>();
    result.reward.add(value);
    return this;
  }

  public TaskRewardResultBuilder mergeFrom(TaskRewardResult other) {
    if (other == TaskRewardResult.getDefaultInstance()) return this;
    if (other.hasTaskId) setTaskId(other.taskId);
    if (other.hasLevelCleared) setLevelCleared(other.levelCleared);
    if (!other.reward.isEmpty()) {
      if (result.reward.isEmpty()) result.reward = new ArrayList<RewardKV>();
      result.reward.addAll(other.reward);
    }
    return this;
  }

  @Override
  public TaskRewardResultBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setTaskId(input.readString()); break;
        case 16: setLevelCleared(input.readBool()); break;
        case 26: { RewardKVBuilder sb = RewardKV.newBuilder(); input.readMessage(sb, reg); addReward(sb.buildPartial()); break; }
      }
    }
  }

  public TaskRewardResult build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public TaskRewardResult buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.reward != Collections.EMPTY_LIST) result.reward = Collections.unmodifiableList(result.reward);
    TaskRewardResult returnMe = result;
    result = null;
    return returnMe;
  }
}
