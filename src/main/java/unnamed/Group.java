/*
 * Holds a message with two optional int32 fields and two repeated message lists: Option at field 3
 * and Segment at field 4. GroupBuilder fills it. getSerializedSize() sums the present scalars,
 * then every option and every segment, and caches the total. writeTo() fills that cache and emits
 * in the same order, so all options come before any segment, whatever order they were added in.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Group extends BaseUiView {

    Group() {
        initFields();
    }

    private Group(boolean noInit) {
    }

    /**
     * Created before the static block, which runs ProtoInit.init() and only then initFields() on
     * it. GroupBuilder.mergeFrom() compares against it by identity.
     */
    private static final Group DEFAULT_INSTANCE = new Group(true);

    static {
        ProtoInit.init();
        DEFAULT_INSTANCE.initFields();
    }

    boolean hasOrder;
    int order = 0;

    boolean hasScale;
    int scale = 0;

    /**
     * Both lists start as the shared empty list, and GroupBuilder replaces each with an ArrayList
     * on its first add.
     */
    List options = Collections.emptyList();

    List segments = Collections.emptyList();

    private void initFields() {
    }

    /**
     * -1 until the size is first computed.
     */
    private int memoizedSize = -1;

    public static Group getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GroupBuilder newBuilder() {
        return GroupBuilder.create();
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (hasOrder()) {
            size += ProtoWriter.computeInt32Size(1, getOrder());
        }
        if (hasScale()) {
            size += ProtoWriter.computeInt32Size(2, getScale());
        }
        for (Option element : (List<Option>) getOptionList()) {
            size += ProtoWriter.computeMessageSize(3, element);
        }
        for (Segment element : (List<Segment>) getSegmentList()) {
            size += ProtoWriter.computeMessageSize(4, element);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public void writeTo(ProtoWriter output)
            throws IOException {
        // Fills memoizedSize before the writes; the return value is unused.
        getSerializedSize();
        if (hasOrder()) {
            output.writeInt32(1, getOrder());
        }
        if (hasScale()) {
            output.writeInt32(2, getScale());
        }
        for (Option element : (List<Option>) getOptionList()) {
            output.writeMessage(3, element);
        }
        for (Segment element : (List<Segment>) getSegmentList()) {
            output.writeMessage(4, element);
        }
    }

    public boolean hasOrder() {
        return hasOrder;
    }

    public int getOrder() {
        return order;
    }

    public boolean hasScale() {
        return hasScale;
    }

    public int getScale() {
        return scale;
    }

    /**
     * After build(), this list is unmodifiable when non-empty and the shared empty list otherwise,
     * so adding to it throws UnsupportedOperationException.
     */
    public List getOptionList() {
        return options;
    }

    public int getOptionCount() {
        return options.size();
    }
    public Option getOption(int index) {
        return (Option)options.get(index);
    }

    public List getSegmentList() {
        return segments;
    }
    public int getSegmentCount() {
        return segments.size();
    }
    public Segment getSegment(int index) {
        return (Segment)segments.get(index);
    }
}
