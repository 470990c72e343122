package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message. Field numbers, fixed: 1 result, 2 label[], 3 amount[], 4 progressValue[].
 */
public final class GetTurnInfoAck extends BaseUiView {

  private static final GetTurnInfoAck DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetTurnInfoAck();
    ProtoInit.init();
  }

  boolean hasResult;
  int result = 0;
  List<LabelMessage> label = Collections.emptyList();
  List<Long> amount = Collections.emptyList();
  List<Long> progressValue = Collections.emptyList();

  private int memoizedSize = -1;

  GetTurnInfoAck() {
  }

  public static GetTurnInfoAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GetTurnInfoAckBuilder newBuilder() {
    return GetTurnInfoAckBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResult) size += ProtoWriter.computeInt32Size(1, result);
    for (LabelMessage v : label) size += ProtoWriter.computeMessageSize(2, v);
    for (Long v : amount) size += ProtoWriter.computeInt64Size(3, v);
    for (Long v : progressValue) size += ProtoWriter.computeInt64Size(4, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResult) output.writeInt32(1, result);
    for (LabelMessage v : label) output.writeMessage(2, v);
    for (Long v : amount) output.writeInt64(3, v);
    for (Long v : progressValue) output.writeInt64(4, v);
  }

  public boolean hasResult() { return hasResult; }
  public int getResult() { return result; }
  public LabelMessage getLabel(int index) { return label.get(index); }
  public int getLabelCount() { return label.size(); }
  public long getAmount(int index) { return amount.get(index); }
  public int getAmountCount() { return amount.size(); }
  public long getProgressValue(int index) { return progressValue.get(index); }
  public int getProgressValueCount() { return progressValue.size(); }
}
