/*
 * Message holding a set of string, int and long fields, each paired with a presence flag, plus
 * three lists of nested Item2, Entry and Record messages. ClientConfigBuilder writes the
 * package-private fields directly. getSerializedSize sums the encoding of only the present fields
 * and caches the total, and writeTo emits the same fields to a ProtoWriter in ascending
 * field-number order, 1 to 26. isInitialized reports whether eleven required flags are set and
 * every nested element is itself initialized. A shared default instance has nothing set and all
 * three lists empty.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ClientConfig extends BaseUiView {

  /**
   * Shared instance with every flag false and every list empty; the builder's mergeFrom compares
   * against it by identity to skip merging.
   */
  private static final ClientConfig DEFAULT_INSTANCE;
  static {
    // Created through the constructor that skips initFields; initFields is run only after
    // ProtoInit.init() has completed.
    DEFAULT_INSTANCE = new ClientConfig(true);
    ProtoInit.init();
    DEFAULT_INSTANCE.initFields();
  }

  /**
   * Package-private so that ClientConfigBuilder.create() can make the mutable instance it then
   * fills in.
   */
  ClientConfig() {
    initFields();
  }

  // Used only for the shared default instance.
  private ClientConfig(boolean noInit) {
  }


  /**
   * Each call returns a new builder wrapped around a new, empty ClientConfig.
   */
  public static ClientConfigBuilder newBuilder() {
    return ClientConfigBuilder.create();
  }


  private void initFields() {
  }

  public static ClientConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }


  /**
   * Returns the list exactly as the builder left it: the shared empty list, or an unmodifiable
   * wrapper once buildPartial has run.
   */
  public List getItems() {
    return items;
  }


  /**
   * Starts as the immutable Collections.emptyList(); the builder swaps in an ArrayList on the
   * first add, because the empty list rejects additions.
   */
  List items = Collections.emptyList();

  public List getEntries() {
    return entries;
  }


  /**
   * Same lifecycle as items, holding Entry elements written as field 18.
   */
  List entries = Collections.emptyList();

  public List getRecords() {
    return records;
  }


  /**
   * Same lifecycle as items, holding Record elements written as field 21.
   */
  List records = Collections.emptyList();

  /**
   * Reads the stored flags directly rather than the has methods. Only eleven singular fields are
   * required, so fields such as category, tag, total or duration may be absent. Empty lists pass.
   * Every nested element must also report true, so a single incomplete Item2 makes the whole
   * message incomplete.
   */
  public final boolean isInitialized() {
    if (!hasTitle) return false;
    if (!hasSubtitle) return false;
    if (!hasCreatedAt) return false;
    if (!hasDescription) return false;
    if (!hasUrl) return false;
    if (!hasImageUrl) return false;
    if (!hasPriority) return false;
    if (!hasCount) return false;
    if (!hasLevel) return false;
    if (!hasRank) return false;
    if (!hasWeight) return false;

    // The casts depend on the builder only ever adding elements of the matching type to each raw
    // list.
    for (Item2 element : (List<Item2>) getItems())
      if (!element.isInitialized()) return false;
    for (Entry element : (List<Entry>) getEntries())
      if (!element.isInitialized()) return false;
    for (Record element : (List<Record>) getRecords())
      if (!element.isInitialized()) return false;
    return true;
  }

  // Serialized size, computed once and cached.
  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed. The cache is never reset, so the total reflects the
    // fields as they were on the first call, and any later change to a field would not be counted.
    int size = cachedSize;
    if (size != -1) return size;

    // Each present field adds its key plus its encoded value. For example, priority 5 in field 7
    // adds one key byte and one varint byte, 2 in all. Absent fields add nothing, so a message
    // with nothing set has size 0.
    size = 0;
    if (hasTitle()) {
      size += ProtoWriter.computeEncodedStringSize(1, getTitle(), "UTF-8");
    }
    if (hasSubtitle()) {
      size += ProtoWriter.computeEncodedStringSize(2, getSubtitle(), "UTF-8");
    }
    if (hasCreatedAt()) {
      size += ProtoWriter.computeInt64Size(3, getCreatedAt());
    }
    if (hasDescription()) {
      size += ProtoWriter.computeEncodedStringSize(4, getDescription(), "UTF-8");
    }
    if (hasUrl()) {
      size += ProtoWriter.computeEncodedStringSize(5, getUrl(), "UTF-8");
    }
    if (hasImageUrl()) {
      size += ProtoWriter.computeEncodedStringSize(6, getImageUrl(), "UTF-8");
    }
    if (hasPriority()) {
      size += ProtoWriter.computeInt32Size(7, getPriority());
    }
    if (hasCategory()) {
      size += ProtoWriter.computeEncodedStringSize(8, getCategory(), "UTF-8");
    }
    if (hasTimestamp()) {
      size += ProtoWriter.computeInt64Size(9, getTimestamp());
    }
    if (hasScore()) {
      size += ProtoWriter.computeInt32Size(10, getScore());
    }
    if (hasTag()) {
      size += ProtoWriter.computeEncodedStringSize(11, getTag(), "UTF-8");
    }
    if (hasLabel()) {
      size += ProtoWriter.computeEncodedStringSize(12, getLabel(), "UTF-8");
    }
    if (hasCode()) {
      size += ProtoWriter.computeEncodedStringSize(13, getCode(), "UTF-8");
    }
    if (hasRegion()) {
      size += ProtoWriter.computeEncodedStringSize(14, getRegion(), "UTF-8");
    }
    if (hasLocale()) {
      size += ProtoWriter.computeEncodedStringSize(15, getLocale(), "UTF-8");
    }
    // Each nested element adds its key, a length prefix and its own serialized size; an empty list
    // adds nothing.
    for (Item2 element : (List<Item2>) getItems()) {
      size += ProtoWriter.computeMessageSize(16, element);
    }
    if (hasLink()) {
      size += ProtoWriter.computeEncodedStringSize(17, getLink(), "UTF-8");
    }
    for (Entry element : (List<Entry>) getEntries()) {
      size += ProtoWriter.computeMessageSize(18, element);
    }
    if (hasNote()) {
      size += ProtoWriter.computeEncodedStringSize(19, getNote(), "UTF-8");
    }
    if (hasCount()) {
      size += ProtoWriter.computeInt32Size(20, getCount());
    }
    for (Record element : (List<Record>) getRecords()) {
      size += ProtoWriter.computeMessageSize(21, element);
    }
    if (hasTotal()) {
      size += ProtoWriter.computeInt64Size(22, getTotal());
    }
    if (hasLevel()) {
      size += ProtoWriter.computeInt32Size(23, getLevel());
    }
    if (hasRank()) {
      size += ProtoWriter.computeInt32Size(24, getRank());
    }
    if (hasWeight()) {
      size += ProtoWriter.computeInt32Size(25, getWeight());
    }
    if (hasDuration()) {
      size += ProtoWriter.computeInt64Size(26, getDuration());
    }
    cachedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    // Called only to fill cachedSize before any bytes are written; the returned value is
    // discarded.
    getSerializedSize();
    // Fields are written in the same order and with the same field numbers as the size sum above;
    // keep the two methods in step when adding or renumbering a field.
    if (hasTitle()) {
      output.writeEncodedString(1, getTitle(), "UTF-8");
    }
    if (hasSubtitle()) {
      output.writeEncodedString(2, getSubtitle(), "UTF-8");
    }
    if (hasCreatedAt()) {
      output.writeUInt64(3, getCreatedAt());
    }
    if (hasDescription()) {
      output.writeEncodedString(4, getDescription(), "UTF-8");
    }
    if (hasUrl()) {
      output.writeEncodedString(5, getUrl(), "UTF-8");
    }
    if (hasImageUrl()) {
      output.writeEncodedString(6, getImageUrl(), "UTF-8");
    }
    if (hasPriority()) {
      output.writeInt32(7, getPriority());
    }
    if (hasCategory()) {
      output.writeEncodedString(8, getCategory(), "UTF-8");
    }
    if (hasTimestamp()) {
      output.writeUInt64(9, getTimestamp());
    }
    if (hasScore()) {
      output.writeInt32(10, getScore());
    }
    if (hasTag()) {
      output.writeEncodedString(11, getTag(), "UTF-8");
    }
    if (hasLabel()) {
      output.writeEncodedString(12, getLabel(), "UTF-8");
    }
    if (hasCode()) {
      output.writeEncodedString(13, getCode(), "UTF-8");
    }
    if (hasRegion()) {
      output.writeEncodedString(14, getRegion(), "UTF-8");
    }
    if (hasLocale()) {
      output.writeEncodedString(15, getLocale(), "UTF-8");
    }
    // Repeated fields write one keyed entry per element, in list order.
    for (Item2 element : (List<Item2>) getItems()) {
      output.writeMessage(16, element);
    }
    if (hasLink()) {
      output.writeEncodedString(17, getLink(), "UTF-8");
    }
    for (Entry element : (List<Entry>) getEntries()) {
      output.writeMessage(18, element);
    }
    if (hasNote()) {
      output.writeEncodedString(19, getNote(), "UTF-8");
    }
    if (hasCount()) {
      output.writeInt32(20, getCount());
    }
    for (Record element : (List<Record>) getRecords()) {
      output.writeMessage(21, element);
    }
    if (hasTotal()) {
      output.writeUInt64(22, getTotal());
    }
    if (hasLevel()) {
      output.writeInt32(23, getLevel());
    }
    if (hasRank()) {
      output.writeInt32(24, getRank());
    }
    if (hasWeight()) {
      output.writeInt32(25, getWeight());
    }
    if (hasDuration()) {
      output.writeUInt64(26, getDuration());
    }
  }

  private int cachedSize = -1;



  public boolean hasTitle() {
    return hasTitle;
  }

  public String getTitle() {
    return title;
  }

  /**
   * Presence is tracked apart from the value, so an explicitly set empty string still counts as
   * present.
   */
  boolean hasTitle;
  /**
   * Unset strings read as "" and unset numbers as 0; only the has method tells an unset field from
   * one set to the default value.
   */
  String title = "";

  public boolean hasSubtitle() {
    return hasSubtitle;
  }

  public String getSubtitle() {
    return subtitle;
  }

  boolean hasSubtitle;
  String subtitle = "";

  public boolean hasCreatedAt() {
    return hasCreatedAt;
  }

  public long getCreatedAt() {
    return createdAt;
  }

  boolean hasCreatedAt;
  long createdAt = 0L;

  public boolean hasDescription() {
    return hasDescription;
  }

  public String getDescription() {
    return description;
  }

  boolean hasDescription;
  String description = "";

  public boolean hasUrl() {
    return hasUrl;
  }

  public String getUrl() {
    return url;
  }

  boolean hasUrl;
  String url = "";

  public boolean hasImageUrl() {
    return hasImageUrl;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  boolean hasImageUrl;
  String imageUrl = "";

  public boolean hasPriority() {
    return hasPriority;
  }

  public int getPriority() {
    return priority;
  }

  boolean hasPriority;
  int priority = 0;

  public boolean hasCategory() {
    return hasCategory;
  }

  public String getCategory() {
    return category;
  }

  boolean hasCategory;
  String category = "";

  public boolean hasTimestamp() {
    return hasTimestamp;
  }

  public long getTimestamp() {
    return timestamp;
  }

  boolean hasTimestamp;
  long timestamp = 0L;

  public boolean hasScore() {
    return hasScore;
  }

  public int getScore() {
    return score;
  }

  boolean hasScore;
  int score = 0;

  public boolean hasTag() {
    return hasTag;
  }

  public String getTag() {
    return tag;
  }

  boolean hasTag;
  String tag = "";

  public boolean hasLabel() {
    return hasLabel;
  }

  public String getLabel() {
    return label;
  }

  boolean hasLabel;
  String label = "";

  public boolean hasCode() {
    return hasCode;
  }

  public String getCode() {
    return code;
  }

  boolean hasCode;
  String code = "";

  public boolean hasRegion() {
    return hasRegion;
  }

  public String getRegion() {
    return region;
  }

  boolean hasRegion;
  String region = "";

  public boolean hasLocale() {
    return hasLocale;
  }

  public String getLocale() {
    return locale;
  }

  boolean hasLocale;
  String locale = "";


  public boolean hasLink() {
    return hasLink;
  }

  public String getLink() {
    return link;
  }

  boolean hasLink;
  String link = "";


  public boolean hasNote() {
    return hasNote;
  }

  public String getNote() {
    return note;
  }

  boolean hasNote;
  String note = "";

  /**
   * Required by isInitialized, unlike total and duration, which may stay unset.
   */
  public boolean hasCount() {
    return hasCount;
  }

  public int getCount() {
    return count;
  }

  boolean hasCount;
  int count = 0;

  public boolean hasTotal() {
    return hasTotal;
  }

  public long getTotal() {
    return total;
  }

  boolean hasTotal;
  long total = 0L;

  /**
   * Level, rank and weight are all required by isInitialized.
   */
  public boolean hasLevel() {
    return hasLevel;
  }

  public int getLevel() {
    return level;
  }

  boolean hasLevel;
  int level = 0;

  public boolean hasRank() {
    return hasRank;
  }

  public int getRank() {
    return rank;
  }

  boolean hasRank;
  int rank = 0;

  public boolean hasWeight() {
    return hasWeight;
  }

  public int getWeight() {
    return weight;
  }

  boolean hasWeight;
  int weight = 0;

  public boolean hasDuration() {
    return hasDuration;
  }

  public long getDuration() {
    return duration;
  }

  boolean hasDuration;
  long duration = 0L;

}
