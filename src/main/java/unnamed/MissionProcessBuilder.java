package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for MissionProcess (generated): setters fill one MissionProcess, which buildPartial hands out. */
public final class MissionProcessBuilder extends PrototypeBase {
  private MissionProcess result;

  private MissionProcessBuilder() {}

  static MissionProcessBuilder create() {
    MissionProcessBuilder builder = new MissionProcessBuilder();
    builder.result = new MissionProcess();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public MissionProcessBuilder setResultCode(int value) {
    result.hasResultCode = true;
    result.resultCode = value;
    return this;
  }
  public MissionProcessBuilder setProcessInfo(MissionProcessList value) {
    if (value == null) throw new NullPointerException();
    result.hasProcessInfo = true;
    result.processInfo = value;
    return this;
  }
  public MissionProcessBuilder setStageIndex(int value) {
    result.hasStageIndex = true;
    result.stageIndex = value;
    return this;
  }
  public MissionProcessBuilder setTaskId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasTaskId = true;
    result.taskId = value;
    return this;
  }
  public MissionProcessBuilder setTaskType(int value) {
    result.hasTaskType = true;
    result.taskType = value;
    return this;
  }
  public MissionProcessBuilder setStepId(int value) {
    result.hasStepId = true;
    result.stepId = value;
    return this;
  }
  public MissionProcessBuilder setLeaveTime(int value) {
    result.hasLeaveTime = true;
    result.leaveTime = value;
    return this;
  }
  public MissionProcessBuilder setHasPrize(int value) {
    result.hasHasPrize = true;
    result.hasPrize = value;
    return this;
  }
  public MissionProcessBuilder setRank(int value) {
    result.hasRank = true;
    result.rank = value;
    return this;
  }
  public MissionProcessBuilder setGuide(int value) {
    result.hasGuide = true;
    result.guide = value;
    return this;
  }
  public MissionProcessBuilder addStep(MissionStep value) {
    if (value == null) throw new NullPointerException();
    if (result.step.isEmpty()) result.step = new ArrayList<MissionStep>();
    result.step.add(value);
    return this;
  }

  public MissionProcessBuilder mergeFrom(MissionProcess other) {
    if (other == MissionProcess.getDefaultInstance()) return this;
    if (other.hasResultCode) setResultCode(other.resultCode);
    if (other.hasProcessInfo) setProcessInfo(other.processInfo);
    if (other.hasStageIndex) setStageIndex(other.stageIndex);
    if (other.hasTaskId) setTaskId(other.taskId);
    if (other.hasTaskType) setTaskType(other.taskType);
    if (other.hasStepId) setStepId(other.stepId);
    if (other.hasLeaveTime) setLeaveTime(other.leaveTime);
    if (other.hasHasPrize) setHasPrize(other.hasPrize);
    if (other.hasRank) setRank(other.rank);
    if (other.hasGuide) setGuide(other.guide);
    if (!other.step.isEmpty()) {
      if (result.step.isEmpty()) result.step = new ArrayList<MissionStep>();
      result.step.addAll(other.step);
    }
    return this;
  }

  @Override
  public MissionProcessBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setResultCode(input.readInt32()); break;
        case 18: { MissionProcessListBuilder sb = MissionProcessList.newBuilder(); input.readMessage(sb, reg); setProcessInfo(sb.buildPartial()); break; }
        case 24: setStageIndex(input.readInt32()); break;
        case 34: setTaskId(input.readString()); break;
        case 40: setTaskType(input.readInt32()); break;
        case 48: setStepId(input.readInt32()); break;
        case 56: setLeaveTime(input.readInt32()); break;
        case 64: setHasPrize(input.readInt32()); break;
        case 72: setRank(input.readInt32()); break;
        case 80: setGuide(input.readInt32()); break;
        case 90: { MissionStepBuilder sb = MissionStep.newBuilder(); input.readMessage(sb, reg); addStep(sb.buildPartial()); break; }
      }
    }
  }

  public MissionProcess build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public MissionProcess buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.step != Collections.EMPTY_LIST) result.step = Collections.unmodifiableList(result.step);
    MissionProcess returnMe = result;
    result = null;
    return returnMe;
  }
}
