package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * getCount() is the item count.
 * Generated message. Field numbers, fixed: 1 result, 2 item[].
 */
public final class GoodsList extends BaseUiView {

  private static final GoodsList DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GoodsList();
    ProtoInit.init();
  }

  boolean hasResult;
  int result = 0;
  List<GoodsInfo> item = Collections.emptyList();

  private int memoizedSize = -1;

  GoodsList() {
  }

  public static GoodsList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GoodsList.Builder newBuilder() {
    return GoodsList.Builder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResult) size += ProtoWriter.computeInt32Size(1, result);
    for (GoodsInfo v : item) size += ProtoWriter.computeMessageSize(2, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResult) output.writeInt32(1, result);
    for (GoodsInfo v : item) output.writeMessage(2, v);
  }

  public boolean hasResult() { return hasResult; }
  public int getResult() { return result; }
  public GoodsInfo getItem(int index) { return item.get(index); }
  public int getItemCount() { return item.size(); }
  public int getCount() { return item.size(); }

  /** Builder for GoodsList (generated): setters fill one GoodsList, which buildPartial hands out. */
  public static final class Builder extends PrototypeBase {
    private GoodsList result;

    private Builder() {}

    static Builder create() {
      Builder builder = new Builder();
      builder.result = new GoodsList();
      return builder;
    }

    @Override
    public PrototypeBase createInstance() {
      return create().mergeFrom(result);
    }

    public Builder setResult(int value) {
      result.hasResult = true;
      result.result = value;
      return this;
    }
    public Builder addItem(GoodsInfo value) {
      if (value == null) throw new NullPointerException();
      if (result.item.isEmpty()) result.item = new ArrayList<GoodsInfo>();
      result.item.add(value);
      return this;
    }

    public Builder mergeFrom(GoodsList other) {
      if (other == GoodsList.getDefaultInstance()) return this;
      if (other.hasResult) setResult(other.result);
      if (!other.item.isEmpty()) {
        if (result.item.isEmpty()) result.item = new ArrayList<GoodsInfo>();
        result.item.addAll(other.item);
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
          case 8: setResult(input.readInt32()); break;
          case 18: { GoodsInfoBuilder sb = GoodsInfo.newBuilder(); input.readMessage(sb, reg); addItem(sb.buildPartial()); break; }
        }
      }
    }

    public GoodsList build() {
      if (result != null && !result.isInitialized()) throw newUninitializedException(result);
      return buildPartial();
    }

    public GoodsList buildPartial() {
      if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
      if (result.item != Collections.EMPTY_LIST) result.item = Collections.unmodifiableList(result.item);
      GoodsList returnMe = result;
      result = null;
      return returnMe;
    }
  }
}
