/*
 * Fills one Group in place. Setters write the scalars, addOption() and addSegment() append to
 * lists created on first use, and mergeFrom(Group) copies present scalars and appends both lists.
 * mergeFromStream() decodes tags 8, 16, 26 and 34 into the same calls. buildPartial() freezes
 * non-empty lists, returns the Group and nulls the builder's reference, so the builder is
 * single-use. Copies made by copy3() hold new lists but share the Option and Segment objects.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class GroupBuilder extends PrototypeBase {
    private GroupBuilder() {
    }

    static GroupBuilder create() {
        GroupBuilder groupBuilder = new GroupBuilder();
        groupBuilder.result = new Group();
        return groupBuilder;
    }

    private Group result;

    public GroupBuilder setOrder(int n) {
        result.hasOrder = true;
        result.order = n;
        return this;
    }

    /**
     * Null is rejected before the list is touched, so a failed call leaves the builder unchanged.
     * The isEmpty() check is what replaces the immutable starting list with an ArrayList.
     */
    public GroupBuilder addSegment(Segment element) {
        if (element == null) {
            throw new NullPointerException();
        }
        if (result.segments.isEmpty()) {
            result.segments = new ArrayList();
        }
        result.segments.add(element);
        return this;
    }

    public GroupBuilder addOption(Option element) {
        if (element == null) {
            throw new NullPointerException();
        }
        if (result.options.isEmpty()) {
            result.options = new ArrayList();
        }
        result.options.add(element);
        return this;
    }

    /**
     * Skips the default instance by identity. Scalars overwrite and lists append, so merging a
     * Group with 2 options into a builder holding 3 gives 5.
     */
    public GroupBuilder mergeFrom(Group other) {
        if (other != Group.getDefaultInstance()) {
            if (other.hasOrder()) {
                setOrder(other.getOrder());
            }
            if (other.hasScale()) {
                setScale(other.getScale());
            }
            if (!other.options.isEmpty()) {
                if (result.options.isEmpty()) {
                    result.options = new ArrayList();
                }
                result.options.addAll(other.options);
            }
            if (!other.segments.isEmpty()) {
                if (result.segments.isEmpty()) {
                    result.segments = new ArrayList();
                }
                result.segments.addAll(other.segments);
            }
        }
        return this;
    }

    @Override
    public Object clone() {
        return copy3();
    }

    @Override
    public AbstractBuilder copy() {
        return copy3();
    }

    /**
     * Merging result into a new builder copies the list contents into new ArrayLists, so adding to
     * the copy leaves this builder unchanged. It throws NullPointerException once buildPartial()
     * has nulled result.
     */
    public GroupBuilder copy3() {

        return create().mergeFrom(result);
    }

    @Override
    public AbstractBuilder mergeFrom(CodedInput input, ExtensionRegistry unknownFields) {
        return mergeFromStream(input, unknownFields);
    }

    @Override
    public PrototypeBase createInstance() {
        return copy3();
    }

    @Override
    public Copyable copyWith(CodedInput input, ExtensionRegistry unknownFields) {
        return mergeFromStream(input, unknownFields);
    }

    public GroupBuilder setScale(int n) {
        result.hasScale = true;
        result.scale = n;
        return this;
    }

    public GroupBuilder mergeFromStream(
            CodedInput input,
            ExtensionRegistry unknownFields)
            {
        // Loops until tag 0, or until isAvailable() returns false for an unhandled tag. Both cases
        // return this with whatever was read.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                {
                    if (!isAvailable(input, unknownFields, tag)) {
                        return this;
                    }
                    break;
                }

                case 8:
                {
                    setOrder(input.readInt32());
                    break;
                }
                case 16:
                {
                    setScale(input.readInt32());
                    break;
                }
                // 26 = (3 << 3) | 2: a length-delimited Option, decoded into its own builder and
                // appended.
                case 26:
                {
                    OptionBuilder subBuilder = Option.newBuilder();
                    input.readMessage(subBuilder, unknownFields);
                    addOption(subBuilder.buildPartial());
                    break;
                }
                // 34 = (4 << 3) | 2: a Segment message, decoded into its own builder and added
                // through build().
                case 34:
                {
                    SegmentBuilder subBuilder = Segment.newBuilder();
                    input.readMessage(subBuilder, unknownFields);
                    addSegment(subBuilder.build());
                    break;
                }
            }
        }
            }

    public Group build() {
        return buildPartial();
    }

    public Group buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        // Only filled lists get wrapped; the shared EMPTY_LIST that Collections.emptyList()
        // returns is left as is.
        if (result.options != Collections.EMPTY_LIST) {
            result.options =
                    Collections.unmodifiableList(result.options);
        }
        if (result.segments != Collections.EMPTY_LIST) {
            result.segments =
                    Collections.unmodifiableList(result.segments);
        }
        Group returnMe = result;
        // After this, every setter and add method throws NullPointerException, and a second build
        // throws IllegalStateException.
        result = null;
        return returnMe;
    }

}
