/*
 * On click, plays the button sound and opens the gift window with the source tag "bean_userinfo".
 */
package unnamed;

import android.view.View;

class UserInfoClickListener2
  implements View.OnClickListener
{
  final PlayerInfoPage panel;

  UserInfoClickListener2(PlayerInfoPage panel)
  {
    this.panel = panel;
  }

  public void onClick(View v)
  {
    SoundManager.playButtonSound();
    NewHallView.openGiftWindow("bean_userinfo");
  }
}
