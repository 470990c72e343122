/*
 * Click handler for the money area in the map's top bar; plays the button sound and opens the
 * exchange controller.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

class ShopClickListener5 implements OnClickListener {
	
	final MapPanel owner;

	ShopClickListener5(MapPanel m) {
		this.owner = m;
	}
	@Override
	public void onClick(View v) {
		SoundManager.playButtonSound();
		ExchangeController.getInstance().open();
	}
}
