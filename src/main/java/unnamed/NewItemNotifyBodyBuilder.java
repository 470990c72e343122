package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for NewItemNotifyBody (generated): setters fill one NewItemNotifyBody, which buildPartial hands out. */
public final class NewItemNotifyBodyBuilder extends PrototypeBase {
  private NewItemNotifyBody result;

  private NewItemNotifyBodyBuilder() {}

  static NewItemNotifyBodyBuilder create() {
    NewItemNotifyBodyBuilder builder = new NewItemNotifyBodyBuilder();
    builder.result = new NewItemNotifyBody();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public NewItemNotifyBodyBuilder setResultCode(int value) {
    result.hasResultCode = true;
    result.resultCode = value;
    return this;
  }
  public NewItemNotifyBodyBuilder setResultMsg(String value) {
    if (value == null) throw new NullPointerException();
    result.hasResultMsg = true;
    result.resultMsg = value;
    return this;
  }
  public NewItemNotifyBodyBuilder setGoods(BuyProductItem value) {
    if (value == null) throw new NullPointerException();
    result.hasGoods = true;
    result.goods = value;
    return this;
  }
  public NewItemNotifyBodyBuilder addGroup(ItemGroup value) {
    if (value == null) throw new NullPointerException();
    if (result.group.isEmpty()) result.group = new ArrayList<ItemGroup>();
    result.group.add(value);
    return this;
  }

  public NewItemNotifyBodyBuilder mergeFrom(NewItemNotifyBody other) {
    if (other == NewItemNotifyBody.getDefaultInstance()) return this;
    if (other.hasResultCode) setResultCode(other.resultCode);
    if (other.hasResultMsg) setResultMsg(other.resultMsg);
    if (other.hasGoods) setGoods(other.goods);
    if (!other.group.isEmpty()) {
      if (result.group.isEmpty()) result.group = new ArrayList<ItemGroup>();
      result.group.addAll(other.group);
    }
    return this;
  }

  @Override
  public NewItemNotifyBodyBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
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
        case 26: { BuyProductItemBuilder sb = BuyProductItem.newBuilder(); input.readMessage(sb, reg); setGoods(sb.buildPartial()); break; }
        case 34: { ItemGroupBuilder sb = ItemGroup.newBuilder(); input.readMessage(sb, reg); addGroup(sb.buildPartial()); break; }
      }
    }
  }

  public NewItemNotifyBody build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public NewItemNotifyBody buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.group != Collections.EMPTY_LIST) result.group = Collections.unmodifiableList(result.group);
    NewItemNotifyBody returnMe = result;
    result = null;
    return returnMe;
  }
}
