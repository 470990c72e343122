/*
 * Fills one Batch in place: the setters and addItem() change the private result directly.
 * mergeFrom(Batch) copies present fields and appends items, and mergeFromStream() decodes tags
 * from a CodedInput into the same setters. build() and buildPartial() hand out that same object
 * and null the reference, so the builder is single-use. After that, setters and copies throw
 * NullPointerException, and another build throws IllegalStateException. clone(), copy() and
 * createInstance() all go through copy5(), and both stream overloads go through mergeFromStream().
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class BatchBuilder extends PrototypeBase {
    private BatchBuilder() {
    }

    /**
     * The only way to get a builder, since the constructor is private; each call starts from a new
     * empty Batch.
     */
    static BatchBuilder create() {
        BatchBuilder batchBuilder = new BatchBuilder();
        batchBuilder.result = new Batch();
        return batchBuilder;
    }

    private Batch result;

    public BatchBuilder setVersion(int n) {
        result.hasVersion = true;
        result.version = n;
        return this;
    }

    /**
     * The isEmpty() check replaces the shared immutable empty list with an ArrayList before the
     * first add. Since the builder only ever adds, the swap happens once.
     */
    public BatchBuilder addItem(Item element) {
        if (element == null) {
            throw new NullPointerException();
        }
        if (result.items.isEmpty()) {
            result.items = new ArrayList();
        }
        result.items.add(element);
        return this;
    }

    public BatchBuilder mergeFrom(Batch other) {
        // The shared default instance is skipped by identity.
        if (other != Batch.getDefaultInstance()) {
            if (other.hasVersion()) {
                setVersion(other.getVersion());
            }
            if (other.hasTimeout()) {
                setTimeout(other.getTimeout());
            }
            // Appends rather than replaces: merging a Batch with 2 items into a builder holding 1
            // leaves 3, in that order. The Item objects themselves are shared between both lists.
            if (!other.items.isEmpty()) {
                if (result.items.isEmpty()) {
                    result.items = new ArrayList();
                }
                result.items.addAll(other.items);
            }
        }
        return this;
    }

    @Override
    public Object clone() {
        return copy5();
    }

    @Override
    public AbstractBuilder copy() {
        return copy5();
    }

    /**
     * The copy gets its own item list via mergeFrom. It fails with NullPointerException after
     * buildPartial().
     */
    public BatchBuilder copy5() {
        return create().mergeFrom(result);
    }

    @Override
    public AbstractBuilder mergeFrom(CodedInput input, ExtensionRegistry unknownFields) {
        return mergeFromStream(input, unknownFields);
    }

    @Override
    public PrototypeBase createInstance() {
        return copy5();
    }

    @Override
    public Copyable copyWith(CodedInput input, ExtensionRegistry unknownFields) {
        return mergeFromStream(input, unknownFields);
    }

    public BatchBuilder setTimeout(int n) {
        result.hasTimeout = true;
        result.timeout = n;
        return this;
    }

    public BatchBuilder mergeFromStream(
            CodedInput input,
            ExtensionRegistry unknownFields)
            {
        // Reads until tag 0, or until isAvailable() returns false for a tag not handled here;
        // either way it returns the builder as filled so far. Tag 8 is field 1 as a varint, 16 is
        // field 2, and 26 = (3 << 3) | 2 is field 3 as a length-delimited message.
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
                case 8:
                {
                    setVersion(input.readInt32());
                    break;
                }
                case 16:
                {
                    setTimeout(input.readInt32());
                    break;
                }
                case 26:
                {
                    // Each item is decoded into a fresh ItemBuilder and appended as its own
                    // element, so repeated field 3 entries accumulate in stream order.
                    ItemBuilder subBuilder = Item.newBuilder();
                    input.readMessage(subBuilder, unknownFields);
                    addItem(subBuilder.buildPartial());
                    break;
                }
            }
        }
            }

    public Batch build() {
        // No check beyond buildPartial(), so a Batch with no fields set builds normally.
        return buildPartial();
    }

    public Batch buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        // Collections.emptyList() returns EMPTY_LIST, so an untouched list stays the shared empty
        // instance and only a filled ArrayList gets wrapped.
        if (result.items != Collections.EMPTY_LIST) {
            result.items =
                    Collections.unmodifiableList(result.items);
        }
        Batch returnMe = result;
        // Nulling result makes the builder single-use: a second call reaches the
        // IllegalStateException above.
        result = null;
        return returnMe;
    }
}
