package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message. Field numbers, fixed: 1 resultCode, 2 resultMsg, 3 item[].
 */
public final class ItemListAck extends BaseUiView {

  private static final ItemListAck DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ItemListAck();
    ProtoInit.init();
  }

  boolean hasResultCode;
  int resultCode = 0;
  boolean hasResultMsg;
  String resultMsg = "";
  List<ClientConfig> item = Collections.emptyList();

  private int memoizedSize = -1;

  ItemListAck() {
  }

  public static ItemListAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ItemListAckBuilder newBuilder() {
    return ItemListAckBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResultCode) size += ProtoWriter.computeInt32Size(1, resultCode);
    if (hasResultMsg) size += ProtoWriter.computeStringSize(2, resultMsg);
    for (ClientConfig v : item) size += ProtoWriter.computeMessageSize(3, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResultCode) output.writeInt32(1, resultCode);
    if (hasResultMsg) output.writeString(2, resultMsg);
    for (ClientConfig v : item) output.writeMessage(3, v);
  }

  public boolean hasResultCode() { return hasResultCode; }
  public int getResultCode() { return resultCode; }
  public boolean hasResultMsg() { return hasResultMsg; }
  public String getResultMsg() { return resultMsg; }
  public ClientConfig getItem(int index) { return item.get(index); }
  public int getItemCount() { return item.size(); }
}
