package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 data.
 */
public final class OGDataBusCommonCompressMsg extends BaseUiView {

  private static final OGDataBusCommonCompressMsg DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new OGDataBusCommonCompressMsg();
    ProtoInit.init();
  }

  boolean hasData;
  ByteString data = ByteString.EMPTY;

  private int memoizedSize = -1;

  OGDataBusCommonCompressMsg() {
  }

  public static OGDataBusCommonCompressMsg getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static OGDataBusCommonCompressMsg.Builder newBuilder() {
    return OGDataBusCommonCompressMsg.Builder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasData) size += ProtoWriter.computeBytesSize(1, data);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasData) output.writeBytes(1, data);
  }

  public boolean hasData() { return hasData; }
  public ByteString getData() { return data; }

  /** Builder for OGDataBusCommonCompressMsg (generated): setters fill one OGDataBusCommonCompressMsg, which buildPartial hands out. */
  public static final class Builder extends PrototypeBase {
    private OGDataBusCommonCompressMsg result;

    private Builder() {}

    static Builder create() {
      Builder builder = new Builder();
      builder.result = new OGDataBusCommonCompressMsg();
      return builder;
    }

    @Override
    public PrototypeBase createInstance() {
      return create().mergeFrom(result);
    }

    public Builder setData(ByteString value) {
      if (value == null) throw new NullPointerException();
      result.hasData = true;
      result.data = value;
      return this;
    }

    public Builder mergeFrom(OGDataBusCommonCompressMsg other) {
      if (other == OGDataBusCommonCompressMsg.getDefaultInstance()) return this;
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
          case 10: setData(input.readBytes()); break;
        }
      }
    }

    public OGDataBusCommonCompressMsg build() {
      if (result != null && !result.isInitialized()) throw newUninitializedException(result);
      return buildPartial();
    }

    public OGDataBusCommonCompressMsg buildPartial() {
      if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
      OGDataBusCommonCompressMsg returnMe = result;
      result = null;
      return returnMe;
    }
  }
}
