package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message. Field numbers, fixed: 1 resultCode, 2 resultMsg, 3 effectCount, 4 goodsInfo, 5 group[].
 */
public final class BuyProductAck extends BaseUiView {

  private static final BuyProductAck DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new BuyProductAck();
    ProtoInit.init();
  }

  boolean hasResultCode;
  int resultCode = 0;
  boolean hasResultMsg;
  String resultMsg = "";
  boolean hasEffectCount;
  int effectCount = 0;
  boolean hasGoodsInfo;
  BuyProductItem goodsInfo = BuyProductItem.getDefaultInstance();
  List<ItemGroup> group = Collections.emptyList();

  private int memoizedSize = -1;

  BuyProductAck() {
  }

  public static BuyProductAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static BuyProductAckBuilder newBuilder() {
    return BuyProductAckBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResultCode) size += ProtoWriter.computeInt32Size(1, resultCode);
    if (hasResultMsg) size += ProtoWriter.computeStringSize(2, resultMsg);
    if (hasEffectCount) size += ProtoWriter.computeInt32Size(3, effectCount);
    if (hasGoodsInfo) size += ProtoWriter.computeMessageSize(4, goodsInfo);
    for (ItemGroup v : group) size += ProtoWriter.computeMessageSize(5, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResultCode) output.writeInt32(1, resultCode);
    if (hasResultMsg) output.writeString(2, resultMsg);
    if (hasEffectCount) output.writeInt32(3, effectCount);
    if (hasGoodsInfo) output.writeMessage(4, goodsInfo);
    for (ItemGroup v : group) output.writeMessage(5, v);
  }

  public boolean hasResultCode() { return hasResultCode; }
  public int getResultCode() { return resultCode; }
  public boolean hasResultMsg() { return hasResultMsg; }
  public String getResultMsg() { return resultMsg; }
  public boolean hasEffectCount() { return hasEffectCount; }
  public int getEffectCount() { return effectCount; }
  public boolean hasGoodsInfo() { return hasGoodsInfo; }
  public BuyProductItem getGoodsInfo() { return goodsInfo; }
  public ItemGroup getGroup(int index) { return group.get(index); }
  public int getGroupCount() { return group.size(); }
}
