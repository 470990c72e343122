/*
 * Holds a profile message of eighteen numbered fields, each scalar paired with a has-flag, plus
 * repeated tags (field 10, strings), repeated items (field 12, Item messages) and a nested Amount
 * weight (field 16). getSerializedSize and writeTo walk the fields in the same ascending order and
 * encode strings as UTF-8, so every size term must stay in step with its write call. The size is
 * cached on first use and never reset, so changes made after sizing are not reflected in it.
 * ProfileBuilder fills the package-private fields; isInitialized checks ten flags, each Item and
 * the weight.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Profile extends BaseUiView
{
    /**
     * Made with the private constructor, so weight stays null until the static block calls
     * initFields.
     */
    private static final Profile defaultInstance = (new Profile(true));

    boolean hasName;

    String name = "";

    boolean hasVersion;

    String version = "";

    boolean hasAuthor;

    String author = "";

    boolean hasLocale;

    String locale = "";

    boolean hasTitle;

    String title = "";

    boolean hasSummary;

    String summary = "";

    boolean hasDescription;

    String description = "";

    boolean hasUrl;

    String url = "";

    boolean hasIcon;

    String icon = "";

    List tags = Collections.emptyList(); // of String

    boolean hasCount;

    int count = 0;

    List items = Collections.emptyList(); // of Item

    boolean hasSeed;

    int seed = 0;

    boolean hasLevel;

    int level = 0;

    boolean hasCap;

    int cap = 0;

    boolean hasWeight;

    /**
     * Has no value at declaration; initFields sets it to Amount's default instance, so getWeight
     * returns that instance rather than null until a weight is set.
     */
    Amount weight;

    boolean hasNote;

    String note = "";

    boolean hasLabel;

    String label = "";

    /**
     * -1 means not computed; once set, nothing in this class clears it.
     */
    private int memoizedSize = -1;

    Profile()
    {
        initFields();
    }
    
    /**
     * Skips initFields; only the default instance uses it, and its weight is filled in by the
     * static block.
     */
    private Profile(boolean noInit)
    {
    }
    
    public static ProfileBuilder newBuilder()
    {
        return ProfileBuilder.create();
    }
    
    /**
     * The only field that needs setting outside its declaration, since weight has no initializer.
     */
    private void initFields()
    {
        this.weight = Amount.getDefaultInstance();
    }
    
    /**
     * Shared singleton; ProfileBuilder.mergeFrom compares against it by identity and returns at
     * once when given it.
     */
    public static Profile getDefaultInstance()
    {
        return defaultInstance;
    }

    public boolean hasLevel()
    {
        return (this.hasLevel);
    }
    
    public int getLevel()
    {
        return this.level;
    }

    public boolean hasCap()
    {
        return (this.hasCap);
    }

    public int getCap()
    {
        return this.cap;
    }

    public boolean hasWeight()
    {
        return (this.hasWeight);
    }

    public Amount getWeight()
    {
        return this.weight;
    }
    
    public boolean hasNote()
    {
        return (this.hasNote);
    }
    
    public String getNote()
    {
        return this.note;
    }

    public boolean hasLabel()
    {
        return (this.hasLabel);
    }
    
    public String getLabel()
    {
        return this.label;
    }
    
    // All required fields must be set and every nested message initialized
    public final boolean isInitialized()
    {
        // version, summary, seed, level, note and label are not checked, and tags may be empty.
        if (!this.hasName) return (false);
        if (!this.hasAuthor) return (false);
        if (!this.hasLocale) return (false);
        if (!this.hasTitle) return (false);
        if (!this.hasDescription) return (false);
        if (!this.hasUrl) return (false);
        if (!this.hasIcon) return (false);
        if (!this.hasCount) return (false);
        if (!this.hasCap) return (false);
        if (!this.hasWeight) return (false);
        // An empty items list passes, but a single uninitialized Item fails the whole profile.
        Iterator it = getItems().iterator();
        while (it.hasNext()) {
            Item item = (Item)it.next();
            if (!item.isInitialized()) return (false);
        }
        // hasWeight is already known true here, so this line decides on the nested Amount's own
        // isInitialized.
        return (getWeight().isInitialized());
    }
    
    // Serialized size, computed once and cached
    @Override
    public int getSerializedSize()
    {
        int memoized = this.memoizedSize;
        if (memoized != -1) return memoized;
        memoized = 0;
        // Each term sizes one set field with its field number, with strings measured in UTF-8 to
        // match the writeEncodedString calls in writeTo.
        if (hasName()) memoized += ProtoWriter.computeEncodedStringSize(1, getName(), "UTF-8");
        if (hasVersion()) memoized += ProtoWriter.computeEncodedStringSize(2, getVersion(), "UTF-8");
        if (hasAuthor()) memoized += ProtoWriter.computeEncodedStringSize(3, getAuthor(), "UTF-8");
        if (hasLocale()) memoized += ProtoWriter.computeEncodedStringSize(4, getLocale(), "UTF-8");
        if (hasTitle()) memoized += ProtoWriter.computeEncodedStringSize(5, getTitle(), "UTF-8");
        if (hasSummary()) memoized += ProtoWriter.computeEncodedStringSize(6, getSummary(), "UTF-8");
        if (hasDescription()) memoized += ProtoWriter.computeEncodedStringSize(7, getDescription(), "UTF-8");
        if (hasUrl()) memoized += ProtoWriter.computeEncodedStringSize(8, getUrl(), "UTF-8");
        if (hasIcon()) memoized += ProtoWriter.computeEncodedStringSize(9, getIcon(), "UTF-8");
        // Tags are summed without keys, and one key byte per tag is added afterward: field 10 with
        // wire type 2 gives key 82, which fits in one varint byte, so three tags add their payload
        // sizes plus 3.
        int dataSize = 0;

        Iterator it = getTags().iterator();
        while (it.hasNext()) {
            String tag = (String)it.next();
            dataSize += ProtoWriter.computeEncodedStringSizeNoTag(tag, "UTF-8");
        }
        memoized += dataSize;
        memoized += (getTags().size() * 1);
        if (hasCount()) memoized += ProtoWriter.computeInt32Size(11, getCount());
        it = getItems().iterator();
        while (it.hasNext()) {
            Item item = (Item)it.next();
            memoized += ProtoWriter.computeMessageSize(12, item);
        }
        if (hasSeed()) memoized += ProtoWriter.computeInt32Size(13, getSeed());
        if (hasLevel()) memoized += ProtoWriter.computeInt32Size(14, getLevel());
        if (hasCap()) memoized += ProtoWriter.computeInt32Size(15, getCap());
        if (hasWeight()) memoized += ProtoWriter.computeMessageSize(16, getWeight());
        if (hasNote()) memoized += ProtoWriter.computeEncodedStringSize(17, getNote(), "UTF-8");
        if (hasLabel()) memoized += ProtoWriter.computeEncodedStringSize(18, getLabel(), "UTF-8");
        this.memoizedSize = memoized;
        return memoized;
    }

    @Override
    public void writeTo(ProtoWriter output)
                throws IOException
    {
        // Computes and caches the size before any bytes are written.
        getSerializedSize();
        if (hasName())
        {
            output.writeEncodedString(1, getName(), "UTF-8");
        }
        if (hasVersion())
        {
            output.writeEncodedString(2, getVersion(), "UTF-8");
        }
        if (hasAuthor())
        {
            output.writeEncodedString(3, getAuthor(), "UTF-8");
        }
        if (hasLocale())
        {
            output.writeEncodedString(4, getLocale(), "UTF-8");
        }
        if (hasTitle())
        {
            output.writeEncodedString(5, getTitle(), "UTF-8");
        }
        if (hasSummary())
        {
            output.writeEncodedString(6, getSummary(), "UTF-8");
        }
        if (hasDescription())
        {
            output.writeEncodedString(7, getDescription(), "UTF-8");
        }
        if (hasUrl())
        {
            output.writeEncodedString(8, getUrl(), "UTF-8");
        }
        if (hasIcon())
        {
        	output.writeEncodedString(9, getIcon(), "UTF-8");
        }
        // Each tag is written as its own field-10 string, which matches the per-tag key byte
        // counted in getSerializedSize.
        Iterator it = getTags().iterator();
        while (it.hasNext())
        {
            String _string = (String)it.next();
            output.writeEncodedString(10, _string, "UTF-8");
        }
        if (hasCount())
        {
            output.writeInt32(11, getCount());
        }
        // Items go out in list order as nested messages under field 12.
        it = getItems().iterator();
        while (it.hasNext())
        {
            Item item = (Item)it.next();
            output.writeMessage(12, item);
        }
        if (hasSeed())
        {
            output.writeInt32(13, getSeed());
        }
        if (hasLevel())
        {
            output.writeInt32(14, getLevel());
        }
        if (hasCap())
        {
            output.writeInt32(15, getCap());
        }
        // The weight is written only when its flag is set, even though the field holds Amount's
        // default instance while unset.
        if (hasWeight())
        {
            output.writeMessage(16, getWeight());
        }
        if (hasNote())
        {
            output.writeEncodedString(17, getNote(), "UTF-8");
        }
        if (hasLabel())
        {
            output.writeEncodedString(18, getLabel(), "UTF-8");
        }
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
    
    public boolean hasAuthor()
    {
        return (this.hasAuthor);
    }
    
    public String getAuthor()
    {
        return this.author;
    }

    public boolean hasLocale()
    {
        return (this.hasLocale);
    }
    
    public String getLocale()
    {
        return this.locale;
    }
    
    public boolean hasTitle()
    {
        return (this.hasTitle);
    }
    
    public String getTitle()
    {
        return this.title;
    }
    
    public boolean hasSummary()
    {
        return (this.hasSummary);
    }
    
    public String getSummary()
    {
        return this.summary;
    }
    
    public boolean hasDescription()
    {
        return (this.hasDescription);
    }
    
    public String getDescription()
    {
        return this.description;
    }
    
    public boolean hasUrl()
    {
        return (this.hasUrl);
    }
    
    public String getUrl()
    {
        return this.url;
    }
    
    public boolean hasIcon()
    {
        return (this.hasIcon);
    }
    
    public String getIcon()
    {
        return this.icon;
    }
    
    /**
     * Returns the live list: in a message from ProfileBuilder.buildPartial it is the shared empty
     * list or an unmodifiable wrapper, while the builder's in-progress message holds a plain
     * ArrayList.
     */
    public List getTags()
    {
        return this.tags;
    }
    
    public boolean hasCount()
    {
        return (this.hasCount);
    }
    
    public int getCount()
    {
        return this.count;
    }
    
    /**
     * The same rules as getTags apply.
     */
    public List getItems()
    {
        return this.items;
    }
    
    public boolean hasSeed()
    {
        return (this.hasSeed);
    }
    
    public int getSeed()
    {
        return this.seed;
    }
    
    /**
     * Runs after defaultInstance is built, since static initializers run in text order;
     * ProtoInit.init() comes first, and initFields then gives the default instance its weight.
     */
    static
    {
        ProtoInit.init();
        defaultInstance.initFields();
    }
}
