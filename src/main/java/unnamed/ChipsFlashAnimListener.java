package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.elteria.main.OGWorld;

/**
 * Ends the chips flash: when the first of the six flashes ends, the six flash images are hidden.
 */
class ChipsFlashAnimListener implements Animation.AnimationListener {
    final ChatInfoView owner;

    ChipsFlashAnimListener(ChatInfoView chatInfoView) {
        owner = chatInfoView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The six flash images have consecutive ids (see ChatInfoView.playChipsFlash).
        for (int id = 2131297543; id <= 2131297548; id++) {
            View flash = OGWorld.instance.findViewById(id);
            if (flash != null) {
                flash.clearAnimation();
                flash.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
