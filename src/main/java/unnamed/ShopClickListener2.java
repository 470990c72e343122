/*
 * Click handler that plays the button sound and then opens the recharge page through NewHallView.
 */
package unnamed;

import android.view.View;

class ShopClickListener2 implements View.OnClickListener {

	final BagView view;

	ShopClickListener2(BagView view) {
		this.view = view;
	}

	@Override
	public void onClick(View view) {
		SoundManager.playButtonSound();
		NewHallView.openRechargePage();
	}
}
