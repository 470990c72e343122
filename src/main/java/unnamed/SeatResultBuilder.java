package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Builder for SeatResult. Setters write into one SeatResult, which buildPartial hands out.
 */
public final class SeatResultBuilder extends PrototypeBase {
  private SeatResult result;

  private SeatResultBuilder() {}

  static SeatResultBuilder create() {
    SeatResultBuilder builder = new SeatResultBuilder();
    builder.result = new SeatResult();
    return builder;
  }

  public SeatResultBuilder setSeat(int value) {
    result.hasSeat = true;
    result.seat = value;
    return this;
  }

  public SeatResultBuilder setWin(boolean value) {
    result.hasWin = true;
    result.win = value;
    return this;
  }

  public SeatResultBuilder setCoinChange(long value) {
    result.hasCoinChange = true;
    result.coinChange = value;
    return this;
  }

  public SeatResultBuilder setCoins(long value) {
    result.hasCoins = true;
    result.coins = value;
    return this;
  }

  public SeatResultBuilder addCard(int value) {
    if (result.cards.isEmpty()) {
      result.cards = new ArrayList();
    }
    result.cards.add(Integer.valueOf(value));
    return this;
  }

  public SeatResultBuilder setScore(long value) {
    result.hasScore = true;
    result.score = value;
    return this;
  }

  public SeatResultBuilder mergeFrom(SeatResult other) {
    if (other == SeatResult.getDefaultInstance()) {
      return this;
    }
    if (other.hasSeat()) setSeat(other.getSeat());
    if (other.hasWin()) setWin(other.getWin());
    if (other.hasCoinChange()) setCoinChange(other.getCoinChange());
    if (other.hasCoins()) setCoins(other.getCoins());
    for (int i = 0; i < other.getCardsCount(); i++) {
      addCard(other.getCard(i));
    }
    if (other.hasScore()) setScore(other.getScore());
    return this;
  }

  public SeatResultBuilder readFrom(CodedInput input, ExtensionRegistry extensionRegistry) {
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
        case 16: setWin(input.readBool()); break;
        case 24: setCoinChange(input.readInt64()); break;
        case 32: setCoins(input.readInt64()); break;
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
        case 48: setScore(input.readInt64()); break;
      }
    }
  }

  public SeatResult build() {
    if (result != null && !result.isInitialized()) {
      throw newUninitializedException(result);
    }
    return buildPartial();
  }

  public SeatResult buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    if (result.cards != Collections.EMPTY_LIST) {
      result.cards = Collections.unmodifiableList(result.cards);
    }
    SeatResult returnMe = result;
    result = null;
    return returnMe;
  }

  public SeatResultBuilder clear() {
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
