package unnamed;

/** Builder for MissionUnlock (generated): setters fill one MissionUnlock, which buildPartial hands out. */
public final class MissionUnlockBuilder extends PrototypeBase {
  private MissionUnlock result;

  private MissionUnlockBuilder() {}

  static MissionUnlockBuilder create() {
    MissionUnlockBuilder builder = new MissionUnlockBuilder();
    builder.result = new MissionUnlock();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public MissionUnlockBuilder setResultCode(int value) {
    result.hasResultCode = true;
    result.resultCode = value;
    return this;
  }
  public MissionUnlockBuilder setLevelId(int value) {
    result.hasLevelId = true;
    result.levelId = value;
    return this;
  }

  public MissionUnlockBuilder mergeFrom(MissionUnlock other) {
    if (other == MissionUnlock.getDefaultInstance()) return this;
    if (other.hasResultCode) setResultCode(other.resultCode);
    if (other.hasLevelId) setLevelId(other.levelId);
    return this;
  }

  @Override
  public MissionUnlockBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setResultCode(input.readInt32()); break;
        case 16: setLevelId(input.readInt32()); break;
      }
    }
  }

  public MissionUnlock build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public MissionUnlock buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    MissionUnlock returnMe = result;
    result = null;
    return returnMe;
  }
}
