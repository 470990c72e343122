/*
 * Fills one Details in place and hands it out from build() or buildPartial(), after which the
 * builder is spent. Setter names and the fields they store do not always match, so go by the
 * field. setUrl() stores description (field 3), setDescription() stores url (field 4), setStart()
 * stores size (field 6), setPriority() stores weight (field 7), setEnd() stores start (field 9)
 * and setWeight() stores rank (field 12). mergeFrom(Details) and mergeFromStream() route through
 * these same setters, so copying or decoding keeps every value under its field number.
 */
package unnamed;

public final class DetailsBuilder extends PrototypeBase {

    private DetailsBuilder() {
    }

    /**
     * Each builder owns one fresh Details from the start.
     */
    static DetailsBuilder create() {
        DetailsBuilder detailsBuilder = new DetailsBuilder();
        detailsBuilder.result = new Details();
        return detailsBuilder;
    }

    private Details result;

    /**
     * Every string setter rejects null with NullPointerException, so a stored string field is
     * never null.
     */
    public DetailsBuilder setName(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        result.hasName = true;
        result.name = str;
        return this;
    }

    public DetailsBuilder setCount(int n) {
        result.hasCount = true;
        result.count = n;
        return this;
    }

    /**
     * Stores into size, field 6, which is sized and written as int64.
     */
    public DetailsBuilder setStart(long n) {
        result.hasSize = true;
        result.size = n;
        return this;
    }

    public DetailsBuilder setLabel(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        result.hasLabel = true;
        result.label = str;
        return this;
    }

    /**
     * Stores into weight, field 7, which tag 56 reaches.
     */
    public DetailsBuilder setPriority(int n) {
        result.hasWeight = true;
        result.weight = n;
        return this;
    }

    /**
     * Stores into start, field 9, which tag 72 reaches.
     */
    public DetailsBuilder setEnd(long n) {
        result.hasStart = true;
        result.start = n;
        return this;
    }

    /**
     * Stores into description, field 3. mergeFrom() and tag 26 both reach description through this
     * setter.
     */
    public DetailsBuilder setUrl(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        result.hasDescription = true;
        result.description = str;
        return this;
    }

    public DetailsBuilder setLevel(int n) {
        result.hasLevel = true;
        result.level = n;
        return this;
    }

    public DetailsBuilder setDuration(long n) {
        result.hasDuration = true;
        result.duration = n;
        return this;
    }

    /**
     * Stores into url, field 4, which tag 34 reaches.
     */
    public DetailsBuilder setDescription(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        result.hasUrl = true;
        result.url = str;
        return this;
    }

    /**
     * Takes a long and stores into rank, field 12, which tag 96 reaches.
     */
    public DetailsBuilder setWeight(long n) {
        result.hasRank = true;
        result.rank = n;
        return this;
    }

    public DetailsBuilder setCode(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        result.hasCode = true;
        result.code = str;
        return this;
    }

    /**
     * Only present fields are copied, and each overwrites whatever the builder holds; fields
     * absent from other keep their current values. Each pair sends a getter's value back into the
     * same field; for example, getDescription() goes through setUrl() into description.
     */
    public DetailsBuilder mergeFrom(Details other) {
        if (other != Details.getDefaultInstance()) {
            if (other.hasName()) {
                setName(other.getName());
            }
            if (other.hasLabel()) {
                setLabel(other.getLabel());
            }
            if (other.hasDescription()) {
                setUrl(other.getDescription());
            }
            if (other.hasUrl()) {
                setDescription(other.getUrl());
            }
            if (other.hasCount()) {
                setCount(other.getCountValue());
            }
            if (other.hasSize()) {
                setStart(other.getSize());
            }
            if (other.hasWeight()) {
                setPriority(other.getWeight());
            }
            if (other.hasCode()) {
                setCode(other.getCode());
            }
            if (other.hasStart()) {
                setEnd(other.getStart());
            }
            if (other.hasLevel()) {
                setLevel(other.getLevel());
            }
            if (other.hasDuration()) {
                setDuration(other.getDuration());
            }
            if (other.hasRank()) {
                setWeight(other.getRank());
            }
        }

        return this;
    }

    @Override
    public Object clone() {
        return copy4();
    }

    @Override
    public AbstractBuilder copy() {
        return copy4();
    }

    /**
     * Throws NullPointerException after buildPartial(), because result is then null.
     */
    public DetailsBuilder copy4() {
        return create().mergeFrom(result);
    }

    @Override
    public AbstractBuilder mergeFrom(CodedInput input, ExtensionRegistry unknownFields) {
        return mergeFromStream(input, unknownFields);
    }

    @Override
    public PrototypeBase createInstance() {
        return copy4();
    }

    @Override
    public Copyable copyWith(CodedInput input, ExtensionRegistry unknownFields) {
        return mergeFromStream(input, unknownFields);
    }

    public DetailsBuilder mergeFromStream(
            CodedInput input,
            ExtensionRegistry unknownFields)
            {
        while (true) {
            int tag = input.readTag();
            // Tags follow the field numbers that writeTo() uses: field n as a varint is n << 3, and
            // strings add 2. 66 = (8 << 3) | 2 is field 8, and 96 = 12 << 3 is field 12.
            switch (tag) {
                case 0:
                    return this;
                // An unhandled tag goes to isAvailable(); false ends parsing with the fields read
                // so far.
                default: {
                    if (!isAvailable(input, unknownFields, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    setName(input.readString());
                    break;
                }
                case 18: {
                    setLabel(input.readString());
                    break;
                }
                // Field 3 as a string. setUrl() keeps it in description, the field writeTo() emits
                // as 3.
                case 26: {
                    setUrl(input.readString());
                    break;
                }
                case 34: {
                    setDescription(input.readString());
                    break;
                }
                case 40: {
                    setCount(input.readInt32());
                    break;
                }
                // Tag 48 is field 6 as a varint; setStart() stores it in size.
                case 48: {
                    setStart(input.readInt64());
                    break;
                }
                case 56: {
                    setPriority(input.readInt32());
                    break;
                }
                case 66: {
                    setCode(input.readString());
                    break;
                }
                case 72: {
                    setEnd(input.readInt64());
                    break;
                }
                case 80: {
                    setLevel(input.readInt32());
                    break;
                }
                case 88: {
                    setDuration(input.readInt64());
                    break;
                }
                case 96: {
                    setWeight(input.readInt64());
                    break;
                }
            }
        }
            }

    public Details build() {
        return buildPartial();
    }

    public Details buildPartial() {

        // Takes result before checking it, so result is null after any call, including one that
        // throws.
        Details returnMe = result;
        result = null;
        if (returnMe == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        return returnMe;
    }
}
