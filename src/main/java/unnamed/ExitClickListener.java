/*
 * Plays the button sound, then runs the panel's exitBody slide-out animations.
 */
package unnamed;

import android.view.View;

/**
 * 离开充值界面
 */
class ExitClickListener implements View.OnClickListener
{
	final PayDetailView panel;

	ExitClickListener(PayDetailView _panel)
	{
		panel = _panel;
	}

	@Override
	public void onClick(View v)
	{
		SoundManager.playButtonSound();
		panel.exitBody();
	}
}
