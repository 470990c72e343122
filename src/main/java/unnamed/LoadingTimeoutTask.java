/*
 * Fired on the Timer's thread, it forwards an empty message to the timer's handler so the timeout
 * work runs on that handler's thread.
 */
package unnamed;

import android.os.Message;

import com.elteria.view.OGLoadingNoBGTimer;

import java.util.TimerTask;

public class LoadingTimeoutTask extends TimerTask {
	final OGLoadingNoBGTimer timer;

	public LoadingTimeoutTask(OGLoadingNoBGTimer timer) {
		super();
		this.timer = timer;
	}

	public void run() {
		Message message = timer.mHeadler.obtainMessage();
		timer.mHeadler.sendMessage(message);
	}
}
