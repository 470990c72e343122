/*
 * On click, plays the button sound and opens the recharge page of NewHallView.
 */
package unnamed;

import android.view.View;

class PayClickListener
  implements View.OnClickListener
{
  final PlayerInfoPage panel;

  PayClickListener(PlayerInfoPage panel)
  {
    this.panel = panel;
  }

  public void onClick(View v)
  {
    SoundManager.playButtonSound();
    NewHallView.openRechargePage();
  }
}
