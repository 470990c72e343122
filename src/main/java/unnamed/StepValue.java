package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 kid, 2 value.
 */
public final class StepValue extends BaseUiView {

  private static final StepValue DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new StepValue();
    ProtoInit.init();
  }

  boolean hasKid;
  int kid = 0;
  boolean hasValue;
  long value = 0L;

  private int memoizedSize = -1;

  StepValue() {
  }

  public static StepValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static StepValueBuilder newBuilder() {
    return StepValueBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasKid) size += ProtoWriter.computeInt32Size(1, kid);
    if (hasValue) size += ProtoWriter.computeInt64Size(2, value);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasKid) output.writeInt32(1, kid);
    if (hasValue) output.writeInt64(2, value);
  }

  public boolean hasKid() { return hasKid; }
  public int getKid() { return kid; }
  public boolean hasValue() { return hasValue; }
  public long getValue() { return value; }
}
