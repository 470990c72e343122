package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 compress, 2 len, 3 data.
 */
public final class OGDataBusCompressData extends BaseUiView {

  private static final OGDataBusCompressData DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new OGDataBusCompressData();
    ProtoInit.init();
  }

  boolean hasCompress;
  int compress = 0;
  boolean hasLen;
  int len = 0;
  boolean hasData;
  ByteString data = ByteString.EMPTY;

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
    if (hasCompress) size += ProtoWriter.computeInt32Size(1, compress);
    if (hasLen) size += ProtoWriter.computeInt32Size(2, len);
    if (hasData) size += ProtoWriter.computeBytesSize(3, data);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasCompress) output.writeInt32(1, compress);
    if (hasLen) output.writeInt32(2, len);
    if (hasData) output.writeBytes(3, data);
  }

  public boolean hasCompress() { return hasCompress; }
  public int getCompress() { return compress; }
  public boolean hasLen() { return hasLen; }
  public int getLen() { return len; }
  public boolean hasData() { return hasData; }
  public ByteString getData() { return data; }

  /** Builder for OGDataBusCompressData (generated): setters fill one OGDataBusCompressData, which buildPartial hands out. */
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
    public Builder setData(ByteString value) {
      if (value == null) throw new NullPointerException();
      result.hasData = true;
      result.data = value;
      return this;
    }

    public Builder mergeFrom(OGDataBusCompressData other) {
      if (other == OGDataBusCompressData.getDefaultInstance()) return this;
      if (other.hasCompress) setCompress(other.compress);
      if (other.hasLen) setLen(other.len);
      if (other.hasData) setData(other.data);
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
          case 8: setCompress(input.readInt32()); break;
          case 16: setLen(input.readInt32()); break;
          case 26: setData(input.readBytes()); break;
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
