package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message. Field numbers, fixed: 1 resultCode, 2 processInfo, 3 stageIndex, 4 taskId, 5 taskType, 6 stepId, 7 leaveTime, 8 hasPrize, 9 rank, 10 guide, 11 step[].
 */
public final class MissionProcess extends BaseUiView {

  private static final MissionProcess DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MissionProcess();
    ProtoInit.init();
  }

  boolean hasResultCode;
  int resultCode = 0;
  boolean hasProcessInfo;
  MissionProcessList processInfo = MissionProcessList.getDefaultInstance();
  boolean hasStageIndex;
  int stageIndex = 0;
  boolean hasTaskId;
  String taskId = "";
  boolean hasTaskType;
  int taskType = 0;
  boolean hasStepId;
  int stepId = 0;
  boolean hasLeaveTime;
  int leaveTime = 0;
  boolean hasHasPrize;
  int hasPrize = 0;
  boolean hasRank;
  int rank = 0;
  boolean hasGuide;
  int guide = 0;
  List<MissionStep> step = Collections.emptyList();

  private int memoizedSize = -1;

  MissionProcess() {
  }

  public static MissionProcess getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static MissionProcessBuilder newBuilder() {
    return MissionProcessBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResultCode) size += ProtoWriter.computeInt32Size(1, resultCode);
    if (hasProcessInfo) size += ProtoWriter.computeMessageSize(2, processInfo);
    if (hasStageIndex) size += ProtoWriter.computeInt32Size(3, stageIndex);
    if (hasTaskId) size += ProtoWriter.computeStringSize(4, taskId);
    if (hasTaskType) size += ProtoWriter.computeInt32Size(5, taskType);
    if (hasStepId) size += ProtoWriter.computeInt32Size(6, stepId);
    if (hasLeaveTime) size += ProtoWriter.computeInt32Size(7, leaveTime);
    if (hasHasPrize) size += ProtoWriter.computeInt32Size(8, hasPrize);
    if (hasRank) size += ProtoWriter.computeInt32Size(9, rank);
    if (hasGuide) size += ProtoWriter.computeInt32Size(10, guide);
    for (MissionStep v : step) size += ProtoWriter.computeMessageSize(11, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResultCode) output.writeInt32(1, resultCode);
    if (hasProcessInfo) output.writeMessage(2, processInfo);
    if (hasStageIndex) output.writeInt32(3, stageIndex);
    if (hasTaskId) output.writeString(4, taskId);
    if (hasTaskType) output.writeInt32(5, taskType);
    if (hasStepId) output.writeInt32(6, stepId);
    if (hasLeaveTime) output.writeInt32(7, leaveTime);
    if (hasHasPrize) output.writeInt32(8, hasPrize);
    if (hasRank) output.writeInt32(9, rank);
    if (hasGuide) output.writeInt32(10, guide);
    for (MissionStep v : step) output.writeMessage(11, v);
  }

  public boolean hasResultCode() { return hasResultCode; }
  public int getResultCode() { return resultCode; }
  public boolean hasProcessInfo() { return hasProcessInfo; }
  public MissionProcessList getProcessInfo() { return processInfo; }
  public boolean hasStageIndex() { return hasStageIndex; }
  public int getStageIndex() { return stageIndex; }
  public boolean hasTaskId() { return hasTaskId; }
  public String getTaskId() { return taskId; }
  public boolean hasTaskType() { return hasTaskType; }
  public int getTaskType() { return taskType; }
  public boolean hasStepId() { return hasStepId; }
  public int getStepId() { return stepId; }
  public boolean hasLeaveTime() { return hasLeaveTime; }
  public int getLeaveTime() { return leaveTime; }
  public boolean hasHasPrize() { return hasHasPrize; }
  public int getHasPrize() { return hasPrize; }
  public boolean hasRank() { return hasRank; }
  public int getRank() { return rank; }
  public boolean hasGuide() { return hasGuide; }
  public int getGuide() { return guide; }
  public MissionStep getStep(int index) { return step.get(index); }
  public int getStepCount() { return step.size(); }
}
