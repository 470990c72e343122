/*
 * SwitchAnimView posts this after the leave animation's summed frame time. It hides the leave
 * images, shows the chat panel, then calls onLeaveEnd when a callback was given.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

class LeaveAnimEndRunnable implements Runnable {
	final SwitchAnimView owner;
	final ImageView frontView;
	final ImageView backView;
	final SwitchCallback callback;

	LeaveAnimEndRunnable(SwitchAnimView animview, ImageView frontview,
			ImageView backview, SwitchCallback switchCallback) {
		this.owner = animview;
		this.frontView = frontview;
		this.backView = backview;
		this.callback = switchCallback;
	}

	@Override
	public void run() {
		// The up leave view comes from a lookup that may return null.
		if (frontView != null) {
			frontView.setVisibility(View.GONE);
		}
		backView.setVisibility(View.GONE);
		ChatInfoController.getInstance().showChatPanel();
		// SwitchAnimView.show passes a null callback, so this check is needed.
		if (callback != null)
			callback.onLeaveEnd();
	}
}
