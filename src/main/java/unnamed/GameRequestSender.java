package unnamed;

import java.util.List;

/**
 * Sends the player's moves at the card table on GameServerConn (ids and messages: the wire table
 * at the top of GameServerConn). Each send returns whether the packet was queued.
 */
public class GameRequestSender {

  private static GameRequestSender instance;

  /**
   * Set when a round's settlement reports the challenge level passed; GameController then moves
   * on to the next level instead of the room dialogs. Cleared by nextChallenge/reChallenge/reset.
   */
  public boolean challengePassed;

  public static GameRequestSender getInstance() {
    if (instance == null) {
      instance = new GameRequestSender();
    }
    return instance;
  }

  private boolean sendToggle(int id, int value) {
    ToggleValueBuilder builder = ToggleValue.newBuilder();
    builder.setToggle(value);
    return GameServerConn.getInstance().send(id, builder.build());
  }

  /** score 0 = no call. */
  public boolean sendCallScore(int score) {
    Logger.debug("[GameRequestSender.sendCallScore]" + score);
    return sendToggle(GameServerConn.ID_CALL_SCORE, score);
  }

  public boolean sendRob(boolean rob) {
    return sendToggle(GameServerConn.ID_ROB, rob ? 1 : 0);
  }

  public boolean sendDouble(boolean doubled) {
    return sendToggle(GameServerConn.ID_DOUBLE, doubled ? 1 : 0);
  }

  public boolean sendAutoPlay(boolean autoPlay) {
    return sendToggle(GameServerConn.ID_AUTO, autoPlay ? 1 : 0);
  }

  /** Shows the own hand to the table. */
  public boolean sendSeen() {
    return GameServerConn.getInstance().send(GameServerConn.ID_SHOW, null);
  }

  /**
   * cards as collectHandCards fills them: the values up to the first -1; null (or none) passes.
   */
  public boolean sendDiscard(int[] cards) {
    IntListValueBuilder builder = IntListValue.newBuilder();
    int count = 0;
    if (cards != null) {
      for (int i = 0; i < cards.length && cards[i] >= 0; i++) {
        builder.addValues(cards[i]);
        count++;
      }
    }
    builder.setCount(count);
    Logger.debug("[GameRequestSender.sendDiscard]" + count);
    return GameServerConn.getInstance().send(GameServerConn.ID_DISCARD, builder.build());
  }

  public boolean sendLeave() {
    return GameServerConn.getInstance().send(GameServerConn.ID_LEAVE, null);
  }

  /**
   * The trust bar's cancel (GameController 16711706, TrustCancelClickListener, its only caller):
   * the user takes the seat back from the server (trusteeship off).
   */
  public boolean sendChangeTable() {
    return sendAutoPlay(false);
  }

  /** Plays on at this table once the round is over: the server deals the next round. */
  public boolean sendNextRound() {
    return GameServerConn.getInstance().send(GameServerConn.ID_CHANGE, null);
  }

  public boolean sendCancel() {
    return GameServerConn.getInstance().send(GameServerConn.ID_CANCEL, null);
  }

  /** position = the face or phrase picked; text = typed text ("" for none). */
  public boolean sendComment(int position, String text) {
    TableActionBuilder builder = TableAction.newBuilder();
    builder.setValue(position);
    builder.setText(text == null ? "" : text);
    return GameServerConn.getInstance().send(GameServerConn.ID_COMMENT, builder.build());
  }

  /** targets: the user names the card is used on. */
  public boolean sendUseProp(String pid, String goodCode, List targets, String extra) {
    PropUseBuilder builder = PropUse.newBuilder();
    builder.setPid(pid == null ? "" : pid);
    builder.setGoodCode(goodCode == null ? "" : goodCode);
    if (targets != null) {
      for (int i = 0; i < targets.size(); i++) {
        builder.addTarget(String.valueOf(targets.get(i)));
      }
    }
    if (extra != null) {
      builder.setExtra(extra);
    }
    return GameServerConn.getInstance().send(GameServerConn.ID_PROP, builder.build());
  }

  /** Forgets the table's state when the player leaves it. */
  public void reset() {
    challengePassed = false;
  }
}
