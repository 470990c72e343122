/*
 * Routes the HTTP result of fetchData back to SpreadController. The string given to onError2 is
 * parsed as the server reply, while onProgress and onStatus both load the bundled list and post
 * message 64 with arg1 left at 0.
 */
package unnamed;

import android.os.Message;

import com.elteria.main.OGWorld;

class SpreadDataCallback
  implements ResultListener
{
  final SpreadController owner;

  SpreadDataCallback(SpreadController paramSpreadController)
  {
    this.owner = paramSpreadController;
  }

  @Override
  public void onError2(int paramInt, String paramString)
  {
    this.owner.parseResponse(paramString);
  }

  @Override
  public void onProgress(int paramInt1, int paramInt2)
  {
    this.owner.loadLocalData();
    Message localMessage = new Message();
    localMessage.what = 64;
    OGWorld.instance.loadHandler.sendMessage(localMessage);
  }

  @Override
  public void onStatus(int paramInt)
  {
    this.owner.loadLocalData();
    Message localMessage = new Message();
    localMessage.what = 64;
    OGWorld.instance.loadHandler.sendMessage(localMessage);
  }
}
