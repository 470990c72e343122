package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for BuyProductAck (generated): setters fill one BuyProductAck, which buildPartial hands out. */
public final class BuyProductAckBuilder extends PrototypeBase {
  private BuyProductAck result;

  private BuyProductAckBuilder() {}

  static BuyProductAckBuilder create() {
    BuyProductAckBuilder builder = new BuyProductAckBuilder();
    builder.result = new BuyProductAck();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public BuyProductAckBuilder setResultCode(int value) {
    result.hasResultCode = true;
    result.resultCode = value;
    return this;
  }
  public BuyProductAckBuilder setResultMsg(String value) {
    if (value == null) throw new NullPointerException();
    result.hasResultMsg = true;
    result.resultMsg = value;
    return this;
  }
  public BuyProductAckBuilder setEffectCount(int value) {
    result.hasEffectCount = true;
    result.effectCount = value;
    return this;
  }
  public BuyProductAckBuilder setGoodsInfo(BuyProductItem value) {
    if (value == null) throw new NullPointerException();
    result.hasGoodsInfo = true;
    result.goodsInfo = value;
    return this;
  }
  public BuyProductAckBuilder addGroup(ItemGroup value) {
    if (value == null) throw new NullPointerException();
    if (result.group.isEmpty()) result.group = new ArrayList<ItemGroup>();
    result.group.add(value);
    return this;
  }

  public BuyProductAckBuilder mergeFrom(BuyProductAck other) {
    if (other == BuyProductAck.getDefaultInstance()) return this;
    if (other.hasResultCode) setResultCode(other.resultCode);
    if (other.hasResultMsg) setResultMsg(other.resultMsg);
    if (other.hasEffectCount) setEffectCount(other.effectCount);
    if (other.hasGoodsInfo) setGoodsInfo(other.goodsInfo);
    if (!other.group.isEmpty()) {
      if (result.group.isEmpty()) result.group = new ArrayList<ItemGroup>();
      result.group.addAll(other.group);
    }
    return this;
  }

  @Override
  public BuyProductAckBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setResultCode(input.readInt32()); break;
        case 18: setResultMsg(input.readString()); break;
        case 24: setEffectCount(input.readInt32()); break;
        case 34: { BuyProductItemBuilder sb = BuyProductItem.newBuilder(); input.readMessage(sb, reg); setGoodsInfo(sb.buildPartial()); break; }
        case 42: { ItemGroupBuilder sb = ItemGroup.newBuilder(); input.readMessage(sb, reg); addGroup(sb.buildPartial()); break; }
      }
    }
  }

  public BuyProductAck build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public BuyProductAck buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.group != Collections.EMPTY_LIST) result.group = Collections.unmodifiableList(result.group);
    BuyProductAck returnMe = result;
    result = null;
    return returnMe;
  }
}
