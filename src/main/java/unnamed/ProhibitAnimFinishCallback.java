/*
 * Carries everything ProhibitAnimEndRunnable reads: the animation view, target view, image, a
 * branch flag and a seat player. On finish, it posts that runnable to the UI thread.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.elteria.main.OGWorld;
import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.AnimateView;

class ProhibitAnimFinishCallback implements ActionCallback {
	final ChatInfoView owner;
	final AnimateView animView;
	final View view;
	final ImageView image;
	/**
	 * When true, ProhibitAnimEndRunnable sends pair action 9. When false, it shows the
	 * blocked-turn message.
	 */
	final boolean visible;
	/**
	 * Holds a GamePlayer whose seat id and player name ProhibitAnimEndRunnable reads.
	 */
	final GamePlayer card;

	ProhibitAnimFinishCallback(ChatInfoView chatInfoView, AnimateView animateView,
			View targetView, ImageView img, boolean isVisible, GamePlayer player) {
		owner = chatInfoView;
		animView = animateView;
		view = targetView;
		image = img;
		visible = isVisible;
		card = player;
	}

	@Override
	public void finish(int idx) {
		OGWorld.instance.runOnUiThread(new ProhibitAnimEndRunnable(this));
	}
}
