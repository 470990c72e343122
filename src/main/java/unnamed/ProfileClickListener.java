/*
 * On click, plays the button sound and queues event 1441836 for the event bus.
 */
package unnamed;

import android.view.View;

class ProfileClickListener
  implements View.OnClickListener
{
  final PlayerInfoPage panel;

  ProfileClickListener(PlayerInfoPage panel)
  {
    this.panel = panel;
  }

  public void onClick(View v)
  {
    SoundManager.playButtonSound();
    GameEvent msg = new GameEvent(1441836);
    EventBus.getInstance().addEvent(msg);
  }
}
