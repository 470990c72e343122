/*
 * Plays the button sound, then hands off to NewHallView.openRechargePage; nothing on the panel
 * changes.
 */
package unnamed;

import android.view.View;

/**
 * 打开充值界面
 */
class OpenPageClickListener implements View.OnClickListener 
{
	final PayDetailView panel;

	OpenPageClickListener(PayDetailView _panel)
	{
		panel = _panel;
	}

	@Override
	public void onClick(View v) 
	{
		SoundManager.playButtonSound();
		NewHallView.openRechargePage();
	}
}
