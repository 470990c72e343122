package unnamed;

import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.AnimateView;

class AnimStepThreeCallback implements ActionCallback {
	final ChatInfoView owner;
	final AnimateView animView;

	AnimStepThreeCallback(ChatInfoView chatInfoView, AnimateView animateView) {
		this.owner = chatInfoView;
		this.animView = animateView;
	}

	@Override
	public void finish(int idx) {
		// Replaces frame 4 with frame 5; idx is ignored, so the caller sets the order.
		animView.getAnimate(4).setVisible(false);
		animView.getAnimate(5).setVisible(true);
	}
}
