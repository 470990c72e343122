package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 result, 2 level, 3 enterCoins.
 */
public final class InputTurntableAck extends BaseUiView {

  private static final InputTurntableAck DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new InputTurntableAck();
    ProtoInit.init();
  }

  boolean hasResult;
  int result = 0;
  boolean hasLevel;
  int level = 0;
  boolean hasEnterCoins;
  long enterCoins = 0L;

  private int memoizedSize = -1;

  InputTurntableAck() {
  }

  public static InputTurntableAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static InputTurntableAckBuilder newBuilder() {
    return InputTurntableAckBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResult) size += ProtoWriter.computeInt32Size(1, result);
    if (hasLevel) size += ProtoWriter.computeInt32Size(2, level);
    if (hasEnterCoins) size += ProtoWriter.computeInt64Size(3, enterCoins);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResult) output.writeInt32(1, result);
    if (hasLevel) output.writeInt32(2, level);
    if (hasEnterCoins) output.writeInt64(3, enterCoins);
  }

  public boolean hasResult() { return hasResult; }
  public int getResult() { return result; }
  public boolean hasLevel() { return hasLevel; }
  public int getLevel() { return level; }
  public boolean hasEnterCoins() { return hasEnterCoins; }
  public long getEnterCoins() { return enterCoins; }
}
