package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 body.
 */
public final class CompressedPayload extends BaseUiView {

  private static final CompressedPayload DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CompressedPayload();
    ProtoInit.init();
  }

  boolean hasBody;
  ByteString body = ByteString.EMPTY;

  private int memoizedSize = -1;

  CompressedPayload() {
  }

  public static CompressedPayload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static CompressedPayloadBuilder newBuilder() {
    return CompressedPayloadBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasBody) size += ProtoWriter.computeBytesSize(1, body);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasBody) output.writeBytes(1, body);
  }

  public boolean hasBody() { return hasBody; }
  public byte[] getBody() { return body.toByteArray(); }
}
