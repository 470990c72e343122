package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.elteria.main.OGWorld;
import com.elteria.view.animate.AnimateView;
import com.elteria.view.animate.ActionCallback;

/**
 * End of the lock stamp: the animation view goes away and the seat's prohibit icon stays.
 */
class ProhibitLockCallback implements ActionCallback {
    final ChatInfoView owner;
    final AnimateView animView;
    final ImageView iconView;
    final int dest;
    final int src;

    ProhibitLockCallback(ChatInfoView chatInfoView, AnimateView animView, ImageView iconView,
            int dest, int src) {
        this.owner = chatInfoView;
        this.animView = animView;
        this.iconView = iconView;
        this.dest = dest;
        this.src = src;
    }

    @Override
    public void finish(int id) {
        Logger.log("[PRD][animProhibit].lock src=" + src + " dest=" + dest);
        OGWorld.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                animView.setVisibility(View.GONE);
                if (iconView != null) {
                    iconView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
