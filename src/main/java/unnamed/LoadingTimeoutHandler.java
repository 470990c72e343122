/*
 * Handles the OGLoadingNoBGTimer timeout message by stopping the shared static timer and then
 * notifying the listener.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.elteria.view.OGLoadingNoBGTimer;

public class LoadingTimeoutHandler extends Handler {
	final OGLoadingNoBGTimer timer;

	public LoadingTimeoutHandler(OGLoadingNoBGTimer timer) {
		super();
		this.timer = timer;
	}

	public void handleMessage(Message msg) {
		// The timer is stopped and cleared before the callback, so the listener sees no running
		// timer; with no listener only the timer stops.
		if (OGLoadingNoBGTimer.mTimer != null) {
			OGLoadingNoBGTimer.mTimer.cancel();
			OGLoadingNoBGTimer.mTimer = null;
		}

		if (timer.mListener != null) {
			timer.mListener.onTimeOut();
		}
	}
}
