package unnamed;

/** Builder for MissionChoose (generated): setters fill one MissionChoose, which buildPartial hands out. */
public final class MissionChooseBuilder extends PrototypeBase {
  private MissionChoose result;

  private MissionChooseBuilder() {}

  static MissionChooseBuilder create() {
    MissionChooseBuilder builder = new MissionChooseBuilder();
    builder.result = new MissionChoose();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public MissionChooseBuilder setResultCode(int value) {
    result.hasResultCode = true;
    result.resultCode = value;
    return this;
  }
  public MissionChooseBuilder setLevelId(int value) {
    result.hasLevelId = true;
    result.levelId = value;
    return this;
  }

  public MissionChooseBuilder mergeFrom(MissionChoose other) {
    if (other == MissionChoose.getDefaultInstance()) return this;
    if (other.hasResultCode) setResultCode(other.resultCode);
    if (other.hasLevelId) setLevelId(other.levelId);
    return this;
  }

  @Override
  public MissionChooseBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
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

  public MissionChoose build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public MissionChoose buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    MissionChoose returnMe = result;
    result = null;
    return returnMe;
  }
}
