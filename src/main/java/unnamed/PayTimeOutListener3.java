/*
 * Timeout handler for the loading dialog shown on pay result -5; when the dialog times out, it
 * hides the timed loading again.
 */
package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;

class PayTimeOutListener3 implements OGIProgressDlgTimeOutListener
{
	final PayCenter	owner;

	PayTimeOutListener3(PayCenter paramPayCenter)
	{
		this.owner = paramPayCenter;
	}

	@Override
	public void onTimeOut()
	{
		GameUtils.hideTimeLoading();
	}
}
