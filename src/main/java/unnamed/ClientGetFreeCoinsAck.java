package unnamed;

import java.io.IOException;

/**
 * 134242966.
 * Generated message. Field numbers, fixed: 1 result, 2 remainCount, 3 coinAmount, 4 balance, 5 typeCode.
 */
public final class ClientGetFreeCoinsAck extends BaseUiView {

  private static final ClientGetFreeCoinsAck DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ClientGetFreeCoinsAck();
    ProtoInit.init();
  }

  boolean hasResult;
  int result = 0;
  boolean hasRemainCount;
  int remainCount = 0;
  boolean hasCoinAmount;
  long coinAmount = 0L;
  boolean hasBalance;
  long balance = 0L;
  boolean hasTypeCode;
  int typeCode = 0;

  private int memoizedSize = -1;

  ClientGetFreeCoinsAck() {
  }

  public static ClientGetFreeCoinsAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ClientGetFreeCoinsAckBuilder newBuilder() {
    return ClientGetFreeCoinsAckBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResult) size += ProtoWriter.computeInt32Size(1, result);
    if (hasRemainCount) size += ProtoWriter.computeInt32Size(2, remainCount);
    if (hasCoinAmount) size += ProtoWriter.computeInt64Size(3, coinAmount);
    if (hasBalance) size += ProtoWriter.computeInt64Size(4, balance);
    if (hasTypeCode) size += ProtoWriter.computeInt32Size(5, typeCode);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResult) output.writeInt32(1, result);
    if (hasRemainCount) output.writeInt32(2, remainCount);
    if (hasCoinAmount) output.writeInt64(3, coinAmount);
    if (hasBalance) output.writeInt64(4, balance);
    if (hasTypeCode) output.writeInt32(5, typeCode);
  }

  public boolean hasResult() { return hasResult; }
  public int getResult() { return result; }
  public boolean hasRemainCount() { return hasRemainCount; }
  public int getRemainCount() { return remainCount; }
  public boolean hasCoinAmount() { return hasCoinAmount; }
  public long getCoinAmount() { return coinAmount; }
  public boolean hasBalance() { return hasBalance; }
  public long getBalance() { return balance; }
  public boolean hasTypeCode() { return hasTypeCode; }
  public int getTypeCode() { return typeCode; }
}
