/*
 * Bound in setup to the records button, which only the bean tab shows. After the button sound, it
 * requests records for the current static payType.
 */
package unnamed;

import android.view.View;

/**
 * 请求充值明细
 */
class RechargeClickListener implements View.OnClickListener 
{
	final PayDetailView panel;

	RechargeClickListener(PayDetailView _panel) 
	{
		panel = _panel;
	}

	@Override
	public void onClick(View v) 
	{
		SoundManager.playButtonSound();
		panel.requestRecharge(PayDetailView.payType);
	}
}
