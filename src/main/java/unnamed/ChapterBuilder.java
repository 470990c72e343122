/*
 * Assembles Chapter messages from setters, from another Chapter, or from tagged fields read off a
 * CodedInput. The builder owns one mutable Chapter in result until build returns it and clears the
 * field, after which setters, merges and copy fail with NullPointerException.
 */
package unnamed;

public final class ChapterBuilder extends PrototypeBase {
    private Chapter result;

    private ChapterBuilder() {
    }

    static ChapterBuilder create() {
        ChapterBuilder builder = new ChapterBuilder();
        builder.result = new Chapter();
        return builder;
    }



    @Override
    public PrototypeBase createInstance() {
        return copy();
    }

    @Override
    public Copyable copyWith(CodedInput codedInputStream, ExtensionRegistry extensionRegistry) {
        return mergeFrom(codedInputStream, extensionRegistry);
    }

    public ChapterBuilder copy() {
        // The fresh builder receives every set field of the current result, so the copy and the
        // original no longer share a Chapter.
        return create().mergeFrom(this.result);
    }

    @Override
    public Object clone() {
        return copy();
    }

    /**
     * With no list fields there is nothing to freeze; build just hands over result, and a second
     * call throws.
     */
    public Chapter build() {
        if (this.result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
        }
        Chapter returnMe = this.result;
        this.result = null;
        return returnMe;
    }

    /**
     * Only fields that other has set overwrite this builder's values; merging the default instance
     * returns at once.
     */
    public ChapterBuilder mergeFrom(Chapter other) {
        if (other == Chapter.getDefaultInstance()) {
            return this;
        }
        if (other.hasTitle()) {
            setTitle(other.getTitle());
        }
        if (other.hasDescription()) {
            setDescription(other.getDescription());
        }
        if (other.hasNumber()) {
            setNumber(other.getNumber());
        }
        if (other.hasStartPage()) {
            setStartPage(other.getStartPage());
        }
        if (other.hasNotes()) {
            setNotes(other.getNotes());
        }
        return this;
    }

    public ChapterBuilder mergeFrom(CodedInput codedInputStream, ExtensionRegistry extensionRegistry) {
        while (true) {
            int readTag = codedInputStream.readTag();
            switch (readTag) {
                case 0:
                    return this;
                // Case values encode field number and wire type: 10, 18 and 42 are string fields
                // 1, 2 and 5, and 24 and 32 are varint fields 3 and 4.
                case 10:
                    setTitle(codedInputStream.readString());
                    break;
                case 18:
                    setDescription(codedInputStream.readString());
                    break;
                case 24:
                    setNumber(codedInputStream.readInt32());
                    break;
                case 32:
                    setStartPage(codedInputStream.readInt32());
                    break;
                case 42:
                    setNotes(codedInputStream.readString());
                    break;
                // An unlisted tag goes to isAvailable, and a false result ends decoding with the
                // fields read so far.
                default:
                    if (!isAvailable(codedInputStream, extensionRegistry, readTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public ChapterBuilder setDescription(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.descriptionSet = true;
        this.result.description = value;
        return this;
    }

    public ChapterBuilder setNotes(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.notesSet = true;
        this.result.notes = value;
        return this;
    }

    /**
     * A number of 0 still sets numberSet, which satisfies isInitialized and gets written.
     */
    public ChapterBuilder setNumber(int value) {
        this.result.numberSet = true;
        this.result.number = value;
        return this;
    }

    public ChapterBuilder setStartPage(int value) {
        this.result.startPageSet = true;
        this.result.startPage = value;
        return this;
    }

    public ChapterBuilder setTitle(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.titleSet = true;
        this.result.title = value;
        return this;
    }
}
