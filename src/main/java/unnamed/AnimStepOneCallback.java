/*
 * When its step finishes, hides frame 1 of the held AnimateView and shows frames 2 and 3 together,
 * leaving two frames visible. The index argument is not read.
 */
package unnamed;

import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.AnimateView;

class AnimStepOneCallback implements ActionCallback {
	final ChatInfoView owner;
	final AnimateView animView;

	AnimStepOneCallback(ChatInfoView chatInfoView, AnimateView animateView) {
		this.owner = chatInfoView;
		this.animView = animateView;
	}

	@Override
	public void finish(int idx) {
		animView.getAnimate(1).setVisible(false);
		animView.getAnimate(2).setVisible(true);
		animView.getAnimate(3).setVisible(true);
	}
}
