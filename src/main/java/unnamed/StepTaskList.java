package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message. Field numbers, fixed: 1 value[], 2 item[].
 */
public final class StepTaskList extends BaseUiView {

  private static final StepTaskList DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new StepTaskList();
    ProtoInit.init();
  }

  List<StepValue> value = Collections.emptyList();
  List<StepTask> item = Collections.emptyList();

  private int memoizedSize = -1;

  StepTaskList() {
  }

  public static StepTaskList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static StepTaskListBuilder newBuilder() {
    return StepTaskListBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    for (StepValue v : value) size += ProtoWriter.computeMessageSize(1, v);
    for (StepTask v : item) size += ProtoWriter.computeMessageSize(2, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    for (StepValue v : value) output.writeMessage(1, v);
    for (StepTask v : item) output.writeMessage(2, v);
  }

  public StepValue getValue(int index) { return value.get(index); }
  public int getValueCount() { return value.size(); }
  public StepTask getItem(int index) { return item.get(index); }
  public int getItemCount() { return item.size(); }
}
