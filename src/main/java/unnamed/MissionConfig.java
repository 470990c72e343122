package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Level list; CommonRequestSender's parseTaskList/parseTaskStatus read task and rate (called TaskList there).
 * Generated message. Field numbers, fixed: 1 resultCode, 2 version, 3 finishedLevelId, 4 maxLevelId, 5 task[], 6 rate[].
 */
public final class MissionConfig extends BaseUiView {

  private static final MissionConfig DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MissionConfig();
    ProtoInit.init();
  }

  boolean hasResultCode;
  int resultCode = 0;
  boolean hasVersion;
  int version = 0;
  boolean hasFinishedLevelId;
  int finishedLevelId = 0;
  boolean hasMaxLevelId;
  int maxLevelId = 0;
  List<TaskEntry> task = Collections.emptyList();
  List<RateEntry> rate = Collections.emptyList();

  private int memoizedSize = -1;

  MissionConfig() {
  }

  public static MissionConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static MissionConfigBuilder newBuilder() {
    return MissionConfigBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResultCode) size += ProtoWriter.computeInt32Size(1, resultCode);
    if (hasVersion) size += ProtoWriter.computeInt32Size(2, version);
    if (hasFinishedLevelId) size += ProtoWriter.computeInt32Size(3, finishedLevelId);
    if (hasMaxLevelId) size += ProtoWriter.computeInt32Size(4, maxLevelId);
    for (TaskEntry v : task) size += ProtoWriter.computeMessageSize(5, v);
    for (RateEntry v : rate) size += ProtoWriter.computeMessageSize(6, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResultCode) output.writeInt32(1, resultCode);
    if (hasVersion) output.writeInt32(2, version);
    if (hasFinishedLevelId) output.writeInt32(3, finishedLevelId);
    if (hasMaxLevelId) output.writeInt32(4, maxLevelId);
    for (TaskEntry v : task) output.writeMessage(5, v);
    for (RateEntry v : rate) output.writeMessage(6, v);
  }

  public boolean hasResultCode() { return hasResultCode; }
  public int getResultCode() { return resultCode; }
  public boolean hasVersion() { return hasVersion; }
  public int getVersion() { return version; }
  public boolean hasFinishedLevelId() { return hasFinishedLevelId; }
  public int getFinishedLevelId() { return finishedLevelId; }
  public boolean hasMaxLevelId() { return hasMaxLevelId; }
  public int getMaxLevelId() { return maxLevelId; }
  public TaskEntry getTask(int index) { return task.get(index); }
  public int getTaskCount() { return task.size(); }
  public RateEntry getRate(int index) { return rate.get(index); }
  public int getRateCount() { return rate.size(); }
  public List<RateEntry> getRateList() { return rate; }
}
