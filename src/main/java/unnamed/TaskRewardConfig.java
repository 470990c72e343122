package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * TaskPanel's reward configs (GameData.pendingActions); reward bundles are ProtoMessage.
 * Generated message. Field numbers, fixed: 1 taskKey, 2 description, 3 reward[].
 */
public final class TaskRewardConfig extends BaseUiView {

  private static final TaskRewardConfig DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TaskRewardConfig();
    ProtoInit.init();
  }

  boolean hasTaskKey;
  String taskKey = "";
  boolean hasDescription;
  String description = "";
  List<ProtoMessage> reward = Collections.emptyList();

  private int memoizedSize = -1;

  TaskRewardConfig() {
  }

  public static TaskRewardConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static TaskRewardConfigBuilder newBuilder() {
    return TaskRewardConfigBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasTaskKey) size += ProtoWriter.computeStringSize(1, taskKey);
    if (hasDescription) size += ProtoWriter.computeStringSize(2, description);
    for (ProtoMessage v : reward) size += ProtoWriter.computeMessageSize(3, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasTaskKey) output.writeString(1, taskKey);
    if (hasDescription) output.writeString(2, description);
    for (ProtoMessage v : reward) output.writeMessage(3, v);
  }

  public boolean hasTaskKey() { return hasTaskKey; }
  public String getTaskKey() { return taskKey; }
  public boolean hasDescription() { return hasDescription; }
  public String getDescription() { return description; }
  public ProtoMessage getReward(int index) { return reward.get(index); }
  public int getRewardCount() { return reward.size(); }
  public List<ProtoMessage> getRewardList() { return reward; }
}
