/*
 * Drives one card table as a single shared controller, turning server data and queued EventBus
 * events into calls on the BattleBoard view and requests through GameRequestSender and
 * HallRoomSocketConn. Card lists enter through createHandCards, dealCards, createTableCards and
 * createBonusCards, which all pass into createCardList; that method builds the sprites and then
 * runs a follow-up chosen by event ID. onResponse is the central switch for events, and update
 * ticks the EventBus, passing this controller, before updating the view. Round, challenge and
 * bankruptcy state is shared through GameData, UserData and LevelStore. Flags such as restarting,
 * loadingChallenge and needFreeCoin keep multi-step flows from running twice.
 */
package unnamed;

import com.elteria.main.R;
import android.os.Bundle;
import android.os.Message;
import android.util.SparseArray;

import com.elteria.main.OGWorld;
import com.elteria.view.BubbleView;
import com.elteria.view.OGLoading;
import com.elteria.view.OGMSGBox;
import com.og.base.log.ValvaNix;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Extends AbstractGameState: update, onResponse, the lifecycle hooks and the two ID getters are
 * its overrides, and the remaining methods build on those and on the GameData singleton.
 */
public class GameController extends AbstractGameState {
   protected long startTime;
   /**
    * Set by restartGame and cleared when createCardList runs its 16711720 deal branch; while it is
    * true, the 16711762 level callback does not queue another restart event.
    */
   protected boolean restarting = false;
   /**
    * Request flag for requestFreeCoin: onBankrupt sets it, requestFreeCoin sends one request and
    * clears it, and event 16711700 clears it without sending.
    */
   public boolean needFreeCoin;
   /**
    * Single shared controller, created on the first getInstance call.
    */
   private static GameController instance;
   /**
    * Created lazily by getGameView; code that reads this field directly, such as update,
    * onTakeCard and backToRoom, expects getGameView to have run first.
    */
   private BattleBoard gameView;
   private List pendingCards = new ArrayList();
   private List sentCards = new ArrayList();
   private List discardCards = new ArrayList();
   /**
    * Holds the state machine's previous state, stored on each onActivated.
    */
   private int serverType;
   /**
    * Time of the last exit prompt in System.currentTimeMillis units; onExit ignores presses that
    * come within 1000 ms of it.
    */
   private long lastExitTime;
   private SparseArray cardIconMap = new SparseArray();
   /**
    * Guards event 16711755 so the challenge animation starts once; the deal branch of
    * createCardList clears it just before it queues that event.
    */
   private boolean loadingChallenge;
   private int stepInit = 0;
   private int stepDeal = 1;
   private int stepCall = 2;
   private int stepPlay = 3;
   private int stepResult = 4;
   private int stepNone = -1;

   /**
    * Returns 1 as soon as one self hand card has a sprite, state 0 and that sprite still under the
    * view's cardParent, and 0 otherwise; the 16711720 deal handler starts calling only when this
    * returns 0.
    */
   private int hasHandCards() {
      int result = 0;

      for(int i = 0; i < GameData.getInstance().selfHandCards.length; ++i) {
         if (GameData.getInstance().selfHandCards[i].sprite != null && GameData.getInstance().selfHandCards[i].state == 0 && this.gameView.cardParent.findChild((CardOwner)GameData.getInstance().selfHandCards[i].sprite) != null) {
            result = 1;
            break;
         }
      }

      Logger.debug("[getHandCardNum].ret=" + result);
      return result;
   }

   /**
    * 手牌数为0且服务器状态不为1时播放闯关动画，否则留待下次播放
    */
   private void ackChallengeAni() {
      // isChallengeAnimating clears challengeAniPending as it reads it, so each deferral below has
      // to set the flag again or the pending animation would be dropped.
      if (this.isChallengeAnimating()) {
         GamePlayer player = GameData.getInstance().getSelfPlayer();
         if (player != null) {
            // Deferred while getTurnOrder() is nonzero or serverStatus is 1; for example turn
            // order 0 with status 3 plays now, while status 1 waits for a later call.
            if (player.getTurnOrder() != 0 || GameData.getInstance().serverStatus == 1) {
               ValvaNix.writeLog1("[ackChallengeAni]" + player.getTurnOrder() + "/" + GameData.getInstance().serverStatus, false);
               GameData.getInstance().challengeAniPending = true;
               return;
            }

            this.getGameView().playChallengeAnimation();
         } else {
            ValvaNix.writeLog1("[ackChallengeAni]" + player, false);
            GameData.getInstance().challengeAniPending = true;
         }
      }
   }

   /**
    * 打乱数组
    */
   private List shuffleList(List list) {
      // Draws random indexes until size distinct elements are taken; a draw that hits an element
      // already taken is retried, so each element appears once in a new order, and the list is
      // expected to hold distinct values. An empty list returns an empty list at once.
      ArrayList shuffled = new ArrayList();
      int size = list.size();
      Random random = new Random();
      int count = 0;

      while(count < size) {
         int index = random.nextInt(size);
         if (!shuffled.contains(list.get(index))) {
            shuffled.add(list.get(index));
            ++count;
         }
      }

      return shuffled;
   }

   /**
    * @param list 手牌列表
    * @param cardStart  开始刷新的位置
    */
   private void createCardList(List list, GameCard[] hands, float timeDelay, int cardStart, int eventID, int extra, boolean show, boolean sort, boolean needUIUpdate) {
	   // Builds sprites for slots cardStart through cardStart+list.size()-1 of hands, then runs
	   // the follow-up chosen by eventID; with needUIUpdate false only the follow-up runs. For
	   // dealCards, cardStart 17 and three values fill slots 17, 18 and 19.
	   Logger.debug("[createCardList]" + timeDelay + "/" + cardStart + "/" + list.size() + "/eventID=" + eventID);
	   //初始化
      if (needUIUpdate) {
         for(int i = cardStart; i < list.size() + cardStart; ++i) {
            // The slot's own flags choose the sprite: a highlighted slot becomes a discard card
            // and a laizi slot a magic card, while other slots take the list value at index slot
            // minus cardStart.
            if (hands[i].highlighted) {
               hands[i].createDiscardCard(((Integer)list.get(i - cardStart)).intValue());
            } else if (hands[i].isLaizi) {
               // A laizi card shows its assigned rank when one is set (not -1), otherwise its own
               // value, and ignores the list value.
               if (hands[i].laiziRank != -1) {
                  hands[i].createMagicCard(hands[i].laiziRank, false, timeDelay);
               } else {
                  hands[i].createMagicCard(hands[i].value, false, timeDelay);
               }
            } else {
               hands[i].createCard(((Integer)list.get(i - cardStart)).intValue(), timeDelay);
            }
         }
      }

      // Case 2 does what onResponse case 2 does, with sort and show in place of bundle values;
      // case 3 refreshes the seat passed in extra without the LaiziSearcher sort that onResponse
      // case 3 adds.
      switch(eventID) {
      case 2:
         GameData.getInstance().sortSelfCards();
         this.getGameView().refreshHandCards(sort, show);
         break;
      case 3:
         this.getGameView().refreshTableCards(sort, extra);
         break;
      case 4:
         // Bonus cards are shown in full unless the bonus is enabled and not yet revealed; in that
         // case only laizi mode with no laizi picked shows the laizi variant, and other cases show
         // nothing yet.
         GameData.getInstance();
         if (!GameData.bonusRevealed) {
            GameData.getInstance();
            if (GameData.bonusEnabled) {
               if (GameData.isLaiziMode() && !GameData.getInstance().laiziPicked) {
                  this.getGameView().showLaiziBonusCards();
               }
               break;
            }
         }

         this.getGameView().showBonusCards();
         break;
      case 16711720:
         Logger.debug("[createCardList].发牌");
         this.restarting = false; // the new round is dealt: the restart is done
         ValvaNix.writeLog1("[createCardList].发牌", false);
         // Checking consumes challengeAniPending; when it was set, 16711755 is queued ahead of the
         // deal event, and loadingChallenge is reset so that handler will start the animation.
         if (this.isChallengeAnimating()) {
            ValvaNix.writeLog1("[发牌].准备播放闯关动画", false);
            this.loadingChallenge = false;
            GameEvent challengeEvent = new GameEvent(16711755);
            challengeEvent.markImmediate();
            EventBus.getInstance().addEvent(challengeEvent);
         } else {
            // Also clears the flag while GameUtils.isLogging is set, where isChallengeAnimating
            // leaves it untouched.
            GameData.getInstance().challengeAniPending = false;
         }

         // Queues 16711720 for onResponse, whose handler uses serverStatus to choose between
         // running the deal and finishing it.
         GameEvent dealEvent = new GameEvent(16711720);
         dealEvent.markImmediate();
         EventBus.getInstance().addEvent(dealEvent);
         break;
      case 16711748:
         this.getGameView().showSettleCards(true, 0.0F);
         this.getGameView().showResultPanel(true);
         break;
      case 16711749:
         // Closes the chat and setup views only when they are present, then removes three views by
         // id; the 16711708 branch of onResponse opens with the same steps.
         if (GameUtils.indexOfChildById(R.id.btn_chat) != -1) {
            ChatController2.getInstance().shutDown();
         }

         if (GameUtils.indexOfChildById(2131298963) != -1) {
            SetupController.getInstance().dismissView();
         }

         GameUtils.removeChildInD(2131297862);
         GameUtils.removeChildInD(2131298998);
         GameUtils.removeChildInD(2131299030);
         break;
      default:
         break;
      }

   }

   /**
    * Only logs the count; onTakeCard calls it with the number of cards just played.
    */
   private void hideLastCardsIcon(int count) {
      Logger.debug("[hideLastCardsIcon]" + count);
   }

   /**
    * 游戏重新开始
    * @param step 进入步骤
    */
   void restartGame(int step) {
	  //将重新开始设置为true
      this.restarting = true;
      // The room lookup decides the path: with a room, coins below that room type's minimum go to
      // onBankrupt, a locked discard flag leaves the table and quick-starts, and otherwise dialog
      // 17 is shown. restarting stays true on every path until the next deal clears it.
      RoomInfo room = GameState2.findRoomById(GameState2.callTypeId);
      GamePlayer player = GameData.getInstance().getSelfPlayer();
      if (room != null) {
         long minCost = GameState2.getMinCostByType(room.roomType);
         if (player != null) {
            // For example a minimum of 1000 and a balance of 800 go to onBankrupt with the same
            // step.
            if (player.getCoins() < minCost) {
               this.onBankrupt(step, player);
               return;
            }

            // isDiscardLocked is set by the 16711725 kick handler for reasons 1 and 2 and by
            // 16711729, and cleared there for reasons 3 and 4.
            if (GameData.getInstance().isDiscardLocked) {
               Message kickedMsg = new Message();
               kickedMsg.what = 10;
               OGWorld.instance.loadHandler.sendMessage(kickedMsg);
               this.gameView.leaveTable();
               NewHallView.quickStart(NewHallView.quickStartFlag);
               return;
            }

            Message restartMsg = new Message();
            restartMsg.what = 10;
            OGWorld.instance.loadHandler.sendMessage(restartMsg);
            this.getGameView().showDialog(17);
            return;
         }

         // A room with no self player also leaves the table and quick-starts.
         Message noPlayerMsg = new Message();
         noPlayerMsg.what = 10;
         OGWorld.instance.loadHandler.sendMessage(noPlayerMsg);
         this.gameView.leaveTable();
         NewHallView.quickStart(NewHallView.quickStartFlag);
         return;
      }

      // Without a room, only a balance of exactly zero counts as bankrupt; any other balance
      // leaves and quick-starts.
      if (player != null && player.getCoins() == 0L) {
         this.onBankrupt(step, player);
         return;
      }

      Message quickStartMsg = new Message();
      quickStartMsg.what = 10;
      OGWorld.instance.loadHandler.sendMessage(quickStartMsg);
      this.gameView.leaveTable();
      NewHallView.quickStart(NewHallView.quickStartFlag);
   }

   public static GameController getInstance() {
      // Lazily creates the one shared controller on the first call.
      if (instance == null) {
         instance = new GameController();
      }

      return instance;
   }

   /**
    * 收集选中的手牌
    * @param cards 存放选中的手牌
    * @return 选中的手牌数量
    */
   public int collectHandCards(int[] cards) {
      // Copies the value of each self hand card that is popped and in state 0 into cards, in hand
      // order, after setting every slot to -1. For example popped cards valued 9 and 12 give [9,
      // 12, -1, ...] and a return of 2.
      int index = 0;
      // A null array is replaced by a local 20-slot one, so such a caller only gets the count
      // back.
      if (cards == null) {
         cards = new int[20];
      }

      for(int i = 0; i < cards.length; ++i) {
         cards[i] = -1;
      }

      int count;
      // With no hand array nothing is copied and the count is 0.
      if (GameData.getInstance().selfHandCards != null) {
         int slot = 0;
         count = 0;
         for(; index < GameData.getInstance().selfHandCards.length; ++index) {
            if (GameData.getInstance().selfHandCards[index].popped && GameData.getInstance().selfHandCards[index].state == 0) {
               count++;
               cards[slot] = GameData.getInstance().selfHandCards[index].value;
               slot++;
            }
         }
      } else {
         count = 0;
      }

      return count;
   }

   @Override
   public void update(float delta) {
      // EventBus.tick receives this controller along with the delta, and the view updates after
      // the bus.
      EventBus.getInstance().tick(delta, this);
      this.gameView.update(delta);
   }

   protected void onCallScore(int score) {
      Logger.debug("[onCallScore].score=" + score);
      // Marks the self player as called locally, then sends the score request.
      GameData.getInstance().getSelfPlayer().called = true;
      GameRequestSender.getInstance().sendCallScore(score);
   }

   public void showPlayerCards(int seat, int count) {
      for(int i = 0; i < count; ++i) {
         // Renders the first count cards of the seat's handGrid row: laizi cards with an assigned
         // rank (not -1) show that rank as a magic card and all others their own value, each with
         // a 0.49 delay; the seat's table cards are then refreshed sorted.
         if (GameData.getInstance().handGrid[seat][i].isLaizi && GameData.getInstance().handGrid[seat][i].laiziRank != -1) {
            GameData.getInstance().handGrid[seat][i].createMagicCard(GameData.getInstance().handGrid[seat][i].laiziRank, false, 0.49F);
         } else {
            GameData.getInstance().handGrid[seat][i].createCard(GameData.getInstance().handGrid[seat][i].value, 0.49F);
         }
      }

      this.getGameView().refreshTableCards(true, seat);
   }

   public void useGameCard(int itemType, int side, String extra) {
      Logger.debug("[PRD]useGameCard goodCode null itemType=" + itemType + "/side=" + side + "/extra=" + extra);
      // goodCode and pid both come from GameData lookups keyed by itemType; a null or empty pid
      // stops here with only a log line.
      String goodCode = GameData.getKeyByIndex(itemType);
      String pid = GameData.getLocalizedStringByIndex(itemType);
      if (pid != null && !pid.equals("")) {
    	  // side is a seat position; it maps to a player index, and that player's avatar becomes
    	  // name1, the target carried with the request.
    	  GamePlayer player = (GamePlayer)GameData.getInstance().getPlayers().get(GameData.getInstance().indexOfPlayerByPosition(side));
         if (player == null) {
            Logger.debug("err useGameCard goodCode player null");
         } else {
            String name1 = player.getAvatar();
            if (itemType == 4 || itemType == 7 || itemType == 6 || itemType == 8 || itemType == 9 || itemType == 10) {
               name1 = player.getAvatar();
            }

            // The request is not sent here: event 16711764 carries pid, goodCode, name1 and extra
            // to onResponse, which sends it only when name1 is not blank.
            GameEvent useEvent = new GameEvent(16711764);
            Bundle bundle = new Bundle();
            bundle.putString("pid", pid);
            bundle.putString("goodCode", goodCode);
            bundle.putString("name1", name1);
            bundle.putString("extra", extra);
            useEvent.setBundle(bundle);
            EventBus.getInstance().addEvent(useEvent);
            // Only items 8 and 10 record an analytics event, each with the label USE.
            if (itemType == 8) {
               UmengAnalyticsHelper.onEventWithLabel(OGWorld.instance, "TABLE_PROHIBIT", "USE");
            } else if (itemType == 10) {
               UmengAnalyticsHelper.onEventWithLabel(OGWorld.instance, "TABLE_DISCARD", "USE");
            }
         }
      } else {
         Logger.debug("err useGameCard goodCode null itemType=" + itemType);
      }
   }

   /**
    * 金币不足时的处理：提示缺少金币、开通VIP或领取免费金币
    */
   public void onBankrupt(int step, GamePlayer gamePlayer) {
      // Three paths: step 0 with a player and no skipBankruptPrompt, step 1, and everything else,
      // which also covers step 0 with a null player or the skip flag set and raises a free-coin
      // request.
      ValvaNix.writeLog1("[破产流程]" + step + "/" + gamePlayer + "/" + UserData.sortMode, false);
      if (gamePlayer != null && step == 0 && !GameData.getInstance().skipBankruptPrompt) {
         // Only a zero balance reaches the VIP offers; a positive balance just shows the coin gap
         // prompt.
         if (gamePlayer.getCoins() == 0L) {
            ValvaNix.writeLog1("[破产流程].vip=" + gamePlayer.getTrickCount() + "/" + gamePlayer.getPassCount() + "/blue=" + UserData.isRoomOpen() + "/red=" + UserData.isOnline(), false);
            // sortMode picks the offer: 1 offers startVip(2) unless the room is open or the player
            // is online, 2 offers startVip(3) unless online, 3 offers startVip(3) when the room is
            // open and startVip(2) otherwise, and 0 or any other value shows the coin gap prompt.
            switch(UserData.sortMode) {
            case 0:
               HallRoomSocketConn.getInstance().promptCoinGap();
               break;
            case 1:
               if (UserData.isRoomOpen() || UserData.isOnline()) {
                  HallRoomSocketConn.getInstance().promptCoinGap();
                  return;
               }

               // Each VIP path sets vipSource and waitingForPay before calling startVip, pairing
               // vip_game with 2 and vipblue_game with 3.
               VipManager.vipSource = "vip_game";
               VipManager.waitingForPay = true;
               VipManager.startVip(2);
               break;
            case 2:
               if (UserData.isOnline()) {
                  HallRoomSocketConn.getInstance().promptCoinGap();
                  return;
               }

               VipManager.vipSource = "vipblue_game";
               VipManager.waitingForPay = true;
               VipManager.startVip(3);
               break;
            case 3:
               if (UserData.isOnline()) {
                  HallRoomSocketConn.getInstance().promptCoinGap();
                  return;
               }

               if (UserData.isRoomOpen()) {
                  VipManager.vipSource = "vipblue_game";
                  VipManager.waitingForPay = true;
                  VipManager.startVip(3);
                  return;
               }

               VipManager.vipSource = "vip_game";
               VipManager.waitingForPay = true;
               VipManager.startVip(2);
               break;
            default:
               HallRoomSocketConn.getInstance().promptCoinGap();
            }

         } else {
            HallRoomSocketConn.getInstance().promptCoinGap();
         }
      } else if (step == 1) {
         HallRoomSocketConn.getInstance().promptCoinGap();
      } else {
         // needFreeCoin is set right before requestFreeCoin, which clears it again as it sends.
         this.needFreeCoin = true;
         this.requestFreeCoin();
      }
   }

   public void onLight(int seat, boolean light, boolean sort, boolean fromCounter) {
      // Each call with fromCounter counts lightCount down by one; with light true it stops the
      // side's light and refreshes the hand, and with light false it hides the side animation once
      // the count falls below 1, for example from 1 to 0.
      GamePlayer gamePlayer = GameData.getInstance().findPlayerBySeat(seat);
      getInstance().getGameView().log("[onLight]" + seat + "/" + light + "/" + sort + "/" + fromCounter);
      if (gamePlayer != null) {
         getInstance().getGameView().log("[onLight]" + gamePlayer.pendingAction + "/" + gamePlayer.getMultiplier() + "/side=" + gamePlayer.getSide() + "/" + gamePlayer.lightCount);
         if (fromCounter) {
        	 gamePlayer.lightCount--;
            if (light) {
               this.getGameView().stopLight(gamePlayer.getSide());
               this.getGameView().updateHandCards(sort, false);
            } else if (gamePlayer.lightCount < 1) {
               ChatInfoController.getInstance().hideSideAnim();
            }
         } else if (light) {
            // A direct call with light true resets the highlight sprite to white and refreshes the
            // hand; a direct call with light false changes nothing.
            this.getGameView().highlightSprite.setColor(1.0F, 1.0F, 1.0F);
            this.getGameView().updateHandCards(sort, false);
         }
      } else {
         // A missing player is logged, and lightCount is not touched; only the light-true refresh
         // still runs.
         ValvaNix.writeLog1("[错误]出牌找不到当前玩家对象" + seat, false);
         if (light) {
            this.getGameView().highlightSprite.setColor(1.0F, 1.0F, 1.0F);
            this.getGameView().updateHandCards(sort, false);
         }
      }

   }

   /**
    * 更新玩家签名信息
    */
   public void updatePlayerSigns(Bundle bundle) {
      // sign and uid are parallel arrays: uids[i] is looked up with findPlayerByName and given
      // signs[i]. uids with no player at the table are skipped, and signs must be at least as long
      // as uids.
      if (GameData.getInstance().getPlayers() != null) {
    	 String[] signs = bundle.getStringArray("sign");
    	 String[] uids = bundle.getStringArray("uid");
         for(int i = 0; i < uids.length; ++i) {
        	 GamePlayer gamePlayer = GameData.getInstance().findPlayerByName(uids[i]);
            if (gamePlayer != null) {
               gamePlayer.setSignature(signs[i]);
            }
         }

      }
   }

   public void createHandCards(List list, int eventID) {
      if (list != null) {
         // eventID 1 becomes 16711720 so the deal branch of createCardList runs; the values are
         // shuffled first and fill self hand slots from 0 with a 1.0 delay.
         if (eventID == 1) {
            eventID = 16711720;
         }

         this.createCardList(this.shuffleList(list), GameData.getInstance().selfHandCards, 1.0F, 0, eventID, 0, false, true, true);
      }
   }

   public void dealCards(List list, int count, int eventID) {
      if (list != null) {
         // eventID 1 becomes 2, which sorts and refreshes the hand; the cards fill self hand slots
         // from 17 in the given order.
         if (eventID == 1) {
            eventID = 2;
         }

         this.createCardList(list, GameData.getInstance().selfHandCards, 1.0F, 17, eventID, 0, true, true, true);
      }
   }

   public void createTableCards(List list, int index, int seat, int eventID) {
      if (list != null) {
         // This loop only logs each list value with the flags of handGrid[seat] at a running index
         // that starts at index.
         Iterator it = list.iterator();
         while(it.hasNext()) {
             Logger.debug("[PRD][createTableCard]." + ((Integer)it.next()).intValue() + "/laizi=" + GameData.getInstance().handGrid[seat][index].isLaizi + "/" + GameData.getInstance().handGrid[seat][index].laiziRank + " discard=" + GameData.getInstance().handGrid[seat][index].highlighted);
            ++index;
         }

         // The values come from handGrid[seat][0] upward, not from list, so list supplies only the
         // count; for example three entries rebuild the seat's first three slots with their stored
         // values.
         ArrayList tmp = new ArrayList();
          for (int i = 0; i < list.size(); ++i) {
            tmp.add(Integer.valueOf(GameData.getInstance().handGrid[seat][i].value));
          }

         // eventID 1 becomes 3, and seat travels as extra so the refresh targets that seat.
         if (eventID == 1) {
            eventID = 3;
         }

         this.createCardList(tmp, GameData.getInstance().handGrid[seat], 0.49F, 0, eventID, seat, false, true, true);
      }

   }

   @Override
   public void onResponse(GameEvent event) {
       // Dispatches on eventId; many branches read the bundle without a null check, so those
       // events are expected to carry one.
       Logger.debug("GameController event.mID=" + event.eventId + "/mServerStatus=" + GameData.getInstance().serverStatus);
       switch(event.eventId) {
          case 2:
             GameData.getInstance().sortSelfCards();
             this.getGameView().refreshHandCards(event.getBundle().getBoolean("sort"), event.getBundle().getBoolean("reload"));
             break;
          case 3:
             // Sorts the seat's first cardcount cards through LaiziSearcher before the refresh.
             LaiziSearcher.getInstance().sortCards(GameData.getInstance().handGrid[event.getBundle().getInt("seat")], event.getBundle().getInt("cardcount"));
             this.getGameView().refreshTableCards(event.getBundle().getBoolean("sort"), event.getBundle().getInt("seat"));
             break;
          case 902:
             this.getGameView().removeGiftView();
             break;
          case 16711682:
             // Entering the table: timers stop, the challenge is requested, the hall's views are
             // cleared except a qqLoad view, both bubble views are released, and the table is laid
             // out with initTable(true).
             GameUtils.addByte((byte)11);
             this.getGameView().stopTimers();
             this.requestChallenge();
             HallController.getInstance().stopTimedCallback();
             ValvaNix.writeLog1("进入游戏前view的个数" + OGWorld.instance.buttonLayout.getChildCount() + "/" + GameUtils.indexOfChildById(R.id.qqLoad) + "/" + GameUtils.indexOfChildById(R.id.game_result_layout), false);
             if (GameUtils.indexOfChildInGroup(R.id.qqLoad, OGWorld.instance.backgroundLayout) != -1) {
                // 从后往前移除，避免移除后下标前移而漏掉相邻的 view
                for(int childIndex = OGWorld.instance.backgroundLayout.getChildCount() - 1; childIndex >= 0; --childIndex) {
                   if (OGWorld.instance.backgroundLayout.getChildAt(childIndex).getId() != R.id.qqLoad) {
                      OGWorld.instance.backgroundLayout.removeViewAt(childIndex);
                   }
                }
             } else {
                OGWorld.instance.backgroundLayout.removeAllViews();
             }

             OGWorld.instance.buttonLayout.removeAllViews();
             NewHallView.stopBoxTimer();
             ValvaNix.writeLog1("进入游戏时view的个数" + OGWorld.instance.buttonLayout.getChildCount() + "/" + GameUtils.indexOfChildInGroup(R.id.qqLoad, OGWorld.instance.backgroundLayout), false);
             BubbleView bubbleView1 = (BubbleView)OGWorld.instance.findViewById(R.id.bobulleView2);
             if (bubbleView1 != null) {
                bubbleView1.release();
             }

             BubbleView bubbleView2 = (BubbleView)OGWorld.instance.findViewById(R.id.bobulleView3);
             if (bubbleView2 != null) {
                bubbleView2.release();
             }

             this.getGameView().initTable(true);
             break;
          case 16711688:
             getInstance().backToRoom(false);
             break;
          case 16711689:
             int signSeat = event.getBundle().getInt("seat");
             this.getGameView().updateSeatInfo(signSeat);
             break;
          case 16711690:
             this.connectServer();
             break;
          case 16711695:
             getInstance().getGameView().showDialog(7);
             break;
          case 16711696:
             getInstance().getGameView().showDialog(9);
             break;
          case 16711697:
             getInstance().getGameView().showDialog(11);
             break;
          case 16711700:
             // Finishes the queued event of the same ID and drops any free-coin request still
             // waiting in needFreeCoin.
             EventBus.getInstance().finishEvent(16711700, -1);
             this.needFreeCoin = false;
             break;
          case 16711701:
        	 Logger.debug("[EVENT_ID_INGAME_PROP_REVIEW]");
             HallRoomSocketConn.getInstance().sendGameProp(3);
             break;
          case 16711702:
        	 Logger.debug("[EVENT_ID_INGAME_PROP_NO_CHAT]");
             // The chat value maps to a prop type: 1 gives 0, 10 gives 1, and 11 or any other
             // value gives 2.
             byte propType = 0;
             switch(event.getBundle().getInt("chat")) {
             case 1:
                break;
             case 10:
                propType = 1;
                break;
             case 11:
                propType = 2;
                break;
             default:
                propType = 2;
             }

             Logger.debug("[EVENT_ID_INGAME_PROP_NO_CHAT].type=" + propType);
             HallRoomSocketConn.getInstance().sendGameProp(propType);
             break;
          case 16711703:
        	 Logger.debug("[EVENT_ID_INGAME_PROP_CLEAR_SCORE]");
             HallRoomSocketConn.getInstance().sendGameProp(4);
             break;
          case 16711704:
             // Leaving for a fresh start: the notice is shown and message 10 sent, a leave request
             // follows only under the status rule below, and ranking, timer and music are reset
             // before ResetGameTask starts on a new thread.
             ChatInfoController.getInstance().showNotice();
             Message continueMsg = new Message();
             continueMsg.what = 10;
             OGWorld.instance.loadHandler.sendMessage(continueMsg);
             int continueStatus = GameData.getInstance().serverStatus;
             // A leave request and a 100 ms pause happen only when serverStatus is not 8, 9 or 12;
             // status 12 is what backToRoom sets, so a return to the room sends no second leave.
             if (continueStatus != 8 && continueStatus != 9 && continueStatus != 12) {
                GameRequestSender.getInstance().sendLeave();

                try {
                   Thread.sleep(100L);
                } catch (Exception ignored) {
                   ;
                }
             }

             UserData.isInRanking = false;
             ChatInfoController.getInstance().resetTimer();
             SoundManager.stopMusic();
             (new Thread(new ResetGameTask(this))).start();
             break;
          case 16711705:
             this.backToRoom(true);
             break;
          case 16711706:
             GameRequestSender.getInstance().sendChangeTable();
             break;
          case 16711707:
        	 Logger.debug("EVENT_ID_INGAME_BTN_RESTART_GAME");
             try {
				// A missing bundle, or any exception while reading it or during the restart, falls
				// back to restartGame(0).
				if (event.getBundle() == null) {
					 this.restartGame(0);
				} else {
				    int step = event.getBundle().getInt("step");
				    this.restartGame(step);
				}
			} catch (Exception ex) {
				this.restartGame(0);
			}
             break;
          case 16711708:
        	  // Same view cleanup as the 16711749 branch of createCardList, then the side
        	  // highlight is turned off, the table reset and 16711714 queued; an exception in the
        	  // reset is swallowed and then skips the queueing.
        	  if (GameUtils.indexOfChildById(R.id.btn_chat) != -1) {
        		  ChatController2.getInstance().shutDown();
              }

              if (GameUtils.indexOfChildById(2131298963) != -1) {
                  SetupController.getInstance().dismissView();
              }
              GameUtils.removeChildInD(2131297862);
              GameUtils.removeChildInD(2131298998);
              GameUtils.removeChildInD(2131299030);
              ChatInfoController.getInstance().setSideHighlight(0, false);
              try {
            	  this.gameView.resetTable(true);
                  GameEvent changeEvent = new GameEvent(16711714);
                  changeEvent.markImmediate();
                  EventBus.getInstance().addEvent(changeEvent);
               } catch (Exception ignored) {
               }
             break;
          case 16711710:
             // The call and bid display events each report back to the view through onEventHandled
             // with their own ID.
             this.gameView.showHalfCalled(true);
             this.gameView.onEventHandled(16711710);
             break;
          case 16711711:
             this.gameView.resetCallState();
             if (event.getBundle().getInt("curr") - 1 < 0) {
                ;
             }

             this.gameView.showCalled(event.getBundle().getInt("curr"), event.getBundle().getInt("frt"));
             this.gameView.onEventHandled(16711711);
             break;
          case 16711712:
             // showBid's first argument is true when curr equals frt; for example curr 2 with frt
             // 2 gives true, curr 1 with frt 2 gives false.
             this.gameView.showBid(event.getBundle().getInt("curr") == event.getBundle().getInt("frt"), event.getBundle().getInt("curr"));
             this.gameView.onEventHandled(16711712);
             break;
          case 16711713:
        	  EventBus.getInstance().finishEvent(16711713, 2);
             this.gameView.onLandlordBorn();
             break;
          case 16711719:
             if (GameData.getInstance().showingDealLoading) {
                GameUtils.dismissLoading();
             }
             break;
          case 16711720:
             // The deal runs only while serverStatus is below 6 and dealInterrupted is false:
             // message 111 goes to the load handler, and calling starts when hasHandCards finds no
             // card on the board. At status 6 or above, for example 7, 16711700 and 16711720 are
             // finished and the deal is completed at once.
             if (GameData.getInstance().serverStatus < 6 && !GameData.getInstance().dealInterrupted) {
                Logger.debug("[EVENT_ID_INGAME_UI_DRAW_DEAL_CARD]" + this.gameView.dealFinished);
                Message dealMsg = new Message();
                dealMsg.what = 111;
                OGWorld.instance.loadHandler.sendMessage(dealMsg);
                if (this.hasHandCards() == 0) {
                   this.gameView.startCalling();
                }
             } else {
                EventBus.getInstance().finishEvent(16711700, -1);
                EventBus.getInstance().finishEvent(16711720, -1);
                this.gameView.dealFinished = true;
                this.gameView.finishDeal();
             }
             break;
          case 16711721:
             this.gameView.discardLast();
             break;
          case 16711722:
             HallRoomSocketConn.getInstance().sendGameProp(5);
             break;
          case 16711724:
        	 // Quick start from the table: a loading view waits up to 20000 ms and names 16711704
        	 // as its event, the quick start request is sent and the table is left.
        	 OGLoading.getInstance().showLoading(OGWorld.instance.getString(R.string.fetching_user_data), 20000, 16711704, true);
             HallRoomSocketConn.getInstance().sendQuickStartReq();
             this.gameView.leaveTable();
             break;
          case 16711725:
             Logger.debug("Hall EVENT_ID_LEAVE_GAME_REASON");
             EventBus.getInstance().finishEvent(16711725, 2);
             UserData.launchArgs = null;
             int reason = event.getBundle().getInt("var_reason");
             long recommendCoins = event.getBundle().getLong("var_recommend");
             Logger.debug("Hall EVENT_ID_LEAVE_GAME_REASON：" + reason);
             ValvaNix.writeLog1("[收到room踢桌事件]" + reason + ",推荐金币：" + recommendCoins + "/roomLevel=" + GameState2.callTypeId + "/mClickContinue=" + GameData.getInstance().clickContinue, false);
             // Kick reasons apply only when clickContinue is false. Reasons 1 and 2 lock discards,
             // 3 and 4 unlock them. Reason 1 goes to onBankrupt at step 0 unless the result panel
             // is showing; 2, 3 and 4 move on with nextChallenge when the challenge was passed,
             // and otherwise show the upgrade dialog (2) or a recharge tip with the recommended
             // coins (3 and 4).
             if (!GameData.getInstance().clickContinue) {
                if (reason == 1) {
                   GameData.getInstance().isDiscardLocked = true;
                   if (!getInstance().getGameView().isResultShowing()) {
                      this.onBankrupt(0, GameData.getInstance().getSelfPlayer());
                      return;
                   }
                } else if (reason == 2) {
                   GameData.getInstance().isDiscardLocked = true;
                   if (GameRequestSender.getInstance().challengePassed) {
                      getInstance().nextChallenge();
                      return;
                   }

                   HallRoomSocketConn.getInstance().showUpgradeRoomDialog(true);
                } else if (reason == 3) {
                   GameData.getInstance().isDiscardLocked = false;
                   if (GameRequestSender.getInstance().challengePassed) {
                      getInstance().nextChallenge();
                      return;
                   }

                   HallRoomSocketConn.getInstance().showRechargeTipAlt(recommendCoins, false);
                } else if (reason == 4) {
                   GameData.getInstance().isDiscardLocked = false;
                   if (GameRequestSender.getInstance().challengePassed) {
                      getInstance().nextChallenge();
                      return;
                   }

                   HallRoomSocketConn.getInstance().showRechargeTip(recommendCoins, false);
                }
             }
             break;
          case 16711726:
             // Runs only when no pandingText view is up: event 1114126 is queued with the room
             // level, current level id and start mode, and then the table is closed.
             if (GameUtils.indexOfChildById(R.id.pandingText) == -1) {
                GameEvent levelEvent = new GameEvent(1114126);
                Bundle levelBundle = new Bundle();
                levelBundle.putInt("gametype", GameState2.defaultRoomLevel);
                levelBundle.putInt("levelID", LevelStore.getCurrentLevelId());
                levelBundle.putInt("levelType", LevelStore.getStartMode());
                levelEvent.setBundle(levelBundle);
                EventBus.getInstance().addEvent(levelEvent);
                this.closeTable();
             }
             break;
          case 16711728:
             // Like 16711724, but the 20000 ms loading goes through GameUtils.showTimeLoading with
             // ProgressTimeOutHandler for the timeout.
             GameUtils.showTimeLoading(OGWorld.instance, false, OGWorld.instance.getString(R.string.fetching_user_data), 20000L, new ProgressTimeOutHandler(this));
             HallRoomSocketConn.getInstance().sendQuickStartReq();
             this.gameView.leaveTable();
             break;
          case 16711729:
            if (OGLoading.getInstance().hasLoadingShow()) {
               OGLoading.getInstance().hideLoading();
            }

            // Discards are locked before the reconnect view shows, so a later restartGame with
            // enough coins leaves the table instead of showing dialog 17.
            GameData.getInstance().isDiscardLocked = true;
            this.getGameView().showReconnect(true);
            break;
         case 16711731:
            this.getGameView().onChatClicked();
            break;
         case 16711732:
            String gapPrefix = OGWorld.instance.getString(R.string.coin_gap_1);
            String gapText = event.getStringValue();
            Logger.debug("testuser+========" + gapText);
            String gapSuffix = OGWorld.instance.getString(R.string.coin_gap_2);
            UserData.isPaused = false;
            // The message text is coin_gap_1, then the event's string, then coin_gap_2; its VIP
            // button fires 16711733, which pauses and asks for a purchase refresh.
            OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.MSGBox_title), gapPrefix + gapText + gapSuffix, 340, 240, "none", -1, OGWorld.instance.getString(R.string.btn_vip_buy), 16711733, "none", -1, true, -1);
            break;
         case 16711733:
            UserData.isPaused = true;
            HallRoomSocketConn.getInstance().sendPurchaseRefresh();
            break;
         case 16711734:
            UserData.isPaused = false;
            Message shopMsg = new Message();
            shopMsg.what = 81;
            OGWorld.instance.loadHandler.sendMessage(shopMsg);

            try {
               // Adds the bundle's coin to the self player's balance; a null player or bundle
               // throws and is swallowed, which skips the coin refresh while the shop reset and
               // player info request still run.
               GameData.getInstance().getSelfPlayer().setCoins(GameData.getInstance().getSelfPlayer().getCoins() + event.getBundle().getLong("coin"));
               this.getGameView().refreshCoins(1);
            } catch (Exception ignored) {
               ;
            }

            this.getGameView().resetShopState(0);
            String shopAccount = UserData.getAccountName();
            CommonRequestSender.getInstance().sendPlayerInfoReq(shopAccount, false);
            break;
         case 16711735:
             // Marks the game as backed up and the user as a guest before the view's backup
             // handler runs.
             GameData.getInstance().backedUp = true;
             UserData.isGuest = true;
             this.getGameView().onBackupGame();
             break;
          case 16711736:
             // Call and bid timeouts act only while no landlord is set, that is landlordSeat is
             // -1.
             if (GameData.getInstance().landlordSeat == -1) {
                this.getGameView().onCallTimeout();
             }
             break;
          case 16711737:
             this.getGameView().onPreviewTimeout();
             break;
          case 16711738:
             if (GameData.getInstance().landlordSeat == -1) {
                this.getGameView().onBidTimeout();
             }
             break;
          case 16711739:
             this.getGameView().autoCallScore(true);
             break;
          case 16711740:
             // Auto-pass runs only while the pass button is visible.
             if (this.getGameView().passButton.isVisible()) {
                this.getGameView().autoPass();
             }
             break;
          case 16711741:
             this.getGameView().confirmCall(true);
             break;
          case 16711742:
             this.getGameView().confirmPass(true);
             break;
          case 16711743:
             this.getGameView().confirmRemagic(true);
             break;
          case 16711745:
             this.getGameView().confirmDiscard(true);
             break;
          case 16711750:
             // Exit from the back-key dialog: the same leave-and-pause rule as 16711704, then the
             // room socket is closed, the request sender reset and backToRoom(true) runs with its
             // loading view.
             UmengAnalyticsHelper.onEvent(OGWorld.instance, "RESULT_EXIT");
             ChatInfoController.getInstance().showNotice();
             int exitStatus = GameData.getInstance().serverStatus;
             if (exitStatus != 8 && exitStatus != 9 && exitStatus != 12) {
                GameRequestSender.getInstance().sendLeave();

                try {
                   Thread.sleep(100L);
                } catch (Exception ignored) {
                   ;
                }
             }

             Message exitMsg = new Message();
             exitMsg.what = 10;
             OGWorld.instance.loadHandler.sendMessage(exitMsg);
             UserData.isInRanking = false;
             ChatInfoController.getInstance().resetTimer();
             SoundManager.stopMusic();
             HallRoomSocketConn.getInstance().closeSocket();
             GameRequestSender.getInstance().reset();
             this.backToRoom(true);
             break;
          case 16711751:
             int position = event.getBundle().getInt("position");
             GameRequestSender.getInstance().sendComment(position, "");
             ChatController2.getInstance().shutDown();
             break;
          case 16711752:
             // Copies the daily task into GameData: cardSlotX is the target and cardSlotY what
             // remains, so target 5 with 3 done gives X 5 and Y 2. A task in STATUS_DONE is then
             // switched to ID_KIND_STRING with progress 0, after its slot values were taken.
             TaskItem dailyTask = ChallengeTaskModule.getInstance().getDailyTask();
             if (dailyTask != null) {
                GameData.getInstance().cardTag = dailyTask.taskKey;
                GameData.getInstance().cardSlotY = dailyTask.targetCount - dailyTask.progressCount;
                GameData.getInstance().cardSlotX = dailyTask.targetCount;
                if (dailyTask.actionType == TaskPanel.STATUS_DONE) {
                   dailyTask.actionType = TaskPanel.ID_KIND_STRING;
                   dailyTask.progressCount = 0;
                }
                this.getGameView().refreshTaskBox();
             }
             Logger.debug("[EVENT_ID_INGAME_TASK_BOX_UPDATE]" + GameData.getInstance().cardSlotY + "/" + GameData.getInstance().cardSlotX + "/" + GameData.getInstance().cardTag);
             break;
          case 16711753:
             Logger.debug("[EVENT_ID_INGAME_TASK_BOX_REWARD]" + GameData.getInstance().cardTag + "/" + event.getBundle().getString("taskId"));
             // The award is shown only for the task whose key 16711752 stored in cardTag.
             if (GameData.getInstance().cardTag != null && GameData.getInstance().cardTag.equals(event.getBundle().getString("taskId"))) {
                ChallengeTaskModule.getInstance().showTaskAward(event.getBundle().getString("taskId"));
                ChatInfoController.getInstance().getPanel().closeTreasureBox();
             }
             break;
          case 16711754:
            // Challenge info is accepted only when the level has a first title; its id is then
            // stored, challengeActive set and ackChallengeAni plays or defers the animation.
            // Without a title the challenge is marked inactive.
            LevelInfo levelInfo1 = LevelStore.getLevelInfo(LevelStore.getCurrentLevelId());
            //收到关卡信息后更新闯关信息
            if (levelInfo1 != null && levelInfo1.titles[0] != null) {
               GameData.getInstance().challengeLevelId = levelInfo1.id;
               GameData.getInstance().challengeActive = true;
               this.getGameView().refreshChallengeInfo();
               ValvaNix.writeLog1("收到闯关信息。当前游戏状态" + GameData.getInstance().serverStatus, false);
               this.ackChallengeAni();
            } else {
               GameData.getInstance().challengeActive = false;
               this.getGameView().refreshChallengeInfo();
            }
            break;
          case 16711755:
             // loadingChallenge makes the animation start once per deal; createCardList clears it
             // when it queues this event.
             if (!this.loadingChallenge) {
                this.loadingChallenge = true;
                this.getGameView().playChallengeAnimation();
             }
             break;
          case 16711756:
             this.requestChallenge();
             break;
          case 16711757:
             LevelInfo levelInfo2 = LevelStore.getLevelInfo(LevelStore.getCurrentLevelId());
             if (levelInfo2 != null && levelInfo2.titles[0] != null) {
                this.getGameView().refreshChallengeInfo();
                ValvaNix.writeLog1("收到刷新闯关进度。" + GameData.getInstance().serverStatus, false);
             }
             break;
          case 16711758:
             getInstance().reChallenge();
             break;
          case 16711761:
             // nextChallenge hands 16711761 to LevelStore.tryStartLevel, and this branch hands on
             // 16711762, whose branch stores the level and may queue restart event 16711707.
             LevelStore.setStartLevel(LevelStore.getCurrentLevelId(), 16711762);
             break;
          case 16711762:
             LevelInfo levelInfo = LevelStore.getLevelInfo(LevelStore.getCurrentLevelId());
             if (levelInfo != null && levelInfo.titles[0] != null) {
                GameData.getInstance().challengeLevelId = levelInfo.id;
                GameData.getInstance().challengeActive = true;
                this.getGameView().refreshChallengeInfo();
                ValvaNix.writeLog1("获取关卡详情后回调。当前游戏状态" + GameData.getInstance().serverStatus + "当前关卡" + levelInfo.id + "/" + LevelStore.getCurrentLevelId(), false);
             }
             // The restart event is queued only when no restart is under way; restartGame sets
             // restarting and the next deal clears it.
             if (!this.restarting) {
                GameEvent restartEvent = new GameEvent(16711707);
                EventBus.getInstance().addEvent(restartEvent);
             }
             break;
          case 16711763:
             Logger.debug("[EVENT_ID_INGAME_TIMEOUT_DOUBLE]");
             getInstance().getGameView().hideTimer();
             getInstance().getGameView().autoDouble();
             ChatInfoController.getInstance().showRecharge();
             this.getGameView().refreshButtons();
             break;
          case 16711764:
             Bundle cardBundle = event.getBundle();
             String pid = cardBundle.getString("pid");
             String goodCode = cardBundle.getString("goodCode");
             String name1 = cardBundle.getString("name1");
             String extra = cardBundle.getString("extra");
             Logger.debug("EVENT_ID_INGAME_USE_GAMECARD goodCode=" + goodCode + " name1=" + name1);
             List targets = new ArrayList();
       	     // The prop request goes out only for a nonblank target name, with a target list
       	     // holding just that name.
       	     if (name1 != null && name1.trim().length() != 0) {
                targets.add(name1);
                ValvaNix.writeLog1("[使用道具卡.请求].pid=" + pid + "/goodCode=" + goodCode + "/name1=" + name1, false);
                GameRequestSender.getInstance().sendUseProp(pid, goodCode, targets, extra);
             }
             break;
          case 16711765:
             // 16711765 and 16711766 use item 6 on sides 0 and 2; 16711769 and 16711770 use item 4
             // on the same sides.
             getInstance().playCardAction(6, 0);
             break;
          case 16711766:
             getInstance().playCardAction(6, 2);
             break;
          case 16711767:
             ChatInfoController.getInstance().getPanel().showProhibitMsg(0);
             break;
          case 16711768:
             ChatInfoController.getInstance().getPanel().showProhibitMsg(2);
             break;
          case 16711769:
             getInstance().playCardAction(4, 0);
             break;
          case 16711770:
             getInstance().playCardAction(4, 2);
             break;
          case 16711771:
             try {
                // Applies the bundle's diffcoin the same way 16711734 applies coin, then requests
                // fresh player info with true.
                GameData.getInstance().getSelfPlayer().setCoins(GameData.getInstance().getSelfPlayer().getCoins() + event.getBundle().getLong("diffcoin"));
                this.getGameView().refreshCoins(1);
             } catch (Exception ignored) {
                ;
             }

             String chipAccount = UserData.getAccountName();
             CommonRequestSender.getInstance().sendPlayerInfoReq(chipAccount, true);
             break;
          case 16711772:
             this.getGameView().enableChat(0);
             break;
          case 16711773:
             getInstance().getGameView().log("EVENT_ID_INGAME_TIMEOUT_REMAGIC");
             // Remagic timeout: the timer is hidden, remagic is chosen automatically, the menu is
             // hidden and the buttons are refreshed.
             getInstance().getGameView().hideTimer();
             getInstance().getGameView().autoRemagic();
             ChatInfoController.getInstance().hideMenu();
             this.getGameView().refreshButtons();
             ChatInfoController.getInstance().hideMenu();
             break;
          default:
             break;
          }

   }

   /**
    * Action 1 queues restart event 16711707 with step 0, 2 moves to the next challenge, and 3 asks
    * whether to retry, with buttons firing 16711758 (reChallenge) or 16711760; any other value
    * does nothing.
    */
   public void onResultAction(int action) {
      switch(action) {
      case 1:
         Logger.debug("GameResultView continue");
         GameEvent continueEvent = new GameEvent(16711707);
         Bundle bundle = new Bundle();
         bundle.putInt("step", 0);
         continueEvent.setBundle(bundle);
         EventBus.getInstance().addEvent(continueEvent);
         break;
      case 2:
         Logger.debug("GameResultView nextChallenge");
         getInstance().nextChallenge();
         break;
      case 3:
         Logger.debug("GameResultView restart");
         //挑战失败，询问是否继续挑战
         OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.MSGBox_title), OGWorld.instance.getString(R.string.re_challenge_ask), 16711758, 16711760);
      default:
      }
   }

   public void playCardAction(int itemType, int side) {
      // Uses an item with an empty extra string.
      useGameCard(itemType, side, "");
   }

   public void createBonusCards(List list, int bonusState) {
      // Sprites are built only on the first call, while GameData.bonusCreated is still false;
      // later calls pass needUIUpdate false and only rerun the follow-up. bonusState 1 becomes 4,
      // the bonus display branch.
      if (list != null) {
         boolean firstCreate = false;
         if (!GameData.bonusCreated) {
            GameData.bonusCreated = true;
            firstCreate = true;
         }

         if (bonusState == 1) {
            bonusState = 4;
         }

         this.createCardList(list, GameData.getInstance().hiddenCards, 0.25F, 0, bonusState, 0, false, false, firstCreate);
      }
   }

   protected void onRob(boolean rob) {
      // called mirrors the choice, true for rob and false otherwise, before the request is sent.
      GameData.getInstance().getSelfPlayer().called = rob;
      GameRequestSender.getInstance().sendRob(rob);
   }

   public void onSeatSelected(int seat) {
      // Selecting a seat turns off the view's light mode and hides the side effect of the player
      // in that seat, if there is one.
      this.getGameView().lightEnabled = false;
      GamePlayer player = GameData.getInstance().findPlayerBySeat(seat);
      if (player != null) {
         ChatInfoController.getInstance().hideSideEffect(player.getSide());
      }

   }

   protected void setAutoPlay(boolean autoPlay) {
      // Local autoplay state is set before the request is sent.
      GameData.getInstance().getSelfPlayer().setAutoPlay(autoPlay);
      GameRequestSender.getInstance().sendAutoPlay(autoPlay);
   }

   protected void onSeen(boolean seen) {
      // active follows seen; only seen sends a request, while false refreshes the hand instead.
      GameData.getInstance().getSelfPlayer().setActive(seen);
      if (seen) {
         GameRequestSender.getInstance().sendSeen();
      } else {
         this.gameView.updateHandCards(true, false);
      }

      // The current seat's player, not necessarily the self player, gains seenMultiple on its
      // multiplier, for example 2 plus 1 gives 3; findPlayerBySeat must return a player here.
      GamePlayer player = GameData.getInstance().findPlayerBySeat(GameData.getInstance().currentSeat);
      Logger.debug("[OGGameControl.onSeen]" + player.getMultiplier() + " | " + player.seenMultiple);
      player.setMultiplier(player.getMultiplier() + player.seenMultiple);
   }

   @Override
   public void onActivated() {
	   // Order: show the surface on top, queue 16711699 immediately and tick once with 2000, set
	   // gameMode (1 while logging), keep the previous state in serverType, build the view now or
	   // mark the start pending, then connect and set gameStarted.
	   ValvaNix.writeLog1("game启动", false);
	   OGWorld.instance.G.setVisibility(0);
       OGWorld.instance.G.setZOrderOnTop(true);
       OGWorld.instance.G.setZOrderMediaOverlay(true);
	   GameEvent startEvent = new GameEvent(16711699);
	   startEvent.markImmediate();
	   EventBus.getInstance().addEvent(startEvent);
	   update(2000);
	   if (GameUtils.isLogging) {
		   GameData.getInstance().gameMode = 1;
	   } else {
		   GameData.getInstance().gameMode = GameState2.defaultRoomType;
	   }

	   this.serverType = StateMachine.getPreviousState();
	   // When the view is not ready, GameData.pendingStart is set instead of calling initView and
	   // hiding the loading.
	   if (GameData.getInstance().viewReady) {
		   getGameView().initView();
		   OGLoading.getInstance().hideLoading();
	   } else {
		   GameData.pendingStart = true;
	   }

	   Logger.debug("OGGameControler start connect game Server/" + GameState2.serverAddress + "/" + StateMachine.getCurrentState() + "/" + StateMachine.createController(StateMachine.getCurrentState()));
	   this.connectServer();
	   GameData.getInstance().gameStarted = true;
   }

   protected void onTakeCard(boolean pass) {
      ValvaNix.writeLog1("[onTakeCard].pass=" + pass, false);
      Logger.debug("onTakeCard = " + pass);
      //不出手牌
      if (pass) {
         // Passing sends a discard of null, clears the selection and refreshes; the hand is locked
         // and 16711721 (discardLast) sent only when playState is not -1.
         GameData.getInstance().passed = true;
         GameRequestSender.getInstance().sendDiscard(null);
         this.gameView.resetSelection();
         this.gameView.refreshHandCards(true, false);
         if (GameData.getInstance().getSelfPlayer().playState != -1) {
            this.lockHandCard(true);
            EventBus.getInstance().sendMessage(16711721);
         }
      } else {  
         // Up to 20 popped cards are collected; laizi mode checks them with checkTakeCards and
         // laiziValue, other modes with canPlayHand, both against lastPlayed.
         int[] handCards = new int[20];
         int cardLength = this.collectHandCards(handCards);
         boolean valid;
         if (GameData.isLaiziMode()) {
            valid = LaiziSearcher.getInstance().checkTakeCards(handCards, cardLength, GameData.getInstance().lastPlayed, GameData.getInstance().laiziValue);
         } else {
            valid = LaiziSearcher.getInstance().canPlayHand(handCards, cardLength, GameData.getInstance().lastPlayed);
         }

         Logger.debug("[onTakeCard].isVaild=" + valid);
         if (valid) {
            ValvaNix.writeLog1("[onTakeCard].合法", false);
            this.hideLastCardsIcon(cardLength);
            // remainingCards is the self player's getTurnOrder() value minus the cards played, for
            // example 17 and 3 give 14.
            GameData.getInstance().remainingCards = GameData.getInstance().getSelfPlayer().getTurnOrder() - cardLength;
            // The hand is locked before sending, and 16711721 is sent only when sendDiscard
            // returns true.
            this.lockHandCard(true);
            if (GameRequestSender.getInstance().sendDiscard(handCards)) {
               EventBus.getInstance().sendMessage(16711721);
            }
         } else {
        	 // An invalid play leaves the hand unlocked and shows the last played cards, a warning
        	 // toast and the invalid hint.
        	 getInstance().getGameView().showLastPlayed(GameData.getInstance().lastPlayed, true);
             this.getGameView().showToast(OGWorld.instance.getString(R.string.warning_invalid_cards));
             this.gameView.showInvalidHint(true); 
         }

      }
   }

   @Override
   public void onDeactivated() {
      Logger.debug("[OGGameControler.shutDownFunction]");
      (new Thread(new DismissDialogTask(this))).start();
      // DismissDialogTask runs on its own thread, and the view is released only if it was ever
      // created; the field keeps the released board.
      if (this.gameView != null) {
         this.gameView.release();
      }

   }

   protected void lockHandCard(boolean lock) {
      Logger.debug("[lockHandCard]." + lock);
      // The lock is applied by SetCardsLockTask posted to the view rather than on the caller's
      // stack.
      this.getGameView().postRunnable(new SetCardsLockTask(this, lock));
   }

   @Override
   public int getLayerId() {
      return 16711680;
   }

   public void backToRoom(boolean loading) {
       ValvaNix.writeLog1("[game2Room]", false);
       // Shows the notice, closes chat, sends message 10 when the result panel is up, clears the
       // level id and optionally shows a 6000 ms loading, then waits 700 ms on the calling thread
       // before releasing the view and deactivating.
       ChatInfoController.getInstance().showNotice();
       ChatController2.getInstance().shutDown();
       if (GameUtils.indexOfChildById(R.id.game_result_layout) != -1) {
          Message loadMsg = new Message();
          loadMsg.what = 10;
          OGWorld.instance.loadHandler.sendMessage(loadMsg);
       }

       LevelStore.setCurrentLevelId(-1);
       if (loading) {
          OGLoading.getInstance().showLoading(OGWorld.instance.getString(R.string.fetching_room_data), 6000, -1, true);
       }

       try {
          Thread.sleep(700L);
       } catch (InterruptedException ignored) {
          ;
       }

       this.gameView.release();
       UserData.isSoundOn = true;
       getInstance().deactivate();
       EventBus.getInstance().sendMessage(1114189);
       // serverStatus 12 is one of the values that onExit, 16711704 and 16711750 treat as already
       // away from the table.
       GameData.getInstance().serverStatus = 12;
       if (!NewHallView.announceFlag) {
          // Skipped while announceFlag is set. A gift is offered, ending here, when
          // pickGiftForState(3) returns a listed product; an empty or unlisted id sets
          // pendingAnnounce unless quickStartFlag is set.
          String giftId = GiftManager.getInstance().pickGiftForState(3);
          if (giftId.compareTo("") != 0) {
             if (GiftManager.isProductInList(giftId)) {
                GiftModule.getInstance();
                GiftModule.startGift(0L, 0L, giftId, HallController.getInstance().getGiftCallback(), 1);
                GiftManager.fixedBuyMode = 3;
                UmengAnalyticsHelper.onEvent(OGWorld.instance, "GIFT_LEAVE_TABLE");
                return;
             }

             if (!NewHallView.quickStartFlag) {
                NewHallView.pendingAnnounce = true;
             }
          } else if (!NewHallView.quickStartFlag) {
             NewHallView.pendingAnnounce = true;
          }
       }

   }

   @Override
   public int getStateId() {
      return 1114112;
   }

   @Override
   public void onPause() {
      // Copies UserData.scoreState into the self player: coins always, VIP sets trickCount 2 or
      // else member sets passCount 1, and level and a differing trimmed nickname are updated.
      // changed is nonzero when VIP or member is set, the level differed or the name changed; a
      // non-member with the same level and name gives 0 and no player refresh.
      int seat = GameData.getInstance().getSelfSeatId();
      GamePlayer gamePlayer = GameData.getInstance().findPlayerBySeat(seat);
      if (gamePlayer != null) {
          gamePlayer.setCoins(UserData.scoreState.coin);
         byte none = 0;
         int changed;
         if (UserData.scoreState.isVip) {
            gamePlayer.setTrickCount(2);
            changed = none | 1;
         } else if (UserData.scoreState.isMember) {
            gamePlayer.setPassCount(1);
            changed = none | 1;
         } else {
            changed = none;
         }

         if (gamePlayer.getLevel() != UserData.scoreState.count) {
            changed |= 1;
         }

         gamePlayer.setLevel(UserData.scoreState.count);
         if (gamePlayer.getPlayerName() != null && UserData.scoreState.nickName != null && !gamePlayer.getPlayerName().trim().equals(UserData.scoreState.nickName.trim())) {
            changed |= 1;
            gamePlayer.setPlayerName(UserData.scoreState.nickName);
         }
         //有变化时刷新玩家信息
         if (changed != 0) {
            this.getGameView().refreshPlayer(gamePlayer.getSeatId(), true, true);
         }
      }

      this.getGameView().refreshCoins(1);
      if (UserData.isInRanking) {
         UserData.updateRankingState();
      }

      // A pending prop refresh is cleared even when view 2131297862 is absent, so it is sent at
      // most once.
      if (GameData.getInstance().pendingPropRefresh) {
         GameData.getInstance().pendingPropRefresh = false;
         if (GameUtils.indexOfChildById(2131297862) != -1) {
            PropManager.getInstance().sendRefreshMessage(PropManager.getInstance().getMapper().itemId);
         }
      }

   }

   @Override
   public void onResumeGame() {
      Logger.debug("[onBackKeyDown].game");
      // With the result panel (game_result_layout) absent, back either exits, sends message 46 if 2131299030 is shown,
      // or sends message 8. With it present, popups close first.
      if (GameUtils.indexOfChildById(R.id.game_result_layout) == -1) {
         if (GameUtils.indexOfChildById(2131297862) == -1) {
            this.onExit();
         } else if (GameUtils.indexOfChildById(2131299030) != -1) {
            Message dialogMsg = new Message();
            dialogMsg.what = 46;
            OGWorld.instance.loadHandler.sendMessage(dialogMsg);
         } else {
            Message closeMsg = new Message();
            closeMsg.what = 8;
            OGWorld.instance.loadHandler.sendMessage(closeMsg);
         }
      } else { 
         // Popups and the result view close first; then 2131299030 gets message 46, otherwise a
         // dialog whose OK fires 16711750.
         this.getGameView().closePopups();
         ResultController.getInstance().closeView();
         if (GameUtils.indexOfChildById(2131299030) != -1) {
            Message dialogMsg = new Message();
            dialogMsg.what = 46;
            OGWorld.instance.loadHandler.sendMessage(dialogMsg);
         } else {
        	 //提示是否退出游戏
            OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.MSGBox_title), OGWorld.instance.getString(R.string.game_close), 400, 240, OGWorld.instance.getString(R.string.lable_ok), 16711750, 1, "none", -1, 1, "取消", -1, 2, true, -1, null);
         }
      }

   }

   @Override
   public void onCreate() {
      Logger.debug("GameControler onRefreashBroadCastList");
      // Only sends message 41 to the load handler.
      Message msg = new Message();
      msg.what = 41;
      OGWorld.instance.loadHandler.sendMessage(msg);
   }

   public BattleBoard getGameView() {
      // Creates the BattleBoard on first use; a released board is not replaced here.
      if (this.gameView == null) {
         this.gameView = new BattleBoard();
      }

      return this.gameView;
   }

   public void onExit() {
      // Does nothing while logging. Status 0, 8, 9 or 12 shows the game_close text instead of
      // close_window, and both confirm with 16711704. Presses within 1000 ms of the last shown
      // prompt are ignored, for example a second press after 400 ms.
      if (!GameUtils.isLogging) {
         boolean prompt = true;
         int gameStatus = GameData.getInstance().serverStatus;
         Logger.debug("onExit status=" + gameStatus);
         if (gameStatus == 0 || gameStatus == 8 || gameStatus == 9 || gameStatus == 12) {
        	 prompt = false;
         }

         if (System.currentTimeMillis() - this.lastExitTime > 1000L) {
            this.lastExitTime = System.currentTimeMillis();
            if (prompt) {
               OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.MSGBox_title), OGWorld.instance.getString(R.string.close_window), 340, 260, OGWorld.instance.getString(R.string.lable_ok), 16711704, 1, "none", -1, 1, "取消", -1, 2, true, -1, null);
            } else {
               OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.MSGBox_title), OGWorld.instance.getString(R.string.game_close), 360, 220, OGWorld.instance.getString(R.string.lable_ok), 16711704, 1, "none", -1, 1, "取消", -1, 2, true, -1, null);
            }
         }

      }
   }

   /**
    * 有可出的牌时给出提示，否则自动不出
    */
   protected void checkNextAction() {
	  // With no tips available the player always passes. Otherwise the search result decides
	  // between showing tips and passing.
	  // The hand is loaded for a new search only: the hints of this turn refer to the loaded cards.
	  LaiziSearcher searcher = LaiziSearcher.getInstance();
	  // On a first search the hand is loaded and its count used, otherwise the count from the last
	  // load; a count of 0 skips the search and passes.
	  boolean needInvalid = (searcher.m_bFirstSearch ? searcher.loadHandCards() : searcher.m_nMyCardsNum) > 0;
      if (needInvalid) {
         if (GameData.isLaiziMode()) {
            needInvalid = LaiziSearcher.getInstance().searchLaizi(true);
         } else {
            needInvalid = LaiziSearcher.getInstance().search();
         }
      }
      // A successful search applies its tips and refreshes the hand; a failed one resets the hand
      // and passes through onTakeCard(true).
      if (needInvalid) { 
         if (GameData.isLaiziMode()) {
            LaiziSearcher.getInstance().applyLaiziTips();
         } else {
            LaiziSearcher.getInstance().applySearchResult();
         }
         this.getGameView().refreshHandCards(true, true);
      } else {
         this.getGameView().resetHandCards();
         this.onTakeCard(true);
      }

   }

   protected void cancelRound() {
      GameRequestSender.getInstance().sendCancel();
   }

   public void connectServer() {
      // ConnectGameServerTask runs on a new thread, and this method does not wait for it.
      ConnectGameServerTask task = new ConnectGameServerTask(this);
      (new Thread(task)).start();
   }

   public void closeTable() {
      this.gameView.leaveTable();
   }

   public void showSettlement() {
      // Shown only after at least one win or loss; a nonzero coinResult adds a won or lost amount,
      // so -300 reads 输掉300, while zero uses settle_info_2 without an amount. The settlement is
      // cleared in every case.
      if (GameData.getInstance().winRounds + GameData.getInstance().loseRounds > 0) {
         String message;
         if (GameData.getInstance().coinResult != 0L) {
            message = GameUtils.formatPlaceholders(new String[]{OGWorld.instance.getString(R.string.settle_info_1), String.valueOf(GameData.getInstance().winRounds), String.valueOf(GameData.getInstance().loseRounds), (GameData.getInstance().coinResult > 0L ? "赢得" : "输掉") + Math.abs(GameData.getInstance().coinResult)});
         } else {
            message = GameUtils.formatPlaceholders(new String[]{OGWorld.instance.getString(R.string.settle_info_2), String.valueOf(GameData.getInstance().winRounds), String.valueOf(GameData.getInstance().loseRounds)});
         }

         OGMSGBox.getInstance().showMsg("提示", message, 400, 290, OGWorld.instance.getString(R.string.lable_ok_2), -1, 1, "none", -1, 1, OGWorld.instance.getString(R.string.continue_), 1114277, 2, true, -1, null);
      }

      GameData.getInstance().clearSettlement();
   }

   public void requestFreeCoin() {
      Logger.debug("[reqFreeCoin]" + this.needFreeCoin);
      // Sends at most one request per time needFreeCoin is set, pausing UserData before sending.
      if (this.needFreeCoin) {
         this.needFreeCoin = false;
         UserData.isPaused = true;
         HallRoomSocketConn.getInstance().sendClientGetFreeCoinsReq();
      }
   }

   public void nextChallenge() {
      Logger.debug("[nextChallenge]");
      // Skipped while logging: the challenge is made inactive with the animation pending and
      // challengePassed cleared, then LevelStore is asked for the level with reply 16711761 under
      // an 8000 ms loading.
      if (!GameUtils.isLogging) {
         GameData.getInstance().challengeActive = false;
         GameData.getInstance().challengeAniPending = true;
         GameRequestSender.getInstance().challengePassed = false;
         LevelStore.tryStartLevel(16711761);
         GameUtils.showTimeLoading(OGWorld.instance, true, "正在获取下一关数据，请稍后", 8000L, new ConnectTimeOutListener(this));
      }

   }

   public void reChallenge() {
      Logger.debug("[reChallenge]");
      // Like nextChallenge, but challengeLevelId is reset to -1, the current level starts with
      // reply 16711756, which requests the challenge, and restart event 16711707 is queued right
      // away.
      if (!GameUtils.isLogging) {
         GameData.getInstance().challengeActive = false;
         GameData.getInstance().challengeAniPending = true;
         GameData.getInstance().challengeLevelId = -1;
         GameRequestSender.getInstance().challengePassed = false;
         LevelStore.startLevel(LevelStore.getCurrentLevelId(), 16711756, 0);
         GameEvent restartEvent = new GameEvent(16711707);
         EventBus.getInstance().addEvent(restartEvent);
      }

   }

   public void onResultBonus() {
      int action = UserData.pendingCount;
      UserData.pendingCount = 0;
      this.onResultAction(action);
   }

   /**
    * Event 801: the room server has seated the player (StartGameNotify is in GameData and
    * GameState2). The table takes over from the hall: 16711682 takes the hall's views down (this
    * runs on the UI thread) and lays out the table, then onActivated connects to the game server,
    * so the deal finds the table ready.
    */
   public void handlePayback() {
      // Runs the 16711682 branch of onResponse directly rather than queueing it on the EventBus.
      this.onResponse(new GameEvent(16711682));
      // Forced: a new table from the table (the coin popup's quick start, a table change) finds
      // this state still active, and its onActivated connects to the new table's game server.
      this.start2();
   }

   protected void requestChallenge() {
      // A level with a nonblank first title refreshes info only when its id differs from
      // challengeLevelId, marking the animation pending; at the top level the challenge is only
      // marked active; otherwise the level is requested with reply 16711754.
      Logger.debug("[reqChallenge]" + LevelStore.getCurrentLevelId());
      if (!GameUtils.isLogging) {
         ValvaNix.writeLog1("[闯关动画].start " + GameData.getInstance().challengeLevelId + "/" + GameData.getInstance().challengeAniPending + "/" + LevelStore.getCurrentLevelId(), false);
         LevelInfo levelInfo = LevelStore.getLevelInfo(LevelStore.getCurrentLevelId());
         if (levelInfo != null && levelInfo.titles[0] != null && levelInfo.titles[0].trim().length() > 0) { 
        	//关卡变化时刷新闯关信息
            if (GameData.getInstance().challengeLevelId != levelInfo.id) {
               GameData.getInstance().challengeLevelId = levelInfo.id;
               GameData.getInstance().challengeAniPending = true;
               GameData.getInstance().challengeActive = true;
               this.getGameView().refreshChallengeInfo();
            }

            ValvaNix.writeLog1("[闯关动画]." + GameData.getInstance().challengeLevelId + "/" + levelInfo.id + "/" + GameData.getInstance().challengeAniPending, false);
         } else if (LevelStore.isMaxLevelReached()) {
        	GameData.getInstance().challengeActive = true;
            this.getGameView().refreshChallengeInfo();
         } else {
            LevelStore.setStartLevel(LevelStore.getCurrentLevelId(), 16711754);
         }

      }
   }

   protected boolean isChallengeAnimating() {
      // Reads and clears challengeAniPending in one call, so a second call returns false until the
      // flag is set again; while logging it always returns false and leaves the flag as is.
      boolean animating = false;
      if (!GameUtils.isLogging) {
         if (GameData.getInstance().challengeAniPending) {
            animating = true;
         }

         GameData.getInstance().challengeAniPending = false;
      }

      ValvaNix.writeLog1("[闯关动画].ret = " + animating + "/" + GameData.getInstance().challengeAniPending, false);
      return animating;
   }

}
