/*
 * Plays the button sound, then calls NewHallView.openGiftWindow with the key bean_shop.
 */
package unnamed;

import android.view.View;

class OpenBeanShopClickListener implements View.OnClickListener
{
	final PayDetailView panel;

	OpenBeanShopClickListener(PayDetailView _panel)
	{
		panel = _panel;
	}

	@Override
	public void onClick(View v)
	{
		SoundManager.playButtonSound();
		NewHallView.openGiftWindow("bean_shop");
	}
}
