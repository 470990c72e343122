/*
 * Assembles a RecordData from setters, from another record or from tagged input, and hands it out
 * once through buildPartial. The three lists start as the shared immutable empty list, and the
 * first add or merge into a list replaces it with a new ArrayList so elements can be appended.
 * buildPartial wraps each replaced list read-only and clears result, so the builder cannot be used
 * again. cloneBuilder makes an independent builder by merging the current result into a fresh one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class  RecordDataBuilder extends PrototypeBase {
      private RecordDataBuilder() {}
      
      private RecordData result;
      
      static RecordDataBuilder create() {
    	  RecordDataBuilder builder = new RecordDataBuilder();
        builder.result = new RecordData();
        return builder;
      }

      public RecordDataBuilder cloneBuilder() {
        // Merging copies list elements into new ArrayLists, so the clone and the original do not
        // share lists.
        return create().mergeFromRecord(result);
      }
      
      public RecordDataBuilder mergeFromRecord(RecordData other) {
          // Lists are appended, not replaced: merging a record holding [1, 2] into a builder
          // holding [5] gives [5, 1, 2]. Label and count are overwritten only when set in other.
          if (other == RecordData.getDefaultInstance()) return this;
          if (!other.intValues.isEmpty()) {
            // The empty list in a new record cannot take elements, so it is swapped for an
            // ArrayList before addAll.
            if (result.intValues.isEmpty()) {
              result.intValues =
                new ArrayList<Integer>();
            }
            result.intValues.addAll(other.intValues);
          }
          if (!other.longValues.isEmpty()) {
            if (result.longValues.isEmpty()) {
              result.longValues =
                new ArrayList<Long>();
            }
            result.longValues.addAll(other.longValues);
          }
          if (!other.extraLongValues.isEmpty()) {
            if (result.extraLongValues.isEmpty()) {
              result.extraLongValues =
                new ArrayList<Long>();
            }
            result.extraLongValues.addAll(other.extraLongValues);
          }
          if (other.hasLabel()) {
            setLabel(other.getLabel());
          }
          if (other.hasCount()) {
            setCount(other.getCountValue());
          }
          return this;
        }

  @Override
  public AbstractBuilder copy() {
    return cloneBuilder();
  }

  @Override
  public AbstractBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) {
    return parseFrom(
      input, extensionRegistry);
  }

  @Override
  public PrototypeBase createInstance() {
    return cloneBuilder();
  }

  @Override
  public Copyable copyWith(CodedInput input, ExtensionRegistry registry) {
    return parseFrom(input, registry);
  }

  @Override
  public Object clone() {
    return cloneBuilder();
  }

  public RecordData buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    // Lists never replaced are left as they are; the others are wrapped so the finished record's
    // getters return read-only views.
    if (result.intValues != Collections.EMPTY_LIST) {
      result.intValues =
        Collections.unmodifiableList(result.intValues);
    }
    if (result.longValues != Collections.EMPTY_LIST) {
      result.longValues =
        Collections.unmodifiableList(result.longValues);
    }
    if (result.extraLongValues != Collections.EMPTY_LIST) {
      result.extraLongValues =
        Collections.unmodifiableList(result.extraLongValues);
    }
    RecordData returnMe = result;
    // Clearing result makes a second buildPartial throw IllegalStateException and keeps later
    // setters from changing the returned record.
    result = null;
    return returnMe;
  }  

    public RecordDataBuilder parseFrom(
        final CodedInput input,
        final ExtensionRegistry extensionRegistry) {
      while (true) {
        int tag = input.readTag();
        // Each list field has an unpacked tag (field * 8 + 0, e.g. 8 for field 1) and a packed tag
        // (field * 8 + 2, e.g. 10 for field 1); both are accepted and feed the same list.
        switch (tag) {
          case 0: { // eof
            return this;
          }
          case 8: {
            addIntValue(input.readUInt32());
            break;
          }
          case 10: {
           { // packed
            // For packed input the length prefix bounds the loop: pushLimit stops reads at that
            // many bytes, each varint is added until none remain, and popLimit restores the outer
            // limit. A 3-byte payload of one-byte varints 1, 2 and 3 adds three values.
            int len = input.readRawVarint32();
            int limit = input.pushLimit(len);
            while (input.getBytesUntilLimit() > 0) {
              addIntValue(input.readUInt32());
            }
            input.popLimit(limit);
           } 
           break;
          }
          case 16: {
            addLongValue(input.readInt64());
            break;
          }
          case 18: {
           { // packed
            int len = input.readRawVarint32();
            int limit = input.pushLimit(len);
            while (input.getBytesUntilLimit() > 0) {
              addLongValue(input.readInt64());
            }
            input.popLimit(limit);
           } 
           break;
          }
          case 24: {
            addExtraLongValue(input.readInt64());
            break;
          }
          case 26: {
           { // packed
            int len = input.readRawVarint32();
            int limit = input.pushLimit(len);
            while (input.getBytesUntilLimit() > 0) {
              addExtraLongValue(input.readInt64());
            }
            input.popLimit(limit);
           } 
           break;
          }
          case 34: {
            setLabel(input.readString());
            break;
          }
          case 40: {
            setCount(input.readInt32());
            break;
          }
        default: {
          // When isAvailable returns false, parsing stops and keeps what was read so far.
          if (isAvailable(input, extensionRegistry, tag)) {
            break;
          } else {
            return this;
          }
         }
      }
    }
  }
    
    public RecordDataBuilder addIntValue(int value) {
        // Same swap as in mergeFromRecord: the first add replaces the shared empty list with an
        // ArrayList.
        if (result.intValues.isEmpty()) {
          result.intValues =
            new ArrayList<Integer>();
        }
        result.intValues.add(value);
        return this;
      }
      public RecordDataBuilder addLongValue(long value) {
        if (result.longValues.isEmpty()) {
          result.longValues =
            new ArrayList<Long>();
        }
        result.longValues.add(value);
        return this;
      }
      public RecordDataBuilder addExtraLongValue(long value) {
        if (result.extraLongValues.isEmpty()) {
          result.extraLongValues =
            new ArrayList<Long>();
        }
        result.extraLongValues.add(value);
        return this;
      }
    
      public RecordDataBuilder setLabel(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasLabel = true;
        result.label = value;
        return this;
      }
      /**
       * Unlike setLabel there is no null check, since an int cannot be null.
       */
      public RecordDataBuilder setCount(int value) {
        result.hasCount = true;
        result.count = value;
        return this;
      }
}
