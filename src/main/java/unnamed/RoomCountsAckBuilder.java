package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builder for RoomCountsAck (generated): setters fill one RoomCountsAck, which buildPartial hands out. */
public final class RoomCountsAckBuilder extends PrototypeBase {
  private RoomCountsAck result;

  private RoomCountsAckBuilder() {}

  static RoomCountsAckBuilder create() {
    RoomCountsAckBuilder builder = new RoomCountsAckBuilder();
    builder.result = new RoomCountsAck();
    return builder;
  }

  @Override
  public PrototypeBase createInstance() {
    return create().mergeFrom(result);
  }

  public RoomCountsAckBuilder addRoomCount(RoomCount value) {
    if (value == null) throw new NullPointerException();
    if (result.roomCount.isEmpty()) result.roomCount = new ArrayList<RoomCount>();
    result.roomCount.add(value);
    return this;
  }

  public RoomCountsAckBuilder mergeFrom(RoomCountsAck other) {
    if (other == RoomCountsAck.getDefaultInstance()) return this;
    if (!other.roomCount.isEmpty()) {
      if (result.roomCount.isEmpty()) result.roomCount = new ArrayList<RoomCount>();
      result.roomCount.addAll(other.roomCount);
    }
    return this;
  }

  @Override
  public RoomCountsAckBuilder mergeFrom(CodedInput input, ExtensionRegistry reg) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!isAvailable(input, reg, tag)) return this;
          break;
        case 10: { RoomCountBuilder sb = RoomCount.newBuilder(); input.readMessage(sb, reg); addRoomCount(sb.buildPartial()); break; }
      }
    }
  }

  public RoomCountsAck build() {
    if (result != null && !result.isInitialized()) throw newUninitializedException(result);
    return buildPartial();
  }

  public RoomCountsAck buildPartial() {
    if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
    if (result.roomCount != Collections.EMPTY_LIST) result.roomCount = Collections.unmodifiableList(result.roomCount);
    RoomCountsAck returnMe = result;
    result = null;
    return returnMe;
  }
}
