package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 result.
 */
public final class SpeakerMsg extends BaseUiView {

  private static final SpeakerMsg DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SpeakerMsg();
    ProtoInit.init();
  }

  boolean hasResult;
  int result = 0;

  private int memoizedSize = -1;

  SpeakerMsg() {
  }

  public static SpeakerMsg getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static SpeakerMsg.Builder newBuilder() {
    return SpeakerMsg.Builder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResult) size += ProtoWriter.computeInt32Size(1, result);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResult) output.writeInt32(1, result);
  }

  public boolean hasResult() { return hasResult; }
  public int getResult() { return result; }

  /** Builder for SpeakerMsg (generated): setters fill one SpeakerMsg, which buildPartial hands out. */
  public static final class Builder extends PrototypeBase {
    private SpeakerMsg result;

    private Builder() {}

    static Builder create() {
      Builder builder = new Builder();
      builder.result = new SpeakerMsg();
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

    public Builder mergeFrom(SpeakerMsg other) {
      if (other == SpeakerMsg.getDefaultInstance()) return this;
      if (other.hasResult) setResult(other.result);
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
        }
      }
    }

    public SpeakerMsg build() {
      if (result != null && !result.isInitialized()) throw newUninitializedException(result);
      return buildPartial();
    }

    public SpeakerMsg buildPartial() {
      if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
      SpeakerMsg returnMe = result;
      result = null;
      return returnMe;
    }
  }
}
