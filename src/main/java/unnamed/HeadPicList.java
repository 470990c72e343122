package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * getCount() is the item count.
 * Generated message. Field numbers, fixed: 1 result, 2 item[].
 */
public final class HeadPicList extends BaseUiView {

  private static final HeadPicList DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new HeadPicList();
    ProtoInit.init();
  }

  boolean hasResult;
  int result = 0;
  List<HeadPicInfo> item = Collections.emptyList();

  private int memoizedSize = -1;

  HeadPicList() {
  }

  public static HeadPicList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static HeadPicList.Builder newBuilder() {
    return HeadPicList.Builder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResult) size += ProtoWriter.computeInt32Size(1, result);
    for (HeadPicInfo v : item) size += ProtoWriter.computeMessageSize(2, v);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResult) output.writeInt32(1, result);
    for (HeadPicInfo v : item) output.writeMessage(2, v);
  }

  public boolean hasResult() { return hasResult; }
  public int getResult() { return result; }
  public HeadPicInfo getItem(int index) { return item.get(index); }
  public int getItemCount() { return item.size(); }
  public int getCount() { return item.size(); }

  /** Builder for HeadPicList (generated): setters fill one HeadPicList, which buildPartial hands out. */
  public static final class Builder extends PrototypeBase {
    private HeadPicList result;

    private Builder() {}

    static Builder create() {
      Builder builder = new Builder();
      builder.result = new HeadPicList();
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
    public Builder addItem(HeadPicInfo value) {
      if (value == null) throw new NullPointerException();
      if (result.item.isEmpty()) result.item = new ArrayList<HeadPicInfo>();
      result.item.add(value);
      return this;
    }

    public Builder mergeFrom(HeadPicList other) {
      if (other == HeadPicList.getDefaultInstance()) return this;
      if (other.hasResult) setResult(other.result);
      if (!other.item.isEmpty()) {
        if (result.item.isEmpty()) result.item = new ArrayList<HeadPicInfo>();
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
          case 18: { HeadPicInfoBuilder sb = HeadPicInfo.newBuilder(); input.readMessage(sb, reg); addItem(sb.buildPartial()); break; }
        }
      }
    }

    public HeadPicList build() {
      if (result != null && !result.isInitialized()) throw newUninitializedException(result);
      return buildPartial();
    }

    public HeadPicList buildPartial() {
      if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
      if (result.item != Collections.EMPTY_LIST) result.item = Collections.unmodifiableList(result.item);
      HeadPicList returnMe = result;
      result = null;
      return returnMe;
    }
  }
}
