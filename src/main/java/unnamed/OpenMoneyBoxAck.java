package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 type, 2 amount, 3 state, 4 coinAtOpen.
 */
public final class OpenMoneyBoxAck extends BaseUiView {

  private static final OpenMoneyBoxAck DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new OpenMoneyBoxAck();
    ProtoInit.init();
  }

  boolean hasType;
  int type = 0;
  boolean hasAmount;
  long amount = 0L;
  boolean hasState;
  int state = 0;
  boolean hasCoinAtOpen;
  long coinAtOpen = 0L;

  private int memoizedSize = -1;

  OpenMoneyBoxAck() {
  }

  public static OpenMoneyBoxAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static OpenMoneyBoxAck.Builder newBuilder() {
    return OpenMoneyBoxAck.Builder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasType) size += ProtoWriter.computeInt32Size(1, type);
    if (hasAmount) size += ProtoWriter.computeInt64Size(2, amount);
    if (hasState) size += ProtoWriter.computeInt32Size(3, state);
    if (hasCoinAtOpen) size += ProtoWriter.computeInt64Size(4, coinAtOpen);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasType) output.writeInt32(1, type);
    if (hasAmount) output.writeInt64(2, amount);
    if (hasState) output.writeInt32(3, state);
    if (hasCoinAtOpen) output.writeInt64(4, coinAtOpen);
  }

  public boolean hasType() { return hasType; }
  public int getType() { return type; }
  public boolean hasAmount() { return hasAmount; }
  public long getAmount() { return amount; }
  public boolean hasState() { return hasState; }
  public int getState() { return state; }
  public boolean hasCoinAtOpen() { return hasCoinAtOpen; }
  public long getCoinAtOpen() { return coinAtOpen; }

  /** Builder for OpenMoneyBoxAck (generated): setters fill one OpenMoneyBoxAck, which buildPartial hands out. */
  public static final class Builder extends PrototypeBase {
    private OpenMoneyBoxAck result;

    private Builder() {}

    static Builder create() {
      Builder builder = new Builder();
      builder.result = new OpenMoneyBoxAck();
      return builder;
    }

    @Override
    public PrototypeBase createInstance() {
      return create().mergeFrom(result);
    }

    public Builder setType(int value) {
      result.hasType = true;
      result.type = value;
      return this;
    }
    public Builder setAmount(long value) {
      result.hasAmount = true;
      result.amount = value;
      return this;
    }
    public Builder setState(int value) {
      result.hasState = true;
      result.state = value;
      return this;
    }
    public Builder setCoinAtOpen(long value) {
      result.hasCoinAtOpen = true;
      result.coinAtOpen = value;
      return this;
    }

    public Builder mergeFrom(OpenMoneyBoxAck other) {
      if (other == OpenMoneyBoxAck.getDefaultInstance()) return this;
      if (other.hasType) setType(other.type);
      if (other.hasAmount) setAmount(other.amount);
      if (other.hasState) setState(other.state);
      if (other.hasCoinAtOpen) setCoinAtOpen(other.coinAtOpen);
      return this;
    }

    @Override
    public Builder mergeFrom(CodedInput input, ExtensionRegistry reg) {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default:
            if (!isAvailable(input, reg, tag)) return this;
            break;
          case 8: setType(input.readInt32()); break;
          case 16: setAmount(input.readInt64()); break;
          case 24: setState(input.readInt32()); break;
          case 32: setCoinAtOpen(input.readInt64()); break;
        }
      }
    }

    public OpenMoneyBoxAck build() {
      if (result != null && !result.isInitialized()) throw newUninitializedException(result);
      return buildPartial();
    }

    public OpenMoneyBoxAck buildPartial() {
      if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
      OpenMoneyBoxAck returnMe = result;
      result = null;
      return returnMe;
    }
  }
}
