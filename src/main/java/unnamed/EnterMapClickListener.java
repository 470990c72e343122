/*
 * Click handler that opens the player's own info page on the home tag when the hall controller
 * reports a network connection. Without a connection it shows a network error box instead.
 */
package unnamed;

import android.view.View;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;

class EnterMapClickListener
  implements View.OnClickListener
{
  final NewHallView owner;

  EnterMapClickListener(NewHallView fragment)
  {
    this.owner = fragment;
  }

  public void onClick(View view)
  {
    SoundManager.playButtonSound();
    if (HallController.getInstance().isNetworkConnected(OGWorld.instance)) {
      long l = System.currentTimeMillis();
      // Taps within 500 ms of the last accepted one are dropped: with a last tap at 1,000 ms, a
      // tap at 1,400 returns early.
      if (l - NewHallView.lastGiftTime <= 500L) {
        return;
      }
      NewHallView.lastGiftTime = l;
      PlayerInfoPage.setCurTag(PlayerInfoPage.TAG_HOME);
      GamePlayerInfoController.getInstance().openInfo(UserData.getAccountName(), false);
      return;
    }
    // The error box has its own one-second throttle on lastToastTime, which is separate from the
    // 500 ms tap guard.
    if (System.currentTimeMillis() - NewHallView.lastToastTime > 1000L)
    {
      NewHallView.lastToastTime = System.currentTimeMillis();
      OGMSGBox.getInstance().showMsg("提示", "亲，您的网络出错了", 0, 0, "none", -1, OGWorld.instance.getString(2131099736), 65539, "none", -1, false, -1);
    }
  }
}
