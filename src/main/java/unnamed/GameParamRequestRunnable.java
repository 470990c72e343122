/*
 * Asks OGSdkPlatform for the game parameter named by key. It passes a GameParamLoadCallback that
 * reads the key back from this object, and any exception from the request is only logged.
 */
package unnamed;

import com.elteria.main.OGWorld;
import com.og.unite.main.OGSdkPlatform;

final class GameParamRequestRunnable implements Runnable {
  final String key;

  GameParamRequestRunnable(String key) {
    this.key = key;
  }

  public void run() {
    try {
      OGSdkPlatform.getGameParamByKey(OGWorld.instance, this.key,
          new GameParamLoadCallback(this));
    } catch (Exception e) {
      Logger.debug("error = " + e);
    }

  }
}
