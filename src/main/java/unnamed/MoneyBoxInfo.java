package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 type, 2 amount, 3 state.
 */
public final class MoneyBoxInfo extends BaseUiView {

  private static final MoneyBoxInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MoneyBoxInfo();
    ProtoInit.init();
  }

  boolean hasType;
  int type = 0;
  boolean hasAmount;
  long amount = 0L;
  boolean hasState;
  int state = 0;

  private int memoizedSize = -1;

  MoneyBoxInfo() {
  }

  public static MoneyBoxInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static MoneyBoxInfo.Builder newBuilder() {
    return MoneyBoxInfo.Builder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasType) size += ProtoWriter.computeInt32Size(1, type);
    if (hasAmount) size += ProtoWriter.computeInt64Size(2, amount);
    if (hasState) size += ProtoWriter.computeInt32Size(3, state);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasType) output.writeInt32(1, type);
    if (hasAmount) output.writeInt64(2, amount);
    if (hasState) output.writeInt32(3, state);
  }

  public boolean hasType() { return hasType; }
  public int getType() { return type; }
  public boolean hasAmount() { return hasAmount; }
  public long getAmount() { return amount; }
  public boolean hasState() { return hasState; }
  public int getState() { return state; }

  /** Builder for MoneyBoxInfo (generated): setters fill one MoneyBoxInfo, which buildPartial hands out. */
  public static final class Builder extends PrototypeBase {
    private MoneyBoxInfo result;

    private Builder() {}

    static Builder create() {
      Builder builder = new Builder();
      builder.result = new MoneyBoxInfo();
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

    public Builder mergeFrom(MoneyBoxInfo other) {
      if (other == MoneyBoxInfo.getDefaultInstance()) return this;
      if (other.hasType) setType(other.type);
      if (other.hasAmount) setAmount(other.amount);
      if (other.hasState) setState(other.state);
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
        }
      }
    }

    public MoneyBoxInfo build() {
      if (result != null && !result.isInitialized()) throw newUninitializedException(result);
      return buildPartial();
    }

    public MoneyBoxInfo buildPartial() {
      if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
      MoneyBoxInfo returnMe = result;
      result = null;
      return returnMe;
    }
  }
}
