package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message. Field numbers, fixed: 1 taskId, 2 rate[].
 */
public final class RateEntry extends BaseUiView {

  private static final RateEntry DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RateEntry();
    ProtoInit.init();
  }

  boolean hasTaskId;
  int taskId = 0;
  List<Integer> rate = Collections.emptyList();

  private int memoizedSize = -1;

  RateEntry() {
  }

  public static RateEntry getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RateEntryBuilder newBuilder() {
    return RateEntryBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasTaskId) size += ProtoWriter.computeInt32Size(1, taskId);
    for (Integer v : rate) size += ProtoWriter.computeInt32Size(2, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasTaskId) output.writeInt32(1, taskId);
    for (Integer v : rate) output.writeInt32(2, v);
  }

  public boolean hasTaskId() { return hasTaskId; }
  public int getTaskId() { return taskId; }
  public int getRate(int index) { return rate.get(index); }
  public int getRateCount() { return rate.size(); }
  public List<Integer> getRateList() { return rate; }
}
