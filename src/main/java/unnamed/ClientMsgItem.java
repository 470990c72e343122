package unnamed;

import java.io.IOException;

/**
 * Generated message. Field numbers, fixed: 1 id, 2 kind, 3 nickname, 4 time, 5 content, 6 type, 7 repeat, 8 rank.
 */
public final class ClientMsgItem extends BaseUiView {

  private static final ClientMsgItem DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ClientMsgItem();
    ProtoInit.init();
  }

  boolean hasId;
  int id = 0;
  boolean hasKind;
  int kind = 0;
  boolean hasNickname;
  String nickname = "";
  boolean hasTime;
  String time = "";
  boolean hasContent;
  String content = "";
  boolean hasType;
  int type = 0;
  boolean hasRepeat;
  int repeat = 0;
  boolean hasRank;
  int rank = 0;

  private int memoizedSize = -1;

  ClientMsgItem() {
  }

  public static ClientMsgItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ClientMsgItemBuilder newBuilder() {
    return ClientMsgItemBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasId) size += ProtoWriter.computeInt32Size(1, id);
    if (hasKind) size += ProtoWriter.computeInt32Size(2, kind);
    if (hasNickname) size += ProtoWriter.computeStringSize(3, nickname);
    if (hasTime) size += ProtoWriter.computeStringSize(4, time);
    if (hasContent) size += ProtoWriter.computeStringSize(5, content);
    if (hasType) size += ProtoWriter.computeInt32Size(6, type);
    if (hasRepeat) size += ProtoWriter.computeInt32Size(7, repeat);
    if (hasRank) size += ProtoWriter.computeInt32Size(8, rank);
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasId) output.writeInt32(1, id);
    if (hasKind) output.writeInt32(2, kind);
    if (hasNickname) output.writeString(3, nickname);
    if (hasTime) output.writeString(4, time);
    if (hasContent) output.writeString(5, content);
    if (hasType) output.writeInt32(6, type);
    if (hasRepeat) output.writeInt32(7, repeat);
    if (hasRank) output.writeInt32(8, rank);
  }

  public boolean hasId() { return hasId; }
  public int getId() { return id; }
  public boolean hasKind() { return hasKind; }
  public int getKind() { return kind; }
  public boolean hasNickname() { return hasNickname; }
  public String getNickname() { return nickname; }
  public boolean hasTime() { return hasTime; }
  public String getTime() { return time; }
  public boolean hasContent() { return hasContent; }
  public String getContent() { return content; }
  public boolean hasType() { return hasType; }
  public int getType() { return type; }
  public boolean hasRepeat() { return hasRepeat; }
  public int getRepeat() { return repeat; }
  public boolean hasRank() { return hasRank; }
  public int getRank() { return rank; }
}
