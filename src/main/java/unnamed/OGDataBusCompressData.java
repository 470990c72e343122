package unnamed;

import java.io.IOException;

/**
 * Generated message (issues 5/6). Field numbers, fixed: 1 data, 2 compress, 3 len.
 */
public final class OGDataBusCompressData extends BaseUiView {

  private static final OGDataBusCompressData DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new OGDataBusCompressData();
    ProtoInit.init();
  }

  boolean hasData;
  String data = "";
  boolean hasCompress;
  int compress = 0;
  boolean hasLen;
  int len = 0;

  private int memoizedSize = -1;

  OGDataBusCompressData() {
  }

  public static OGDataBusCompressData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static OGDataBusCompressData.Builder newBuilder() {
    return OGDataBusCompressData.Builder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasData) size += ProtoWriter.computeStringSize(1, data);
    if (hasCompress) size += ProtoWriter.computeInt32Size(2, compress);
    if (hasLen) size += ProtoWriter.computeInt32Size(3, len);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasData) output.writeString(1, data);
    if (hasCompress) output.writeInt32(2, compress);
    if (hasLen) output.writeInt32(3, len);
  }

  public boolean hasData() { return hasData; }
  public String getData() { return data; }
  public boolean hasCompress() { return hasCompress; }
  public int getCompress() { return compress; }
  public boolean hasLen() { return hasLen; }
  public int getLen() { return len; }

  /** Builder for OGDataBusCompressData (generated, issues 5/6): setters fill one OGDataBusCompressData, which buildPartial hands out. */
  public static final class Builder extends PrototypeBase {
    private OGDataBusCompressData result;

    private Builder() {}

    static Builder create() {
      Builder builder = new Builder();
      builder.result = new OGDataBusCompressData();
      return builder;
    }

    @Override
    public PrototypeBase createInstance() {
      return create().mergeFrom(result);
    }

    public Builder setData(String value) {
      if (value == null) throw new NullPointerException();
      result.hasData = true;
      result.data = value;
      return this;
    }
    public Builder setCompress(int value) {
      result.hasCompress = true;
      result.compress = value;
      return this;
    }
    public Builder setLen(int value) {
      result.hasLen = true;
      result.len = value;
      return this;
    }

    public Builder mergeFrom(OGDataBusCompressData other) {
      if (other == OGDataBusCompressData.getDefaultInstance()) return this;
      if (other.hasData()) setData(other.getData());
      if (other.hasCompress()) setCompress(other.getCompress());
      if (other.hasLen()) setLen(other.getLen());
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
          case 10: setData(input.readString()); break;
          case 16: setCompress(input.readInt32()); break;
          case 24: setLen(input.readInt32()); break;
        }
      }
    }

    public OGDataBusCompressData build() {
      if (result != null && !result.isInitialized()) throw newUninitializedException(result);
      return buildPartial();
    }

    public OGDataBusCompressData buildPartial() {
      if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
      OGDataBusCompressData returnMe = result;
      result = null;
      return returnMe;
    }
  }
}
