package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message. Field numbers, fixed: 1 resultCode, 2 resultMsg, 3 amount, 4 userItems[].
 */
public final class NewItemBuyProductAck extends BaseUiView {

  private static final NewItemBuyProductAck DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NewItemBuyProductAck();
    ProtoInit.init();
  }

  boolean hasResultCode;
  int resultCode = 0;
  boolean hasResultMsg;
  String resultMsg = "";
  boolean hasAmount;
  Amount amount = Amount.getDefaultInstance();
  List<UserItemList> userItems = Collections.emptyList();

  private int memoizedSize = -1;

  NewItemBuyProductAck() {
  }

  public static NewItemBuyProductAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static NewItemBuyProductAckBuilder newBuilder() {
    return NewItemBuyProductAckBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResultCode) size += ProtoWriter.computeInt32Size(1, resultCode);
    if (hasResultMsg) size += ProtoWriter.computeStringSize(2, resultMsg);
    if (hasAmount) size += ProtoWriter.computeMessageSize(3, amount);
    for (UserItemList v : userItems) size += ProtoWriter.computeMessageSize(4, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResultCode) output.writeInt32(1, resultCode);
    if (hasResultMsg) output.writeString(2, resultMsg);
    if (hasAmount) output.writeMessage(3, amount);
    for (UserItemList v : userItems) output.writeMessage(4, v);
  }

  public boolean hasResultCode() { return hasResultCode; }
  public int getResultCode() { return resultCode; }
  public boolean hasResultMsg() { return hasResultMsg; }
  public String getResultMsg() { return resultMsg; }
  public boolean hasAmount() { return hasAmount; }
  public Amount getAmount() { return amount; }
  public UserItemList getUserItems(int index) { return userItems.get(index); }
  public int getUserItemsCount() { return userItems.size(); }
}
