package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 stage, 2 time, 3 tip.
 */
public final class PacketStageNtf extends BaseUiView {

  private static final PacketStageNtf DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PacketStageNtf();
    ProtoInit.init();
  }

  boolean hasStage;
  int stage = 0;
  boolean hasTime;
  long time = 0L;
  boolean hasTip;
  String tip = "";

  private int memoizedSize = -1;

  PacketStageNtf() {
  }

  public static PacketStageNtf getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PacketStageNtf.Builder newBuilder() {
    return PacketStageNtf.Builder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasStage) size += ProtoWriter.computeInt32Size(1, stage);
    if (hasTime) size += ProtoWriter.computeInt64Size(2, time);
    if (hasTip) size += ProtoWriter.computeStringSize(3, tip);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasStage) output.writeInt32(1, stage);
    if (hasTime) output.writeInt64(2, time);
    if (hasTip) output.writeString(3, tip);
  }

  public boolean hasStage() { return hasStage; }
  public int getStage() { return stage; }
  public boolean hasTime() { return hasTime; }
  public long getTime() { return time; }
  public boolean hasTip() { return hasTip; }
  public String getTip() { return tip; }

  /** Builder for PacketStageNtf (generated): setters fill one PacketStageNtf, which buildPartial hands out. */
  public static final class Builder extends PrototypeBase {
    private PacketStageNtf result;

    private Builder() {}

    static Builder create() {
      Builder builder = new Builder();
      builder.result = new PacketStageNtf();
      return builder;
    }

    @Override
    public PrototypeBase createInstance() {
      return create().mergeFrom(result);
    }

    public Builder setStage(int value) {
      result.hasStage = true;
      result.stage = value;
      return this;
    }
    public Builder setTime(long value) {
      result.hasTime = true;
      result.time = value;
      return this;
    }
    public Builder setTip(String value) {
      if (value == null) throw new NullPointerException();
      result.hasTip = true;
      result.tip = value;
      return this;
    }

    public Builder mergeFrom(PacketStageNtf other) {
      if (other == PacketStageNtf.getDefaultInstance()) return this;
      if (other.hasStage) setStage(other.stage);
      if (other.hasTime) setTime(other.time);
      if (other.hasTip) setTip(other.tip);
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
          case 8: setStage(input.readInt32()); break;
          case 16: setTime(input.readInt64()); break;
          case 26: setTip(input.readString()); break;
        }
      }
    }

    public PacketStageNtf build() {
      if (result != null && !result.isInitialized()) throw newUninitializedException(result);
      return buildPartial();
    }

    public PacketStageNtf buildPartial() {
      if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
      PacketStageNtf returnMe = result;
      result = null;
      return returnMe;
    }
  }
}
