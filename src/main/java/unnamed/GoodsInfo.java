package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 name, 2 order, 3 typeCode, 4 tip, 5 priceLong, 6 bonus, 7 sendFlag, 8 subtitle.
 */
public final class GoodsInfo extends BaseUiView {

  private static final GoodsInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GoodsInfo();
    ProtoInit.init();
  }

  boolean hasName;
  String name = "";
  boolean hasOrder;
  int order = 0;
  boolean hasTypeCode;
  int typeCode = 0;
  boolean hasTip;
  String tip = "";
  boolean hasPriceLong;
  long priceLong = 0L;
  boolean hasBonus;
  int bonus = 0;
  boolean hasSendFlag;
  int sendFlag = 0;
  boolean hasSubtitle;
  String subtitle = "";

  private int memoizedSize = -1;

  GoodsInfo() {
  }

  public static GoodsInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GoodsInfoBuilder newBuilder() {
    return GoodsInfoBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasName) size += ProtoWriter.computeStringSize(1, name);
    if (hasOrder) size += ProtoWriter.computeInt32Size(2, order);
    if (hasTypeCode) size += ProtoWriter.computeInt32Size(3, typeCode);
    if (hasTip) size += ProtoWriter.computeStringSize(4, tip);
    if (hasPriceLong) size += ProtoWriter.computeInt64Size(5, priceLong);
    if (hasBonus) size += ProtoWriter.computeInt32Size(6, bonus);
    if (hasSendFlag) size += ProtoWriter.computeInt32Size(7, sendFlag);
    if (hasSubtitle) size += ProtoWriter.computeStringSize(8, subtitle);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasName) output.writeString(1, name);
    if (hasOrder) output.writeInt32(2, order);
    if (hasTypeCode) output.writeInt32(3, typeCode);
    if (hasTip) output.writeString(4, tip);
    if (hasPriceLong) output.writeInt64(5, priceLong);
    if (hasBonus) output.writeInt32(6, bonus);
    if (hasSendFlag) output.writeInt32(7, sendFlag);
    if (hasSubtitle) output.writeString(8, subtitle);
  }

  public boolean hasName() { return hasName; }
  public String getName() { return name; }
  public boolean hasOrder() { return hasOrder; }
  public int getOrder() { return order; }
  public boolean hasTypeCode() { return hasTypeCode; }
  public int getTypeCode() { return typeCode; }
  public boolean hasTip() { return hasTip; }
  public String getTip() { return tip; }
  public boolean hasPriceLong() { return hasPriceLong; }
  public long getPriceLong() { return priceLong; }
  public boolean hasBonus() { return hasBonus; }
  public int getBonus() { return bonus; }
  public boolean hasSendFlag() { return hasSendFlag; }
  public int getSendFlag() { return sendFlag; }
  public boolean hasSubtitle() { return hasSubtitle; }
  public String getSubtitle() { return subtitle; }
}
