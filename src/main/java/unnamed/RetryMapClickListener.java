package unnamed;

import android.view.View;

class RetryMapClickListener
  implements View.OnClickListener
{
  final GameState2 owner;

  RetryMapClickListener(GameState2 fragment)
  {
    this.owner = fragment;
  }

  /**
   * Unlike EnterMapClickListener, this opens the info page with no network check or debounce.
   */
  public void onClick(View view)
  {
    ClickHelper.playButtonSound();
    AchievementHelper.setCurTag(AchievementHelper.TAG_HOME);
    AchievementManager.getInstance().openInfo(UserData.getAccountName(), false);
  }
}
