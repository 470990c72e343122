package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for GetTurnGiftAck (generated): setters fill one GetTurnGiftAck, which buildPartial hands out. */
public final class GetTurnGiftAckBuilder extends PrototypeBase {
  private GetTurnGiftAck result;

  private GetTurnGiftAckBuilder() {}

  static GetTurnGiftAckBuilder create() {
    GetTurnGiftAckBuilder builder = new GetTurnGiftAckBuilder();
    builder.result = new GetTurnGiftAck();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public GetTurnGiftAckBuilder setResult(int value) {
    result.hasResult = true;
    result.result = value;
    return this;
  }
  public GetTurnGiftAckBuilder addCode(String value) {
    if (value == null) throw new NullPointerException();
    if (result.code.isEmpty()) result.code = new ArrayList<String>();
    result.code.add(value);
    return this;
  }
  public GetTurnGiftAckBuilder addAmount(long value) {
    if (result.amount.isEmpty()) result.amount = new ArrayList<Long>();
    result.amount.add(value);
    return this;
  }

  public GetTurnGiftAckBuilder mergeFrom(GetTurnGiftAck other) {
    if (other == GetTurnGiftAck.getDefaultInstance()) return this;
    if (other.hasResult) setResult(other.result);
    if (!other.code.isEmpty()) {
      if (result.code.isEmpty()) result.code = new ArrayList<String>();
      result.code.addAll(other.code);
    }
    if (!other.amount.isEmpty()) {
      if (result.amount.isEmpty()) result.amount = new ArrayList<Long>();
      result.amount.addAll(other.amount);
    }
    return this;
  }

  @Override
  public GetTurnGiftAckBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setResult(input.readInt32()); break;
        case 18: addCode(input.readString()); break;
        case 24: addAmount(input.readInt64()); break;
        case 26: { int old = input.pushLimit(input.readRawVarint32()); while (input.getBytesUntilLimit() > 0) addAmount(input.readInt64()); input.popLimit(old); break; }
      }
    }
  }

  public GetTurnGiftAck build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public GetTurnGiftAck buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.code != Collections.EMPTY_LIST) result.code = Collections.unmodifiableList(result.code);
    if (result.amount != Collections.EMPTY_LIST) result.amount = Collections.unmodifiableList(result.amount);
    GetTurnGiftAck returnMe = result;
    result = null;
    return returnMe;
  }
}
