package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for ItemGroup (generated): setters fill one ItemGroup, which buildPartial hands out. */
public final class ItemGroupBuilder extends PrototypeBase {
  private ItemGroup result;

  private ItemGroupBuilder() {}

  static ItemGroupBuilder create() {
    ItemGroupBuilder builder = new ItemGroupBuilder();
    builder.result = new ItemGroup();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public ItemGroupBuilder setOwnerName(String value) {
    if (value == null) throw new NullPointerException();
    result.hasOwnerName = true;
    result.ownerName = value;
    return this;
  }
  public ItemGroupBuilder addItem(ClientConfig value) {
    if (value == null) throw new NullPointerException();
    if (result.item.isEmpty()) result.item = new ArrayList<ClientConfig>();
    result.item.add(value);
    return this;
  }

  public ItemGroupBuilder mergeFrom(ItemGroup other) {
    if (other == ItemGroup.getDefaultInstance()) return this;
    if (other.hasOwnerName) setOwnerName(other.ownerName);
    if (!other.item.isEmpty()) {
      if (result.item.isEmpty()) result.item = new ArrayList<ClientConfig>();
      result.item.addAll(other.item);
    }
    return this;
  }

  @Override
  public ItemGroupBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: setOwnerName(input.readString()); break;
        case 18: { ClientConfigBuilder sb = ClientConfig.newBuilder(); input.readMessage(sb, reg); addItem(sb.buildPartial()); break; }
      }
    }
  }

  public ItemGroup build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public ItemGroup buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.item != Collections.EMPTY_LIST) result.item = Collections.unmodifiableList(result.item);
    ItemGroup returnMe = result;
    result = null;
    return returnMe;
  }
}
