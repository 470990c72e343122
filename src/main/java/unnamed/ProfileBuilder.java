/*
 * Assembles a Profile in place: the builder owns one Profile, and its setters and adders write
 * that Profile's package-private fields and flags. buildPartial freezes the lists and hands the
 * Profile out, after which the builder holds null and a second buildPartial throws; build() runs
 * the isInitialized check first. mergeFrom(CodedInput, ExtensionRegistry) decodes input by
 * dispatching each tag to a setter or adder. copy, createInstance and clone replay the current
 * message into a new builder through mergeFrom(Profile). Later scalars and strings overwrite
 * earlier ones, tags and items accumulate, and weight is merged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class ProfileBuilder extends PrototypeBase
{
    /**
     * Set by create() and cleared to null by buildPartial; the setters assume it is non-null.
     */
    private Profile result;

    private ProfileBuilder() {  }

    static ProfileBuilder create()
    {
        ProfileBuilder builder = new ProfileBuilder();
        builder.result = new Profile();
        return builder;
    }

    @Override
    public AbstractBuilder copy()
    {
        return copyBuilder();
    }


    @Override
    public PrototypeBase createInstance()
    {
        return copyBuilder();
    }

    @Override
    public Copyable copyWith(CodedInput input, ExtensionRegistry registry)
    {
        // Decodes into this builder itself and returns it; no copy is made.
        return mergeFrom(input, registry);
    }

    @Override
    public Object clone()
    {
        return copyBuilder();
    }

    public Profile build()
    {
        // The null check lets a reused builder reach buildPartial's IllegalStateException instead
        // of failing inside isInitialized.
        if ((this.result != null) && (!isInitialized())) {
            // The exception is built from the incomplete message by the inherited
            // newUninitializedException.
            throw newUninitializedException(this.result);
        }
        return buildPartial();
    }
    
    public boolean isInitialized()
    {
        // Throws NullPointerException once buildPartial has run, because result is then null.
        return (this.result.isInitialized());
    }

    public Profile buildPartial()
    {
        if (this.result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
        }
        // Identity test against the shared empty list, which is already immutable; any other list
        // is wrapped, so the built message's lists cannot be changed through its getters.
        if (this.result.tags != Collections.emptyList()) this.result.tags = Collections.unmodifiableList(this.result.tags);
        if (this.result.items != Collections.emptyList()) this.result.items = Collections.unmodifiableList(this.result.items);
        Profile returnMe = this.result;
        // Clearing result means later setter calls cannot reach the returned message.
        this.result = null;
        return returnMe;
    }
    
    public ProfileBuilder copyBuilder()
    {
        // The new builder gets fresh lists holding the same tag and Item objects, and the same
        // Amount instance as weight, because mergeWeight on an empty result just assigns it.
        return create().mergeFrom(this.result);
    }
    
    public ProfileBuilder mergeFrom(Profile profile)
    {
        // Returns unchanged when given the shared default instance.
        if (profile == Profile.getDefaultInstance()) return this;
        if (profile.hasName()) setName(profile.getName());
        if (profile.hasVersion()) setVersion(profile.getVersion());
        if (profile.hasAuthor()) setAuthor(profile.getAuthor());
        if (profile.hasLocale()) setLocale(profile.getLocale());
        if (profile.hasTitle()) setTitle(profile.getTitle());
        if (profile.hasSummary()) setSummary(profile.getSummary());
        if (profile.hasDescription()) setDescription(profile.getDescription());
        if (profile.hasUrl()) setUrl(profile.getUrl());
        if (profile.hasIcon()) setIcon(profile.getIcon());
        // Lists append rather than replace: merging a profile with 2 tags into one with 1 leaves
        // 3.
        if (!profile.tags.isEmpty()) {
            if (this.result.tags.isEmpty()){
                this.result.tags = new ArrayList();
            }
            this.result.tags.addAll(profile.tags);
        }
        if (profile.hasCount()) setCount(profile.getCount());
        if (!profile.items.isEmpty()) {
            if (this.result.items.isEmpty()) {
                this.result.items = new ArrayList();
            }
            this.result.items.addAll(profile.items);
        }
        if (profile.hasSeed()) setSeed(profile.getSeed());
        if (profile.hasLevel()) setLevel(profile.getLevel());
        if (profile.hasCap()) setCap(profile.getCap());
        // Goes through mergeWeight, not setWeight, so an existing weight is combined with the
        // incoming one.
        if (profile.hasWeight()) mergeWeight(profile.getWeight());
        if (profile.hasNote()) setNote(profile.getNote());
        if (profile.hasLabel()) setLabel(profile.getLabel());
        return this;
    }

    public ProfileBuilder mergeFrom(CodedInput input, ExtensionRegistry registry)
    {
        while (true) {
            int tag = input.readTag();
            // Case values are the field number times 8 plus the wire type: strings and nested
            // messages use type 2 (10 = 1*8+2), ints use type 0 (88 = 11*8+0), and weight at field
            // 16 reads as 130. A tag of 0 ends the loop.
            switch (tag)
            {
                case 0:
                    return this;
                case 10:
                    setName(input.readString("UTF-8"));
                    break;
                case 18:
                    setVersion(input.readString("UTF-8"));
                    break;
                case 26:
                    setAuthor(input.readString("UTF-8"));
                    break;
                case 34:
                    setLocale(input.readString("UTF-8"));
                    break;
                case 42:
                    setTitle(input.readString("UTF-8"));
                    break;
                case 50:
                    setSummary(input.readString("UTF-8"));
                    break;
                case 58:
                    setDescription(input.readString("UTF-8"));
                    break;
                case 66:
                    setUrl(input.readString("UTF-8"));
                    break;
                case 74:
                    setIcon(input.readString("UTF-8"));
                    break;
                // Each field-10 record adds one tag, so repeated records build the list in input
                // order.
                case 82:
                    addTag(input.readString("UTF-8"));
                    break;
                case 88:
                    setCount(input.readInt32());
                    break;
                case 98:
                    // Each item gets its own fresh builder and is added through buildPartial, so
                    // its required fields are not checked here.
                    ItemBuilder itemBuilder = Item.newBuilder();
                    input.readMessage(itemBuilder, registry);
                    addItem(itemBuilder.buildPartial());
                    break;
                case 104:
                    setSeed(input.readInt32());
                    break;
                case 112:
                    setLevel(input.readInt32());
                    break;
                case 120:
                    setCap(input.readInt32());
                    break;
                case 130:
                    // Repeated weight records merge: the existing weight seeds the builder before
                    // the next record is read into it.
                    AmountBuilder amountBuilder = Amount.newBuilder();
                    if (hasWeight()) amountBuilder.mergeFrom(getWeight());
                    input.readMessage(amountBuilder, registry);
                    setWeight(amountBuilder.buildPartial());
                    break;
                case 138:
                    setNote(input.readString("UTF-8"));
                    break;
                case 146:
                    setLabel(input.readString("UTF-8"));
                    break;
                default:
                    // Unlisted keys go to isAvailable(input, registry, tag). A false result stops reading
                    // and returns the builder with whatever was read so far.
                    if (!isAvailable(input, registry, tag)) return this;
            }
        }
    }

    public ProfileBuilder addTag(String value)
    {
        if (value == null) throw new NullPointerException();
        // Swaps the shared immutable empty list for an ArrayList before the first add.
        if (this.result.tags.isEmpty()) {
            this.result.tags = new ArrayList();
        }
        this.result.tags.add(value);
        return this;
    }
    
    public ProfileBuilder addAllTags(Iterable values)
    {
        // Makes the same swap as addTag, and leaves the element handling to the inherited addAll.
        if (this.result.tags.isEmpty()) {
            this.result.tags = new ArrayList();
        }
        addAll(values, this.result.tags);
        return this;
    }

    public ProfileBuilder setName(String value)
    {
        if (value == null) throw new NullPointerException();
        this.result.hasName = true;
        this.result.name = value;
        return this;
    }
    
    public ProfileBuilder setVersion(String value)
    {
        if (value == null) throw new NullPointerException();
        this.result.hasVersion = true;
        this.result.version = value;
        return this;
    }

    public ProfileBuilder setAuthor(String value)
    {
        if (value == null) throw new NullPointerException();
        this.result.hasAuthor = true;
        this.result.author = value;
        return this;
    }
    
    public ProfileBuilder setLocale(String value)
    {
        if (value == null) throw new NullPointerException();
        this.result.hasLocale = true;
        this.result.locale = value;
        return this;
    }
    
    public ProfileBuilder setTitle(String value)
    {
        if (value == null) throw new NullPointerException();
        this.result.hasTitle = true;
        this.result.title = value;
        return this;
    }
    
    public ProfileBuilder setSummary(String value)
    {
        if (value == null) throw new NullPointerException();
        this.result.hasSummary = true;
        this.result.summary = value;
        return this;
    }

    public ProfileBuilder setDescription(String value)
    {
        if (value == null) throw new NullPointerException();
        this.result.hasDescription = true;
        this.result.description = value;
        return this;
    }
    
    public ProfileBuilder setUrl(String value)
    {
        if (value == null) throw new NullPointerException();
        this.result.hasUrl = true;
        this.result.url = value;
        return this;
    }
    
    public ProfileBuilder setIcon(String value)
    {
        if (value == null) throw new NullPointerException();
        this.result.hasIcon = true;
        this.result.icon = value;
        return this;
    }
    
    public ProfileBuilder addItem(Item value)
    {
        if (value == null) throw new NullPointerException();
        if (this.result.items.isEmpty()) {
            this.result.items = new ArrayList();
        }
        this.result.items.add(value);
        return this;
    }

    public ProfileBuilder setCount(int value)
    {
        this.result.hasCount = true;
        this.result.count = value;
        return this;
    }
    
    public ProfileBuilder setSeed(int value)
    {
        this.result.hasSeed = true;
        this.result.seed = value;
        return this;
    }
    
    public ProfileBuilder setLevel(int value)
    {
        this.result.hasLevel = true;
        this.result.level = value;
        return this;
    }

    public ProfileBuilder setCap(int value)
    {
        this.result.hasCap = true;
        this.result.cap = value;
        return this;
    }
    
    /**
     * Reads through to the message under construction, which mergeFrom(CodedInput) needs when
     * merging weight records.
     */
    public boolean hasWeight() {
        return (this.result.hasWeight());
    }
    
    public Amount getWeight() {
        return this.result.getWeight();
    }

    public ProfileBuilder setWeight(Amount value)
    {
        if (value == null) throw new NullPointerException();
        this.result.hasWeight = true;
        this.result.weight = value;
        return this;
    }
    
    public ProfileBuilder mergeWeight(Amount value)
    {
        // Replaces the weight when there is none yet or it is the shared default instance.
        // Otherwise the current weight seeds an AmountBuilder, the incoming value is merged into
        // it, and the result replaces the field.
        if ((this.result.hasWeight()) && (this.result.weight != Amount.getDefaultInstance())) {
            this.result.weight = Amount.newBuilder(this.result.weight).mergeFrom(value).buildPartial();
        } else {
            this.result.weight = value;
        }
        // Set on both paths, so a merged or replaced weight counts as present.
        this.result.hasWeight = true;
        return this;
    }
    
    public ProfileBuilder setNote(String value)
    {
        if (value == null) throw new NullPointerException();
        this.result.hasNote = true;
        this.result.note = value;
        return this;
    }

    public ProfileBuilder setLabel(String value)
    {
        if (value == null) throw new NullPointerException();
        this.result.hasLabel = true;
        this.result.label = value;
        return this;
    }
}
