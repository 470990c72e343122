/*
 * Repeating task that DrawBoxView.setBlinking schedules every 500 ms; each run only sends a
 * message with what = 131 through OGWorld.instance.loadHandler.
 */
package unnamed;

import android.os.Message;

import com.elteria.main.OGWorld;

import java.util.TimerTask;

class DrawBoxBlinkTask extends TimerTask {
	
	final DrawBoxView drawView;

	DrawBoxBlinkTask(DrawBoxView drawView) {
		super();
		this.drawView = drawView;
	}
	
	@Override
	public void run()
	{
		Message msg = new Message();
		msg.what = 131;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}
}
