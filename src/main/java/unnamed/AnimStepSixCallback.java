/*
 * On finish, hides frame 3 of the held AnimateView and shows frame 8. Frame 3 is the frame
 * AnimStepOneCallback shows alongside frame 2.
 */
package unnamed;

import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.AnimateView;

class AnimStepSixCallback implements ActionCallback {
	final ChatInfoView owner;
	final AnimateView animView;

	AnimStepSixCallback(ChatInfoView chatInfoView, AnimateView animateView) {
		this.owner = chatInfoView;
		this.animView = animateView;
	}

	@Override
	public void finish(int idx) {
		animView.getAnimate(3).setVisible(false);
		animView.getAnimate(8).setVisible(true);
	}
}
