package unnamed;

import java.io.IOException;

/**
 * ClientConfig's and Record2's entries; no caller reads a field.
 * Generated message. Field numbers, fixed: .
 */
public final class Entry extends BaseUiView {

  private static final Entry DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Entry();
    ProtoInit.init();
  }


  private int memoizedSize = -1;

  Entry() {
  }

  public static Entry getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static EntryBuilder newBuilder() {
    return EntryBuilder.create();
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
