/*
 * Timer task that advances the animation view on every tick and sends an empty message to the
 * view's handler to request a redraw only when more than 60 ms have passed since the last send.
 */
package unnamed;

import com.elteria.view.animate.AnimateView;

import java.util.TimerTask;

public class AnimateTimerTask extends TimerTask {
	final AnimateView view;
	
	public AnimateTimerTask(AnimateView animateview) {
		view = animateview;
	}

	@Override
	public void run() {
		view.update();
		long time = System.currentTimeMillis() - view.mTickViewTimer;
		// The comparison is strict, so with 20 ms ticks a message goes out on every fourth tick.
		if(time > 60L) {
			view.mTickViewTimer = System.currentTimeMillis();
			view.mHandler.sendMessage(view.mHandler.obtainMessage());
		}
	}
}
