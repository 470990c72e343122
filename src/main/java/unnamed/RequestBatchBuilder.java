/*
 * Builds a RequestBatch from setters, another batch or tagged input and returns it once. build
 * requires priority to be set; buildPartial skips that check, wraps a non-empty item list
 * read-only and clears result so the builder cannot be reused.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class  RequestBatchBuilder extends PrototypeBase {
      private RequestBatchBuilder() {}
      
      private RequestBatch result;
      
      static RequestBatchBuilder create() {
        RequestBatchBuilder builder = new RequestBatchBuilder();
        builder.result = new RequestBatch();
        return builder;
      }

      public RequestBatchBuilder cloneBuilder() {
        return create().mergeFromBatch(result);
      }
      
      public RequestBatchBuilder mergeFromBatch(RequestBatch other) {
          // The default instance is skipped by identity; otherwise priority is overwritten only
          // when set, and items are appended after any already held.
          if (other == RequestBatch.getDefaultInstance()) return this;
          if (other.hasPriority()) {
            setPriority(other.getPriority());
          }
          if (!other.items.isEmpty()) {
            if (result.items.isEmpty()) {
              result.items =
                new ArrayList<Group>();
            }
            // Item objects are shared, not copied: the merged builder holds the same Group
            // references as other.
            result.items.addAll(other.items);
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

  public RequestBatch build() {
    // Checked only while result exists; after a build the call goes straight to buildPartial,
    // which throws IllegalStateException. Without priority, build throws the exception from
    // newUninitializedException.
    if (result != null && !isInitialized()) {
      throw newUninitializedException(
        (Writable)result);
    }
    return buildPartial();
  }

  public RequestBatch buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    if (result.items != Collections.EMPTY_LIST) {
      result.items =
        Collections.unmodifiableList(result.items);
    }
    RequestBatch returnMe = result;
    result = null;
    return returnMe;
  }  

    public RequestBatchBuilder parseFrom(
        final CodedInput input,
        final ExtensionRegistry extensionRegistry) {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: { // eof
            return this;
          }
          // Tag 8 is field 1 as a varint; a later occurrence overwrites an earlier one.
          case 8: {
            setPriority(input.readInt32());
            break;
          }
          case 18: {
            // Tag 18 is field 2 with a length-delimited payload; readMessage fills a fresh
            // GroupBuilder, and buildPartial rather than build hands over the item.
            GroupBuilder subBuilder =
              Group.newBuilder();
            input.readMessage(subBuilder,
              extensionRegistry);
            addItem(subBuilder.buildPartial());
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
  
    public boolean isInitialized() {
            return result.isPriorityFlagSet();
    }
    public  RequestBatchBuilder setPriority(int value) {
        result.hasPriority = true;
        result.priority = value;
        return this;
      }
      public  RequestBatchBuilder addItem(Group value) {
        // A null item is rejected before the list is touched, so addItem never adds null.
        if (value == null) {
          throw new NullPointerException();
        }
        if (result.items.isEmpty()) {
          result.items =
            new ArrayList<Group>();
        }
        result.items.add(value);
        return this;
      }
}
