package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message. Field numbers, fixed: 1 resultCode, 2 item[].
 */
public final class GamePropAck extends BaseUiView {

  private static final GamePropAck DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GamePropAck();
    ProtoInit.init();
  }

  boolean hasResultCode;
  int resultCode = 0;
  List<GamePropItem> item = Collections.emptyList();

  private int memoizedSize = -1;

  GamePropAck() {
  }

  public static GamePropAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GamePropAckBuilder newBuilder() {
    return GamePropAckBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResultCode) size += ProtoWriter.computeInt32Size(1, resultCode);
    for (GamePropItem v : item) size += ProtoWriter.computeMessageSize(2, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResultCode) output.writeInt32(1, resultCode);
    for (GamePropItem v : item) output.writeMessage(2, v);
  }

  public boolean hasResultCode() { return hasResultCode; }
  public int getResultCode() { return resultCode; }
  public GamePropItem getItem(int index) { return item.get(index); }
  public int getItemCount() { return item.size(); }
}
