package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for TaskReward (generated): setters fill one TaskReward, which buildPartial hands out. */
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

  public TaskRewardBuilder setTitle(String value) {
    if (value == null) throw new NullPointerException();
    result.hasTitle = true;
    result.title = value;
    return this;
  }
  public TaskRewardBuilder setAmount(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAmount = true;
    result.amount = value;
    return this;
  }
  public TaskRewardBuilder setRewardType(int value) {
    result.hasRewardType = true;
    result.rewardType = value;
    return this;
  }
  public TaskRewardBuilder addConditionAt(Condition value) {
    if (value == null) throw new NullPointerException();
    if (result.conditionAt.isEmpty()) result.conditionAt = new ArrayList<Condition>();
    result.conditionAt.add(value);
    return this;
  }
  public TaskRewardBuilder setConditionList(ConditionList value) {
    if (value == null) throw new NullPointerException();
    result.hasConditionList = true;
    result.conditionList = value;
    return this;
  }
  public TaskRewardBuilder addProgressAt(StepValue value) {
    if (value == null) throw new NullPointerException();
    if (result.progressAt.isEmpty()) result.progressAt = new ArrayList<StepValue>();
    result.progressAt.add(value);
    return this;
  }
  public TaskRewardBuilder addSubReward(SubReward value) {
    if (value == null) throw new NullPointerException();
    if (result.subReward.isEmpty()) result.subReward = new ArrayList<SubReward>();
    result.subReward.add(value);
    return this;
  }
  public TaskRewardBuilder setExtras(RewardSpec value) {
    if (value == null) throw new NullPointerException();
    result.hasExtras = true;
    result.extras = value;
    return this;
  }
  public TaskRewardBuilder setRewardList(ProtoMessage value) {
    if (value == null) throw new NullPointerException();
    result.hasRewardList = true;
    result.rewardList = value;
    return this;
  }

  public TaskRewardBuilder mergeFrom(TaskReward other) {
    if (other == TaskReward.getDefaultInstance()) return this;
    if (other.hasTitle) setTitle(other.title);
    if (other.hasAmount) setAmount(other.amount);
    if (other.hasRewardType) setRewardType(other.rewardType);
    if (!other.conditionAt.isEmpty()) {
      if (result.conditionAt.isEmpty()) result.conditionAt = new ArrayList<Condition>();
      result.conditionAt.addAll(other.conditionAt);
    }
    if (other.hasConditionList) setConditionList(other.conditionList);
    if (!other.progressAt.isEmpty()) {
      if (result.progressAt.isEmpty()) result.progressAt = new ArrayList<StepValue>();
      result.progressAt.addAll(other.progressAt);
    }
    if (!other.subReward.isEmpty()) {
      if (result.subReward.isEmpty()) result.subReward = new ArrayList<SubReward>();
      result.subReward.addAll(other.subReward);
    }
    if (other.hasExtras) setExtras(other.extras);
    if (other.hasRewardList) setRewardList(other.rewardList);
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
        case 10: setTitle(input.readString()); break;
        case 18: setAmount(input.readString()); break;
        case 24: setRewardType(input.readInt32()); break;
        case 34: { ConditionBuilder sb = Condition.newBuilder(); input.readMessage(sb, reg); addConditionAt(sb.buildPartial()); break; }
        case 42: { ConditionListBuilder sb = ConditionList.newBuilder(); input.readMessage(sb, reg); setConditionList(sb.buildPartial()); break; }
        case 50: { StepValueBuilder sb = StepValue.newBuilder(); input.readMessage(sb, reg); addProgressAt(sb.buildPartial()); break; }
        case 58: { SubRewardBuilder sb = SubReward.newBuilder(); input.readMessage(sb, reg); addSubReward(sb.buildPartial()); break; }
        case 66: { RewardSpecBuilder sb = RewardSpec.newBuilder(); input.readMessage(sb, reg); setExtras(sb.buildPartial()); break; }
        case 74: { ProtoBuilder sb = ProtoMessage.newBuilder(); input.readMessage(sb, reg); setRewardList(sb.buildPartial()); break; }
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
    TaskReward returnMe = result;
    result = null;
    return returnMe;
  }
}
