/*
 * Plays the button sound, then opens ExchangeController; PayDetailView.refreshBalance binds this
 * to a subbar view.
 */
package unnamed;

import android.view.View;

class ServiceClickListener implements View.OnClickListener 
{
	final PayDetailView panel;

	ServiceClickListener(PayDetailView _panel) 
	{
		panel = _panel;
	}

	@Override
	public void onClick(View v) 
	{
		SoundManager.playButtonSound();
		ExchangeController.getInstance().open();
	}
}
