/*
 * First UI stage after AnimViewFinishCallback. It logs the finish-1 marker and passes the callback
 * on to ProhibitAnimStageTwoRunnable through runOnUiThread.
 */
package unnamed;

import com.elteria.main.OGWorld;

class ProhibitAnimStageOneRunnable implements Runnable {
	final AnimViewFinishCallback callback;

	ProhibitAnimStageOneRunnable(AnimViewFinishCallback callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		Logger.log("[PRD][animProhibit].finish-1");
		OGWorld.instance
				.runOnUiThread(new ProhibitAnimStageTwoRunnable(this));
	}
}
