/*
 * Builds a Record with six fields: number, offset, total and level as ints and name and label as
 * strings. Setters record presence flags and values directly on a private Record, mergeFrom copies
 * every field another Record reports as set, and readFrom decodes them from tagged input. build
 * defers to Record.isComplete, and building hands the instance over once.
 */
package unnamed;

public final class RecordBuilder3
    extends PrototypeBase {
  private Record result;

  private RecordBuilder3() {}

  static RecordBuilder3 create() {
    RecordBuilder3 builder = new RecordBuilder3();
    builder.result = new Record();
    return builder;
  }

  public RecordBuilder3 setNumber(int value) {
    result.hasNumber = true;
    result.number = value;
    return this;
  }

  public RecordBuilder3 mergeFrom(Record other) {
    // The default instance is skipped by identity; any other Record has each set field copied,
    // overwriting values already in this builder.
    if (other == Record.getDefaultInstance()) {
      return this;
    }
    if (other.hasNumber()) {
      setNumber(other.getNumber());
    }
    if (other.hasOffset()) {
      setOffset(other.getOffset());
    }
    if (other.hasName()) {
      setName(other.getName());
    }
    if (other.hasTotal()) {
      setTotal(other.getTotal());
    }
    if (other.hasLevel()) {
      setLevel(other.getLevel());
    }
    if (other.hasLabel()) {
      setLabel(other.getLabel());
    }
    return this;
  }

  public RecordBuilder3 setName(String value) {
    // Null is rejected before the presence flag is set, so a failed call leaves the builder
    // unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasName = true;
    result.name = value;
    return this;
  }

  public RecordBuilder3 setLabel(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasLabel = true;
    result.label = value;
    return this;
  }

  public RecordBuilder3 setOffset(int value) {
    result.hasOffset = true;
    result.offset = value;
    return this;
  }

  public RecordBuilder3 clear() {
    // Returns a new builder holding copies of this one's set fields; this builder is unchanged,
    // and after build this throws NullPointerException.
    return create().mergeFrom(result);
  }

  public RecordBuilder3 setTotal(int value) {
    result.hasTotal = true;
    result.total = value;
    return this;
  }

  public boolean isComplete() {
    // Completeness is whatever Record.isComplete reports for the instance being built.
    return result.isComplete();
  }

  // Reads fields by tag until the input ends or an unknown field stops it.
  public RecordBuilder3 readFrom(CodedInput input,
                                     ExtensionRegistry extensionRegistry)
      {
    while (true) {
      int tag = input.readTag();
      // Tags follow field number << 3 | wire type: 8, 16, 32 and 40 are fields 1, 2, 4 and 5 as
      // varints; 26 and 50 are fields 3 and 6 as length-delimited strings. Repeated tags overwrite
      // the earlier value.
      switch (tag) {
        case 0:
          return this;
        default: {
          // A false result ends decoding and keeps the fields read so far.
          if (!isAvailable(input, extensionRegistry, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          setNumber(input.readInt32());
          break;
        }
        case 16: {
          setOffset(input.readInt32());
          break;
        }
        case 26: {
          setName(input.readString());
          break;
        }
        case 32: {
          setTotal(input.readInt32());
          break;
        }
        case 40: {
          setLevel(input.readInt32());
          break;
        }
        case 50: {
          setLabel(input.readString());
          break;
        }
      }
    }
  }

  public RecordBuilder3 setLevel(int value) {
    result.hasLevel = true;
    result.level = value;
    return this;
  }

  public Record build() {
    if (result != null && !isComplete()) {
      throw newUninitializedException(result);
    }
    return buildPartial();
  }

  public Record buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    Record returnMe = result;
    // Nulling result makes the builder single use; later setters throw NullPointerException.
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
