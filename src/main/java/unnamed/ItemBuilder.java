/*
 * Fills one Item through setItemId(), setWeight() and setLevel(), each of which sets the value and
 * its presence flag together. mergeFrom(Item) copies only present fields, and mergeFromStream()
 * maps tags 8, 16 and 24 to fields 1, 2 and 3. buildPartial() returns the same Item it was filling
 * and clears the builder's reference. Any further setter or copy then throws NullPointerException,
 * and another build throws IllegalStateException.
 */
package unnamed;

public final class ItemBuilder extends PrototypeBase {
    private ItemBuilder() {
    }

    static ItemBuilder create() {
        ItemBuilder itemBuilder = new ItemBuilder();
        itemBuilder.result = new Item();
        return itemBuilder;
    }

    private Item result;

    /**
     * Setting 0 still marks the field present, so Item.getSerializedSize() counts it and writeTo()
     * writes it.
     */
    public ItemBuilder setItemId(int n) {
        result.hasItemId = true;
        result.itemId = n;
        return this;
    }

    public ItemBuilder mergeFrom(Item other) {
        // The default instance is skipped by identity. For any other Item, absent fields leave the
        // builder's values as they are.
        if (other != Item.getDefaultInstance()) {
            if (other.hasItemId()) {
                setItemId(other.getItemId());
            }
            if (other.hasWeight()) {
                setWeight(other.getWeight());
            }
            if (other.hasLevel()) {
                setLevel(other.getLevel());
            }
        }
        return this;
    }

    public ItemBuilder setWeight(int n) {
        result.hasWeight = true;
        result.weight = n;
        return this;
    }

    public ItemBuilder setLevel(int n) {
        result.hasLevel = true;
        result.level = n;
        return this;
    }

    @Override
    public Object clone() {
        return copy6();
    }

    @Override
    public AbstractBuilder copy() {
        return copy6();
    }

    /**
     * Returns a fresh builder with the same values. It throws NullPointerException after buildPartial().
     */
    public ItemBuilder copy6() {
        return create().mergeFrom(result);
    }

    @Override
    public AbstractBuilder mergeFrom(CodedInput input, ExtensionRegistry unknownFields) {
        return mergeFromStream(input, unknownFields);
    }

    @Override
    public PrototypeBase createInstance() {
        return copy6();
    }

    @Override
    public Copyable copyWith(CodedInput input, ExtensionRegistry unknownFields) {
        return mergeFromStream(input, unknownFields);
    }

    public ItemBuilder mergeFromStream(
            CodedInput input,
            ExtensionRegistry unknownFields)
            {
        // Tag 0 ends the input. An unhandled tag goes to isAvailable(), and false stops parsing
        // with the fields read so far. Tag 24 = 3 << 3 is field 3 as a varint.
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
                    setItemId(input.readInt32());
                    break;
                }
                case 16:
                {
                    setWeight(input.readInt32());
                    break;
                }
                case 24:
                {
                    setLevel(input.readInt32());
                    break;
                }
            }
        }
            }

    public Item build() {
        // No checks beyond buildPartial(): an Item with no fields set is returned as is.
        return buildPartial();
    }

    public Item buildPartial() {

        // result is cleared before the null check, so the builder stays spent even when this call
        // throws.
        Item returnMe = result;
        result = null;
        if (returnMe == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        return returnMe;
    }
}
