package unnamed;

/** Builder for PlayerTask (generated): setters fill one PlayerTask, which buildPartial hands out. */
public final class PlayerTaskBuilder extends PrototypeBase {
  private PlayerTask result;

  private PlayerTaskBuilder() {}

  static PlayerTaskBuilder create() {
    PlayerTaskBuilder builder = new PlayerTaskBuilder();
    builder.result = new PlayerTask();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public PlayerTaskBuilder setTaskType(int value) {
    result.hasTaskType = true;
    result.taskType = value;
    return this;
  }
  public PlayerTaskBuilder setTaskId(int value) {
    result.hasTaskId = true;
    result.taskId = value;
    return this;
  }
  public PlayerTaskBuilder setProgress(int value) {
    result.hasProgress = true;
    result.progress = value;
    return this;
  }
  public PlayerTaskBuilder setTargetCount(int value) {
    result.hasTargetCount = true;
    result.targetCount = value;
    return this;
  }
  public PlayerTaskBuilder setStatus(int value) {
    result.hasStatus = true;
    result.status = value;
    return this;
  }
  public PlayerTaskBuilder setRewardCount(long value) {
    result.hasRewardCount = true;
    result.rewardCount = value;
    return this;
  }
  public PlayerTaskBuilder setUpdateTime(long value) {
    result.hasUpdateTime = true;
    result.updateTime = value;
    return this;
  }

  public PlayerTaskBuilder mergeFrom(PlayerTask other) {
    if (other == PlayerTask.getDefaultInstance()) return this;
    if (other.hasTaskType) setTaskType(other.taskType);
    if (other.hasTaskId) setTaskId(other.taskId);
    if (other.hasProgress) setProgress(other.progress);
    if (other.hasTargetCount) setTargetCount(other.targetCount);
    if (other.hasStatus) setStatus(other.status);
    if (other.hasRewardCount) setRewardCount(other.rewardCount);
    if (other.hasUpdateTime) setUpdateTime(other.updateTime);
    return this;
  }

  @Override
  public PlayerTaskBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setTaskType(input.readInt32()); break;
        case 16: setTaskId(input.readInt32()); break;
        case 24: setProgress(input.readInt32()); break;
        case 32: setTargetCount(input.readInt32()); break;
        case 40: setStatus(input.readInt32()); break;
        case 48: setRewardCount(input.readInt64()); break;
        case 56: setUpdateTime(input.readInt64()); break;
      }
    }
  }

  public PlayerTask build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public PlayerTask buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    PlayerTask returnMe = result;
    result = null;
    return returnMe;
  }
}
