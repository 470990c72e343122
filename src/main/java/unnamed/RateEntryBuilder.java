package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for RateEntry (generated): setters fill one RateEntry, which buildPartial hands out. */
public final class RateEntryBuilder extends PrototypeBase {
  private RateEntry result;

  private RateEntryBuilder() {}

  static RateEntryBuilder create() {
    RateEntryBuilder builder = new RateEntryBuilder();
    builder.result = new RateEntry();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public RateEntryBuilder setTaskId(int value) {
    result.hasTaskId = true;
    result.taskId = value;
    return this;
  }
  public RateEntryBuilder addRate(int value) {
    if (result.rate.isEmpty()) result.rate = new ArrayList<Integer>();
    result.rate.add(value);
    return this;
  }

  public RateEntryBuilder mergeFrom(RateEntry other) {
    if (other == RateEntry.getDefaultInstance()) return this;
    if (other.hasTaskId) setTaskId(other.taskId);
    if (!other.rate.isEmpty()) {
      if (result.rate.isEmpty()) result.rate = new ArrayList<Integer>();
      result.rate.addAll(other.rate);
    }
    return this;
  }

  @Override
  public RateEntryBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setTaskId(input.readInt32()); break;
        case 16: addRate(input.readInt32()); break;
        case 18: { int old = input.pushLimit(input.readRawVarint32()); while (input.getBytesUntilLimit() > 0) addRate(input.readInt32()); input.popLimit(old); break; }
      }
    }
  }

  public RateEntry build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public RateEntry buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.rate != Collections.EMPTY_LIST) result.rate = Collections.unmodifiableList(result.rate);
    RateEntry returnMe = result;
    result = null;
    return returnMe;
  }
}
