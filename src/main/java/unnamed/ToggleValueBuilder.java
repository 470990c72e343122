/*
 * Builds a ToggleValue by setting its one field, merging another ToggleValue, or decoding tagged
 * input. build demands the toggle be set. build and buildPartial give the private instance away
 * and null the builder's reference, so each builder produces one object.
 */
package unnamed;

public final class ToggleValueBuilder
    extends PrototypeBase {
  private ToggleValue result;

  private ToggleValueBuilder() {}

  static ToggleValueBuilder create() {
    ToggleValueBuilder builder = new ToggleValueBuilder();
    builder.result = new ToggleValue();
    return builder;
  }

  public ToggleValueBuilder setToggle(int value) {
    result.hasToggle = true;
    result.toggle = value;
    return this;
  }

  public ToggleValueBuilder mergeFrom(ToggleValue other) {
    // Identity check: the default instance has no field set, so there is nothing to copy.
    if (other == ToggleValue.getDefaultInstance()) {
      return this;
    }
    if (other.getHasToggle()) {
      setToggle(other.getToggle());
    }
    return this;
  }

  public ToggleValueBuilder clear() {
    // Copies this builder's set field into a fresh builder rather than emptying this one; copy,
    // createInstance and clone all return it.
    return create().mergeFrom(result);
  }

  public boolean isComplete() {
    return result.hasToggleSet();
  }

  // Reads fields by tag until the input ends or an unknown field stops it.
  public ToggleValueBuilder readFrom(CodedInput input,
                                     ExtensionRegistry extensionRegistry)
      {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 ends the input; tag 8 is field 1 as a varint, and a later tag 8 overwrites the
        // earlier toggle.
        case 0:
          return this;
        default: {
          if (!isAvailable(input, extensionRegistry, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          setToggle(input.readInt32());
          break;
        }
      }
    }
  }

  public ToggleValue build() {
    // Null result means build already ran; buildPartial then throws IllegalStateException.
    if (result != null && !isComplete()) {
      throw newUninitializedException(result);
    }
    return buildPartial();
  }

  public ToggleValue buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    ToggleValue returnMe = result;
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
