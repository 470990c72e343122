package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 name, 2 amount.
 */
public final class PacketWinner extends BaseUiView {

  private static final PacketWinner DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PacketWinner();
    ProtoInit.init();
  }

  boolean hasName;
  String name = "";
  boolean hasAmount;
  long amount = 0L;

  private int memoizedSize = -1;

  PacketWinner() {
  }

  public static PacketWinner getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PacketWinnerBuilder newBuilder() {
    return PacketWinnerBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasName) size += ProtoWriter.computeStringSize(1, name);
    if (hasAmount) size += ProtoWriter.computeInt64Size(2, amount);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasName) output.writeString(1, name);
    if (hasAmount) output.writeInt64(2, amount);
  }

  public boolean hasName() { return hasName; }
  public String getName() { return name; }
  public boolean hasAmount() { return hasAmount; }
  public long getAmount() { return amount; }
}
