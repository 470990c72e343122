package unnamed;

/** Builder for Segment (generated): setters fill one Segment, which buildPartial hands out. */
public final class SegmentBuilder extends PrototypeBase {
  private Segment result;

  private SegmentBuilder() {}

  static SegmentBuilder create() {
    SegmentBuilder builder = new SegmentBuilder();
    builder.result = new Segment();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public SegmentBuilder setName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasName = true;
    result.name = value;
    return this;
  }

  public SegmentBuilder mergeFrom(Segment other) {
    if (other == Segment.getDefaultInstance()) return this;
    if (other.hasName) setName(other.name);
    return this;
  }

  @Override
  public SegmentBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setName(input.readString()); break;
      }
    }
  }

  public Segment build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public Segment buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    Segment returnMe = result;
    result = null;
    return returnMe;
  }
}
