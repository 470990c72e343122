package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for TaskRewardConfig (generated): setters fill one TaskRewardConfig, which buildPartial hands out. */
public final class TaskRewardConfigBuilder extends PrototypeBase {
  private TaskRewardConfig result;

  private TaskRewardConfigBuilder() {}

  static TaskRewardConfigBuilder create() {
    TaskRewardConfigBuilder builder = new TaskRewardConfigBuilder();
    builder.result = new TaskRewardConfig();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public TaskRewardConfigBuilder setTaskKey(String value) {
    if (value == null) throw new NullPointerException();
    result.hasTaskKey = true;
    result.taskKey = value;
    return this;
  }
  public TaskRewardConfigBuilder setDescription(String value) {
    if (value == null) throw new NullPointerException();
    result.hasDescription = true;
    result.description = value;
    return this;
  }
  public TaskRewardConfigBuilder addReward(ProtoMessage value) {
    if (value == null) throw new NullPointerException();
    if (result.reward.isEmpty()) result.reward = new ArrayList<ProtoMessage>();
    result.reward.add(value);
    return this;
  }

  public TaskRewardConfigBuilder mergeFrom(TaskRewardConfig other) {
    if (other == TaskRewardConfig.getDefaultInstance()) return this;
    if (other.hasTaskKey) setTaskKey(other.taskKey);
    if (other.hasDescription) setDescription(other.description);
    if (!other.reward.isEmpty()) {
      if (result.reward.isEmpty()) result.reward = new ArrayList<ProtoMessage>();
      result.reward.addAll(other.reward);
    }
    return this;
  }

  @Override
  public TaskRewardConfigBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setTaskKey(input.readString()); break;
        case 18: setDescription(input.readString()); break;
        case 26: { ProtoBuilder sb = ProtoMessage.newBuilder(); input.readMessage(sb, reg); addReward(sb.buildPartial()); break; }
      }
    }
  }

  public TaskRewardConfig build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public TaskRewardConfig buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.reward != Collections.EMPTY_LIST) result.reward = Collections.unmodifiableList(result.reward);
    TaskRewardConfig returnMe = result;
    result = null;
    return returnMe;
  }
}
