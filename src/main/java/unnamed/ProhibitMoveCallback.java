package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.elteria.main.OGWorld;
import com.elteria.view.animate.AnimateView;
import com.elteria.view.animate.ActionCallback;

/**
 * End of the prohibit card's flight: the flying card (object 1) is hidden, the two stamp pieces
 * (objects 2 and 3) are shown over the target head, and the target's prohibit mark appears.
 */
class ProhibitMoveCallback implements ActionCallback {
    final ChatInfoView owner;
    final AnimateView animView;
    final View prohibitView;
    final ImageView destImg;

    ProhibitMoveCallback(ChatInfoView chatInfoView, AnimateView animView, View prohibitView,
            ImageView destImg) {
        this.owner = chatInfoView;
        this.animView = animView;
        this.prohibitView = prohibitView;
        this.destImg = destImg;
    }

    @Override
    public void finish(int id) {
        animView.getAnimate(1).setVisible(false);
        animView.getAnimate(2).setVisible(true);
        animView.getAnimate(3).setVisible(true);
        if (prohibitView != null) {
            OGWorld.instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    prohibitView.setVisibility(View.VISIBLE);
                }
            });
        }
    }
}
