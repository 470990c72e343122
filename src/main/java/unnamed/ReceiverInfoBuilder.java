package unnamed;

/** Builder for ReceiverInfo (generated, issues 5/6): setters fill one ReceiverInfo, which buildPartial hands out. */
public final class ReceiverInfoBuilder extends PrototypeBase {
  private ReceiverInfo result;

  private ReceiverInfoBuilder() {}

  static ReceiverInfoBuilder create() {
    ReceiverInfoBuilder builder = new ReceiverInfoBuilder();
    builder.result = new ReceiverInfo();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }


  public ReceiverInfoBuilder mergeFrom(ReceiverInfo other) {
    if (other == ReceiverInfo.getDefaultInstance()) return this;
    return this;
  }

  @Override
  public ReceiverInfoBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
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

  public ReceiverInfo build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public ReceiverInfo buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    ReceiverInfo returnMe = result;
    result = null;
    return returnMe;
  }
}
