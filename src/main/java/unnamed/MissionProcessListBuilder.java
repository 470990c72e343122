package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for MissionProcessList (generated): setters fill one MissionProcessList, which buildPartial hands out. */
public final class MissionProcessListBuilder extends PrototypeBase {
  private MissionProcessList result;

  private MissionProcessListBuilder() {}

  static MissionProcessListBuilder create() {
    MissionProcessListBuilder builder = new MissionProcessListBuilder();
    builder.result = new MissionProcessList();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public MissionProcessListBuilder addProcess(MissionProcess value) {
    if (value == null) throw new NullPointerException();
    if (result.process.isEmpty()) result.process = new ArrayList<MissionProcess>();
    result.process.add(value);
    return this;
  }

  public MissionProcessListBuilder mergeFrom(MissionProcessList other) {
    if (other == MissionProcessList.getDefaultInstance()) return this;
    if (!other.process.isEmpty()) {
      if (result.process.isEmpty()) result.process = new ArrayList<MissionProcess>();
      result.process.addAll(other.process);
    }
    return this;
  }

  @Override
  public MissionProcessListBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: { MissionProcessBuilder sb = MissionProcess.newBuilder(); input.readMessage(sb, reg); addProcess(sb.buildPartial()); break; }
      }
    }
  }

  public MissionProcessList build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public MissionProcessList buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.process != Collections.EMPTY_LIST) result.process = Collections.unmodifiableList(result.process);
    MissionProcessList returnMe = result;
    result = null;
    return returnMe;
  }
}
