package unnamed;

/** Builder for NewItemNotifyEnvelope (generated): setters fill one NewItemNotifyEnvelope, which buildPartial hands out. */
public final class NewItemNotifyEnvelopeBuilder extends PrototypeBase {
  private NewItemNotifyEnvelope result;

  private NewItemNotifyEnvelopeBuilder() {}

  static NewItemNotifyEnvelopeBuilder create() {
    NewItemNotifyEnvelopeBuilder builder = new NewItemNotifyEnvelopeBuilder();
    builder.result = new NewItemNotifyEnvelope();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public NewItemNotifyEnvelopeBuilder setReason(int value) {
    result.hasReason = true;
    result.reason = value;
    return this;
  }
  public NewItemNotifyEnvelopeBuilder setBody(NewItemNotifyBody value) {
    if (value == null) throw new NullPointerException();
    result.hasBody = true;
    result.body = value;
    return this;
  }

  public NewItemNotifyEnvelopeBuilder mergeFrom(NewItemNotifyEnvelope other) {
    if (other == NewItemNotifyEnvelope.getDefaultInstance()) return this;
    if (other.hasReason) setReason(other.reason);
    if (other.hasBody) setBody(other.body);
    return this;
  }

  @Override
  public NewItemNotifyEnvelopeBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setReason(input.readInt32()); break;
        case 18: { NewItemNotifyBodyBuilder sb = NewItemNotifyBody.newBuilder(); input.readMessage(sb, reg); setBody(sb.buildPartial()); break; }
      }
    }
  }

  public NewItemNotifyEnvelope build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public NewItemNotifyEnvelope buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    NewItemNotifyEnvelope returnMe = result;
    result = null;
    return returnMe;
  }
}
