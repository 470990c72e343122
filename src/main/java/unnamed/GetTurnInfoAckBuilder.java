package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for GetTurnInfoAck (generated): setters fill one GetTurnInfoAck, which buildPartial hands out. */
public final class GetTurnInfoAckBuilder extends PrototypeBase {
  private GetTurnInfoAck result;

  private GetTurnInfoAckBuilder() {}

  static GetTurnInfoAckBuilder create() {
    GetTurnInfoAckBuilder builder = new GetTurnInfoAckBuilder();
    builder.result = new GetTurnInfoAck();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public GetTurnInfoAckBuilder setResult(int value) {
    result.hasResult = true;
    result.result = value;
    return this;
  }
  public GetTurnInfoAckBuilder addLabel(LabelMessage value) {
    if (value == null) throw new NullPointerException();
    if (result.label.isEmpty()) result.label = new ArrayList<LabelMessage>();
    result.label.add(value);
    return this;
  }
  public GetTurnInfoAckBuilder addAmount(long value) {
    if (result.amount.isEmpty()) result.amount = new ArrayList<Long>();
    result.amount.add(value);
    return this;
  }
  public GetTurnInfoAckBuilder addProgressValue(long value) {
    if (result.progressValue.isEmpty()) result.progressValue = new ArrayList<Long>();
    result.progressValue.add(value);
    return this;
  }

  public GetTurnInfoAckBuilder mergeFrom(GetTurnInfoAck other) {
    if (other == GetTurnInfoAck.getDefaultInstance()) return this;
    if (other.hasResult) setResult(other.result);
    if (!other.label.isEmpty()) {
      if (result.label.isEmpty()) result.label = new ArrayList<LabelMessage>();
      result.label.addAll(other.label);
    }
    if (!other.amount.isEmpty()) {
      if (result.amount.isEmpty()) result.amount = new ArrayList<Long>();
      result.amount.addAll(other.amount);
    }
    if (!other.progressValue.isEmpty()) {
      if (result.progressValue.isEmpty()) result.progressValue = new ArrayList<Long>();
      result.progressValue.addAll(other.progressValue);
    }
    return this;
  }

  @Override
  public GetTurnInfoAckBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setResult(input.readInt32()); break;
        case 18: { LabelBuilder sb = LabelMessage.newBuilder(); input.readMessage(sb, reg); addLabel(sb.buildPartial()); break; }
        case 24: addAmount(input.readInt64()); break;
        case 26: { int old = input.pushLimit(input.readRawVarint32()); while (input.getBytesUntilLimit() > 0) addAmount(input.readInt64()); input.popLimit(old); break; }
        case 32: addProgressValue(input.readInt64()); break;
        case 34: { int old = input.pushLimit(input.readRawVarint32()); while (input.getBytesUntilLimit() > 0) addProgressValue(input.readInt64()); input.popLimit(old); break; }
      }
    }
  }

  public GetTurnInfoAck build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public GetTurnInfoAck buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.label != Collections.EMPTY_LIST) result.label = Collections.unmodifiableList(result.label);
    if (result.amount != Collections.EMPTY_LIST) result.amount = Collections.unmodifiableList(result.amount);
    if (result.progressValue != Collections.EMPTY_LIST) result.progressValue = Collections.unmodifiableList(result.progressValue);
    GetTurnInfoAck returnMe = result;
    result = null;
    return returnMe;
  }
}
