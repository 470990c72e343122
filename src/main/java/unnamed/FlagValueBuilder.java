/*
 * Builds a FlagValue by writing into one private instance, through setFlag, mergeFrom or readFrom
 * from tagged input. build refuses an instance whose flag is unset, and both build paths hand the
 * instance over once and null the builder's reference.
 */
package unnamed;

public final class FlagValueBuilder
    extends PrototypeBase {
  private FlagValue result;

  private FlagValueBuilder() {}

  static FlagValueBuilder create() {
    FlagValueBuilder builder = new FlagValueBuilder();
    builder.result = new FlagValue();
    return builder;
  }

  public FlagValueBuilder setFlag(int value) {
    result.hasFlag = true;
    result.flag = value;
    return this;
  }

  public FlagValueBuilder mergeFrom(FlagValue other) {
    if (other == FlagValue.getDefaultInstance()) {
      return this;
    }
    if (other.getHasFlag()) {
      setFlag(other.getFlag());
    }
    return this;
  }

  public FlagValueBuilder clear() {
    // Makes a fresh builder and copies this one's set field into it; this builder is left as it
    // was.
    return create().mergeFrom(result);
  }

  public boolean isComplete() {
    return result.hasFlagSet();
  }

  // Reads fields by tag until the input ends or an unknown field stops it.
  public FlagValueBuilder readFrom(CodedInput input,
                                     ExtensionRegistry extensionRegistry)
      {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // A false result from the inherited isAvailable check ends the read and returns the
          // builder with whatever was decoded so far.
          if (!isAvailable(input, extensionRegistry, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          setFlag(input.readInt32());
          break;
        }
      }
    }
  }

  public FlagValue build() {
    // A null result means build already ran; that case skips the completeness check and reaches
    // buildPartial's IllegalStateException.
    if (result != null && !isComplete()) {
      throw newUninitializedException(result);
    }
    return buildPartial();
  }

  public FlagValue buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    FlagValue returnMe = result;
    // Nulling result makes the builder single use: any later setter or merge throws
    // NullPointerException.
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
