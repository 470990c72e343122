package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Builder for PropUse. Setters write into one PropUse, which buildPartial hands out.
 */
public final class PropUseBuilder extends PrototypeBase {
  private PropUse result;

  private PropUseBuilder() {}

  static PropUseBuilder create() {
    PropUseBuilder builder = new PropUseBuilder();
    builder.result = new PropUse();
    return builder;
  }

  public PropUseBuilder setPid(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasPid = true;
    result.pid = value;
    return this;
  }

  public PropUseBuilder setGoodCode(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasGoodCode = true;
    result.goodCode = value;
    return this;
  }

  public PropUseBuilder addTarget(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (result.targets.isEmpty()) {
      result.targets = new ArrayList();
    }
    result.targets.add(value);
    return this;
  }

  public PropUseBuilder setExtra(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasExtra = true;
    result.extra = value;
    return this;
  }

  public PropUseBuilder setSeat(int value) {
    result.hasSeat = true;
    result.seat = value;
    return this;
  }

  public PropUseBuilder setResult(int value) {
    result.hasResult = true;
    result.result = value;
    return this;
  }

  public PropUseBuilder mergeFrom(PropUse other) {
    if (other == PropUse.getDefaultInstance()) {
      return this;
    }
    if (other.hasPid()) setPid(other.getPid());
    if (other.hasGoodCode()) setGoodCode(other.getGoodCode());
    for (int i = 0; i < other.getTargetCount(); i++) {
      addTarget(other.getTarget(i));
    }
    if (other.hasExtra()) setExtra(other.getExtra());
    if (other.hasSeat()) setSeat(other.getSeat());
    if (other.hasResult()) setResult(other.getResult());
    return this;
  }

  public PropUseBuilder readFrom(CodedInput input, ExtensionRegistry extensionRegistry) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!isAvailable(input, extensionRegistry, tag)) {
            return this;
          }
          break;
        }
        case 10: setPid(input.readString()); break;
        case 18: setGoodCode(input.readString()); break;
        case 26: addTarget(input.readString()); break;
        case 34: setExtra(input.readString()); break;
        case 40: setSeat(input.readInt32()); break;
        case 48: setResult(input.readInt32()); break;
      }
    }
  }

  public PropUse build() {
    if (result != null && !result.isInitialized()) {
      throw newUninitializedException(result);
    }
    return buildPartial();
  }

  public PropUse buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    if (result.targets != Collections.EMPTY_LIST) {
      result.targets = Collections.unmodifiableList(result.targets);
    }
    PropUse returnMe = result;
    result = null;
    return returnMe;
  }

  public PropUseBuilder clear() {
    return create().mergeFrom(result);
  }

  @Override public AbstractBuilder copy() {
    return this.clear();
  }

  @Override public PrototypeBase createInstance() {
    return this.clear();
  }

  @Override public Copyable copyWith(CodedInput input, ExtensionRegistry extensionRegistry) {
    return this.readFrom(input, extensionRegistry);
  }

  @Override public AbstractBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) {
    return this.readFrom(input, extensionRegistry);
  }

  @Override public Object clone() {
    return this.clear();
  }
}
