/*
 * Holds a revision message of six fields, numbered 1 to 6, each with a has-flag, and encodes only
 * the set ones through ProtoWriter in field order. getSerializedSize caches its result on the
 * first call and writeTo computes it before writing, so later changes are not reflected in the
 * cached size. isValid is the completeness check here: it needs name, count and note.
 */
package unnamed;

import java.io.IOException;

public final class Revision extends BaseUiView
{
	/**
	 * Made without initFields; the static block runs it later, though for this class initFields
	 * does nothing.
	 */
	private static final Revision defaultInstance = (new Revision(true));
	
	boolean hasName;
	
	String name = ""; // 1
	
	boolean hasVersion;
	
	String version = ""; // 2
	
	boolean hasCount;
	
	int count = 0; // 3
	
	boolean hasLabel;
	
	String label = ""; // 4
	
	boolean hasTag;
	
	String tag = ""; // 5
	
	boolean hasNote;
	
	String note = ""; // 6
	
	/**
	 * -1 marks a size not yet computed.
	 */
	private int memoizedSize = -1;
	
	Revision() {
		initFields();
	}
	
	private Revision(boolean noInit) {
	}
	
	public static Revision getDefaultInstance()
	{
		return defaultInstance;
	}
    
    public static RevisionBuilder newBuilder()
    {
    	return RevisionBuilder.create();
    }
	
	private void initFields()
	{
	}
    
    public final boolean isValid()
    {
        // version, label and tag are not required, and only the flags are tested, so an empty name
        // still counts once it has been set.
        return (this.hasName && this.hasCount && this.hasNote);
    }
    
    // Serialized size, computed once and cached
    @Override
    public int getSerializedSize()
    {
        int memoized = this.memoizedSize;
        if (memoized != -1) return memoized;

        memoized = 0;
        // Each term mirrors one write in writeTo, so adding a field means adding both.
        if (hasName()) memoized += ProtoWriter.computeStringSize(1, getName());
        if (hasVersion()) memoized += ProtoWriter.computeStringSize(2, getVersion());
        if (hasCount()) memoized += ProtoWriter.computeInt32Size(3, getCount());
        if (hasLabel()) memoized += ProtoWriter.computeStringSize(4, getLabel());
        if (hasTag()) memoized += ProtoWriter.computeStringSize(5, getTag());
        if (hasNote()) memoized += ProtoWriter.computeStringSize(6, getNote());
        this.memoizedSize = memoized;
        return memoized;
    }
    
    @Override
    public void writeTo(ProtoWriter stream)
                throws IOException
    {
    	// Fills the cached size before writing.
    	getSerializedSize();
        if (hasName()) stream.writeString(1, getName());
        if (hasVersion()) stream.writeString(2, getVersion());
        if (hasCount()) stream.writeInt32(3, getCount());
        if (hasLabel()) stream.writeString(4, getLabel());
        if (hasTag()) stream.writeString(5, getTag());
        if (hasNote()) stream.writeString(6, getNote());
    }
    
    public boolean hasName()
    {
        return (this.hasName);
    }

    public String getName()
    {
        return this.name;
    }
    
    public boolean hasVersion()
    {
        return (this.hasVersion);
    }

    public String getVersion()
    {
        return this.version;
    }
    
    public boolean hasCount()
    {
        return (this.hasCount);
    }

    public int getCount()
    {
        return this.count;
    }
    
    public boolean hasLabel()
    {
        return (this.hasLabel);
    }

    public String getLabel()
    {
        return this.label;
    }
    
    public boolean hasTag()
    {
    	return (this.hasTag);
    }
    
    public String getTag()
    {
        return this.tag;
    }
    
    public boolean hasNote()
    {
    	return (this.hasNote);
    }
    
    public String getNote()
    {
        return this.note;
    }
    
    static
    {
        // Runs after defaultInstance exists, since static initializers run in text order.
        ProtoInit.init();
        defaultInstance.initFields();
    }
    
}
