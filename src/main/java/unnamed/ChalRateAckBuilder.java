package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for ChalRateAck (generated): setters fill one ChalRateAck, which buildPartial hands out. */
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
  public ChalRateAckBuilder setUid(String value) {
    if (value == null) throw new NullPointerException();
    result.hasUid = true;
    result.uid = value;
    return this;
  }
  public ChalRateAckBuilder setTimeStamp(long value) {
    result.hasTimeStamp = true;
    result.timeStamp = value;
    return this;
  }
  public ChalRateAckBuilder setBeginTime(long value) {
    result.hasBeginTime = true;
    result.beginTime = value;
    return this;
  }
  public ChalRateAckBuilder setEndTime(long value) {
    result.hasEndTime = true;
    result.endTime = value;
    return this;
  }
  public ChalRateAckBuilder setRateVersion(int value) {
    result.hasRateVersion = true;
    result.rateVersion = value;
    return this;
  }
  public ChalRateAckBuilder addRate(ChalRateEntry value) {
    if (value == null) throw new NullPointerException();
    if (result.rate.isEmpty()) result.rate = new ArrayList<ChalRateEntry>();
    result.rate.add(value);
    return this;
  }

  public ChalRateAckBuilder mergeFrom(ChalRateAck other) {
    if (other == ChalRateAck.getDefaultInstance()) return this;
    if (other.hasResult) setResult(other.result);
    if (other.hasUid) setUid(other.uid);
    if (other.hasTimeStamp) setTimeStamp(other.timeStamp);
    if (other.hasBeginTime) setBeginTime(other.beginTime);
    if (other.hasEndTime) setEndTime(other.endTime);
    if (other.hasRateVersion) setRateVersion(other.rateVersion);
    if (!other.rate.isEmpty()) {
      if (result.rate.isEmpty()) result.rate = new ArrayList<ChalRateEntry>();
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
        case 18: setUid(input.readString()); break;
        case 24: setTimeStamp(input.readInt64()); break;
        case 32: setBeginTime(input.readInt64()); break;
        case 40: setEndTime(input.readInt64()); break;
        case 48: setRateVersion(input.readInt32()); break;
        case 58: { ChalRateEntryBuilder sb = ChalRateEntry.newBuilder(); input.readMessage(sb, reg); addRate(sb.buildPartial()); break; }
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
