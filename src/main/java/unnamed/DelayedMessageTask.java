/*
 * Timer task that ShowAnimStartListener schedules. When it fires, it sends message 171 to the load
 * handler, the same message several click listeners send.
 */
package unnamed;

import android.os.Message;

import com.elteria.main.OGWorld;

import java.util.TimerTask;

class DelayedMessageTask extends TimerTask {
	final ShowAnimStartListener listener;

	DelayedMessageTask(ShowAnimStartListener showAnimStartListener) {
		listener = showAnimStartListener;
	}

	@Override
	public void run() {
		Message msg = new Message();
		msg.what = 171;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}
}
