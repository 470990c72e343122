package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * getCount() is the item count.
 * Generated message. Field numbers, fixed: 1 resultCode, 2 item[].
 */
public final class GoodsInfoBody extends BaseUiView {

  private static final GoodsInfoBody DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GoodsInfoBody();
    ProtoInit.init();
  }

  boolean hasResultCode;
  int resultCode = 0;
  List<ClientConfig> item = Collections.emptyList();

  private int memoizedSize = -1;

  GoodsInfoBody() {
  }

  public static GoodsInfoBody getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GoodsInfoBodyBuilder newBuilder() {
    return GoodsInfoBodyBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResultCode) size += ProtoWriter.computeInt32Size(1, resultCode);
    for (ClientConfig v : item) size += ProtoWriter.computeMessageSize(2, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResultCode) output.writeInt32(1, resultCode);
    for (ClientConfig v : item) output.writeMessage(2, v);
  }

  public boolean hasResultCode() { return hasResultCode; }
  public int getResultCode() { return resultCode; }
  public ClientConfig getItem(int index) { return item.get(index); }
  public int getItemCount() { return item.size(); }
  public int getCount() { return item.size(); }
  public static GoodsInfoAck newAck() { return new GoodsInfoAck(); }
}
