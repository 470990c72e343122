/*
 * Assembles Book messages, either field by field through the setters, by merging another Book, or
 * by decoding tagged fields from a CodedInput. Each builder owns one mutable Book in result and
 * writes its package-private fields directly. Calling build hands that object out, makes any
 * non-empty lists unmodifiable and clears result, so each builder yields one Book at most. Any
 * later setter, merge or copy then fails because result is null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class BookBuilder extends PrototypeBase {
    /**
     * The Book under construction, owned by this builder alone until build returns it; it is null
     * once build has run.
     */
    private Book result;

    private BookBuilder() {
    }

    /**
     * The only way to get a builder, because the constructor is private; the builder starts from a
     * new Book with every field unset, never from the shared default.
     */
    static BookBuilder create() {
        BookBuilder builder = new BookBuilder();
        builder.result = new Book();
        return builder;
    }



    /**
     * Delegates to copy, so the new instance has its own Book carrying this builder's current
     * values.
     */
    @Override
    public PrototypeBase createInstance() {
        return copy();
    }

    @Override
    public Copyable copyWith(CodedInput codedInputStream, ExtensionRegistry extensionRegistry) {
        return mergeFrom(codedInputStream, extensionRegistry);
    }

    /**
     * Makes a fresh builder and merges the current result into it, so set scalars are copied and
     * list elements are appended into new ArrayLists that the two builders do not share. This
     * needs result to still be non-null.
     */
    public BookBuilder copy() {
        return create().mergeFrom(this.result);
    }

    @Override
    public Object clone() {
        return copy();
    }

    /**
     * Does not consult isInitialized, so a book missing required fields is returned just the same.
     */
    public Book build() {
        if (this.result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
        }
        // The immutable empty list is left as it is; any other list is an ArrayList this builder
        // made and is wrapped so that holders of the finished Book cannot add to it.
        if (this.result.chapters != Collections.EMPTY_LIST) {
            this.result.chapters = Collections.unmodifiableList(this.result.chapters);
        }
        if (this.result.tracks != Collections.EMPTY_LIST) {
            this.result.tracks = Collections.unmodifiableList(this.result.tracks);
        }
        if (this.result.images != Collections.EMPTY_LIST) {
            this.result.images = Collections.unmodifiableList(this.result.images);
        }
        Book returnMe = this.result;
        // Clearing result makes a second build throw IllegalStateException and makes every setter
        // throw NullPointerException.
        this.result = null;
        return returnMe;
    }

    /**
     * Same as build, including clearing result, so build and buildPartial together can be called
     * only once per builder.
     */
    public Book buildPartial() {
        return build();
    }

    public BookBuilder mergeFrom(Book other) {
        // The default instance has no set flags and empty lists, so merging it would change
        // nothing.
        if (other == Book.getDefaultInstance()) {
            return this;
        }
        // For each scalar, a value present in other overwrites this builder's value, and an absent
        // one leaves it alone; for example, merging a title of "x" over "y" gives "x".
        if (other.hasTitle()) {
            setTitle(other.getTitle());
        }
        if (other.hasSubtitle()) {
            setSubtitle(other.getSubtitle());
        }
        if (other.hasStartTime()) {
            setStartTime(other.getStartTime());
        }
        if (other.hasAuthor()) {
            setAuthor(other.getAuthor());
        }
        if (other.hasPublisher()) {
            setPublisher(other.getPublisher());
        }
        if (other.hasUrl()) {
            setUrl(other.getUrl());
        }
        if (other.hasPageCount()) {
            setPageCount(other.getPageCount());
        }
        if (other.hasSummary()) {
            setSummary(other.getSummary());
        }
        if (other.hasDuration()) {
            setDuration(other.getDuration());
        }
        if (other.hasRating()) {
            setRating(other.getRating());
        }
        if (other.hasLanguage()) {
            setLanguage(other.getLanguage());
        }
        if (other.hasGenre()) {
            setGenre(other.getGenre());
        }
        if (other.hasIsbn()) {
            setIsbn(other.getIsbn());
        }
        if (other.hasEdition()) {
            setEdition(other.getEdition());
        }
        if (other.hasSeries()) {
            setSeries(other.getSeries());
        }
        // Lists are appended rather than replaced: one chapter already here plus two from other
        // gives three, with the existing one first. A list is replaced by a new ArrayList before
        // the add, because a non-empty result list can only have come from this builder and is
        // therefore an ArrayList.
        if (!other.chapters.isEmpty()) {
            if (this.result.chapters.isEmpty()) {
                this.result.chapters = new ArrayList();
            }
            this.result.chapters.addAll(other.chapters);
        }
        if (other.hasCoverUrl()) {
            setCoverUrl(other.getCoverUrl());
        }
        if (!other.tracks.isEmpty()) {
            if (this.result.tracks.isEmpty()) {
                this.result.tracks = new ArrayList();
            }
            this.result.tracks.addAll(other.tracks);
        }
        if (other.hasCopyright()) {
            setCopyright(other.getCopyright());
        }
        if (other.hasYear()) {
            setYear(other.getYear());
        }
        if (!other.images.isEmpty()) {
            if (this.result.images.isEmpty()) {
                this.result.images = new ArrayList();
            }
            this.result.images.addAll(other.images);
        }
        if (other.hasCreatedAt()) {
            setCreatedAt(other.getCreatedAt());
        }
        if (other.hasViews()) {
            setViews(other.getViews());
        }
        if (other.hasLikes()) {
            setLikes(other.getLikes());
        }
        if (other.hasShares()) {
            setShares(other.getShares());
        }
        return this;
    }

    // Reads fields until the end tag or an unknown field that cannot be handled.
    public BookBuilder mergeFrom(CodedInput codedInputStream, ExtensionRegistry extensionRegistry) {
        // Fields may arrive in any order and repeat; for a scalar the last value read wins, and
        // each nested message is appended.
        while (true) {
            int readTag = codedInputStream.readTag();
            switch (readTag) {
                case 0:
                    return this;
                // Each case value is the field number times eight plus the wire type: 10 is field
                // 1 with type 2 (length-delimited), 24 is field 3 with type 0 (varint), and 130 is
                // field 16 with type 2. These match the field numbers that Book.writeTo uses.
                case 10:
                    setTitle(codedInputStream.readString("UTF-8"));
                    break;
                case 18:
                    setSubtitle(codedInputStream.readString("UTF-8"));
                    break;
                case 24:
                    setStartTime(codedInputStream.readInt64());
                    break;
                case 34:
                    setAuthor(codedInputStream.readString("UTF-8"));
                    break;
                case 42:
                    setPublisher(codedInputStream.readString("UTF-8"));
                    break;
                case 50:
                    setUrl(codedInputStream.readString("UTF-8"));
                    break;
                case 56:
                    setPageCount(codedInputStream.readInt32());
                    break;
                case 66:
                    setSummary(codedInputStream.readString("UTF-8"));
                    break;
                case 72:
                    setDuration(codedInputStream.readInt64());
                    break;
                case 80:
                    setRating(codedInputStream.readInt32());
                    break;
                case 90:
                    setLanguage(codedInputStream.readString("UTF-8"));
                    break;
                case 98:
                    setGenre(codedInputStream.readString("UTF-8"));
                    break;
                case 106:
                    setIsbn(codedInputStream.readString("UTF-8"));
                    break;
                case 114:
                    setEdition(codedInputStream.readString("UTF-8"));
                    break;
                case 122:
                    setSeries(codedInputStream.readString("UTF-8"));
                    break;
                // Each nested chapter is decoded into its own fresh builder, built, and appended,
                // so chapters keep the order in which they were read.
                case 130:
                    ChapterBuilder chapterBuilder = Chapter.newBuilder();
                    codedInputStream.readMessage(chapterBuilder, extensionRegistry);
                    addChapters(chapterBuilder.build());
                    break;
                case 138:
                    setCoverUrl(codedInputStream.readString("UTF-8"));
                    break;
                case 146:
                    TrackBuilder trackBuilder = Track.newBuilder();
                    codedInputStream.readMessage(trackBuilder, extensionRegistry);
                    addTracks(trackBuilder.build());
                    break;
                case 154:
                    setCopyright(codedInputStream.readString("UTF-8"));
                    break;
                case 160:
                    setYear(codedInputStream.readInt32());
                    break;
                case 170:
                    RevisionBuilder revisionBuilder = Revision.newBuilder();
                    codedInputStream.readMessage(revisionBuilder, extensionRegistry);
                    addImages(revisionBuilder.build());
                    break;
                case 176:
                    setCreatedAt(codedInputStream.readInt64());
                    break;
                case 184:
                    setViews(codedInputStream.readInt32());
                    break;
                case 192:
                    setLikes(codedInputStream.readInt32());
                    break;
                case 200:
                    setShares(codedInputStream.readInt32());
                    break;
                // Any tag not listed here goes to isAvailable, and a false result ends the read
                // with whatever fields have been merged so far.
                default:
                    if (!isAvailable(codedInputStream, extensionRegistry, readTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Every string setter rejects null before touching result, so a failed call leaves the flag
     * and the value unchanged.
     */
    public BookBuilder setAuthor(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.authorSet = true;
        this.result.author = value;
        return this;
    }

    /**
     * Swaps the immutable empty list for an ArrayList on the first add; later adds reuse it.
     */
    public BookBuilder addChapters(Chapter value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.result.chapters.isEmpty()) {
            this.result.chapters = new ArrayList();
        }
        this.result.chapters.add(value);
        return this;
    }

    public BookBuilder setCopyright(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.copyrightSet = true;
        this.result.copyright = value;
        return this;
    }

    public BookBuilder setCoverUrl(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.coverUrlSet = true;
        this.result.coverUrl = value;
        return this;
    }

    /**
     * Numeric setters accept any value, including 0, and mark the field as present so it is still
     * written.
     */
    public BookBuilder setCreatedAt(long value) {
        this.result.createdAtSet = true;
        this.result.createdAt = value;
        return this;
    }

    public BookBuilder setDuration(long value) {
        this.result.durationSet = true;
        this.result.duration = value;
        return this;
    }

    public BookBuilder setEdition(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.editionSet = true;
        this.result.edition = value;
        return this;
    }

    public BookBuilder setGenre(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.genreSet = true;
        this.result.genre = value;
        return this;
    }

    public BookBuilder setIsbn(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.isbnSet = true;
        this.result.isbn = value;
        return this;
    }

    public BookBuilder addImages(Revision value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.result.images.isEmpty()) {
            this.result.images = new ArrayList();
        }
        this.result.images.add(value);
        return this;
    }

    public BookBuilder setLanguage(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.languageSet = true;
        this.result.language = value;
        return this;
    }

    public BookBuilder setLikes(int value) {
        this.result.likesSet = true;
        this.result.likes = value;
        return this;
    }

    public BookBuilder setPageCount(int value) {
        this.result.pageCountSet = true;
        this.result.pageCount = value;
        return this;
    }

    public BookBuilder setPublisher(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.publisherSet = true;
        this.result.publisher = value;
        return this;
    }

    public BookBuilder setRating(int value) {
        this.result.ratingSet = true;
        this.result.rating = value;
        return this;
    }

    public BookBuilder setSeries(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.seriesSet = true;
        this.result.series = value;
        return this;
    }

    public BookBuilder setShares(int value) {
        this.result.sharesSet = true;
        this.result.shares = value;
        return this;
    }

    public BookBuilder setStartTime(long value) {
        this.result.startTimeSet = true;
        this.result.startTime = value;
        return this;
    }

    public BookBuilder addTracks(Track value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.result.tracks.isEmpty()) {
            this.result.tracks = new ArrayList();
        }
        this.result.tracks.add(value);
        return this;
    }

    public BookBuilder setSubtitle(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.subtitleSet = true;
        this.result.subtitle = value;
        return this;
    }

    public BookBuilder setSummary(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.summarySet = true;
        this.result.summary = value;
        return this;
    }

    public BookBuilder setTitle(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.titleSet = true;
        this.result.title = value;
        return this;
    }

    public BookBuilder setViews(int value) {
        this.result.viewsSet = true;
        this.result.views = value;
        return this;
    }

    public BookBuilder setUrl(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.urlSet = true;
        this.result.url = value;
        return this;
    }

    public BookBuilder setYear(int value) {
        this.result.yearSet = true;
        this.result.year = value;
        return this;
    }
}
