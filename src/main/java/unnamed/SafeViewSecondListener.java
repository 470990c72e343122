/*
 * On click, plays the button sound and queues event 1441822.
 */
package unnamed;

import android.view.View;

class SafeViewSecondListener
  implements View.OnClickListener
{
  final SafeViewPanel panel;

  SafeViewSecondListener(SafeViewPanel panel)
  {
    this.panel = panel;
  }

  public void onClick(View v)
  {
    SoundManager.playButtonSound();
    GameEvent msg = new GameEvent(1441822);
    EventBus.getInstance().addEvent(msg);
  }
}
