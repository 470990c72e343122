package unnamed;

import java.io.IOException;

/**
 * Generated message (issues 5/6). Field numbers, fixed: .
 */
public final class ItemBuilder2 extends BaseUiView {

  private static final ItemBuilder2 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ItemBuilder2();
    ProtoInit.init();
  }


  private int memoizedSize = -1;

  ItemBuilder2() {
  }

  public static ItemBuilder2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ItemBuilder2Builder newBuilder() {
    return ItemBuilder2Builder.create();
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
