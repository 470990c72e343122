/*
 * Holds a catalog message whose scalar fields each pair with a flag saying whether they were set.
 * It encodes the set fields through ProtoWriter as fields 1 to 5, writing every Book in entries as
 * a nested field 4. CatalogBuilder fills an instance by setting these package-private fields
 * directly. The size is cached the first time it is asked for, so later changes are not reflected
 * in it. isInitialized demands name and count and recurses into each Book.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Catalog extends BaseUiView
{
	/**
	 * Built with the constructor that skips initFields; the static block runs initFields on it
	 * after ProtoInit.init().
	 */
	private static final Catalog defaultInstance = (new Catalog(true));

	boolean hasName;

	String name = "";

	boolean hasCount;

	int count = 0;

	boolean hasTitle;

	String title = "";

	List entries = Collections.emptyList(); // of Book

	boolean hasVersion;

	String version = "";

	/**
	 * -1 means not yet computed; a computed size of 0 is cached like any other.
	 */
	private int memoizedSize = -1;
	
	Catalog() {
	    initFields();
	}
	
	private Catalog(boolean noInit) {
	}

	public static Catalog getDefaultInstance()
	{
	    return defaultInstance;
	}
	
	public static CatalogBuilder newBuilder()
	{
		return CatalogBuilder.create();
	}
	
	private void initFields()
	{
	}
	
	// Serialized size, computed once and cached
	@Override
	public int getSerializedSize()
	{
	    int memoized = this.memoizedSize;
	    if (memoized != -1) return memoized;
	    
	    memoized = 0;
	    if (hasName()) memoized += ProtoWriter.computeStringSize(1, getName());
	    if (hasCount()) memoized += ProtoWriter.computeInt32Size(2, getCount());
	    if (hasTitle()) memoized += ProtoWriter.computeStringSize(3, getTitle());
	    Iterator it = getEntries().iterator();
	    while (it.hasNext()) {
	    	Book book = (Book)it.next();
	    	memoized += ProtoWriter.computeMessageSize(4, book);
	    }
	    if (hasVersion()) memoized += ProtoWriter.computeStringSize(5, getVersion());
	    this.memoizedSize = memoized;
	    return memoized;
	}
	
	public Book getEntry(int index)
	{
	    return ((Book)this.entries.get(index));
	}
	
	@Override
	public void writeTo(ProtoWriter stream)
	            throws IOException
	{
		// Fills memoizedSize before any bytes go out, so the size is on hand for the rest of the
		// write.
		getSerializedSize();
	    if (hasName()) stream.writeString(1, getName());
	    if (hasCount()) stream.writeInt32(2, getCount());
	    if (hasTitle()) stream.writeString(3, getTitle());
	    Iterator it = getEntries().iterator();
	    while (it.hasNext()) {
	    	Book book = (Book)it.next();
	    	stream.writeMessage(4, book);
	    }
	    if (hasVersion()) stream.writeString(5, getVersion());
	}
	
	public boolean hasName()
	{
	    return (this.hasName);
	}

	public String getName()
	{
	    return this.name;
	}
	
	public boolean hasCount()
	{
	    return (this.hasCount);
	}

	public int getCount()
	{
	    return this.count;
	}
	
	public boolean hasTitle()
	{
	    return (this.hasTitle);
	}
	
	public String getTitle()
	{
	    return this.title;
	}
	
	public List getEntries()
	{
	    return this.entries;
	}
	
	public int getEntryCount()
	{
	    return this.entries.size();
	}
	
	public boolean hasVersion()
	{
	    return (this.hasVersion);
	}
	
	public String getVersion()
	{
	    return this.version;
	}
	
	public final boolean isInitialized()
	{
	    // title and version may be absent, and an empty entries list passes the loop below.
	    if (!this.hasName) return (false);
	    if (!this.hasCount) return (false);
	    Iterator it = getEntries().iterator();
	    while (it.hasNext()) {
	    	Book book = (Book)it.next();
	    	if (!book.isInitialized()) return (false);
	    }
	    return (true);
	}
	
	static
	{
	    ProtoInit.init();
	    defaultInstance.initFields();
	}
}
