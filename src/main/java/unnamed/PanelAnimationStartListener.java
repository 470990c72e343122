/*
 * Chains two animations on one layout. When the first one ends, it loads slide_out_right, attaches
 * a PanelAnimationEndListener and starts the slide-out on the same layout.
 */
package unnamed;

import com.elteria.main.R;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.elteria.main.OGWorld;

class PanelAnimationStartListener implements Animation.AnimationListener {
	final ChatInfoView panel;
	final int index;
	final RelativeLayout layout;

	PanelAnimationStartListener(ChatInfoView panel, int index, RelativeLayout layout) {
		this.panel = panel;
		this.index = index;
		this.layout = layout;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		Animation hideAnim = AnimationUtils.loadAnimation(OGWorld.instance, R.anim.slide_out_right);
		// The end listener keeps this object only to read index once the slide-out finishes.
		hideAnim.setAnimationListener(new PanelAnimationEndListener(this));
		layout.startAnimation(hideAnim);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
