/*
 * Image-load callback that decrements the static NewHallView.gameType counter on each load; while
 * the counter stays above zero, it sends message 53 with the loaded path to the load handler.
 */
package unnamed;

import android.os.Message;

import com.elteria.main.OGWorld;

class CountdownMessageHandler
  implements ImageCallback
{
  final NewHallView owner;

  CountdownMessageHandler(NewHallView fragment)
  {
    this.owner = fragment;
  }

  public void onImageLoaded(String path, ImageRequest request)
  {
    // With gameType at 2, the first load leaves 1 and sends; the second leaves 0 and sends
    // nothing.
    NewHallView.gameType -= 1;
    if (NewHallView.gameType > 0)
    {
      Message message = new Message();
      message.what = 53;
      message.obj = path;
      OGWorld.instance.loadHandler.sendMessage(message);
    }
  }
}
