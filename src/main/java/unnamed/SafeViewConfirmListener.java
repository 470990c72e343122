/*
 * On click, plays the button sound and queues event 1114230 for the safe view's confirm action.
 */
package unnamed;

import android.view.View;

class SafeViewConfirmListener
  implements View.OnClickListener
{
  final SafeViewPanel panel;

  SafeViewConfirmListener(SafeViewPanel panel)
  {
    this.panel = panel;
  }

  public void onClick(View v)
  {
    SoundManager.playButtonSound();
    GameEvent msg = new GameEvent(1114230);
    EventBus.getInstance().addEvent(msg);
  }
}
