/*
 * Drives the room-selection hall. setup inflates the hall layout once and pushes panel marker 13
 * onto HallController.pendingPanelStack. It wires the hall's buttons to listeners that hold this
 * panel, and loadRooms sorts GameState2.roomList into three per-type groups that go to
 * RoomPageController. It then requests a fresh room list and redraws the widgets. The current tab
 * (0–2) picks which group currentRooms points to: selectTab switches it and redraws, while
 * setCurrentTab only stores it. enterRoom either starts a gift purchase or posts an enter-room
 * event, and exitRoom pops the marker and posts the events that leave the hall.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elteria.main.OGWorld;
import com.elteria.view.BubbleView;
import com.elteria.view.RotateTextView;

import java.util.ArrayList;
import java.util.List;

public class LobbyPanel extends BaseLayer {
   /**
    * TAB_NONE has the same value as TAB_ONE (both 0); the unset tab is -1 instead, as in
    * currentTab and getRoomsByType.
    */
   public static int TAB_NONE = 0;
   /**
    * Tab indices 0–2 are also the positions in roomGroups and the indices refreshScore reads from
    * the score and win-count lists.
    */
   public static int TAB_ONE = 0;
   public static int TAB_TWO = 1;
   public static int TAB_THREE = 2;
   /** Tab of each room (game) type, as toGameType maps them: type 1 is tab 1, type 2 tab 0, others (3) tab 2. */
   public static int ROOM_TYPE_ONE = 1;
   public static int ROOM_TYPE_TWO = 0;
   public static int ROOM_TYPE_OTHER = 2;
   /** Room type that the gift actions enter (HallController.enterRoomByType): the first room. */
   public static int DEFAULT_ROOM_TYPE = 1;
   /**
    * Groups rebuilt by loadRooms: typeTwoRooms holds roomType 2 (tab 0), typeOneRooms roomType 1
    * (tab 1) and typeThreeRooms roomType 3 (tab 2).
    */
   private List typeTwoRooms = new ArrayList();
   private List typeOneRooms = new ArrayList();
   private List typeThreeRooms = new ArrayList();
   /**
    * The three groups in tab order; RoomPageController.open receives this list, which holds the
    * same group lists that loadRooms refills.
    */
   private ArrayList roomGroups = new ArrayList();
   /**
    * Group of the current tab as returned by getRoomsByType; refreshTotalPlayers calls size() on
    * it, so it has to be non-null when refreshAll runs.
    */
   private List currentRooms = new ArrayList();
   private HallGridAdapter pendingTask = null;
   /**
    * -1 means no tab chosen; setCurrentTab or selectTab must set 0–2 before setup reaches its
    * refresh.
    */
   private int currentTab = -1;

   /**
    * Queues a request event on the shared EventBus; nothing here waits for the reply.
    */
   private void sendRoomListRequest() {
      GameEvent lRequestEvent = new GameEvent(1114265);
      EventBus.getInstance().addEvent(lRequestEvent);
   }

   /**
    * Starts each frame animation stored as an ImageView background: three shine images and eleven
    * flower images. It must run after setup inflates the layout, because findViewById returns null
    * for views that are not present and each background is cast to AnimationDrawable.
    */
   private void startAnimations() {
      AnimationDrawable shineAnim1 = (AnimationDrawable)((ImageView)OGWorld.instance.findViewById(2131298746)).getBackground();
      shineAnim1.start();
      AnimationDrawable shineAnim2 = (AnimationDrawable)((ImageView)OGWorld.instance.findViewById(2131298739)).getBackground();
      shineAnim2.start();
      AnimationDrawable shineAnim3 = (AnimationDrawable)((ImageView)OGWorld.instance.findViewById(2131298740)).getBackground();
      shineAnim3.start();
      int[] flowerIds = new int[]{2131298782, 2131298783, 2131298784, 2131298785, 2131298786, 2131298787, 2131298788, 2131298789, 2131298790, 2131298791, 2131298792};

      for(int i = 0; i < flowerIds.length; ++i) {
         AnimationDrawable frameAnim = (AnimationDrawable)((ImageView)OGWorld.instance.findViewById(flowerIds[i])).getBackground();
         frameAnim.start();
      }

   }

   /**
    * Null-checked so that teardown does nothing here when the bubble view is not in the view tree.
    */
   private void releaseBubble() {
      BubbleView bubbleView = (BubbleView)OGWorld.instance.findViewById(2131298726);
      if (null != bubbleView) {
         bubbleView.release();
      }

   }

   private void reservedStep() {
   }

   /**
    * Hall music starts on every call, even when the guarded block below is skipped.
    */
   @Override
   protected void setup() {
      SoundManager.playHallMusic();
      // The block runs only while this view is absent, so repeated setup calls neither inflate the
      // layout twice nor push a second marker.
      if (-1 == GameUtils.indexOfChildById(2131298725)) {
         LayoutInflater.from(OGWorld.instance.appContext).inflate(2130903111, OGWorld.instance.buttonLayout);
         // Marker 13 is what exitRoom looks for at the top of the stack before leaving.
         HallController.pendingPanelStack.add(13);
         RelativeLayout topupLayout = (RelativeLayout)OGWorld.instance.findViewById(2131298737);
         topupLayout.setOnClickListener(new OpenMainPageClickListener(this));
         RelativeLayout beanLayout = (RelativeLayout)OGWorld.instance.findViewById(2131298744);
         beanLayout.setOnClickListener(new BeanRoomClickListener(this));
         RelativeLayout exchangeLayout = (RelativeLayout)OGWorld.instance.findViewById(2131298750);
         exchangeLayout.setOnClickListener(new ShopClickListener4(this));
         // loadRooms has to come first: RoomPageController.open receives roomGroups, and
         // getRoomsByType returns one of the lists loadRooms fills.
         this.loadRooms();
         RoomPageController.getInstance().open(this.currentTab, this.roomGroups);
         // With currentTab still -1 this returns null, and refreshAll below reads
         // currentRooms.size(), so a tab of 0–2 must already be set.
         this.currentRooms = this.getRoomsByType(this.currentTab);
         ImageView backArrow = (ImageView)OGWorld.instance.findViewById(2131298728);
         backArrow.setOnClickListener(new ExitRoomClickListener(this));
         Button matchButton = (Button)OGWorld.instance.findViewById(2131298762);
         matchButton.setOnClickListener(new VenusClickListener(this));
         ImageButton homeButton = (ImageButton)OGWorld.instance.findViewById(2131298781);
         homeButton.setOnClickListener(new ReturnHomeClickListener(this));
         RelativeLayout levelLayout = (RelativeLayout)OGWorld.instance.findViewById(2131298729);
         levelLayout.setOnClickListener(new AccountSwitchClickListener(this));
         RelativeLayout tabOneLayout = (RelativeLayout)OGWorld.instance.findViewById(2131298764);
         tabOneLayout.setOnClickListener(new TabOneClickListener(this));
         RelativeLayout tabTwoLayout = (RelativeLayout)OGWorld.instance.findViewById(2131298767);
         tabTwoLayout.setOnClickListener(new TabTwoClickListener(this));
         RelativeLayout tabThreeLayout = (RelativeLayout)OGWorld.instance.findViewById(2131298770);
         tabThreeLayout.setOnClickListener(new TabThreeClickListener(this));
         RotateTextView rt = (RotateTextView)OGWorld.instance.findViewById(2131298766);
         // Each of the three tab labels is drawn tilted by 15 degrees.
         rt.setDegrees(15);
         rt = (RotateTextView)OGWorld.instance.findViewById(2131298769);
         rt.setDegrees(15);
         rt = (RotateTextView)OGWorld.instance.findViewById(2131298772);
         rt.setDegrees(15);
         // Stores the game type for the current tab (tab 0 gives 2, tab 1 gives 1, tab 2 gives 3);
         // VenusClickListener sends this value.
         GameState2.defaultRoomLevel = this.toGameType(this.currentTab);
         // Asks for a fresh room list; the groups and widgets drawn now come from the roomList
         // already held.
         this.sendRoomListRequest();
         this.refreshAll();
         this.startAnimations();
         this.reservedStep();
         RedPackManager.getInstance().setCoinXY(2131298738);
      }

   }

   /**
    * Finds the first room in GameState2.roomList whose roomType equals gameType and whose level
    * equals roomLevel; with no match nothing happens. A room with playerCount 0 only shows a
    * toast. Otherwise a gift is looked up for state 13 first, then for the room level's own state.
    * A gift that GiftManager lists starts a purchase instead of entering, and any other outcome
    * posts the enter-room event.
    */
   public void enterRoom(int gameType, int roomLevel) {
      for(int i = 0; i < GameState2.roomList.size(); ++i) {
         if (gameType == ((RoomInfo)GameState2.roomList.get(i)).roomType && roomLevel == ((RoomInfo)GameState2.roomList.get(i)).level) {
            String bindGift;
            int giftType;
            if (((RoomInfo)GameState2.roomList.get(i)).playerCount == 0) {
               // A playerCount of 0 blocks entry: a toast says the room is not open yet and no
               // event is posted.
               Toast.makeText(OGWorld.instance, "该房间尚未开放", 1000).show();
            } else {
               bindGift = GiftManager.getInstance().pickGiftForState(13);
               giftType = 13;
               // pickGiftForState is expected to return non-null, since compareTo is called on its
               // result. Levels 1–4 map to states 14–17; for example, a level-3 room with no
               // state-13 gift tries state 16 and records giftType 16. Other levels keep the empty
               // string and giftType 13.
               if (bindGift.compareTo("") == 0) {
                  if (((RoomInfo)GameState2.roomList.get(i)).level == 1) {
                     bindGift = GiftManager.getInstance().pickGiftForState(14);
                     giftType = 14;
                  } else if (((RoomInfo)GameState2.roomList.get(i)).level == 2) {
                     bindGift = GiftManager.getInstance().pickGiftForState(15);
                     giftType = 15;
                  } else if (((RoomInfo)GameState2.roomList.get(i)).level == 3) {
                     bindGift = GiftManager.getInstance().pickGiftForState(16);
                     giftType = 16;
                  } else if (((RoomInfo)GameState2.roomList.get(i)).level == 4) {
                     bindGift = GiftManager.getInstance().pickGiftForState(17);
                     giftType = 17;
                  }
               }

               // Empty gift: the room is entered directly, with callTypeId set before the event is
               // queued. The bundle keys are filled as written: roomlevel carries the room id,
               // roomtype the level and gametype the roomType.
               if (bindGift.compareTo("") == 0) {
                  GameState2.callTypeId = ((RoomInfo)GameState2.roomList.get(i)).id;
                  GameEvent lenterRoomEvent = new GameEvent(1114125);
                  Bundle b = new Bundle();
                  b.putInt("roomlevel", ((RoomInfo)GameState2.roomList.get(i)).id);
                  b.putInt("roomtype", ((RoomInfo)GameState2.roomList.get(i)).level);
                  b.putInt("gametype", ((RoomInfo)GameState2.roomList.get(i)).roomType);
                  b.putInt("calltype", ((RoomInfo)GameState2.roomList.get(i)).callType);
                  lenterRoomEvent.setBundle(b);
                  EventBus.getInstance().addEvent(lenterRoomEvent);
               } else if (GiftManager.isProductInList(bindGift)) {
                  GiftModule.startGift(0L, 0L, bindGift, HallController.getInstance().getGiftCallback(), 1);
                  GiftManager.fixedBuyMode = giftType;
                  // The analytics event name depends only on the room level; levels outside 1–4
                  // log nothing.
                  if (((RoomInfo)GameState2.roomList.get(i)).level == 1) {
                     UmengAnalyticsHelper.onEvent(OGWorld.instance, "GIFT_FISH");
                  } else if (((RoomInfo)GameState2.roomList.get(i)).level == 2) {
                     UmengAnalyticsHelper.onEvent(OGWorld.instance, "GIFT_JUNIOR");
                  } else if (((RoomInfo)GameState2.roomList.get(i)).level == 3) {
                     UmengAnalyticsHelper.onEvent(OGWorld.instance, "GIFT_MIDDLE");
                  } else if (((RoomInfo)GameState2.roomList.get(i)).level == 4) {
                     UmengAnalyticsHelper.onEvent(OGWorld.instance, "GIFT_HIGH");
                  }
               } else {
                  // A gift that GiftManager does not list is ignored, and the room is entered the
                  // same way as with no gift.
                  GameState2.callTypeId = ((RoomInfo)GameState2.roomList.get(i)).id;
                  GameEvent lenterRoomEvent = new GameEvent(1114125);
                  Bundle b = new Bundle();
                  b.putInt("roomlevel", ((RoomInfo)GameState2.roomList.get(i)).id);
                  b.putInt("roomtype", ((RoomInfo)GameState2.roomList.get(i)).level);
                  b.putInt("gametype", ((RoomInfo)GameState2.roomList.get(i)).roomType);
                  b.putInt("calltype", ((RoomInfo)GameState2.roomList.get(i)).callType);
                  lenterRoomEvent.setBundle(b);
                  EventBus.getInstance().addEvent(lenterRoomEvent);
               }
            }
            // Stops at the first match, so a later room with the same type and level is never
            // used.
            break;
         }
      }

   }

   /**
    * Releases the bubble and closes the room pages; the inflated layout and the stack marker stay,
    * and the marker is removed only by exitRoom.
    */
   @Override
   protected void teardown() {
      this.releaseBubble();
      RoomPageController.getInstance().close();
   }

   /**
    * Stores the tab only; currentRooms and the widgets keep their old state until selectTab or
    * setup runs.
    */
   public void setCurrentTab(int index) {
      this.currentTab = index;
   }

   /**
    * Redraws every hall widget from UserData, ExchangeData and currentRooms; each step looks its
    * views up again, so the layout must already be inflated.
    */
   public void refreshAll() {
      Logger.log("[Room]" + "refresh");
      this.refreshUserInfo();
      this.refreshScore();
      this.refreshExpBar();
      this.refreshLevelIcon();
      this.refreshTabBackgrounds();
      this.refreshTotalPlayers();
      this.refreshMatchButton();
   }

   /**
    * The group is picked before refreshAll, so the player total and the tab backgrounds both match
    * the new index.
    */
   public void selectTab(int index) {
      this.currentTab = index;
      this.currentRooms = this.getRoomsByType(this.currentTab);
      this.refreshAll();
   }

   /**
    * Maps a tab index to its group: 0 gives the roomType 2 list, 1 the roomType 1 list and 2 the
    * roomType 3 list. It returns the field list itself, not a copy, and null for -1 or any other
    * value.
    */
   public List getRoomsByType(int type) {
      Object lRooms = null;
      if (-1 != type) {
         if (type == TAB_ONE) {
            lRooms = this.typeTwoRooms;
         } else if (type == TAB_TWO) {
            lRooms = this.typeOneRooms;
         } else if (type == TAB_THREE) {
            lRooms = this.typeThreeRooms;
         }
      }

      return (List)lRooms;
   }

   public void refreshMatchButton() {
      Button bt = (Button)OGWorld.instance.findViewById(2131298762);
      // The match button is hidden (GONE) while the total score is zero or more and shown only
      // when it is negative; for example, -5 shows it and 0 hides it.
      if (UserData.getTotalScore() >= 0L) {
         bt.setVisibility(8);
      } else {
         bt.setVisibility(0);
      }

   }

   /**
    * Inverse of the ROOM_TYPE table: tab 0 gives game type 2, tab 1 gives 1, tab 2 gives 3, and
    * any other value gives -1.
    */
   public int toGameType(int current) {
      int gameType = -1;
      if (current == TAB_ONE) {
         gameType = 2;
      } else if (current == TAB_TWO) {
         gameType = 1;
      } else if (current == TAB_THREE) {
         gameType = 3;
      }

      return gameType;
   }

   /**
    * Sums the sortOrder field of every room in the current group and shows the total formatted;
    * for example, rooms with 120, 45 and 0 give 165, and an empty group shows 0. The sum is kept
    * in an int and only then widened to long.
    */
   public void refreshTotalPlayers() {
      TextView playerText = (TextView)OGWorld.instance.findViewById(2131298795);
      int count = 0;

      for(int i = 0; i < this.currentRooms.size(); ++i) {
         count += ((RoomInfo)this.currentRooms.get(i)).sortOrder;
      }

      playerText.setText(GameUtils.formatCoinCount((long)count));
   }

   public void refreshUserInfo() {
      TextView goldAmount = (TextView)OGWorld.instance.findViewById(2131298741);
      TextView lotteryText = (TextView)OGWorld.instance.findViewById(2131298747);
      TextView giftText = (TextView)OGWorld.instance.findViewById(2131298752);
      // The gold field shows UserData.getLastBet and the lottery field the luck score, both
      // formatted; the coupon count is shown as a plain number.
      goldAmount.setText(GameUtils.formatCoinCount(UserData.getLastBet()));
      lotteryText.setText(GameUtils.formatCoinCount(UserData.getLuckScore()));
      giftText.setText(String.valueOf(ExchangeData.getInstance().getCoupon()));
   }

   public void refreshScore() {
      TextView tv1 = (TextView)OGWorld.instance.findViewById(2131298759);
      TextView tv2 = (TextView)OGWorld.instance.findViewById(2131298761);
      // Runs only when both lists exist and have at least three entries (indices 0–2); otherwise
      // both labels keep their previous text. Entries are strings parsed with Float.valueOf, so
      // each must be numeric.
      if (null != UserData.scoreState.scores && null != UserData.scoreState.winCounts && UserData.scoreState.scores.size() > TAB_THREE && UserData.scoreState.winCounts.size() > TAB_THREE) {
         float score1 = Float.valueOf((String)UserData.scoreState.scores.get(TAB_ONE));
         float score2 = Float.valueOf((String)UserData.scoreState.scores.get(TAB_TWO));
         float score3 = Float.valueOf((String)UserData.scoreState.scores.get(TAB_THREE));
         float totalScore = score1 + score2 + score3;
         float wins1 = Float.valueOf((String)UserData.scoreState.winCounts.get(TAB_ONE));
         float wins2 = Float.valueOf((String)UserData.scoreState.winCounts.get(TAB_TWO));
         float wins3 = Float.valueOf((String)UserData.scoreState.winCounts.get(TAB_THREE));
         float totalWins = wins1 + wins2 + wins3;
         // For example, scores 10, 20 and 10 give 40 and win counts 5, 10 and 3 give 18, so the
         // labels read 45% and 18/40. A total that truncates to 0 shows 0% instead of being
         // divided by.
         if ((int)totalScore == 0) {
            tv1.setText("0%");
         } else {
            tv1.setText(String.valueOf((int)(totalWins / totalScore * 100.0F)) + "%");
         }

         tv2.setText(String.valueOf((int)totalWins) + "/" + String.valueOf((int)totalScore));
      }

   }

   public void refreshExpBar() {
      ProgressBar expBar = (ProgressBar)OGWorld.instance.findViewById(2131298734);
      TextView expLabel = (TextView)OGWorld.instance.findViewById(2131298735);
      long totalScore = UserData.getTotalScore();
      // The bar maximum is the current score plus what remains to the next level: 1200 and 300
      // give the label 1200/1500. With nothing remaining, the label shows the score alone.
      long remaining = UserData.getScoreToNextLevel(totalScore);
      long maxScore = totalScore + remaining;
      if (remaining == 0L) {
         expLabel.setText(String.valueOf(totalScore));
      } else {
         expLabel.setText(String.valueOf(totalScore) + "/" + String.valueOf(maxScore));
      }

      // Both values are cast from long to int, so they are expected to fit in an int.
      expBar.setMax((int)maxScore);
      expBar.setProgress((int)totalScore);
   }

   public void refreshLevelIcon() {
      RelativeLayout iconBg = (RelativeLayout)OGWorld.instance.findViewById(2131298729);
      int levelIdx = UserData.getLevelIndex(UserData.getTotalScore());
      iconBg.setBackgroundResource(UserData.getLevelIconRes(levelIdx));
      ImageView iconText = (ImageView)OGWorld.instance.findViewById(2131298733);
      iconText.setImageResource(UserData.getLevelNameRes(levelIdx));
      RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams)iconText.getLayoutParams();
      // Level index 1 gets a different name-image width from every other level.
      if (levelIdx == 1) {
         textParams.width = (int)OGWorld.instance.getResources().getDimension(2131231101);
      } else {
         textParams.width = (int)OGWorld.instance.getResources().getDimension(2131231100);
      }

      iconText.setLayoutParams(textParams);
      ImageView iconNum1 = (ImageView)OGWorld.instance.findViewById(2131298731);
      // Indices below 10 use one digit image. From 10 up, the tens and units go into two images;
      // for example, 23 shows 2 then 3, and the second image is made visible.
      if (levelIdx < 10) {
         iconNum1.setImageResource(UserData.getLevelNumRes(levelIdx));
      } else {
         iconNum1.setImageResource(UserData.getLevelNumRes(levelIdx / 10));
         ImageView iconNum2 = (ImageView)OGWorld.instance.findViewById(2131298732);
         iconNum2.setImageResource(UserData.getLevelNumRes(levelIdx % 10));
         iconNum2.setVisibility(0);
      }

   }

   public void refreshTabBackgrounds() {
      RelativeLayout tabOne = (RelativeLayout)OGWorld.instance.findViewById(2131298764);
      RelativeLayout tabTwo = (RelativeLayout)OGWorld.instance.findViewById(2131298767);
      RelativeLayout tabThree = (RelativeLayout)OGWorld.instance.findViewById(2131298770);
      // The current tab gets one background and the other two tabs the other; with currentTab at
      // -1 no background changes.
      if (this.currentTab == TAB_ONE) {
         tabOne.setBackgroundResource(2130838440);
         tabTwo.setBackgroundResource(2130838439);
         tabThree.setBackgroundResource(2130838439);
      } else if (this.currentTab == TAB_TWO) {
         tabOne.setBackgroundResource(2130838439);
         tabTwo.setBackgroundResource(2130838440);
         tabThree.setBackgroundResource(2130838439);
      } else if (this.currentTab == TAB_THREE) {
         tabOne.setBackgroundResource(2130838439);
         tabTwo.setBackgroundResource(2130838439);
         tabThree.setBackgroundResource(2130838440);
      }

   }

   /**
    * With a null roomList the groups and roomGroups keep their old contents. Rooms whose roomType
    * is not 1, 2 or 3 are left out of every group.
    */
   public void loadRooms() {
      if (null != GameState2.roomList) {
         this.typeTwoRooms.clear();
         this.typeOneRooms.clear();
         this.typeThreeRooms.clear();
         List lLeftoverTypeTwoRooms = new ArrayList();
         List lLeftoverTypeOneRooms = new ArrayList();
         List lLeftoverTypeThreeRooms = new ArrayList();

         // Rooms before the first one that fits the user's coins are moved to the end of each group.
         for(int i = 0; i < GameState2.roomList.size(); ++i) {
            RoomInfo ri = (RoomInfo)GameState2.roomList.get(i);
            Logger.log("roomInfo.gametype=" + ri.roomType);
            // For one type, rooms A, B, C in list order with only B in range for the last bet give
            // B, C, A. Once a group is non-empty, later rooms join it whether in range or not, and
            // if none is in range the order stays A, B, C.
            if (ri.roomType == 2) {
               if (ri.isInRange(UserData.getLastBet(), ri.level) || this.typeTwoRooms.size() != 0) {
                  this.typeTwoRooms.add(ri);
               } else {
                  lLeftoverTypeTwoRooms.add(ri);
               }
            } else if (ri.roomType == 1) {
               if (ri.isInRange(UserData.getLastBet(), ri.level) || this.typeOneRooms.size() != 0) {
                  this.typeOneRooms.add(ri);
               } else {
                  lLeftoverTypeOneRooms.add(ri);
               }
            } else if (ri.roomType == 3) {
               if (ri.isInRange(UserData.getLastBet(), ri.level) || this.typeThreeRooms.size() != 0) {
                  this.typeThreeRooms.add(ri);
               } else {
                  lLeftoverTypeThreeRooms.add(ri);
               }
            }
         }

         this.typeTwoRooms.addAll(lLeftoverTypeTwoRooms);
         this.typeOneRooms.addAll(lLeftoverTypeOneRooms);
         this.typeThreeRooms.addAll(lLeftoverTypeThreeRooms);
         // roomGroups is rebuilt in tab order 0, 1, 2 around the same list objects.
         this.roomGroups.clear();
         this.roomGroups.add(this.typeTwoRooms);
         this.roomGroups.add(this.typeOneRooms);
         this.roomGroups.add(this.typeThreeRooms);
      }

   }

   /**
    * Leaves only when marker 13 from setup is on top of HallController.pendingPanelStack;
    * otherwise nothing happens. The marker is removed before the two leave events are queued.
    */
   public void exitRoom() {
      int idx = HallController.pendingPanelStack.size() - 1;
      if (idx >= 0 && null != HallController.pendingPanelStack.get(idx) && (Integer)HallController.pendingPanelStack.get(idx) == 13) {
         HallController.pendingPanelStack.remove(idx);
         GameEvent turnEvent = new GameEvent(1114301);
         EventBus.getInstance().addEvent(turnEvent);
         GameEvent homeEvent = new GameEvent(1114113);
         EventBus.getInstance().addEvent(homeEvent);
      }

   }
}
