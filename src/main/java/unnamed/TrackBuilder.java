/*
 * Assembles Track messages from setters, from another Track, or from a CodedInput. result holds
 * the mutable Track until build returns it and sets result to null, which makes later setters,
 * merges and copy throw.
 */
package unnamed;

public final class TrackBuilder extends PrototypeBase {
    private Track result;

    private TrackBuilder() {
    }

    static TrackBuilder create() {
        TrackBuilder builder = new TrackBuilder();
        builder.result = new Track();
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

    public TrackBuilder copy() {
        return create().mergeFrom(this.result);
    }

    @Override
    public Object clone() {
        return copy();
    }

    /**
     * A second call throws IllegalStateException because result is already null.
     */
    public Track build() {
        if (this.result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
        }
        Track returnMe = this.result;
        this.result = null;
        return returnMe;
    }

    public TrackBuilder mergeFrom(Track other) {
        // The default track has no fields set, so the merge is skipped; otherwise each field
        // present in other overwrites this builder's value.
        if (other == Track.getDefaultInstance()) {
            return this;
        }
        if (other.hasId()) {
            setId(other.getId());
        }
        if (other.hasName()) {
            setName(other.getName());
        }
        if (other.hasArtist()) {
            setArtist(other.getArtist());
        }
        return this;
    }

    public TrackBuilder mergeFrom(CodedInput codedInputStream, ExtensionRegistry extensionRegistry) {
        while (true) {
            int readTag = codedInputStream.readTag();
            switch (readTag) {
                case 0:
                    return this;
                // 8 is field 1 with wire type 0 (varint), read as a 64-bit id; 18 and 26 are
                // fields 2 and 3 with wire type 2 (length-delimited strings).
                case 8:
                    setId(codedInputStream.readInt64());
                    break;
                case 18:
                    setName(codedInputStream.readString());
                    break;
                case 26:
                    setArtist(codedInputStream.readString());
                    break;
                // An unlisted tag goes to isAvailable, and a false result ends decoding.
                default:
                    if (!isAvailable(codedInputStream, extensionRegistry, readTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public TrackBuilder setArtist(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.artistSet = true;
        this.result.artist = value;
        return this;
    }

    /**
     * Any long is accepted, including 0, and the field is marked present.
     */
    public TrackBuilder setId(long value) {
        this.result.idSet = true;
        this.result.id = value;
        return this;
    }

    public TrackBuilder setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.nameSet = true;
        this.result.name = value;
        return this;
    }
}
