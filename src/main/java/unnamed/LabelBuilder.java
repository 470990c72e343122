/*
 * Builds a LabelMessage of repeated strings and ints by add calls, by merging another message, or
 * by reading tagged fields from a CodedInput. create gives the builder a fresh message that it
 * fills in place. buildPartial makes the lists read-only, hands the message over and clears
 * result, so the builder cannot be used afterwards. duplicate, copy, createInstance and clone all
 * return a new builder merged from the current result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class LabelBuilder extends PrototypeBase {
    /**
     * Message being filled; null after buildPartial.
     */
    private LabelMessage result;

    // Construct using newBuilder()
    private LabelBuilder() {}

    static LabelBuilder create() {
        LabelBuilder builder = new LabelBuilder();
        builder.result = new LabelMessage();
        return builder;
    }

    @Override
    public AbstractBuilder copy() {
        return this.duplicate();
    }

    @Override
    public AbstractBuilder mergeFrom(
            CodedInput codedInput,
            ExtensionRegistry extensionRegistry)
                    {
        return this.readFrom(codedInput, extensionRegistry);
    }

    public LabelBuilder addInt(final int value) {
        // An empty list, including the shared default, is replaced by a new ArrayList before the
        // first add.
        if (result.ints.isEmpty()) {
            result.ints = new ArrayList<Integer>();
        }
        result.ints.add(value);
        return this;
    }

    public LabelBuilder mergeFrom(final LabelMessage other) {
        // Merging the default instance changes nothing; otherwise other's strings and ints are
        // appended after the existing ones.
        if (other == LabelMessage.getDefaultInstance()) return this;
        if (!other.strings.isEmpty()) {
            if (result.strings.isEmpty()) {
                result.strings = new ArrayList<String>();
            }
            result.strings.addAll(other.strings);
        }
        if (!other.ints.isEmpty()) {
            if (result.ints.isEmpty()) {
                result.ints = new ArrayList<Integer>();
            }
            result.ints.addAll(other.ints);
        }
        return this;
    }

    public LabelBuilder addString(final String value) {
        // A null string is rejected before the list is touched.
        if (value == null) { throw new NullPointerException(); }

        if (result.strings.isEmpty()) {
            result.strings = new ArrayList<String>();
        }
        result.strings.add(value);
        return this;
    }

    @Override
    public PrototypeBase createInstance() {
        return this.duplicate();
    }

    @Override
    public Copyable copyWith(
            CodedInput codedInput,
            ExtensionRegistry extensionRegistry)
                    {
        return this.readFrom(codedInput, extensionRegistry);
    }

    public LabelBuilder duplicate() {
        return create().mergeFrom(result);
    }

    public LabelBuilder readFrom(
            final CodedInput codedInput,
            ExtensionRegistry extensionRegistry)
                    {
        boolean done = false;
        while (!done) {
            // Tags 10 and 16 carry fields 1 and 2 as writeTo emits them; 18 is field 2 as one
            // length-prefixed block of ints. Tag 0, or an unrecognised tag for which isAvailable
            // returns false, ends the loop.
            int tag = codedInput.readTag();
            switch (tag) {
            case 0: {
                done = true;
                break;
            }
            default: {
                if (!isAvailable(codedInput, extensionRegistry, tag))
                {
                    done = true;
                }
                break;
            }
            case 10: {
                addString(codedInput.readString());
                break;
            }
            case 16: {
                addInt(codedInput.readInt32());
                break;
            }
            case 18: {
                {
                    int length =
                        codedInput.readRawVarint32();
                    int oldLimit =
                        codedInput.pushLimit(length);
                    while (codedInput.getBytesUntilLimit() > 0) {
                        addInt(codedInput.readInt32());
                    }
                    codedInput.popLimit(oldLimit);
                }
                break;
            }
            }
        }
        return this;
    }

    @Override
    public Object clone() {
        return this.duplicate();
    }

    public LabelMessage buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                "build() has already been called on this Builder.");
        }
        // The shared empty default is kept; any list the builder made is wrapped read-only.
        if (result.strings != Collections.EMPTY_LIST) {
            result.strings =
                Collections.unmodifiableList(result.strings);
        }
        if (result.ints != Collections.EMPTY_LIST) {
            result.ints = Collections.unmodifiableList(result.ints);
        }
        LabelMessage returnMe = result;
        // Clearing result makes a second buildPartial throw IllegalStateException.
        result = null;
        return returnMe;
    }
}
