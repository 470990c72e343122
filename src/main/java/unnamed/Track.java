/*
 * Holds one track record with an id, a name and an artist, each tracked by a presence flag.
 * TrackBuilder fills new instances, DEFAULT_INSTANCE stands for the empty track, getSerializedSize
 * caches the encoded length, and writeTo emits present fields in order 1 to 3.
 */
package unnamed;

import java.io.IOException;

public final class Track extends BaseUiView {
    private static final Track DEFAULT_INSTANCE;
    boolean artistSet;
    boolean idSet;
    boolean nameSet;
    String artist;
    long id;
    String name;
    private int memoizedSize;

    static {
        DEFAULT_INSTANCE = new Track(true);
        ProtoInit.init();
        DEFAULT_INSTANCE.initFields();
    }

    private Track(boolean z) {
        this.id = 0;
        this.name = "";
        this.artist = "";
        this.memoizedSize = -1;
    }

    private void initFields() {
    }

    Track() {
        this.id = 0;
        this.name = "";
        this.artist = "";
        this.memoizedSize = -1;
        initFields();
    }

    public static Track getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TrackBuilder newBuilder() {
        return TrackBuilder.create();
    }

    public long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getArtist() {
        return this.artist;
    }

    public boolean hasId() {
        return this.idSet;
    }

    public boolean hasName() {
        return this.nameSet;
    }

    public boolean hasArtist() {
        return this.artistSet;
    }

    /**
     * All three fields are required, so Book.isInitialized fails if any track lacks one of them.
     */
    public final boolean isInitialized() {
        return this.idSet && this.nameSet && this.artistSet;
    }

    @Override
    public int getSerializedSize() {
        int i = 0;
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        // id is sized as a 64-bit varint under field 1, and the two strings follow as fields 2 and
        // 3; the total is cached in memoizedSize.
        if (hasId()) {
            i = 0 + ProtoWriter.computeInt64Size(1, getId());
        }
        if (hasName()) {
            i += ProtoWriter.computeStringSize(2, getName());
        }
        if (hasArtist()) {
            i += ProtoWriter.computeStringSize(3, getArtist());
        }
        this.memoizedSize = i;
        return i;
    }

    @Override
    public void writeTo(ProtoWriter codedOutputStream) throws IOException {
        getSerializedSize();
        if (hasId()) {
            codedOutputStream.writeInt64(1, getId());
        }
        if (hasName()) {
            codedOutputStream.writeString(2, getName());
        }
        if (hasArtist()) {
            codedOutputStream.writeString(3, getArtist());
        }
    }
}
