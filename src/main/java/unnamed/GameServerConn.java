package unnamed;

import android.os.Bundle;

import com.elteria.main.OGWorld;

import java.util.ArrayList;
import java.util.List;

/*
 * Game (card-table) server connection. Framing as every socket here (SocketConnection: 12-byte
 * little-endian header msgId, payload length, flags = 0, then one message of the protobuf runtime,
 * no payload = bare header). Seats are the server's seat numbers 0..2 (PlayerInfo.seatNo).
 *
 * Wire table. Requests C->S are 0x63xx; the server answers each one with id | 0x08000000 and sends
 * that answer to every seat at the table (so the other seats learn the move). Pushes S->C have no
 * high bit. TableAction fields: 1 seat, 2 value, 3 next, 4 first, 5 cards (repeated), 6 multiple,
 * 7 text, 8 count, 9 stage. next/first = -1 when none; stage = the table's status after the move
 * (GameData.serverStatus: 1 waiting for the deal, 2 calling,
 * 3 robbing, 4 doubling, 6 playing, 8 round over, 9 left; 12 = not at a table).
 *
 *  id (hex)  id         message       fields
 *  0x6301    25345      NamedValue    ENTER: name = account name, value = session token (StartGameNotify)
 *  +ack      134243073  TableAction   seat = own seat, value = result (0 = seated), stage
 *  0x6302    25346      ToggleValue   CALL_SCORE: toggle = score (0 = no call; in call-landlord games any score calls)
 *  +ack      134243074  TableAction   seat, value = score, next = seat to act, first = seat that opened
 *                                     the calling, multiple, stage (2 = calling goes on, 3 = robbing)
 *  0x6303    25347      ToggleValue   ROB: toggle = 1 rob / 0 not
 *  +ack      134243075  TableAction   seat, value, next, first = seat that called the landlord, multiple, stage
 *  0x6304    25348      ToggleValue   DOUBLE: toggle = 1 double / 0 not
 *  +ack      134243076  TableAction   seat, value, next (landlord once stage = 6), multiple, stage
 *  0x6305    25349      (none)        SHOW: show the own hand
 *  +ack      134243077  TableAction   seat, cards = that seat's hand, multiple
 *  0x6306    25350      IntListValue  DISCARD: count = n, values = the cards (count 0 = pass)
 *  +ack      134243078  TableAction   seat, cards (none = pass), next, count = cards left, multiple, stage
 *  0x6307    25351      ToggleValue   AUTO (trusteeship): toggle = 1 on / 0 off
 *  +ack      134243079  TableAction   seat, value
 *  0x6308    25352      PropUse       PROP: pid, goodCode, target (user names), extra
 *  +ack      134243080  PropUse       the same + seat (user), result (0 = used)
 *  0x6309    25353      TableAction   COMMENT: value = face/phrase position, text
 *  +ack      134243081  TableAction   seat, value, text
 *  0x630A    25354      (none)        LEAVE
 *  +ack      134243082  TableAction   seat (the seat that left)
 *  0x630B    25355      (none)        CHANGE: the next round at this table (sendNextRound)
 *  +ack      134243083  TableAction   seat, value = result (0 = a new DEAL follows)
 *  0x630C    25356      (none)        CANCEL: withdraw from the table's waiting list; no answer
 *  0x630F    25359      Heartbeat     version = 1, nodeName = account name, sequence = count
 *  +ack      134243087  Heartbeat     echo (only logged)
 *  push 0x6340  25408   TableAction   DEAL: seat = own seat, cards = the 17 cards, first = seat to call
 *                                     first, multiple = base, stage (2), text = the round's prop limits
 *                                     "look,prohibit,prohibitPerPlayer" (GameData's thresholds)
 *  push 0x6341  25409   TableAction   LANDLORD: seat = landlord, cards = the 3 reserved cards, value =
 *                                     laizi value (-1 none), next, multiple, stage (4 doubling or 6 playing)
 *  push 0x6342  25410   SettleNotify  SETTLE: result = SeatResult per seat {1 seat, 2 win, 3 coin change,
 *                                     4 coins, 5 cards left, 6 score}, factor = multiples in this order:
 *                                     total, landlord, base, call landlord, call score, rob, kick, show,
 *                                     bomb, spring, task, double; challengePassed
 *
 * What the client does with them: GameData is updated (serverStatus, currentSeat, landlordSeat,
 * lastPlayed = the next seat plays freely, laiziValue, selfHandCards, handGrid = the seats'
 * tables, the players' card counts and flags, the result fields), LaiziSearcher's last cards are
 * set, and GameController
 * gets the table: DEAL -> createHandCards (queues 16711720), CALL_SCORE/ROB -> queued 16711711 or
 * 16711712 {curr = next, frt = first}, LANDLORD -> createBonusCards, dealCards for the landlord's
 * own hand, queued 16711713, DISCARD -> createTableCards (the table of that seat), 3 {seat,
 * cardcount 0, sort} on a pass, 2 {sort, reload} after an own play, SHOW -> showPlayerCards,
 * SETTLE -> createTableCards(..., 16711748) (settle cards and result panel), seat changes ->
 * 16711689 {seat}.
 */

/**
 * The game (table) server: connected with StartGameNotify's address when GameController starts
 * (ConnectGameServerTask) and dismissed when it stops. MainSocketConn in the quick-start tasks.
 */
public class GameServerConn extends BaseSocketClient {

  public static final int ID_ENTER = 25345;
  public static final int ID_CALL_SCORE = 25346;
  public static final int ID_ROB = 25347;
  public static final int ID_DOUBLE = 25348;
  public static final int ID_SHOW = 25349;
  public static final int ID_DISCARD = 25350;
  public static final int ID_AUTO = 25351;
  public static final int ID_PROP = 25352;
  public static final int ID_COMMENT = 25353;
  public static final int ID_LEAVE = 25354;
  public static final int ID_CHANGE = 25355;
  public static final int ID_CANCEL = 25356;
  public static final int ID_HEARTBEAT = 25359;
  public static final int ID_DEAL = 25408;
  public static final int ID_LANDLORD = 25409;
  public static final int ID_SETTLE = 25410;
  public static final int ACK = 0x08000000;

  public static final int STATUS_WAIT = 1;
  public static final int STATUS_CALL = 2;
  public static final int STATUS_ROB = 3;
  public static final int STATUS_DOUBLE = 4;
  public static final int STATUS_PLAY = 6;
  public static final int STATUS_OVER = 8;
  public static final int STATUS_LEFT = 9;

  private static GameServerConn instance;

  // Cleared by CancelQuickStartTask: retries of a connect already under way then stop. A new
  // connect from the game (three arguments) allows them again.
  private boolean connectEnabled = true;
  private int heartbeatCount;
  // Seat whose cards lie on the table to be beaten; -1 when the next seat plays freely.
  private int lastPlaySeat = -1;

  public static GameServerConn getInstance() {
    if (instance == null) {
      instance = new GameServerConn();
    }
    return instance;
  }

  public void setConnectEnabled(boolean enabled) {
    connectEnabled = enabled;
  }

  @Override
  public boolean connect(String host, int port, int errEventId) {
    connectEnabled = true;
    return super.connect(host, port, errEventId);
  }

  @Override
  public boolean connect(String host, int port, int errEventId, int flag) {
    if (!connectEnabled) {
      Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, getTag() + "connect disabled");
      return false;
    }
    return super.connect(host, port, errEventId, flag);
  }

  /**
   * Closes the table connection; with sendLeave the server is told first (the poller writes
   * queued packets every 120 ms, so the close waits for that).
   */
  public void dismiss(boolean sendLeave) {
    Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, getTag() + "dismiss " + sendLeave);
    if (sendLeave && isConnected() && GameRequestSender.getInstance().sendLeave()) {
      try {
        Thread.sleep(200L);
      } catch (InterruptedException ignored) {
      }
    }
    closeSocket();
  }

  /** Writes msg (null = bare header) as message id on the table connection. */
  boolean send(int id, BaseUiView msg) {
    boolean isSucc = false;
    if (socket != null) {
      try {
        byte[] payload = null;
        if (msg != null) {
          ProtoWriter protoWriter = ProtoWriter.newInstance(socket.getOutputStream());
          msg.write(protoWriter);
          payload = protoWriter.toByteArray();
        }
        isSucc = socket.send(id, 0, payload, false);
      } catch (Exception e) {
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, getTag() + "send " + id + " exception" + e.getMessage());
        e.printStackTrace();
      }
    }
    return isSucc;
  }

  @Override
  public void onConnected() {
    Logger.debug(getTag() + "OnConnectSuccess");
    lastPlaySeat = -1;
    NamedValueBuilder builder = NamedValue.newBuilder();
    builder.setName(accountName());
    builder.setValue(GameState2.sessionToken == null ? "" : GameState2.sessionToken);
    send(ID_ENTER, builder.build());
  }

  private static String accountName() {
    String name = UserData.getAccountName();
    return name == null ? "" : name;
  }

  @Override
  public String getTag() {
    return "GameServerConn";
  }

  @Override
  public boolean isHeartbeatOk() {
    HeartbeatBuilder builder = Heartbeat.newBuilder();
    builder.setVersion(1);
    builder.setNodeName(accountName());
    builder.setSequence(++heartbeatCount);
    return send(ID_HEARTBEAT, builder.build());
  }

  @Override
  public boolean onPacket(int nType, byte[] pBuffer) {
    Logger.debug(getTag() + "OnMsg: nType=" + nType);
    try {
      switch (nType) {
        case ID_ENTER | ACK:
          onEnterAck(action(pBuffer));
          break;
        case ID_DEAL:
          onDeal(action(pBuffer));
          break;
        case ID_CALL_SCORE | ACK:
        case ID_ROB | ACK:
          onBid(nType == (ID_ROB | ACK), action(pBuffer));
          break;
        case ID_LANDLORD:
          onLandlord(action(pBuffer));
          break;
        case ID_DOUBLE | ACK:
          onDouble(action(pBuffer));
          break;
        case ID_SHOW | ACK:
          onShow(action(pBuffer));
          break;
        case ID_DISCARD | ACK:
          onDiscard(action(pBuffer));
          break;
        case ID_AUTO | ACK: {
          TableAction a = action(pBuffer);
          GamePlayer p = player(a.getSeat());
          if (p != null) {
            p.setAutoPlay(a.getValue() == 1);
          }
          if (a.getSeat() == GameData.getInstance().getSelfSeatId() && OGWorld.instance != null) {
            // the trust bar (its cancel button takes the seat back) while the server plays for the user
            ChatInfoController.getInstance().setTrustVisible(a.getValue() == 1);
          }
          postUiEvent(16711689, seatBundle(a.getSeat()));
          turn();
          break;
        }
        case ID_PROP | ACK: {
          PropUseBuilder builder = PropUse.newBuilder();
          builder.mergeFrom(pBuffer);
          onProp(builder.build());
          break;
        }
        case ID_COMMENT | ACK:
          onComment(action(pBuffer));
          break;
        case ID_LEAVE | ACK: {
          TableAction a = action(pBuffer);
          if (a.getSeat() == GameData.getInstance().getSelfSeatId()) {
            setStatus(STATUS_LEFT);
          } else {
            postUiEvent(16711689, seatBundle(a.getSeat()));
          }
          break;
        }
        case ID_CHANGE | ACK: {
          TableAction a = action(pBuffer);
          if (a.getValue() == 0) {
            // The table was cleared when the result closed; the DEAL follows.
            setStatus(STATUS_WAIT);
          }
          break;
        }
        case ID_SETTLE: {
          SettleNotifyBuilder builder = SettleNotify.newBuilder();
          builder.mergeFrom(pBuffer);
          onSettle(builder.build());
          break;
        }
        case ID_HEARTBEAT | ACK:
          Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, getTag() + " heartbeat " + nType);
          break;
        default:
          Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, getTag() + ".onMsg unknown msg:" + nType);
          break;
      }
    } catch (Exception e) {
      Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, getTag() + ".onMsg " + nType + " exception" + e.getMessage());
      e.printStackTrace();
    }
    return false;
  }

  private static TableAction action(byte[] pBuffer) throws java.io.IOException {
    TableActionBuilder builder = TableAction.newBuilder();
    builder.mergeFrom(pBuffer);
    return builder.build();
  }

  private static GamePlayer player(int seat) {
    if (GameData.getInstance().getPlayers() == null) {
      return null;
    }
    return GameData.getInstance().findPlayerBySeat(seat);
  }

  private static Bundle seatBundle(int seat) {
    Bundle bundle = new Bundle();
    bundle.putInt("seat", seat);
    return bundle;
  }

  // Table events that end themselves (onEventHandled / finishEvent) go to the controller's queue,
  // so they play one after the other; the others go to the UI handler.
  private static void postTableEvent(int id, Bundle bundle) {
    GameEvent event = new GameEvent(id);
    if (bundle != null) {
      event.setBundle(bundle);
    }
    event.markImmediate();
    EventBus.getInstance().addEvent(event);
  }

  private static void postUiEvent(int id, Bundle bundle) {
    GameEvent event = new GameEvent(id);
    if (bundle != null) {
      event.setBundle(bundle);
    }
    EventBus.getInstance().addEvent(event);
  }

  // A plain card of this value (no laizi or discard look left from an earlier play).
  private static void putCard(GameCard card, int value) {
    card.isLaizi = false;
    card.highlighted = false;
    card.setValue(value);
  }

  private static List cardList(List cards) {
    return new ArrayList(cards);
  }

  // The table's status (GameData.serverStatus).
  private static void setStatus(int status) {
    GameData.getInstance().serverStatus = status;
  }

  private static int status() {
    return GameData.getInstance().serverStatus;
  }

  private void applyStage(TableAction a) {
    if (a.hasStage()) {
      setStatus(a.getStage());
    }
    if (a.hasMultiple()) {
      if (a.getMultiple() != GameData.getInstance().getGameTimes() && OGWorld.instance != null) {
        ChatInfoController.getInstance().showRateInfo(a.getMultiple(), true); // the HUD's multiplier
      }
      GameData.getInstance().setGameTimes(a.getMultiple());
    }
  }

  private void onEnterAck(TableAction a) {
    Logger.debug(getTag() + "onEnterAck result=" + a.getValue());
    if (a.getValue() != 0) {
      // Not seated: the same way back to the room as a failed connect.
      EventBus.getInstance().sendMessage(this.connectTimeout);
      return;
    }
    setStatus(STATUS_WAIT);
    applyStage(a);
    // Seated: the start event GameController.onActivated queued (16711699) has waited for this;
    // the table events queued behind it (16711682 initTable, the deal) go on.
    EventBus.getInstance().finishEvent(16711699, -1);
  }

  /**
   * The card counter (GameData.cardCounts, per GameCard.rankOf): the cards still in the others'
   * hands, the deck less the own hand (dealt and bottom cards) and the cards the others played. A
   * new deal starts it again; an open counter panel is refreshed.
   */
  private static void countCards(List cards, boolean deal) {
    int[] counts = GameData.getInstance().cardCounts;
    if (deal) {
      for (int r = 0; r < counts.length; r++) {
        counts[r] = r >= 13 ? 1 : 4;
      }
    }
    for (int i = 0; i < cards.size(); i++) {
      int r = GameCard.rankOf(((Integer) cards.get(i)).intValue());
      if (r >= 0 && r < counts.length && counts[r] > 0) {
        counts[r]--;
      }
    }
    if (OGWorld.instance != null) {
      ChatInfoController.getInstance().updateCardmemView();
    }
  }

  private void onDeal(TableAction a) {
    GameData data = GameData.getInstance();
    data.initRound();
    data.initLookHandsCards();
    data.landlordSeat = -1;
    data.currentSeat = a.getFirst();
    setStatus(STATUS_CALL);
    applyStage(a);
    lastPlaySeat = -1;
    if (data.getPlayers() != null) {
      for (int i = 0; i < data.getPlayers().size(); i++) {
        GamePlayer p = (GamePlayer) data.getPlayers().get(i);
        p.setTurnOrder(a.getCardsCount());
        p.setBidValue(0);
        p.mIsLord = false;
        p.mIsDoubled = false;
        p.mIsPassed = false;
        p.mIsWinner = false;
        p.tipIndex = p.turnIndex = 0; // the round's prohibit uses (by the player, on the player)
      }
    }
    // The round's prop limits (text "look,prohibit,prohibitPerPlayer": the fewest cards a hand
    // looked at must hold, prohibits per round, prohibits on one player).
    String[] limits = a.getText().split(",");
    if (limits.length == 3) {
      GameData.lookHandsThreshold = Integer.parseInt(limits[0]);
      GameData.prohibitHandThreshold = Integer.parseInt(limits[1]);
      GameData.prohibitCardThreshold = Integer.parseInt(limits[2]);
    }
    GameController.getInstance().createHandCards(cardList(a.getCardsList()), 1);
    countCards(a.getCardsList(), true);
    // After the deal, the calling opens at the first seat (its call buttons if it is the own seat).
    Bundle bundle = new Bundle();
    bundle.putInt("curr", a.getFirst());
    bundle.putInt("frt", a.getFirst());
    postTableEvent(16711711, bundle);
  }

  private void onBid(boolean rob, TableAction a) {
    GameData data = GameData.getInstance();
    GamePlayer p = player(a.getSeat());
    if (p != null && !rob) {
      p.setBidValue(a.getValue());
    }
    data.currentSeat = a.getNext();
    applyStage(a);
    if (a.getNext() == -1) {
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putInt("curr", a.getNext());
    bundle.putInt("frt", a.getFirst());
    postTableEvent(status() == STATUS_ROB ? 16711712 : 16711711, bundle);
  }

  private void onLandlord(TableAction a) {
    GameData data = GameData.getInstance();
    int lord = a.getSeat();
    data.landlordSeat = lord;
    if (a.hasValue()) {
      data.laiziValue = a.getValue();
    }
    data.currentSeat = a.getNext();
    applyStage(a);
    lastPlaySeat = -1;
    data.lastPlayed = true;
    List reserved = cardList(a.getCardsList());
    GamePlayer p = player(lord);
    if (p != null) {
      p.mIsLord = true;
      p.setTurnOrder(p.getTurnOrder() + reserved.size());
    }
    GameController.getInstance().createBonusCards(reserved, 1);
    if (lord == data.getSelfSeatId()) {
      GameController.getInstance().dealCards(cardList(a.getCardsList()), reserved.size(), 1);
      countCards(a.getCardsList(), false);
    }
    postTableEvent(16711713, null);
    postUiEvent(16711689, seatBundle(lord));
    turn();
  }

  private void onDouble(TableAction a) {
    GameData data = GameData.getInstance();
    GamePlayer p = player(a.getSeat());
    if (p != null) {
      p.mIsDoubled = a.getValue() == 1;
    }
    data.currentSeat = a.getNext();
    applyStage(a);
    if (status() == STATUS_PLAY) {
      lastPlaySeat = -1;
      data.lastPlayed = true;
    }
    if (GameController.getInstance().getGameView() != null) {
      GameController.getInstance().getGameView().refreshButtons(); // the double card goes with the stage
    }
    postUiEvent(16711689, seatBundle(a.getSeat()));
    turn();
  }

  private void onShow(TableAction a) {
    applyStage(a);
    int seat = a.getSeat();
    GamePlayer shower = player(seat);
    if (shower != null) {
      shower.setActive(true); // the seat's hand is shown
    }
    if (seat == GameData.getInstance().getSelfSeatId()) {
      return;
    }
    GameCard[] cards = GameData.getInstance().handGrid[seat];
    for (int i = 0; i < a.getCardsCount() && i < cards.length; i++) {
      putCard(cards[i], a.getCard(i));
    }
    GameController.getInstance().showPlayerCards(seat, Math.min(a.getCardsCount(), cards.length));
  }

  private void onDiscard(TableAction a) {
    GameData data = GameData.getInstance();
    int seat = a.getSeat();
    GamePlayer p = player(seat);
    if (p != null) {
      if (a.hasCount()) {
        p.setTurnOrder(a.getCount());
      }
      p.mIsPassed = a.getCardsCount() == 0;
      if (OGWorld.instance != null) {
        ChatInfoController.getInstance().sendSeatEvent(p.getSide()); // its phrase goes as it acts
      }
    }
    data.currentSeat = a.getNext();
    applyStage(a);
    if (a.getCardsCount() == 0) {
      Bundle bundle = seatBundle(seat);
      bundle.putInt("cardcount", 0);
      bundle.putBoolean("sort", false);
      postUiEvent(3, bundle);
    } else {
      lastPlaySeat = seat;
      GameCard[] table = data.handGrid[seat];
      LaiziSearcher searcher = LaiziSearcher.getInstance();
      searcher.initLastCards();
      for (int i = 0; i < a.getCardsCount() && i < table.length; i++) {
        putCard(table[i], a.getCard(i));
        putCard(searcher.m_LastCards[i], a.getCard(i));
        searcher.m_LastCards[i].state = 0;
      }
      searcher.m_nLastCardsNum = a.getCardsCount();
      GameController.getInstance().createTableCards(cardList(a.getCardsList()), 0, seat, 1);
      if (seat != data.getSelfSeatId()) {
        countCards(a.getCardsList(), false);
      }
      if (seat == data.getSelfSeatId()) {
        // The played cards leave the own hand.
        for (int i = 0; i < a.getCardsCount(); i++) {
          for (int j = 0; j < data.selfHandCards.length; j++) {
            if (data.selfHandCards[j].state == 0 && data.selfHandCards[j].value == a.getCard(i)) {
              data.selfHandCards[j].state = 1;
              break;
            }
          }
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("sort", true);
        bundle.putBoolean("reload", false);
        postUiEvent(2, bundle);
      }
    }
    // Everyone else passed: the seat whose cards lie there plays freely.
    data.lastPlayed = lastPlaySeat == -1 || lastPlaySeat == a.getNext();
    turn();
  }

  // Whose turn it is, on the table (BattleBoard.refreshSeat through ResumeTurnRunnable): the own
  // turn brings up the play buttons and the clock.
  private static void turn() {
    BattleBoard board = GameController.getInstance().getGameView();
    if (status() != STATUS_PLAY || board == null) {
      return;
    }
    GamePlayer p = player(GameData.getInstance().currentSeat);
    LaiziSearcher.getInstance().initSearchResults(); // the hints are searched anew for this turn
    board.needRefresh = true;
    board.postRunnable(new ResumeTurnRunnable(board, p == null ? 1 : p.getSide()));
  }

  private void onProp(PropUse prop) {
    GameData data = GameData.getInstance();
    Logger.debug(getTag() + "onProp seat=" + prop.getSeat() + " goodCode=" + prop.getGoodCode() + " result=" + prop.getResult());
    if (prop.getResult() != 0) {
      return;
    }
    if (prop.getSeat() == data.getSelfSeatId()) {
      data.pendingPropRefresh = true;
    }
    // The table shows the prop going from the user's seat to the target's (item = its index in
    // GameData.getKeyByIndex).
    int item = 1;
    while (item <= 10 && !GameData.getKeyByIndex(item).equals(prop.getGoodCode())) {
      item++;
    }
    GamePlayer user = player(prop.getSeat());
    GamePlayer target = prop.getTargetCount() > 0 ? data.findPlayerByName(prop.getTarget(0)) : null;
    if (item == 8 && user != null && target != null) {
      user.tipIndex++;
      target.turnIndex++;
    }
    if (item == 10 && prop.getSeat() == data.getSelfSeatId() && OGWorld.instance != null) {
      // The force discard: the chosen card (extra) leaves the own hand, the hand takes taps again.
      for (int j = 0; j < data.selfHandCards.length; j++) {
        if (data.selfHandCards[j] != null && data.selfHandCards[j].state == 0 && String.valueOf(data.selfHandCards[j].value).equals(prop.getExtra())) {
          data.selfHandCards[j].state = 1;
          break;
        }
      }
      Bundle bundle = new Bundle();
      bundle.putBoolean("sort", true);
      bundle.putBoolean("reload", false);
      postUiEvent(2, bundle);
      GameController.getInstance().getGameView().setInputEnabled(true);
    }
    if (item <= 10 && user != null && OGWorld.instance != null) {
      BattleBoard view = GameController.getInstance().getGameView();
      view.startItemEffect(item, user.getSide(), target != null ? target.getSide() : user.getSide());
      if (prop.getSeat() == data.getSelfSeatId()) {
        view.refreshPropButtons(true); // the counts the item notify has left in the bag
      }
    }
  }

  private void onComment(TableAction a) {
    GamePlayer p = player(a.getSeat());
    Logger.debug(getTag() + "onComment seat=" + a.getSeat() + " position=" + a.getValue() + " text=" + a.getText());
    if (p != null && a.getText().length() > 0 && a.getSeat() != GameData.getInstance().getSelfSeatId()) {
      ChatInfoController.getInstance().showChatBubble(p.getSide(), p.mPlayerX, p.mPlayerY, a.getText());
    }
    // A face of the grid (FaceItemClickListener: 11-22), the own one too, plays over the sender's
    // seat (AnimationOverlay: its animation id is the face's number).
    if (p != null && a.getValue() >= 11 && a.getValue() <= 22 && OGWorld.instance != null) {
      final Bundle face = new Bundle();
      face.putInt("aniID", a.getValue());
      face.putInt("side", p.getSide());
      OGWorld.instance.loadHandler.post(new Runnable() {
        public void run() {
          RoomDispatcher.getInstance().setReceiver(FACE_END);
          faces.showAnimation(face);
        }
      });
    }
  }

  /** Plays the faces the players send. */
  private static final AnimationOverlay faces = new AnimationOverlay();

  /** A face's end (played out or stopped, through RoomDispatcher) hides it. */
  private static final RoomDispatcher.Receiver FACE_END = new RoomDispatcher.Receiver() {
    public void onRoomData(Bundle data) {
      faces.isShowing = false;
      if (faces.imageView != null) {
        faces.imageView.setVisibility(android.view.View.GONE);
      }
    }

    public void onRoomExtraData(Bundle data) {
    }
  };

  private void onSettle(SettleNotify settle) {
    GameData data = GameData.getInstance();
    setStatus(STATUS_OVER);
    // Multiples in wire order: total, landlord, base, call landlord, call score, rob, kick, show,
    // bomb, spring, task, double (the fields GameResultView lists).
    int[] f = new int[12];
    for (int i = 0; i < f.length; i++) {
      f[i] = i < settle.getFactorCount() ? settle.getFactor(i) : (i == 0 ? 1 : 0);
    }
    data.dealCounter = f[0];
    data.gunCount = f[1];
    data.baseScore = f[2];
    data.passCount = f[3];
    data.drawCount = f[4];
    data.kongCount = f[5];
    data.pongCount = f[6];
    data.chowCount = f[7];
    data.huCount = f[8];
    data.winStreak = f[9];
    data.loseStreak = f[10];
    data.selfDrawCount = f[11];
    if (settle.getChallengePassed()) {
      GameRequestSender.getInstance().challengePassed = true;
    }
    if (data.challengeActive) {
      // The level's progress after this round (its tasks done or not) for the result panel:
      // the answer comes back as 16711757.
      LevelStore.setStartLevel(LevelStore.getCurrentLevelId(), 16711757);
    }
    int shownSeat = data.getSelfSeatId();
    List shown = new ArrayList();
    for (int i = 0; i < settle.getResultCount(); i++) {
      SeatResult r = settle.getResult(i);
      GamePlayer p = player(r.getSeat());
      if (p != null) {
        p.mIsWinner = r.getWin();
        p.setExperience(r.getCoinChange());
        p.setCoins(r.getCoins());
        postUiEvent(16711689, seatBundle(r.getSeat()));
        if (r.hasScore()) {
          p.setTimestamp(r.getScore());
        }
        p.setTurnOrder(r.getCardsCount());
      }
      if (r.getSeat() == data.getSelfSeatId()) {
        UserData.setLastBet(r.getCoins()); // the account's coins after the round (the bankrupt flow's gap reads them)
        if (r.getWin()) {
          data.winRounds++;
        } else {
          data.loseRounds++;
        }
        data.coinResult += r.getCoinChange();
      } else if (r.getCardsCount() > 0) {
        // The cards the other seats kept are laid on their tables; the last one shown brings up
        // the settle cards and the result panel.
        if (!shown.isEmpty()) {
          GameController.getInstance().createTableCards(shown, 0, shownSeat, 0);
        }
        GameCard[] table = data.handGrid[r.getSeat()];
        for (int j = 0; j < r.getCardsCount() && j < table.length; j++) {
          putCard(table[j], r.getCard(j));
        }
        shownSeat = r.getSeat();
        shown = cardList(r.getCardsList());
      }
    }
    GameController.getInstance().createTableCards(shown, 0, shownSeat, 16711748);
  }
}
