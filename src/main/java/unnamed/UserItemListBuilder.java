package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for UserItemList (generated): setters fill one UserItemList, which buildPartial hands out. */
public final class UserItemListBuilder extends PrototypeBase {
  private UserItemList result;

  private UserItemListBuilder() {}

  static UserItemListBuilder create() {
    UserItemListBuilder builder = new UserItemListBuilder();
    builder.result = new UserItemList();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public UserItemListBuilder setUsername(String value) {
    if (value == null) throw new NullPointerException();
    result.hasUsername = true;
    result.username = value;
    return this;
  }
  public UserItemListBuilder addItem(ItemInfo value) {
    if (value == null) throw new NullPointerException();
    if (result.item.isEmpty()) result.item = new ArrayList<ItemInfo>();
    result.item.add(value);
    return this;
  }

  public UserItemListBuilder mergeFrom(UserItemList other) {
    if (other == UserItemList.getDefaultInstance()) return this;
    if (other.hasUsername) setUsername(other.username);
    if (!other.item.isEmpty()) {
      if (result.item.isEmpty()) result.item = new ArrayList<ItemInfo>();
      result.item.addAll(other.item);
    }
    return this;
  }

  @Override
  public UserItemListBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setUsername(input.readString()); break;
        case 18: { ItemInfoBuilder sb = ItemInfo.newBuilder(); input.readMessage(sb, reg); addItem(sb.buildPartial()); break; }
      }
    }
  }

  public UserItemList build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public UserItemList buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.item != Collections.EMPTY_LIST) result.item = Collections.unmodifiableList(result.item);
    UserItemList returnMe = result;
    result = null;
    return returnMe;
  }
}
