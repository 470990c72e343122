package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for NewItemBuyProductAck (generated): setters fill one NewItemBuyProductAck, which buildPartial hands out. */
public final class NewItemBuyProductAckBuilder extends PrototypeBase {
  private NewItemBuyProductAck result;

  private NewItemBuyProductAckBuilder() {}

  static NewItemBuyProductAckBuilder create() {
    NewItemBuyProductAckBuilder builder = new NewItemBuyProductAckBuilder();
    builder.result = new NewItemBuyProductAck();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public NewItemBuyProductAckBuilder setResultCode(int value) {
    result.hasResultCode = true;
    result.resultCode = value;
    return this;
  }
  public NewItemBuyProductAckBuilder setResultMsg(String value) {
    if (value == null) throw new NullPointerException();
    result.hasResultMsg = true;
    result.resultMsg = value;
    return this;
  }
  public NewItemBuyProductAckBuilder setAmount(Amount value) {
    if (value == null) throw new NullPointerException();
    result.hasAmount = true;
    result.amount = value;
    return this;
  }
  public NewItemBuyProductAckBuilder addUserItems(UserItemList value) {
    if (value == null) throw new NullPointerException();
    if (result.userItems.isEmpty()) result.userItems = new ArrayList<UserItemList>();
    result.userItems.add(value);
    return this;
  }

  public NewItemBuyProductAckBuilder mergeFrom(NewItemBuyProductAck other) {
    if (other == NewItemBuyProductAck.getDefaultInstance()) return this;
    if (other.hasResultCode) setResultCode(other.resultCode);
    if (other.hasResultMsg) setResultMsg(other.resultMsg);
    if (other.hasAmount) setAmount(other.amount);
    if (!other.userItems.isEmpty()) {
      if (result.userItems.isEmpty()) result.userItems = new ArrayList<UserItemList>();
      result.userItems.addAll(other.userItems);
    }
    return this;
  }

  @Override
  public NewItemBuyProductAckBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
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
        case 26: { AmountBuilder sb = Amount.newBuilder(); input.readMessage(sb, reg); setAmount(sb.buildPartial()); break; }
        case 34: { UserItemListBuilder sb = UserItemList.newBuilder(); input.readMessage(sb, reg); addUserItems(sb.buildPartial()); break; }
      }
    }
  }

  public NewItemBuyProductAck build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public NewItemBuyProductAck buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.userItems != Collections.EMPTY_LIST) result.userItems = Collections.unmodifiableList(result.userItems);
    NewItemBuyProductAck returnMe = result;
    result = null;
    return returnMe;
  }
}
