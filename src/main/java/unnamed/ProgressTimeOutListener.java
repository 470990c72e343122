/*
 * When the loading dialog times out, this hides the loader. If the bag view flagged a pending
 * reload, it runs checkGiftBag once and clears the flag.
 */
package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;

class ProgressTimeOutListener implements OGIProgressDlgTimeOutListener {

	final BagView view;

	ProgressTimeOutListener(BagView view) {
		this.view = view;
	}

	@Override
	public void onTimeOut() {
		GameUtils.hideTimeLoading();
		if (this.view.pendingReload) {
			this.view.checkGiftBag();
			this.view.pendingReload = false;
		}
	}
}
