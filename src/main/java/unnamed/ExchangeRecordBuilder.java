package unnamed;

/** Builder for ExchangeRecord (generated, issues 5/6): setters fill one ExchangeRecord, which buildPartial hands out. */
public final class ExchangeRecordBuilder extends PrototypeBase {
  private ExchangeRecord result;

  private ExchangeRecordBuilder() {}

  static ExchangeRecordBuilder create() {
    ExchangeRecordBuilder builder = new ExchangeRecordBuilder();
    builder.result = new ExchangeRecord();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }


  public ExchangeRecordBuilder mergeFrom(ExchangeRecord other) {
    if (other == ExchangeRecord.getDefaultInstance()) return this;
    return this;
  }

  @Override
  public ExchangeRecordBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
      }
    }
  }

  public ExchangeRecord build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public ExchangeRecord buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    ExchangeRecord returnMe = result;
    result = null;
    return returnMe;
  }
}
