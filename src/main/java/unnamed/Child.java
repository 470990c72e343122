package unnamed;

import java.io.IOException;

/**
 * Node's items; no caller reads a field.
 * Generated message. Field numbers, fixed: .
 */
public final class Child extends BaseUiView {

  private static final Child DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Child();
    ProtoInit.init();
  }


  private int memoizedSize = -1;

  Child() {
  }

  public static Child getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ChildBuilder newBuilder() {
    return ChildBuilder.create();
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
