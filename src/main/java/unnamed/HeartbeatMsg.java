package unnamed;

import java.io.IOException;

/**
 * 25226.
 * Generated message. Field numbers, fixed: 1 type.
 */
public final class HeartbeatMsg extends BaseUiView {

  private static final HeartbeatMsg DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new HeartbeatMsg();
    ProtoInit.init();
  }

  boolean hasType;
  int type = 0;

  private int memoizedSize = -1;

  HeartbeatMsg() {
  }

  public static HeartbeatMsg getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static HeartbeatMsgBuilder newBuilder() {
    return HeartbeatMsgBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasType) size += ProtoWriter.computeInt32Size(1, type);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasType) output.writeInt32(1, type);
  }

  public boolean hasType() { return hasType; }
  public int getType() { return type; }
}
