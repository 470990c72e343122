package unnamed;

import java.io.IOException;

/**
 * Product list ack: payload.body is a deflated Node.
 * Generated message. Field numbers, fixed: 1 payload.
 */
public final class CompressedAck extends BaseUiView {

  private static final CompressedAck DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CompressedAck();
    ProtoInit.init();
  }

  boolean hasPayload;
  CompressedPayload payload = CompressedPayload.getDefaultInstance();

  private int memoizedSize = -1;

  CompressedAck() {
  }

  public static CompressedAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static CompressedAck.Builder newBuilder() {
    return CompressedAck.Builder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasPayload) size += ProtoWriter.computeMessageSize(1, payload);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasPayload) output.writeMessage(1, payload);
  }

  public boolean hasPayload() { return hasPayload; }
  public CompressedPayload getPayload() { return payload; }

  /** Builder for CompressedAck (generated): setters fill one CompressedAck, which buildPartial hands out. */
  public static final class Builder extends PrototypeBase {
    private CompressedAck result;

    private Builder() {}

    static Builder create() {
      Builder builder = new Builder();
      builder.result = new CompressedAck();
      return builder;
    }

    @Override
    public PrototypeBase createInstance() {
      return create().mergeFrom(result);
    }

    public Builder setPayload(CompressedPayload value) {
      if (value == null) throw new NullPointerException();
      result.hasPayload = true;
      result.payload = value;
      return this;
    }

    public Builder mergeFrom(CompressedAck other) {
      if (other == CompressedAck.getDefaultInstance()) return this;
      if (other.hasPayload) setPayload(other.payload);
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
          case 10: { CompressedPayloadBuilder sb = CompressedPayload.newBuilder(); input.readMessage(sb, reg); setPayload(sb.buildPartial()); break; }
        }
      }
    }

    public CompressedAck build() {
      if (result != null && !result.isInitialized()) throw newUninitializedException(result);
      return buildPartial();
    }

    public CompressedAck buildPartial() {
      if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
      CompressedAck returnMe = result;
      result = null;
      return returnMe;
    }
  }
}
