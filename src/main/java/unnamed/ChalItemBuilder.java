package unnamed;

/** Builder for ChalItem (generated): setters fill one ChalItem, which buildPartial hands out. */
public final class ChalItemBuilder extends PrototypeBase {
  private ChalItem result;

  private ChalItemBuilder() {}

  static ChalItemBuilder create() {
    ChalItemBuilder builder = new ChalItemBuilder();
    builder.result = new ChalItem();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public ChalItemBuilder setType(int value) {
    result.hasType = true;
    result.type = value;
    return this;
  }
  public ChalItemBuilder setTaskId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasTaskId = true;
    result.taskId = value;
    return this;
  }
  public ChalItemBuilder setTaskName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasTaskName = true;
    result.taskName = value;
    return this;
  }
  public ChalItemBuilder setTaskDesc(String value) {
    if (value == null) throw new NullPointerException();
    result.hasTaskDesc = true;
    result.taskDesc = value;
    return this;
  }
  public ChalItemBuilder setAward(String value) {
    if (value == null) throw new NullPointerException();
    result.hasAward = true;
    result.award = value;
    return this;
  }
  public ChalItemBuilder setProgress(int value) {
    result.hasProgress = true;
    result.progress = value;
    return this;
  }
  public ChalItemBuilder setProgressMax(int value) {
    result.hasProgressMax = true;
    result.progressMax = value;
    return this;
  }
  public ChalItemBuilder setRewardKind(int value) {
    result.hasRewardKind = true;
    result.rewardKind = value;
    return this;
  }

  public ChalItemBuilder mergeFrom(ChalItem other) {
    if (other == ChalItem.getDefaultInstance()) return this;
    if (other.hasType) setType(other.type);
    if (other.hasTaskId) setTaskId(other.taskId);
    if (other.hasTaskName) setTaskName(other.taskName);
    if (other.hasTaskDesc) setTaskDesc(other.taskDesc);
    if (other.hasAward) setAward(other.award);
    if (other.hasProgress) setProgress(other.progress);
    if (other.hasProgressMax) setProgressMax(other.progressMax);
    if (other.hasRewardKind) setRewardKind(other.rewardKind);
    return this;
  }

  @Override
  public ChalItemBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setType(input.readInt32()); break;
        case 18: setTaskId(input.readString()); break;
        case 26: setTaskName(input.readString()); break;
        case 34: setTaskDesc(input.readString()); break;
        case 42: setAward(input.readString()); break;
        case 48: setProgress(input.readInt32()); break;
        case 56: setProgressMax(input.readInt32()); break;
        case 64: setRewardKind(input.readInt32()); break;
      }
    }
  }

  public ChalItem build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public ChalItem buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    ChalItem returnMe = result;
    result = null;
    return returnMe;
  }
}
