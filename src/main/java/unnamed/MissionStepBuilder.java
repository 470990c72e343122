package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for MissionStep (generated): setters fill one MissionStep, which buildPartial hands out. */
public final class MissionStepBuilder extends PrototypeBase {
  private MissionStep result;

  private MissionStepBuilder() {}

  static MissionStepBuilder create() {
    MissionStepBuilder builder = new MissionStepBuilder();
    builder.result = new MissionStep();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public MissionStepBuilder setDesc(String value) {
    if (value == null) throw new NullPointerException();
    result.hasDesc = true;
    result.desc = value;
    return this;
  }
  public MissionStepBuilder setTaskState(int value) {
    result.hasTaskState = true;
    result.taskState = value;
    return this;
  }
  public MissionStepBuilder addStandardValue(StepValue value) {
    if (value == null) throw new NullPointerException();
    if (result.standardValue.isEmpty()) result.standardValue = new ArrayList<StepValue>();
    result.standardValue.add(value);
    return this;
  }
  public MissionStepBuilder addConditionValue(StepValue value) {
    if (value == null) throw new NullPointerException();
    if (result.conditionValue.isEmpty()) result.conditionValue = new ArrayList<StepValue>();
    result.conditionValue.add(value);
    return this;
  }
  public MissionStepBuilder setRewardList(StepTaskList value) {
    if (value == null) throw new NullPointerException();
    result.hasRewardList = true;
    result.rewardList = value;
    return this;
  }

  public MissionStepBuilder mergeFrom(MissionStep other) {
    if (other == MissionStep.getDefaultInstance()) return this;
    if (other.hasDesc) setDesc(other.desc);
    if (other.hasTaskState) setTaskState(other.taskState);
    if (!other.standardValue.isEmpty()) {
      if (result.standardValue.isEmpty()) result.standardValue = new ArrayList<StepValue>();
      result.standardValue.addAll(other.standardValue);
    }
    if (!other.conditionValue.isEmpty()) {
      if (result.conditionValue.isEmpty()) result.conditionValue = new ArrayList<StepValue>();
      result.conditionValue.addAll(other.conditionValue);
    }
    if (other.hasRewardList) setRewardList(other.rewardList);
    return this;
  }

  @Override
  public MissionStepBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setDesc(input.readString()); break;
        case 16: setTaskState(input.readInt32()); break;
        case 26: { StepValueBuilder sb = StepValue.newBuilder(); input.readMessage(sb, reg); addStandardValue(sb.buildPartial()); break; }
        case 34: { StepValueBuilder sb = StepValue.newBuilder(); input.readMessage(sb, reg); addConditionValue(sb.buildPartial()); break; }
        case 42: { StepTaskListBuilder sb = StepTaskList.newBuilder(); input.readMessage(sb, reg); setRewardList(sb.buildPartial()); break; }
      }
    }
  }

  public MissionStep build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public MissionStep buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.standardValue != Collections.EMPTY_LIST) result.standardValue = Collections.unmodifiableList(result.standardValue);
    if (result.conditionValue != Collections.EMPTY_LIST) result.conditionValue = Collections.unmodifiableList(result.conditionValue);
    MissionStep returnMe = result;
    result = null;
    return returnMe;
  }
}
