/*
 * Callback for the end of an AnimateView action. It hands itself to ProhibitAnimStageOneRunnable
 * on the UI thread, which then posts ProhibitAnimStageTwoRunnable to swap frames and fire a
 * particle burst.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.elteria.main.OGWorld;
import com.elteria.view.animate.ActionCallback;
import com.elteria.view.animate.AnimateView;

class AnimViewFinishCallback implements ActionCallback {
	final ChatInfoView owner;
	final AnimateView animView;
	final View view;
	final ImageView image;

	AnimViewFinishCallback(ChatInfoView chatInfoView, AnimateView animateView, View targetView,
			ImageView img) {
		this.owner = chatInfoView;
		this.animView = animateView;
		this.view = targetView;
		this.image = img;
	}

	@Override
	public void finish(int idx) {
		// Posting through runOnUiThread keeps the view changes on the UI thread, whatever thread
		// calls finish.
		OGWorld.instance
				.runOnUiThread(new ProhibitAnimStageOneRunnable(this));
	}
}
