/*
 * Runs the client side of a room connection: it encodes requests into protocol messages and sends
 * them over the inherited socket, and decodes incoming packets by type code into global game, user
 * and UI state. Most state is shared through static holders (GameState2, UserData, GameData) and
 * singletons such as EventBus and DrawBoxDataManager, so handlers here and elsewhere read each
 * other's writes. A connection runs in a fixed order. onConnected sends the enter-room request, a
 * zero enter result sends quick start, and onStartGameReq later fills in the players and posts
 * message 801. Each handler catches its own exceptions, so a malformed packet is logged and the
 * connection keeps running.
 */
package unnamed;

import com.elteria.main.R;
import android.os.Bundle;
import android.os.Message;

import com.elteria.main.OGWorld;
import com.elteria.view.OGLoading;
import com.elteria.view.OGMSGBox;
import com.og.base.log.ValvaNix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HallRoomSocketConn extends BaseSocketClient implements Updatable{
  
  /**
   * Singleton reference. getInstance creates it on the first call and returns the same object
   * after that.
   */
  private static HallRoomSocketConn instance;
  
  /**
   * Returns the shared connection, creating it on the first call. Handlers such as
   * onGetTurnGiftAck and update() reach the connection through this method.
   */
  public static HallRoomSocketConn getInstance() {
    // The null check runs on every call, so only the first caller constructs the object.
    if (instance == null) {
      instance = new HallRoomSocketConn();
    }
    Logger.debug("[HallRoomSocketConn getInstance]" + instance);
    return instance;
  }
  
  public static final int[] roomTypes = {1, 2, 3, 4, 5, 6, 7};

  // "a.b.c" -> a*10000 + b*100 + c, "a.b.c.d" -> a*1000000 + b*10000 + c*100 + d
  private int getVersionCode() {
    // The version name is read again on each call, so every request that carries the version gets
    // the current value.
    String version1 = GameUtils.getAppVersionName();
    // String.split takes a regular expression, so the dot is escaped; an unescaped "." would match
    // every character and leave no parts.
    String[] versions = version1.split("\\.");
    int version = 0;
    // Three parts, for example "2.5.10": 2*10000 + 5*100 + 10 = 20510. A middle or last part of
    // 100 or more spills into the next position.
    if(versions.length == 3){
    	version = Integer.parseInt(versions[0])*10000 + Integer.parseInt(versions[1])*100 + Integer.parseInt(versions[2]);
    }else if(versions.length == 4){
    	version = Integer.parseInt(versions[0])*1000000 + Integer.parseInt(versions[1])*10000 + Integer.parseInt(versions[2]) * 100 + Integer.parseInt(versions[3]);
    }
    // Any other number of parts, such as "3" or "1.2", returns 0. A non-numeric part makes
    // Integer.parseInt throw NumberFormatException, which this method does not catch.
    return version;
  }
  
//============================接收回调===========================
  @Override
  public boolean onPacket(int nType,byte[] pBuffer) {
    Logger.debug(getTag() + "OnMsg: nType=" + nType);
    // Sends each known type code to its handler. Unknown codes are only logged, so a new server
    // message has no effect until a case is added here.
    switch (nType) {
      case 134242945:
        onEnterRoomAck(pBuffer);
        break;
      case 134242947:
        onQuickStartAck(pBuffer);
        break;
      case 25220:
        onStartGameReq(pBuffer);
        break;
      case 25236:
        onNotifyLeaveGameReq(pBuffer);
        break;
      case 134242966:
        onClientGetFreeCoinsAck(pBuffer);
        break;
      case 134242954:
        // The heartbeat reply is only logged. It changes no state, and isHeartbeatOk reports only
        // whether the outgoing heartbeat was sent.
        Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"OGID_ROOM_CLIENT_HEARTBEAT " + nType);
        break;
      case 25241:
        onNotifyKillReq(pBuffer);
        break;
      case 25246:
        onPlayerTaskNotify(pBuffer);
        break;
      case 25255:
        onMoneyBoxAddCoinNtf(pBuffer);
        break;
      case 134242975:
        onGamePropAck(pBuffer);
        break;
      case 134242977:
        onDrawFreeCoinInfoAck(pBuffer);
        break;
      case 134242978:
        onDrawFreeCoinAck(pBuffer);
        break;
      case 134242979:
        onNewItemBuyProductAck(pBuffer);
        break;
      case 134242980:
        onInputTurntableAck(pBuffer);
        break;
      case 134242981:
        onGetTurnInfoAck(pBuffer);
        break;
      case 134242982:
        onGetTurnGiftAck(pBuffer);
        break;
      default:
        Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"HallRoomSocketConn.onMsg unknown msg:" + nType);
        break;
    }
    // Returns false for every type code, handled or not.
    return false;
  }
  
  /**
   * Handles the enter-room reply that follows sendEnterRoomReq. The result code picks one of five
   * outcomes: enter and quick start, resume an ongoing game, top up coins, suggest a higher room,
   * or show a generic failure.
   */
  private void onEnterRoomAck(byte[] pBuffer) {
    Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"onOGEnterRoomAck");
    ExtendedItemInfoBuilder builder = ExtendedItemInfo.newBuilder();
    try {
      // A buffer that fails to parse throws here and jumps to the catch below, which only logs. No
      // dialog is shown and the loading indicator is left as it was.
      builder.mergeFrom(pBuffer);//解包
      ExtendedItemInfo var_enterRoomAck = builder.build();
      // Only the result, the coin balance and the room level decide anything below. The log text
      // two lines down lists what each result code means.
      int var_result = var_enterRoomAck.getInt1();
      long var_coins = var_enterRoomAck.getLong1();
      String var_GM = var_enterRoomAck.getString1();
      int var_costtype = var_enterRoomAck.getInt2();
      String var_costid = var_enterRoomAck.getString2();
      int rankSize = var_enterRoomAck.getInt3();
      long var_stamp = var_enterRoomAck.getLong2();
      long var_minCoins = var_enterRoomAck.getLong3();
      long var_maxCoins = var_enterRoomAck.getLong4();
      int var_level = var_enterRoomAck.getInt4();
      long var_RecvPoker = var_enterRoomAck.getLong5();
      int var_roomlv = var_enterRoomAck.getInt6();
      
      Logger.debug("onOGEnterRoomAck var_result=" + var_result);
      ValvaNix.writeLog1("Room进入房间结束。结果=" + var_result + "(0-成功不在游戏中，1-游戏中，4-提示钱少，2-证书认证失败，3-房间不存在，5-用户金币不在房间允许进入范围内)" + "。耗时", true);
      // On success, the halted flag is cleared first. showUpgradeRoomDialog reads it to choose its
      // buttons. The server balance is stored, and quick start is sent right away, so a successful
      // entry always leads on to onQuickStartAck.
      if (var_result == 0) {//0就是成功,可以
        GameData.getInstance().isGameHalted = false;
        UserData.scoreState.coin = var_coins;
        sendQuickStartReq();
        PiggyBankManager.getInstance().setBuyTipRoundConfig(var_roomlv);
      } else if (var_result == 1) {//正在游戏中
        // Result 1 means the player is already in a game. The balance is stored and
        // GameState2.isPaused is set, and no quick start is sent.
        UserData.scoreState.coin = var_coins;
        GameState2.isPaused = true;
        PiggyBankManager.getInstance().setBuyTipRoundConfig(var_roomlv);
      } else if (var_result == 4) {//补差价
        // isInit is set by update() when it finds no connection. This branch clears the flag and
        // asks for free coins instead of showing the coin-gap prompt. Without isInit,
        // promptCoinGap handles the shortfall.
        if (GameState2.isInit) {
          GameState2.isInit = false;
          OGLoading.getInstance().hideLoading();
          sendClientGetFreeCoinsReq();
        } else {
          promptCoinGap();
        }
      } else if (var_result == 5) {
        // Result 5 shows the upgrade dialog with isBack false, so its confirm button carries event
        // 1114180.
        showUpgradeRoomDialog(false);
      } else {
        // Results 2 and 3, and any code not listed, fall through to one generic failure message.
        OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.dialog_enter_room_failed));
      }
      Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"onOGEnterRoomAck var_result = " + var_result);
    } catch (Exception e) {
      Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"onOGEnterRoomAck exception" + e.getMessage());
      e.printStackTrace();
    }
  }
  
  /**
   * Handles the quick-start reply. Any non-zero result ends in exactly one dialog and hides the
   * loading indicator. A zero result does nothing in this handler.
   */
  private void onQuickStartAck(byte[] pBuffer) {
    Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"onOGQuickStartAck");
    QuickStartAckBuilder builder = QuickStartAck.newBuilder();
    try {
      builder.mergeFrom(pBuffer);//解包
      QuickStartAck var_quickStartAck = builder.build();
      int var_result = var_quickStartAck.getResult();
      Logger.debug("var_result=" + var_result);
      ValvaNix.writeLog1("Room开始游戏。结果=" + var_result + "(1：已经在游戏中，2：用户不存在，3：没找到房间服务，4：钱太少，5：钱太多)。耗时", true);
      if (var_result != 0) {
        // needGap starts true, but every case sets it again, and only result 4 keeps it true. For
        // result 5, needGap becomes false and needUpdate true, so the upgrade dialog is shown. For
        // 1, 2, 3 or any unknown code, both are false and the generic failure message appears.
        boolean needGap = true;
        boolean needUpdate = false;
        switch (var_result) {
          case 1: //在游戏中 
            needGap = false;
            break;
          case 2: // 用户不存在
            needGap = false;
            break;
          case 3: // 没找到房间服务
            needGap = false;
            break;
          case 4: // 钱太少(补差价)
            needGap = true;
            break;
          case 5: // 钱太多
            needGap = false;
            needUpdate = true;
            break;
          default: // 错误状态 
            needGap = false;
            break;
        }
        if(needGap) {
          promptCoinGap();
        } else if(needUpdate) {
          showUpgradeRoomDialog(false);
        } else {
          OGMSGBox.getInstance().showMsg(
              OGWorld.instance.getString(R.string.dialog_quickstart_failed));
        }
        // Runs after the dialog for every non-zero result, so the loading indicator never stays on
        // after a failed quick start.
        OGLoading.getInstance().hideLoading();
      }
    } catch (Exception e) {
      Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"onOGQuickStartAck exception" + e.getMessage());
      e.printStackTrace();
    }
  }
  
  /**
   * Builds the table from the start-game notification. It copies session fields into GameState2,
   * finds the local player's seat, creates one GamePlayer per listed player, sets daily-task and
   * timer state for the local seat, and posts message 801 once everything is in place.
   */
  private void onStartGameReq(byte[] pBuffer) {
    Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGStartGameReq");
    ProfileBuilder2 builder = StartGameNotify.newBuilder();
    // These two flags are cleared before parsing, so they stay off even if the buffer fails to
    // parse. onClientGetFreeCoinsAck shows its dialogs only while GameUtils.isLogging is false.
    GameData.getInstance().enableSound = false;
    GameUtils.isLogging = false;
    try {
      builder.mergeFrom(pBuffer);//解包
      StartGameNotify var_startGamePlayer = builder.build();
      int var_roomLevelID = var_startGamePlayer.getRoomLevelId();
      String var_sessionToken = var_startGamePlayer.getSessionToken();
      String var_serverAddress = var_startGamePlayer.getServerAddress();
      int var_retryCount = var_startGamePlayer.getRetryCount();
      int var_loginStep = var_startGamePlayer.getLoginStep();
      int var_errorCode = var_startGamePlayer.getErrorCode();
      long var_lastUpdateTime = var_startGamePlayer.getLastUpdateTime();
      int var_gameType = var_startGamePlayer.getGameType();
      
      // cardTag is cleared here so that only a daily task found for the local seat below can set
      // it again. Otherwise it stays null through to the log at the end.
      GameData.getInstance().cardTag = null;
      GameState2.roomLevelId = var_roomLevelID;
      GameState2.sessionToken = var_sessionToken;
      GameState2.serverAddress = var_serverAddress;
      GameState2.retryCount = var_retryCount;
      GameState2.loginStep = var_loginStep;
      GameState2.errorCode = var_errorCode;
      GameState2.lastUpdateTime = var_lastUpdateTime;
      // The long update time is cast to int, which keeps only its low 32 bits.
      GameData.getInstance().setRoomRound((int)var_lastUpdateTime);
      GameState2.defaultGameType = var_gameType;
      
      int size = var_startGamePlayer.getPlayerCount();
      // initData runs before setSelfSeatId and addPlayer, so whatever it resets cannot wipe the
      // seat and players written after it.
      GameData.getInstance().initData();
      // First pass: find the local seat by matching each username with the account name. It must
      // finish before the second pass, because that pass compares each seat with getSelfSeatId. If
      // no name matches, the seat keeps the value GameData held after initData.
      for(int i=0; i<size; i++) {
        PlayerInfo pi = var_startGamePlayer.getPlayer(i);
        Logger.debug("un=" + UserData.getAccountName() + " / " + pi.getUsername());
        if(pi.getUsername().equals(UserData.getAccountName())) {
          Logger.debug("setSelfID=" + UserData.getAccountName() + " / " + pi.getSeatNo());
          GameData.getInstance().setSelfSeatId(pi.getSeatNo());
        }
      }
      for (int i = 0; i < size; i++) {
        PlayerInfo pi = var_startGamePlayer.getPlayer(i);
        // A new GamePlayer is made and reset for each entry, so no field carries over from an
        // earlier table.
        GamePlayer player = new GamePlayer();
        player.reset(true);
        ValvaNix.writeLog1("通知Game开始游戏。[mGameType]=" + GameState2.defaultRoomType+"/coins="+pi.getCoins(), true);
        Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"var_playerInfo[" + i + "].getUsername()" + pi.getUsername() + "/Nikename=" + pi.getNickname() + "/coins=" + pi.getCoins() + "/beans=" + pi.getBeans() + " var_playerInfo.getSeatno()" + pi.getSeatNo() + "var_playerInfo.getWinCount()" + pi.getWinCount()
        		+ "/setmWin"+pi.getWinCount()+"/setmDraw"+pi.getDrawCount()+"/setmLoss"+pi.getLossCount()
        		+"/vip="+ pi.getVipLevel() +"/head="+pi.getHeadIcon()+"/gs="+pi.getGameScore()+"/hs="+pi.getHandScore()
        		+"/hw="+pi.getHandWin()+"/hsum="+pi.getHandSum()+"/js="+pi.getJackpotScore()+"/jw="+pi.getJackpotWin()+"/jsum="+pi.getJackpotSum()+"/ls="+pi.getLuckScore()+"/lw="+pi.getLuckWin()+"/lsum="+pi.getLuckSum());
        ValvaNix.writeLog1("通知Game开始游戏。用户"+i+"："+pi.getNickname()+"/"+pi.getHeadIcon()+"/"+pi.getVipLevel()+"/"+pi.getRankLevel()+"/gs="+pi.getGameScore()+"/hs="+pi.getHandScore()
        		+"/hw="+pi.getHandWin()+"/hsum="+pi.getHandSum()+"/js="+pi.getJackpotScore()+"/jw="+pi.getJackpotWin()+"/jsum="+pi.getJackpotSum()+"/ls="+pi.getLuckScore()+"/lw="+pi.getLuckWin()+"/lsum="+pi.getLuckSum()+"/coin="+pi.getCoins(), true);
        
        // The rank is fixed at 2 and the turn order at 0. The other setters receive the server
        // values as they are, including the VIP level into setTrickCount, the rank level into
        // setPassCount and the beans into bidTime.
        player.setRank(2);
        player.setAvatar(pi.getUsername());
        player.setSeatId(pi.getSeatNo());
        player.setPlayerName(pi.getNickname());
        player.setCoins(pi.getCoins());
        player.setCardsLeft(pi.getCardsLeft());
        player.setWinCount(pi.getWinCount());
        player.setDrawCount(pi.getDrawCount());
        player.setLossCount(pi.getLossCount());
        player.setTrickCount(pi.getVipLevel());
        player.setPassCount(pi.getRankLevel());
        player.setSide(pi.getSide());
        player.setTurnOrder(0);
        player.setNote(GameState3.networkName(pi.getNetworkType()));
        player.setBalance((long) pi.getGameScore());
        player.bidTime = pi.getBeans();
        player.equipment = pi.getCardText();
        // The room type picks the title lookup and which score groups are summed. Room type 2 sums
        // the game, jackpot and luck groups. For room type 1 with hand score 10, game score 20 and
        // luck score 5, the timestamp is 10+20+5 = 35 and drawTotal is handSum+win+loss+luckSum.
        if(GameState2.defaultRoomType==2){
        	player.setSignature(UserData.getCardTitle(pi.getGameScore()));
        	player.setTimestamp((long) (pi.getGameScore()+pi.getJackpotScore()+pi.getLuckScore()));
        	player.setDrawTotal(pi.getWinCount()+pi.getLossCount()+pi.getJackpotSum()+pi.getLuckSum());
        	player.setMoneyDelta(pi.getWinCount()+pi.getJackpotWin()+pi.getLuckWin());
        }else if(GameState2.defaultRoomType==1){
        	player.setSignature(UserData.getPlayerTitle(pi.getGameScore()));
        	player.setTimestamp((long) (pi.getHandScore()+pi.getGameScore()+pi.getLuckScore()));
        	player.setDrawTotal(pi.getHandSum()+pi.getWinCount()+pi.getLossCount()+pi.getLuckSum());
        	player.setMoneyDelta(pi.getHandWin()+pi.getWinCount()+pi.getLuckWin());
        }else{
        	// Any room type other than 1 or 2 uses the study title and sums the hand, jackpot and
        	// game groups.
        	player.setSignature(UserData.getStudyTitle(pi.getGameScore()));
        	player.setTimestamp((long) (pi.getHandScore()+pi.getJackpotScore()+pi.getGameScore()));
        	player.setDrawTotal(pi.getHandSum()+pi.getJackpotSum()+pi.getWinCount()+pi.getLossCount());
        	player.setMoneyDelta(pi.getHandWin()+pi.getJackpotWin()+pi.getWinCount());
        }
        int userSeatId = GameData.getInstance().getSelfSeatId();
        int last_state = pi.getLastAction();
        int last_readyflag = pi.getReadyFlag();
        // Only the local seat gets daily-task slots and a play-timer stage. Other seats are just
        // added to the table.
        if(pi.getSeatNo() == userSeatId) {
          // If no daily tasks have been received yet, task progress is requested and cardSlotX is
          // set to 0. cardSlotY is not touched on this path.
          if(TaskPanel.dailyTasks==null||TaskPanel.dailyTasks.isEmpty()) {
            //没有接收到每日任务的通知
            CommonRequestSender.getInstance().requestDailyTaskProgress();
            GameData.getInstance().cardSlotX = 0;
          } else {
            TaskItem task = ChallengeTaskModule.getInstance().getDailyTask();
            if(task != null){
              GameData.getInstance().cardTag = task.taskKey;
              // cardSlotY holds the remaining count. For a target of 5 with 2 done, cardSlotY = 3
              // and cardSlotX = 5.
              GameData.getInstance().cardSlotY = task.targetCount - task.progressCount;
              GameData.getInstance().cardSlotX = task.targetCount;
              ChatInfoController.getInstance().enabled = false;
              // A task already marked STATUS_DONE has its actionType switched and its progress
              // reset to 0. The slot values above were already taken from the old progress, so
              // this table still shows the finished count.
              if(task.actionType == TaskPanel.STATUS_DONE) {
                task.actionType = TaskPanel.ID_KIND_STRING;
                task.progressCount = 0;
              }
            } else { 
              // When tasks exist but no daily task is returned, cardSlotY = -1 with cardSlotX = 0.
              // On the empty-list path, cardSlotY is left unchanged instead.
              GameData.getInstance().cardSlotY = -1;
              GameData.getInstance().cardSlotX = 0;
            }
          }
          // Room type 1 records stage 1, type 2 records stage 0 and type 3 records stage 2. Other
          // room types record no stage.
          if(GameState2.defaultRoomType==1){
            PlayTimer.getInstance().recordStage(1, pi.getGameScore());
          } else if(GameState2.defaultRoomType==2){
            PlayTimer.getInstance().recordStage(0, pi.getGameScore());
          } else if(GameState2.defaultRoomType==3){
            PlayTimer.getInstance().recordStage(2, pi.getGameScore());
          }
          Logger.debug("allCount="+GameData.getInstance().cardSlotX+" completeCount="+GameData.getInstance().cardSlotY);
        }
        // The player is added after all its fields, and the local-seat work, are done.
        GameData.getInstance().addPlayer(player);
      }
      // endTime takes the matching room's timestamp. It is -1 when GameState2 finds no room for
      // the current call and room type.
      RoomInfo mInfo = GameState2.findMatchingRoom();
      if(mInfo != null){
        GameData.getInstance().endTime = mInfo.timestamp;
      }else{
        Logger.debug("GameResult servicecost room=null" + GameState2.defaultCallType + "/" + GameState2.defaultRoomType);
        ValvaNix.writeLog1("GameResult servicecost room=null",false);
        GameData.getInstance().endTime = -1L;
      }
      ValvaNix.writeLog1("通知Game开始游戏。" + GameState2.defaultGameType + "(叫分1).任务" + GameData.getInstance().cardTag + ".", true);
      // These final flags and message 801 come only after every player has been added. An
      // exception earlier in the method skips them, so 801 is never posted for a packet that
      // failed to process.
      GameData.getInstance().laiziValue = -1;
      GameData.getInstance().autoDiscard = true;
      Logger.debug("HallRoomSocketConn onOGStartGameReq setMuteMatch true  OGPub.mIsMatch="+GameUtils.isLogging);
      GameUtils.setMuteMatch(true);
      EventBus.getInstance().sendMessage(801);
    } catch (Exception e) {
      Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGStartGameReq exception" + e.getMessage());
      e.printStackTrace();
    }
  }
  
  /**
   * Handles the server telling the client to leave. It sets the discard and winner flags from the
   * reason code, then either stores the reason for later or posts the leave event straight away.
   */
  private void onNotifyLeaveGameReq(byte[] pBuffer){
    Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"onOGNotifyLeaveGameReq");
    LeaveGameReqBuilder builder = LeaveGameReq.newBuilder();
    ValvaNix.writeLog1("[大厅离开]", false);
    try{
        builder.mergeFrom(pBuffer);//解包
        LeaveGameReq var_leaveReq = builder.build();
        int var_result = var_leaveReq.getResult();
        long var_recommend = var_leaveReq.getRecommend();
        Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"onOGNotifyLeaveGameReq:" + var_result + "/" + var_recommend);
        ValvaNix.writeLog1("[大厅离开]原因："+var_result+"/"+var_recommend+"（1 没钱了, 2 钱太多了 3-钱少建议 4-钱多建议）" + UserData.isReady, false);
        ValvaNix.writeLog2("[OGDataManager.mResult]="+UserData.isReady, false);
        // isDiscardLocked is set first on every path. Reasons 3 and above then unlock it and set
        // isWinnerSet. Reason 4 gives isWinnerSet = true and unlocked; reason 2 stays locked.
        GameData.getInstance().isDiscardLocked = true;
        if(var_result < 3){
        	GameData.getInstance().isDiscardLocked = true;
        }else{
        	GameData.getInstance().isWinnerSet = true;
        	GameData.getInstance().isDiscardLocked = false;
        }
        // While UserData.isReady is false, the reason and recommendation are stored in launchArgs.
        // The bundle is created only if missing, so extras already in it are kept. When ready,
        // launchArgs is cleared and event 16711725 is posted with a fresh bundle holding the same
        // two keys.
        if (!UserData.isReady) {
          if (UserData.launchArgs == null) {
            //保持当前状态
            UserData.launchArgs = new Bundle();
          }
          UserData.launchArgs.putInt("var_reason", var_result);
          UserData.launchArgs.putLong("var_recommend", var_recommend); 
        } else {
          UserData.launchArgs = null;
          GameEvent event = new GameEvent(16711725);
          // cancel() is called on the event before the bundle is attached and the event is queued.
          event.cancel();
          Bundle args = new Bundle();
          args.putInt("var_reason", var_result);
          args.putLong("var_recommend", var_recommend);
          event.setBundle(args);
          EventBus.getInstance().addEvent(event);
        }
    }catch(Exception e){
      Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"onOGNotifyLeaveGameReq exception" + e.getMessage());
      e.printStackTrace();
    }
  }
  
  /**
   * Handles the reply to sendClientGetFreeCoinsReq. On success it updates the balance and plays
   * feedback. On failure it shows a dialog only when no free claims remain.
   */
  private void onClientGetFreeCoinsAck(byte[] pBuffer) {
    Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"onOGClientGetFreeCoinsAck ");
    ClientGetFreeCoinsAckBuilder builder = ClientGetFreeCoinsAck.newBuilder();
    try {
      builder.mergeFrom(pBuffer);//解包
      ClientGetFreeCoinsAck var_clientGetFreeCoinsAck = builder.build();
      int var_result = var_clientGetFreeCoinsAck.getResult();
      int var_remainCount = var_clientGetFreeCoinsAck.getRemainCount();
      long var_coinAmount = var_clientGetFreeCoinsAck.getCoinAmount();
      long var_balance = var_clientGetFreeCoinsAck.getBalance();
      int var_count = var_clientGetFreeCoinsAck.getTypeCode();
      Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"onOGClientGetFreeCoinsAck " + var_result + "/" + var_remainCount + "/" + var_coinAmount + "/" + var_balance + "/" + var_count);
      ValvaNix.writeLog1("返回免充请求结果"+var_result+"，剩余免充领取次数"+var_remainCount, false);
      if(var_result==0){
        // Success order: the coin popup gets the granted amount, tipCount takes the type code, and
        // the stored coin balance is replaced by the server balance. Message 65538 and the gold
        // sound follow.
        CoinPopupManager.getInstance().sendCoinUpdate(var_coinAmount);
        UserData.tipCount = var_count;
        UserData.scoreState.coin = var_balance;
        EventBus.getInstance().sendMessage(65538);
        SoundManager.playGoldSound();
      }else{
        // Failure dialogs need GameUtils.isLogging to be false, which onStartGameReq sets, and a
        // remaining count of exactly 0. Any other failure is only logged.
        if(!GameUtils.isLogging){
          if(var_remainCount == 0){
            // During a game, a two-button dialog is shown. Outside a game, a dialog without a
            // close button carries event 1114183.
            if(GameData.getInstance().isGameStarted()) {
              OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.dialog_today_get_more_freecoins_title), "今天领取免充的次数已经用完。", 340, 260, "继续", 16711731, 1, "none", -1, 1, "返回", 16711704, 2, false, -1, null);
            } else {
              OGMSGBox.getInstance().showMsgNoClose("提示", "今天领取免充的次数已经用完。", 1114183);
            }
          }
        }
      }
    }catch(Exception e) {
      Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"onOGClientGetFreeCoinsAck exception" + e.getMessage());
      e.printStackTrace();
    }
  }
  
  /**
   * Handles the server ending this session because the account is logged in elsewhere. It shows
   * the message, closes the socket, then leaves the game for the room or the hall view.
   */
  private void onNotifyKillReq(byte[] pBuffer) {
    Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"onOGNotifyKillReq");
    KillNotifyBuilder builder = KillNotify.newBuilder();
    try{
      builder.mergeFrom(pBuffer);//解包
      KillNotify var_killReq = builder.build();
      int var_resultCode = var_killReq.getResultCode();
      OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.multiple_logged));
      // The socket is closed before navigating. Any send made after this point finds the
      // connection closed.
      closeSocket();
      if(GameData.getInstance().isGameStarted()) {
        GameController.getInstance().backToRoom(false);
      } else {
        HallController.getInstance().startUpHallViewLevel(GameState2.defaultRoomType);
      }
    } catch (Exception e) {
      Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"onOGNotifyKillReq exception" + e.getMessage());
      e.printStackTrace();
    }
  }
  
  /**
   * Parses a player task notification. A parse failure is caught and logged with its stack trace.
   */
  private void onPlayerTaskNotify(byte[] pBuffer) {
    Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"onOGPlayerTaskNotify");
    PlayerTaskBuilder builder = PlayerTask.newBuilder();
    try{
      builder.mergeFrom(pBuffer);//解包
      PlayerTask task = builder.build();
      int taskType = task.getTaskType();
      int taskId = task.getTaskId();
      int progress = task.getProgress();
      int target  = task.getTargetCount();
      int status = task.getStatus();
      long reward = task.getRewardCount();
      long updateTime = task.getUpdateTime();
    } catch (Exception e) {
      Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"onOGPlayerTaskNotify exception" + e.getMessage());
      e.printStackTrace();
    } 
  }
  
  /**
   * Sends the enter-room request that starts every room session. onConnected calls it, and
   * onEnterRoomAck handles the reply. Returns false when there is no socket or the send fails.
   */
  public boolean sendEnterRoomReq() {
    Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"sendOGEnterRoomReq OGDataManager.mUser.m_networkTypeIDX" + UserData.scoreState.networkTypeIndex);
    boolean isSucc = false;
    if (socket != null) {
      // The room tag is turned into bytes with the platform default charset, because getBytes() is
      // called without arguments.
      ByteString var_roomToken = ByteString.copyFrom(UserData.getRoomTag().getBytes());
      int var_roomLevelID = GameState2.roomLevelId;
      String var_username = UserData.getAccountName();
      // The nickname field is filled with the account name, the same value as the username.
      String var_nickname = UserData.getAccountName();
      String var_tag = UserData.getPlayerTag();
      Logger.debug("coder var_version" + 1200);
      // getVersionCode runs outside the try block, so its NumberFormatException would reach the
      // caller instead of the catch below.
      int var_version = getVersionCode();
      String var_url = UserData.scoreState.avatarUrl;
      
      ValvaNix.writeLog1("[通知大厅头像]=" + var_url+"版本"+var_version, false);
      
      int var_sex = UserData.scoreState.sexIndex;
      String var_channel = GameUtils.getChannelId();
      int var_type = UserData.scoreState.networkTypeIndex;
      
      EnterRoomReqBuilder builder = EnterRoomReq.newBuilder();
      builder.setToken(var_roomToken);
      builder.setRoomLevel(var_roomLevelID);
      builder.setUsername(var_username);
      builder.setNickname(var_nickname);
      builder.setTag(var_tag);
      
      // Platform and channel type are fixed at 1 and the flag at 0. The platform id field receives
      // scoreState.sexIndex as it is.
      builder.setPlatform(1);
      builder.setChannelType(1);
      builder.setVersionCode(var_version);
      builder.setAvatarUrl(var_url);
      builder.setPlatformId(var_sex);
      builder.setFlag(0);
      builder.setChannelId(var_channel);
      builder.setNetType(var_type);
      builder.setPaymentKey(UserData.paymentKey);
      
      EnterRoomReq enterRoomReq = builder.build();
      try {
        // Every send in this class uses the same pattern. The message is written through a
        // ProtoWriter built on the socket's output stream, and the encoded bytes are passed to
        // socket.send with its type code.
        ProtoWriter protoWriter = ProtoWriter.newInstance(socket.getOutputStream());//要发送的数据
        enterRoomReq.write(protoWriter);
        isSucc = socket.send(25217,0,protoWriter.toByteArray(),false);//调用底层
      } catch (Exception e) {
        Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"sendOGEnterRoomReq exception" + e.getMessage());
        e.printStackTrace();
      }
    }
    return isSucc;
  }
  
  /**
   * Sends quick start with the username and the current room level. onEnterRoomAck calls it after
   * a zero result, and onQuickStartAck handles the reply.
   */
  public boolean sendQuickStartReq() {
    Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"sendOGQuickStartReq");
    boolean isSucc = false;
    if(socket != null) {
      String var_username = UserData.getAccountName();
      int var_roomLevelID = GameState2.roomLevelId;
      QuickStartReqBuilder builder = QuickStartReq.newBuilder();
      builder.setUsername(var_username);
      builder.setRoomLevel(var_roomLevelID);
      QuickStartReq quickStartReq = builder.build();
      try {
        ProtoWriter protoWriter = ProtoWriter.newInstance(socket.getOutputStream());//要发送的数据
        quickStartReq.write(protoWriter);
        isSucc = socket.send(25219,0,protoWriter.toByteArray(),false);
      } catch (Exception e) {
        Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"sendOGQuickStartReq exception" + e.getMessage());
        e.printStackTrace();
      }
    }
    return isSucc;
  }
  
  /**
   * Requests free coins for the current room level. onEnterRoomAck calls it for result 4 while
   * isInit is set, and update() calls it when connected. onClientGetFreeCoinsAck handles the
   * reply.
   */
  public boolean sendClientGetFreeCoinsReq() {
    Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"sendOGClientGetFreeCoinsReq");
    boolean isSucc = false;
    // The username and room level are read before the socket check, but they are sent only when a
    // socket exists.
    String var_username = UserData.getAccountName();
    int var_roomLevel = GameState2.roomLevelId;
    if(socket!=null) {
      ClientGetFreeCoinsReqBuilder builder = ClientGetFreeCoinsReq.newBuilder();
      builder.setUsername(var_username);
      builder.setRoomLevel(var_roomLevel);
      ClientGetFreeCoinsReq freeCoinReq = builder.build();
      try {
        ProtoWriter protoWriter = ProtoWriter.newInstance(socket.getOutputStream());//要发送的数据
        freeCoinReq.write(protoWriter);
        isSucc = socket.send(25238,0,protoWriter.toByteArray(),false);
      } catch(Exception e) {
        Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"sendOGClientGetFreeCoinsReq exception" + e.getMessage());
        e.printStackTrace();
      }
    }
    return isSucc;
  }
  
  /**
   * Sends a prop use. The prop index picks the item's type, amount and use type; onGamePropAck
   * handles the reply.
   */
  public boolean sendGameProp(int prop) { //发送道具
    Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"sendOGGamePropReq");
    boolean isSucc = false;
    String var_username = UserData.getAccountName();
    GamePropReqBuilder builder = GamePropReq.newBuilder();
    GamePropItemBuilder itemBuilder = GamePropItem.newBuilder();
    // Index 0 gives type 1 ×1 with use 1, index 1 gives type 1 ×2 with use 1, index 2 gives type 1
    // ×3 with use 2, index 3 gives type 2 ×1, and index 5 gives type 4 ×1.
    switch(prop) {
      case 0:
        itemBuilder.setPropType(1);
        itemBuilder.setAmount(1);
        itemBuilder.setUseType(1);
        break;
      case 1:
        itemBuilder.setPropType(1);
        itemBuilder.setAmount(2);
        itemBuilder.setUseType(1);
        break;
      case 2:
        itemBuilder.setPropType(1);
        itemBuilder.setAmount(3);
        itemBuilder.setUseType(2);
        break;
      case 3:
        itemBuilder.setPropType(2);
        itemBuilder.setAmount(1);
        itemBuilder.setUseType(1);
        break;
      // Index 4 sets type 3 and use type 1 with no amount.
      case 4:
        itemBuilder.setPropType(3);
        itemBuilder.setUseType(1);
        break;
      case 5:
        itemBuilder.setPropType(4);
        itemBuilder.setAmount(1);
        itemBuilder.setUseType(1);
        break;
      // Any other index sends an item with no fields set.
      default:
        break;
    }
    builder.setUsername(var_username);
    builder.setItem(itemBuilder.build());
    GamePropReq gamePropReq = builder.build();
    // The socket is not checked for null here. With no socket, socket.getOutputStream() throws
    // NullPointerException, the catch logs it, and false is returned.
    try {
      ProtoWriter protoWriter = ProtoWriter.newInstance(socket.getOutputStream());//要发送的数据
      gamePropReq.write(protoWriter);
      isSucc = socket.send(25247,0,protoWriter.toByteArray(),false);
    } catch(Exception e) {
      Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"sendOGGamePropReq exception" + e.getMessage());
      e.printStackTrace();
    }
    return isSucc;
  }
  
  /**
   * Handles the prop-use reply. On success it spends the first returned item's prop type from
   * stock or from the luck score, then shows a result dialog under the props title.
   */
  private void onGamePropAck(byte[] pBuffer) {
    boolean handled = false;
    int resultStrId = -1;
    Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"onOGGamePropAck");
    GamePropAckBuilder builder = GamePropAck.newBuilder();
    try {
      builder.mergeFrom(pBuffer);//解包
      GamePropAck propAck = builder.build();
      int result = propAck.getResultCode();
      if(result == 0) {
        // Only the first item in the reply is used.
        GamePropItem item = propAck.getItem(0);
        
        // The matching bag product may be null. In that case handled stays false and the
        // luck-score deduction below is used instead.
        Product card = UserData.findLuckItem(item.getPropType());
        switch(item.getPropType()) {
          case 1: {
            // Type 1 first tries to take one unit from stock. A successful take sets handled,
            // which skips the score deduction.
            if(card != null) {
              handled = card.tryConsumeStock(); 
            }
            // A use type other than 1 or 2 takes a second unit from stock. Its result does not
            // change handled.
            if(item.getUseType() != 1 && item.getUseType() != 2 && card != null) {
              card.tryConsumeStock();
            }
            // Without stock, use types 1 and 2 cost PropItemView.maxUseCount and any other use
            // type costs twice that. With maxUseCount = 100 and use type 3, the luck score drops
            // by 200.
            if(!handled) {
              if(item.getUseType() == 1) {
                UserData.setLuckScore(UserData.getLuckScore()-PropItemView.maxUseCount);
              }else if(item.getUseType() == 2) {
                UserData.setLuckScore(UserData.getLuckScore()-PropItemView.maxUseCount);
              }else{
                UserData.setLuckScore(UserData.getLuckScore()-(PropItemView.maxUseCount*2));
              }
            }
            break;
          }
          case 2: {
            if(card != null) {
              handled = card.tryConsumeStock(); 
            }
            if(!handled) {
              UserData.setLuckScore(UserData.getLuckScore()-PropItemView.maxBuyCount);
            }
            break;
          }
          // Type 3 sets the dialog string, raises a negative balance on the local player to 0, and
          // charges timeoutMs only when no stock was taken.
          case 3: {
            if(card != null) {
              handled = card.tryConsumeStock(); 
            }
            resultStrId = 2131099767;
            if(GameData.getInstance().getSelfPlayer().getBalance()<0L) {
              GameData.getInstance().getSelfPlayer().setBalance(0L);
            }
            if(!handled) {
              UserData.setLuckScore(UserData.getLuckScore()-PropItemView.timeoutMs);
            }
            break;
          }
          // Type 4 always charges requestTimeoutMs and adds 10 to the product's stock. The guest
          // flag and pendingLevel change only while a game view exists.
          case 4: {
            resultStrId = 2131099769;
            UserData.setLuckScore(UserData.getLuckScore()-PropItemView.requestTimeoutMs);
            if(GameController.getInstance().getGameView() != null) {
              UserData.isGuest = true;
              UserData.pendingLevel += 10;
              GameController.getInstance().getGameView().refresh();
            }
            if(card != null) {
              card.setStock(card.getStock()+10);
            }
            break;
          }
          default:
            break;
        }
        ValvaNix.writeLog1("消耗道具,剩余="+(card != null ? String.valueOf(card.getStock()) : "null"), false);
      } else {
        // Failure results 2 and 3 each choose their own string id; any other failure leaves the id
        // at -1.
        resultStrId = result == 2 ? 2131099768 : result == 3 ? 2131099770 : -1;
      }
      // The dialog is shown after both success and failure, using whatever string id the branches
      // above chose.
      OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.props_name), 
              OGWorld.instance.getString(resultStrId), 
              280, 
              220, 
              "none", -1, OGWorld.instance.getString(R.string.comm_confirm), -1, "none", -1, true, -1);
      
    } catch(Exception e) {
      Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"onOGGamePropAck exception" + e.getMessage());
      e.printStackTrace();
    }
  }
  
  /**
   * Handles the purchase reply. On success it confirms the bought item with effects and tips. It
   * then posts event 1114265 and, whatever the result, syncs the local prop and card lists with
   * the item data in the reply.
   */
  private void onNewItemBuyProductAck(byte[] pBuffer) {
    ValvaNix.writeLog1("[onOGNewItemBuyProductAck]", false);
    Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"onOGNewItemBuyProductAck");
    NewItemBuyProductAckBuilder builder = NewItemBuyProductAck.newBuilder();
    try {
      builder.mergeFrom(pBuffer);//解包
      NewItemBuyProductAck buyAck = builder.build();
      int resultCode = buyAck.getResultCode();
      String resultMsg = buyAck.getResultMsg();
      Amount amount = buyAck.getAmount();
      String goodCode = amount.getPid();
      int reasonCode = amount.getReason();
      amount.getFlag();
      Logger.debug("ROOM OGNewItem_BuyProductAck goodCode = " + goodCode + "resultCode = " + resultCode + "resultMsg = " + resultMsg
          + "/reasonCode=" + reasonCode);
      ValvaNix.writeLog1("[用户购买物品结果信息].reasonCode=" + reasonCode, false);
      if (resultCode == 0) {
        ValvaNix.writeLog1("[用户购买物品结果信息].goodCode=" + goodCode, false);
        // The load handler gets message 8 only when a child view with that id is present, meaning
        // indexOfChildById did not return -1.
        if (GameUtils.indexOfChildById(2131297862) != -1) {
          Message message = new Message();
          message.what = 8;
          OGWorld.instance.loadHandler.sendMessage(message);
        }
        // itemName stays empty when no code below matches, and the reason tips further down then
        // use the empty name.
        String itemName = "";
        // The checks use contains and stop at the first match. A code that holds an earlier
        // constant as a substring never reaches a later branch, so the order matters when adding
        // codes.
        if (goodCode.contains(ProductCodes.CODE_CARD_COUNTER)) {
          if (GameController.getInstance().getGameView() != null) {
            UserData.isGuest = true;
            GameController.getInstance().getGameView().refresh();
          }
          itemName = "记牌器";
        } else if (goodCode.contains(ProductCodes.CODE_SCORE_RESET)) {
          if (GameData.getInstance().getSelfPlayer().getBalance() < 0L) {
            GameData.getInstance().getSelfPlayer().setBalance(0L);
          }
          itemName = "积分清零";
        } else if (goodCode.contains(ProductCodes.CODE_CARD_COUNTER_NOTIFY)) {
          itemName = "记牌器";
          if (reasonCode != 2) {
            GameEvent event = new GameEvent(16711735);
            EventBus.getInstance().addEvent(event);
          }
        } else if (goodCode.contains(ProductCodes.CODE_MUTE)) {
          itemName = "禁言";
        } else if (goodCode.contains(ProductCodes.CODE_REPLAY)) {
          itemName = "回看";
        } else if (goodCode.contains(ProductCodes.CODE_VIEW_BOTTOM_CARD)) {
          itemName = "看底牌卡";
          // The tip comes from the bag product's extra data when the product exists and parseTip
          // returns non-null. Otherwise the default message for the card is shown. The same
          // pattern repeats for each card below.
          Product product = GameUtils.getBagDataByPid(goodCode);
          String tip = null;
          if (product != null) {
            tip = Product.parseTip(product.getExtra());
          }
          String defaultTip = ProductCodes.MSG_VIEW_BOTTOM_CARD;
          String tipText = tip == null ? defaultTip : tip;
          OGMSGBox.getInstance().showMsg("提示", tipText);
          ModuleMr.getInstance().showEffect(16711736);
        } else if (goodCode.contains(ProductCodes.CODE_DOUBLE_CARD)) {
          itemName = "加倍卡";
          Product product = GameUtils.getBagDataByPid(goodCode);
          String tip = null;
          if (product != null) {
            tip = Product.parseTip(product.getExtra());
          }
          String defaultTip = ProductCodes.MSG_DOUBLE_CARD;
          String tipText = tip == null ? defaultTip : tip;
          OGMSGBox.getInstance().showMsg("提示", tipText);
          ModuleMr.getInstance().showEffect(16711737);
        } else if (goodCode.contains(ProductCodes.CODE_GRAB_LANDLORD_CARD)) {
          itemName = "抢地主卡";
          Product product = GameUtils.getBagDataByPid(goodCode);
          String tip = null;
          if (product != null) {
            tip = Product.parseTip(product.getExtra());
          }
          String defaultTip = ProductCodes.MSG_GRAB_LANDLORD_CARD;
          String tipText = tip == null ? defaultTip : tip;
          OGMSGBox.getInstance().showMsg("提示", tipText);
          ModuleMr.getInstance().showEffect(16711738);
        } else if (goodCode.contains(ProductCodes.CODE_SHUFFLE_CARD)) {
          itemName = "乱序卡";
          Product product = GameUtils.getBagDataByPid(goodCode);
          String tip = null;
          if (product != null) {
            tip = Product.parseTip(product.getExtra());
          }
          String tipText = tip == null ? "亲爱的玩家，恭喜您成功获得乱序卡！" : tip;
          OGMSGBox.getInstance().showMsg("提示", tipText);
          ModuleMr.getInstance().showEffect(16711739);
        } else if (goodCode.contains(ProductCodes.CODE_RESET_DICE_CARD)) {
          itemName = "重置骰子卡";
          Product product = GameUtils.getBagDataByPid(goodCode);
          String tip = null;
          if (product != null) {
            tip = Product.parseTip(product.getExtra());
          }
          String tipText = tip == null ? "亲爱的玩家，恭喜您成功获得重置骰子卡！" : tip;
          OGMSGBox.getInstance().showMsg("提示", tipText);
          ModuleMr.getInstance().showEffect(16711740);
        } else if (goodCode.contains(ProductCodes.CODE_XRAY_CARD)) {
          itemName = ProductCodes.NAME_XRAY_CARD;
          Product product = GameUtils.getBagDataByPid(goodCode);
          String tip = null;
          if (product != null) {
            tip = Product.parseTip(product.getExtra());
          }
          String tipText = tip == null ? "亲爱的玩家，恭喜您成功获得透视卡！" : tip;
          OGMSGBox.getInstance().showMsg("提示", tipText);
          ModuleMr.getInstance().showEffect(16711741);
        } else if (goodCode.contains(ProductCodes.CODE_LIGHTNING_CARD)) {
          itemName = ProductCodes.NAME_LIGHTNING_CARD;
          Product product = GameUtils.getBagDataByPid(goodCode);
          String tip = null;
          if (product != null) {
            tip = Product.parseTip(product.getExtra());
          }
          String tipText = tip == null ? "亲爱的玩家，恭喜您成功获得闪电卡！" : tip;
          OGMSGBox.getInstance().showMsg("提示", tipText);
          ModuleMr.getInstance().showEffect(16711742);
        } else if (goodCode.contains(ProductCodes.CODE_FORBID_CARD)) {
          itemName = ProductCodes.NAME_FORBID_CARD;
          Product product = GameUtils.getBagDataByPid(goodCode);
          String tip = null;
          if (product != null) {
            tip = Product.parseTip(product.getExtra());
          }
          String tipText = tip == null ? "亲爱的玩家，恭喜您成功获得禁手卡！" : tip;
          OGMSGBox.getInstance().showMsg("提示", tipText);
          ModuleMr.getInstance().showEffect(16711743);
        } else if (goodCode.contains(ProductCodes.CODE_INSTANT_ITEM)) {
          // The instant item shows its effect and triggers playCardAction(9, 1) without a tip
          // dialog.
          itemName = ProductCodes.NAME_INSTANT_ITEM;
          ModuleMr.getInstance().showEffect(16711744);
          GameController.getInstance().playCardAction(9, 1);
        } else if (goodCode.contains(ProductCodes.CODE_REDUCE_CARD)) {
          itemName = ProductCodes.NAME_REDUCE_CARD;
          Product product = GameUtils.getBagDataByPid(goodCode);
          String tip = null;
          if (product != null) {
            tip = Product.parseTip(product.getExtra());
          }
          String tipText = tip == null ? "亲爱的玩家，恭喜您成功获得减牌卡！" : tip;
          OGMSGBox.getInstance().showMsg("提示", tipText);
          ModuleMr.getInstance().showEffect(16711745);
        }
        // Reasons 1 and 2 add a formatted tip that names the item. Reason 0, or any other value,
        // adds nothing.
        if (reasonCode != 0) {
          if (reasonCode == 1) {
            String tip = GameUtils.formatPlaceholders(new String[]{OGWorld.instance.getString(2131099977), itemName});
            OGMSGBox.getInstance().showMsg("提示", tip);
          } else if (reasonCode == 2) {
            String tip = GameUtils.formatPlaceholders(new String[]{OGWorld.instance.getString(2131099978), itemName});
            OGMSGBox.getInstance().showMsg("提示", tip);
          }
        }
      } else {
        // On failure, reasons 0, 1 and 2 all show the same failure tip. Any other reason shows
        // nothing.
        String failedTip = OGWorld.instance.getString(2131099979);
        if (reasonCode == 0) {
          OGMSGBox.getInstance().showMsg("提示", failedTip);
        } else if (reasonCode == 1) {
          OGMSGBox.getInstance().showMsg("提示", failedTip);
        } else if (reasonCode == 2) {
          OGMSGBox.getInstance().showMsg("提示", failedTip);
        }
      }
      // Posted for both success and failure, and before the item lists are synced.
      GameEvent event = new GameEvent(1114265);
      EventBus.getInstance().addEvent(event);
      // refresh the local item lists with the current user's items
      int userCount = buyAck.getUserItemsCount();
      for (int i = 0; i < userCount; i++) {
        UserItemList userItems = buyAck.getUserItems(i);
        // Only the item list whose username equals the account name (compareTo returns 0) is
        // applied; lists for other users are skipped.
        if (userItems.getUsername().compareTo(UserData.getAccountName()) == 0) {
          int itemCount = userItems.getItemCount();
          for (int j = 0; j < itemCount; j++) {
            ItemInfo item = userItems.getItem(j);
            item.getItemState();
            String pid = item.getPid();
            String name = item.getName();
            String code = item.getCode();
            String type = item.getCode();
            boolean enabled;
            // Any non-zero enabled flag counts as enabled.
            if (item.getEnabledFlag() == 0) {
              enabled = false;
            } else {
              enabled = true;
            }
            int count = (int) item.getCount();
            String remark = item.getRemark();
            int itemAmount = (int) item.getAmount();
            int level = item.getLevel();
            int autoUseFlag = item.getAutoUse();
            // Only an autoUse flag of exactly 1 enables auto use. Every other value leaves it
            // false.
            boolean autoUse = false;
            if (autoUseFlag == 0) {
              autoUse = false;
            } else if (1 == autoUseFlag) {
              autoUse = true;
            }
            // A blank name is replaced by the local tag of the code.
            if (name.trim().length() == 0) {
              name = GameUtils.getLocalTag(code);
            }
            if (code.contains(ProductCodes.CODE_TRACKED_ITEM)) {
              UserData.trackedItemCount = count;
            }
            // A non-positive amount falls back to the count clamped at 0. Count 3 with amount 0
            // gives 3; count -2 with amount 0 gives 0, which removes an existing entry below.
            int positiveCount = 0;
            if (count > 0) {
              positiveCount = count;
            }
            if (itemAmount <= 0) {
              itemAmount = positiveCount;
            }
            int category = item.getCategory();
            Logger.debug("onOGNewItemBuyProductAck[" + i + "]=" + pid + "/" + code + "/" + count + "/" + remark + "/" + level
                + "/" + code + "/type=" + type);
            // Prop-type codes update luckBagList, matched by pid and code. A new entry is added
            // only with a non-zero amount, an existing one is replaced when the amount is
            // non-zero, and it is removed when the amount is 0.
            if (ProductCodes.isPropType(type)) {
              Product product = new Product(name, pid, code, code, "", 0, type, itemAmount, null, false, enabled, true, remark, level, count, autoUse, category);
              int index = GameUtils.indexOfItem(pid, code, UserData.luckBagList);
              // The index is looked up before the null check, but a null list skips the whole
              // update.
              if (UserData.luckBagList != null) {
                if (-1 == index) {
                  if (itemAmount != 0) {
                    UserData.luckBagList.add(product);
                  }
                } else if (itemAmount != 0) {
                  UserData.luckBagList.set(index, product);
                } else {
                  UserData.luckBagList.remove(index);
                }
              }
            } else if (ProductCodes.isCardType(type)) {
              Product product = new Product(name, pid, code, code, "", 0, type, itemAmount, null, false, enabled, true, remark, level, count, autoUse, category);
              int index = GameUtils.indexOfItem(pid, code, UserData.cardItems);
              if (UserData.cardItems != null) {
                if (-1 == index) {
                  if (itemAmount != 0) {
                    UserData.cardItems.add(product);
                  }
                } else if (itemAmount == 0) {
                  UserData.cardItems.remove(index);
                } else {
                  UserData.cardItems.set(index, product);
                }
              }
            }
          }
        }
      }
      // Called once after all items are applied, also after a failed purchase, because this part
      // runs whatever the result code was.
      UserData.onItemListsChanged();
    } catch (Exception e) {
      // Any failure while parsing or applying the ack hides the timed loading.
      GameUtils.hideTimeLoading();
      Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"onOGNewItemBuyProductAck exception" + e.getMessage());
      e.printStackTrace();
    }
  }
  
  /**
   * Forwards the money-box notification's timestamp and count to PiggyBankManager.onNotifyData
   * unchanged.
   */
  private void onMoneyBoxAddCoinNtf(byte[] pBuffer) {
    Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"onOGMoneyBoxAddCoinNtf");
    QuotaBuilder builder = Quota.newBuilder();
    try {
      builder.mergeFrom(pBuffer);//解包
      Quota quota = builder.build();
      long openCount = quota.getTimestamp();
      int minCount = quota.getCount();
      PiggyBankManager.getInstance().onNotifyData(openCount, minCount);
    } catch (Exception e) {
      Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"onOGMoneyBoxAddCoinNtf exception" + e.getMessage());
      e.printStackTrace();
    }
  }
  
  /**
   * Handles the turntable info reply. On a zero result it rebuilds the award lists, target amounts
   * and progress values in DrawBoxDataManager, each keyed from 1.
   */
  private void onGetTurnInfoAck(byte[] pBuffer) {
	Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"phonebid onOGGetTurnInfoAck");
	GetTurnInfoAckBuilder builder = GetTurnInfoAck.newBuilder();
	try {
		builder.mergeFrom(pBuffer);//解包
		GetTurnInfoAck var_InfoAck = builder.build();
		int var_result = var_InfoAck.getResult();
		if(var_result == 0) {
			// Each label becomes one row of awards, where name and count come from the same index
			// in its string and int lists.
			Map<Integer, List<DrawAward>> listAward = new HashMap<Integer, List<DrawAward>>();
			int levelcount = var_InfoAck.getLabelCount();
			for(int level=0; level<levelcount; level++) {
				LabelMessage award = var_InfoAck.getLabel(level);
				List<DrawAward> rowList = new ArrayList<DrawAward>();
				int itemcount = award.getStringCount();
				for(int item=0; item<itemcount; item++) {
					DrawAward drawAward = new DrawAward();
					drawAward.name = award.getString(item);
					drawAward.count = award.getInt(item);
					rowList.add(drawAward);
				}
				// Keys are one-based: the first label is stored under 1 and the third under 3.
				listAward.put((level+1), rowList);
			}
			DrawBoxDataManager.getInstance().setAwardLists(listAward);
			Map<Integer, Long> wincoinsMap = new HashMap<Integer, Long>();
			int wincoinscount = var_InfoAck.getAmountCount();
			for(int item=0; item<wincoinscount; item++) {
				long wincoin = var_InfoAck.getAmount(item);
				// Target amounts follow the same numbering, so amount index 0 is stored under key
				// 1.
				wincoinsMap.put((item+1), wincoin);
			}
			DrawBoxDataManager.getInstance().setTargetMap(wincoinsMap);
			Map<Integer, Long> bidcoinsMap = new HashMap<Integer, Long>();
			// Progress values are read up to the amount count. The progress list therefore needs
			// at least that many entries, or the index exception ends the handler after the award
			// and target maps are already stored.
			int bidcoinscount = var_InfoAck.getAmountCount();
			for(int item=0; item<bidcoinscount; item++) {
				long bidcoins = var_InfoAck.getProgressValue(item);
				bidcoinsMap.put((item+1), bidcoins);
			}
			DrawBoxDataManager.getInstance().setProgressMap(bidcoinsMap);
		}
		Logger.debug("phonebid onOGGetTurnInfoAck var_result=" + var_result);
	}catch (Exception e) {
		Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"phonebid onOGGetTurnInfoAck exception" + e.getMessage());
		e.printStackTrace();
	}
  }
  
  /**
   * Handles the draw result. It asks for fresh turntable info, looks up the first drawn award and,
   * if found, starts the wheel animation through message 128.
   */
  private void onGetTurnGiftAck(byte[] pBuffer) {
	Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"phonebid onOGGetTurnGiftAck");
	GetTurnGiftAckBuilder builder = GetTurnGiftAck.newBuilder();
	try {
		builder.mergeFrom(pBuffer);//解包
		GetTurnGiftAck var_GiftAck = builder.build();
		int var_result = var_GiftAck.getResult();
		Logger.debug("phonebid onOGGetTurnGiftAck var_result=" + var_result);
		if(var_result == 0) {
			//成功
			HallRoomSocketConn.getInstance().sendGetTurnInfoReq();
			int codecount = var_GiftAck.getCodeCount();
			int numcount = var_GiftAck.getAmountCount();
			// Codes and amounts are paired by index, so counts that differ are treated as a failed
			// draw. awardGetList is cleared and the failure message shown.
			if(codecount == numcount) {
				List<DrawAward> listAward = new ArrayList<DrawAward>();
				// only the first drawn award is looked up
				if(0 < codecount) {
					DrawAward drawAward = new DrawAward();
					String key = var_GiftAck.getCode(0);
					long value = var_GiftAck.getAmount(0);
					// The award is looked up by code and amount in the lists from the last info
					// reply. Its fields are copied into a new DrawAward instead of sharing the
					// stored object.
					DrawAward awardInfo = DrawBoxDataManager.getInstance().findAward(key, value);
					if(awardInfo != null) {
						drawAward.name = awardInfo.name;
						drawAward.count = awardInfo.count;
						drawAward.displayName = awardInfo.displayName;
						drawAward.imageUrl = awardInfo.imageUrl;
						drawAward.awardType = awardInfo.awardType;
						listAward.add(drawAward);
					} else {
						OGMSGBox.getInstance().showMsg("抽奖失败！");
						ValvaNix.writeLog1("抽奖失败！奖品列表中未找到 code="+key+" amount="+value, true);
					}
				}
				if(listAward.size() > 0) {
					DrawAward obj_award = listAward.get(0);
					// rotateIndex is set from the award's position before awardGetList is
					// replaced. Message 128 is sent only when an award was found.
					DrawBoxDataManager.getInstance().rotateIndex = DrawBoxDataManager.getInstance().indexOfAward(obj_award);
					DrawBoxDataManager.getInstance().awardGetList.clear();
					DrawBoxDataManager.getInstance().awardGetList.addAll(listAward);
					Message m = new Message();
					m.what = 128;
					OGWorld.instance.loadHandler.sendMessage(m);
				}
			} else {
				DrawBoxDataManager.getInstance().awardGetList.clear();
				Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"phonebid onOGGetTurnGiftAck ERROR : codecount="+codecount+" <> numcount="+numcount);
				//失败
				OGMSGBox.getInstance().showMsg("抽奖失败！");
			}
		} else {
			// A non-zero result clears the previous draw results and shows the failure message.
			DrawBoxDataManager.getInstance().awardGetList.clear();
			OGMSGBox.getInstance().showMsg("抽奖失败！");	
			Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"抽奖失败！");
		}
	}catch (Exception e) {
		Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"phonebid onOGGetTurnGiftAck exception" + e.getMessage());
		e.printStackTrace();
	}
  }
  
  /**
   * Handles the turntable input reply. A level of 0 only logs. For any other level, a zero result
   * deducts the entry coins and adds them to progress, and the bonus step runs whatever the
   * result.
   */
  private void onInputTurntableAck(byte[] pBuffer) {
	  Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"phonebid onOGInputTurntableAck");
	  InputTurntableAckBuilder builder = InputTurntableAck.newBuilder();
	  try {
	      builder.mergeFrom(pBuffer);//解包
	      InputTurntableAck inputTurntableAck = builder.build();
	      int var_result = inputTurntableAck.getResult();
	      int var_level = inputTurntableAck.getLevel();
	      long var_entercoins = inputTurntableAck.getEnterCoins(); 
	      if(var_level != 0) {
	    	  if(var_result == 0) {
	    		  GameEvent ev = new GameEvent(16711771);
	    		  Bundle bundle = new Bundle();
	    		  // The coin change is stored as a negative number. Entry coins of 500 give
	    		  // diffcoin = -500.
	    		  bundle.putLong("diffcoin", -var_entercoins);
	    		  ev.setBundle(bundle);
	    		  EventBus.getInstance().addEvent(ev);
	    		  EventBus.getInstance().sendMessage(1114202);
	    		  EventBus.getInstance().sendMessage(16711772);
	    		  // Progress for the reply's level grows by the same entry coins.
	    		  DrawBoxDataManager.getInstance().addProgress(var_level,var_entercoins);
	    	  }
	    	  // Runs for any result as long as the level is non-zero.
	    	  GameController.getInstance().onResultBonus();
	      }
	      Logger.debug("phonebid onOGInputTurntableAck var_result=" + var_result+" var_level="+var_level+" var_entercoins="+var_entercoins);
	      ValvaNix.writeLog1("onOGInputTurntableAck "+"result="+var_result+" level="+var_level+" entercoins="+var_entercoins+"|", true);
	    } catch (Exception e) {
	      Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"phonebid onOGInputTurntableAck exception" + e.getMessage());    
	      e.printStackTrace();
	    }
  }
  
  
  /**
   * Handles the free-coin info reply. It posts 16711732 with the coin amount only when the result
   * is 0, the count is non-zero and the type is 1. Every other outcome, including a parse failure,
   * posts 16711731.
   */
  private void onDrawFreeCoinInfoAck(byte[] pBuffer) {
    Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"onOGDrawFreeCoinInfoAck");
    ShopItemDetailBuilder builder = ShopItemDetail.newBuilder();
    try{
      builder.mergeFrom(pBuffer);//解包
      ShopItemDetail itemDetailAck = builder.build();
      int var_result = itemDetailAck.getFirst();
      int var_count = itemDetailAck.getSecond();
      long var_coinnum = itemDetailAck.getThird();
      int var_type = itemDetailAck.getFourth();
      Logger.debug("tester ackcoin info result=="+var_result + "coin===" + var_coinnum+"count==="+var_count+"type===="+var_type);
      
      if(var_result == 0) {
        if (var_count != 0 && var_type == 1) {
          GameEvent event = new GameEvent(16711732);
          event.setString(String.valueOf(var_coinnum));
          EventBus.getInstance().addEvent(event);
        } else {
          GameEvent event = new GameEvent(16711731);
          EventBus.getInstance().addEvent(event);
        }
      } else {
        GameEvent event = new GameEvent(16711731);
        EventBus.getInstance().addEvent(event);
      }
    } catch(Exception e) {
      Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"onOGDrawFreeCoinInfoAck exception" + e.getMessage());
      // The catch also posts the failure event, so a listener always gets one of the two events.
      GameEvent event = new GameEvent(16711731);
      EventBus.getInstance().addEvent(event);
      e.printStackTrace();
    } 
  }
  

  /**
   * Handles the free-coin claim. A zero result posts 16711734 with the claimed amount under "coin"
   * and sends message 1114202. Any other result, or an exception, posts 16711731.
   */
  private void onDrawFreeCoinAck(byte[] pBuffer) {
    Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"onOGDrawFreeCoinAck");
    ShopItemInfoBuilder builder = ShopItemInfo.newBuilder();
    try{
      builder.mergeFrom(pBuffer);//解包
      ShopItemInfo iteminfoAck = builder.build();
      int var_result = iteminfoAck.getFirst();
      // Here the coin amount is the second field and the count the third, the reverse of
      // onDrawFreeCoinInfoAck.
      int var_count = iteminfoAck.getThird();
      long var_coinnum = iteminfoAck.getSecond();
      Logger.debug("tester ackcoin result=="+var_result + "coin===" + var_coinnum+"count==="+var_count+"type===="+iteminfoAck.getFourth());

      if(var_result == 0) {
        GameEvent event = new GameEvent(16711734);
        Bundle bundle = new Bundle();
        bundle.putLong("coin", var_coinnum);
        event.setBundle(bundle);
        EventBus.getInstance().addEvent(event);
        EventBus.getInstance().sendMessage(1114202);
      } else {
        GameEvent event = new GameEvent(16711731);
        EventBus.getInstance().addEvent(event);
      }
    } catch(Exception e) {
      Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"onOGDrawFreeCoinAck exception" + e.getMessage());
      GameEvent event = new GameEvent(16711731);
      EventBus.getInstance().addEvent(event);
      e.printStackTrace();
    } 
  }
  
  /**
   * Asks for the turntable award lists with the username and version code. The reply goes to
   * onGetTurnInfoAck, and onGetTurnGiftAck also calls this after a successful draw.
   */
  public boolean sendGetTurnInfoReq() {
	  Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"phonebid sendOGGetTurnInfoReq OGDataManager.mUser.m_networkTypeIDX" + UserData.scoreState.networkTypeIndex);
	    boolean isSucc = false;
	    if(socket != null) {
	    	String var_name = UserData.getAccountName();
	    	int var_version = getVersionCode();
	    	ValvaNix.writeLog1("sendOGGetTurnInfoReq "+"username="+var_name+" version="+var_version +"|",true);
	    	GetTurnInfoReqBuilder builder = GetTurnInfoReq.newBuilder();
	    	builder.setUsername(var_name);
	    	builder.setVersion(var_version);
	    	GetTurnInfoReq req = builder.build();
	    	try {
	    		ProtoWriter protoWriter = ProtoWriter.newInstance(socket.getOutputStream());//要发送的数据
	    		req.write(protoWriter);
	    		isSucc = socket.send(25253,0,protoWriter.toByteArray(),false);//调用底层
	    	} catch (Exception e) {
	    		Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"phonebid sendOGGetTurnInfoReq exception" + e.getMessage());
	    		e.printStackTrace();
	    	}
	    }
	    return isSucc;
  }
  
  /**
   * Asks for a draw in DrawBoxDataManager.currentGroup, read when the request is built. The reply
   * goes to onGetTurnGiftAck.
   */
  public boolean sendGetTurnGiftReq() {
	  Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"phonebid sendOGGetTurnGiftReq OGDataManager.mUser.m_networkTypeIDX" + UserData.scoreState.networkTypeIndex);
	    boolean isSucc = false;
	    if(socket != null) {
	    	String var_name = UserData.getAccountName();
	    	int var_version = getVersionCode();
	    	ValvaNix.writeLog1("sendOGGetTurnGiftReq "+"username="+var_name+" version="+var_version+" level="+DrawBoxDataManager.getInstance().currentGroup+"|",true);
	    	GetTurnGiftReqBuilder builder = GetTurnGiftReq.newBuilder();
	    	builder.setUsername(var_name);
	    	builder.setVersion(var_version);
	    	builder.setLevel(DrawBoxDataManager.getInstance().currentGroup);
	    	GetTurnGiftReq req = builder.build();
	    	try {
	    		ProtoWriter protoWriter = ProtoWriter.newInstance(socket.getOutputStream());//要发送的数据
	    		req.write(protoWriter);
	    		isSucc = socket.send(25254,0,protoWriter.toByteArray(),false);//调用底层
	    	}catch (Exception e) {
	    		Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"phonebid OGGetTurnGiftReq exception" + e.getMessage());
	    		e.printStackTrace();
	    	}
	    }
	    return isSucc;
 }
  
  /**
   * Sends a turntable input with the group, the coins per draw and the turntable mode from
   * DrawBoxDataManager. The reply goes to onInputTurntableAck.
   */
  public boolean sendInputTurntableReq() {
	  Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"phonebid sendOGInputTurntableReq OGDataManager.mUser.m_networkTypeIDX" + UserData.scoreState.networkTypeIndex+
			  " isinput="+DrawBoxDataManager.getInstance().turntableMode+" level="+DrawBoxDataManager.getInstance().currentGroup+" wincoins="+DrawBoxDataManager.getInstance().coinsPerDraw +"|");
	    boolean isSucc = false;
	    if(socket != null) {
	      String var_name = UserData.getAccountName();
	      int var_version = getVersionCode();
	      ValvaNix.writeLog1("sendOGGetTurnInfoReq "+"username="+var_name+" version="+var_version+" isinput="+DrawBoxDataManager.getInstance().turntableMode
	    		  +" level="+DrawBoxDataManager.getInstance().currentGroup+" wincoins="+DrawBoxDataManager.getInstance().coinsPerDraw+"|",true);
		  OptionsBuilder optionsBuilder = Options.newBuilder();
		  optionsBuilder.setName(var_name);
		  // The Options fields are filled by position: level holds the version code, size the
		  // current group, timestamp the coins per draw and count the turntable mode.
		  optionsBuilder.setLevel(var_version);
		  optionsBuilder.setSize(DrawBoxDataManager.getInstance().currentGroup);
		  optionsBuilder.setTimestamp(DrawBoxDataManager.getInstance().coinsPerDraw);
		  optionsBuilder.setCount(DrawBoxDataManager.getInstance().turntableMode);
		  Options req = optionsBuilder.build();
	      try {
	    	  ProtoWriter protoWriter = ProtoWriter.newInstance(socket.getOutputStream());//要发送的数据
	    	  req.write(protoWriter);
	    	  isSucc = socket.send(25252,0,protoWriter.toByteArray(),false);//调用底层
	      } catch (Exception e) {
	    	  Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"phonebid sendOGInputTurntableReq exception" + e.getMessage());
	    	  e.printStackTrace();
	      }
	    }
	    return isSucc;
  }
  
  /**
   * Sends only the username, under type 25248. Returns false without a socket.
   */
  public boolean sendPurchaseRefresh() {
    Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"sendOGNotifyPurchaseRefresh");
    boolean isSucc = false;
    if(socket != null) {
      ValvaNix.writeLog1("[通知服务器刷新金币]", false);
      String var_username = UserData.getAccountName();
      NotifyPurchaseRefreshBuilder builder = NotifyPurchaseRefresh.newBuilder();
      builder.setUsername(var_username);
      NotifyPurchaseRefresh req = builder.build();
      try {
        ProtoWriter protoWriter = ProtoWriter.newInstance(socket.getOutputStream());//要发送的数据
        req.write(protoWriter);
        isSucc = socket.send(25248,0,protoWriter.toByteArray(),false);//调用底层
      } catch (Exception e) {
        Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"sendOGNotifyPurchaseRefresh exception" + e.getMessage());
        e.printStackTrace();
      }
    }
    return isSucc;
  }
  
  /**
   * Asks whether free coins can be claimed, with type fixed at 1. The reply goes to
   * onDrawFreeCoinInfoAck.
   */
  public boolean sendDrawFreeCoinInfoReq() {
    Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"sendOGDrawFreeCoinInfoReq");
    boolean isSucc = false;
    if(socket != null) {
      String var_username = UserData.getAccountName();
      DrawFreeCoinInfoReqBuilder builder = DrawFreeCoinInfoReq.newBuilder();
      builder.setUsername(var_username);
      builder.setType(1);
      DrawFreeCoinInfoReq req = builder.build();
      try {
        ProtoWriter protoWriter = ProtoWriter.newInstance(socket.getOutputStream());//要发送的数据
        req.write(protoWriter);
        isSucc = socket.send(25249,0,protoWriter.toByteArray(),false);//调用底层
      } catch (Exception e) {
        Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"sendOGDrawFreeCoinInfoReq exception" + e.getMessage());
        e.printStackTrace();
      }
    }
    return isSucc;
  }
  
  /**
   * Claims free coins with type fixed at 1. The reply goes to onDrawFreeCoinAck.
   */
  public boolean sendDrawFreeCoinReq() {
    Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"sendOGDrawFreeCoinReq");
    boolean isSucc = false;
    if(socket != null) {
      String var_username = UserData.getAccountName();
      DrawFreeCoinReqBuilder builder = DrawFreeCoinReq.newBuilder();
      builder.setUsername(var_username);
      builder.setType(1);
      DrawFreeCoinReq req = builder.build();
      try {
        ProtoWriter protoWriter = ProtoWriter.newInstance(socket.getOutputStream());//要发送的数据
        req.write(protoWriter);
        isSucc = socket.send(25250,0,protoWriter.toByteArray(),false);//调用底层
      } catch (Exception e) {
        Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"sendOGDrawFreeCoinReq exception" + e.getMessage());
        e.printStackTrace();
      }
    }
    return isSucc;
  }
  
  /**
   * Sends a purchase or item operation for one product id, together with device and app
   * identifiers and a list of names. onNewItemBuyProductAck handles the reply.
   */
  public boolean sendNewItemBuyProduct(String var_pid,int operType,int operReason,List nameList) { //购买道具
    Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"sendOGNewItemBuyProductReq/" + var_pid + "/" + operType + "/" + operReason);
    boolean isSucc = false;
    if (socket != null) {//只有套接字不为空则设置
      ValvaNix.writeLog1("[用户购买道具].pid="+var_pid+"/operType="+operType+"/operReason="+operReason, false);
      ProfileBuilder builder = Profile.newBuilder();
      builder.setName(UserData.getAccountName());
      builder.setVersion(GameUtils.getPhoneNumber());
      builder.setAuthor(GameUtils.getChannelId());
      builder.setLocale(GameUtils.getAppVersionName());
      builder.setTitle(GameUtils.getPackageNameSafe());
      builder.setSummary(GameUtils.getSubscriberId());
      builder.setDescription(GameUtils.getEmptyId());
      builder.setUrl("");
      builder.setIcon(var_pid);
      builder.setLabel("");
      builder.setCount(operType);
      builder.setCap(0);
      // nameList must not be null. This size call sits outside the try block, so a null list
      // throws to the caller instead of returning false.
      int nameListSize = nameList.size();
      // Type 0 sends seed 1 with level 0. Type 1 with reason 0 sends seed 0 with level 1, and with
      // reason 1 sends seed 1 with level 1. Any other combination leaves both unset.
      if(operType == 0) {
        builder.setSeed(1);
        builder.setLevel(0);
      } else if(operType == 1) {
        if(operReason == 0) {
          builder.setSeed(0);
          builder.setLevel(1);
        } else if(1 == operReason) {
          builder.setSeed(1);
          builder.setLevel(1);
        }
      }
      ValvaNix.writeLog2("OGNewItem_BuyProductReq operType = " + operType, false);
      ValvaNix.writeLog2("OGNewItem_BuyProductReq size = " + nameListSize, false);
      for(int i=0; i<nameListSize; i++){
        // Each element is cast to String for logging, so a non-String element throws
        // ClassCastException before anything is sent.
        ValvaNix.writeLog2("OGNewItem_BuyProductReq nameList = " + (String)nameList.get(i), false);
      }
      builder.addAllTags(nameList);
      // The flag is 1 only when the list holds exactly two names.
      int flag = (nameListSize==2)?1:0;
      AmountBuilder builder1 = Amount.newBuilder();
      builder1.setPid(var_pid);
      builder1.setFlag(flag);
      builder1.setReason(operReason);
      builder.setWeight(builder1.build());
      
      Profile globalProfileNotify = builder.build();
      try {
        ProtoWriter protoWriter = ProtoWriter.newInstance(socket.getOutputStream());
        globalProfileNotify.write(protoWriter);
        isSucc = socket.send(25251, 0, protoWriter.toByteArray(), false);
      } catch (Exception e) {
        Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"sendOGNewItemBuyProductReq exception" + e.getMessage());
        e.printStackTrace();
      }
    }
    
    return isSucc;
  }
  
  /**
   * Asks for a top-up to the current room's minimum. It posts event 65557 with the gap and a
   * follow-up event id. Nothing happens when the room is not found or the player already has more
   * than the minimum.
   */
  public void promptCoinGap() {
    Logger.debug("HallData.mRoomLevel=" + GameState2.callTypeId);
    RoomInfo info = GameState2.findRoomById(GameState2.callTypeId);
    if(info != null) {
      Logger.debug("info.mincoins=" + info.minValue);
      Logger.debug("OGDataManager.getCurrentCoin()=" + UserData.getLastBet());
      Logger.debug("(info.mincoins-OGDataManager.getCurrentCoin())=" + (info.minValue - UserData.getLastBet()));
      // The gap is the room minimum minus UserData.getLastBet(). Minimum 5000 with 3200 gives a
      // gap of 1800. A gap of exactly 0 still posts the event; a negative gap posts nothing.
      long coinGap = info.minValue - UserData.getLastBet();
      if (coinGap >= 0L) {
        ValvaNix.writeLog1("[大厅的差值快充]房间lv"+GameState2.callTypeId+"/"+info.minValue+"/身上"+UserData.getLastBet(), false);
        GameEvent event = new GameEvent(65557);
        Bundle args = new Bundle();
        args.putLong("coinNum", coinGap);
        args.putInt("event", 65560);
        event.setBundle(args);       
        EventBus.getInstance().addEvent(event);
      }
    }
  }
  
  
  /**
   * Shows the recharge tip. isSmall picks which event id the confirm button carries: 1114191 when
   * true, 1114227 otherwise.
   */
  public void showRechargeTip(long limit, boolean isSmall) {
    int id = isSmall?1114191:1114227;
    OGMSGBox.getInstance().showMsg("提示", OGWorld.instance.getString(R.string.recharge_tip), 0, 0, OGWorld.instance.getString(R.string.comm_confirm), id, 1, "none", -1, 1, "取消", -1, 2, false, -1, null);    
  }
  
  /**
   * Same dialog as showRechargeTip, with the alternate tip string.
   */
  public void showRechargeTipAlt(long limit, boolean isSmall) {
    int id = isSmall?1114191:1114227;
    OGMSGBox.getInstance().showMsg("提示", OGWorld.instance.getString(R.string.recharge_tip_alt), 0, 0, OGWorld.instance.getString(R.string.comm_confirm), id, 1, "none", -1, 1, "取消", -1, 2, false, -1, null);    
  }
  
  /**
   * Suggests a higher room, showing the current room's maximum coins. isBack changes the confirm
   * event from 1114180 to 1114228. No dialog appears when the room is not found.
   */
  public void showUpgradeRoomDialog(boolean isBack) {
    int id = 1114180;
    if(isBack) {
      id = 1114228;
    }
    RoomInfo levelInfo = GameState2.findRoomById(GameState2.callTypeId);
    if(levelInfo != null) {
      String tipString = GameUtils.formatPlaceholders(new String[]{OGWorld.instance.getString(R.string.upgrade_reminder), String.valueOf(levelInfo.maxValue)});
      Logger.debug("mPlaying=" + GameData.getInstance().isGameHalted + " eid=" + id);
      ValvaNix.writeLog1("提示去更高场"+GameData.getInstance().isGameHalted, false);
      // While the game is halted, the dialog offers exit (16711704) and confirm. Otherwise it
      // offers confirm and cancel (1114183).
      if(GameData.getInstance().isGameHalted) {
        OGMSGBox.getInstance().showMsg("提示", tipString, 0, 0, "退出", 16711704, 2, "none", -1, 1, OGWorld.instance.getString(R.string.comm_confirm), id, 1, false, -1, null);
      } else {
        OGMSGBox.getInstance().showMsg("提示", tipString, 0, 0, OGWorld.instance.getString(R.string.comm_confirm), id, 1, "none", -1, 1, "取消", 1114183, 2, false, -1, null);
      }
    }
  }
  
  @Override
  public void update() {
    // Updatable callback. If the player's coins reach the room type's minimum cost, it shows a
    // go-to dialog. Otherwise it asks for free coins, or sets isInit for a later entry.
    ValvaNix.writeLog1("房间的回调onViewClose", false);
    Logger.debug("onViewClose HallData.mRoomLevel"+GameState2.callTypeId);
    long coins = UserData.getLastBet();
    Logger.debug("onViewClose coin="+coins);
    RoomInfo info = GameState2.findRoomById(GameState2.callTypeId);
    if(info != null) {
      long coin = GameState2.getMinCostByType(info.roomType);
      Logger.debug("onViewClose minCoin="+coin+"info.gametype="+info.roomType);
      // Coins at or above the minimum cost show the dialog with the coin count, whose second
      // button carries 1114180.
      if(coins>=coin){
        String dialogContent = GameUtils.formatPlaceholders(new String[]{OGWorld.instance.getString(R.string.comm_no_backup), String.valueOf(coins)});
        OGMSGBox.getInstance().showMsg("提示", dialogContent, 0, 0, "取消", 1114183, 2, "none", -1, 1, "前往", 1114180, 1, false, -1, null);
      }else{
        // With too few coins, the loading indicator is hidden first. A connected socket then asks
        // for free coins right away.
        OGLoading.getInstance().hideLoading();
        if(getInstance().isConnected()){
          sendClientGetFreeCoinsReq();
        }else{
          // Without a connection, isInit is set and message 1114180 sent. When onEnterRoomAck
          // later receives result 4, this flag makes it ask for free coins instead of showing the
          // coin-gap prompt.
          GameState2.isInit = true;
          EventBus.getInstance().sendMessage(1114180);
        }
      }
    } else {
      // With no matching room, a quick start is requested again with the same flag.
      NewHallView.quickStart(NewHallView.quickStartFlag);
    }
  }

  @Override
  public void onConnected() {
    // Called when the socket connects. It starts the session chain at once by sending the
    // enter-room request.
    Logger.debug(getTag() + "OnConnectSuccess " + GameState2.isInit);
    ValvaNix.writeLog1("Room连接结束。耗时",true);
    sendEnterRoomReq();
  }
  
  @Override
  public String getTag() {
    return "HallRoomSocketConn";
  }
  
  @Override
  public boolean isHeartbeatOk() {
    // Sends a heartbeat message with type 0 and returns whether socket.send accepted it. Returns
    // false with no socket or on any exception; the server's heartbeat reply is only logged in
    // onPacket.
    boolean success = false;
    Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, getTag() + " sendIdleMSG");
    if(socket != null){//只有套接字不为空则设置
      try {
        HeartbeatMsgBuilder builder = HeartbeatMsg.newBuilder();
        builder.setType(0);
        HeartbeatMsg idle = builder.build();
        ProtoWriter protoWriter = ProtoWriter.newInstance(socket.getOutputStream());//要发送的数据
        idle.write(protoWriter);
        success = socket.send(25226, 0, protoWriter.toByteArray(), false);//调用底层
      } catch (Exception e) {
        Logger.log(LogTag.DEV_ALL,LogModule.MODULE_SOCKET,"HallRoomSocketConn sendIdleMSG exception" + e.getMessage());
        e.printStackTrace();
      }  
    }
    return success;
  }
}
