package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 result, 2 subResult, 3 award, 4 awardName, 5 awardLevel.
 */
public final class AwardNumAck extends BaseUiView {

  private static final AwardNumAck DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new AwardNumAck();
    ProtoInit.init();
  }

  boolean hasResult;
  int result = 0;
  boolean hasSubResult;
  int subResult = 0;
  boolean hasAward;
  int award = 0;
  boolean hasAwardName;
  String awardName = "";
  boolean hasAwardLevel;
  int awardLevel = 0;

  private int memoizedSize = -1;

  AwardNumAck() {
  }

  public static AwardNumAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static AwardNumAck.Builder newBuilder() {
    return AwardNumAck.Builder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasResult) size += ProtoWriter.computeInt32Size(1, result);
    if (hasSubResult) size += ProtoWriter.computeInt32Size(2, subResult);
    if (hasAward) size += ProtoWriter.computeInt32Size(3, award);
    if (hasAwardName) size += ProtoWriter.computeStringSize(4, awardName);
    if (hasAwardLevel) size += ProtoWriter.computeInt32Size(5, awardLevel);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasResult) output.writeInt32(1, result);
    if (hasSubResult) output.writeInt32(2, subResult);
    if (hasAward) output.writeInt32(3, award);
    if (hasAwardName) output.writeString(4, awardName);
    if (hasAwardLevel) output.writeInt32(5, awardLevel);
  }

  public boolean hasResult() { return hasResult; }
  public int getResult() { return result; }
  public boolean hasSubResult() { return hasSubResult; }
  public int getSubResult() { return subResult; }
  public boolean hasAward() { return hasAward; }
  public int getAward() { return award; }
  public boolean hasAwardName() { return hasAwardName; }
  public String getAwardName() { return awardName; }
  public boolean hasAwardLevel() { return hasAwardLevel; }
  public int getAwardLevel() { return awardLevel; }

  /** Builder for AwardNumAck (generated): setters fill one AwardNumAck, which buildPartial hands out. */
  public static final class Builder extends PrototypeBase {
    private AwardNumAck result;

    private Builder() {}

    static Builder create() {
      Builder builder = new Builder();
      builder.result = new AwardNumAck();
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
    public Builder setSubResult(int value) {
      result.hasSubResult = true;
      result.subResult = value;
      return this;
    }
    public Builder setAward(int value) {
      result.hasAward = true;
      result.award = value;
      return this;
    }
    public Builder setAwardName(String value) {
      if (value == null) throw new NullPointerException();
      result.hasAwardName = true;
      result.awardName = value;
      return this;
    }
    public Builder setAwardLevel(int value) {
      result.hasAwardLevel = true;
      result.awardLevel = value;
      return this;
    }

    public Builder mergeFrom(AwardNumAck other) {
      if (other == AwardNumAck.getDefaultInstance()) return this;
      if (other.hasResult) setResult(other.result);
      if (other.hasSubResult) setSubResult(other.subResult);
      if (other.hasAward) setAward(other.award);
      if (other.hasAwardName) setAwardName(other.awardName);
      if (other.hasAwardLevel) setAwardLevel(other.awardLevel);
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
          case 16: setSubResult(input.readInt32()); break;
          case 24: setAward(input.readInt32()); break;
          case 34: setAwardName(input.readString()); break;
          case 40: setAwardLevel(input.readInt32()); break;
        }
      }
    }

    public AwardNumAck build() {
      if (result != null && !result.isInitialized()) throw newUninitializedException(result);
      return buildPartial();
    }

    public AwardNumAck buildPartial() {
      if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
      AwardNumAck returnMe = result;
      result = null;
      return returnMe;
    }
  }
}
