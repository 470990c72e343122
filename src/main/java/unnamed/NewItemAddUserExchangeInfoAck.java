package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 result, 2 goodsCode, 3 effectCount.
 */
public final class NewItemAddUserExchangeInfoAck extends BaseUiView {

  private static final NewItemAddUserExchangeInfoAck DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NewItemAddUserExchangeInfoAck();
    ProtoInit.init();
  }

  boolean hasResult;
  int result = 0;
  boolean hasGoodsCode;
  String goodsCode = "";
  boolean hasEffectCount;
  int effectCount = 0;

  private int memoizedSize = -1;

  NewItemAddUserExchangeInfoAck() {
  }

  public static NewItemAddUserExchangeInfoAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static NewItemAddUserExchangeInfoAck.Builder newBuilder() {
    return NewItemAddUserExchangeInfoAck.Builder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResult) size += ProtoWriter.computeInt32Size(1, result);
    if (hasGoodsCode) size += ProtoWriter.computeStringSize(2, goodsCode);
    if (hasEffectCount) size += ProtoWriter.computeInt32Size(3, effectCount);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResult) output.writeInt32(1, result);
    if (hasGoodsCode) output.writeString(2, goodsCode);
    if (hasEffectCount) output.writeInt32(3, effectCount);
  }

  public boolean hasResult() { return hasResult; }
  public int getResult() { return result; }
  public boolean hasGoodsCode() { return hasGoodsCode; }
  public String getGoodsCode() { return goodsCode; }
  public boolean hasEffectCount() { return hasEffectCount; }
  public int getEffectCount() { return effectCount; }

  /** Builder for NewItemAddUserExchangeInfoAck (generated): setters fill one NewItemAddUserExchangeInfoAck, which buildPartial hands out. */
  public static final class Builder extends PrototypeBase {
    private NewItemAddUserExchangeInfoAck result;

    private Builder() {}

    static Builder create() {
      Builder builder = new Builder();
      builder.result = new NewItemAddUserExchangeInfoAck();
      return builder;
    }

    @Override
    public PrototypeBase createInstance() {
      return create().mergeFrom(result);
    }

    public Builder setResult(int value) {
      result.hasResult = true;
      result.result = value;
      return this;
    }
    public Builder setGoodsCode(String value) {
      if (value == null) throw new NullPointerException();
      result.hasGoodsCode = true;
      result.goodsCode = value;
      return this;
    }
    public Builder setEffectCount(int value) {
      result.hasEffectCount = true;
      result.effectCount = value;
      return this;
    }

    public Builder mergeFrom(NewItemAddUserExchangeInfoAck other) {
      if (other == NewItemAddUserExchangeInfoAck.getDefaultInstance()) return this;
      if (other.hasResult) setResult(other.result);
      if (other.hasGoodsCode) setGoodsCode(other.goodsCode);
      if (other.hasEffectCount) setEffectCount(other.effectCount);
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
          case 8: setResult(input.readInt32()); break;
          case 18: setGoodsCode(input.readString()); break;
          case 24: setEffectCount(input.readInt32()); break;
        }
      }
    }

    public NewItemAddUserExchangeInfoAck build() {
      if (result != null && !result.isInitialized()) throw newUninitializedException(result);
      return buildPartial();
    }

    public NewItemAddUserExchangeInfoAck buildPartial() {
      if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
      NewItemAddUserExchangeInfoAck returnMe = result;
      result = null;
      return returnMe;
    }
  }
}
