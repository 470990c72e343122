package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message. Field numbers, fixed: 1 condition[].
 */
public final class ConditionList extends BaseUiView {

  private static final ConditionList DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ConditionList();
    ProtoInit.init();
  }

  List<Condition> condition = Collections.emptyList();

  private int memoizedSize = -1;

  ConditionList() {
  }

  public static ConditionList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ConditionListBuilder newBuilder() {
    return ConditionListBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    for (Condition v : condition) size += ProtoWriter.computeMessageSize(1, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    for (Condition v : condition) output.writeMessage(1, v);
  }

  public Condition getCondition(int index) { return condition.get(index); }
  public int getConditionCount() { return condition.size(); }
  public List<Condition> getConditionList() { return condition; }
}
