package unnamed;

/** Builder for TaskInfo (generated): setters fill one TaskInfo, which buildPartial hands out. */
public final class TaskInfoBuilder extends PrototypeBase {
  private TaskInfo result;

  private TaskInfoBuilder() {}

  static TaskInfoBuilder create() {
    TaskInfoBuilder builder = new TaskInfoBuilder();
    builder.result = new TaskInfo();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public TaskInfoBuilder setRoomLevel(int value) {
    result.hasRoomLevel = true;
    result.roomLevel = value;
    return this;
  }
  public TaskInfoBuilder setGameCount(int value) {
    result.hasGameCount = true;
    result.gameCount = value;
    return this;
  }
  public TaskInfoBuilder setGameTotal(int value) {
    result.hasGameTotal = true;
    result.gameTotal = value;
    return this;
  }
  public TaskInfoBuilder setGameType(int value) {
    result.hasGameType = true;
    result.gameType = value;
    return this;
  }

  public TaskInfoBuilder mergeFrom(TaskInfo other) {
    if (other == TaskInfo.getDefaultInstance()) return this;
    if (other.hasRoomLevel) setRoomLevel(other.roomLevel);
    if (other.hasGameCount) setGameCount(other.gameCount);
    if (other.hasGameTotal) setGameTotal(other.gameTotal);
    if (other.hasGameType) setGameType(other.gameType);
    return this;
  }

  @Override
  public TaskInfoBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setRoomLevel(input.readInt32()); break;
        case 16: setGameCount(input.readInt32()); break;
        case 24: setGameTotal(input.readInt32()); break;
        case 32: setGameType(input.readInt32()); break;
      }
    }
  }

  public TaskInfo build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public TaskInfo buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    TaskInfo returnMe = result;
    result = null;
    return returnMe;
  }
}
