package unnamed;

/** Builder for DailyTaskReq (generated): setters fill one DailyTaskReq, which buildPartial hands out. */
public final class DailyTaskReqBuilder extends PrototypeBase {
  private DailyTaskReq result;

  private DailyTaskReqBuilder() {}

  static DailyTaskReqBuilder create() {
    DailyTaskReqBuilder builder = new DailyTaskReqBuilder();
    builder.result = new DailyTaskReq();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public DailyTaskReqBuilder setAccountId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAccountId = true;
    result.accountId = value;
    return this;
  }
  public DailyTaskReqBuilder setChannelId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasChannelId = true;
    result.channelId = value;
    return this;
  }
  public DailyTaskReqBuilder setProject(int value) {
    result.hasProject = true;
    result.project = value;
    return this;
  }
  public DailyTaskReqBuilder setVersion(int value) {
    result.hasVersion = true;
    result.version = value;
    return this;
  }

  public DailyTaskReqBuilder mergeFrom(DailyTaskReq other) {
    if (other == DailyTaskReq.getDefaultInstance()) return this;
    if (other.hasAccountId) setAccountId(other.accountId);
    if (other.hasChannelId) setChannelId(other.channelId);
    if (other.hasProject) setProject(other.project);
    if (other.hasVersion) setVersion(other.version);
    return this;
  }

  @Override
  public DailyTaskReqBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setAccountId(input.readString()); break;
        case 18: setChannelId(input.readString()); break;
        case 24: setProject(input.readInt32()); break;
        case 32: setVersion(input.readInt32()); break;
      }
    }
  }

  public DailyTaskReq build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public DailyTaskReq buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    DailyTaskReq returnMe = result;
    result = null;
    return returnMe;
  }
}
