package unnamed;

/** Builder for LeaveGameReq (generated): setters fill one LeaveGameReq, which buildPartial hands out. */
public final class LeaveGameReqBuilder extends PrototypeBase {
  private LeaveGameReq result;

  private LeaveGameReqBuilder() {}

  static LeaveGameReqBuilder create() {
    LeaveGameReqBuilder builder = new LeaveGameReqBuilder();
    builder.result = new LeaveGameReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public LeaveGameReqBuilder setResult(int value) {
    result.hasResult = true;
    result.result = value;
    return this;
  }
  public LeaveGameReqBuilder setRecommend(long value) {
    result.hasRecommend = true;
    result.recommend = value;
    return this;
  }

  public LeaveGameReqBuilder mergeFrom(LeaveGameReq other) {
    if (other == LeaveGameReq.getDefaultInstance()) return this;
    if (other.hasResult) setResult(other.result);
    if (other.hasRecommend) setRecommend(other.recommend);
    return this;
  }

  @Override
  public LeaveGameReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setResult(input.readInt32()); break;
        case 16: setRecommend(input.readInt64()); break;
      }
    }
  }

  public LeaveGameReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public LeaveGameReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    LeaveGameReq returnMe = result;
    result = null;
    return returnMe;
  }
}
