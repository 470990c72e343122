package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for RewardSpec (generated): setters fill one RewardSpec, which buildPartial hands out. */
public final class RewardSpecBuilder extends PrototypeBase {
  private RewardSpec result;

  private RewardSpecBuilder() {}

  static RewardSpecBuilder create() {
    RewardSpecBuilder builder = new RewardSpecBuilder();
    builder.result = new RewardSpec();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public RewardSpecBuilder addItem(RewardSpecItem value) {
    if (value == null) throw new NullPointerException();
    if (result.item.isEmpty()) result.item = new ArrayList<RewardSpecItem>();
    result.item.add(value);
    return this;
  }
  public RewardSpecBuilder addExtra(RewardExtra value) {
    if (value == null) throw new NullPointerException();
    if (result.extra.isEmpty()) result.extra = new ArrayList<RewardExtra>();
    result.extra.add(value);
    return this;
  }

  public RewardSpecBuilder mergeFrom(RewardSpec other) {
    if (other == RewardSpec.getDefaultInstance()) return this;
    if (!other.item.isEmpty()) {
      if (result.item.isEmpty()) result.item = new ArrayList<RewardSpecItem>();
      result.item.addAll(other.item);
    }
    if (!other.extra.isEmpty()) {
      if (result.extra.isEmpty()) result.extra = new ArrayList<RewardExtra>();
      result.extra.addAll(other.extra);
    }
    return this;
  }

  @Override
  public RewardSpecBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: { RewardSpecItemBuilder sb = RewardSpecItem.newBuilder(); input.readMessage(sb, reg); addItem(sb.buildPartial()); break; }
        case 18: { RewardExtraBuilder sb = RewardExtra.newBuilder(); input.readMessage(sb, reg); addExtra(sb.buildPartial()); break; }
      }
    }
  }

  public RewardSpec build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public RewardSpec buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.item != Collections.EMPTY_LIST) result.item = Collections.unmodifiableList(result.item);
    if (result.extra != Collections.EMPTY_LIST) result.extra = Collections.unmodifiableList(result.extra);
    RewardSpec returnMe = result;
    result = null;
    return returnMe;
  }
}
