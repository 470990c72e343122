/*
 * Holds one message of twenty-four numbered fields, twenty-two single values each paired with a
 * has-flag plus two repeated message lists, and writes them through ProtoWriter in ascending
 * field-number order. RecordBuilder2 fills the package-private fields in place; writeTo and
 * getSerializedSize visit the same fields under the same conditions, and the size is cached on the
 * first call. Every string field is written and counted as UTF-8 through the encoded-string calls.
 * isInitialized requires fifteen of the single fields, while host, region, label, comment, key,
 * code and weight may be absent, and it also checks every nested Entry and Record.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Record2 extends BaseUiView {
    /**
     * Shared instance built without initFields. The static block below finishes it after
     * ProtoInit.init() has run. RecordBuilder2.mergeFrom recognises it by identity and treats it
     * as empty.
     */
    private static final Record2 defaultInstance = new Record2(true);
    /**
     * Each single field has a boolean has-flag declared alongside its value; the value's default
     * only matters to getters, since writing, sizing and isInitialized all test the flag.
     */
    boolean hasComment;
    String label = "";

    Record2() {
        initFields();
    }

    private Record2(boolean noInit) {
    }
    
    static {
        ProtoInit.init();
        defaultInstance.initFields();
    }
    
    boolean hasPriority;
    boolean hasVersion;
    String owner = "";
    boolean hasLevel;
    boolean hasMode;
    String mode = "";
    int level = 0;
    String code = "";
    boolean hasValue;
    String checksum = "";
    boolean hasChecksum;
    String title = "";
    String path = "";
    boolean hasTitle;
    boolean hasHost;
    boolean hasOwner;
    String region = "";
    boolean hasName;
    /**
     * Field 6, held in a signed long and written with writeUInt64.
     */
    long timestamp = 0;
    boolean hasWeight;
    boolean hasPath;
    boolean hasRegion;
    String key = "";
    boolean hasLabel;
    boolean hasKey;
    String host = "";
    /**
     * Field 21, holding Entry messages; stays the shared empty list until RecordBuilder2 adds to
     * it.
     */
    List items = Collections.emptyList();
    /**
     * Field 9, written with writeUInt64 like timestamp; unrelated to memoizedSerializedSize.
     */
    long size = 0;
    boolean hasCode;
    String value = "";
    String location = "";
    String name = "";
    String comment = "";
    boolean hasLocation;
    /**
     * Field 22, holding Record messages, so items carries Entry and entries carries Record.
     */
    List entries = Collections.emptyList();
    /**
     * -1 means the size has not been computed yet. getSerializedSize stores the size here and never
     * recomputes it, so no field may change after the first call.
     */
    private int memoizedSerializedSize = -1;
    boolean hasFormat;
    boolean hasAuthor;
    String format = "";
    int version = 0;
    boolean hasSize;
    boolean hasTimestamp;
    int priority = 0;
    int weight = 0;
    String author = "";
    
    private void initFields() {
    }
    
    public static RecordBuilder2 newBuilder() {
        return RecordBuilder2.create();
    }

    public static Record2 getDefaultInstance() {
        return Record2.defaultInstance;
    }
    
    @Override
    public void writeTo(ProtoWriter output) throws IOException {
        // Fills the size cache before writing.
        getSerializedSize();
        if (hasName()) {
            // Every field number and encoding here must match getSerializedSize and the tag cases in
            // RecordBuilder2.mergeFromInput. For example, field 1 as a string is tag 10 = (1 << 3)
            // | 2.
            output.writeEncodedString(1, getName(), "UTF-8");
        }
        if (hasPath()) {
            output.writeEncodedString(2, getPath(), "UTF-8");
        }
        if (hasTitle()) {
            output.writeEncodedString(3, getTitle(), "UTF-8");
        }
        if (hasAuthor()) {
            output.writeEncodedString(4, getAuthor(), "UTF-8");
        }
        if (hasOwner()) {
            output.writeEncodedString(5, getOwner(), "UTF-8");
        }
        // Fields 6 and 9 use wire type 0 with uint64 encoding, matching tags 48 and 72 in
        // RecordBuilder2.
        if (hasTimestamp()) {
            output.writeUInt64(6, getTimestamp());
        }
        // The int32 fields 7, 15, 16 and 24 are also wire type 0 and are read back under tags 56,
        // 120, 128 and 192.
        if (hasVersion()) {
            output.writeInt32(7, getVersion());
        }
        if (hasLocation()) {
            output.writeEncodedString(8, getLocation(), "UTF-8");
        }
        if (hasSize()) {
            output.writeUInt64(9, getSize());
        }
        if (hasChecksum()) {
            output.writeEncodedString(10, getChecksum(), "UTF-8");
        }
        if (hasHost()) {
            output.writeEncodedString(11, getHost(), "UTF-8");
        }
        if (hasRegion()) {
            output.writeEncodedString(12, getRegion(), "UTF-8");
        }
        if (hasLabel()) {
            output.writeEncodedString(13, getLabel(), "UTF-8");
        }
        if (hasComment()) {
            output.writeEncodedString(14, getComment(), "UTF-8");
        }
        if (hasLevel()) {
            output.writeInt32(15, getLevel());
        }
        if (hasPriority()) {
            output.writeInt32(16, getPriority());
        }
        if (hasKey()) {
            output.writeEncodedString(17, getKey(), "UTF-8");
        }
        if (hasValue()) {
            output.writeEncodedString(18, getValue(), "UTF-8");
        }
        if (hasMode()) {
            output.writeEncodedString(19, getMode(), "UTF-8");
        }
        if (hasFormat()) {
            output.writeEncodedString(20, getFormat(), "UTF-8");
        }
        // Each element goes out as its own field-21 entry in list order; an empty list writes
        // nothing, and the casts to Entry and Record throw ClassCastException if a list holds
        // another type.
        Iterator items = getItems().iterator();
        while (items.hasNext()) {
            output.writeMessage(21, (Entry) items.next());
        }
        Iterator entries = getEntries().iterator();
        while (entries.hasNext()) {
            output.writeMessage(22, (Record) entries.next());
        }
        // Fields 23 and 24 come after both lists, keeping the output in ascending field-number
        // order.
        if (hasCode()) {
            output.writeEncodedString(23, getCode(), "UTF-8");
        }
        if (hasWeight()) {
            output.writeInt32(24, getWeight());
        }
    }

    public boolean hasName() {
        return this.hasName;
    }

    public String getName() {
        return this.name;
    }

    public boolean hasPath() {
        return this.hasPath;
    }

    public String getPath() {
        return this.path;
    }

    public boolean hasTitle() {
        return this.hasTitle;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean hasAuthor() {
        return this.hasAuthor;
    }

    public String getAuthor() {
        return this.author;
    }
    
    public boolean hasOwner() {
        return this.hasOwner;
    }

    public String getOwner() {
        return this.owner;
    }
    
    public boolean hasTimestamp() {
        return this.hasTimestamp;
    }

    /**
     * Returns 0 when unset; check hasTimestamp to tell an unset field from a real zero.
     */
    public long getTimestamp() {
        return this.timestamp;
    }

    public boolean hasVersion() {
        return this.hasVersion;
    }

    public int getVersion() {
        return this.version;
    }

    public boolean hasLocation() {
        return this.hasLocation;
    }

    public String getLocation() {
        return this.location;
    }

    public boolean hasSize() {
        return this.hasSize;
    }

    public long getSize() {
        return this.size;
    }
    
    public boolean hasChecksum() {
        return this.hasChecksum;
    }

    public String getChecksum() {
        return this.checksum;
    }
    
    public boolean hasHost() {
        return this.hasHost;
    }

    public String getHost() {
        return this.host;
    }
    
    public boolean hasRegion() {
        return this.hasRegion;
    }

    public String getRegion() {
        return this.region;
    }
    
    public boolean hasLabel() {
        return this.hasLabel;
    }
    
    public String getLabel() {
        return this.label;
    }
    
    public boolean hasComment() {
        return this.hasComment;
    }
    
    public String getComment() {
        return this.comment;
    }
    
    public boolean hasLevel() {
        return this.hasLevel;
    }
    
    public int getLevel() {
        return this.level;
    }
    
    public boolean hasPriority() {
        return this.hasPriority;
    }
    
    public int getPriority() {
        return this.priority;
    }
    
    public boolean hasKey() {
        return this.hasKey;
    }
    
    public String getKey() {
        return this.key;
    }
    
    public boolean hasValue() {
        return this.hasValue;
    }
    
    public String getValue() {
        return this.value;
    }
    
    public boolean hasMode() {
        return this.hasMode;
    }
    
    public String getMode() {
        return this.mode;
    }
    
    public boolean hasFormat() {
        return this.hasFormat;
    }
    
    public String getFormat() {
        return this.format;
    }
    
    /**
     * Returns the stored list itself; after buildPartial it is either the shared empty list or an
     * unmodifiable wrapper, so adding through it throws UnsupportedOperationException.
     */
    public List getItems() {
        return this.items;
    }
    
    public List getEntries() {
        return this.entries;
    }
    
    public boolean hasCode() {
        return this.hasCode;
    }
    
    public String getCode() {
        return this.code;
    }
    
    public boolean hasWeight() {
        return this.hasWeight;
    }
    
    public int getWeight() {
        return this.weight;
    }
    
    // All required fields must be set and every nested message initialized.
    public final boolean isInitialized() {
        // The checks run in field-number order and stop at the first missing required field, and
        // unset optional fields never affect the result. Even with every required field set, one
        // uninitialized Entry or Record makes the whole record fail.
        if (!this.hasName) {
            return false;
        }
        if (!this.hasPath) {
            return false;
        }
        if (!this.hasTitle) {
            return false;
        }
        if (!this.hasAuthor) {
            return false;
        }
        if (!this.hasOwner) {
            return false;
        }
        if (!this.hasTimestamp) {
            return false;
        }
        if (!this.hasVersion) {
            return false;
        }
        if (!this.hasLocation) {
            return false;
        }
        if (!this.hasSize) {
            return false;
        }
        if (!this.hasChecksum) {
            return false;
        }
        if (!this.hasLevel) {
            return false;
        }
        if (!this.hasPriority) {
            return false;
        }
        if (!this.hasValue) {
            return false;
        }
        if (!this.hasMode) {
            return false;
        }
        if (!this.hasFormat) {
            return false;
        }
        // Nested checks are needed because RecordBuilder2 stores parsed Entry and Record messages
        // through buildPartial rather than build.
        Iterator items = getItems().iterator();
        while (items.hasNext()) {
            if (!((Entry) items.next()).isInitialized()) {
                return false;
            }
        }
        Iterator entries = getEntries().iterator();
        while (entries.hasNext()) {
            if (!((Record) entries.next()).isInitialized()) {
                return false;
            }
        }
        return true;
    }
    
    // Serialized size, computed once and cached.
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Adds one term per set single field and one per list element, in the same order and with
        // the same field numbers and encodings as writeTo; a record with no flags set and empty
        // lists sizes to 0.
        int n = 0;
        if (hasName()) {
            n += ProtoWriter.computeEncodedStringSize(1, getName(), "UTF-8");
        }
        if (hasPath()) {
            n += ProtoWriter.computeEncodedStringSize(2, getPath(), "UTF-8");
        }
        if (hasTitle()) {
            n += ProtoWriter.computeEncodedStringSize(3, getTitle(), "UTF-8");
        }
        if (hasAuthor()) {
            n += ProtoWriter.computeEncodedStringSize(4, getAuthor(), "UTF-8");
        }
        if (hasOwner()) {
            n += ProtoWriter.computeEncodedStringSize(5, getOwner(), "UTF-8");
        }
        if (hasTimestamp()) {
            n += ProtoWriter.computeUInt64Size(6, getTimestamp());
        }
        if (hasVersion()) {
            n += ProtoWriter.computeInt32Size(7, getVersion());
        }
        if (hasLocation()) {
            n += ProtoWriter.computeEncodedStringSize(8, getLocation(), "UTF-8");
        }
        if (hasSize()) {
            n += ProtoWriter.computeUInt64Size(9, getSize());
        }
        if (hasChecksum()) {
            n += ProtoWriter.computeEncodedStringSize(10, getChecksum(), "UTF-8");
        }
        if (hasHost()) {
            n += ProtoWriter.computeEncodedStringSize(11, getHost(), "UTF-8");
        }
        if (hasRegion()) {
            n += ProtoWriter.computeEncodedStringSize(12, getRegion(), "UTF-8");
        }
        if (hasLabel()) {
            n += ProtoWriter.computeEncodedStringSize(13, getLabel(), "UTF-8");
        }
        if (hasComment()) {
            n += ProtoWriter.computeEncodedStringSize(14, getComment(), "UTF-8");
        }
        if (hasLevel()) {
            n += ProtoWriter.computeInt32Size(15, getLevel());
        }
        if (hasPriority()) {
            n += ProtoWriter.computeInt32Size(16, getPriority());
        }
        if (hasKey()) {
            n += ProtoWriter.computeEncodedStringSize(17, getKey(), "UTF-8");
        }
        if (hasValue()) {
            n += ProtoWriter.computeEncodedStringSize(18, getValue(), "UTF-8");
        }
        if (hasMode()) {
            n += ProtoWriter.computeEncodedStringSize(19, getMode(), "UTF-8");
        }
        if (hasFormat()) {
            n += ProtoWriter.computeEncodedStringSize(20, getFormat(), "UTF-8");
        }
        // Each element contributes its own computeMessageSize term, so the total grows with list
        // length rather than being counted once per list.
        Iterator items = getItems().iterator();
        while (items.hasNext()) {
            final Entry entry = (Entry)items.next();
            n += ProtoWriter.computeMessageSize(21, entry);
        }
        Iterator entries = getEntries().iterator();
        while (entries.hasNext()) {
            final Record record = (Record)entries.next();
            n += ProtoWriter.computeMessageSize(22, record);
        }
        if (hasCode()) {
            n += ProtoWriter.computeEncodedStringSize(23, getCode(), "UTF-8");
        }
        if (hasWeight()) {
            n += ProtoWriter.computeInt32Size(24, getWeight());
        }
        // Stored even when 0, which stays distinct from the -1 sentinel.
        this.memoizedSerializedSize = n;
        return n;
    }
}
