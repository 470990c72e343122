/*
 * Bound to the coin tab button in PayDetailView.setup; plays the button sound, then rebuilds and
 * shows the coin list.
 */
package unnamed;

import android.view.View;

/**
 * 切换到金币充值页
 */
class ShowCoinPageListener implements View.OnClickListener
{
	final PayDetailView panel;

	ShowCoinPageListener(PayDetailView _panel)
	{
		panel = _panel;
	}

	@Override
	public void onClick(View v)
	{
		SoundManager.playButtonSound();
		panel.showCoinPage();
	}
}
