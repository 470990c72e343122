package unnamed;

import com.elteria.main.R;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.elteria.main.OGWorld;

/**
 * End of AnimationQueue's overlay: the overlay is removed and the next queued animation starts.
 */
class OverlayAnimationListener implements Animation.AnimationListener {

    @Override
    public void onAnimationEnd(Animation animation) {
        final View overlay = OGWorld.instance.findViewById(R.id.overlay);
        // Removed on the next loop pass: a view must not leave its parent inside its own
        // animation callback.
        if (overlay != null) {
            overlay.post(new Runnable() {
                @Override
                public void run() {
                    ((ViewGroup) overlay.getParent()).removeView(overlay);
                }
            });
        }
        AnimationQueue.playing = false;
        if (!AnimationQueue.queue.isEmpty()) {
            AnimationQueue.playNext();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
