/*
 * Builds a MixedValue through setters, mergeFrom from another instance, or readFrom over tagged
 * input where the list field arrives either one value per tag or packed. Both count and labelId
 * must be set before build succeeds. build and buildPartial hand over the single private instance,
 * freeze its list and null the builder's reference.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class MixedValueBuilder
    extends PrototypeBase {
  private MixedValue result;

  private MixedValueBuilder() {}

  static MixedValueBuilder create() {
    MixedValueBuilder builder = new MixedValueBuilder();
    builder.result = new MixedValue();
    return builder;
  }

  public MixedValueBuilder setCount(int value) {
    result.hasCount = true;
    result.count = value;
    return this;
  }

  public MixedValueBuilder mergeFrom(MixedValue other) {
    // The shared default instance has nothing set, so the identity check returns at once.
    if (other == MixedValue.getDefaultInstance()) {
      return this;
    }
    if (other.getHasCount()) {
      setCount(other.getCount9());
    }
    if (other.getHasLabelId()) {
      setLabelId(other.getLabelId());
    }
    if (!other.values.isEmpty()) {
      // The list may still be the immutable empty list, which rejects addAll, so a new ArrayList
      // is put in first.
      if (result.values.isEmpty()) {
        result.values =
            new ArrayList();
      }
      result.values.addAll(other.values);
    }
    return this;
  }

  public MixedValueBuilder clear() {
    return create().mergeFrom(result);
  }

  public MixedValueBuilder setLabelId(int value) {
    result.hasLabelId = true;
    result.labelId = value;
    return this;
  }

  public MixedValueBuilder addValue(int value) {
    if (result.values.isEmpty()) {
      result.values =
          new ArrayList();
    }
    result.values.add(value);
    return this;
  }

  public boolean isComplete() {
    // Both count and labelId must be set; an empty values list does not block build.
    return result.hasCountAndLabelId();
  }

  // Reads fields by tag until the input ends or an unknown field stops it.
  public MixedValueBuilder readFrom(CodedInput input,
                                     ExtensionRegistry extensionRegistry)
      {
    while (true) {
      int tag = input.readTag();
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
          setCount(input.readInt32());
          break;
        }
        case 16: {
          setLabelId(input.readInt32());
          break;
        }
        case 24: {
          addValue(input.readInt32());
          break;
        }
        // Packed form of the repeated values.
        case 26: {
          // Tag 26 is field 3 with wire type 2 (3 << 3 | 2); tag 24 is the same field one value at
          // a time, and both append to the same list. The pushed limit bounds the loop to the
          // declared byte length and popLimit restores the outer one.
          int limit = input.pushLimit(input.readRawVarint32());
          while (input.getBytesUntilLimit() > 0) {
            addValue(input.readInt32());
          }
          input.popLimit(limit);
          break;
        }
      }
    }
  }

  public MixedValue build() {
    if (result != null && !isComplete()) {
      throw newUninitializedException(result);
    }
    return buildPartial();
  }

  public MixedValue buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    // The shared empty list is already immutable; any filled list is wrapped read-only.
    if (result.values != Collections.EMPTY_LIST) {
      result.values =
        Collections.unmodifiableList(result.values);
    }
    MixedValue returnMe = result;
    // After this the builder holds null, so a second build throws IllegalStateException and
    // setters throw NullPointerException.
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
