package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * The game server's message for one seat's move at the card table (see the wire table in
 * GameServerConn): 1 seat, 2 value, 3 next, 4 first, 5 cards (repeated), 6 multiple, 7 text,
 * 8 count, 9 stage. No field is required; an unset int reads as 0, except next and first, which read -1.
 */
public final class TableAction extends BaseUiView {

  private static final TableAction DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TableAction();
    ProtoInit.init();
  }

  boolean hasSeat;
  int seat = 0;
  boolean hasValue;
  int value = 0;
  boolean hasNext;
  int next = -1;
  boolean hasFirst;
  int first = -1;
  List cards = Collections.emptyList();
  boolean hasMultiple;
  int multiple = 0;
  boolean hasText;
  String text = "";
  boolean hasCount;
  int count = 0;
  boolean hasStage;
  int stage = 0;

  private int memoizedSize = -1;

  TableAction() {
  }

  public static TableAction getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static TableActionBuilder newBuilder() {
    return TableActionBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasSeat()) size += ProtoWriter.computeInt32Size(1, getSeat());
    if (hasValue()) size += ProtoWriter.computeInt32Size(2, getValue());
    if (hasNext()) size += ProtoWriter.computeInt32Size(3, getNext());
    if (hasFirst()) size += ProtoWriter.computeInt32Size(4, getFirst());
    for (int i = 0; i < getCardsCount(); i++) {
      size += ProtoWriter.computeInt32Size(5, getCard(i));
    }
    if (hasMultiple()) size += ProtoWriter.computeInt32Size(6, getMultiple());
    if (hasText()) size += ProtoWriter.computeStringSize(7, getText());
    if (hasCount()) size += ProtoWriter.computeInt32Size(8, getCount());
    if (hasStage()) size += ProtoWriter.computeInt32Size(9, getStage());
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasSeat()) output.writeInt32(1, getSeat());
    if (hasValue()) output.writeInt32(2, getValue());
    if (hasNext()) output.writeInt32(3, getNext());
    if (hasFirst()) output.writeInt32(4, getFirst());
    // Unpacked, one tag per card; the builder reads the packed form as well.
    for (int i = 0; i < getCardsCount(); i++) {
      output.writeInt32(5, getCard(i));
    }
    if (hasMultiple()) output.writeInt32(6, getMultiple());
    if (hasText()) output.writeString(7, getText());
    if (hasCount()) output.writeInt32(8, getCount());
    if (hasStage()) output.writeInt32(9, getStage());
  }

  public boolean hasSeat() { return hasSeat; }
  public int getSeat() { return seat; }
  public boolean hasValue() { return hasValue; }
  public int getValue() { return value; }
  public boolean hasNext() { return hasNext; }
  public int getNext() { return next; }
  public boolean hasFirst() { return hasFirst; }
  public int getFirst() { return first; }
  public List getCardsList() { return cards; }
  public int getCardsCount() { return cards.size(); }
  public int getCard(int index) { return ((Integer) cards.get(index)).intValue(); }
  public boolean hasMultiple() { return hasMultiple; }
  public int getMultiple() { return multiple; }
  public boolean hasText() { return hasText; }
  public String getText() { return text; }
  public boolean hasCount() { return hasCount; }
  public int getCount() { return count; }
  public boolean hasStage() { return hasStage; }
  public int getStage() { return stage; }
}
