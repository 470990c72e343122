/*
 * Timer task that advances the wave view and then requests a redraw with postInvalidate, which can
 * be called from the timer's own thread.
 */
package unnamed;

import android.os.Handler;

import com.elteria.widget.CustomWaveView;

import java.util.TimerTask;

public class WaveTimerTask extends TimerTask {
    Handler handler;
	final CustomWaveView view;
	
	public WaveTimerTask(CustomWaveView customwaveview, Handler handler2) {
		view = customwaveview;
		handler = handler2;
	}

	public void run() {
		view.update();
		view.postInvalidate();
	}
}
