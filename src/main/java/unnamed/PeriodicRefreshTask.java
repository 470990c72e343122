/*
 * TimerTask that calls tick(50) on the manager each time its timer fires.
 */
package unnamed;

import java.util.TimerTask;

class PeriodicRefreshTask extends TimerTask {
   PeriodicRefreshTask(RedPackManager controller) {
      super();
      this.controller = controller;
   }

   public void run() {
      this.controller.tick(50);
   }

   final RedPackManager controller;
}
