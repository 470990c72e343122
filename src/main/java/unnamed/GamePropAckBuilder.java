package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for GamePropAck (generated): setters fill one GamePropAck, which buildPartial hands out. */
public final class GamePropAckBuilder extends PrototypeBase {
  private GamePropAck result;

  private GamePropAckBuilder() {}

  static GamePropAckBuilder create() {
    GamePropAckBuilder builder = new GamePropAckBuilder();
    builder.result = new GamePropAck();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public GamePropAckBuilder setResultCode(int value) {
    result.hasResultCode = true;
    result.resultCode = value;
    return this;
  }
  public GamePropAckBuilder addItem(GamePropItem value) {
    if (value == null) throw new NullPointerException();
    if (result.item.isEmpty()) result.item = new ArrayList<GamePropItem>();
    result.item.add(value);
    return this;
  }

  public GamePropAckBuilder mergeFrom(GamePropAck other) {
    if (other == GamePropAck.getDefaultInstance()) return this;
    if (other.hasResultCode) setResultCode(other.resultCode);
    if (!other.item.isEmpty()) {
      if (result.item.isEmpty()) result.item = new ArrayList<GamePropItem>();
      result.item.addAll(other.item);
    }
    return this;
  }

  @Override
  public GamePropAckBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setResultCode(input.readInt32()); break;
        case 18: { GamePropItemBuilder sb = GamePropItem.newBuilder(); input.readMessage(sb, reg); addItem(sb.buildPartial()); break; }
      }
    }
  }

  public GamePropAck build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public GamePropAck buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.item != Collections.EMPTY_LIST) result.item = Collections.unmodifiableList(result.item);
    GamePropAck returnMe = result;
    result = null;
    return returnMe;
  }
}
