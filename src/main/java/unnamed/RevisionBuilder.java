/*
 * Assembles one Revision in place: setters write its package-private fields and flags, build() and
 * buildPartial hand out that object, and the builder then holds null. mergeFrom(CodedInput,
 * ExtensionRegistry) decodes tagged input into the same setters, with later values overwriting
 * earlier ones. mergeFrom(Revision) copies just the fields whose flags are set. copy,
 * createInstance and clone each return a new builder made by copyBuilder.
 */
package unnamed;

/**
 * build() and buildPartial check nothing. Call Revision.isValid on the result.
 */
public final class RevisionBuilder extends PrototypeBase
{
    /**
     * Non-null from create() until buildPartial clears it.
     */
    private Revision result;
    
	private RevisionBuilder() {}
	
    static RevisionBuilder create()
    {
    	RevisionBuilder result = new RevisionBuilder();
    	result.result = new Revision();
    	return (result);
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
    public Copyable copyWith(CodedInput input, ExtensionRegistry extensions)
    {
    	// Decodes into this builder and returns it rather than a copy.
    	return mergeFrom(input, extensions);
    }
    
    @Override
    public Object clone()
    {
    	return copyBuilder();
    }
    
    // Like the other builders of Book's parts, build() checks no required fields.
    public Revision build()
    {
    	return buildPartial();
    }
    
    public Revision buildPartial()
    {
    	if (this.result == null)
        {
          throw new IllegalStateException("build() has already been called on this Builder.");
        }
        Revision returnMe = this.result;
        // A second buildPartial or build then throws IllegalStateException, while setters would
        // hit a null result.
        this.result = null;
        return returnMe;
    }
    
    public RevisionBuilder setName(String name)
    {
    	if (name == null) throw new NullPointerException();
        this.result.hasName = true;
        this.result.name = name;
        return this;
    }
    
    public RevisionBuilder setVersion(String version)
    {
    	if (version == null) throw new NullPointerException();
        this.result.hasVersion = true;
        this.result.version = version;
        return this;
    }
    
    public RevisionBuilder setCount(int count)
    {
        this.result.hasCount = true;
        this.result.count = count;
        return this;
    }
    
    public RevisionBuilder setLabel(String label)
    {
    	if (label == null) throw new NullPointerException();
        this.result.hasLabel = true;
        this.result.label = label;
        return this;
    }
    
    public RevisionBuilder setTag(String tag)
    {
    	if (tag == null) throw new NullPointerException();
        this.result.hasTag = true;
        this.result.tag = tag;
        return this;
    }
    
    public RevisionBuilder setNote(String note)
    {
    	if (note == null) throw new NullPointerException();
        this.result.hasNote = true;
        this.result.note = note;
        return this;
    }
    
    public RevisionBuilder mergeFrom(Revision other)
    {
    	// Identity check against the shared default instance, which returns this unchanged.
    	if (other == Revision.getDefaultInstance()) return this;
    	// Only set fields copy across, so a field unset in other leaves this builder's value in
    	// place.
    	if (other.hasName()) setName(other.getName());
    	if (other.hasVersion()) setVersion(other.getVersion());
    	if (other.hasCount()) setCount(other.getCount());
    	if (other.hasLabel()) setLabel(other.getLabel());
    	if (other.hasTag()) setTag(other.getTag());
    	if (other.hasNote()) setNote(other.getNote());
    	return this;
    }
    
    public RevisionBuilder copyBuilder()
    {
    	// Fails with NullPointerException from mergeFrom after buildPartial, since result is then
    	// null.
    	return create().mergeFrom(this.result);
    }
    
    public RevisionBuilder mergeFrom(CodedInput input, ExtensionRegistry extensions)
    {
    	while (true) {
    		int tag = input.readTag();
    		// Case values are the field number times 8 plus the wire type, so 24 = 3*8+0 is the
    		// int count and the others are type 2 strings. The default case comes first yet only
    		// takes tags that no case lists, and its break stops a fall-through into case 10.
    		switch (tag) {
    		    case 0:
    		    	return this;
    		    default:
    		    	if (!isAvailable(input, extensions, tag)) return this;
    		    	break;
    		    case 10:
    		        setName(input.readString());
    		        break;
    		    case 18:
    		        setVersion(input.readString());
    		        break;
    		    case 24:
    		        setCount(input.readInt32());
    		        break;
    		    case 34:
    		    	setLabel(input.readString());
    		        break;
    		    case 42:
    		    	setTag(input.readString());
    		        break;
    		    case 50:
    		    	setNote(input.readString());
    		}
    	}
    }
}
