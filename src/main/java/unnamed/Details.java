package unnamed;

import java.io.IOException;

/**
 * Message of twelve optional fields, each a value plus a has-flag. Only the flag tells an absent
 * field apart from one explicitly set to its initial value.
 */
public final class Details extends AbstractMessage {

    /**
     * Built without initFields. The static block finishes it after ProtoInit.init().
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
     * Returns a new builder preloaded with the fields set in prototype.
     */
    public static DetailsBuilder newBuilder(Details prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static Details getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Reports the same flag as hasName(). There is no separate owner field.
     */
    public final boolean hasOwner() {
        return hasName;
    }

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

    private int memoizedSize = -1;

    /**
     * Fields are sized in field-number order 1 to 12, matching write(). The result is cached, so
     * fields must not change after the first call.
     */
    @Override
    public int getCount() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (hasName()) {
            size += CodedOutputStream.computeStringSize(1, getName());
        }
        if (hasLabel()) {
            size += CodedOutputStream.computeStringSize(2, getLabel());
        }
        if (hasDescription()) {
            size += CodedOutputStream.computeStringSize(3, getDescription());
        }
        if (hasUrl()) {
            size += CodedOutputStream.computeStringSize(4, getUrl());
        }
        if (hasCount()) {
            // getCountValue() holds field 5, while getCount() itself is the serialized size.
            size += CodedOutputStream.computeIntSize(5, getCountValue());
        }
        if (hasSize()) {
            size += CodedOutputStream.computeLongSize(6, getSize());
        }
        if (hasWeight()) {
            size += CodedOutputStream.computeIntSize(7, getWeight());
        }
        if (hasCode()) {
            size += CodedOutputStream.computeStringSize(8, getCode());
        }
        if (hasStart()) {
            size += CodedOutputStream.computeLongSize(9, getStart());
        }
        if (hasLevel()) {
            size += CodedOutputStream.computeIntSize(10, getLevel());
        }
        if (hasDuration()) {
            size += CodedOutputStream.computeLongSize(11, getDuration());
        }
        if (hasRank()) {
            size += CodedOutputStream.computeLongSize(12, getRank());
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public void write(CodedOutputStream output) throws IOException {
        // Fills the size cache before any field is written.
        getCount();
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
            output.writeInt(5, getCountValue());
        }
        if (hasSize()) {
            output.writeLong(6, getSize());
        }
        if (hasWeight()) {
            output.writeInt(7, getWeight());
        }
        if (hasCode()) {
            output.writeString(8, getCode());
        }
        if (hasStart()) {
            output.writeLong(9, getStart());
        }
        if (hasLevel()) {
            output.writeInt(10, getLevel());
        }
        if (hasDuration()) {
            output.writeLong(11, getDuration());
        }
        if (hasRank()) {
            output.writeLong(12, getRank());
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
