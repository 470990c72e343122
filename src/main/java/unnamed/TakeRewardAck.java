package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 result, 2 taskResult.
 */
public final class TakeRewardAck extends BaseUiView {

  private static final TakeRewardAck DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TakeRewardAck();
    ProtoInit.init();
  }

  boolean hasResult;
  int result = 0;
  boolean hasTaskResult;
  TaskRewardResult taskResult = TaskRewardResult.getDefaultInstance();

  private int memoizedSize = -1;

  TakeRewardAck() {
  }

  public static TakeRewardAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static TakeRewardAck.Builder newBuilder() {
    return TakeRewardAck.Builder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResult) size += ProtoWriter.computeInt32Size(1, result);
    if (hasTaskResult) size += ProtoWriter.computeMessageSize(2, taskResult);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResult) output.writeInt32(1, result);
    if (hasTaskResult) output.writeMessage(2, taskResult);
  }

  public boolean hasResult() { return hasResult; }
  public int getResult() { return result; }
  public boolean hasTaskResult() { return hasTaskResult; }
  public TaskRewardResult getTaskResult() { return taskResult; }

  /** Builder for TakeRewardAck (generated): setters fill one TakeRewardAck, which buildPartial hands out. */
  public static final class Builder extends PrototypeBase {
    private TakeRewardAck result;

    private Builder() {}

    static Builder create() {
      Builder builder = new Builder();
      builder.result = new TakeRewardAck();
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
    public Builder setTaskResult(TaskRewardResult value) {
      if (value == null) throw new NullPointerException();
      result.hasTaskResult = true;
      result.taskResult = value;
      return this;
    }

    public Builder mergeFrom(TakeRewardAck other) {
      if (other == TakeRewardAck.getDefaultInstance()) return this;
      if (other.hasResult) setResult(other.result);
      if (other.hasTaskResult) setTaskResult(other.taskResult);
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
          case 18: { TaskRewardResultBuilder sb = TaskRewardResult.newBuilder(); input.readMessage(sb, reg); setTaskResult(sb.buildPartial()); break; }
        }
      }
    }

    public TakeRewardAck build() {
      if (result != null && !result.isInitialized()) throw newUninitializedException(result);
      return buildPartial();
    }

    public TakeRewardAck buildPartial() {
      if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
      TakeRewardAck returnMe = result;
      result = null;
      return returnMe;
    }
  }
}
