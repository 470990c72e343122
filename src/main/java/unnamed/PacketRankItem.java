package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 name, 2 avatar, 3 rank, 4 title, 5 count, 6 time, 7 winner.
 */
public final class PacketRankItem extends BaseUiView {

  private static final PacketRankItem DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PacketRankItem();
    ProtoInit.init();
  }

  boolean hasName;
  String name = "";
  boolean hasAvatar;
  String avatar = "";
  boolean hasRank;
  int rank = 0;
  boolean hasTitle;
  String title = "";
  boolean hasCount;
  int count = 0;
  boolean hasTime;
  String time = "";
  boolean hasWinner;
  PacketWinner winner = PacketWinner.getDefaultInstance();

  private int memoizedSize = -1;

  PacketRankItem() {
  }

  public static PacketRankItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PacketRankItemBuilder newBuilder() {
    return PacketRankItemBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasName) size += ProtoWriter.computeStringSize(1, name);
    if (hasAvatar) size += ProtoWriter.computeStringSize(2, avatar);
    if (hasRank) size += ProtoWriter.computeInt32Size(3, rank);
    if (hasTitle) size += ProtoWriter.computeStringSize(4, title);
    if (hasCount) size += ProtoWriter.computeInt32Size(5, count);
    if (hasTime) size += ProtoWriter.computeStringSize(6, time);
    if (hasWinner) size += ProtoWriter.computeMessageSize(7, winner);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasName) output.writeString(1, name);
    if (hasAvatar) output.writeString(2, avatar);
    if (hasRank) output.writeInt32(3, rank);
    if (hasTitle) output.writeString(4, title);
    if (hasCount) output.writeInt32(5, count);
    if (hasTime) output.writeString(6, time);
    if (hasWinner) output.writeMessage(7, winner);
  }

  public boolean hasName() { return hasName; }
  public String getName() { return name; }
  public boolean hasAvatar() { return hasAvatar; }
  public String getAvatar() { return avatar; }
  public boolean hasRank() { return hasRank; }
  public int getRank() { return rank; }
  public boolean hasTitle() { return hasTitle; }
  public String getTitle() { return title; }
  public boolean hasCount() { return hasCount; }
  public int getCount() { return count; }
  public boolean hasTime() { return hasTime; }
  public String getTime() { return time; }
  public boolean hasWinner() { return hasWinner; }
  public PacketWinner getWinner() { return winner; }
}
