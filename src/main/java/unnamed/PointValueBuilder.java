/*
 * Builds a PointValue from setXCoord and setYCoord, from another PointValue via mergeFrom, or from
 * tagged input via readFrom. build fails unless both coordinates are set. A builder hands over its
 * instance once and holds null afterwards.
 */
package unnamed;

public final class PointValueBuilder
    extends PrototypeBase {
  private PointValue result;

  private PointValueBuilder() {}

  static PointValueBuilder create() {
    PointValueBuilder builder = new PointValueBuilder();
    builder.result = new PointValue();
    return builder;
  }

  public PointValueBuilder setXCoord(int value) {
    result.hasXCoord = true;
    result.xCoord = value;
    return this;
  }

  public PointValueBuilder setYCoord(int value) {
    result.hasYCoord = true;
    result.yCoord = value;
    return this;
  }

  public PointValueBuilder mergeFrom(PointValue other) {
    // The shared default instance has neither coordinate set, so merging it is skipped by
    // identity.
    if (other == PointValue.getDefaultInstance()) {
      return this;
    }
    if (other.getHasXCoord()) {
      setXCoord(other.getXCoord());
    }
    if (other.getHasYCoord()) {
      setYCoord(other.getYCoord());
    }
    return this;
  }

  public PointValueBuilder clear() {
    // Creates a new builder carrying copies of the set coordinates; this builder keeps its own,
    // and after build this throws NullPointerException because result is null.
    return create().mergeFrom(result);
  }

  public boolean isComplete() {
    // Both coordinates must be set; setting only x leaves build throwing the exception from
    // newUninitializedException.
    return result.hasBothCoords();
  }

  // Reads fields by tag until the input ends or an unknown field stops it.
  public PointValueBuilder readFrom(CodedInput input,
                                     ExtensionRegistry extensionRegistry)
      {
    while (true) {
      int tag = input.readTag();
      // Tag 8 is field 1 and tag 16 is field 2, both wire type 0; a repeated tag overwrites the
      // earlier value.
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!isAvailable(input, extensionRegistry, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          setXCoord(input.readInt32());
          break;
        }
        case 16: {
          setYCoord(input.readInt32());
          break;
        }
      }
    }
  }

  public PointValue build() {
    // A null result means build already ran, so the check is skipped and buildPartial throws
    // IllegalStateException.
    if (result != null && !isComplete()) {
      throw newUninitializedException(result);
    }
    return buildPartial();
  }

  public PointValue buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    PointValue returnMe = result;
    result = null;
    return returnMe;
  }

  @Override public AbstractBuilder copy() {
    return this.clear();
  }

  @Override public PrototypeBase createInstance() {
    return this.clear();
  }

  @Override public Copyable copyWith(CodedInput input, ExtensionRegistry extensionRegistry)
      {
    return this.readFrom(input, extensionRegistry);
  }

  @Override public AbstractBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry)
      {
    return this.readFrom(input, extensionRegistry);
  }

  @Override public Object clone() {
    return this.clear();
  }
}
