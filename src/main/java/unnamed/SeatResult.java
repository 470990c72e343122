package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * One seat's line of SettleNotify: 1 seat, 2 win, 3 coin change, 4 coins after the round,
 * 5 cards still in the hand (repeated), 6 score after the round.
 */
public final class SeatResult extends BaseUiView {

  private static final SeatResult DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SeatResult();
    ProtoInit.init();
  }

  boolean hasSeat;
  int seat = 0;
  boolean hasWin;
  boolean win = false;
  boolean hasCoinChange;
  long coinChange = 0L;
  boolean hasCoins;
  long coins = 0L;
  List cards = Collections.emptyList();
  boolean hasScore;
  long score = 0L;

  private int memoizedSize = -1;

  SeatResult() {
  }

  public static SeatResult getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static SeatResultBuilder newBuilder() {
    return SeatResultBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (hasSeat()) size += ProtoWriter.computeInt32Size(1, getSeat());
    if (hasWin()) size += ProtoWriter.computeBoolSize(2, getWin());
    if (hasCoinChange()) size += ProtoWriter.computeInt64Size(3, getCoinChange());
    if (hasCoins()) size += ProtoWriter.computeInt64Size(4, getCoins());
    for (int i = 0; i < getCardsCount(); i++) {
      size += ProtoWriter.computeInt32Size(5, getCard(i));
    }
    if (hasScore()) size += ProtoWriter.computeInt64Size(6, getScore());
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    if (hasSeat()) output.writeInt32(1, getSeat());
    if (hasWin()) output.writeBool(2, getWin());
    if (hasCoinChange()) output.writeInt64(3, getCoinChange());
    if (hasCoins()) output.writeInt64(4, getCoins());
    for (int i = 0; i < getCardsCount(); i++) {
      output.writeInt32(5, getCard(i));
    }
    if (hasScore()) output.writeInt64(6, getScore());
  }

  public boolean hasSeat() { return hasSeat; }
  public int getSeat() { return seat; }
  public boolean hasWin() { return hasWin; }
  public boolean getWin() { return win; }
  public boolean hasCoinChange() { return hasCoinChange; }
  public long getCoinChange() { return coinChange; }
  public boolean hasCoins() { return hasCoins; }
  public long getCoins() { return coins; }
  public List getCardsList() { return cards; }
  public int getCardsCount() { return cards.size(); }
  public int getCard(int index) { return ((Integer) cards.get(index)).intValue(); }
  public boolean hasScore() { return hasScore; }
  public long getScore() { return score; }
}
