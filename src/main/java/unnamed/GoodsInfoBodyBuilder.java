package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for GoodsInfoBody (generated): setters fill one GoodsInfoBody, which buildPartial hands out. */
public final class GoodsInfoBodyBuilder extends PrototypeBase {
  private GoodsInfoBody result;

  private GoodsInfoBodyBuilder() {}

  static GoodsInfoBodyBuilder create() {
    GoodsInfoBodyBuilder builder = new GoodsInfoBodyBuilder();
    builder.result = new GoodsInfoBody();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public GoodsInfoBodyBuilder setResultCode(int value) {
    result.hasResultCode = true;
    result.resultCode = value;
    return this;
  }
  public GoodsInfoBodyBuilder addItem(ClientConfig value) {
    if (value == null) throw new NullPointerException();
    if (result.item.isEmpty()) result.item = new ArrayList<ClientConfig>();
    result.item.add(value);
    return this;
  }

  public GoodsInfoBodyBuilder mergeFrom(GoodsInfoBody other) {
    if (other == GoodsInfoBody.getDefaultInstance()) return this;
    if (other.hasResultCode) setResultCode(other.resultCode);
    if (!other.item.isEmpty()) {
      if (result.item.isEmpty()) result.item = new ArrayList<ClientConfig>();
      result.item.addAll(other.item);
    }
    return this;
  }

  @Override
  public GoodsInfoBodyBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setResultCode(input.readInt32()); break;
        case 18: { ClientConfigBuilder sb = ClientConfig.newBuilder(); input.readMessage(sb, reg); addItem(sb.buildPartial()); break; }
      }
    }
  }

  public GoodsInfoBody build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public GoodsInfoBody buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.item != Collections.EMPTY_LIST) result.item = Collections.unmodifiableList(result.item);
    GoodsInfoBody returnMe = result;
    result = null;
    return returnMe;
  }
}
