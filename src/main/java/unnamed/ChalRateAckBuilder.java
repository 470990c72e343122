package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for ChalRateAck (generated, issues 5/6): setters fill one ChalRateAck, which buildPartial hands out. */
public final class ChalRateAckBuilder extends PrototypeBase {
  private ChalRateAck result;

  private ChalRateAckBuilder() {}

  static ChalRateAckBuilder create() {
    ChalRateAckBuilder builder = new ChalRateAckBuilder();
    builder.result = new ChalRateAck();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public ChalRateAckBuilder setResult(int value) {
    result.hasResult = true;
    result.result = value;
    return this;
  }
  public ChalRateAckBuilder setUid(int value) {
    result.hasUid = true;
    result.uid = value;
    return this;
  }
  public ChalRateAckBuilder setTimeStamp(int value) {
    result.hasTimeStamp = true;
    result.timeStamp = value;
    return this;
  }
  public ChalRateAckBuilder setBeginTime(int value) {
    result.hasBeginTime = true;
    result.beginTime = value;
    return this;
  }
  public ChalRateAckBuilder setEndTime(int value) {
    result.hasEndTime = true;
    result.endTime = value;
    return this;
  }
  public ChalRateAckBuilder setRateVersion(String value) {
    if (value == null) throw new NullPointerException();
    result.hasRateVersion = true;
    result.rateVersion = value;
    return this;
  }
  public ChalRateAckBuilder addRate(int value) {
    if (result.rate.isEmpty()) result.rate = new ArrayList<Integer>();
    result.rate.add(value);
    return this;
  }

  public ChalRateAckBuilder mergeFrom(ChalRateAck other) {
    if (other == ChalRateAck.getDefaultInstance()) return this;
    if (other.hasResult()) setResult(other.getResult());
    if (other.hasUid()) setUid(other.getUid());
    if (other.hasTimeStamp()) setTimeStamp(other.getTimeStamp());
    if (other.hasBeginTime()) setBeginTime(other.getBeginTime());
    if (other.hasEndTime()) setEndTime(other.getEndTime());
    if (other.hasRateVersion()) setRateVersion(other.getRateVersion());
    if (!other.rate.isEmpty()) {
      if (result.rate.isEmpty()) result.rate = new ArrayList<Integer>();
      result.rate.addAll(other.rate);
    }
    return this;
  }

  @Override
  public ChalRateAckBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setResult(input.readInt32()); break;
        case 16: setUid(input.readInt32()); break;
        case 24: setTimeStamp(input.readInt32()); break;
        case 32: setBeginTime(input.readInt32()); break;
        case 40: setEndTime(input.readInt32()); break;
        case 50: setRateVersion(input.readString()); break;
        case 56: addRate(input.readInt32()); break;
        case 58: { int old = input.pushLimit(input.readRawVarint32()); while (input.getBytesUntilLimit() > 0) addRate(input.readInt32()); input.popLimit(old); break; }
      }
    }
  }

  public ChalRateAck build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public ChalRateAck buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.rate != Collections.EMPTY_LIST) result.rate = Collections.unmodifiableList(result.rate);
    ChalRateAck returnMe = result;
    result = null;
    return returnMe;
  }
}
