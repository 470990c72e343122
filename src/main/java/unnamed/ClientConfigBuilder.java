/*
 * Mutable builder for ClientConfig. create() pairs it with a new message, and the setters and add
 * methods write straight into that message's package-private fields. buildPartial hands the
 * message out and drops the builder's reference, so each builder yields at most one message.
 * mergeFrom copies present fields and appends list elements from another message, and copy and
 * clone reuse it to make an independent builder. mergeFromStream parses tagged input by routing
 * each field to the same setters. Every string and element argument is rejected with
 * NullPointerException before any state changes.
 */
package unnamed;

import java.util.ArrayList;

public final class ClientConfigBuilder
    extends PrototypeBase {

  /**
   * Private so that instances only come from create(), which ensures result starts non-null.
   */
  private ClientConfigBuilder() { }

  /**
   * The message under construction. It is null once buildPartial has run, after which every setter
   * fails with NullPointerException.
   */
  private ClientConfig result;

  static ClientConfigBuilder create() {
    ClientConfigBuilder builder = new ClientConfigBuilder();
    builder.result = new ClientConfig();
    return builder;
  }


  /**
   * Marks the field present even for an empty string; a second call overwrites the first value.
   */
  public ClientConfigBuilder setTitle(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasTitle = true;
    result.title = value;
    return this;
  }

  public ClientConfigBuilder setSubtitle(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasSubtitle = true;
    result.subtitle = value;
    return this;
  }

  /**
   * Numeric setters accept any value and still set the presence flag, so hasCreatedAt() becomes
   * true even for 0.
   */
  public ClientConfigBuilder setCreatedAt(long value) {
    result.hasCreatedAt = true;
    result.createdAt = value;
    return this;
  }

  public ClientConfigBuilder setDescription(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasDescription = true;
    result.description = value;
    return this;
  }

  public ClientConfigBuilder setUrl(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasUrl = true;
    result.url = value;
    return this;
  }

  public ClientConfigBuilder setImageUrl(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasImageUrl = true;
    result.imageUrl = value;
    return this;
  }

  public ClientConfigBuilder setPriority(int value) {
    result.hasPriority = true;
    result.priority = value;
    return this;
  }

  public ClientConfigBuilder setCategory(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasCategory = true;
    result.category = value;
    return this;
  }

  public ClientConfigBuilder setTimestamp(long value) {
    result.hasTimestamp = true;
    result.timestamp = value;
    return this;
  }

  public ClientConfigBuilder setScore(int value) {
    result.hasScore = true;
    result.score = value;
    return this;
  }

  public ClientConfigBuilder setTag(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasTag = true;
    result.tag = value;
    return this;
  }

  public ClientConfigBuilder setLabel(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasLabel = true;
    result.label = value;
    return this;
  }

  public ClientConfigBuilder setCode(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasCode = true;
    result.code = value;
    return this;
  }

  public ClientConfigBuilder setRegion(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasRegion = true;
    result.region = value;
    return this;
  }

  public ClientConfigBuilder setLocale(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasLocale = true;
    result.locale = value;
    return this;
  }


  /**
   * Appends and never replaces, and duplicates are kept. The field starts as the immutable shared
   * empty list, so the first add swaps in a new ArrayList before adding; later adds reuse that
   * list.
   */
  public ClientConfigBuilder addItems(Item2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (result.items.isEmpty()) {
      result.items = new ArrayList<Item2>();
    }
    result.items.add(value);
    return this;
  }

  public ClientConfigBuilder setLink(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasLink = true;
    result.link = value;
    return this;
  }


  /**
   * Same swap-then-append pattern as addItems.
   */
  public ClientConfigBuilder addEntries(Entry value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (result.entries.isEmpty()) {
      result.entries = new ArrayList<Entry>();
    }
    result.entries.add(value);
    return this;
  }

  public ClientConfigBuilder setNote(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasNote = true;
    result.note = value;
    return this;
  }

  public ClientConfigBuilder setCount(int value) {
    result.hasCount = true;
    result.count = value;
    return this;
  }


  /**
   * Same swap-then-append pattern as addItems.
   */
  public ClientConfigBuilder addRecords(Record value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (result.records.isEmpty()) {
      result.records = new ArrayList<Record>();
    }
    result.records.add(value);
    return this;
  }

  public ClientConfigBuilder setTotal(long value) {
    result.hasTotal = true;
    result.total = value;
    return this;
  }

  public ClientConfigBuilder setLevel(int value) {
    result.hasLevel = true;
    result.level = value;
    return this;
  }

  public ClientConfigBuilder setRank(int value) {
    result.hasRank = true;
    result.rank = value;
    return this;
  }

  public ClientConfigBuilder setWeight(int value) {
    result.hasWeight = true;
    result.weight = value;
    return this;
  }

  public ClientConfigBuilder setDuration(long value) {
    result.hasDuration = true;
    result.duration = value;
    return this;
  }



  /**
   * Set singular fields in other overwrite this builder's values, unset ones leave them alone, and
   * lists are appended. Example: a builder with title "a" and items [x], merged with title "b" and
   * items [y, z], ends with title "b" and items [x, y, z]. Skipping the default instance gives the
   * same result as walking it, because it has nothing set.
   */
  public ClientConfigBuilder mergeFrom(ClientConfig other) {
    if (other == ClientConfig.getDefaultInstance()) return this;
    if (other.hasTitle()) {
      setTitle(other.getTitle());
    }
    if (other.hasSubtitle()) {
      setSubtitle(other.getSubtitle());
    }
    if (other.hasCreatedAt()) {
      setCreatedAt(other.getCreatedAt());
    }
    if (other.hasDescription()) {
      setDescription(other.getDescription());
    }
    if (other.hasUrl()) {
      setUrl(other.getUrl());
    }
    if (other.hasImageUrl()) {
      setImageUrl(other.getImageUrl());
    }
    if (other.hasPriority()) {
      setPriority(other.getPriority());
    }
    if (other.hasCategory()) {
      setCategory(other.getCategory());
    }
    if (other.hasTimestamp()) {
      setTimestamp(other.getTimestamp());
    }
    if (other.hasScore()) {
      setScore(other.getScore());
    }
    if (other.hasTag()) {
      setTag(other.getTag());
    }
    if (other.hasLabel()) {
      setLabel(other.getLabel());
    }
    if (other.hasCode()) {
      setCode(other.getCode());
    }
    if (other.hasRegion()) {
      setRegion(other.getRegion());
    }
    if (other.hasLocale()) {
      setLocale(other.getLocale());
    }
    // Lists bypass addItems and copy with addAll; the empty-list swap is repeated here because the
    // shared empty list rejects additions. Element objects are shared, not copied.
    if (!other.items.isEmpty()) {
      if (result.items.isEmpty()) {
        result.items = new ArrayList<Item2>();
      }
      result.items.addAll(other.items);
    }
    if (other.hasLink()) {
      setLink(other.getLink());
    }
    if (!other.entries.isEmpty()) {
      if (result.entries.isEmpty()) {
        result.entries = new ArrayList<Entry>();
      }
      result.entries.addAll(other.entries);
    }
    if (other.hasNote()) {
      setNote(other.getNote());
    }
    if (other.hasCount()) {
      setCount(other.getCount());
    }
    if (!other.records.isEmpty()) {
      if (result.records.isEmpty()) {
        result.records = new ArrayList<Record>();
      }
      result.records.addAll(other.records);
    }
    if (other.hasTotal()) {
      setTotal(other.getTotal());
    }
    if (other.hasLevel()) {
      setLevel(other.getLevel());
    }
    if (other.hasRank()) {
      setRank(other.getRank());
    }
    if (other.hasWeight()) {
      setWeight(other.getWeight());
    }
    if (other.hasDuration()) {
      setDuration(other.getDuration());
    }
    return this;
  }


  /**
   * Both stream entry points delegate to mergeFromStream and return this same builder.
   */
  @Override
  public AbstractBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  /**
   * Both createInstance and clone return copy(), which is a new builder rather than a message.
   */
  @Override
  public PrototypeBase createInstance() {
    return copy();
  }

  @Override
  public Copyable copyWith(CodedInput input, ExtensionRegistry extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  /**
   * Makes a new builder and merges the current message into it, so the two builders no longer
   * share list objects. Called after buildPartial, result is null and the merge throws
   * NullPointerException.
   */
  public ClientConfigBuilder copy() {
    return create().mergeFrom(result);
  }

  /**
   * Returns the message without checking isInitialized, so required fields may be missing. Lists
   * that were added to are wrapped read-only. A list still holding Collections.emptyList() is that
   * same EMPTY_LIST instance and is left unchanged.
   */
  public ClientConfig buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
          "build() has already been called on this Builder.");
    }
    if (result.items != java.util.Collections.EMPTY_LIST) {
      result.items =
        java.util.Collections.unmodifiableList(result.items);
    }
    if (result.entries != java.util.Collections.EMPTY_LIST) {
      result.entries =
        java.util.Collections.unmodifiableList(result.entries);
    }
    if (result.records != java.util.Collections.EMPTY_LIST) {
      result.records =
        java.util.Collections.unmodifiableList(result.records);
    }
    // Clearing result makes a second call throw IllegalStateException and stops later setters from
    // changing the returned message.
    ClientConfig returnMe = result;
    result = null;
    return returnMe;
  }

  @Override
  public Object clone() {
    return copy();
  }

  /**
   * Reads keys until tag 0 or until isAvailable returns false. Each key is the field number
   * shifted left three bits plus the wire type, so 10 is field 1 length-delimited and 24 is field
   * 3 varint. From field 16 on the key no longer fits one byte, for example 130 for field 16. A
   * repeated singular field keeps the last value read, and repeated message fields append.
   */
  public ClientConfigBuilder mergeFromStream(
        CodedInput input,
        ExtensionRegistry extensionRegistry) {
    while (true) {
      int tag = input.readTag();
      // The default branch is listed first, but Java takes it only when no case label matches, so
      // every listed tag still reaches its own case.
      switch (tag) {
        // Field numbers start at 1, so a key of 0 cannot belong to a field and ends parsing.
        case 0:
          return this;
        default: {
          // Unrecognised keys go to the inherited isAvailable; a false result returns the builder,
          // keeping the fields already read.
          if (!isAvailable(input, extensionRegistry, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          setTitle(input.readString("UTF-8"));
          break;
        }
        case 18: {
          setSubtitle(input.readString("UTF-8"));
          break;
        }
        case 24: {
          setCreatedAt(input.readInt64());
          break;
        }
        case 34: {
          setDescription(input.readString("UTF-8"));
          break;
        }
        case 42: {
          setUrl(input.readString("UTF-8"));
          break;
        }
        case 50: {
          setImageUrl(input.readString("UTF-8"));
          break;
        }
        case 56: {
          setPriority(input.readInt32());
          break;
        }
        case 66: {
          setCategory(input.readString("UTF-8"));
          break;
        }
        case 72: {
          setTimestamp(input.readInt64());
          break;
        }
        case 80: {
          setScore(input.readInt32());
          break;
        }
        case 90: {
          setTag(input.readString("UTF-8"));
          break;
        }
        case 98: {
          setLabel(input.readString("UTF-8"));
          break;
        }
        case 106: {
          setCode(input.readString("UTF-8"));
          break;
        }
        case 114: {
          setRegion(input.readString("UTF-8"));
          break;
        }
        case 122: {
          setLocale(input.readString("UTF-8"));
          break;
        }
        case 130: {
          // Each nested Item2 gets its own builder. readMessage fills it from the length-delimited
          // bytes, and build() produces the element that is appended to items.
          ItemBuilder2 builder = Item2.newBuilder();
          input.readMessage(builder, extensionRegistry);
          addItems(builder.build());
          break;
        }
        case 138: {
          setLink(input.readString("UTF-8"));
          break;
        }
        case 146: {
          EntryBuilder builder = Entry.newBuilder();
          input.readMessage(builder, extensionRegistry);
          addEntries(builder.build());
          break;
        }
        case 154: {
          setNote(input.readString("UTF-8"));
          break;
        }
        case 160: {
          setCount(input.readInt32());
          break;
        }
        case 170: {
          RecordBuilder3 builder = Record.newBuilder();
          input.readMessage(builder, extensionRegistry);
          addRecords(builder.build());
          break;
        }
        case 176: {
          setTotal(input.readInt64());
          break;
        }
        case 184: {
          setLevel(input.readInt32());
          break;
        }
        case 192: {
          setRank(input.readInt32());
          break;
        }
        case 200: {
          setWeight(input.readInt32());
          break;
        }
        case 208: {
          setDuration(input.readInt64());
          break;
        }
      }
    }
  }


}
