package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * getPid/getKey/getOwnerName all name the owner account.
 * Generated message. Field numbers, fixed: 1 ownerName, 2 item[].
 */
public final class ItemGroup extends BaseUiView {

  private static final ItemGroup DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ItemGroup();
    ProtoInit.init();
  }

  boolean hasOwnerName;
  String ownerName = "";
  List<ClientConfig> item = Collections.emptyList();

  private int memoizedSize = -1;

  ItemGroup() {
  }

  public static ItemGroup getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ItemGroupBuilder newBuilder() {
    return ItemGroupBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasOwnerName) size += ProtoWriter.computeStringSize(1, ownerName);
    for (ClientConfig v : item) size += ProtoWriter.computeMessageSize(2, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasOwnerName) output.writeString(1, ownerName);
    for (ClientConfig v : item) output.writeMessage(2, v);
  }

  public boolean hasOwnerName() { return hasOwnerName; }
  public String getOwnerName() { return ownerName; }
  public boolean hasPid() { return hasOwnerName; }
  public String getPid() { return ownerName; }
  public boolean hasKey() { return hasOwnerName; }
  public String getKey() { return ownerName; }
  public ClientConfig getItem(int index) { return item.get(index); }
  public int getItemCount() { return item.size(); }
}
