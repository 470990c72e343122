package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 result, 2 type, 3 title, 4 tip, 5 level, 6 count.
 */
public final class QuitGameAward extends BaseUiView {

  private static final QuitGameAward DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new QuitGameAward();
    ProtoInit.init();
  }

  boolean hasResult;
  int result = 0;
  boolean hasType;
  int type = 0;
  boolean hasTitle;
  String title = "";
  boolean hasTip;
  String tip = "";
  boolean hasLevel;
  int level = 0;
  boolean hasCount;
  int count = 0;

  private int memoizedSize = -1;

  QuitGameAward() {
  }

  public static QuitGameAward getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static QuitGameAward.Builder newBuilder() {
    return QuitGameAward.Builder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResult) size += ProtoWriter.computeInt32Size(1, result);
    if (hasType) size += ProtoWriter.computeInt32Size(2, type);
    if (hasTitle) size += ProtoWriter.computeStringSize(3, title);
    if (hasTip) size += ProtoWriter.computeStringSize(4, tip);
    if (hasLevel) size += ProtoWriter.computeInt32Size(5, level);
    if (hasCount) size += ProtoWriter.computeInt32Size(6, count);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResult) output.writeInt32(1, result);
    if (hasType) output.writeInt32(2, type);
    if (hasTitle) output.writeString(3, title);
    if (hasTip) output.writeString(4, tip);
    if (hasLevel) output.writeInt32(5, level);
    if (hasCount) output.writeInt32(6, count);
  }

  public boolean hasResult() { return hasResult; }
  public int getResult() { return result; }
  public boolean hasType() { return hasType; }
  public int getType() { return type; }
  public boolean hasTitle() { return hasTitle; }
  public String getTitle() { return title; }
  public boolean hasTip() { return hasTip; }
  public String getTip() { return tip; }
  public boolean hasLevel() { return hasLevel; }
  public int getLevel() { return level; }
  public boolean hasCount() { return hasCount; }
  public int getCount() { return count; }

  /** Builder for QuitGameAward (generated): setters fill one QuitGameAward, which buildPartial hands out. */
  public static final class Builder extends PrototypeBase {
    private QuitGameAward result;

    private Builder() {}

    static Builder create() {
      Builder builder = new Builder();
      builder.result = new QuitGameAward();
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
    public Builder setType(int value) {
      result.hasType = true;
      result.type = value;
      return this;
    }
    public Builder setTitle(String value) {
      if (value == null) throw new NullPointerException();
      result.hasTitle = true;
      result.title = value;
      return this;
    }
    public Builder setTip(String value) {
      if (value == null) throw new NullPointerException();
      result.hasTip = true;
      result.tip = value;
      return this;
    }
    public Builder setLevel(int value) {
      result.hasLevel = true;
      result.level = value;
      return this;
    }
    public Builder setCount(int value) {
      result.hasCount = true;
      result.count = value;
      return this;
    }

    public Builder mergeFrom(QuitGameAward other) {
      if (other == QuitGameAward.getDefaultInstance()) return this;
      if (other.hasResult) setResult(other.result);
      if (other.hasType) setType(other.type);
      if (other.hasTitle) setTitle(other.title);
      if (other.hasTip) setTip(other.tip);
      if (other.hasLevel) setLevel(other.level);
      if (other.hasCount) setCount(other.count);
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
          case 16: setType(input.readInt32()); break;
          case 26: setTitle(input.readString()); break;
          case 34: setTip(input.readString()); break;
          case 40: setLevel(input.readInt32()); break;
          case 48: setCount(input.readInt32()); break;
        }
      }
    }

    public QuitGameAward build() {
      if (result != null && !result.isInitialized()) throw newUninitializedException(result);
      return buildPartial();
    }

    public QuitGameAward buildPartial() {
      if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
      QuitGameAward returnMe = result;
      result = null;
      return returnMe;
    }
  }
}
