package unnamed;

/** Builder for ChargeResult (generated): setters fill one ChargeResult, which buildPartial hands out. */
public final class ChargeResultBuilder extends PrototypeBase {
  private ChargeResult result;

  private ChargeResultBuilder() {}

  static ChargeResultBuilder create() {
    ChargeResultBuilder builder = new ChargeResultBuilder();
    builder.result = new ChargeResult();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public ChargeResultBuilder setExtend(String value) {
    if (value == null) throw new NullPointerException();
    result.hasExtend = true;
    result.extend = value;
    return this;
  }
  public ChargeResultBuilder setRecord(RecordData value) {
    if (value == null) throw new NullPointerException();
    result.hasRecord = true;
    result.record = value;
    return this;
  }

  public ChargeResultBuilder mergeFrom(ChargeResult other) {
    if (other == ChargeResult.getDefaultInstance()) return this;
    if (other.hasExtend) setExtend(other.extend);
    if (other.hasRecord) setRecord(other.record);
    return this;
  }

  @Override
  public ChargeResultBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setExtend(input.readString()); break;
        case 18: { RecordDataBuilder sb = RecordData.newBuilder(); input.readMessage(sb, reg); setRecord(sb.buildPartial()); break; }
      }
    }
  }

  public ChargeResult build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public ChargeResult buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    ChargeResult returnMe = result;
    result = null;
    return returnMe;
  }
}
