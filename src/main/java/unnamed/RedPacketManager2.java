/*
 * Lazily created single instance that holds red packet data and the countdown timer.
 * startCountDown posts StartCountDownTask to the UI thread, and that task replaces any running
 * timer with one lasting countDownSeconds. cancelCountDown clears the timer and is also called
 * when the timer finishes. findReward looks up a reward by type.
 */
package unnamed;

import com.elteria.main.OGWorld;

import java.util.ArrayList;
import java.util.Iterator;

public class RedPacketManager2 {
   public static boolean isShowing = false;
   public static boolean isActive = false;
   private static RedPacketManager2 instance;
   public int countDownSeconds;
   public int selectedIndex = -1;
   public int maxCount;
   public int totalCount;
   public String title;
   public long startTime;
   public long expireTime;
   public ArrayList rewards = new ArrayList();
   public ArrayList pendingRewards = new ArrayList();
   public ArrayList finishedRewards = new ArrayList();
   RedPacketCountDownTimer countDownTimer;
   int tickState;

   public static RedPacketManager2 getInstance() {
      if(instance == null) {
         instance = new RedPacketManager2();
      }

      return instance;
   }

   /**
    * Returns the first reward whose type equals name, or null when the list is null, empty or has
    * no match.
    */
   public RedPacketAward findReward(String name) {
      if(this.rewards != null && this.rewards.size() != 0) {
         Iterator iterator = this.rewards.iterator();

         RedPacketAward reward;
         do {
            if(!iterator.hasNext()) {
               return null;
            }

            reward = (RedPacketAward)iterator.next();
         } while(!reward.type.equals(name));

         return reward;
      } else {
         return null;
      }
   }

   public void startCountDown() {
      Logger.log("[RedPacket.preStartCountDown][Total]:" + (this.startTime + (long)this.countDownSeconds));
      // Zero or negative seconds start nothing and leave any running timer as it is.
      if(this.countDownSeconds > 0) {
         OGWorld.instance.runOnUiThread(new StartCountDownTask(this));
      }

   }

   public void cancelCountDown() {
      // Nulling the field means a second call, or the replacement in StartCountDownTask, finds no
      // timer and does nothing.
      if(this.countDownTimer != null) {
         this.countDownTimer.cancel();
         this.countDownTimer = null;
      }

   }
}
