package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

/**
 * Hides the item toast when its animation ends.
 */
class ItemToastAnimListener implements Animation.AnimationListener {
    final ChatInfoView owner;
    final int type;
    final RelativeLayout layout;

    ItemToastAnimListener(ChatInfoView chatInfoView, int type, RelativeLayout layout) {
        this.owner = chatInfoView;
        this.type = type;
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Logger.debug("[Toast]itemToast end type=" + type);
        layout.clearAnimation();
        layout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
