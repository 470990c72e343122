package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated message. Field numbers, fixed: 1 resultCode, 2 goodsInfo, 3 group[].
 */
public final class ItemOperateAck extends BaseUiView {

  private static final ItemOperateAck DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ItemOperateAck();
    ProtoInit.init();
  }

  boolean hasResultCode;
  int resultCode = 0;
  boolean hasGoodsInfo;
  ItemInfo goodsInfo = ItemInfo.getDefaultInstance();
  List<ItemGroup> group = Collections.emptyList();

  private int memoizedSize = -1;

  ItemOperateAck() {
  }

  public static ItemOperateAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ItemOperateAck.Builder newBuilder() {
    return ItemOperateAck.Builder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResultCode) size += ProtoWriter.computeInt32Size(1, resultCode);
    if (hasGoodsInfo) size += ProtoWriter.computeMessageSize(2, goodsInfo);
    for (ItemGroup v : group) size += ProtoWriter.computeMessageSize(3, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResultCode) output.writeInt32(1, resultCode);
    if (hasGoodsInfo) output.writeMessage(2, goodsInfo);
    for (ItemGroup v : group) output.writeMessage(3, v);
  }

  public boolean hasResultCode() { return hasResultCode; }
  public int getResultCode() { return resultCode; }
  public boolean hasGoodsInfo() { return hasGoodsInfo; }
  public ItemInfo getGoodsInfo() { return goodsInfo; }
  public ItemGroup getGroup(int index) { return group.get(index); }
  public int getGroupCount() { return group.size(); }

  /** Builder for ItemOperateAck (generated): setters fill one ItemOperateAck, which buildPartial hands out. */
  public static final class Builder extends PrototypeBase {
    private ItemOperateAck result;

    private Builder() {}

    static Builder create() {
      Builder builder = new Builder();
      builder.result = new ItemOperateAck();
      return builder;
    }

    @Override
    public PrototypeBase createInstance() {
      return create().mergeFrom(result);
    }

    public Builder setResultCode(int value) {
      result.hasResultCode = true;
      result.resultCode = value;
      return this;
    }
    public Builder setGoodsInfo(ItemInfo value) {
      if (value == null) throw new NullPointerException();
      result.hasGoodsInfo = true;
      result.goodsInfo = value;
      return this;
    }
    public Builder addGroup(ItemGroup value) {
      if (value == null) throw new NullPointerException();
      if (result.group.isEmpty()) result.group = new ArrayList<ItemGroup>();
      result.group.add(value);
      return this;
    }

    public Builder mergeFrom(ItemOperateAck other) {
      if (other == ItemOperateAck.getDefaultInstance()) return this;
      if (other.hasResultCode) setResultCode(other.resultCode);
      if (other.hasGoodsInfo) setGoodsInfo(other.goodsInfo);
      if (!other.group.isEmpty()) {
        if (result.group.isEmpty()) result.group = new ArrayList<ItemGroup>();
        result.group.addAll(other.group);
      }
      return this;
    }

    @Override
    public Builder mergeFrom(CodedInput input, ExtensionRegistry reg) {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default:
            if (!isAvailable(input, reg, tag)) return this;
            break;
          case 8: setResultCode(input.readInt32()); break;
          case 18: { ItemInfoBuilder sb = ItemInfo.newBuilder(); input.readMessage(sb, reg); setGoodsInfo(sb.buildPartial()); break; }
          case 26: { ItemGroupBuilder sb = ItemGroup.newBuilder(); input.readMessage(sb, reg); addGroup(sb.buildPartial()); break; }
        }
      }
    }

    public ItemOperateAck build() {
      if (result != null && !result.isInitialized()) throw newUninitializedException(result);
      return buildPartial();
    }

    public ItemOperateAck buildPartial() {
      if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
      if (result.group != Collections.EMPTY_LIST) result.group = Collections.unmodifiableList(result.group);
      ItemOperateAck returnMe = result;
      result = null;
      return returnMe;
    }
  }
}
