/*
 * Builds an IntListValue: setCount and addValues write into a private instance, mergeFrom copies
 * another instance's count and appends its list, and readFrom decodes tagged input in which list
 * values arrive one per tag or packed. build needs the count set, and build or buildPartial hands
 * the instance over once, after which the builder holds null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class IntListValueBuilder
    extends PrototypeBase {
  private IntListValue result;

  private IntListValueBuilder() {}

  static IntListValueBuilder create() {
    IntListValueBuilder builder = new IntListValueBuilder();
    builder.result = new IntListValue();
    return builder;
  }

  public IntListValueBuilder setCount(int value) {
    result.hasCount = true;
    result.count = value;
    return this;
  }

  public IntListValueBuilder mergeFrom(IntListValue other) {
    if (other == IntListValue.getDefaultInstance()) {
      return this;
    }
    if (other.getHasCount()) {
      setCount(other.getCount8());
    }
    // Appends rather than replaces: merging [1, 2] into a builder holding [3] gives [3, 1, 2].
    if (!other.values.isEmpty()) {
      if (result.values.isEmpty()) {
        result.values =
            new ArrayList();
      }
      result.values.addAll(other.values);
    }
    return this;
  }

  public IntListValueBuilder clear() {
    return create().mergeFrom(result);
  }

  public IntListValueBuilder addValues(int value) {
    // The initial list is Collections.emptyList(), which rejects add, so it is replaced with an
    // ArrayList on first use.
    if (result.values.isEmpty()) {
      result.values =
          new ArrayList();
    }
    result.values.add(value);
    return this;
  }

  public boolean isComplete() {
    // Only the count decides completeness; an empty values list still builds.
    return result.hasCountSet();
  }

  // Reads fields by tag until the input ends or an unknown field stops it.
  public IntListValueBuilder readFrom(CodedInput input,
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
          addValues(input.readInt32());
          break;
        }
        // Packed form of the repeated values.
        case 18: {
          // Tag 18 is field 2 with wire type 2: a varint byte length, then values read until that
          // length is used up, and popLimit restores the enclosing limit. Example: length 3
          // holding 1 and 300 adds two values.
          int limit = input.pushLimit(input.readRawVarint32());
          while (input.getBytesUntilLimit() > 0) {
            addValues(input.readInt32());
          }
          input.popLimit(limit);
          break;
        }
      }
    }
  }

  public IntListValue build() {
    if (result != null && !isComplete()) {
      throw newUninitializedException(result);
    }
    return buildPartial();
  }

  public IntListValue buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    // Collections.emptyList() returns this shared EMPTY_LIST, which is already immutable and left
    // as is; any other list is wrapped read-only so the built object cannot be changed through it.
    if (result.values != Collections.EMPTY_LIST) {
      result.values =
        Collections.unmodifiableList(result.values);
    }
    IntListValue returnMe = result;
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
