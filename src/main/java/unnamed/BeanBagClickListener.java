/*
 * Click handler that plays the button sound and opens the gift window for the bean_bag key.
 */
package unnamed;

import android.view.View;

class BeanBagClickListener implements View.OnClickListener {

	final BagView view;

	BeanBagClickListener(BagView view) {
		this.view = view;
	}

	@Override
	public void onClick(View view) {
		SoundManager.playButtonSound();
		NewHallView.openGiftWindow("bean_bag");
	}
}
