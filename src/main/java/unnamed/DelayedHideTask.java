/*
 * Timer task scheduled by FadeOutListener; when it fires it calls playRateAnim with that
 * listener's index and false, from the timer thread.
 */
package unnamed;

import java.util.TimerTask;

class DelayedHideTask extends TimerTask {
    final FadeOutListener listener;

    DelayedHideTask(FadeOutListener listener) {
        this.listener = listener;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        ChatInfoController.getInstance().playRateAnim(this.listener.index, false);
    }
}
