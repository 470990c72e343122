package unnamed;

/** Builder for MissionConfig (generated, issues 5/6): setters fill one MissionConfig, which buildPartial hands out. */
public final class MissionConfigBuilder extends PrototypeBase {
  private MissionConfig result;

  private MissionConfigBuilder() {}

  static MissionConfigBuilder create() {
    MissionConfigBuilder builder = new MissionConfigBuilder();
    builder.result = new MissionConfig();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public MissionConfigBuilder setResultCode(int value) {
    result.hasResultCode = true;
    result.resultCode = value;
    return this;
  }
  public MissionConfigBuilder setVersion(int value) {
    result.hasVersion = true;
    result.version = value;
    return this;
  }
  public MissionConfigBuilder setFinishedLevelId(int value) {
    result.hasFinishedLevelId = true;
    result.finishedLevelId = value;
    return this;
  }
  public MissionConfigBuilder setMaxLevelId(int value) {
    result.hasMaxLevelId = true;
    result.maxLevelId = value;
    return this;
  }

  public MissionConfigBuilder mergeFrom(MissionConfig other) {
    if (other == MissionConfig.getDefaultInstance()) return this;
    if (other.hasResultCode()) setResultCode(other.getResultCode());
    if (other.hasVersion()) setVersion(other.getVersion());
    if (other.hasFinishedLevelId()) setFinishedLevelId(other.getFinishedLevelId());
    if (other.hasMaxLevelId()) setMaxLevelId(other.getMaxLevelId());
    return this;
  }

  @Override
  public MissionConfigBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setResultCode(input.readInt32()); break;
        case 16: setVersion(input.readInt32()); break;
        case 24: setFinishedLevelId(input.readInt32()); break;
        case 32: setMaxLevelId(input.readInt32()); break;
      }
    }
  }

  public MissionConfig build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public MissionConfig buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    MissionConfig returnMe = result;
    result = null;
    return returnMe;
  }
}
