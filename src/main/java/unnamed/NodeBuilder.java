/*
 * Assembles a Node in place: create() makes a fresh mutable Node, setters and add methods fill it,
 * mergeFrom copies another Node or parses wire input into it, and build or buildPartial hands it
 * over. After handover the builder holds no node, so later setter and add calls fail with
 * NullPointerException and a second build throws IllegalStateException. Parsing runs the same
 * setters as hand-built calls, so a tag that appears twice leaves the last value for a single
 * field and appends for a repeated one. The copy, clone and createInstance overrides go through
 * cloneBuilder, and both input-based overrides go through mergeFromInput.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class NodeBuilder extends PrototypeBase {
    private Node result;
    
    private NodeBuilder() {
    }
    
    static NodeBuilder create() {
        final NodeBuilder builder = new NodeBuilder();
        builder.result = new Node();
        return builder;
    }
    
    /**
     * Accepts any int, including zero and negatives; the has-flag, not the value, marks the field
     * as present.
     */
    public NodeBuilder setCount(final int value) {
        result.hasCount = true;
        result.count = value;
        return this;
    }
    
    /**
     * The swap from the shared empty list to an ArrayList is needed because the initial list
     * cannot be added to; the null check comes first, so a rejected call leaves the list
     * unchanged.
     */
    public NodeBuilder addItems(final Child value) {
        if (value != null) {
            if (result.items.isEmpty()) {
                result.items = new ArrayList();
            }
            result.items.add(value);
            return this;
        }
        throw new NullPointerException();
    }
    
    public NodeBuilder addChildren(final Record2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (result.children.isEmpty()) {
            result.children = new ArrayList();
        }
        result.children.add(value);
        return this;
    }
    
    /**
     * Set single fields in other overwrite this builder's values and unset ones leave them alone,
     * while lists are appended to. Example: this has name "a" and one item, other has name "b", no
     * count and two items; the result has name "b", its old count and three items.
     */
    public NodeBuilder mergeFrom(final Node other) {
        if (other == Node.getDefaultInstance()) {
            return this;
        }
        if (other.hasName()) {
            setName(other.getName());
        }
        if (other.hasCount()) {
            setCount(other.getCountValue());
        }
        if (other.hasTag()) {
            setTag(other.getTag());
        }
        // Other's lists may already be unmodifiable wrappers; addAll only reads them, and the
        // nested messages are shared by reference, not rebuilt.
        if (!other.items.isEmpty()) {
            if (result.items.isEmpty()) {
                result.items = new ArrayList();
            }
            result.items.addAll(other.items);
        }
        if (!other.children.isEmpty()) {
            if (result.children.isEmpty()) {
                result.children = new ArrayList();
            }
            result.children.addAll(other.children);
        }
        if (other.hasLabel()) {
            setLabel(other.getLabel());
        }
        return this;
    }
    
    public NodeBuilder setName(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasName = true;
        result.name = value;
        return this;
    }
    
    @Override
    public AbstractBuilder copy() {
        return this.cloneBuilder();
    }
    
    @Override
    public AbstractBuilder mergeFrom(final CodedInput input, final ExtensionRegistry extensionRegistry) {
        return this.mergeFromInput(input, extensionRegistry);
    }
    
    public NodeBuilder setTag(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasTag = true;
        result.tag = value;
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
    
    public NodeBuilder setLabel(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasLabel = true;
        result.label = value;
        return this;
    }
    
    /**
     * The copy holds the same field values and nested message objects but its own lists, so adding
     * to one builder does not affect the other. After buildPartial, result is null and the merge
     * throws NullPointerException at its first field read.
     */
    public NodeBuilder cloneBuilder() {
        return create().mergeFrom(result);
    }
    
    // Tags are (field number << 3) | wire type; tag 0 marks the end of input.
    public NodeBuilder mergeFromInput(final CodedInput input, final ExtensionRegistry extensionRegistry) {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                default: {
                    // An unknown tag is handed to isAvailable; a false return ends parsing with
                    // the fields read so far kept.
                    if (!this.isAvailable(input, extensionRegistry, tag)) {
                        return this;
                    }
                    continue;
                }
                case 0: {
                    return this;
                }
                case 10: {
                    // Fields 1 and 6 are read with readString (GBK) to match writeString in
                    // Node.writeTo.
                    this.setName(input.readString());
                    continue;
                }
                // Tag 16 is field 2 with wire type 0, read as int32.
                case 16: {
                    this.setCount(input.readInt32());
                    continue;
                }
                case 26: {
                    this.setTag(input.readString("UTF-8"));
                    continue;
                }
                // Field 4 items are finished with build(), while field 5 children go through
                // RecordBuilder2.buildPartial, which accepts a Record2 lacking required fields;
                // such a child only shows up later in Node.isInitialized.
                case 34: {
                    final ChildBuilder newBuilder = Child.newBuilder();
                    input.readMessage(newBuilder, extensionRegistry);
                    this.addItems(newBuilder.build());
                    continue;
                }
                case 42: {
                    final RecordBuilder2 newBuilder2 = Record2.newBuilder();
                    input.readMessage(newBuilder2, extensionRegistry);
                    this.addChildren(newBuilder2.buildPartial());
                    continue;
                }
                case 50: {
                    this.setLabel(input.readString());
                    continue;
                }
            }
        }
    }
    
    public boolean isInitialized() {
        return this.result.isInitialized();
    }
    
    public Node build() {
        // The isInitialized check is skipped when result is already null, so buildPartial raises
        // its IllegalStateException instead.
        if (this.result != null && !this.isInitialized()) {
            throw newUninitializedException((Writable)this.result);
        }
        return this.buildPartial();
    }
    
    public Node buildPartial() {
        if (this.result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
        }
        // Identity test against the shared empty list, which Collections.emptyList() returns: a
        // list never added to stays shared, and a filled list gets an unmodifiable wrapper, so the
        // built node cannot be changed through getItems or getChildren.
        if (this.result.items != Collections.EMPTY_LIST) {
            this.result.items = Collections.unmodifiableList(this.result.items);
        }
        if (this.result.children != Collections.EMPTY_LIST) {
            this.result.children = Collections.unmodifiableList(this.result.children);
        }
        final Node node = this.result;
        // Clearing result hands ownership to the caller and makes this builder single-use.
        this.result = null;
        return node;
    }
    
    @Override
    public Object clone() {
        return this.cloneBuilder();
    }
}
