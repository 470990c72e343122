/*
 * Click handler that plays the button sound and opens the current account's player info on the
 * home tag, with no network or throttle check.
 */
package unnamed;

import android.view.View;

class RetryMapClickListener
  implements View.OnClickListener
{
  final NewHallView owner;

  RetryMapClickListener(NewHallView fragment)
  {
    this.owner = fragment;
  }

  public void onClick(View view)
  {
    SoundManager.playButtonSound();
    PlayerInfoPage.setCurTag(PlayerInfoPage.TAG_HOME);
    GamePlayerInfoController.getInstance().openInfo(UserData.getAccountName(), false);
  }
}
