/*
 * Holds a message of twelve optional fields: five strings, three int32 values and four int64
 * values, each paired with a has-flag. Instances come from DetailsBuilder, which writes the
 * package-private fields directly; the methods here only read them. getSerializedSize() and
 * writeTo() walk the fields in the same order. Both skip any field whose flag is clear, so a
 * Details with no flags set has size 0 and writes nothing.
 */
package unnamed;

import java.io.IOException;

public final class Details extends BaseUiView {

    /**
     * Shared empty instance, created before the static block runs ProtoInit.init() and
     * initFields() on it. DetailsBuilder.mergeFrom() compares against it by identity.
     */
    private static final Details DEFAULT_INSTANCE = new Details(true);

    static {
        ProtoInit.init();
        DEFAULT_INSTANCE.initFields();
    }

    Details() {
        initFields();
    }

    private Details(boolean noInit) {

    }

    public static DetailsBuilder newBuilder() {
        return DetailsBuilder.create();
    }

    private void initFields() {

    }

    /**
     * Returns a builder preloaded with the prototype's present fields via mergeFrom(). Passing the
     * default instance gives an empty builder.
     */
    public static DetailsBuilder newBuilder(Details prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static Details getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Reads the name flag, so it agrees with hasName() in every case.
     */
    public final boolean hasOwner() {
        return hasName;
    }

    /**
     * Each value has a paired flag. A value set to "" or 0 still counts as present once its flag
     * is true, and it is then sized and written.
     */
    boolean hasName;
    String name = "";
    boolean hasLabel;
    String label = "";
    boolean hasDescription;
    String description = "";
    boolean hasUrl;
    String url = "";
    boolean hasCount;
    int count = 0;
    boolean hasSize;
    long size = 0L;
    boolean hasWeight;
    int weight = 0;
    boolean hasCode;
    String code = "";
    boolean hasStart;
    long start = 0L;
    boolean hasLevel;
    int level = 0;
    boolean hasDuration;
    long duration = 0L;
    boolean hasRank;
    long rank = 0L;

    /**
     * Stays -1 until getSerializedSize() first runs.
     */
    private int memoizedSize = -1;

    /**
     * Fields are sized in field-number order 1 to 12, matching writeTo(). The result is cached, so
     * fields must not change after the first call.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (hasName()) {
            size += ProtoWriter.computeStringSize(1, getName());
        }
        if (hasLabel()) {
            size += ProtoWriter.computeStringSize(2, getLabel());
        }
        if (hasDescription()) {
            size += ProtoWriter.computeStringSize(3, getDescription());
        }
        if (hasUrl()) {
            size += ProtoWriter.computeStringSize(4, getUrl());
        }
        if (hasCount()) {
            // getCountValue() holds field 5, while getSerializedSize() is the serialized size.
            size += ProtoWriter.computeInt32Size(5, getCountValue());
        }
        if (hasSize()) {
            size += ProtoWriter.computeInt64Size(6, getSize());
        }
        if (hasWeight()) {
            size += ProtoWriter.computeInt32Size(7, getWeight());
        }
        if (hasCode()) {
            size += ProtoWriter.computeStringSize(8, getCode());
        }
        if (hasStart()) {
            size += ProtoWriter.computeInt64Size(9, getStart());
        }
        if (hasLevel()) {
            size += ProtoWriter.computeInt32Size(10, getLevel());
        }
        if (hasDuration()) {
            size += ProtoWriter.computeInt64Size(11, getDuration());
        }
        if (hasRank()) {
            size += ProtoWriter.computeInt64Size(12, getRank());
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public void writeTo(ProtoWriter output) throws IOException {
        // Run to fill the size cache; the result is discarded.
        getSerializedSize();
        if (hasName()) {
            output.writeString(1, getName());
        }
        if (hasLabel()) {
            output.writeString(2, getLabel());
        }
        if (hasDescription()) {
            output.writeString(3, getDescription());
        }
        if (hasUrl()) {
            output.writeString(4, getUrl());
        }
        if (hasCount()) {
            output.writeInt32(5, getCountValue());
        }
        if (hasSize()) {
            output.writeInt64(6, getSize());
        }
        if (hasWeight()) {
            output.writeInt32(7, getWeight());
        }
        if (hasCode()) {
            output.writeString(8, getCode());
        }
        if (hasStart()) {
            output.writeInt64(9, getStart());
        }
        if (hasLevel()) {
            output.writeInt32(10, getLevel());
        }
        if (hasDuration()) {
            output.writeInt64(11, getDuration());
        }
        if (hasRank()) {
            output.writeInt64(12, getRank());
        }
    }

    public boolean hasName() {
        return hasName;
    }

    public String getName() {
        return name;
    }

    public boolean hasLabel() {
        return hasLabel;
    }

    public String getLabel() {
        return label;
    }

    public boolean hasDescription() {
        return hasDescription;
    }

    public String getDescription() {
        return description;
    }

    public boolean hasUrl() {
        return hasUrl;
    }

    public String getUrl() {
        return url;
    }

    public boolean hasCount() {
        return hasCount;
    }

    public int getCountValue() {
        return count;
    }

    public boolean hasSize() {
        return hasSize;
    }

    public long getSize() {
        return size;
    }

    public boolean hasWeight() {
        return hasWeight;
    }

    public int getWeight() {
        return weight;
    }

    public boolean hasCode() {
        return hasCode;
    }

    public String getCode() {
        return code;
    }

    public boolean hasStart() {
        return hasStart;
    }

    public long getStart() {
        return start;
    }

    public boolean hasLevel() {
        return hasLevel;
    }

    public int getLevel() {
        return level;
    }

    public boolean hasDuration() {
        return hasDuration;
    }

    public long getDuration() {
        return duration;
    }

    public boolean hasRank() {
        return hasRank;
    }

    public long getRank() {
        return rank;
    }

}
