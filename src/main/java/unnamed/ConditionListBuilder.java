package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for ConditionList (generated): setters fill one ConditionList, which buildPartial hands out. */
public final class ConditionListBuilder extends PrototypeBase {
  private ConditionList result;

  private ConditionListBuilder() {}

  static ConditionListBuilder create() {
    ConditionListBuilder builder = new ConditionListBuilder();
    builder.result = new ConditionList();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public ConditionListBuilder addCondition(Condition value) {
    if (value == null) throw new NullPointerException();
    if (result.condition.isEmpty()) result.condition = new ArrayList<Condition>();
    result.condition.add(value);
    return this;
  }

  public ConditionListBuilder mergeFrom(ConditionList other) {
    if (other == ConditionList.getDefaultInstance()) return this;
    if (!other.condition.isEmpty()) {
      if (result.condition.isEmpty()) result.condition = new ArrayList<Condition>();
      result.condition.addAll(other.condition);
    }
    return this;
  }

  @Override
  public ConditionListBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: { ConditionBuilder sb = Condition.newBuilder(); input.readMessage(sb, reg); addCondition(sb.buildPartial()); break; }
      }
    }
  }

  public ConditionList build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public ConditionList buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.condition != Collections.EMPTY_LIST) result.condition = Collections.unmodifiableList(result.condition);
    ConditionList returnMe = result;
    result = null;
    return returnMe;
  }
}
