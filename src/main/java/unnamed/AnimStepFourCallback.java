/*
 * Animation-step callback that moves the held AnimateView on by one frame when it finishes. The
 * index argument is ignored, so the caller decides when this step runs.
 */
package unnamed;

import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.AnimateView;

class AnimStepFourCallback implements ActionCallback {
	final ChatInfoView owner;
	final AnimateView animView;

	AnimStepFourCallback(ChatInfoView chatInfoView, AnimateView animateView) {
		this.owner = chatInfoView;
		this.animView = animateView;
	}

	@Override
	public void finish(int idx) {
		// Replaces frame 5 with frame 6.
		animView.getAnimate(5).setVisible(false);
		animView.getAnimate(6).setVisible(true);
	}
}
