/*
 * On click, plays the button sound and opens the exchange controller.
 */
package unnamed;

import android.view.View;

class ShopClickListener3
  implements View.OnClickListener
{
  final PlayerInfoPage panel;

  ShopClickListener3(PlayerInfoPage panel)
  {
    this.panel = panel;
  }

  public void onClick(View v)
  {
    SoundManager.playButtonSound();
    ExchangeController.getInstance().open();
  }
}
