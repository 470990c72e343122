/*
 * On each timer run, asks the shared controller to post its timer reset message.
 */
package unnamed;

import java.util.TimerTask;

class ChatInfoTimerTask extends TimerTask {
	final ChatInfoView panel;

	ChatInfoTimerTask(ChatInfoView panel) {
		super();
		this.panel = panel;
	}

	@Override
	public void run() {
		ChatInfoController.getInstance().resetTimer();
	}
}
