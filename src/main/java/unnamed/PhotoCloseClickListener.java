/*
 * On click, queues event 4259843, which PhotoController answers by deactivating the photo state.
 */
package unnamed;

import android.view.View;

class PhotoCloseClickListener
  implements View.OnClickListener
{
  final PhotoPanel panel;

  PhotoCloseClickListener(PhotoPanel panel)
  {
    this.panel = panel;
  }

  public void onClick(View v)
  {
    GameEvent msg = new GameEvent(4259843);
    EventBus.getInstance().addEvent(msg);
  }
}
