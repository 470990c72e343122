/*
 * One-shot countdown tick running on the Timer thread. It lowers DrawBoxView.animSeconds and
 * schedules a fresh tick while the value stays above 0. At 0 it sends a message with what = 129
 * instead.
 */
package unnamed;

import android.os.Message;

import com.elteria.main.OGWorld;

import java.util.TimerTask;

class DrawBoxStopAnimTask extends TimerTask {
	
	final DrawBoxView drawView;

	DrawBoxStopAnimTask(DrawBoxView drawView) {
		super();
		this.drawView = drawView;
	}

	@Override
	public void run()
	{
		Logger.debug("drawbox stopAnimationTimer mDrawAnimSeconds=" + this.drawView.animSeconds);
		drawView.animSeconds -= 1;
		if (drawView.animSeconds > 0)
		{
			drawView.scheduleStopAnim();
		}
		else
		{
			Message msg = new Message();
			msg.what = 129;
			OGWorld.instance.loadHandler.sendMessage(msg);
		}
	}
}
