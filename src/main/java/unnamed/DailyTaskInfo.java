package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message. Field numbers, fixed: 1 result, 2 task[].
 */
public final class DailyTaskInfo extends BaseUiView {

  private static final DailyTaskInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DailyTaskInfo();
    ProtoInit.init();
  }

  boolean hasResult;
  int result = 0;
  List<DailyTask> task = Collections.emptyList();

  private int memoizedSize = -1;

  DailyTaskInfo() {
  }

  public static DailyTaskInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static DailyTaskInfo.Builder newBuilder() {
    return DailyTaskInfo.Builder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResult) size += ProtoWriter.computeInt32Size(1, result);
    for (DailyTask v : task) size += ProtoWriter.computeMessageSize(2, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResult) output.writeInt32(1, result);
    for (DailyTask v : task) output.writeMessage(2, v);
  }

  public boolean hasResult() { return hasResult; }
  public int getResult() { return result; }
  public DailyTask getTask(int index) { return task.get(index); }
  public int getTaskCount() { return task.size(); }

  /** Builder for DailyTaskInfo (generated): setters fill one DailyTaskInfo, which buildPartial hands out. */
  public static final class Builder extends PrototypeBase {
    private DailyTaskInfo result;

    private Builder() {}

    static Builder create() {
      Builder builder = new Builder();
      builder.result = new DailyTaskInfo();
      return builder;
    }

    @Override
    public PrototypeBase createInstance() {
      return create().mergeFrom(result);
    }

    public Builder setResult(int value) {
      result.hasResult = true;
      result.result = value;
      return this;
    }
    public Builder addTask(DailyTask value) {
      if (value == null) throw new NullPointerException();
      if (result.task.isEmpty()) result.task = new ArrayList<DailyTask>();
      result.task.add(value);
      return this;
    }

    public Builder mergeFrom(DailyTaskInfo other) {
      if (other == DailyTaskInfo.getDefaultInstance()) return this;
      if (other.hasResult) setResult(other.result);
      if (!other.task.isEmpty()) {
        if (result.task.isEmpty()) result.task = new ArrayList<DailyTask>();
        result.task.addAll(other.task);
      }
      return this;
    }

    @Override
    public Builder mergeFrom(CodedInput input, ExtensionRegistry reg) {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default:
            if (!isAvailable(input, reg, tag)) return this;
            break;
          case 8: setResult(input.readInt32()); break;
          case 18: { DailyTaskBuilder sb = DailyTask.newBuilder(); input.readMessage(sb, reg); addTask(sb.buildPartial()); break; }
        }
      }
    }

    public DailyTaskInfo build() {
      if (result != null && !result.isInitialized()) throw newUninitializedException(result);
      return buildPartial();
    }

    public DailyTaskInfo buildPartial() {
      if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
      if (result.task != Collections.EMPTY_LIST) result.task = Collections.unmodifiableList(result.task);
      DailyTaskInfo returnMe = result;
      result = null;
      return returnMe;
    }
  }
}
