package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for TaskReward (generated, issues 5/6): setters fill one TaskReward, which buildPartial hands out. */
public final class TaskRewardBuilder extends PrototypeBase {
  private TaskReward result;

  private TaskRewardBuilder() {}

  static TaskRewardBuilder create() {
    TaskRewardBuilder builder = new TaskRewardBuilder();
    builder.result = new TaskReward();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public TaskRewardBuilder setAmount(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAmount = true;
    result.amount = value;
    return this;
  }
  public TaskRewardBuilder addConditionAt(int value) {
    if (result.conditionAt.isEmpty()) result.conditionAt = new ArrayList<Integer>();
    result.conditionAt.add(value);
    return this;
  }
  public TaskRewardBuilder addProgressAt(int value) {
    if (result.progressAt.isEmpty()) result.progressAt = new ArrayList<Integer>();
    result.progressAt.add(value);
    return this;
  }
  public TaskRewardBuilder setRewardType(int value) {
    result.hasRewardType = true;
    result.rewardType = value;
    return this;
  }
  public TaskRewardBuilder addSubReward(int value) {
    if (result.subReward.isEmpty()) result.subReward = new ArrayList<Integer>();
    result.subReward.add(value);
    return this;
  }
  public TaskRewardBuilder setTitle(String value) {
    if (value == null) throw new NullPointerException();
    result.hasTitle = true;
    result.title = value;
    return this;
  }
  public TaskRewardBuilder setExtras(int value) {
    result.hasExtras = true;
    result.extras = value;
    return this;
  }
  public TaskRewardBuilder addCondition(int value) {
    if (result.condition.isEmpty()) result.condition = new ArrayList<Integer>();
    result.condition.add(value);
    return this;
  }

  public TaskRewardBuilder mergeFrom(TaskReward other) {
    if (other == TaskReward.getDefaultInstance()) return this;
    if (other.hasAmount()) setAmount(other.getAmount());
    if (!other.conditionAt.isEmpty()) {
      if (result.conditionAt.isEmpty()) result.conditionAt = new ArrayList<Integer>();
      result.conditionAt.addAll(other.conditionAt);
    }
    if (!other.progressAt.isEmpty()) {
      if (result.progressAt.isEmpty()) result.progressAt = new ArrayList<Integer>();
      result.progressAt.addAll(other.progressAt);
    }
    if (other.hasRewardType()) setRewardType(other.getRewardType());
    if (!other.subReward.isEmpty()) {
      if (result.subReward.isEmpty()) result.subReward = new ArrayList<Integer>();
      result.subReward.addAll(other.subReward);
    }
    if (other.hasTitle()) setTitle(other.getTitle());
    if (other.hasExtras()) setExtras(other.getExtras());
    if (!other.condition.isEmpty()) {
      if (result.condition.isEmpty()) result.condition = new ArrayList<Integer>();
      result.condition.addAll(other.condition);
    }
    return this;
  }

  @Override
  public TaskRewardBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setAmount(input.readString()); break;
        case 16: addConditionAt(input.readInt32()); break;
        case 18: { int old = input.pushLimit(input.readRawVarint32()); while (input.getBytesUntilLimit() > 0) addConditionAt(input.readInt32()); input.popLimit(old); break; }
        case 24: addProgressAt(input.readInt32()); break;
        case 26: { int old = input.pushLimit(input.readRawVarint32()); while (input.getBytesUntilLimit() > 0) addProgressAt(input.readInt32()); input.popLimit(old); break; }
        case 32: setRewardType(input.readInt32()); break;
        case 40: addSubReward(input.readInt32()); break;
        case 42: { int old = input.pushLimit(input.readRawVarint32()); while (input.getBytesUntilLimit() > 0) addSubReward(input.readInt32()); input.popLimit(old); break; }
        case 50: setTitle(input.readString()); break;
        case 56: setExtras(input.readInt32()); break;
        case 64: addCondition(input.readInt32()); break;
        case 66: { int old = input.pushLimit(input.readRawVarint32()); while (input.getBytesUntilLimit() > 0) addCondition(input.readInt32()); input.popLimit(old); break; }
      }
    }
  }

  public TaskReward build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public TaskReward buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.conditionAt != Collections.EMPTY_LIST) result.conditionAt = Collections.unmodifiableList(result.conditionAt);
    if (result.progressAt != Collections.EMPTY_LIST) result.progressAt = Collections.unmodifiableList(result.progressAt);
    if (result.subReward != Collections.EMPTY_LIST) result.subReward = Collections.unmodifiableList(result.subReward);
    if (result.condition != Collections.EMPTY_LIST) result.condition = Collections.unmodifiableList(result.condition);
    TaskReward returnMe = result;
    result = null;
    return returnMe;
  }
}
