/*
 * Click handler that returns to the main view through PiggyViewManager.showMain, whichever view
 * was clicked.
 */
package unnamed;

import android.view.View;

class CancelClickListener2 implements View.OnClickListener {
	final ChatInfoView owner;

	CancelClickListener2(ChatInfoView chatInfoView) {
		this.owner = chatInfoView;
	}

	@Override
	public void onClick(View v) {
		PiggyViewManager.getInstance().showMain();
	}
}
