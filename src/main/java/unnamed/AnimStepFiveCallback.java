/*
 * When its step finishes, hides frame 6 of the held AnimateView and shows frame 7. The index
 * passed to finish is not read, so the frames are fixed.
 */
package unnamed;

import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.AnimateView;

class AnimStepFiveCallback implements ActionCallback {
	final ChatInfoView owner;
	final AnimateView animView;

	AnimStepFiveCallback(ChatInfoView chatInfoView, AnimateView animateView) {
		this.owner = chatInfoView;
		this.animView = animateView;
	}

	@Override
	public void finish(int idx) {
		animView.getAnimate(6).setVisible(false);
		animView.getAnimate(7).setVisible(true);
	}
}
