package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 result, 2 content, 3 itemCode, 4 type, 5 time, 6 timeLong, 7 count.
 */
public final class OnlineAwardAck extends BaseUiView {

  private static final OnlineAwardAck DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new OnlineAwardAck();
    ProtoInit.init();
  }

  boolean hasResult;
  int result = 0;
  boolean hasContent;
  String content = "";
  boolean hasItemCode;
  String itemCode = "";
  boolean hasType;
  int type = 0;
  boolean hasTime;
  int time = 0;
  boolean hasTimeLong;
  long timeLong = 0L;
  boolean hasCount;
  int count = 0;

  private int memoizedSize = -1;

  OnlineAwardAck() {
  }

  public static OnlineAwardAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static OnlineAwardAck.Builder newBuilder() {
    return OnlineAwardAck.Builder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResult) size += ProtoWriter.computeInt32Size(1, result);
    if (hasContent) size += ProtoWriter.computeStringSize(2, content);
    if (hasItemCode) size += ProtoWriter.computeStringSize(3, itemCode);
    if (hasType) size += ProtoWriter.computeInt32Size(4, type);
    if (hasTime) size += ProtoWriter.computeInt32Size(5, time);
    if (hasTimeLong) size += ProtoWriter.computeInt64Size(6, timeLong);
    if (hasCount) size += ProtoWriter.computeInt32Size(7, count);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResult) output.writeInt32(1, result);
    if (hasContent) output.writeString(2, content);
    if (hasItemCode) output.writeString(3, itemCode);
    if (hasType) output.writeInt32(4, type);
    if (hasTime) output.writeInt32(5, time);
    if (hasTimeLong) output.writeInt64(6, timeLong);
    if (hasCount) output.writeInt32(7, count);
  }

  public boolean hasResult() { return hasResult; }
  public int getResult() { return result; }
  public boolean hasContent() { return hasContent; }
  public String getContent() { return content; }
  public boolean hasItemCode() { return hasItemCode; }
  public String getItemCode() { return itemCode; }
  public boolean hasType() { return hasType; }
  public int getType() { return type; }
  public boolean hasTime() { return hasTime; }
  public int getTime() { return time; }
  public boolean hasTimeLong() { return hasTimeLong; }
  public long getTimeLong() { return timeLong; }
  public boolean hasCount() { return hasCount; }
  public int getCount() { return count; }

  /** Builder for OnlineAwardAck (generated): setters fill one OnlineAwardAck, which buildPartial hands out. */
  public static final class Builder extends PrototypeBase {
    private OnlineAwardAck result;

    private Builder() {}

    static Builder create() {
      Builder builder = new Builder();
      builder.result = new OnlineAwardAck();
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
    public Builder setContent(String value) {
      if (value == null) throw new NullPointerException();
      result.hasContent = true;
      result.content = value;
      return this;
    }
    public Builder setItemCode(String value) {
      if (value == null) throw new NullPointerException();
      result.hasItemCode = true;
      result.itemCode = value;
      return this;
    }
    public Builder setType(int value) {
      result.hasType = true;
      result.type = value;
      return this;
    }
    public Builder setTime(int value) {
      result.hasTime = true;
      result.time = value;
      return this;
    }
    public Builder setTimeLong(long value) {
      result.hasTimeLong = true;
      result.timeLong = value;
      return this;
    }
    public Builder setCount(int value) {
      result.hasCount = true;
      result.count = value;
      return this;
    }

    public Builder mergeFrom(OnlineAwardAck other) {
      if (other == OnlineAwardAck.getDefaultInstance()) return this;
      if (other.hasResult) setResult(other.result);
      if (other.hasContent) setContent(other.content);
      if (other.hasItemCode) setItemCode(other.itemCode);
      if (other.hasType) setType(other.type);
      if (other.hasTime) setTime(other.time);
      if (other.hasTimeLong) setTimeLong(other.timeLong);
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
          case 18: setContent(input.readString()); break;
          case 26: setItemCode(input.readString()); break;
          case 32: setType(input.readInt32()); break;
          case 40: setTime(input.readInt32()); break;
          case 48: setTimeLong(input.readInt64()); break;
          case 56: setCount(input.readInt32()); break;
        }
      }
    }

    public OnlineAwardAck build() {
      if (result != null && !result.isInitialized()) throw newUninitializedException(result);
      return buildPartial();
    }

    public OnlineAwardAck buildPartial() {
      if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
      OnlineAwardAck returnMe = result;
      result = null;
      return returnMe;
    }
  }
}
