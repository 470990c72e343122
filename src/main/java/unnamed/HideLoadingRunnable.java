/*
 * Releases the shared loading timer and removes its view by id, but only if the timer exists.
 */
package unnamed;

final class HideLoadingRunnable implements Runnable {

  public void run() {
    if(GameUtils.loadingTimer != null) {
      GameUtils.loadingTimer.gc();
      GameUtils.removeChildById(2131297860);
    }
  }
}
