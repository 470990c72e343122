package unnamed;

import java.io.IOException;

/**
 * ClientConfig's items; no caller reads a field.
 * Generated message. Field numbers, fixed: .
 */
public final class Item2 extends BaseUiView {

  private static final Item2 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Item2();
    ProtoInit.init();
  }


  private int memoizedSize = -1;

  Item2() {
  }

  public static Item2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ItemBuilder2 newBuilder() {
    return ItemBuilder2.create();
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
