package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for ChalCfg (generated): setters fill one ChalCfg, which buildPartial hands out. */
public final class ChalCfgBuilder extends PrototypeBase {
  private ChalCfg result;

  private ChalCfgBuilder() {}

  static ChalCfgBuilder create() {
    ChalCfgBuilder builder = new ChalCfgBuilder();
    builder.result = new ChalCfg();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public ChalCfgBuilder setResult(int value) {
    result.hasResult = true;
    result.result = value;
    return this;
  }
  public ChalCfgBuilder setVersion(int value) {
    result.hasVersion = true;
    result.version = value;
    return this;
  }
  public ChalCfgBuilder setTimeStamp(long value) {
    result.hasTimeStamp = true;
    result.timeStamp = value;
    return this;
  }
  public ChalCfgBuilder setCfgVersion(int value) {
    result.hasCfgVersion = true;
    result.cfgVersion = value;
    return this;
  }
  public ChalCfgBuilder setChalVersion(int value) {
    result.hasChalVersion = true;
    result.chalVersion = value;
    return this;
  }
  public ChalCfgBuilder addItem(ChalItem value) {
    if (value == null) throw new NullPointerException();
    if (result.item.isEmpty()) result.item = new ArrayList<ChalItem>();
    result.item.add(value);
    return this;
  }

  public ChalCfgBuilder mergeFrom(ChalCfg other) {
    if (other == ChalCfg.getDefaultInstance()) return this;
    if (other.hasResult) setResult(other.result);
    if (other.hasVersion) setVersion(other.version);
    if (other.hasTimeStamp) setTimeStamp(other.timeStamp);
    if (other.hasCfgVersion) setCfgVersion(other.cfgVersion);
    if (other.hasChalVersion) setChalVersion(other.chalVersion);
    if (!other.item.isEmpty()) {
      if (result.item.isEmpty()) result.item = new ArrayList<ChalItem>();
      result.item.addAll(other.item);
    }
    return this;
  }

  @Override
  public ChalCfgBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setResult(input.readInt32()); break;
        case 16: setVersion(input.readInt32()); break;
        case 24: setTimeStamp(input.readInt64()); break;
        case 32: setCfgVersion(input.readInt32()); break;
        case 40: setChalVersion(input.readInt32()); break;
        case 50: { ChalItemBuilder sb = ChalItem.newBuilder(); input.readMessage(sb, reg); addItem(sb.buildPartial()); break; }
      }
    }
  }

  public ChalCfg build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public ChalCfg buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.item != Collections.EMPTY_LIST) result.item = Collections.unmodifiableList(result.item);
    ChalCfg returnMe = result;
    result = null;
    return returnMe;
  }
}
