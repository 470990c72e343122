package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 result, 2 task.
 */
public final class ChalRewardAck extends BaseUiView {

  private static final ChalRewardAck DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ChalRewardAck();
    ProtoInit.init();
  }

  boolean hasResult;
  int result = 0;
  boolean hasTask;
  ChalRateEntry task = ChalRateEntry.getDefaultInstance();

  private int memoizedSize = -1;

  ChalRewardAck() {
  }

  public static ChalRewardAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ChalRewardAckBuilder newBuilder() {
    return ChalRewardAckBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResult) size += ProtoWriter.computeInt32Size(1, result);
    if (hasTask) size += ProtoWriter.computeMessageSize(2, task);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResult) output.writeInt32(1, result);
    if (hasTask) output.writeMessage(2, task);
  }

  public boolean hasResult() { return hasResult; }
  public int getResult() { return result; }
  public boolean hasTask() { return hasTask; }
  public ChalRateEntry getTask() { return task; }
}
