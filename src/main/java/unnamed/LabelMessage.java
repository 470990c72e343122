/*
 * Holds a list of strings written as field 1 and a list of int32 values written as field 2.
 * LabelBuilder fills an instance and makes its lists read-only on buildPartial. getSerializedSize
 * computes the byte count once and caches it.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class LabelMessage extends BaseUiView {
    // repeated string strings = 1;
    List strings = Collections.emptyList();

    // repeated int32 ints = 2;
    List ints = Collections.emptyList();

    /**
     * -1 means the serialized size has not been computed yet; after the first getSerializedSize the cached
     * value is returned.
     */
    private int memoizedSize = -1;

    /**
     * Built with the constructor that skips initFields; the static block initialises it after
     * ProtoInit.init has run.
     */
    private static final LabelMessage defaultInstance =
        new LabelMessage(true);
    static {
        ProtoInit.init();
        defaultInstance.initFields();
    }

    LabelMessage() {
        this.initFields();
    }

    private LabelMessage(boolean noInit) {}

    public static LabelMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static LabelBuilder newBuilder() {
        return LabelBuilder.create();
    }

    private void initFields() {
    }

    @Override
    public int getSerializedSize() {
        // Each element costs its encoded size plus one tag byte, so the size is the sum of both
        // lists' data sizes plus their element counts.
        int size = memoizedSize;
        if (size != -1)  return size;

        size = 0;
        {
            int dataSize = 0;
            for (final String element : (List<String>) getStringList()) {
                dataSize +=
                    ProtoWriter
                        .computeStringSizeNoTag(element);
            }
            size += dataSize;
            size += 1 * getStringList().size();
        }
        {
            int dataSize = 0;
            for (final Integer element : (List<Integer>) getIntList()) {
                dataSize +=
                    ProtoWriter
                        .computeInt32SizeNoTag(element);
            }
            size += dataSize;
            size += 1 * getIntList().size();
        }
        memoizedSize = size;
        return size;
    }

    public String getString(final int index) {
        return (String) strings.get(index);
    }

    @Override
    public void writeTo(final ProtoWriter output)
            throws IOException {
        // Fills the size cache before any field is written.
        getSerializedSize();
        for (final String element : (List<String>) getStringList()) {
            output.writeString(1, element);
        }
        for (final Integer element : (List<Integer>) getIntList()) {
            output.writeInt32(2, element);
        }
    }

    public int getInt(int index) {
        return (int) ints.get(index);
    }

    public List getStringList() {
        return strings;
    }

    public int getStringCount() {
        return strings.size();
    }

    public List getIntList() {
        return ints;
    }

}
