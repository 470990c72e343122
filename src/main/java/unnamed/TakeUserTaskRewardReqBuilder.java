package unnamed;

/** Builder for TakeUserTaskRewardReq (generated): setters fill one TakeUserTaskRewardReq, which buildPartial hands out. */
public final class TakeUserTaskRewardReqBuilder extends PrototypeBase {
  private TakeUserTaskRewardReq result;

  private TakeUserTaskRewardReqBuilder() {}

  static TakeUserTaskRewardReqBuilder create() {
    TakeUserTaskRewardReqBuilder builder = new TakeUserTaskRewardReqBuilder();
    builder.result = new TakeUserTaskRewardReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public TakeUserTaskRewardReqBuilder setAccountName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountName = true;
    result.accountName = value;
    return this;
  }
  public TakeUserTaskRewardReqBuilder setTaskId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasTaskId = true;
    result.taskId = value;
    return this;
  }

  public TakeUserTaskRewardReqBuilder mergeFrom(TakeUserTaskRewardReq other) {
    if (other == TakeUserTaskRewardReq.getDefaultInstance()) return this;
    if (other.hasAccountName) setAccountName(other.accountName);
    if (other.hasTaskId) setTaskId(other.taskId);
    return this;
  }

  @Override
  public TakeUserTaskRewardReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setAccountName(input.readString()); break;
        case 18: setTaskId(input.readString()); break;
      }
    }
  }

  public TakeUserTaskRewardReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public TakeUserTaskRewardReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    TakeUserTaskRewardReq returnMe = result;
    result = null;
    return returnMe;
  }
}
