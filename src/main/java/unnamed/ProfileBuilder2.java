/*
 * Fills a StartGameNotify field by field through chained setters, merges another message into it,
 * or parses tagged fields from a CodedInput. Each scalar setter stores the value together with its
 * has-flag, while rules is a list that only grows. build checks isInitialized before buildPartial
 * hands the message over.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Builder for StartGameNotify (room push 25220). It fills one StartGameNotify in place and hands
 * that object over on build, after which this builder cannot be reused.
 */
public final class ProfileBuilder2 extends PrototypeBase {
    /**
     * Null once buildPartial has run, so any setter or isInitialized then throws
     * NullPointerException.
     */
    private StartGameNotify result;

    // Construct using newBuilder()
    private ProfileBuilder2() {}

    /**
     * This is the only way to get a builder; result starts as a new, empty StartGameNotify.
     */
    static ProfileBuilder2 newBuilder() {
        ProfileBuilder2 builder = new ProfileBuilder2();
        builder.result = new StartGameNotify();
        return builder;
    }

    @Override
    public AbstractBuilder copy() {
        return this.duplicate();
    }

    @Override
    public AbstractBuilder mergeFrom(
            CodedInput codedInput,
            ExtensionRegistry extensionRegistry)
                    {
        return this.readFrom(codedInput, extensionRegistry);
    }

    public ProfileBuilder2 setLevel(final int value) {
        // The has-flag records that the field was set, even to 0.
        result.hasLevel = true;
        result.level = value;
        return this;
    }

    public ProfileBuilder2 setTimeout(final long value) {
        result.hasTimeout = true;
        result.timeout = value;
        return this;
    }

    public ProfileBuilder2 addRule(final PlayerInfo value) {
        // A null is rejected before the list changes; the first add replaces the shared empty
        // default with an ArrayList.
        if (value == null) { throw new NullPointerException(); }

        if (result.rules.isEmpty()) {
            result.rules = new ArrayList<PlayerInfo>();
        }
        result.rules.add(value);
        return this;
    }

    public ProfileBuilder2 mergeFrom(final StartGameNotify other) {
        // Scalar fields that other has set overwrite ours, and rules are appended. Example: our
        // rules [a] merged with other's [b, c] give [a, b, c].
        if (other == StartGameNotify.getDefaultInstance()) return this;
        if (other.hasLevel()) {
            setLevel(other.getLevel());
        }
        if (other.hasName()) {
            setName(other.getName());
        }
        if (other.hasLabel()) {
            setLabel(other.getLabel());
        }
        if (other.hasWidth()) {
            setWidth(other.getWidth());
        }
        if (other.hasHeight()) {
            setHeight(other.getHeight());
        }
        if (other.hasDepth()) {
            setDepth(other.getDepth());
        }
        if (!other.rules.isEmpty()) {
            if (result.rules.isEmpty()) {
                result.rules = new ArrayList<PlayerInfo>();
            }
            result.rules.addAll(other.rules);
        }
        if (other.hasTimeout()) {
            setTimeout(other.getTimeout());
        }
        if (other.hasMode()) {
            setMode(other.getMode());
        }
        if (other.hasSubtitle()) {
            setSubtitle(other.getSubtitle());
        }
        return this;
    }

    public ProfileBuilder2 setName(final String value) {
        // A null value throws before result changes, leaving the message as it was.
        if (value == null) { throw new NullPointerException(); }
        result.hasName = true;
        result.name = value;
        return this;
    }

    public ProfileBuilder2 setWidth(final int value) {
        result.hasWidth = true;
        result.width = value;
        return this;
    }

    public ProfileBuilder2 setLabel(final String value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasLabel = true;
        result.label = value;
        return this;
    }

    @Override
    public PrototypeBase createInstance() {
        return this.duplicate();
    }

    @Override
    public Copyable copyWith(
            CodedInput codedInput,
            ExtensionRegistry extensionRegistry)
                    {
        return this.readFrom(codedInput, extensionRegistry);
    }

    /**
     * The copy gets its own rules list holding the same PlayerInfo objects.
     */
    public ProfileBuilder2 duplicate() {
        return ProfileBuilder2.newBuilder().mergeFrom(result);
    }

    public ProfileBuilder2 setSubtitle(final String value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasSubtitle = true;
        result.subtitle = value;
        return this;
    }

    public ProfileBuilder2 setHeight(final int value) {
        result.hasHeight = true;
        result.height = value;
        return this;
    }

    public ProfileBuilder2 readFrom(
            final CodedInput codedInput,
            ExtensionRegistry extensionRegistry)
                    {
        boolean done = false;
        while (!done) {
            // Each scalar tag overwrites the earlier value, so the last occurrence wins, and case
            // order does not matter. Tag 0, or an unrecognised tag for which isAvailable returns
            // false, ends the loop.
            int tag = codedInput.readTag();
            switch (tag) {
            case 0: {
                done = true;
                break;
            }
            default: {
                if (!isAvailable(codedInput, extensionRegistry, tag))
                {
                    done = true;
                }
                break;
            }
            case 18: {
                setName(codedInput.readString());
                break;
            }
            case 26: {
                setLabel(codedInput.readString());
                break;
            }
            case 32: {
                setWidth(codedInput.readInt32());
                break;
            }
            case 40: {
                setHeight(codedInput.readInt32());
                break;
            }
            case 64: {
                setTimeout(codedInput.readInt64());
                break;
            }
            case 48: {
                setDepth(codedInput.readInt32());
                break;
            }
            // Each tag 58 record adds one more PlayerInfo, so repeated records append.
            case 58: {
                final PlayerInfoBuilder builder =
                        PlayerInfo.newBuilder();
                codedInput.readMessage(
                    builder, extensionRegistry);
                addRule(builder.build());
                break;
            }
            case 8: {
                setLevel(codedInput.readInt32());
                break;
            }
            case 72: {
                setMode(codedInput.readInt32());
                break;
            }
            case 82: {
                setSubtitle(codedInput.readString());
                break;
            }
            }
        }
        return this;
    }

    @Override
    public Object clone() {
        return this.duplicate();
    }

    public ProfileBuilder2 setDepth(final int value) {
        result.hasDepth = true;
        result.depth = value;
        return this;
    }

    public boolean isInitialized() {
        return result.isInitialized();
    }

    public StartGameNotify build() {
        // When result is already null the check is skipped, and buildPartial throws
        // IllegalStateException instead.
        if (result != null && !isInitialized()) {
            throw newUninitializedException(
                result);
        }
        return buildPartial();
    }

    public ProfileBuilder2 setMode(final int value) {
        result.hasMode = true;
        result.mode = value;
        return this;
    }

    public StartGameNotify buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                "build() has already been called on this Builder.");
        }
        // The shared empty default is kept; a list built here is wrapped read-only so the
        // handed-over message cannot grow.
        if (result.rules != Collections.EMPTY_LIST) {
            result.rules =
                Collections.unmodifiableList(result.rules);
        }
        StartGameNotify returnMe = result;
        // Clearing result ends this builder's use; a second build throws.
        result = null;
        return returnMe;
    }


}
