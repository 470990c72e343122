/*
 * Handler that advances the wave view and redraws it for any message it receives, running on the
 * thread of its looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.elteria.widget.CustomWaveView;

public class WaveUpdateHandler extends Handler {
	final CustomWaveView view;
	
	public WaveUpdateHandler(CustomWaveView customwaveview) {
		view = customwaveview;
	}
	
	public void handleMessage(Message message) {
		view.update();
		view.invalidate();
	}
}
