package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Also TaskPanel.describeRewards' argument (rewardList).
 * Generated message. Field numbers, fixed: 1 title, 2 amount, 3 rewardType, 4 conditionAt[], 5 conditionList, 6 progressAt[], 7 subReward[], 8 extras, 9 rewardList.
 */
public final class TaskReward extends BaseUiView {

  private static final TaskReward DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TaskReward();
    ProtoInit.init();
  }

  boolean hasTitle;
  String title = "";
  boolean hasAmount;
  String amount = "";
  boolean hasRewardType;
  int rewardType = 0;
  List<Condition> conditionAt = Collections.emptyList();
  boolean hasConditionList;
  ConditionList conditionList = ConditionList.getDefaultInstance();
  List<StepValue> progressAt = Collections.emptyList();
  List<SubReward> subReward = Collections.emptyList();
  boolean hasExtras;
  RewardSpec extras = RewardSpec.getDefaultInstance();
  boolean hasRewardList;
  ProtoMessage rewardList = ProtoMessage.getDefaultInstance();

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
    if (hasTitle) size += ProtoWriter.computeStringSize(1, title);
    if (hasAmount) size += ProtoWriter.computeStringSize(2, amount);
    if (hasRewardType) size += ProtoWriter.computeInt32Size(3, rewardType);
    for (Condition v : conditionAt) size += ProtoWriter.computeMessageSize(4, v);
    if (hasConditionList) size += ProtoWriter.computeMessageSize(5, conditionList);
    for (StepValue v : progressAt) size += ProtoWriter.computeMessageSize(6, v);
    for (SubReward v : subReward) size += ProtoWriter.computeMessageSize(7, v);
    if (hasExtras) size += ProtoWriter.computeMessageSize(8, extras);
    if (hasRewardList) size += ProtoWriter.computeMessageSize(9, rewardList);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasTitle) output.writeString(1, title);
    if (hasAmount) output.writeString(2, amount);
    if (hasRewardType) output.writeInt32(3, rewardType);
    for (Condition v : conditionAt) output.writeMessage(4, v);
    if (hasConditionList) output.writeMessage(5, conditionList);
    for (StepValue v : progressAt) output.writeMessage(6, v);
    for (SubReward v : subReward) output.writeMessage(7, v);
    if (hasExtras) output.writeMessage(8, extras);
    if (hasRewardList) output.writeMessage(9, rewardList);
  }

  public boolean hasTitle() { return hasTitle; }
  public String getTitle() { return title; }
  public boolean hasAmount() { return hasAmount; }
  public String getAmount() { return amount; }
  public boolean hasRewardType() { return hasRewardType; }
  public int getRewardType() { return rewardType; }
  public Condition getConditionAt(int index) { return conditionAt.get(index); }
  public int getConditionAtCount() { return conditionAt.size(); }
  public boolean hasConditionList() { return hasConditionList; }
  public ConditionList getConditionList() { return conditionList; }
  public StepValue getProgressAt(int index) { return progressAt.get(index); }
  public int getProgressAtCount() { return progressAt.size(); }
  public SubReward getSubReward(int index) { return subReward.get(index); }
  public int getSubRewardCount() { return subReward.size(); }
  public boolean hasExtras() { return hasExtras; }
  public RewardSpec getExtras() { return extras; }
  public boolean hasRewardList() { return hasRewardList; }
  public ProtoMessage getRewardList() { return rewardList; }
}
