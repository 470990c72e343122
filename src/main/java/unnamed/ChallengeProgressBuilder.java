package unnamed;

/** Builder for ChallengeProgress (generated): setters fill one ChallengeProgress, which buildPartial hands out. */
public final class ChallengeProgressBuilder extends PrototypeBase {
  private ChallengeProgress result;

  private ChallengeProgressBuilder() {}

  static ChallengeProgressBuilder create() {
    ChallengeProgressBuilder builder = new ChallengeProgressBuilder();
    builder.result = new ChallengeProgress();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public ChallengeProgressBuilder setProgress(int value) {
    result.hasProgress = true;
    result.progress = value;
    return this;
  }

  public ChallengeProgressBuilder mergeFrom(ChallengeProgress other) {
    if (other == ChallengeProgress.getDefaultInstance()) return this;
    if (other.hasProgress) setProgress(other.progress);
    return this;
  }

  @Override
  public ChallengeProgressBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setProgress(input.readInt32()); break;
      }
    }
  }

  public ChallengeProgress build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public ChallengeProgress buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    ChallengeProgress returnMe = result;
    result = null;
    return returnMe;
  }
}
