package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for TaskEntry (generated): setters fill one TaskEntry, which buildPartial hands out. */
public final class TaskEntryBuilder extends PrototypeBase {
  private TaskEntry result;

  private TaskEntryBuilder() {}

  static TaskEntryBuilder create() {
    TaskEntryBuilder builder = new TaskEntryBuilder();
    builder.result = new TaskEntry();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public TaskEntryBuilder setTaskId(int value) {
    result.hasTaskId = true;
    result.taskId = value;
    return this;
  }
  public TaskEntryBuilder setTaskName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasTaskName = true;
    result.taskName = value;
    return this;
  }
  public TaskEntryBuilder setTaskDesc(String value) {
    if (value == null) throw new NullPointerException();
    result.hasTaskDesc = true;
    result.taskDesc = value;
    return this;
  }
  public TaskEntryBuilder setTaskReward(int value) {
    result.hasTaskReward = true;
    result.taskReward = value;
    return this;
  }
  public TaskEntryBuilder setPassState(int value) {
    result.hasPassState = true;
    result.passState = value;
    return this;
  }
  public TaskEntryBuilder setAttackNum(int value) {
    result.hasAttackNum = true;
    result.attackNum = value;
    return this;
  }
  public TaskEntryBuilder addLogicItem(String value) {
    if (value == null) throw new NullPointerException();
    if (result.logicItem.isEmpty()) result.logicItem = new ArrayList<String>();
    result.logicItem.add(value);
    return this;
  }

  public TaskEntryBuilder mergeFrom(TaskEntry other) {
    if (other == TaskEntry.getDefaultInstance()) return this;
    if (other.hasTaskId) setTaskId(other.taskId);
    if (other.hasTaskName) setTaskName(other.taskName);
    if (other.hasTaskDesc) setTaskDesc(other.taskDesc);
    if (other.hasTaskReward) setTaskReward(other.taskReward);
    if (other.hasPassState) setPassState(other.passState);
    if (other.hasAttackNum) setAttackNum(other.attackNum);
    if (!other.logicItem.isEmpty()) {
      if (result.logicItem.isEmpty()) result.logicItem = new ArrayList<String>();
      result.logicItem.addAll(other.logicItem);
    }
    return this;
  }

  @Override
  public TaskEntryBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setTaskId(input.readInt32()); break;
        case 18: setTaskName(input.readString()); break;
        case 26: setTaskDesc(input.readString()); break;
        case 32: setTaskReward(input.readInt32()); break;
        case 40: setPassState(input.readInt32()); break;
        case 48: setAttackNum(input.readInt32()); break;
        case 58: addLogicItem(input.readString()); break;
      }
    }
  }

  public TaskEntry build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public TaskEntry buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.logicItem != Collections.EMPTY_LIST) result.logicItem = Collections.unmodifiableList(result.logicItem);
    TaskEntry returnMe = result;
    result = null;
    return returnMe;
  }
}
