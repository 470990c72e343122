/*
 * Builds a Quota in one private result instance. setTimestamp and setCount store values and set
 * has-flags, mergeFrom(Quota) copies the set fields of another instance, and mergeStream reads
 * them from tagged input. build requires both fields to be present, then buildPartial hands the
 * instance over and nulls result, so one builder yields one Quota.
 */
package unnamed;

import java.io.IOException;

public final class QuotaBuilder
    extends PrototypeBase {
  private Quota result;

  // Use Quota.newBuilder() to create.
  private QuotaBuilder() {}
  
  static QuotaBuilder create() {
    QuotaBuilder builder = new QuotaBuilder();
    builder.result = new Quota();
    return builder;
  }

  public QuotaBuilder duplicate() {
    // Reads result, so this throws NullPointerException once build has nulled it.
    return QuotaBuilder.create().mergeFrom(result);
  }

  public Quota buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    Quota returnMe = result;
    result = null;
    return returnMe;
  }

  public Quota build() {
    // With result already null the check is skipped, so buildPartial reports the reuse as
    // IllegalStateException.
    if (result != null && !isInitialized()) {
      throw newUninitializedException(result);
    }
    return buildPartial();
  }

  public boolean isInitialized() {
    return result.isInitialized();
  }

  public QuotaBuilder mergeFrom(Quota other) {
    if (other == Quota.getDefaultInstance()) return this;
    if (other.hasTimestamp()) {
      setTimestamp(other.getTimestamp());
    }

    if (other.hasCount()) {
      setCount(other.getCount());
    }
    return this;
  }

  // Reads tagged fields until the end of input or an unhandled unknown field.
   public QuotaBuilder mergeStream(
      CodedInput input,
      ExtensionRegistry extensionRegistry) throws IOException {
    while (true) {
      int tag = input.readTag();
      // Tag 8 is field 1 and tag 16 is field 2, both varints (field number times 8 plus wire type
      // 0). Tag 0 ends the input, and unknown tags go to isAvailable, whose false result stops the
      // merge.
      switch (tag) {
        case 0:
          return this;
        case 8: {
          setTimestamp(input.readInt64());
          break;
        }
        case 16: {
          setCount(input.readInt32());
          break;
        }

        default: {
          if (!isAvailable(input, extensionRegistry, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  @Override
  public Object clone() {
    return duplicate();
  }
  
  @Override
  public AbstractBuilder copy() {
    return duplicate();
  }

  @Override
  public Copyable copyWith(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException {
    return mergeStream(input, extensionRegistry);
  }

  @Override
  public AbstractBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException {
    return mergeStream(input, extensionRegistry);
  }

  @Override
  public PrototypeBase createInstance() {
    return duplicate();
  }

  public QuotaBuilder setTimestamp(long value) {
      result.hasTimestamp = true;
      result.timestamp_ = value;
      return this;
  }

  public QuotaBuilder setCount(int value) {
      result.hasCount = true;
      result.count_ = value;
      return this;
  }
}
