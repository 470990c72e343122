/*
 * Builds an Option with a string at field 1, an int32 at field 2 and an int64 at field 3, each
 * with its presence flag. mergeFrom(Option) copies only present fields, and mergeFromStream()
 * decodes tags 10, 16 and 24 into the same setters. GroupBuilder uses this builder for each Option
 * it reads from field 3 of a Group.
 */
package unnamed;

/**
 * Builder for Option. It fills one Option in place and buildPartial() hands out that same object.
 */
public final class OptionBuilder extends PrototypeBase {
    private OptionBuilder() {
    }

    static OptionBuilder create() {
        OptionBuilder optionBuilder = new OptionBuilder();
        optionBuilder.result = new Option();
        return optionBuilder;
    }

    private Option result;

    /**
     * Sets the flag along with the value, so 0 is still treated as present.
     */
    public OptionBuilder setNumber(int n) {
        result.hasNumber = true;
        result.number = n;
        return this;
    }

    public OptionBuilder setTotal(long n) {
        result.hasTotal = true;
        result.total = n;
        return this;
    }

    /**
     * The identity check skips the shared default instance. Otherwise each present field
     * overwrites the builder's value, and absent ones are kept.
     */
    public OptionBuilder mergeFrom(Option other) {
        if (other != Option.getDefaultInstance()) {
            if (other.hasName()) {
                setName(other.getName());
            }
            if (other.hasNumber()) {
                setNumber(other.getNumber());
            }
            if (other.hasTotal()) {
                setTotal(other.getTotal());
            }
        }
        return this;
    }

    /**
     * Null is rejected, so the stored name is never null and mergeFrom() can pass getName()
     * straight through.
     */
    public OptionBuilder setName(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        result.hasName = true;
        result.name = str;
        return this;
    }

    @Override
    public Object clone() {
        return copy2();
    }

    @Override
    public AbstractBuilder copy() {
        return copy2();
    }

    /**
     * Returns a fresh builder holding the same field values. It throws NullPointerException once
     * buildPartial() has run, because result is then null.
     */
    public OptionBuilder copy2() {

        return create().mergeFrom(result);
    }

    @Override
    public AbstractBuilder mergeFrom(CodedInput input, ExtensionRegistry unknownFields) {
        return mergeFromStream(input, unknownFields);
    }

    @Override
    public PrototypeBase createInstance() {
        return copy2();
    }

    @Override
    public Copyable copyWith(CodedInput input, ExtensionRegistry unknownFields) {
        return mergeFromStream(input, unknownFields);
    }

    public OptionBuilder mergeFromStream(
            CodedInput input,
            ExtensionRegistry unknownFields)
            {
        // Reads tag by tag: 10 = (1 << 3) | 2 is the string, 16 the int32 and 24 the int64. Tag 0,
        // or a false isAvailable() on any other tag, returns the builder as filled so far.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                {
                    if (!isAvailable(input, unknownFields, tag)) {
                        return this;
                    }
                    break;
                }

                case 10:
                {
                    setName(input.readString());
                    break;
                }
                case 16:
                {
                    setNumber(input.readInt32());
                    break;
                }
                case 24:
                {
                    setTotal(input.readInt64());
                    break;
                }
            }
        }
            }

    public Option build() {
        // Same as buildPartial(), with no check that any field is set.
        return buildPartial();
    }

    public Option buildPartial() {

        Option returnMe = result;
        // Cleared before the check, so a second call finds null and throws IllegalStateException.
        result = null;
        if (returnMe == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        return returnMe;
    }
}
