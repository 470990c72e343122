/*
 * On click, plays the button sound and starts the panel's flipper exit with action 1.
 */
package unnamed;

import android.view.View;

class OpenDialogClickListener
  implements View.OnClickListener
{
  final PlayerInfoPage panel;

  OpenDialogClickListener(PlayerInfoPage panel)
  {
    this.panel = panel;
  }

  public void onClick(View v)
  {
    SoundManager.playButtonSound();
    panel.exitFlipper(1);
  }
}
