package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 username, 2 item.
 */
public final class GamePropReq extends BaseUiView {

  private static final GamePropReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GamePropReq();
    ProtoInit.init();
  }

  boolean hasUsername;
  String username = "";
  boolean hasItem;
  GamePropItem item = GamePropItem.getDefaultInstance();

  private int memoizedSize = -1;

  GamePropReq() {
  }

  public static GamePropReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GamePropReqBuilder newBuilder() {
    return GamePropReqBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasUsername) size += ProtoWriter.computeStringSize(1, username);
    if (hasItem) size += ProtoWriter.computeMessageSize(2, item);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasUsername) output.writeString(1, username);
    if (hasItem) output.writeMessage(2, item);
  }

  public boolean hasUsername() { return hasUsername; }
  public String getUsername() { return username; }
  public boolean hasItem() { return hasItem; }
  public GamePropItem getItem() { return item; }
}
