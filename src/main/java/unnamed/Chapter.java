/*
 * Holds one chapter record with five numbered fields, each paired with a presence flag that
 * decides whether it counts as set, is sized and is written. ChapterBuilder fills a new instance
 * through these package-private fields, and the shared DEFAULT_INSTANCE stands for an empty
 * chapter. getSerializedSize caches the total encoded length, and writeTo emits the present fields
 * in field-number order.
 */
package unnamed;

import java.io.IOException;

public final class Chapter extends BaseUiView {
    private static final Chapter DEFAULT_INSTANCE;
    boolean descriptionSet;
    boolean notesSet;
    boolean numberSet;
    boolean startPageSet;
    boolean titleSet;
    String description;
    int number;
    String notes;
    int startPage;
    String title;
    private int memoizedSize;

    static {
        DEFAULT_INSTANCE = new Chapter(true);
        ProtoInit.init();
        DEFAULT_INSTANCE.initFields();
    }

    private Chapter(boolean z) {
        this.title = "";
        this.description = "";
        this.number = 0;
        this.startPage = 0;
        this.notes = "";
        this.memoizedSize = -1;
    }

    private void initFields() {
    }

    Chapter() {
        this.title = "";
        this.description = "";
        this.number = 0;
        this.startPage = 0;
        this.notes = "";
        this.memoizedSize = -1;
        initFields();
    }

    public static Chapter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChapterBuilder newBuilder() {
        return ChapterBuilder.create();
    }

    public String getDescription() {
        return this.description;
    }

    public int getNumber() {
        return this.number;
    }

    public String getNotes() {
        return this.notes;
    }

    public int getStartPage() {
        return this.startPage;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean hasDescription() {
        return this.descriptionSet;
    }

    public boolean hasNumber() {
        return this.numberSet;
    }

    public boolean hasNotes() {
        return this.notesSet;
    }

    public boolean hasStartPage() {
        return this.startPageSet;
    }

    public boolean hasTitle() {
        return this.titleSet;
    }

    /**
     * title, description, number and startPage are required; notes is optional. Book.isInitialized
     * relies on this for every chapter in its list.
     */
    public final boolean isInitialized() {
        return this.titleSet && this.descriptionSet && this.numberSet && this.startPageSet;
    }

    @Override
    public int getSerializedSize() {
        int i = 0;
        int memoized = this.memoizedSize;
        // The size is cached after the first computation, with -1 meaning not yet computed.
        if (memoized != -1) {
            return memoized;
        }
        if (hasTitle()) {
            // Strings here use computeStringSize and writeString with no charset argument, unlike
            // Book, which passes "UTF-8"; size and write must keep using the same pair for the
            // computed length to stay correct.
            i = 0 + ProtoWriter.computeStringSize(1, getTitle());
        }
        if (hasDescription()) {
            i += ProtoWriter.computeStringSize(2, getDescription());
        }
        if (hasNumber()) {
            i += ProtoWriter.computeInt32Size(3, getNumber());
        }
        if (hasStartPage()) {
            i += ProtoWriter.computeInt32Size(4, getStartPage());
        }
        if (hasNotes()) {
            i += ProtoWriter.computeStringSize(5, getNotes());
        }
        this.memoizedSize = i;
        return i;
    }

    @Override
    public void writeTo(ProtoWriter codedOutputStream) throws IOException {
        // Called only to fill the cached size before writing; its result is unused.
        getSerializedSize();
        if (hasTitle()) {
            codedOutputStream.writeString(1, getTitle());
        }
        if (hasDescription()) {
            codedOutputStream.writeString(2, getDescription());
        }
        if (hasNumber()) {
            codedOutputStream.writeInt32(3, getNumber());
        }
        if (hasStartPage()) {
            codedOutputStream.writeInt32(4, getStartPage());
        }
        if (hasNotes()) {
            codedOutputStream.writeString(5, getNotes());
        }
    }
}
