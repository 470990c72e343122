package unnamed;

import java.io.IOException;

/**
 * Generated message (issues 5/6). Field numbers, fixed: .
 */
public final class RedPacket extends BaseUiView {

  private static final RedPacket DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RedPacket();
    ProtoInit.init();
  }


  private int memoizedSize = -1;

  RedPacket() {
  }

  public static RedPacket getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RedPacketBuilder newBuilder() {
    return RedPacketBuilder.create();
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
