/*
 * Close-button handler: plays the button sound, then starts the panel's exit animation through
 * flipOut.
 */
package unnamed;

import android.view.View;

class CloseClickListener6 implements View.OnClickListener {
	final PiggyBankPanel panel;
	CloseClickListener6(PiggyBankPanel panel) {
		super();

		this.panel = panel;
	}

	@Override
	public void onClick(View v) {
		SoundManager.playButtonSound();
		panel.flipOut();
	}
}
