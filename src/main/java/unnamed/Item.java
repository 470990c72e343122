/*
 * Holds a message of three optional int32 fields, numbered 1 to 3 in declaration order;
 * ItemBuilder fills it, and Batch nests it as its repeated field 3. getSerializedSize() sums the
 * present fields and caches the total. writeTo() fills that cache and then writes the present
 * fields in number order. An Item with no flags set has size 0 and writes nothing.
 */
package unnamed;

import java.io.IOException;

public final class Item extends BaseUiView {
    Item() {
        initFields();
    }

    private Item(boolean noInit) {
    }

    /**
     * Shared empty instance, which ItemBuilder.mergeFrom() compares against by identity.
     */
    private static final Item DEFAULT_INSTANCE = new Item(true);

    static {
        ProtoInit.init();
        DEFAULT_INSTANCE.initFields();
    }
    boolean hasItemId;
    int itemId = 0;

    boolean hasWeight;
    int weight = 0;

    boolean hasLevel;
    int level = 0;

    private void initFields() {
    }

    /**
     * -1 means the size is not computed yet.
     */
    private int memoizedSize = -1;

    public static Item getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemBuilder newBuilder() {
        return ItemBuilder.create();
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (hasItemId()) {
            size += ProtoWriter.computeInt32Size(1, getItemId());
        }
        if (hasWeight()) {
            size += ProtoWriter.computeInt32Size(2, getWeight());
        }
        if (hasLevel()) {
            size += ProtoWriter.computeInt32Size(3, getLevel());
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public void writeTo(ProtoWriter output)
            throws IOException {
        getSerializedSize();
        if (hasItemId()) {
            output.writeInt32(1, getItemId());
        }
        if (hasWeight()) {
            output.writeInt32(2, getWeight());
        }
        if (hasLevel()) {
            output.writeInt32(3, getLevel());
        }
    }

    public boolean hasItemId() {
        return hasItemId;
    }

    public int getItemId() {
        return itemId;
    }

    public boolean hasWeight() {
        return hasWeight;
    }

    public int getWeight() {
        return weight;
    }

    public boolean hasLevel() {
        return hasLevel;
    }

    public int getLevel() {
        return level;
    }
}
