package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message (issues 5/6). Field numbers, fixed: 1 ownerName, 2 item[], 3 pid, 4 key.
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
  boolean hasPid;
  String pid = "";
  boolean hasKey;
  String key = "";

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
    if (hasPid) size += ProtoWriter.computeStringSize(3, pid);
    if (hasKey) size += ProtoWriter.computeStringSize(4, key);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasOwnerName) output.writeString(1, ownerName);
    for (ClientConfig v : item) output.writeMessage(2, v);
    if (hasPid) output.writeString(3, pid);
    if (hasKey) output.writeString(4, key);
  }

  public boolean hasOwnerName() { return hasOwnerName; }
  public String getOwnerName() { return ownerName; }
  public ClientConfig getItem(int index) { return item.get(index); }
  public int getItemCount() { return item.size(); }
  public boolean hasPid() { return hasPid; }
  public String getPid() { return pid; }
  public boolean hasKey() { return hasKey; }
  public String getKey() { return key; }
}
