/*
 * Click handler that plays the button sound and then opens the exchange controller's singleton.
 */
package unnamed;

import android.view.View;

class BagMenuClickListener implements View.OnClickListener {

	final BagView view;

	BagMenuClickListener(BagView view) {
		this.view = view;
	}

	@Override
	public void onClick(View view) {
		SoundManager.playButtonSound();
		ExchangeController.getInstance().open();
	}
}
