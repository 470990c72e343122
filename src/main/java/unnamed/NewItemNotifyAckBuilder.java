package unnamed;

/** Builder for NewItemNotifyAck (generated): setters fill one NewItemNotifyAck, which buildPartial hands out. */
public final class NewItemNotifyAckBuilder extends PrototypeBase {
  private NewItemNotifyAck result;

  private NewItemNotifyAckBuilder() {}

  static NewItemNotifyAckBuilder create() {
    NewItemNotifyAckBuilder builder = new NewItemNotifyAckBuilder();
    builder.result = new NewItemNotifyAck();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public NewItemNotifyAckBuilder setEnvelope(NewItemNotifyEnvelope value) {
    if (value == null) throw new NullPointerException();
    result.hasEnvelope = true;
    result.envelope = value;
    return this;
  }

  public NewItemNotifyAckBuilder mergeFrom(NewItemNotifyAck other) {
    if (other == NewItemNotifyAck.getDefaultInstance()) return this;
    if (other.hasEnvelope) setEnvelope(other.envelope);
    return this;
  }

  @Override
  public NewItemNotifyAckBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: { NewItemNotifyEnvelopeBuilder sb = NewItemNotifyEnvelope.newBuilder(); input.readMessage(sb, reg); setEnvelope(sb.buildPartial()); break; }
      }
    }
  }

  public NewItemNotifyAck build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public NewItemNotifyAck buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    NewItemNotifyAck returnMe = result;
    result = null;
    return returnMe;
  }
}
