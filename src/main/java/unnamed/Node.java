/*
 * Holds one message of six numbered fields that writes itself through ProtoWriter and reports
 * whether its required fields are present. Each single field pairs a value with a has-flag that
 * NodeBuilder sets, and writeTo and getSerializedSize emit or count a field only when its flag is
 * true, so a field set to an empty string is still written while an unset one is skipped. Field 4
 * holds Child messages and field 5 holds Record2 messages, both repeated. NodeBuilder fills the
 * package-private fields in place, and the serialized size is cached on first use, so a change
 * made after that is not reflected in the cached size.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Node extends BaseUiView {
    /**
     * Built with the constructor that skips initFields; the static block finishes it only after
     * ProtoInit.init() has run, and NodeBuilder.mergeFrom recognises this instance by identity.
     */
    private static final Node defaultInstance = new Node(true);
    String tag = "";

    Node() {
        initFields();
    }

    private Node(boolean noInit) {
    }
    
    static {
        ProtoInit.init();
        defaultInstance.initFields();
    }
    
    boolean hasLabel;
    boolean hasTag;
    String label = "";
    String name = "";
    /**
     * Starts as the shared immutable empty list; NodeBuilder swaps in an ArrayList on the first
     * add, and buildPartial wraps that list unmodifiable.
     */
    List children = Collections.emptyList();
    /**
     * -1 means not yet computed; a real size of 0 is stored as 0 and still counts as cached.
     */
    private int memoizedSerializedSize = -1;
    boolean hasCount;
    int count = 0;
    boolean hasName;
    /**
     * Same list lifecycle as children, but holding Child messages for field 4.
     */
    List items = Collections.emptyList();
    
    private void initFields() {
    }
    
    @Override
    public void writeTo(final ProtoWriter output) throws IOException {
        // Fills the size cache before any field is written.
        getSerializedSize();
        if (hasName()) {
            // Name and label go through writeString (GBK), while tag uses UTF-8
            // writeEncodedString. NodeBuilder reads them back the same way, so each writer and
            // reader pair must change together.
            output.writeString(1, getName());
        }
        if (hasCount()) {
            output.writeInt32(2, getCountValue());
        }
        if (hasTag()) {
            output.writeEncodedString(3, getTag(), "UTF-8");
        }
        // Repeated fields are written one entry per element, in list order, under the same field
        // number each time; an empty list writes nothing.
        final Iterator iterator = getItems().iterator();
        while (iterator.hasNext()) {
            output.writeMessage(4, (Child) iterator.next());
        }
        final Iterator iterator2 = getChildren().iterator();
        while (iterator2.hasNext()) {
            output.writeMessage(5, (Record2) iterator2.next());
        }
        if (hasLabel()) {
            output.writeString(6, getLabel());
        }
    }
    
    public boolean hasLabel() {
        return this.hasLabel;
    }
    
    public String getLabel() {
        return this.label;
    }
    
    public boolean hasName() {
        return this.hasName;
    }
    
    public String getName() {
        return this.name;
    }
    
    public boolean hasCount() {
        return this.hasCount;
    }
    
    /**
     * Returns the count field, while getSerializedSize() below returns the serialized size in bytes.
     */
    public int getCountValue() {
        return this.count;
    }
    
    public boolean hasTag() {
        return this.hasTag;
    }
    
    public String getTag() {
        return this.tag;
    }
    
    public List getItems() {
        return this.items;
    }
    
    public List getChildren() {
        return this.children;
    }
    
    /**
     * Covers children (field 5) only; items are reached through getItems, and an index out of
     * range throws from List.get.
     */
    public int getChildCount() {
        return this.children.size();
    }
    
    public Record2 getChild(final int index) {
        return (Record2) this.children.get(index);
    }
    
    // Serialized size, computed once and cached.
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Each branch mirrors one branch of writeTo with the same field number and encoding, so
        // the cached total matches the bytes written.
        int n = 0;
        if (hasName()) {
            n += ProtoWriter.computeStringSize(1, getName());
        }
        if (hasCount()) {
            n += ProtoWriter.computeInt32Size(2, getCountValue());
        }
        if (hasTag()) {
            n += ProtoWriter.computeEncodedStringSize(3, getTag(), "UTF-8");
        }
        final Iterator<Child> iterator = getItems().iterator();
        while (iterator.hasNext()) {
            final Child child = iterator.next();
            n += ProtoWriter.computeMessageSize(4, child);
        }
        final Iterator<Record2> iterator2 = getChildren().iterator();
        while (iterator2.hasNext()) {
            final Record2 record2 = iterator2.next();
            n += ProtoWriter.computeMessageSize(5, record2);
        }
        if (this.hasLabel) {
            n += ProtoWriter.computeStringSize(6, getLabel());
        }
        this.memoizedSerializedSize = n;
        return n;
    }
    
    public static Node getDefaultInstance() {
        return Node.defaultInstance;
    }
    
    public static NodeBuilder newBuilder() {
        return NodeBuilder.create();
    }
    
    // All required fields must be set and every nested message initialized.
    public final boolean isInitialized() {
        // Only name and count are required; tag and label may be absent. Nested messages are
        // checked here because NodeBuilder stores parsed field-5 records through buildPartial,
        // which skips their check.
        if (!this.hasName) {
            return false;
        }
        if (!this.hasCount) {
            return false;
        }
        final Iterator<Child> iterator = getItems().iterator();
        while (iterator.hasNext()) {
            if (!iterator.next().isInitialized()) {
                return false;
            }
        }
        final Iterator<Record2> iterator2 = getChildren().iterator();
        while (iterator2.hasNext()) {
            if (!iterator2.next().isInitialized()) {
                return false;
            }
        }
        return true;
    }
}
