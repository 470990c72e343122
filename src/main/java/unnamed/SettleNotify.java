package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * The game server's result of a round (see the wire table in GameServerConn): 1 result (repeated
 * SeatResult, one per seat), 2 factor (repeated, the multiples in the order GameServerConn lists),
 * 3 challengePassed.
 */
public final class SettleNotify extends BaseUiView {

  private static final SettleNotify DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SettleNotify();
    ProtoInit.init();
  }

  List results = Collections.emptyList();
  List factors = Collections.emptyList();
  boolean hasChallengePassed;
  boolean challengePassed = false;

  private int memoizedSize = -1;

  SettleNotify() {
  }

  public static SettleNotify getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static SettleNotifyBuilder newBuilder() {
    return SettleNotifyBuilder.create();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    for (int i = 0; i < getResultCount(); i++) {
      size += ProtoWriter.computeMessageSize(1, getResult(i));
    }
    for (int i = 0; i < getFactorCount(); i++) {
      size += ProtoWriter.computeInt32Size(2, getFactor(i));
    }
    if (hasChallengePassed()) size += ProtoWriter.computeBoolSize(3, getChallengePassed());
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    getSerializedSize();
    for (int i = 0; i < getResultCount(); i++) {
      output.writeMessage(1, getResult(i));
    }
    for (int i = 0; i < getFactorCount(); i++) {
      output.writeInt32(2, getFactor(i));
    }
    if (hasChallengePassed()) output.writeBool(3, getChallengePassed());
  }

  public List getResultList() { return results; }
  public int getResultCount() { return results.size(); }
  public SeatResult getResult(int index) { return (SeatResult) results.get(index); }
  public List getFactorList() { return factors; }
  public int getFactorCount() { return factors.size(); }
  public int getFactor(int index) { return ((Integer) factors.get(index)).intValue(); }
  public boolean hasChallengePassed() { return hasChallengePassed; }
  public boolean getChallengePassed() { return challengePassed; }
}
