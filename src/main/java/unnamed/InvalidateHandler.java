/*
 * Handler that redraws the animation view for any message it receives, on the thread of its
 * looper, so AnimateTimerTask can request redraws from the timer thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.elteria.view.animate.AnimateView;

public class InvalidateHandler extends Handler {
	final AnimateView view;
	
	public InvalidateHandler(AnimateView animateview) {
		view = animateview;
	}

	@Override
	public void handleMessage(Message m) {
			view.invalidate();
	}
}
