/*
 * Runs one timed red-packet round through a single shared manager. initRound copies the reward
 * tables of RedPacketManager2 into per-round lists, sets the round clock and starts a Timer whose
 * PeriodicRefreshTask calls tick every 50 ms. tick decays the remaining award counts, grows a
 * simulated grab-user count, drives RedPacketView refreshes and, once the clock runs out, calls
 * requestAward, which sends settlement a single time and stops the timer. handleResult and
 * handleOpenResult then act on whichever overlay is attached to OGWorld's topLayout, and coinFly
 * or showAwardAnimation play the coin animation toward a target point.
 */
package unnamed;

import com.elteria.main.R;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Message;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;
import com.elteria.view.animate.ActionStretch;
import com.elteria.view.animate.AnimateObj;
import com.elteria.view.animate.AnimateView;
import com.og.base.log.ValvaNix;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class RedPackManager {
     /**
      * Created on the first getInstance call; most code reaches the manager through getInstance.
      */
     private static RedPackManager instance;
	 /**
	  * Wall-clock start of the round, set by initRound; getLeaveTime measures elapsed seconds from
	  * it.
	  */
	 public long startTimeMillis;
	 /**
	  * Scale for the simulated grab-user growth; initRound sets it to 1.3 times
	  * RedPacketManager2.expireTime plus a random 0 to 100.
	  */
	 public long grabUserCountBase;
	 /**
	  * Running simulated count, reset to zero per round and raised once a second by
	  * calcGrabUserCount while state is 1.
	  */
	 public float grabUserCount;
	
	 /**
	  * Guards requestAward so settlement is sent once per round; initRound clears it.
	  */
	 public boolean isRequesting;
	 public boolean isResultSuccess;
	 
	 public boolean isVisible;
	 
	 /**
	  * Gates the view refreshes in tick; startUpdate and stopUpdate both leave it false.
	  */
	 public boolean isUpdating;
	 public static String[] nickFirstNames=null;
     public static String[] nickSecondNames=null;
     
     /**
      * Round length in seconds, copied from RedPacketManager2.startTime; it is the divisor in the
      * decay, growth and click-award formulas.
      */
     public long grabTime;
     
     public boolean isGrabbing;
	 /**
	  * Set when coinFly launches its animation and cleared by initRound, so coinFly launches at
	  * most one flight per round.
	  */
	 public boolean isHaveFlyCoin;
	 
     /**
      * tick does its work only when this is 0 or 1; only 1 adds grab users and decays award
      * counts.
      */
     public int state;
	 public int stage;
	    
	 private RedPacketView clickController;
	 private FloatingRedPacketView flyController;
        
    
     /**
      * Per-round copies of RedPacketManager2.rewards whose counts tick decays, leaving the source
      * list unchanged.
      */
     public ArrayList awardList = new ArrayList();
     /**
      * Per-round pool of pending rewards that genSelfClickAward draws from and depletes.
      */
     public ArrayList remainAwardList = new ArrayList();
     
     /**
      * What the player has collected this round, merged by name; it is the payload of the
      * settlement request.
      */
     public ArrayList getAwardList = new ArrayList();
     
    /**
     * Coin flight destinations keyed by id, filled by setCoinDstXY.
     */
    protected SparseArray coinDstPoints= new SparseArray();

     private float totalClickAwardValue; //点击奖励基准值
     private float coinAwardValue; //上次奖励信息余额
     private float dhjAwardValue; //上次奖励信息余额
     /**
      * Reference click award computed in initRound without consuming the pool; genNickAward scales
      * fake records from it.
      */
     private LabeledValue selfClickAward;
	  
	 public Random random = new Random();
	  
    protected PeriodicRefreshTask updateTask;
    /**
     * A cancelled Timer cannot schedule again, so stopUpdate nulls it and startUpdate makes a new
     * one.
     */
    private Timer updateTimer;

	 
	 /**
	  * Separate timestamps let each once-a-second job in tick keep its own one-second interval.
	  */
	 private long lastTickTime;
	 private long lastMessageTime;
	 private long lastCoinCheckTime;
	 private long lastTickCheckTime;
	 
	 public static RedPackManager getInstance() {
	 		if (instance == null) {
	 			instance = new RedPackManager();
	 		}
	
	 		return instance;
	 }
     
     /**
      * Plays the award coin burst: nine coins are placed around the start point, each first runs a
      * stretch, and its callback then moves it to the destination. Screen coordinates are first
      * turned into the view's design coordinates.
      */
     public static void showAwardAnimation(int x, int y, int dstX, int dstY){
    	 // Only one coin animation container is kept; a previous one is removed before a new one
    	 // is inflated.
    	 final int viewIdx=GameUtils.indexOfChildInGroup(R.id.coin_anim, OGWorld.instance.topLayout);
         if(viewIdx!=-1)
         	OGWorld.instance.topLayout.removeViewAt(viewIdx);	//清除上一个动画界面
        		 
         LayoutInflater.from(OGWorld.instance).inflate(R.layout.coinanim, OGWorld.instance.topLayout);
         
         final AnimateView pylView=(AnimateView)OGWorld.instance.topLayout.findViewById(R.id.coin_anim_view);
         
         // Example: a 1080-pixel-wide screen on a 720-wide design gives scaleX 1.5, so a start x
         // of 300 becomes 200.
         final float scaleX=(float)OGWorld.screenWidth/pylView.mGameDesignWidth;
  	    final float scaleY=(float)OGWorld.screenHeight/pylView.mGameDesignHeight;

  	  float scalex = scaleX;
		float scaley = scaleY;
        // A zero scale is replaced by 1 so the divisions below never divide by zero.
        if (scalex == 0) {
           scalex = 1;
        }
        if (scaley == 0) {
           scaley = 1;
        }
		
		 x = (int) (x / scalex);		//startx
		 y = (int) (y / scaley);		//starty
		 dstX = (int) (dstX / scalex);		//target x
		 dstY = (int) (dstY / scaley);		//target y
		 
         Random r=new Random();
         pylView.setResScale(1f);

         // Timing: coins 0 and 4 start at once, 1 and 5 after 100, 2 and 3 from one random draw, 6
         // and 7 from a second draw, and coin 8 at a fixed 100.
         int startDelay=0;
         int moveTime=100;
         
         // Each ActionStretch's first argument is the coin id and matches its AnimateObj id; in
         // CoinAnimCallback6 to 8 the follow-up move reuses this id and the same start offset.
         ActionStretch as=new ActionStretch(0,1f,0.1f,startDelay,moveTime,5,-1,1);
		 as.setRunCallback(new CoinMoveStep0Callback(pylView, x, y, dstX, dstY));
         pylView.addAnimate(new AnimateObj(0,R.drawable.coin ,1f,0,x-77,y-23), as);
         
         ActionStretch as1=new ActionStretch(1,1f,0.1f,startDelay+100,moveTime,5,-1,1);
         as1.setRunCallback(new CoinMoveStep1Callback(pylView, x, y, dstX, dstY));
         pylView.addAnimate(new AnimateObj(1,R.drawable.coin ,1f,0,x-50,y-30), as1);
         int aTimeBegin=startDelay+r.nextInt(100);
         ActionStretch as2=new ActionStretch(2,1f,0.1f,aTimeBegin,moveTime,7,-1,1);
         as2.setRunCallback(new CoinMoveStep2Callback(pylView, x, y, dstX, dstY));
         pylView.addAnimate(new AnimateObj(2,R.drawable.coin ,1f,0,x-45,y-7), as2);
         
         ActionStretch as3=new ActionStretch(3,1f,0.1f,aTimeBegin+(100+r.nextInt(100)),moveTime,7,-1,1);
         as3.setRunCallback(new CoinMoveStep3Callback(pylView, x, y, dstX, dstY));
         pylView.addAnimate(new AnimateObj(3,R.drawable.coin ,1f,0,x-17,y-24), as3);
         
         
         ActionStretch as4=new ActionStretch(4,1f,0.1f,startDelay,moveTime,9,-1,1);
         as4.setRunCallback(new CoinMoveStep4Callback(pylView, x, y, dstX, dstY));
         pylView.addAnimate(new AnimateObj(4,R.drawable.coin,1f ,0,x-6,y+7), as4);
         
         ActionStretch as5=new ActionStretch(5,1f,0.1f,startDelay+100,moveTime,9,-1,1);
         as5.setRunCallback(new CoinMoveStep5Callback(pylView, x, y, dstX, dstY));
         pylView.addAnimate(new AnimateObj(5,R.drawable.coin ,1f,0,x+9,y-12), as5);
         aTimeBegin=startDelay+r.nextInt(100);
         ActionStretch as6=new ActionStretch(6,1f,0.1f,aTimeBegin,moveTime,11,-1,1);
         as6.setRunCallback(new CoinAnimCallback6(pylView, x, y, dstX, dstY));
         pylView.addAnimate(new AnimateObj(6,R.drawable.coin ,1f,0,x+31,y-30), as6);
         
         ActionStretch as7=new ActionStretch(7,1f,0.1f,aTimeBegin+(100+r.nextInt(100)),moveTime,11,-1,1);
         as7.setRunCallback(new CoinAnimCallback7(pylView, x, y, dstX, dstY));
         pylView.addAnimate(new AnimateObj(7,R.drawable.coin ,1f,0,x+33,y+8), as7);
         
         // Coin 8's follow-up move ends the whole animation by removing the container through
         // CoinAnimMoveEndCallback.
         ActionStretch as8=new ActionStretch(8,1f,0.1f,100,moveTime,13,-1,1);
         as8.setRunCallback(new CoinAnimCallback8(x, y, dstX, dstY, pylView));
         pylView.addAnimate(new AnimateObj(8,R.drawable.coin ,1f,0,x+51,y-15), as8);

         
         // Enabled only after all nine animations are added.
         pylView.enable();		//启动动画
    }
     
	  /**
	   * Adds base*(40..50)/100/grabTime to the running count and returns it truncated. Example:
	   * base 1000, grabTime 60, draw 45 gives 7.5 per call. With grabTime 0 or less it only logs
	   * and returns 0, leaving the count unchanged.
	   */
	  public long calcGrabUserCount()
	  {
		long grabuser=0;
	    if (grabTime<=0)
	    {
	    	log( "ERROR calcGrabUserCount time="+grabTime );
	    }
	    else
	    {
	      float curAdd=(float)(grabUserCountBase*(40+random.nextInt(11))/100.0f/(float)grabTime);
	      grabUserCount=grabUserCount+curAdd;
	      log("calcGrabUserCount time="+grabTime+" mGrabUserCount="+grabUserCount+ " addvalue="+curAdd+ " mGrabUserCountBase="+grabUserCountBase);
	      grabuser=(long) grabUserCount;
	    }
	    return grabuser;
	  }
    
	  //单个奖励按时间递减，返回剩余值
	  public long calcAwardValue(long mAwardValue)
	  {
	    // Removes 80 to 95 percent of the value divided by grabTime and returns what is left,
	    // never below 0. Example: 1000 with grabTime 60 and draw 90 drops by 15 and returns 985; a
	    // value of 50 drops by 0 after truncation and stays 50. Returns 0 when grabTime is 0 or
	    // less.
	    long curAward=0;
	    if (grabTime<=0)
	    {
	    	log("ERROR calcCurrentTotalAward time="+grabTime );
	    }
	    else
	    {
	      long decrease=(long)(mAwardValue*(80+random.nextInt(16))/100.0f/(float)(grabTime));
	      if ( (mAwardValue-decrease)>0)
	    	  curAward=mAwardValue-decrease;
	    }
	    return curAward;
	  }
    
	  /**
	   * Places other to the right of first in a new ARGB_8888 bitmap as wide as both and as tall
	   * as the taller; rows under the shorter image stay 0, which is fully transparent.
	   */
	  public Bitmap combineBitmaps ( Bitmap first, Bitmap other )
	  {
		  int width = 0;
		  int height = 0;
		  int[] mergedPixels = null;

		  width = first.getWidth() + other.getWidth();
		  height = first.getHeight() < other.getHeight() ? other.getHeight() : first.getHeight();
		  mergedPixels = new int[width * height];

		  first.getPixels ( mergedPixels, 0, width, 0, 0, first.getWidth(), first.getHeight() );
		  // The destination offset first.getWidth() with stride width writes the second image into
		  // the right-hand columns of each row.
		  other.getPixels ( mergedPixels, first.getWidth(), width,0, 0, other.getWidth(), other.getHeight() );

		  return Bitmap.createBitmap ( mergedPixels, 0, width, width, height, Bitmap.Config.ARGB_8888 );
	  }
    
	  //输入奖励名，输出描述
	  public String genAwardDesc(String awardName)
	  {
	    // Returns an empty string when RedPacketManager2 has no reward by that name.
	    String result = "";
	    RedPacketAward info = RedPacketManager2.getInstance().findReward(awardName);
	    if (info != null)
	    {
	      result = info.desc;
	    }
	    else
	    	log("RedPacketAward.genAwardDesc info = null");
	    return result;
	  }
    
 
	  /**
	   * Both references are nulled, so a repeated call only logs and clears the flag.
	   */
	  protected void stopUpdate()
	  {
	    log("stop update");
	    isUpdating = false;
	    
	    if (updateTask != null) {
	   	 		updateTask.cancel ();
	   	 		updateTask = null;
	    }
	    if(updateTimer!=null)
	    {
	    	updateTimer.cancel();
	    	updateTimer=null;
	    }
	  }

      /**
       * Cancels any earlier task before scheduling, so only one PeriodicRefreshTask ticks; the
       * first tick runs right away and then every 50 ms on the Timer's own thread.
       */
      private void startUpdate()
      {
    	log("start update");
        if(updateTimer==null)
        	updateTimer=new Timer();
        if (updateTask != null) {
     	 		updateTask.cancel ();
     	 		updateTask = null;
        }
        // View refreshes in tick stay off until isUpdating is set true.
        isUpdating = false;
        updateTask = new PeriodicRefreshTask(this);//只能一个task
        updateTimer.schedule(updateTask, 0,50);
        log("start update2");
      }
	  
      
	  public long getLeaveTime()
	  {
	    long leave = 0;
	    // Integer seconds; example: grabTime 60 and 15500 ms elapsed gives 60 - 15 = 45. Goes
	    // negative after the round ends.
	    leave = grabTime - ((System.currentTimeMillis() - startTimeMillis) / 1000);
	    return leave;
	  }
	  public boolean isEnded()
	  {
	    boolean result = getLeaveTime() <= 0;
	    if (result)
	    {
	    	log("mStage="+RedPacketManager2.getInstance().selectedIndex+" mGrabTime="+grabTime+" cur="+(System.currentTimeMillis() - startTimeMillis) / 1000);
	    }
	    return result;
	  }
	  public boolean isStarting()
	  {
	    boolean result = getLeaveTime() > 0;
	    return result;
	  }
	  /**
	   * True only if the summed values are positive; the zero entries initRound seeds into
	   * getAwardList do not count.
	   */
	  public boolean hasAward()
	  {
		  long value = 0;
		  if (getAwardList.size() > 0)
		  {
			  for (int i = 0; i < getAwardList.size(); i++)
		    {
			  value += ( (LabeledValue) getAwardList.get(i)).value;
		    }
		  }
	
		  return value > 0;
	  }
	  
	  
	  //由PeriodicRefreshTask每50ms调用，部分逻辑按1秒间隔执行
	  void tick(int count)
	  {
		  // Runs on the Timer thread. Each block below checks its own timestamp, so at the 50 ms
		  // call rate each fires roughly once a second.
		  if(state == 0 || state == 1){
			  if((System.currentTimeMillis() - lastTickCheckTime) > 1000){
				  lastTickCheckTime = System.currentTimeMillis();
				  log("leavetime="+RedPackManager.getInstance().getLeaveTime()+" connect="+GameUtils.isNetworkAvailable());
				  if(state == 1){
					  RedPackManager.getInstance().calcGrabUserCount();	//计算领取红包人数
				  }
				  if(isUpdating)
					  getClickController().postRefreshData();				 
			  }
			  //动态更新奖励剩余数量
			  if((System.currentTimeMillis() - lastTickTime) > 1000){
				  lastTickTime = System.currentTimeMillis();
				  if(state == 1){
					  // Each second every count in awardList is decayed by calcAwardValue.
					  for (int i = 0; i < getInstance().awardList.size(); i++) {
					      RedPacketAward aw = (RedPacketAward) getInstance().awardList.get(i);
					      aw.count = RedPackManager.getInstance().calcAwardValue(aw.count);
				    }
				  }
				  if(isUpdating)
					  getClickController().postRefreshView();
			  }  
			  if(isUpdating && state == 1){				
				   if(System.currentTimeMillis() - lastCoinCheckTime > 1000){
					   lastCoinCheckTime = System.currentTimeMillis();
					   getClickController().scrollToBottom();				   
				   }				   
				   getClickController().scrollToBottomIfReady();
			  }
			  
			  if((System.currentTimeMillis() - lastMessageTime) > 1000){
				  lastMessageTime = System.currentTimeMillis();
				  Message mes = new Message();
				  // Message 145 goes to OGWorld's loadHandler once a second while state is 0 or 1.
				  mes.what = 145;
				  OGWorld.instance.loadHandler.sendMessage(mes);				
			  }	
			  //本轮结束时请求结算
			  if(RedPackManager.getInstance().requestAward()){	
			 	 // requestAward is true only on its first call after the round ends, so this block
			 	 // and stopUpdate run once per round.
			 	 if (isUpdating) {
			 		OGMSGBox.getInstance().showToast("正在统计获奖数据...");
						getClickController().disableGrabButton();
						isUpdating = false;
			 	 }
			 	 // Cancelling the timer here ends the ticks until initRound starts a new round.
			 	 RedPackManager.getInstance().stopUpdate();
			  }
		  }
	  }

	  /**
	   * Loads the nickname lists on a new thread, off the caller's thread.
	   */
	  public void startNickThread(){
			Thread t = new Thread(new NickLoadTask(this));
	        t.start();
		}

	  /**
	   * If time remains, the floating icon is shown and the round goes on; otherwise updates stop
	   * and a coin flight from the screen centre is tried, which coinFly only runs if an award
	   * exists. Either way the info panel is removed and the click controller dropped, so
	   * getClickController builds a fresh one next time.
	   */
	  public void release()
	  {
	    log(" release");
	    if (isStarting())
	    {
	      getFlyController().show();
	    }
	    else
	    {
	      RedPackManager.getInstance().stopUpdate();
	      RedPackManager.getInstance().coinFly(OGWorld.screenWidth / 2, OGWorld.screenHeight / 2);
	    }
	    isUpdating = false;
	    final int clickIdx = GameUtils.indexOfChildInGroup(R.id.red_pack_info, OGWorld.instance.topLayout);
	    if (clickIdx != -1)
	    	OGWorld.instance.topLayout.removeViewAt(clickIdx);
	    if (clickController != null)
	    {
	    	clickController = null;
	    }
	  }

	  /**
	   * Dismisses the floating controller and also removes its root view from topLayout if still
	   * attached.
	   */
	  public void closeFlyView()
	  {
	    if (flyController != null)
	    {
	      flyController.dismiss();
	      flyController = null;
	    }
	    final int flyIdx = GameUtils.indexOfChildInGroup(R.id.redpacket_icon_root, OGWorld.instance.topLayout);
	    if (flyIdx != -1)
	    	OGWorld.instance.topLayout.removeViewAt(flyIdx);
	  }
  
	  /**
	   * Created on demand; release nulls it, so a later call builds a new RedPacketView.
	   */
	  public RedPacketView getClickController()
	  {
	    if (clickController == null)
	    {
	      clickController = new RedPacketView();
	    }
	    return clickController;
	  }

	  public FloatingRedPacketView getFlyController()
	  {
	    if (flyController == null)
	    {
	      flyController = new FloatingRedPacketView();
	    }
	    return flyController;
	  }
	  
	  /**
	   * Builds a fake record with a random two-part nickname and a value 120 to 150 percent of
	   * selfClickAward. Example: 10 with draw 20 gives 14. Returns null until both name lists are
	   * loaded and initRound has produced a selfClickAward.
	   */
	  public RedPacketRecord genNickAward()
	  {
	    RedPacketRecord info = null;
	    if((RedPackManager.nickFirstNames == null ) || (RedPackManager.nickSecondNames == null))
	    	return info;
	    if(selfClickAward == null)
	    	return info;	    

	      int idx1 = random.nextInt(RedPackManager.nickFirstNames.length);
	      int idx2 = random.nextInt(RedPackManager.nickSecondNames.length);
	      String nick = (RedPackManager.nickFirstNames[idx1] + RedPackManager.nickSecondNames[idx2]);
	      long value = (long) (selfClickAward.value * (120 + random.nextInt(31)) / 100.0f);
	      info = new RedPacketRecord("", nick, 0, "", 0, "", "金币", value);	       
	    
	    return info;
	  }
	  
	  //本轮结束后只请求一次结算
	  public boolean requestAward()
	  {
	    // Returns true once the round has ended and no request was made yet; isRequesting then
	    // stays true until initRound.
	    boolean result = true;
	    if(isRequesting || !isEnded())
	    {
	    	result = false;
	    }
	    else
	    {
	      isRequesting = true;
	      // With an award, pending rewards are cleared and getAwardList with stage is sent;
	      // message 140 is posted if sending fails.
	      if (hasAward())
	      {
	        isResultSuccess = false;
	        RedPacketManager2.getInstance().pendingRewards.clear();
	        boolean mes = CommonRequestSender.getInstance().sendAccountPacketReq(RedPackManager.getInstance().getAwardList, RedPackManager.getInstance().stage);
	        ValvaNix.writeLog1( "请求结算红包:"+mes, false);
	            Logger.log("[RedPacket]请求结算红包:"+mes);
	        if(!mes)
	        {
		        CommonRequestSender.getInstance().postMessage(140);
		    }
	      }
	      else
	      {
	        // Without an award the result counts as success at once, and either the reward list is
	        // requested (info panel attached) or the floating icon is closed on the UI thread.
	        isResultSuccess = true;
	        RedPacketManager2.getInstance().pendingRewards.clear();
	        final int infoIdx = GameUtils.indexOfChildInGroup(R.id.red_pack_info, OGWorld.instance.topLayout);
	        if (infoIdx != -1)
	        {
	        	CommonRequestSender.getInstance().sendRewardListReq();
	        }
	        else
	        {
	        	final int flyIdx = GameUtils.indexOfChildInGroup(R.id.redpacket_icon_root, OGWorld.instance.topLayout);
		        if (flyIdx != -1)
		        {
		        	OGWorld.instance.runOnUiThread(new RedPacketStopTask(this));
		        }
	        }
	      }
	    }
	    return result;
	  }
	  
	  public boolean closeIfVisible()
	  {
	    boolean result = false;
	    final int infoIdx = GameUtils.indexOfChildInGroup(R.id.red_pack_info, OGWorld.instance.topLayout);
	    if (infoIdx != -1)
	    {
	      // Passing false for both flags hides the panel without starting a new round or checking
	      // whether it ended.
	      showRedPacketView(false, false);
	      result = true;
	    }
	    return result;
	  }
	  
	  /**
	   * With the info panel attached it clears the loading indicator, marks grabbing and moves the
	   * panel to stage 2; otherwise it only closes the floating icon.
	   */
	  public void openIfNotVisible()
	  {
	    final int infoIdx = GameUtils.indexOfChildInGroup(R.id.red_pack_info, OGWorld.instance.topLayout);
	    if (infoIdx != -1)
	    {
	    	GameUtils.hideTimeLoading ();
	    	isGrabbing = true;
	        getClickController().setStage(2, false);      
	    }
	    else
	    {
	      final int flyIdx = GameUtils.indexOfChildInGroup(R.id.redpacket_icon_root, OGWorld.instance.topLayout);
	      if (flyIdx != -1)
	      {
	    	RedPackManager.getInstance().closeFlyView();
	      }
	    }
	  }	  
	  
	  /**
	   * Acts on whichever overlay is attached: the info panel moves to stage 2 or closes with an
	   * error; the floating icon launches a coin flight from its centre on success and is closed
	   * either way; with neither, a success still launches a flight from the screen centre.
	   */
	  public void handleResult(boolean isSuccess)
	  {
	    final int infoIdx = GameUtils.indexOfChildInGroup(R.id.red_pack_info, OGWorld.instance.topLayout);
	    if (infoIdx != -1)
	    {
	      if (isSuccess)
	      {
	        getClickController().setStage(2, false);
	      }
	      else
	      {
	        OGMSGBox.getInstance().showMsg("红包结算失败！");
	        showRedPacketView(false, false);
	      }
	    }
	    else
	    {
	      final int flyIdx = GameUtils.indexOfChildInGroup(R.id.redpacket_icon_root, OGWorld.instance.topLayout);
	      if (flyIdx != -1)
	      {
	        if (isSuccess)
	        {
	          float[] xy = RedPackManager.getInstance().getFlyController().getCenter();
	          coinFly((int) xy[0], (int) xy[1]);
	        }
	        else
	        {
	          OGMSGBox.getInstance().showMsg("红包结算失败！");
	        }
	        RedPackManager.getInstance().closeFlyView();
	      }
	      else
	      {
	        if (isSuccess)
	        {
	          RedPackManager.getInstance().coinFly(OGWorld.screenWidth / 2, OGWorld.screenHeight / 2);
	        }
	      }
	    }
	  }

	  /**
	   * Sends the same visible message as showRedPacketView(true, false) but skips its ended-round
	   * check.
	   */
	  public void showRedPacket(float x, float y)
	  {
	      Message mes = new Message();
	      mes.what = 138;
	      Bundle data = new Bundle();
	      data.putBoolean("visible", true);
	      mes.setData(data);
          OGWorld.instance.loadHandler.sendMessage(mes);
	  }
	  
      public void coinFly(int x, int y)
	  {
        // Runs only when the round has ended, something was won, RedPacketManager2.isShowing is
        // true and no flight has run yet this round; otherwise it just logs the conditions.
        if((!RedPackManager.getInstance().isEnded()) || (!RedPackManager.getInstance().hasAward()) || !RedPacketManager2.isShowing || isHaveFlyCoin)
        {
          log("coinFly not isStarting="+RedPackManager.getInstance().isStarting()
        		  +" getAward="+RedPackManager.getInstance().hasAward()
        		  +" curretnCtrlID="+StateMachine.getCurrentState()
        		  			+" isHaveFlyCoin="+isHaveFlyCoin
        		  				+" isResultSuc="+RedPacketManager2.isShowing);
      	 ValvaNix.writeLog1( "coinFly not isStarting="+RedPackManager.getInstance().isStarting()
        		  +" getAward="+RedPackManager.getInstance().hasAward()
        		  +" curretnCtrlID="+StateMachine.getCurrentState()
        		  			+" isHaveFlyCoin="+isHaveFlyCoin
        		  				+" isResultSuc="+RedPacketManager2.isShowing, false);    	
        }
        else
        {
          // Set before posting, so any later call this round is refused.
          isHaveFlyCoin = true;
          OGWorld.instance.runOnUiThread(new CoinFlyTask(this, x, y));         
        }
	  }
      
      public void setCoinDstXY(int id, int x, int y)
	  {
        // A repeated id replaces the earlier point.
        coinDstPoints.put(id, new Point(x, y));
        log("mCoinControllerID="+(id)+" mCoinDstX="+x+" mCoinDstY="+y);
	  }
      
	  //增加奖励
	  public void addAward(LabeledValue rec)
	  {
	    // Merges by name: a matching entry gets the value added, otherwise the record object
	    // itself is stored, so later merges change the caller's object.
	    boolean isNewIssue = true;
	    for (int i = 0; i < getAwardList.size(); i++)
	    {
	      LabeledValue newRec = (LabeledValue) getAwardList.get(i);
	      if (newRec.name.equals(rec.name))
	      {
	        newRec.value += rec.value;
	        isNewIssue = false;
	        break;
	      }
	    }
	    if (isNewIssue)
	    {
	      getAwardList.add(rec);
	    }
	  }
	  
	  public void handleOpenResult(boolean isSuccess, boolean isIssue)
	  {
	    final int infoIdx = GameUtils.indexOfChildInGroup(R.id.red_pack_info, OGWorld.instance.topLayout);
	    if (infoIdx != -1)
	    {
	      GameUtils.hideTimeLoading();	  
	      isGrabbing = false;
	      if(isSuccess)
	      {
	    	// On success isVisible follows isIssue.
	    	if(isIssue)
	    	{
	          isVisible = true;
	    	}
	    	else
	    		isVisible = false;
	    	
	    	getClickController().setStage(2, false);
	      }
	      else
	      {
	          OGMSGBox.getInstance().showMsg("红包获奖列表刷新失败！");
	          showRedPacketView(false, false);
	      }
	    }
	    else
	    {
	      final int flyIdx = GameUtils.indexOfChildInGroup(R.id.redpacket_icon_root, OGWorld.instance.topLayout);
	      if (flyIdx != -1)
	      {
	        RedPackManager.getInstance().closeFlyView();
	      }
	    }
	  }
	  
	  /**
	   * Turns a share of totalClickAwardValue plus the leftover from the previous click into whole
	   * units of one reward type. With isAddFlag false only coins are tried and neither pool
	   * counts nor leftovers change, which is how initRound gets a reference award.
	   */
	  public LabeledValue genSelfClickAward(boolean isAddFlag)
	  {
		  LabeledValue getInfo = null;
		  String awardName = "jinbi";
	      //本轮奖励值是上轮余额和新累积值的和
		  float mCurrentClickAwardValue = (float)(totalClickAwardValue * (50 + random.nextInt(51)) / 100.0f);
		  if(isAddFlag)
		  {
			  // 30 percent chance of the dhj type; each type carries its own leftover.
			  if(random.nextInt(100) < 30)
			  {
				  mCurrentClickAwardValue = mCurrentClickAwardValue + dhjAwardValue;
				  awardName = "dhj";
			  }
			  else
			  {
				  mCurrentClickAwardValue = mCurrentClickAwardValue + coinAwardValue;
				  awardName = "jinbi";
			  }
		  }
		  
	      log("mCurrentClickAwardValue="+ mCurrentClickAwardValue +" getType="+awardName);
		  String getName = "";
		  long allowcount = 0;
		  for (int i = 0; i < remainAwardList.size(); i++)
		  {
			  RedPacketAward sa = (RedPacketAward) remainAwardList.get(i);
			  // Only the first entry in list order whose type contains the name, has stock and is
			  // worth strictly less than the value is used.
			  if (sa.type.contains(awardName) && (mCurrentClickAwardValue > sa.unitValue) && (sa.count > 0))
		    {
		      getName = sa.type;
		      allowcount = (long) (mCurrentClickAwardValue / sa.unitValue);
		      // Example: value 85, unitValue 20, count 3: 85/20 gives 4, capped to 3, count drops
		      // to 0 and 85 - 60 = 25 is left over.
		      if (sa.count >= allowcount)
		      {
		        if (isAddFlag) sa.count = sa.count - allowcount;
		      }
		      else
		      {
		        allowcount = sa.count;
		        if (isAddFlag) sa.count = 0;
		      }
		      mCurrentClickAwardValue = mCurrentClickAwardValue - ( (float) (sa.unitValue * allowcount));
		      break;
		    }
		  }

		  // The remainder is kept for the same type's next call, so small values build up until
		  // they cover a unit.
		  if(isAddFlag)
		  {
			  if("jinbi".equals(awardName))
				  coinAwardValue = mCurrentClickAwardValue;
			  else if("dhj".equals(awardName))
				  dhjAwardValue = mCurrentClickAwardValue;
		  }

		  // Returns null when no entry qualified.
		  if (getName.trim().length() > 0)
		  {
			  getInfo = new LabeledValue(getName, allowcount);
		  }
		  
		  return getInfo; 
	 }
	
	 //形式化一个bmp
	public Bitmap getAwardBitmap(int resourceid, int unit)
	{
    	// Joins the drawable's bitmap with the number bitmap of |unit| (GameUtils.createCountBitmap).
    	Bitmap jinbi = combineBitmaps(((BitmapDrawable)OGWorld.instance.getResources().getDrawable(resourceid)).getBitmap ()  
    			, GameUtils.createCountBitmap (OGWorld.instance, Math.abs(unit) ));
    	// The count image uses the absolute value of unit, so -5 and 5 look the same.
    	return jinbi;
	}

	  /**
	   * With updateAward, initRound starts a new round first and nothing is sent if there are no
	   * rewards. A show request after the round ended gets a notice instead; otherwise message 138
	   * carries the visible flag to loadHandler.
	   */
	  public void showRedPacketView(boolean isShow, boolean updateAward)
	  {
	    boolean result = true;
	    if (updateAward)
	    {
	      result = initRound();
	    }
	    if (result)
	    {
	      // Right after initRound the clock was just reset, so this is true only when grabTime is
	      // 0 or less.
	      if (isShow && isEnded())
          {
        	OGMSGBox.getInstance().showMsg("本轮红包已经结束，请等待下一次抢红包！");
	      }
	      else
	      {
	        Message mes = new Message();
	        mes.what = 138;
	        Bundle data = new Bundle();
	        data.putBoolean("visible", isShow);
	        mes.setData(data);
            OGWorld.instance.loadHandler.sendMessage(mes);
	      }
	    }
	  }
	  
	  public void setCoinXY(final int ID)
	  {
	    // If the view is not found, no position update is scheduled.
	    final ImageView coinView = (ImageView) OGWorld.instance.findViewById(ID);
	    log("setCoinXY mCoinControllerID="+(StateMachine.getCurrentState())+" coinViewId="+ID+" coin ="+coinView);
	    if (coinView != null)
	    {
	      //延迟1秒后计算金币飞行坐标
	      coinView.postDelayed(new CoinPositionUpdater(this, coinView), 1000);
	    }
	  }
	
	  public static void log(String msg)
	  {
	    Logger.log("[RedPacketUI] " + msg);
	  }

  
  //初始化本轮红包数据，奖励列表为空时返回false
  private boolean initRound()
  {
    // Clears the per-round flags and restarts the clock before the reward lists are rebuilt.
    boolean result = true;
    isHaveFlyCoin = false;
    isResultSuccess = false;
    isGrabbing = false;
    isRequesting = false;
    grabTime = RedPacketManager2.getInstance().startTime ;
    stage = 0;
    startTimeMillis = System.currentTimeMillis();
    final float A = 1.3f;
	final int B = random.nextInt(101);
    // Example: expireTime 200 and B 40 give 1.3*200 + 40 = 300.
    grabUserCountBase = (long) (A * RedPacketManager2.getInstance().expireTime + B);
    grabUserCount = 0.0f;
    log("newinit time="+grabTime+" A="+A+" B="+B+" initvalue="+grabUserCountBase+" ccu="+RedPacketManager2.getInstance().expireTime);
    ValvaNix.writeLog1( "newinit time="+grabTime+" A="+A+" B="+B+" initvalue="+grabUserCountBase+" ccu="+RedPacketManager2.getInstance().expireTime, false);
    
    // With no rewards it returns false before touching the lists or starting the timer, so the
    // previous round's lists remain.
    if (RedPacketManager2.getInstance().rewards.size() == 0)
    {
      log("ERROR mArrayInfo.size="+RedPacketManager2.getInstance().rewards.size());
      ValvaNix.writeLog1( "ERROR mArrayInfo.size="+RedPacketManager2.getInstance().rewards.size(), false);
      result = false;
    }
    else
    {
      //复制用于本轮更新数据
      awardList.clear();
      for (int i = 0; i < RedPacketManager2.getInstance().rewards.size(); i++)
      {
        RedPacketAward sa = (RedPacketAward) RedPacketManager2.getInstance().rewards.get(i);

        // New objects, so decaying counts in tick leaves RedPacketManager2.rewards unchanged.
        awardList.add(new RedPacketAward(sa.type, sa.count, sa.unitValue, sa.desc));
      }

      getAwardList.clear();
      remainAwardList.clear();
      long totalAwardValue = 0; //奖励总价值
      for (int i = 0; i < RedPacketManager2.getInstance().pendingRewards.size(); i++)
      {
    	//只处理奖励列表中存在的奖励
        LabeledValue sa = (LabeledValue) RedPacketManager2.getInstance().pendingRewards.get(i);

        // Pending rewards with no matching reward entry are skipped and add nothing to the total.
        RedPacketAward get = RedPacketManager2.getInstance().findReward(sa.name);
        if (get != null)
        {
          remainAwardList.add(new RedPacketAward(sa.name, sa.value, get.unitValue, get.desc));
          // Each kept reward gets a zero entry in getAwardList, so addAward merges into it.
          getAwardList.add(new LabeledValue(sa.name, 0));
          //累加对应的unitvalue*数量
          totalAwardValue += get.unitValue * sa.value;          
        }
      }

      // Example: total 3600, grabTime 60 gives 3600/60/6 = 10 as the click base.
      totalClickAwardValue = (totalAwardValue / (float) grabTime / 6.0F);
      coinAwardValue = 0;
      dhjAwardValue = 0;
      
      // Called with false, so the pool is not consumed.
      selfClickAward = genSelfClickAward(false);
      
      if (selfClickAward != null)
      {
    	  log("mSelfClickAward="+selfClickAward.value+" totalAwardValue="+totalAwardValue);
      }
      else
    	  log("error mSelfClickAward=null");
      
      // Ticking starts only after all lists are ready.
      startUpdate();
    }

    return result;
  }
  

  /**
   * Starts a new round and shows the panel.
   */
  public void showCloseMessage()
  {
    showRedPacketView(true, true);
  }
  
  /**
   * Timer task that calls tick(50) on every run, on the Timer's thread.
   */
  class PeriodicRefreshTask extends TimerTask
  {
      final RedPackManager manager;
      public PeriodicRefreshTask(RedPackManager manager) {
          this.manager=manager;
      }
      //50ms调用
      @Override
      public void run()
      {
    	  manager.tick(50);
      }
  
  }
  
}
