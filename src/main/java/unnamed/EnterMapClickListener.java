package unnamed;

import android.view.View;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;

class EnterMapClickListener
  implements View.OnClickListener
{
  final GameState2 owner;

  EnterMapClickListener(GameState2 fragment)
  {
    this.owner = fragment;
  }

  /**
   * While online, clicks within 500 ms of the last accepted one are ignored. For example, clicks
   * at 1000 and 1400 ms let only the first through.
   */
  public void onClick(View view)
  {
    ClickHelper.playButtonSound();
    if (MapSwitcher.getInstance().isNetworkAvailable(OGWorld.instance)) {
      long l = System.currentTimeMillis();
      if (l - GameState2.lastGiftTime <= 500L) {
        return;
      }
      GameState2.lastGiftTime = l;
      AchievementHelper.setCurTag(AchievementHelper.TAG_HOME);
      AchievementManager.getInstance().openInfo(UserData.getAccountName(), false);
      return;
    }
    // The offline message is throttled to once per second. lastToastTime is shared with
    // BoxStateClickListener.
    if (System.currentTimeMillis() - GameState2.lastToastTime > 1000L)
    {
      GameState2.lastToastTime = System.currentTimeMillis();
      OGMSGBox.getInstance().showMsg("提示", "亲，您的网络出错了", 0, 0, "none", -1, OGWorld.instance.getString(2131099736), 65539, "none", -1, false, -1);
    }
  }
}
