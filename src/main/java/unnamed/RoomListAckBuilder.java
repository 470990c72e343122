package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for RoomListAck (generated): setters fill one RoomListAck, which buildPartial hands out. */
public final class RoomListAckBuilder extends PrototypeBase {
  private RoomListAck result;

  private RoomListAckBuilder() {}

  static RoomListAckBuilder create() {
    RoomListAckBuilder builder = new RoomListAckBuilder();
    builder.result = new RoomListAck();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public RoomListAckBuilder setResult(int value) {
    result.hasResult = true;
    result.result = value;
    return this;
  }
  public RoomListAckBuilder addRoom(RoomItem value) {
    if (value == null) throw new NullPointerException();
    if (result.room.isEmpty()) result.room = new ArrayList<RoomItem>();
    result.room.add(value);
    return this;
  }

  public RoomListAckBuilder mergeFrom(RoomListAck other) {
    if (other == RoomListAck.getDefaultInstance()) return this;
    if (other.hasResult) setResult(other.result);
    if (!other.room.isEmpty()) {
      if (result.room.isEmpty()) result.room = new ArrayList<RoomItem>();
      result.room.addAll(other.room);
    }
    return this;
  }

  @Override
  public RoomListAckBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 8: setResult(input.readInt32()); break;
        case 18: { RoomItemBuilder sb = RoomItem.newBuilder(); input.readMessage(sb, reg); addRoom(sb.buildPartial()); break; }
      }
    }
  }

  public RoomListAck build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public RoomListAck buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.room != Collections.EMPTY_LIST) result.room = Collections.unmodifiableList(result.room);
    RoomListAck returnMe = result;
    result = null;
    return returnMe;
  }
}
