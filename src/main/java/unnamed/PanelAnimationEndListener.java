/*
 * Runs when the slide-out animation started by PanelAnimationStartListener ends: it posts code 78
 * and, for a non-negative index, tells the game view that this panel is hidden.
 */
package unnamed;

import android.os.Message;
import android.view.animation.Animation;

import com.elteria.main.OGWorld;

class PanelAnimationEndListener implements Animation.AnimationListener {
	final PanelAnimationStartListener parent;

	PanelAnimationEndListener(PanelAnimationStartListener parent) {
		this.parent = parent;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		Message msg = new Message();
		msg.what = 78;
		OGWorld.instance.loadHandler.sendMessage(msg);
		// A negative index skips onPanelHidden, but code 78 has still been posted.
		if (parent.index >= 0) {
			GameController.getInstance().getGameView().onPanelHidden(parent.index);
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
