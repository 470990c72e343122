package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for StepTaskList (generated): setters fill one StepTaskList, which buildPartial hands out. */
public final class StepTaskListBuilder extends PrototypeBase {
  private StepTaskList result;

  private StepTaskListBuilder() {}

  static StepTaskListBuilder create() {
    StepTaskListBuilder builder = new StepTaskListBuilder();
    builder.result = new StepTaskList();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public StepTaskListBuilder addValue(StepValue value) {
    if (value == null) throw new NullPointerException();
    if (result.value.isEmpty()) result.value = new ArrayList<StepValue>();
    result.value.add(value);
    return this;
  }
  public StepTaskListBuilder addItem(StepTask value) {
    if (value == null) throw new NullPointerException();
    if (result.item.isEmpty()) result.item = new ArrayList<StepTask>();
    result.item.add(value);
    return this;
  }

  public StepTaskListBuilder mergeFrom(StepTaskList other) {
    if (other == StepTaskList.getDefaultInstance()) return this;
    if (!other.value.isEmpty()) {
      if (result.value.isEmpty()) result.value = new ArrayList<StepValue>();
      result.value.addAll(other.value);
    }
    if (!other.item.isEmpty()) {
      if (result.item.isEmpty()) result.item = new ArrayList<StepTask>();
      result.item.addAll(other.item);
    }
    return this;
  }

  @Override
  public StepTaskListBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: { StepValueBuilder sb = StepValue.newBuilder(); input.readMessage(sb, reg); addValue(sb.buildPartial()); break; }
        case 18: { StepTaskBuilder sb = StepTask.newBuilder(); input.readMessage(sb, reg); addItem(sb.buildPartial()); break; }
      }
    }
  }

  public StepTaskList build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public StepTaskList buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.value != Collections.EMPTY_LIST) result.value = Collections.unmodifiableList(result.value);
    if (result.item != Collections.EMPTY_LIST) result.item = Collections.unmodifiableList(result.item);
    StepTaskList returnMe = result;
    result = null;
    return returnMe;
  }
}
