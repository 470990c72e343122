package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 productId, 2 goodsCode, 3 quantity, 4 priceType, 5 buyType.
 */
public final class BuyProductItem extends BaseUiView {

  private static final BuyProductItem DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new BuyProductItem();
    ProtoInit.init();
  }

  boolean hasProductId;
  String productId = "";
  boolean hasGoodsCode;
  String goodsCode = "";
  boolean hasQuantity;
  int quantity = 0;
  boolean hasPriceType;
  int priceType = 0;
  boolean hasBuyType;
  int buyType = 0;

  private int memoizedSize = -1;

  BuyProductItem() {
  }

  public static BuyProductItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static BuyProductItemBuilder newBuilder() {
    return BuyProductItemBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasProductId) size += ProtoWriter.computeStringSize(1, productId);
    if (hasGoodsCode) size += ProtoWriter.computeStringSize(2, goodsCode);
    if (hasQuantity) size += ProtoWriter.computeInt32Size(3, quantity);
    if (hasPriceType) size += ProtoWriter.computeInt32Size(4, priceType);
    if (hasBuyType) size += ProtoWriter.computeInt32Size(5, buyType);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasProductId) output.writeString(1, productId);
    if (hasGoodsCode) output.writeString(2, goodsCode);
    if (hasQuantity) output.writeInt32(3, quantity);
    if (hasPriceType) output.writeInt32(4, priceType);
    if (hasBuyType) output.writeInt32(5, buyType);
  }

  public boolean hasProductId() { return hasProductId; }
  public String getProductId() { return productId; }
  public boolean hasGoodsCode() { return hasGoodsCode; }
  public String getGoodsCode() { return goodsCode; }
  public boolean hasQuantity() { return hasQuantity; }
  public int getQuantity() { return quantity; }
  public boolean hasPriceType() { return hasPriceType; }
  public int getPriceType() { return priceType; }
  public boolean hasBuyType() { return hasBuyType; }
  public int getBuyType() { return buyType; }
}
