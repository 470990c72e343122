/*
 * Protocol-buffer-style message with three optional scalar fields (title, count, note) and three
 * repeated message lists (items, extras, tags). Each field is written only when its has-flag is
 * set or its list is non-empty. getSerializedSize and writeTo visit fields 1 to 6 in the same
 * order, and isInitialized requires title, count and every nested element to be initialized.
 * Instances are built through ProtoBuilder; this class only reads.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ProtoMessage extends BaseUiView {
    /**
     * Built with the private constructor, which skips initFields. The static block below calls it
     * after ProtoInit.init, because static initializers run in textual order.
     */
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage(true);

    boolean hasTitle;

    String title = "";

    boolean hasCount;

    int count = 0;

    boolean hasNote;

    String note = "";

    /**
     * The shared immutable empty list, so an unset message has zero items and adding to it throws.
     */
    List items = Collections.emptyList();

    List extras = Collections.emptyList();

    List tags = Collections.emptyList();

    /**
     * -1 means not yet computed. Once cached the size is never recomputed, so fields must not
     * change after the first getSerializedSize.
     */
    private int memoizedSize = -1;

    /**
     * Package-private so the builder can create instances with fields initialized.
     */
    ProtoMessage() {
        initFields();
    }

    /**
     * The flag only selects this constructor; its value is ignored.
     */
    private ProtoMessage(boolean $defaultInstance) {
    }

    static {
        ProtoInit.init();
        DEFAULT_INSTANCE.initFields();
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoBuilder newBuilder() {
        return ProtoBuilder.create();
    }

    private void initFields() {
    }

    /**
     * Returns the serialized size in bytes, not a number of elements. Field order and numbers here
     * must match writeTo().
     */
    @Override
    public int getSerializedSize() {
        // The cached size is returned without looking at the fields again, so a field changed
        // after the first call is not counted.
        int $size = this.memoizedSize;
        if ($size != -1) {
            return $size;
        }
        // Only present fields count; a message with no flags set and empty lists has size 0.
        $size = 0;
        if (hasTitle()) {
            $size = 0 + ProtoWriter.computeEncodedStringSize(1, getTitle(), "UTF-8");
        }
        if (hasCount()) {
            $size += ProtoWriter.computeInt32Size(2, getCountValue());
        }
        if (hasNote()) {
            $size += ProtoWriter.computeEncodedStringSize(3, getNote(), "UTF-8");
        }
        // Each element contributes its tag, a length prefix and its own serialized size, as
        // computed by ProtoWriter.computeMessageSize.
        for (ProtoItem $element : getItems()) {
            $size += ProtoWriter.computeMessageSize(4, $element);
        }
        for (ProtoItem $element2 : getExtras()) {
            $size += ProtoWriter.computeMessageSize(5, $element2);
        }
        for (ProtoTag $element3 : getTags()) {
            $size += ProtoWriter.computeMessageSize(6, $element3);
        }
        this.memoizedSize = $size;
        return $size;
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getItemCount()-1, including any
     * index on an empty list.
     */
    public ProtoItem getItem(int index) {
        return (ProtoItem) this.items.get(index);
    }

    @Override
    public void writeTo(ProtoWriter output) throws IOException {
        // Computes and caches the size before writing, so the cached value matches the bytes
        // written below.
        getSerializedSize();
        if (hasTitle()) {
            output.writeStringUtf8(1, getTitle());
        }
        if (hasCount()) {
            output.writeInt32(2, getCountValue());
        }
        if (hasNote()) {
            output.writeStringUtf8(3, getNote());
        }
        for (ProtoItem element : getItems()) {
            output.writeMessage(4, element);
        }
        for (ProtoItem element2 : getExtras()) {
            output.writeMessage(5, element2);
        }
        for (ProtoTag element3 : getTags()) {
            output.writeMessage(6, element3);
        }
    }

    public ProtoItem getExtra(int index) {
        return (ProtoItem) this.extras.get(index);
    }

    public boolean hasTitle() {
        return this.hasTitle;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean hasCount() {
        return this.hasCount;
    }

    public int getCountValue() {
        return this.count;
    }

    public boolean hasNote() {
        return this.hasNote;
    }

    public String getNote() {
        return this.note;
    }

    @SuppressWarnings("unchecked")
    public List<ProtoItem> getItems() {
        return this.items;
    }

    @SuppressWarnings("unchecked")
    public List<ProtoItem> getExtras() {
        return this.extras;
    }

    public int getExtrasCount() {
        return this.extras.size();
    }

    public int getItemCount() {
        return this.items.size();
    }

    public ProtoTag getTag(int index) {
        return (ProtoTag) this.tags.get(index);
    }

    public int getTagCount() {
        return this.tags.size();
    }

    @SuppressWarnings("unchecked")
    public List<ProtoTag> getTags() {
        return this.tags;
    }

    /**
     * note is not checked; a message missing it is still initialized.
     */
    public final boolean isInitialized() {
        if (!this.hasTitle) {
            return false;
        }
        if (!this.hasCount) {
            return false;
        }
        for (ProtoItem element : getItems()) {
            if (!element.isInitialized()) {
                return false;
            }
        }
        for (ProtoItem element2 : getExtras()) {
            if (!element2.isInitialized()) {
                return false;
            }
        }
        for (ProtoTag element3 : getTags()) {
            if (!element3.isInitialized()) {
                return false;
            }
        }
        return true;
    }
}
