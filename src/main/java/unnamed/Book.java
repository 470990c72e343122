/*
 * Holds one book record as a message of twenty-five numbered fields. Twenty-two scalar and string
 * fields each have a boolean that records whether a value was given, and three lists hold nested
 * Chapter, Track and Revision messages. BookBuilder fills a fresh instance by writing these
 * package-private fields directly and then hands it out from build, while the shared
 * DEFAULT_INSTANCE stands for an empty book. isInitialized checks that the required subset is
 * present, getSerializedSize adds up the encoded length of every present field and caches it, and
 * writeTo emits those same fields in field-number order through ProtoWriter.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Book extends BaseUiView {
    /**
     * Shared empty book whose presence flags are all false and whose lists are all empty;
     * BookBuilder.mergeFrom compares against it by reference to skip a merge that would change
     * nothing.
     */
    private static final Book DEFAULT_INSTANCE;
    /**
     * Presence flags: a getter alone cannot tell an unset field from one set to "" or 0, so every
     * has method, size computation and write reads these flags instead of the values.
     */
    boolean authorSet;
    boolean coverUrlSet;
    boolean copyrightSet;
    boolean createdAtSet;
    boolean durationSet;
    boolean editionSet;
    boolean genreSet;
    boolean isbnSet;
    boolean languageSet;
    boolean likesSet;
    boolean pageCountSet;
    boolean publisherSet;
    boolean ratingSet;
    boolean seriesSet;
    boolean sharesSet;
    boolean startTimeSet;
    boolean subtitleSet;
    boolean summarySet;
    boolean titleSet;
    boolean urlSet;
    boolean viewsSet;
    boolean yearSet;
    String author;
    /**
     * Starts as the immutable empty list; BookBuilder swaps in an ArrayList before the first add,
     * and build wraps a non-empty list as unmodifiable.
     */
    List<Chapter> chapters;
    String copyright;
    String coverUrl;
    long createdAt;
    long duration;
    String edition;
    String genre;
    String isbn;
    String language;
    int likes;
    /**
     * Holds Revision messages written as field 21; isInitialized checks each one with isValid.
     */
    List<Revision> images;
    int pageCount;
    String publisher;
    int rating;
    String series;
    int shares;
    long startTime;
    String subtitle;
    String summary;
    List<Track> tracks;
    String title;
    int views;
    String url;
    int year;
    /**
     * Cached result of getSerializedSize, where -1 means not yet computed; zero is a valid cached
     * size for a book with no fields set.
     */
    private int memoizedSize;

    static {
        // The instance is built first, then ProtoInit.init() runs, and only then does initFields
        // run on the instance; the private constructor leaves initFields out so that this order
        // holds.
        DEFAULT_INSTANCE = new Book(true);
        ProtoInit.init();
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Only DEFAULT_INSTANCE is built with this constructor, and the flag argument is never read.
     * Unlike the package constructor it does not call initFields; the static block calls that
     * after ProtoInit.init().
     */
    private Book(boolean z) {
        this.title = "";
        this.subtitle = "";
        this.startTime = 0;
        this.author = "";
        this.publisher = "";
        this.url = "";
        this.pageCount = 0;
        this.summary = "";
        this.duration = 0;
        this.rating = 0;
        this.language = "";
        this.genre = "";
        this.isbn = "";
        this.edition = "";
        this.series = "";
        this.chapters = Collections.emptyList();
        this.coverUrl = "";
        this.tracks = Collections.emptyList();
        this.copyright = "";
        this.year = 0;
        this.images = Collections.emptyList();
        this.createdAt = 0;
        this.views = 0;
        this.likes = 0;
        this.shares = 0;
        this.memoizedSize = -1;
    }

    /**
     * Empty, so the call in each constructor currently adds nothing to the defaults assigned
     * there.
     */
    private void initFields() {
    }

    /**
     * Package-private so that only code in this package, such as BookBuilder.create, makes new
     * books; every string starts as "", every number as 0 and every list as the empty list, with
     * all presence flags false.
     */
    Book() {
        this.title = "";
        this.subtitle = "";
        this.startTime = 0;
        this.author = "";
        this.publisher = "";
        this.url = "";
        this.pageCount = 0;
        this.summary = "";
        this.duration = 0;
        this.rating = 0;
        this.language = "";
        this.genre = "";
        this.isbn = "";
        this.edition = "";
        this.series = "";
        this.chapters = Collections.emptyList();
        this.coverUrl = "";
        this.tracks = Collections.emptyList();
        this.copyright = "";
        this.year = 0;
        this.images = Collections.emptyList();
        this.createdAt = 0;
        this.views = 0;
        this.likes = 0;
        this.shares = 0;
        this.memoizedSize = -1;
        initFields();
    }

    /**
     * Always returns the same object, so callers can test for the empty book with ==.
     */
    public static Book getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BookBuilder newBuilder() {
        return BookBuilder.create();
    }

    /**
     * Returns "" when the author was never set; use hasAuthor to tell that apart from an author
     * set to "".
     */
    public String getAuthor() {
        return this.author;
    }

    public String getCopyright() {
        return this.copyright;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public long getCreatedAt() {
        return this.createdAt;
    }

    public long getDuration() {
        return this.duration;
    }

    public String getEdition() {
        return this.edition;
    }

    public String getGenre() {
        return this.genre;
    }

    public String getIsbn() {
        return this.isbn;
    }

    public String getLanguage() {
        return this.language;
    }

    public int getLikes() {
        return this.likes;
    }

    public int getPageCount() {
        return this.pageCount;
    }

    public String getPublisher() {
        return this.publisher;
    }

    public int getRating() {
        return this.rating;
    }

    public String getSeries() {
        return this.series;
    }

    public int getShares() {
        return this.shares;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getTitle() {
        return this.title;
    }

    public int getViews() {
        return this.views;
    }

    public String getUrl() {
        return this.url;
    }

    public int getYear() {
        return this.year;
    }

    /**
     * The has methods report only whether a builder setter or a merge stored a value, so a field
     * set to 0 or "" still reports true and is still serialized.
     */
    public boolean hasAuthor() {
        return this.authorSet;
    }

    public boolean hasCopyright() {
        return this.copyrightSet;
    }

    public boolean hasCoverUrl() {
        return this.coverUrlSet;
    }

    public boolean hasCreatedAt() {
        return this.createdAtSet;
    }

    public boolean hasDuration() {
        return this.durationSet;
    }

    public boolean hasEdition() {
        return this.editionSet;
    }

    public boolean hasGenre() {
        return this.genreSet;
    }

    public boolean hasIsbn() {
        return this.isbnSet;
    }

    public boolean hasLanguage() {
        return this.languageSet;
    }

    public boolean hasLikes() {
        return this.likesSet;
    }

    public boolean hasPageCount() {
        return this.pageCountSet;
    }

    public boolean hasPublisher() {
        return this.publisherSet;
    }

    public boolean hasRating() {
        return this.ratingSet;
    }

    public boolean hasSeries() {
        return this.seriesSet;
    }

    public boolean hasShares() {
        return this.sharesSet;
    }

    public boolean hasStartTime() {
        return this.startTimeSet;
    }

    public boolean hasSubtitle() {
        return this.subtitleSet;
    }

    public boolean hasSummary() {
        return this.summarySet;
    }

    public boolean hasTitle() {
        return this.titleSet;
    }

    public boolean hasViews() {
        return this.viewsSet;
    }

    public boolean hasUrl() {
        return this.urlSet;
    }

    public boolean hasYear() {
        return this.yearSet;
    }

    // True when every required field is set and all nested messages are complete.
    public final boolean isInitialized() {
        // The eleven required fields are title, subtitle, startTime, author, publisher, url,
        // pageCount, year, views, likes and shares; summary, duration, rating and the other scalar
        // fields may be absent. The checks return false at the first missing flag.
        if (!this.titleSet) {
            return false;
        }
        if (!this.subtitleSet) {
            return false;
        }
        if (!this.startTimeSet) {
            return false;
        }
        if (!this.authorSet) {
            return false;
        }
        if (!this.publisherSet) {
            return false;
        }
        if (!this.urlSet) {
            return false;
        }
        if (!this.pageCountSet) {
            return false;
        }
        if (!this.yearSet) {
            return false;
        }
        if (!this.viewsSet) {
            return false;
        }
        if (!this.likesSet) {
            return false;
        }
        if (!this.sharesSet) {
            return false;
        }
        // One iterator variable is reused for all three lists, and each loop returns false on the
        // first nested element that fails; an empty list passes.
        Iterator iterator;
        for (iterator = getChapters().iterator(); iterator.hasNext(); ) {
            Chapter chapter = (Chapter) iterator.next();
            if (!chapter.isInitialized()) {
                return false;
            }
        }
        for (iterator = getTracks().iterator(); iterator.hasNext(); ) {
            Track track = (Track) iterator.next();
            if (!track.isInitialized()) {
                return false;
            }
        }
        // Revision elements are checked with isValid rather than isInitialized.
        for (iterator = getImages().iterator(); iterator.hasNext(); ) {
            if (!((Revision) iterator.next()).isValid()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the stored list itself: the empty list, or after build an unmodifiable view.
     */
    public List<Chapter> getChapters() {
        return this.chapters;
    }

    public List<Revision> getImages() {
        return this.images;
    }

    public List<Track> getTracks() {
        return this.tracks;
    }

    @Override
    public int getSerializedSize() {
        int i = 0;
        // A cached size is returned at once without walking the fields again.
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        int total;
        if (hasTitle()) {
            // The plain assignment is the same as += because i is still 0 at this point; strings
            // in this class are sized with an explicit "UTF-8" charset, which is also the charset
            // writeTo uses.
            i = 0 + ProtoWriter.computeEncodedStringSize(1, getTitle(), "UTF-8");
        }
        if (hasSubtitle()) {
            i += ProtoWriter.computeEncodedStringSize(2, getSubtitle(), "UTF-8");
        }
        if (hasStartTime()) {
            i += ProtoWriter.computeInt64Size(3, getStartTime());
        }
        if (hasAuthor()) {
            i += ProtoWriter.computeEncodedStringSize(4, getAuthor(), "UTF-8");
        }
        if (hasPublisher()) {
            i += ProtoWriter.computeEncodedStringSize(5, getPublisher(), "UTF-8");
        }
        if (hasUrl()) {
            i += ProtoWriter.computeEncodedStringSize(6, getUrl(), "UTF-8");
        }
        if (hasPageCount()) {
            i += ProtoWriter.computeInt32Size(7, getPageCount());
        }
        if (hasSummary()) {
            i += ProtoWriter.computeEncodedStringSize(8, getSummary(), "UTF-8");
        }
        if (hasDuration()) {
            i += ProtoWriter.computeInt64Size(9, getDuration());
        }
        if (hasRating()) {
            i += ProtoWriter.computeInt32Size(10, getRating());
        }
        if (hasLanguage()) {
            i += ProtoWriter.computeEncodedStringSize(11, getLanguage(), "UTF-8");
        }
        if (hasGenre()) {
            i += ProtoWriter.computeEncodedStringSize(12, getGenre(), "UTF-8");
        }
        if (hasIsbn()) {
            i += ProtoWriter.computeEncodedStringSize(13, getIsbn(), "UTF-8");
        }
        if (hasEdition()) {
            i += ProtoWriter.computeEncodedStringSize(14, getEdition(), "UTF-8");
        }
        if (hasSeries()) {
            i += ProtoWriter.computeEncodedStringSize(15, getSeries(), "UTF-8");
        }
        // Each chapter counts as its own field-16 entry, so three chapters add three
        // tag-plus-length-plus-body sizes; total is only a temporary for the sum.
        for (Chapter chapter : getChapters()) {
            total = ProtoWriter.computeMessageSize(16, chapter) + i;
            i = total;
        }
        if (hasCoverUrl()) {
            i += ProtoWriter.computeEncodedStringSize(17, getCoverUrl(), "UTF-8");
        }
        for (Track track : getTracks()) {
            total = ProtoWriter.computeMessageSize(18, track) + i;
            i = total;
        }
        if (hasCopyright()) {
            i += ProtoWriter.computeEncodedStringSize(19, getCopyright(), "UTF-8");
        }
        if (hasYear()) {
            i += ProtoWriter.computeInt32Size(20, getYear());
        }
        for (Revision revision : getImages()) {
            total = ProtoWriter.computeMessageSize(21, revision) + i;
            i = total;
        }
        if (hasCreatedAt()) {
            i += ProtoWriter.computeInt64Size(22, getCreatedAt());
        }
        if (hasViews()) {
            i += ProtoWriter.computeInt32Size(23, getViews());
        }
        if (hasLikes()) {
            i += ProtoWriter.computeInt32Size(24, getLikes());
        }
        if (hasShares()) {
            i += ProtoWriter.computeInt32Size(25, getShares());
        }
        // The cached size is stored only here, after every field has been counted, so a partial
        // sum is never cached.
        this.memoizedSize = i;
        return i;
    }

    @Override
    public void writeTo(ProtoWriter codedOutputStream) throws IOException {
        // The return value is thrown away; the call only makes sure memoizedSize is filled before
        // any bytes are written.
        getSerializedSize();
        // Fields go out in ascending field number with the list fields in their own slots (16
        // between 15 and 17, 18 after 17, 21 after 20), the same order and encodings as
        // getSerializedSize, so the bytes written match the computed size.
        if (hasTitle()) {
            codedOutputStream.writeEncodedString(1, getTitle(), "UTF-8");
        }
        if (hasSubtitle()) {
            codedOutputStream.writeEncodedString(2, getSubtitle(), "UTF-8");
        }
        if (hasStartTime()) {
            codedOutputStream.writeInt64(3, getStartTime());
        }
        if (hasAuthor()) {
            codedOutputStream.writeEncodedString(4, getAuthor(), "UTF-8");
        }
        if (hasPublisher()) {
            codedOutputStream.writeEncodedString(5, getPublisher(), "UTF-8");
        }
        if (hasUrl()) {
            codedOutputStream.writeEncodedString(6, getUrl(), "UTF-8");
        }
        if (hasPageCount()) {
            codedOutputStream.writeInt32(7, getPageCount());
        }
        if (hasSummary()) {
            codedOutputStream.writeEncodedString(8, getSummary(), "UTF-8");
        }
        if (hasDuration()) {
            codedOutputStream.writeInt64(9, getDuration());
        }
        if (hasRating()) {
            codedOutputStream.writeInt32(10, getRating());
        }
        if (hasLanguage()) {
            codedOutputStream.writeEncodedString(11, getLanguage(), "UTF-8");
        }
        if (hasGenre()) {
            codedOutputStream.writeEncodedString(12, getGenre(), "UTF-8");
        }
        if (hasIsbn()) {
            codedOutputStream.writeEncodedString(13, getIsbn(), "UTF-8");
        }
        if (hasEdition()) {
            codedOutputStream.writeEncodedString(14, getEdition(), "UTF-8");
        }
        if (hasSeries()) {
            codedOutputStream.writeEncodedString(15, getSeries(), "UTF-8");
        }
        // One writeMessage call per element, each tagged 16, in list order; an empty list writes
        // nothing.
        for (Chapter chapter : getChapters()) {
            codedOutputStream.writeMessage(16, chapter);
        }
        if (hasCoverUrl()) {
            codedOutputStream.writeEncodedString(17, getCoverUrl(), "UTF-8");
        }
        for (Track track : getTracks()) {
            codedOutputStream.writeMessage(18, track);
        }
        if (hasCopyright()) {
            codedOutputStream.writeEncodedString(19, getCopyright(), "UTF-8");
        }
        if (hasYear()) {
            codedOutputStream.writeInt32(20, getYear());
        }
        for (Revision revision : getImages()) {
            codedOutputStream.writeMessage(21, revision);
        }
        if (hasCreatedAt()) {
            codedOutputStream.writeInt64(22, getCreatedAt());
        }
        if (hasViews()) {
            codedOutputStream.writeInt32(23, getViews());
        }
        if (hasLikes()) {
            codedOutputStream.writeInt32(24, getLikes());
        }
        if (hasShares()) {
            codedOutputStream.writeInt32(25, getShares());
        }
    }
}
