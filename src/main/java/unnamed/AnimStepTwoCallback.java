/*
 * On finish, hides frame 2 and shows frame 4. Frame 3, which AnimStepOneCallback also turned on,
 * is left as it is.
 */
package unnamed;

import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.AnimateView;

class AnimStepTwoCallback implements ActionCallback {
	final ChatInfoView owner;
	final AnimateView animView;

	AnimStepTwoCallback(ChatInfoView chatInfoView, AnimateView animateView) {
		this.owner = chatInfoView;
		this.animView = animateView;
	}

	@Override
	public void finish(int idx) {
		animView.getAnimate(2).setVisible(false);
		animView.getAnimate(4).setVisible(true);
	}
}
