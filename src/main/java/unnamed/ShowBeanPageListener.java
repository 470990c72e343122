/*
 * Bound to the bean tab button in PayDetailView.setup; plays the button sound, then switches the
 * panel to the bean list.
 */
package unnamed;

import android.view.View;

/**
 * 切换到金豆充值页
 */
class ShowBeanPageListener implements View.OnClickListener
{
	final PayDetailView panel;

	ShowBeanPageListener(PayDetailView _panel)
	{
		panel = _panel;
	}

	@Override
	public void onClick(View v)
	{
		SoundManager.playButtonSound();
		panel.showBeanPage();
	}
}
