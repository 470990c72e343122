package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.elteria.main.OGWorld;
import com.elteria.view.animate.AnimateView;
import com.elteria.view.animate.ActionCallback;

/**
 * End of the piggy icon animation: the animated copy goes away and the real icon, hidden while
 * the copy played, is shown again.
 */
class PiggyScaleCallback implements ActionCallback {
    final ChatInfoView owner;
    final AnimateView animView;
    final ImageView piggyIcon;

    PiggyScaleCallback(ChatInfoView chatInfoView, AnimateView animView, ImageView piggyIcon) {
        this.owner = chatInfoView;
        this.animView = animView;
        this.piggyIcon = piggyIcon;
    }

    @Override
    public void finish(int id) {
        OGWorld.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                animView.setVisibility(View.GONE);
                piggyIcon.setVisibility(View.VISIBLE);
            }
        });
    }
}
