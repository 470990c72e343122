/*
 * On a progress dialog timeout, hides the timed loading indicator and ends the red packet view's
 * footer refresh.
 */
package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;

class RefreshTimeOutListener implements OGIProgressDlgTimeOutListener {
   RefreshTimeOutListener(RedPacketView owner) {
      this.owner = owner;
   }

   public void onTimeOut() {
      GameUtils.hideTimeLoading();
      this.owner.refreshView.onFooterRefreshComplete();
   }

   final RedPacketView owner;
}
