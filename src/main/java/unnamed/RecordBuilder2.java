/*
 * Assembles a Record2 in place: create() makes a fresh mutable record, the twenty-two setters and
 * two add methods fill it, mergeFrom copies another record or parses wire input, and buildPartial
 * hands the record over. Each setter marks the field's has-flag and stores the value, and every
 * string setter rejects null before touching anything. buildPartial performs no isInitialized
 * check, so a record made here may lack required fields until Record2.isInitialized or
 * Node.isInitialized looks at it. After handover the builder holds no record, so later setter and
 * add calls throw NullPointerException and a second buildPartial throws IllegalStateException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class RecordBuilder2 extends PrototypeBase {
    private Record2 result;
    
    private RecordBuilder2() {
    }
    
    static RecordBuilder2 create() {
        final RecordBuilder2 builder = new RecordBuilder2();
        builder.result = new Record2();
        return builder;
    }
    
    /**
     * Int and long setters take any value, including 0, with no range check, and still mark the
     * field present.
     */
    public RecordBuilder2 setVersion(final int value) {
        result.hasVersion = true;
        result.version = value;
        return this;
    }
    
    /**
     * A negative long is stored as given; Record2 writes it with writeUInt64.
     */
    public RecordBuilder2 setTimestamp(final long value) {
        result.hasTimestamp = true;
        result.timestamp = value;
        return this;
    }
    
    /**
     * Null is rejected so that writeTo and getSerializedSize never meet a null element.
     */
    public RecordBuilder2 addEntries(final Record value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The first add replaces the shared immutable empty list with an ArrayList, since the
        // empty list cannot be added to.
        if (result.entries.isEmpty()) {
            result.entries = new ArrayList();
        }
        result.entries.add(value);
        return this;
    }
    
    public RecordBuilder2 addItems(final Entry value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Same first-add swap as addEntries; items and entries grow independently.
        if (result.items.isEmpty()) {
            result.items = new ArrayList();
        }
        result.items.add(value);
        return this;
    }
    
    /**
     * Each single field set in other overwrites this builder's value and unset ones are left as
     * they are, while both lists are appended to. Example: this has title "x", version 1 and one
     * entry; other has title "y", no version and two entries; the result has title "y", version 1
     * and three entries.
     */
    public RecordBuilder2 mergeFrom(final Record2 other) {
        // Identity check only; a different object with the same contents goes through the full
        // merge.
        if (other == Record2.getDefaultInstance()) {
            return this;
        }
        if (other.hasName()) {
            setName(other.getName());
        }
        if (other.hasPath()) {
            setPath(other.getPath());
        }
        if (other.hasTitle()) {
            setTitle(other.getTitle());
        }
        if (other.hasAuthor()) {
            setAuthor(other.getAuthor());
        }
        if (other.hasOwner()) {
            setOwner(other.getOwner());
        }
        if (other.hasTimestamp()) {
            setTimestamp(other.getTimestamp());
        }
        if (other.hasVersion()) {
            setVersion(other.getVersion());
        }
        if (other.hasLocation()) {
            setLocation(other.getLocation());
        }
        if (other.hasSize()) {
            setSize(other.getSize());
        }
        if (other.hasChecksum()) {
            setChecksum(other.getChecksum());
        }
        if (other.hasHost()) {
            setHost(other.getHost());
        }
        if (other.hasRegion()) {
            setRegion(other.getRegion());
        }
        if (other.hasLabel()) {
            setLabel(other.getLabel());
        }
        if (other.hasComment()) {
            setComment(other.getComment());
        }
        if (other.hasLevel()) {
            setLevel(other.getLevel());
        }
        if (other.hasPriority()) {
            setPriority(other.getPriority());
        }
        if (other.hasKey()) {
            setKey(other.getKey());
        }
        if (other.hasValue()) {
            setValue(other.getValue());
        }
        if (other.hasMode()) {
            setMode(other.getMode());
        }
        if (other.hasFormat()) {
            setFormat(other.getFormat());
        }
        // The other record's lists may be unmodifiable wrappers; addAll only reads them, and the
        // Entry and Record elements are shared, not copied.
        if (!other.items.isEmpty()) {
            if (result.items.isEmpty()) {
                result.items = new ArrayList();
            }
            result.items.addAll(other.items);
        }
        if (!other.entries.isEmpty()) {
            if (result.entries.isEmpty()) {
                result.entries = new ArrayList();
            }
            result.entries.addAll(other.entries);
        }
        if (other.hasCode()) {
            setCode(other.getCode());
        }
        if (other.hasWeight()) {
            setWeight(other.getWeight());
        }
        return this;
    }
    
    /**
     * The null check comes before the flag is set, so a rejected call leaves hasName and name as
     * they were.
     */
    public RecordBuilder2 setName(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasName = true;
        result.name = value;
        return this;
    }
    
    /**
     * copy, createInstance and clone all return a cloneBuilder result, so each copies the
     * builder's current state.
     */
    @Override
    public AbstractBuilder copy() {
        return this.cloneBuilder();
    }
    
    /**
     * mergeFrom and copyWith both parse into this builder rather than a new one and return this.
     */
    @Override
    public AbstractBuilder mergeFrom(final CodedInput input, final ExtensionRegistry extensionRegistry) {
        return this.mergeFromInput(input, extensionRegistry);
    }
    
    public RecordBuilder2 setPath(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasPath = true;
        result.path = value;
        return this;
    }
    
    @Override
    public PrototypeBase createInstance() {
        return this.cloneBuilder();
    }
    
    @Override
    public Copyable copyWith(final CodedInput input, final ExtensionRegistry extensionRegistry) {
        return this.mergeFromInput(input, extensionRegistry);
    }
    
    public RecordBuilder2 setLevel(final int value) {
        result.hasLevel = true;
        result.level = value;
        return this;
    }
    
    /**
     * Sets field 9, the record's own size value; it does not touch Record2's cached serialized
     * size.
     */
    public RecordBuilder2 setSize(final long value) {
        result.hasSize = true;
        result.size = value;
        return this;
    }
    
    public RecordBuilder2 setTitle(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasTitle = true;
        result.title = value;
        return this;
    }
    
    /**
     * The clone gets its own lists but shares the nested Entry and Record objects. Once
     * buildPartial has run, result is null and cloning throws NullPointerException at the first
     * field read in mergeFrom.
     */
    public RecordBuilder2 cloneBuilder() {
        return create().mergeFrom(result);
    }
    
    public RecordBuilder2 setPriority(final int value) {
        result.hasPriority = true;
        result.priority = value;
        return this;
    }
    
    public RecordBuilder2 setAuthor(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasAuthor = true;
        result.author = value;
        return this;
    }
    
    public RecordBuilder2 setWeight(final int value) {
        result.hasWeight = true;
        result.weight = value;
        return this;
    }
    
    public RecordBuilder2 setOwner(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasOwner = true;
        result.owner = value;
        return this;
    }
    
    public RecordBuilder2 setLocation(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasLocation = true;
        result.location = value;
        return this;
    }
    
    public RecordBuilder2 setChecksum(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasChecksum = true;
        result.checksum = value;
        return this;
    }
    
    public RecordBuilder2 setHost(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasHost = true;
        result.host = value;
        return this;
    }
    
    public RecordBuilder2 setRegion(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasRegion = true;
        result.region = value;
        return this;
    }
    
    public RecordBuilder2 setLabel(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasLabel = true;
        result.label = value;
        return this;
    }
    
    public RecordBuilder2 setComment(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasComment = true;
        result.comment = value;
        return this;
    }
    
    public RecordBuilder2 setKey(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasKey = true;
        result.key = value;
        return this;
    }
    
    public RecordBuilder2 setValue(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasValue = true;
        result.value = value;
        return this;
    }
    
    public RecordBuilder2 setMode(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasMode = true;
        result.mode = value;
        return this;
    }
    
    public RecordBuilder2 setFormat(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasFormat = true;
        result.format = value;
        return this;
    }
    
    public RecordBuilder2 setCode(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasCode = true;
        result.code = value;
        return this;
    }
    
    // Tags are (field number << 3) | wire type; tag 0 marks the end of input.
    public RecordBuilder2 mergeFromInput(final CodedInput input, final ExtensionRegistry extensionRegistry) {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                // Unknown tags go to isAvailable. When it returns false, parsing stops and
                // keeps everything read so far.
                default: {
                    if (!this.isAvailable(input, extensionRegistry, tag)) {
                        return this;
                    }
                    continue;
                }
                case 0: {
                    return this;
                }
                // String fields use wire type 2, so field n has tag 8n + 2: field 1 is 10, field 8
                // is 66 and field 23 is 186.
                case 10: {
                    this.setName(input.readString("UTF-8"));
                    continue;
                }
                case 18: {
                    this.setPath(input.readString("UTF-8"));
                    continue;
                }
                case 26: {
                    this.setTitle(input.readString("UTF-8"));
                    continue;
                }
                case 34: {
                    this.setAuthor(input.readString("UTF-8"));
                    continue;
                }
                case 42: {
                    this.setOwner(input.readString("UTF-8"));
                    continue;
                }
                // Tags 48 and 72 are fields 6 and 9 with wire type 0, read as uint64 into long
                // fields.
                case 48: {
                    this.setTimestamp(input.readUInt64());
                    continue;
                }
                case 56: {
                    this.setVersion(input.readInt32());
                    continue;
                }
                case 66: {
                    this.setLocation(input.readString("UTF-8"));
                    continue;
                }
                case 72: {
                    this.setSize(input.readUInt64());
                    continue;
                }
                case 82: {
                    this.setChecksum(input.readString("UTF-8"));
                    continue;
                }
                case 90: {
                    this.setHost(input.readString("UTF-8"));
                    continue;
                }
                case 98: {
                    this.setRegion(input.readString("UTF-8"));
                    continue;
                }
                case 106: {
                    this.setLabel(input.readString("UTF-8"));
                    continue;
                }
                case 114: {
                    this.setComment(input.readString("UTF-8"));
                    continue;
                }
                case 120: {
                    this.setLevel(input.readInt32());
                    continue;
                }
                // Tag 128 is field 16: 16 << 3 = 128 with wire type 0.
                case 128: {
                    this.setPriority(input.readInt32());
                    continue;
                }
                case 138: {
                    this.setKey(input.readString("UTF-8"));
                    continue;
                }
                case 146: {
                    this.setValue(input.readString("UTF-8"));
                    continue;
                }
                case 154: {
                    this.setMode(input.readString("UTF-8"));
                    continue;
                }
                case 162: {
                    this.setFormat(input.readString("UTF-8"));
                    continue;
                }
                // Field 21 (tag 170 = 21 << 3 | 2) reads a nested Entry into its own builder and
                // stores it through buildPartial rather than build; Record2.isInitialized checks
                // it later.
                case 170: {
                    final EntryBuilder newBuilder = Entry.newBuilder();
                    input.readMessage(newBuilder, extensionRegistry);
                    this.addItems(newBuilder.buildPartial());
                    continue;
                }
                // Field 22 (tag 178) does the same for Record through RecordBuilder3 and
                // addEntries.
                case 178: {
                    final RecordBuilder3 newBuilder2 = Record.newBuilder();
                    input.readMessage(newBuilder2, extensionRegistry);
                    this.addEntries(newBuilder2.buildPartial());
                    continue;
                }
                case 186: {
                    this.setCode(input.readString("UTF-8"));
                    continue;
                }
                // Field 24, tag 192, is the last known tag; any higher field number falls to the
                // default case.
                case 192: {
                    this.setWeight(input.readInt32());
                    continue;
                }
            }
        }
    }
    
    @Override
    public Object clone() {
        return this.cloneBuilder();
    }
    
    /**
     * Wraps each list that was added to in an unmodifiable view and leaves the shared empty list
     * as is, then clears result so the caller owns the record and this builder is spent.
     */
    public Record2 buildPartial() {
        if (this.result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
        }
        // The identity test works because Collections.emptyList() returns Collections.EMPTY_LIST,
        // while a list swapped in by an add is a separate ArrayList.
        if (this.result.items != Collections.EMPTY_LIST) {
            this.result.items = Collections.unmodifiableList(this.result.items);
        }
        if (this.result.entries != Collections.EMPTY_LIST) {
            this.result.entries = Collections.unmodifiableList(this.result.entries);
        }
        final Record2 record2 = this.result;
        this.result = null;
        return record2;
    }
}
