package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message (issues 5/6). Field numbers, fixed: 1 amount, 2 conditionAt[], 3 progressAt[], 4 rewardType, 5 subReward[], 6 title, 7 extras, 8 condition[].
 */
public final class TaskReward extends BaseUiView {

  private static final TaskReward DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TaskReward();
    ProtoInit.init();
  }

  boolean hasAmount;
  String amount = "";
  List<Integer> conditionAt = Collections.emptyList();
  List<Integer> progressAt = Collections.emptyList();
  boolean hasRewardType;
  int rewardType = 0;
  List<Integer> subReward = Collections.emptyList();
  boolean hasTitle;
  String title = "";
  boolean hasExtras;
  int extras = 0;
  List<Integer> condition = Collections.emptyList();

  private int memoizedSize = -1;

  TaskReward() {
  }

  public static TaskReward getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static TaskRewardBuilder newBuilder() {
    return TaskRewardBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasAmount) size += ProtoWriter.computeStringSize(1, amount);
    for (Integer v : conditionAt) size += ProtoWriter.computeInt32Size(2, v);
    for (Integer v : progressAt) size += ProtoWriter.computeInt32Size(3, v);
    if (hasRewardType) size += ProtoWriter.computeInt32Size(4, rewardType);
    for (Integer v : subReward) size += ProtoWriter.computeInt32Size(5, v);
    if (hasTitle) size += ProtoWriter.computeStringSize(6, title);
    if (hasExtras) size += ProtoWriter.computeInt32Size(7, extras);
    for (Integer v : condition) size += ProtoWriter.computeInt32Size(8, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasAmount) output.writeString(1, amount);
    for (Integer v : conditionAt) output.writeInt32(2, v);
    for (Integer v : progressAt) output.writeInt32(3, v);
    if (hasRewardType) output.writeInt32(4, rewardType);
    for (Integer v : subReward) output.writeInt32(5, v);
    if (hasTitle) output.writeString(6, title);
    if (hasExtras) output.writeInt32(7, extras);
    for (Integer v : condition) output.writeInt32(8, v);
  }

  public boolean hasAmount() { return hasAmount; }
  public String getAmount() { return amount; }
  public int getConditionAt(int index) { return conditionAt.get(index); }
  public int getConditionAtCount() { return conditionAt.size(); }
  public int getProgressAt(int index) { return progressAt.get(index); }
  public int getProgressAtCount() { return progressAt.size(); }
  public boolean hasRewardType() { return hasRewardType; }
  public int getRewardType() { return rewardType; }
  public int getSubReward(int index) { return subReward.get(index); }
  public int getSubRewardCount() { return subReward.size(); }
  public boolean hasTitle() { return hasTitle; }
  public String getTitle() { return title; }
  public boolean hasExtras() { return hasExtras; }
  public int getExtras() { return extras; }
  public int getCondition(int index) { return condition.get(index); }
  public int getConditionCount() { return condition.size(); }
  public List<Integer> getConditionList() { return condition; }
}
