/*
 * SwitchAnimView posts this after the enter animation's summed frame time; it hides both enter
 * images and shows the chat panel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

class EnterAnimEndRunnable implements Runnable {
	final SwitchAnimView owner;
	final ImageView frontView;
	final ImageView backView;

	EnterAnimEndRunnable(SwitchAnimView animview,
			ImageView frontview, ImageView backview) {
		this.owner = animview;
		this.frontView = frontview;
		this.backView = backview;
	}

	@Override
	public void run() {
		// Only the up view can be null here, because SwitchAnimView posts this only when the down
		// view exists.
		if (frontView != null) {
			frontView.setVisibility(View.GONE);
		}
		backView.setVisibility(View.GONE);
		ChatInfoController.getInstance().showChatPanel();
	}
}
