package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for ItemListAck (generated): setters fill one ItemListAck, which buildPartial hands out. */
public final class ItemListAckBuilder extends PrototypeBase {
  private ItemListAck result;

  private ItemListAckBuilder() {}

  static ItemListAckBuilder create() {
    ItemListAckBuilder builder = new ItemListAckBuilder();
    builder.result = new ItemListAck();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public ItemListAckBuilder setResultCode(int value) {
    result.hasResultCode = true;
    result.resultCode = value;
    return this;
  }
  public ItemListAckBuilder setResultMsg(String value) {
    if (value == null) throw new NullPointerException();
    result.hasResultMsg = true;
    result.resultMsg = value;
    return this;
  }
  public ItemListAckBuilder addItem(ClientConfig value) {
    if (value == null) throw new NullPointerException();
    if (result.item.isEmpty()) result.item = new ArrayList<ClientConfig>();
    result.item.add(value);
    return this;
  }

  public ItemListAckBuilder mergeFrom(ItemListAck other) {
    if (other == ItemListAck.getDefaultInstance()) return this;
    if (other.hasResultCode) setResultCode(other.resultCode);
    if (other.hasResultMsg) setResultMsg(other.resultMsg);
    if (!other.item.isEmpty()) {
      if (result.item.isEmpty()) result.item = new ArrayList<ClientConfig>();
      result.item.addAll(other.item);
    }
    return this;
  }

  @Override
  public ItemListAckBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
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
        case 26: { ClientConfigBuilder sb = ClientConfig.newBuilder(); input.readMessage(sb, reg); addItem(sb.buildPartial()); break; }
      }
    }
  }

  public ItemListAck build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public ItemListAck buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.item != Collections.EMPTY_LIST) result.item = Collections.unmodifiableList(result.item);
    ItemListAck returnMe = result;
    result = null;
    return returnMe;
  }
}
