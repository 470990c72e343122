package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for MissionConfig (generated): setters fill one MissionConfig, which buildPartial hands out. */
public final class MissionConfigBuilder extends PrototypeBase {
  private MissionConfig result;

  private MissionConfigBuilder() {}

  static MissionConfigBuilder create() {
    MissionConfigBuilder builder = new MissionConfigBuilder();
    builder.result = new MissionConfig();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public MissionConfigBuilder setResultCode(int value) {
    result.hasResultCode = true;
    result.resultCode = value;
    return this;
  }
  public MissionConfigBuilder setVersion(int value) {
    result.hasVersion = true;
    result.version = value;
    return this;
  }
  public MissionConfigBuilder setFinishedLevelId(int value) {
    result.hasFinishedLevelId = true;
    result.finishedLevelId = value;
    return this;
  }
  public MissionConfigBuilder setMaxLevelId(int value) {
    result.hasMaxLevelId = true;
    result.maxLevelId = value;
    return this;
  }
  public MissionConfigBuilder addTask(TaskEntry value) {
    if (value == null) throw new NullPointerException();
    if (result.task.isEmpty()) result.task = new ArrayList<TaskEntry>();
    result.task.add(value);
    return this;
  }
  public MissionConfigBuilder addRate(RateEntry value) {
    if (value == null) throw new NullPointerException();
    if (result.rate.isEmpty()) result.rate = new ArrayList<RateEntry>();
    result.rate.add(value);
    return this;
  }

  public MissionConfigBuilder mergeFrom(MissionConfig other) {
    if (other == MissionConfig.getDefaultInstance()) return this;
    if (other.hasResultCode) setResultCode(other.resultCode);
    if (other.hasVersion) setVersion(other.version);
    if (other.hasFinishedLevelId) setFinishedLevelId(other.finishedLevelId);
    if (other.hasMaxLevelId) setMaxLevelId(other.maxLevelId);
    if (!other.task.isEmpty()) {
      if (result.task.isEmpty()) result.task = new ArrayList<TaskEntry>();
      result.task.addAll(other.task);
    }
    if (!other.rate.isEmpty()) {
      if (result.rate.isEmpty()) result.rate = new ArrayList<RateEntry>();
      result.rate.addAll(other.rate);
    }
    return this;
  }

  @Override
  public MissionConfigBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setResultCode(input.readInt32()); break;
        case 16: setVersion(input.readInt32()); break;
        case 24: setFinishedLevelId(input.readInt32()); break;
        case 32: setMaxLevelId(input.readInt32()); break;
        case 42: { TaskEntryBuilder sb = TaskEntry.newBuilder(); input.readMessage(sb, reg); addTask(sb.buildPartial()); break; }
        case 50: { RateEntryBuilder sb = RateEntry.newBuilder(); input.readMessage(sb, reg); addRate(sb.buildPartial()); break; }
      }
    }
  }

  public MissionConfig build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public MissionConfig buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.task != Collections.EMPTY_LIST) result.task = Collections.unmodifiableList(result.task);
    if (result.rate != Collections.EMPTY_LIST) result.rate = Collections.unmodifiableList(result.rate);
    MissionConfig returnMe = result;
    result = null;
    return returnMe;
  }
}
