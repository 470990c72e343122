/*
 * Timer task that, when it fires on the timer's thread, posts message code 167 to the world's load
 * handler, so the follow-up work runs on that handler's thread instead of the timer's.
 */
package unnamed;

import android.os.Message;

import com.elteria.main.OGWorld;

import java.util.TimerTask;

class BlinkTimeoutTask extends TimerTask {
    final BlinkAnimationListener listener;

    BlinkTimeoutTask(BlinkAnimationListener blinkAnimationListener) {
        this.listener = blinkAnimationListener;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        Message msg = new Message();
        msg.what = 167;
        OGWorld.instance.loadHandler.sendMessage(msg);
    }
}
