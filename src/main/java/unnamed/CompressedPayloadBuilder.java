package unnamed;

/** Builder for CompressedPayload (generated): setters fill one CompressedPayload, which buildPartial hands out. */
public final class CompressedPayloadBuilder extends PrototypeBase {
  private CompressedPayload result;

  private CompressedPayloadBuilder() {}

  static CompressedPayloadBuilder create() {
    CompressedPayloadBuilder builder = new CompressedPayloadBuilder();
    builder.result = new CompressedPayload();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public CompressedPayloadBuilder setBody(ByteString value) {
    if (value == null) throw new NullPointerException();
    result.hasBody = true;
    result.body = value;
    return this;
  }

  public CompressedPayloadBuilder mergeFrom(CompressedPayload other) {
    if (other == CompressedPayload.getDefaultInstance()) return this;
    if (other.hasBody) setBody(other.body);
    return this;
  }

  @Override
  public CompressedPayloadBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setBody(input.readBytes()); break;
      }
    }
  }

  public CompressedPayload build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public CompressedPayload buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    CompressedPayload returnMe = result;
    result = null;
    return returnMe;
  }
}
