/*
 * Assembles a Catalog in place: setters and adders write straight into one Catalog held by the
 * builder. buildPartial hands out that object and clears the reference, so each builder yields at
 * most one message. mergeFrom(CodedInput, ExtensionRegistry) decodes input by dispatching each tag
 * to a setter, and copyBuilder replays the current message into a new builder through
 * mergeFrom(Catalog).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class CatalogBuilder extends PrototypeBase
{
	
	private Catalog result;
	
	private CatalogBuilder() {}
	
	static CatalogBuilder create()
	{
		CatalogBuilder result = new CatalogBuilder();
		result.result = new Catalog();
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
		// Reads from input into this same builder and returns it; no copy is made.
		return mergeFrom(input, extensions);
	}
	
	@Override
	public Object clone()
	{
		return copyBuilder();
	}
	
	public CatalogBuilder copyBuilder()
	{
		// The copy gets its own entries list, filled with the same Book objects.
		return create().mergeFrom(this.result);
	}
	
	public CatalogBuilder setName(String name)
	{
		if (name == null) throw new NullPointerException();
		this.result.hasName = true;
		this.result.name = name;
		return this;
	}

	public CatalogBuilder setCount(int count)
	{
		this.result.hasCount = true;
		this.result.count = count;
		return this;
	}

	public CatalogBuilder setTitle(String title)
	{
		if (title == null) throw new NullPointerException();
		this.result.hasTitle = true;
		this.result.title = title;
		return this;
	}

	public CatalogBuilder addEntry(Book value)
	{
		if (value == null) throw new NullPointerException();
		// The initial list is the shared immutable Collections.emptyList(), so the first add swaps
		// in an ArrayList.
		if (this.result.entries.isEmpty()) {
			this.result.entries = new ArrayList();
		}
		this.result.entries.add(value);
		return this;
	}
	
	public CatalogBuilder setVersion(String version)
	{
		if (version == null) throw new NullPointerException();
		this.result.hasVersion = true;
		this.result.version = version;
		return this;
	}
	
	public Catalog buildPartial()
	{
		if (this.result == null)
		{
			throw new IllegalStateException("build() has already been called on this Builder.");
		}
		// Identity check: the shared empty list is already unmodifiable and is kept as is.
		if (this.result.entries != Collections.emptyList())
		{
			this.result.entries = Collections.unmodifiableList(this.result.entries);
		}
		Catalog returnMe = this.result;
		// Dropping the reference makes a second buildPartial throw, and later setters can no
		// longer reach the returned message.
		this.result = null;
		return returnMe;
	}
	
	public CatalogBuilder mergeFrom(Catalog other)
	{
		if (other == Catalog.getDefaultInstance()) return this;
	    if (other.hasName()) setName(other.getName());
	    if (other.hasCount()) setCount(other.getCount());
	    if (other.hasTitle()) setTitle(other.getTitle());
	    if (!other.entries.isEmpty()) {
	    	if (this.result.entries.isEmpty()) {
	    		this.result.entries = new ArrayList();
	    	}
	    	this.result.entries.addAll(other.entries);
	    }
	    if (other.hasVersion()) setVersion(other.getVersion());
	    return this;
	}
	
	public CatalogBuilder mergeFrom(CodedInput input, ExtensionRegistry extensions)
	{
		while (true) {
			int tag = input.readTag();
			// Each case value is the field number times 8 plus the protobuf wire type, so 34 =
			// 4*8+2 is a length-delimited Book and 16 = 2*8+0 is the int count; a tag of 0 stops
			// reading. The default case sits first but still only catches unmatched tags, and its
			// break keeps it from falling into case 10.
			switch (tag) {
			    case 0:
			    	return this;
			    default:
			    	if (!isAvailable(input, extensions, tag)) return this;
			    	break;
			    case 10:
			    	setName(input.readString());
			    	break;
			    case 16:
			    	setCount(input.readInt32());
			    	break;
			    case 26:
			    	setTitle(input.readString());
			    	break;
			    case 34:
			        BookBuilder builder = Book.newBuilder();
			        input.readMessage(builder, extensions);
			        addEntry(builder.buildPartial());
			        break;
			    case 42:
			        setVersion(input.readString());
			}
		}
	}
}
