package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Builder for TableAction. Setters write into one TableAction, which buildPartial hands out.
 */
public final class TableActionBuilder extends PrototypeBase {
  private TableAction result;

  private TableActionBuilder() {}

  static TableActionBuilder create() {
    TableActionBuilder builder = new TableActionBuilder();
    builder.result = new TableAction();
    return builder;
  }

  public TableActionBuilder setSeat(int value) {
    result.hasSeat = true;
    result.seat = value;
    return this;
  }

  public TableActionBuilder setValue(int value) {
    result.hasValue = true;
    result.value = value;
    return this;
  }

  public TableActionBuilder setNext(int value) {
    result.hasNext = true;
    result.next = value;
    return this;
  }

  public TableActionBuilder setFirst(int value) {
    result.hasFirst = true;
    result.first = value;
    return this;
  }

  public TableActionBuilder addCard(int value) {
    if (result.cards.isEmpty()) {
      result.cards = new ArrayList();
    }
    result.cards.add(Integer.valueOf(value));
    return this;
  }

  public TableActionBuilder setMultiple(int value) {
    result.hasMultiple = true;
    result.multiple = value;
    return this;
  }

  public TableActionBuilder setText(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasText = true;
    result.text = value;
    return this;
  }

  public TableActionBuilder setCount(int value) {
    result.hasCount = true;
    result.count = value;
    return this;
  }

  public TableActionBuilder setStage(int value) {
    result.hasStage = true;
    result.stage = value;
    return this;
  }

  public TableActionBuilder mergeFrom(TableAction other) {
    if (other == TableAction.getDefaultInstance()) {
      return this;
    }
    if (other.hasSeat()) setSeat(other.getSeat());
    if (other.hasValue()) setValue(other.getValue());
    if (other.hasNext()) setNext(other.getNext());
    if (other.hasFirst()) setFirst(other.getFirst());
    for (int i = 0; i < other.getCardsCount(); i++) {
      addCard(other.getCard(i));
    }
    if (other.hasMultiple()) setMultiple(other.getMultiple());
    if (other.hasText()) setText(other.getText());
    if (other.hasCount()) setCount(other.getCount());
    if (other.hasStage()) setStage(other.getStage());
    return this;
  }

  public TableActionBuilder readFrom(CodedInput input, ExtensionRegistry extensionRegistry) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!isAvailable(input, extensionRegistry, tag)) {
            return this;
          }
          break;
        }
        case 8: setSeat(input.readInt32()); break;
        case 16: setValue(input.readInt32()); break;
        case 24: setNext(input.readInt32()); break;
        case 32: setFirst(input.readInt32()); break;
        case 40: addCard(input.readInt32()); break;
        case 42: {
          // Packed form of field 5.
          int limit = input.pushLimit(input.readRawVarint32());
          while (input.getBytesUntilLimit() > 0) {
            addCard(input.readInt32());
          }
          input.popLimit(limit);
          break;
        }
        case 48: setMultiple(input.readInt32()); break;
        case 58: setText(input.readString()); break;
        case 64: setCount(input.readInt32()); break;
        case 72: setStage(input.readInt32()); break;
      }
    }
  }

  public TableAction build() {
    if (result != null && !result.isInitialized()) {
      throw newUninitializedException(result);
    }
    return buildPartial();
  }

  public TableAction buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    if (result.cards != Collections.EMPTY_LIST) {
      result.cards = Collections.unmodifiableList(result.cards);
    }
    TableAction returnMe = result;
    result = null;
    return returnMe;
  }

  public TableActionBuilder clear() {
    return create().mergeFrom(result);
  }

  @Override public AbstractBuilder copy() {
    return this.clear();
  }

  @Override public PrototypeBase createInstance() {
    return this.clear();
  }

  @Override public Copyable copyWith(CodedInput input, ExtensionRegistry extensionRegistry) {
    return this.readFrom(input, extensionRegistry);
  }

  @Override public AbstractBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) {
    return this.readFrom(input, extensionRegistry);
  }

  @Override public Object clone() {
    return this.clear();
  }
}
