package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message (issues 5/6). Field numbers, fixed: 1 task[], 2 rate[].
 */
public final class TaskList extends BaseUiView {

  private static final TaskList DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TaskList();
    ProtoInit.init();
  }

  List<TaskEntry> task = Collections.emptyList();
  List<RateEntry> rate = Collections.emptyList();

  private int memoizedSize = -1;

  TaskList() {
  }

  public static TaskList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static TaskListBuilder newBuilder() {
    return TaskListBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    for (TaskEntry v : task) size += ProtoWriter.computeMessageSize(1, v);
    for (RateEntry v : rate) size += ProtoWriter.computeMessageSize(2, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    for (TaskEntry v : task) output.writeMessage(1, v);
    for (RateEntry v : rate) output.writeMessage(2, v);
  }

  public TaskEntry getTask(int index) { return task.get(index); }
  public int getTaskCount() { return task.size(); }
  public RateEntry getRate(int index) { return rate.get(index); }
  public int getRateCount() { return rate.size(); }
  public List<RateEntry> getRateList() { return rate; }
}
