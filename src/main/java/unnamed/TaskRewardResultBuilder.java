package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for TaskRewardResult (generated, issues 5/6): setters fill one TaskRewardResult, which buildPartial hands out. */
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
  public TaskRewardResultBuilder setRewardCount(int value) {
    result.hasRewardCount = true;
    result.rewardCount = value;
    return this;
  }
  public TaskRewardResultBuilder addRewardAt(int value) {
    if (result.rewardAt.isEmpty()) result.rewardAt = new ArrayList<Integer>();
    result.rewardAt.add(value);
    return this;
  }

  public TaskRewardResultBuilder mergeFrom(TaskRewardResult other) {
    if (other == TaskRewardResult.getDefaultInstance()) return this;
    if (other.hasTaskId()) setTaskId(other.getTaskId());
    if (other.hasRewardCount()) setRewardCount(other.getRewardCount());
    if (!other.rewardAt.isEmpty()) {
      if (result.rewardAt.isEmpty()) result.rewardAt = new ArrayList<Integer>();
      result.rewardAt.addAll(other.rewardAt);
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
        case 16: setRewardCount(input.readInt32()); break;
        case 24: addRewardAt(input.readInt32()); break;
        case 26: { int old = input.pushLimit(input.readRawVarint32()); while (input.getBytesUntilLimit() > 0) addRewardAt(input.readInt32()); input.popLimit(old); break; }
      }
    }
  }

  public TaskRewardResult build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public TaskRewardResult buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.rewardAt != Collections.EMPTY_LIST) result.rewardAt = Collections.unmodifiableList(result.rewardAt);
    TaskRewardResult returnMe = result;
    result = null;
    return returnMe;
  }
}
