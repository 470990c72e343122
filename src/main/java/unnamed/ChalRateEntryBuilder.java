package unnamed;

/** Builder for ChalRateEntry (generated): setters fill one ChalRateEntry, which buildPartial hands out. */
public final class ChalRateEntryBuilder extends PrototypeBase {
  private ChalRateEntry result;

  private ChalRateEntryBuilder() {}

  static ChalRateEntryBuilder create() {
    ChalRateEntryBuilder builder = new ChalRateEntryBuilder();
    builder.result = new ChalRateEntry();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public ChalRateEntryBuilder setTaskId(String value) {
    if (value == null) throw new NullPointerException();
    result.hasTaskId = true;
    result.taskId = value;
    return this;
  }
  public ChalRateEntryBuilder setRewarded(int value) {
    result.hasRewarded = true;
    result.rewarded = value;
    return this;
  }
  public ChalRateEntryBuilder setFinished(int value) {
    result.hasFinished = true;
    result.finished = value;
    return this;
  }

  public ChalRateEntryBuilder mergeFrom(ChalRateEntry other) {
    if (other == ChalRateEntry.getDefaultInstance()) return this;
    if (other.hasTaskId) setTaskId(other.taskId);
    if (other.hasRewarded) setRewarded(other.rewarded);
    if (other.hasFinished) setFinished(other.finished);
    return this;
  }

  @Override
  public ChalRateEntryBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setTaskId(input.readString()); break;
        case 16: setRewarded(input.readInt32()); break;
        case 24: setFinished(input.readInt32()); break;
      }
    }
  }

  public ChalRateEntry build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public ChalRateEntry buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    ChalRateEntry returnMe = result;
    result = null;
    return returnMe;
  }
}
