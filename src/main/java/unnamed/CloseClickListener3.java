/*
 * On click, plays the button sound and then calls the panel's onConfirm.
 */
package unnamed;

import android.view.View;

class CloseClickListener3
  implements View.OnClickListener
{
  final PlayerInfoPage panel;

  CloseClickListener3(PlayerInfoPage panel)
  {
    this.panel = panel;
  }

  public void onClick(View v)
  {
    SoundManager.playButtonSound();
    panel.onConfirm();
  }
}
