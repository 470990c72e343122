package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Builder for SettleNotify. Setters write into one SettleNotify, which buildPartial hands out.
 */
public final class SettleNotifyBuilder extends PrototypeBase {
  private SettleNotify result;

  private SettleNotifyBuilder() {}

  static SettleNotifyBuilder create() {
    SettleNotifyBuilder builder = new SettleNotifyBuilder();
    builder.result = new SettleNotify();
    return builder;
  }

  public SettleNotifyBuilder addResult(SeatResult value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (result.results.isEmpty()) {
      result.results = new ArrayList();
    }
    result.results.add(value);
    return this;
  }

  public SettleNotifyBuilder addFactor(int value) {
    if (result.factors.isEmpty()) {
      result.factors = new ArrayList();
    }
    result.factors.add(Integer.valueOf(value));
    return this;
  }

  public SettleNotifyBuilder setChallengePassed(boolean value) {
    result.hasChallengePassed = true;
    result.challengePassed = value;
    return this;
  }

  public SettleNotifyBuilder mergeFrom(SettleNotify other) {
    if (other == SettleNotify.getDefaultInstance()) {
      return this;
    }
    for (int i = 0; i < other.getResultCount(); i++) {
      addResult(other.getResult(i));
    }
    for (int i = 0; i < other.getFactorCount(); i++) {
      addFactor(other.getFactor(i));
    }
    if (other.hasChallengePassed()) setChallengePassed(other.getChallengePassed());
    return this;
  }

  public SettleNotifyBuilder readFrom(CodedInput input, ExtensionRegistry extensionRegistry) {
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
        case 10: {
          SeatResultBuilder sb = SeatResult.newBuilder();
          input.readMessage(sb, extensionRegistry);
          addResult(sb.buildPartial());
          break;
        }
        case 16: addFactor(input.readInt32()); break;
        case 18: {
          // Packed form of field 2.
          int limit = input.pushLimit(input.readRawVarint32());
          while (input.getBytesUntilLimit() > 0) {
            addFactor(input.readInt32());
          }
          input.popLimit(limit);
          break;
        }
        case 24: setChallengePassed(input.readBool()); break;
      }
    }
  }

  public SettleNotify build() {
    if (result != null && !result.isInitialized()) {
      throw newUninitializedException(result);
    }
    return buildPartial();
  }

  public SettleNotify buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    if (result.results != Collections.EMPTY_LIST) {
      result.results = Collections.unmodifiableList(result.results);
    }
    if (result.factors != Collections.EMPTY_LIST) {
      result.factors = Collections.unmodifiableList(result.factors);
    }
    SettleNotify returnMe = result;
    result = null;
    return returnMe;
  }

  public SettleNotifyBuilder clear() {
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
