package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message. Field numbers, fixed: 1 username, 2 item[].
 */
public final class UserItemList extends BaseUiView {

  private static final UserItemList DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new UserItemList();
    ProtoInit.init();
  }

  boolean hasUsername;
  String username = "";
  List<ItemInfo> item = Collections.emptyList();

  private int memoizedSize = -1;

  UserItemList() {
  }

  public static UserItemList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static UserItemListBuilder newBuilder() {
    return UserItemListBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasUsername) size += ProtoWriter.computeStringSize(1, username);
    for (ItemInfo v : item) size += ProtoWriter.computeMessageSize(2, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasUsername) output.writeString(1, username);
    for (ItemInfo v : item) output.writeMessage(2, v);
  }

  public boolean hasUsername() { return hasUsername; }
  public String getUsername() { return username; }
  public ItemInfo getItem(int index) { return item.get(index); }
  public int getItemCount() { return item.size(); }
}
