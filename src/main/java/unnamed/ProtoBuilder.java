package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Builder for ProtoMessage (a reward list); title and note are UTF-8 as ProtoMessage writes them.
 */
public final class ProtoBuilder extends PrototypeBase {
  private ProtoMessage result;

  private ProtoBuilder() {}

  static ProtoBuilder create() {
    ProtoBuilder builder = new ProtoBuilder();
    builder.result = new ProtoMessage();
    return builder;
  }

  public ProtoBuilder setTitle(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasTitle = true;
    result.title = value;
    return this;
  }

  public ProtoBuilder setCount(int value) {
    result.hasCount = true;
    result.count = value;
    return this;
  }

  public ProtoBuilder setNote(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasNote = true;
    result.note = value;
    return this;
  }

  public ProtoBuilder addItem(ProtoItem value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (result.items.isEmpty()) {
      result.items = new ArrayList();
    }
    result.items.add(value);
    return this;
  }

  public ProtoBuilder addExtra(ProtoItem value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (result.extras.isEmpty()) {
      result.extras = new ArrayList();
    }
    result.extras.add(value);
    return this;
  }

  public ProtoBuilder addTag(ProtoTag value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (result.tags.isEmpty()) {
      result.tags = new ArrayList();
    }
    result.tags.add(value);
    return this;
  }

  public ProtoBuilder mergeFrom(ProtoMessage other) {
    if (other == ProtoMessage.getDefaultInstance()) return this;
    if (other.hasTitle()) {
      setTitle(other.getTitle());
    }
    if (other.hasCount()) {
      setCount(other.getCountValue());
    }
    if (other.hasNote()) {
      setNote(other.getNote());
    }
    if (!other.items.isEmpty()) {
      if (result.items.isEmpty()) {
        result.items = new ArrayList();
      }
      result.items.addAll(other.items);
    }
    if (!other.extras.isEmpty()) {
      if (result.extras.isEmpty()) {
        result.extras = new ArrayList();
      }
      result.extras.addAll(other.extras);
    }
    if (!other.tags.isEmpty()) {
      if (result.tags.isEmpty()) {
        result.tags = new ArrayList();
      }
      result.tags.addAll(other.tags);
    }
    return this;
  }

  // copy() and clone() in PrototypeBase call this.
  @Override
  public ProtoBuilder createInstance() {
    return create().mergeFrom(result);
  }

  @Override
  public ProtoBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, extensionRegistry, tag)) {
            return this;
          }
          break;
        case 10:
          setTitle(input.readString("UTF-8"));
          break;
        case 16:
          setCount(input.readInt32());
          break;
        case 26:
          setNote(input.readString("UTF-8"));
          break;
        case 34: {
          ProtoItemBuilder subBuilder = ProtoItem.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addItem(subBuilder.buildPartial());
          break;
        }
        case 42: {
          ProtoItemBuilder subBuilder = ProtoItem.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addExtra(subBuilder.buildPartial());
          break;
        }
        case 50: {
          ProtoTagBuilder subBuilder = ProtoTag.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addTag(subBuilder.buildPartial());
          break;
        }
      }
    }
  }

  public ProtoMessage build() {
    if (result != null && !result.isInitialized()) {
      throw newUninitializedException(result);
    }
    return buildPartial();
  }

  public ProtoMessage buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    if (result.items != Collections.EMPTY_LIST) {
      result.items = Collections.unmodifiableList(result.items);
    }
    if (result.extras != Collections.EMPTY_LIST) {
      result.extras = Collections.unmodifiableList(result.extras);
    }
    if (result.tags != Collections.EMPTY_LIST) {
      result.tags = Collections.unmodifiableList(result.tags);
    }
    ProtoMessage returnMe = result;
    result = null;
    return returnMe;
  }
}
