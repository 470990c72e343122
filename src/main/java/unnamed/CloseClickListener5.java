/*
 * Plays the button sound and asks the phone verification page to close itself.
 */
package unnamed;

import android.view.View;

class CloseClickListener5 implements View.OnClickListener {

	final PhoneVerifyPage page;

	CloseClickListener5(PhoneVerifyPage page) {
		this.page = page;
	}

	public void onClick(View v) {
		SoundManager.playButtonSound();
		page.closePage();
	}
}
