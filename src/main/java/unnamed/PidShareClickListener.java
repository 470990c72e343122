/*
 * On click, queues event 1114311 with a "pid" string and a "venus" room level, both taken from
 * static fields.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

class PidShareClickListener
  implements View.OnClickListener
{
  final PlayerInfoPage panel;

  PidShareClickListener(PlayerInfoPage panel)
  {
    this.panel = panel;
  }

  public void onClick(View v)
  {
    SoundManager.playButtonSound();
    // The bundle values are read at click time, so later changes to those statics are picked up.
    GameEvent msg = new GameEvent(1114311);
    Bundle data = new Bundle();
    data.putString("pid", BagView.clearScoreItemB);
    data.putInt("venus", GameState2.defaultRoomLevel);
    msg.setBundle(data);
    EventBus.getInstance().addEvent(msg);
  }
}
