/*
 * Click handler for the panel's back button; it forwards to VipPanel.onKeyBack.
 */
package unnamed;

import android.view.View;

class VipBackListener implements View.OnClickListener {

	final VipPanel owner;

	VipBackListener(VipPanel vipPanel) {
		owner = vipPanel;
	}

	@Override
	public void onClick(View view) {
		owner.onKeyBack();
	}
}
