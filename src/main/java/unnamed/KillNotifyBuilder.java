package unnamed;

/** Builder for KillNotify (generated): setters fill one KillNotify, which buildPartial hands out. */
public final class KillNotifyBuilder extends PrototypeBase {
  private KillNotify result;

  private KillNotifyBuilder() {}

  static KillNotifyBuilder create() {
    KillNotifyBuilder builder = new KillNotifyBuilder();
    builder.result = new KillNotify();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public KillNotifyBuilder setResultCode(int value) {
    result.hasResultCode = true;
    result.resultCode = value;
    return this;
  }

  public KillNotifyBuilder mergeFrom(KillNotify other) {
    if (other == KillNotify.getDefaultInstance()) return this;
    if (other.hasResultCode) setResultCode(other.resultCode);
    return this;
  }

  @Override
  public KillNotifyBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setResultCode(input.readInt32()); break;
      }
    }
  }

  public KillNotify build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public KillNotify buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    KillNotify returnMe = result;
    result = null;
    return returnMe;
  }
}
