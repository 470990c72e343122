package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 itemId, 2 count.
 */
public final class StepTask extends BaseUiView {

  private static final StepTask DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new StepTask();
    ProtoInit.init();
  }

  boolean hasItemId;
  String itemId = "";
  boolean hasCount;
  int count = 0;

  private int memoizedSize = -1;

  StepTask() {
  }

  public static StepTask getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static StepTaskBuilder newBuilder() {
    return StepTaskBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasItemId) size += ProtoWriter.computeStringSize(1, itemId);
    if (hasCount) size += ProtoWriter.computeInt32Size(2, count);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasItemId) output.writeString(1, itemId);
    if (hasCount) output.writeInt32(2, count);
  }

  public boolean hasItemId() { return hasItemId; }
  public String getItemId() { return itemId; }
  public boolean hasCount() { return hasCount; }
  public int getCount() { return count; }
}
