package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 productId, 2 operation, 3 funcType.
 */
public final class GoodsObj extends BaseUiView {

  private static final GoodsObj DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GoodsObj();
    ProtoInit.init();
  }

  boolean hasProductId;
  String productId = "";
  boolean hasOperation;
  int operation = 0;
  boolean hasFuncType;
  int funcType = 0;

  private int memoizedSize = -1;

  GoodsObj() {
  }

  public static GoodsObj getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GoodsObjBuilder newBuilder() {
    return GoodsObjBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasProductId) size += ProtoWriter.computeStringSize(1, productId);
    if (hasOperation) size += ProtoWriter.computeInt32Size(2, operation);
    if (hasFuncType) size += ProtoWriter.computeInt32Size(3, funcType);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasProductId) output.writeString(1, productId);
    if (hasOperation) output.writeInt32(2, operation);
    if (hasFuncType) output.writeInt32(3, funcType);
  }

  public boolean hasProductId() { return hasProductId; }
  public String getProductId() { return productId; }
  public boolean hasOperation() { return hasOperation; }
  public int getOperation() { return operation; }
  public boolean hasFuncType() { return hasFuncType; }
  public int getFuncType() { return funcType; }
}
