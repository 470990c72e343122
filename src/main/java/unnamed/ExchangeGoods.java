package unnamed;

import java.io.IOException;

/**
 * Generated message (issues 5/6). Field numbers, fixed: 1 goodsCode, 2 effectCount.
 */
public final class ExchangeGoods extends BaseUiView {

  private static final ExchangeGoods DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ExchangeGoods();
    ProtoInit.init();
  }

  boolean hasGoodsCode;
  String goodsCode = "";
  boolean hasEffectCount;
  int effectCount = 0;

  private int memoizedSize = -1;

  ExchangeGoods() {
  }

  public static ExchangeGoods getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ExchangeGoodsBuilder newBuilder() {
    return ExchangeGoodsBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasGoodsCode) size += ProtoWriter.computeStringSize(1, goodsCode);
    if (hasEffectCount) size += ProtoWriter.computeInt32Size(2, effectCount);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasGoodsCode) output.writeString(1, goodsCode);
    if (hasEffectCount) output.writeInt32(2, effectCount);
  }

  public boolean hasGoodsCode() { return hasGoodsCode; }
  public String getGoodsCode() { return goodsCode; }
  public boolean hasEffectCount() { return hasEffectCount; }
  public int getEffectCount() { return effectCount; }
}
