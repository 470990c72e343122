package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for TaskList (generated, issues 5/6): setters fill one TaskList, which buildPartial hands out. */
public final class TaskListBuilder extends PrototypeBase {
  private TaskList result;

  private TaskListBuilder() {}

  static TaskListBuilder create() {
    TaskListBuilder builder = new TaskListBuilder();
    builder.result = new TaskList();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public TaskListBuilder addTask(TaskEntry value) {
    if (value == null) throw new NullPointerException();
    if (result.task.isEmpty()) result.task = new ArrayList<TaskEntry>();
    result.task.add(value);
    return this;
  }
  public TaskListBuilder addRate(RateEntry value) {
    if (value == null) throw new NullPointerException();
    if (result.rate.isEmpty()) result.rate = new ArrayList<RateEntry>();
    result.rate.add(value);
    return this;
  }

  public TaskListBuilder mergeFrom(TaskList other) {
    if (other == TaskList.getDefaultInstance()) return this;
    if (!other.task.isEmpty()) {
      if (result.task.isEmpty()) result.task = new ArrayList<TaskEntry>();
      result.task.addAll(other.task);
    }
    if (!other.rate.isEmpty()) {
      if (result.rate.isEmpty()) result.rate = new ArrayList<RateEntry>();
      result.rate.addAll(other.rate);
    }
    return this;
  }

  @Override
  public TaskListBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: { TaskEntryBuilder sb = TaskEntry.newBuilder(); input.readMessage(sb, reg); addTask(sb.buildPartial()); break; }
        case 18: { RateEntryBuilder sb = RateEntry.newBuilder(); input.readMessage(sb, reg); addRate(sb.buildPartial()); break; }
      }
    }
  }

  public TaskList build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public TaskList buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.task != Collections.EMPTY_LIST) result.task = Collections.unmodifiableList(result.task);
    if (result.rate != Collections.EMPTY_LIST) result.rate = Collections.unmodifiableList(result.rate);
    TaskList returnMe = result;
    result = null;
    return returnMe;
  }
}
