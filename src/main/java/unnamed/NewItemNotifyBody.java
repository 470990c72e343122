package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message. Field numbers, fixed: 1 resultCode, 2 resultMsg, 3 goods, 4 group[].
 */
public final class NewItemNotifyBody extends BaseUiView {

  private static final NewItemNotifyBody DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NewItemNotifyBody();
    ProtoInit.init();
  }

  boolean hasResultCode;
  int resultCode = 0;
  boolean hasResultMsg;
  String resultMsg = "";
  boolean hasGoods;
  BuyProductItem goods = BuyProductItem.getDefaultInstance();
  List<ItemGroup> group = Collections.emptyList();

  private int memoizedSize = -1;

  NewItemNotifyBody() {
  }

  public static NewItemNotifyBody getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static NewItemNotifyBodyBuilder newBuilder() {
    return NewItemNotifyBodyBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResultCode) size += ProtoWriter.computeInt32Size(1, resultCode);
    if (hasResultMsg) size += ProtoWriter.computeStringSize(2, resultMsg);
    if (hasGoods) size += ProtoWriter.computeMessageSize(3, goods);
    for (ItemGroup v : group) size += ProtoWriter.computeMessageSize(4, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResultCode) output.writeInt32(1, resultCode);
    if (hasResultMsg) output.writeString(2, resultMsg);
    if (hasGoods) output.writeMessage(3, goods);
    for (ItemGroup v : group) output.writeMessage(4, v);
  }

  public boolean hasResultCode() { return hasResultCode; }
  public int getResultCode() { return resultCode; }
  public boolean hasResultMsg() { return hasResultMsg; }
  public String getResultMsg() { return resultMsg; }
  public boolean hasGoods() { return hasGoods; }
  public BuyProductItem getGoods() { return goods; }
  public ItemGroup getGroup(int index) { return group.get(index); }
  public int getGroupCount() { return group.size(); }
}
