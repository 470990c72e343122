package unnamed;

import java.io.IOException;

/**
 * Generated message (issues 5/6). Field numbers, fixed: .
 */
public final class TaskBounds extends BaseUiView {

  private static final TaskBounds DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TaskBounds();
    ProtoInit.init();
  }


  private int memoizedSize = -1;

  TaskBounds() {
  }

  public static TaskBounds getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static TaskBoundsBuilder newBuilder() {
    return TaskBoundsBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
  }

}
