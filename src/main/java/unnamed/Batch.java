/*
 * Holds a message with two optional int fields and a repeated list of Item messages. BatchBuilder
 * fills it, and callers read it through the getters. getSerializedSize() adds up each present
 * field and each item in field order 1 to 3 and caches the sum. writeTo() fills that cache first,
 * then emits the same fields in the same order. A field counts as present only when its has-flag
 * is set, so a zero set through the builder is still written, while an unset field is skipped.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Batch extends BaseUiView {
    Batch() {
        initFields();
    }

    private Batch(boolean noInit) {
    }

    /**
     * Built with the constructor that skips initFields(). The static block below runs
     * ProtoInit.init() and only then initializes it. BatchBuilder.mergeFrom() compares against
     * this object by identity.
     */
    private static final Batch DEFAULT_INSTANCE = new Batch(true);

    static {
        ProtoInit.init();
        DEFAULT_INSTANCE.initFields();
    }

    boolean hasVersion;
    int version = 0;

    boolean hasTimeout;
    int timeout = 0;

    /**
     * Starts as the shared empty list. BatchBuilder swaps in an ArrayList on the first add, and
     * buildPartial() wraps a non-empty list as unmodifiable.
     */
    List items = Collections.emptyList();

    private void initFields() {
    }

    /**
     * -1 marks the size as not computed yet.
     */
    private int memoizedSize = -1;

    public static Batch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BatchBuilder newBuilder() {
        return BatchBuilder.create();
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (hasVersion()) {
            size += ProtoWriter.computeInt32Size(1, getVersion());
        }
        if (hasTimeout()) {
            size += ProtoWriter.computeInt32Size(2, getTimeout());
        }
        for (Item element : (List<Item>) getItemList()) {
            size += ProtoWriter.computeMessageSize(3, element);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public void writeTo(ProtoWriter output)
            throws IOException {
        // Called only to fill memoizedSize before the writes; the returned value is not used here.
        getSerializedSize();
        if (hasVersion()) {
            output.writeInt32(1, getVersion());
        }
        if (hasTimeout()) {
            output.writeInt32(2, getTimeout());
        }
        for (Item element : (List<Item>) getItemList()) {
            output.writeMessage(3, element);
        }
    }

    public boolean hasVersion() {
        return hasVersion;
    }

    public int getVersion() {
        return version;
    }

    public boolean hasTimeout() {
        return hasTimeout;
    }

    public int getTimeout() {
        return timeout;
    }

    public List getItemList() {
        return items;
    }

    public int getItemCount() {
        return items.size();
    }

    public Item getItem(int index) {
        return (Item) items.get(index);
    }
}
