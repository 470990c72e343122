/*
 * On click, plays the button sound and queues event 1114119.
 */
package unnamed;

import android.view.View;

class SafeViewThirdListener
  implements View.OnClickListener
{
  final SafeViewPanel panel;

  SafeViewThirdListener(SafeViewPanel panel)
  {
    this.panel = panel;
  }

  public void onClick(View v)
  {
    SoundManager.playButtonSound();
    GameEvent msg = new GameEvent(1114119);
    EventBus.getInstance().addEvent(msg);
  }
}
