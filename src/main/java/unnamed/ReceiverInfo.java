package unnamed;

import java.io.IOException;

/**
 * Generated message (issues 5/6). Field numbers, fixed: .
 */
public final class ReceiverInfo extends BaseUiView {

  private static final ReceiverInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ReceiverInfo();
    ProtoInit.init();
  }


  private int memoizedSize = -1;

  ReceiverInfo() {
  }

  public static ReceiverInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ReceiverInfoBuilder newBuilder() {
    return ReceiverInfoBuilder.create();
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
