/*
 * Logs the finish and calls flashLight(from, to, false) on the UI thread; LightAnimRunnable makes
 * the same call with true.
 */
package unnamed;

class LightStartRunnable implements Runnable {
    final LightStartCallback callback;

    LightStartRunnable(LightStartCallback callback) {
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public void run() {
        Logger.debug("[animLightStart].finish");
        this.callback.chatInfoView.flashLight(this.callback.fromPosition, this.callback.toPosition, false);
    }
}
