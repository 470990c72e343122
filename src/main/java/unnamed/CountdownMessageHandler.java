package unnamed;

import android.os.Message;

import com.elteria.main.OGWorld;

class CountdownMessageHandler
  implements ImageLoadListener
{
  final GameState2 owner;

  CountdownMessageHandler(GameState2 fragment)
  {
    this.owner = fragment;
  }

  /**
   * Each load decrements gameType. For example, starting at 3 sends two messages, and the load
   * that reaches 0 sends none.
   */
  public void onImageLoaded(String path, ImageRequest request)
  {
    GameState2.gameType -= 1;
    if (GameState2.gameType > 0)
    {
      Message message = new Message();
      message.what = 53;
      message.obj = path;
      OGWorld.instance.loadHandler.sendMessage(message);
    }
  }
}
